/*
 * Binds item_homepage_menu: a FrameLayout root under which a LinearLayout, an icon image, a count
 * text and a name text are found by id. Unlike the LinearLayout-rooted bindings, getRoot returns a
 * FrameLayout, and llItemHomepageMenuMain is a separate child found by lookup, not the root. bind
 * checks the four children in order and throws naming the first id it cannot find.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;

public final class ItemHomepageMenuBinding implements ViewBinding {
  /**
   * A FrameLayout, so bind casts the root to that type; a root of another class throws
   * ClassCastException.
   */
  @androidx.annotation.NonNull
  private final FrameLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView ivItemHomepageMenuIcon;

  @androidx.annotation.NonNull
  public final LinearLayout llItemHomepageMenuMain;

  /**
   * Bound like the name view; the binding only holds it and sets no text.
   */
  @androidx.annotation.NonNull
  public final TextView tvItemHomepageMenuCount;

  @androidx.annotation.NonNull
  public final TextView tvItemHomepageMenuName;

  private ItemHomepageMenuBinding(@androidx.annotation.NonNull FrameLayout rootView,
      @androidx.annotation.NonNull ImageView ivItemHomepageMenuIcon,
      @androidx.annotation.NonNull LinearLayout llItemHomepageMenuMain,
      @androidx.annotation.NonNull TextView tvItemHomepageMenuCount,
      @androidx.annotation.NonNull TextView tvItemHomepageMenuName) {
    this.rootView = rootView;
    this.ivItemHomepageMenuIcon = ivItemHomepageMenuIcon;
    this.llItemHomepageMenuMain = llItemHomepageMenuMain;
    this.tvItemHomepageMenuCount = tvItemHomepageMenuCount;
    this.tvItemHomepageMenuName = tvItemHomepageMenuName;
  }

  @Override
  @androidx.annotation.NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemHomepageMenuBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemHomepageMenuBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted for layout params only; attaching, if asked, is the addView below.
    View root = inflater.inflate(R.layout.item_homepage_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemHomepageMenuBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup sets id first, so breaking out reports the missing view.
    int id;
    missingId: {
      id = R.id.iv_item_homepage_menu_icon;
      ImageView ivItemHomepageMenuIcon = rootView.findViewById(id);
      if (ivItemHomepageMenuIcon == null) {
        break missingId;
      }

      // This is a real lookup, unlike bindings whose main LinearLayout is the root itself, so a
      // layout without this id fails even though the root exists.
      id = R.id.ll_item_homepage_menu_main;
      LinearLayout llItemHomepageMenuMain = rootView.findViewById(id);
      if (llItemHomepageMenuMain == null) {
        break missingId;
      }

      id = R.id.tv_item_homepage_menu_count;
      TextView tvItemHomepageMenuCount = rootView.findViewById(id);
      if (tvItemHomepageMenuCount == null) {
        break missingId;
      }

      id = R.id.tv_item_homepage_menu_name;
      TextView tvItemHomepageMenuName = rootView.findViewById(id);
      if (tvItemHomepageMenuName == null) {
        break missingId;
      }

      // The four found children and the cast root go into the final fields; nothing is reassigned
      // afterwards.
      return new ItemHomepageMenuBinding((FrameLayout) rootView, ivItemHomepageMenuIcon,
          llItemHomepageMenuMain, tvItemHomepageMenuCount, tvItemHomepageMenuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
