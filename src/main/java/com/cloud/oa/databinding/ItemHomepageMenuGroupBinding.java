/*
 * Binds item_homepage_menu_group, a group heading text and a grid of menu entries under a
 * LinearLayout root. The inflate overloads build the tree and call bind. bind requires the grid
 * first and then the name, and either returns a holder with final fields or throws on the first
 * missing id.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;
import com.cloud.oa.widget.GridViewFullHeight;

public final class ItemHomepageMenuGroupBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's GridViewFullHeight, so the view under gv_item_homepage_menu_list must
   * be that class or a subclass.
   */
  @androidx.annotation.NonNull
  public final GridViewFullHeight gvItemHomepageMenuList;

  @androidx.annotation.NonNull
  public final TextView tvItemHomepageMenuGroupName;

  private ItemHomepageMenuGroupBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull GridViewFullHeight gvItemHomepageMenuList,
      @androidx.annotation.NonNull TextView tvItemHomepageMenuGroupName) {
    this.rootView = rootView;
    this.gvItemHomepageMenuList = gvItemHomepageMenuList;
    this.tvItemHomepageMenuGroupName = tvItemHomepageMenuGroupName;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemHomepageMenuGroupBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemHomepageMenuGroupBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_homepage_menu_group, parent, false);
    if (attachToParent) {
      // Done before bind, so a missing child still leaves the view added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemHomepageMenuGroupBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup sets id first, so breaking out reports the missing view.
    int id;
    missingId: {
      // The grid is checked before the name, so the grid id is reported when both are absent.
      id = R.id.gv_item_homepage_menu_list;
      GridViewFullHeight gvItemHomepageMenuList = rootView.findViewById(id);
      if (gvItemHomepageMenuList == null) {
        break missingId;
      }

      id = R.id.tv_item_homepage_menu_group_name;
      TextView tvItemHomepageMenuGroupName = rootView.findViewById(id);
      if (tvItemHomepageMenuGroupName == null) {
        break missingId;
      }

      // The root is cast only after both lookups, so a root that is not a LinearLayout throws
      // ClassCastException, not the missing-view error.
      return new ItemHomepageMenuGroupBinding((LinearLayout) rootView, gvItemHomepageMenuList,
          tvItemHomepageMenuGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
