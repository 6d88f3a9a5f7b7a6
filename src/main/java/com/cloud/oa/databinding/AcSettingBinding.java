/*
 * Wraps the ac_setting layout: a LinearLayout root holding a ListViewFullHeight menu list and a
 * login-out TextView. inflate builds the tree and passes it to bind, which looks up both children
 * by id. If either is missing, bind throws with the name of the first one not found instead of
 * returning a partial binding.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;
import com.cloud.oa.widget.ListViewFullHeight;

public final class AcSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListViewFullHeight lvSettingMenuList;

  @NonNull
  public final TextView tvSettingLoginOut;

  private AcSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ListViewFullHeight lvSettingMenuList, @NonNull TextView tvSettingLoginOut) {
    this.rootView = rootView;
    this.lvSettingMenuList = lvSettingMenuList;
    this.tvSettingLoginOut = tvSettingLoginOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach the root, so the parent's layout params still apply; the root is
    // added by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSettingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the missing view;
    // lvSettingMenuList is checked before tvSettingLoginOut.
    int id;
    missingId: {
      id = R.id.lvSettingMenuList;
      ListViewFullHeight lvSettingMenuList = rootView.findViewById(id);
      if (lvSettingMenuList == null) {
        break missingId;
      }

      id = R.id.tvSettingLoginOut;
      TextView tvSettingLoginOut = rootView.findViewById(id);
      if (tvSettingLoginOut == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a root of any other type throws a
      // ClassCastException here.
      return new AcSettingBinding((LinearLayout) rootView, lvSettingMenuList, tvSettingLoginOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
