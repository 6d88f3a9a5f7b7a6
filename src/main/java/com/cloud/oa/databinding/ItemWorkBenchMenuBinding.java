/*
 * Binds a workbench menu item whose LinearLayout root holds an icon, a name and a count. The root
 * is also exposed as a second field. The inflate overloads produce the view and call bind. bind
 * checks the three children in order and throws a NullPointerException naming the first one it
 * cannot find. A successful bind always yields non-null fields, since every child was checked
 * first.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;

/**
 * A view binding class generated for the layout {@code item_work_bench_menu.xml}.
 */
public final class ItemWorkBenchMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemWorkBenchMenuIcon;

  /**
   * Not a separate child: bind stores the root view itself here, so this field and getRoot() refer
   * to the same object.
   */
  @NonNull
  public final LinearLayout llItemWorkBenchMenuMain;

  @NonNull
  public final TextView tvItemWorkBenchMenuName;

  @NonNull
  public final TextView tvItemWorkBenchMenuWorkCount;

  private ItemWorkBenchMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemWorkBenchMenuIcon, @NonNull LinearLayout llItemWorkBenchMenuMain,
      @NonNull TextView tvItemWorkBenchMenuName, @NonNull TextView tvItemWorkBenchMenuWorkCount) {
    this.rootView = rootView;
    this.ivItemWorkBenchMenuIcon = ivItemWorkBenchMenuIcon;
    this.llItemWorkBenchMenuMain = llItemWorkBenchMenuMain;
    this.tvItemWorkBenchMenuName = tvItemWorkBenchMenuName;
    this.tvItemWorkBenchMenuWorkCount = tvItemWorkBenchMenuWorkCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkBenchMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkBenchMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_work_bench_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkBenchMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_item_work_bench_menu_icon;
      ImageView ivItemWorkBenchMenuIcon = rootView.findViewById(id);
      if (ivItemWorkBenchMenuIcon == null) {
        break missingId;
      }

      // This field needs no lookup, so it can never be the id reported as missing. The cast
      // carries the same ClassCastException risk as the root cast below.
      LinearLayout llItemWorkBenchMenuMain = (LinearLayout) rootView;

      id = R.id.tv_item_work_bench_menu_name;
      TextView tvItemWorkBenchMenuName = rootView.findViewById(id);
      if (tvItemWorkBenchMenuName == null) {
        break missingId;
      }

      // The count view is checked last, so it is reported only when the icon and the name were
      // both found.
      id = R.id.tv_item_work_bench_menu_work_count;
      TextView tvItemWorkBenchMenuWorkCount = rootView.findViewById(id);
      if (tvItemWorkBenchMenuWorkCount == null) {
        break missingId;
      }

      return new ItemWorkBenchMenuBinding((LinearLayout) rootView, ivItemWorkBenchMenuIcon,
          llItemWorkBenchMenuMain, tvItemWorkBenchMenuName, tvItemWorkBenchMenuWorkCount);
    }
    // If the name lookup is the one that fails, id holds the name's id here, because each id is
    // assigned just before its own lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
