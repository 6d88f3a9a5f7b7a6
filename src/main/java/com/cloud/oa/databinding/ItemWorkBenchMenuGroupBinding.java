/*
 * Binds a workbench menu group layout: a LinearLayout root holding a heading TextView and a
 * GridViewFullHeight for the group's entries. The inflate overloads build the tree and pass it to
 * bind. bind finds both children by id and throws at the first one that is missing.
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
import com.cloud.oa.widget.GridViewFullHeight;

/**
 * A view binding class generated for the layout {@code item_work_bench_menu_group.xml}.
 */
public final class ItemWorkBenchMenuGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind finds this by id and assigns it to its own declared type without a cast.
   */
  @NonNull
  public final GridViewFullHeight gvItemWorkBenchMenuList;

  @NonNull
  public final TextView tvItemWorkBenchMenuGroupName;

  private ItemWorkBenchMenuGroupBinding(@NonNull LinearLayout rootView,
      @NonNull GridViewFullHeight gvItemWorkBenchMenuList,
      @NonNull TextView tvItemWorkBenchMenuGroupName) {
    this.rootView = rootView;
    this.gvItemWorkBenchMenuList = gvItemWorkBenchMenuList;
    this.tvItemWorkBenchMenuGroupName = tvItemWorkBenchMenuGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkBenchMenuGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkBenchMenuGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. The optional addView below is the only place the
    // view joins the parent.
    View root = inflater.inflate(R.layout.item_work_bench_menu_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkBenchMenuGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The grid is looked up before the heading, so when both are absent the grid's id is the one
      // named in the exception.
      id = R.id.gv_item_work_bench_menu_list;
      GridViewFullHeight gvItemWorkBenchMenuList = rootView.findViewById(id);
      if (gvItemWorkBenchMenuList == null) {
        break missingId;
      }

      id = R.id.tv_item_work_bench_menu_group_name;
      TextView tvItemWorkBenchMenuGroupName = rootView.findViewById(id);
      if (tvItemWorkBenchMenuGroupName == null) {
        break missingId;
      }

      return new ItemWorkBenchMenuGroupBinding((LinearLayout) rootView, gvItemWorkBenchMenuList,
          tvItemWorkBenchMenuGroupName);
    }
    // Every break leaves id set to the failing lookup's id, so the message names exactly the first
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
