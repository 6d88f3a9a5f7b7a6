/*
 * Holds the TextView of a settings menu item layout in a field after checking that it exists. The
 * inflate overloads build the view tree and pass it to bind. Callers that already have a root view
 * can call bind directly.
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

/**
 * A view binding class generated for the layout {@code item_setting_menu.xml}.
 */
public final class ItemSettingMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemSettingMenuName;

  private ItemSettingMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemSettingMenuName) {
    this.rootView = rootView;
    this.tvItemSettingMenuName = tvItemSettingMenuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes have no parent to be resolved against,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_setting_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_item_setting_menu_name;
      TextView tvItemSettingMenuName = rootView.findViewById(id);
      if (tvItemSettingMenuName == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top element is not a LinearLayout
      // fails here with a ClassCastException rather than the missing-id error.
      return new ItemSettingMenuBinding((LinearLayout) rootView, tvItemSettingMenuName);
    }
    // getResourceName turns the failing numeric id into its full resource name, so the message
    // shows a readable entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
