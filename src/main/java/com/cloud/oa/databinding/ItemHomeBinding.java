/*
 * Binds item_home, a LinearLayout menu entry with an icon image and a name text. inflate turns the
 * layout into views and hands the root to bind. bind looks up the icon, then the name, and either
 * returns the final holder or throws naming the first missing id.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;

public final class ItemHomeBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  /**
   * Must be an ImageView under iv_menu; a view that is not an ImageView makes bind throw
   * ClassCastException.
   */
  @androidx.annotation.NonNull
  public final ImageView ivMenu;

  @androidx.annotation.NonNull
  public final TextView tvMenuName;

  private ItemHomeBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ImageView ivMenu, @androidx.annotation.NonNull TextView tvMenuName) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.tvMenuName = tvMenuName;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemHomeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; callers attach getRoot themselves.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemHomeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home, parent, false);
    if (attachToParent) {
      // Happens before bind, so a failed lookup leaves the view already added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemHomeBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup sets id first, so breaking out reports the missing view.
    int id;
    missingId: {
      // The icon is checked before the name, so with both missing the message names iv_menu.
      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.tv_menu_name;
      TextView tvMenuName = rootView.findViewById(id);
      if (tvMenuName == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type shows as ClassCastException, not as the
      // missing-view error.
      return new ItemHomeBinding((LinearLayout) rootView, ivMenu, tvMenuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
