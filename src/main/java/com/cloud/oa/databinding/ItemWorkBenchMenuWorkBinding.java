/*
 * Reads the same four ids, in the same order and with the same root-as-field rule, as
 * ItemWorkBenchMenuWork1Binding, but it inflates the item_work_bench_menu_work layout. inflate
 * builds the views and bind checks the icon, count and name in turn. A missing child aborts with a
 * NullPointerException naming its resource id. The two classes are independent, so a change to one
 * layout's ids affects only its own class.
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
 * A view binding class generated for the layout {@code item_work_bench_menu_work.xml}.
 */
public final class ItemWorkBenchMenuWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemWorkBenchMenuWorkIcon;

  /**
   * Not looked up: bind assigns the cast root here, so this field and rootView always point to the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout llItemWorkBenchMenuWorkMain;

  @NonNull
  public final TextView tvItemWorkBenchMenuWorkCount;

  @NonNull
  public final TextView tvItemWorkBenchMenuWorkName;

  private ItemWorkBenchMenuWorkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemWorkBenchMenuWorkIcon,
      @NonNull LinearLayout llItemWorkBenchMenuWorkMain,
      @NonNull TextView tvItemWorkBenchMenuWorkCount, @NonNull TextView tvItemWorkBenchMenuWorkName) {
    this.rootView = rootView;
    this.ivItemWorkBenchMenuWorkIcon = ivItemWorkBenchMenuWorkIcon;
    this.llItemWorkBenchMenuWorkMain = llItemWorkBenchMenuWorkMain;
    this.tvItemWorkBenchMenuWorkCount = tvItemWorkBenchMenuWorkCount;
    this.tvItemWorkBenchMenuWorkName = tvItemWorkBenchMenuWorkName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkBenchMenuWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form is shorthand for a null parent with attaching off, so the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkBenchMenuWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_work_bench_menu_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkBenchMenuWorkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_item_work_bench_menu_work_icon;
      ImageView ivItemWorkBenchMenuWorkIcon = rootView.findViewById(id);
      if (ivItemWorkBenchMenuWorkIcon == null) {
        break missingId;
      }

      // The cast cannot return null, and it takes no id lookup, so only the three children below
      // can trigger the exception.
      LinearLayout llItemWorkBenchMenuWorkMain = (LinearLayout) rootView;

      id = R.id.tv_item_work_bench_menu_work_count;
      TextView tvItemWorkBenchMenuWorkCount = rootView.findViewById(id);
      if (tvItemWorkBenchMenuWorkCount == null) {
        break missingId;
      }

      // The name is checked last, so a missing name is reported only when the icon and the count
      // are both present.
      id = R.id.tv_item_work_bench_menu_work_name;
      TextView tvItemWorkBenchMenuWorkName = rootView.findViewById(id);
      if (tvItemWorkBenchMenuWorkName == null) {
        break missingId;
      }

      return new ItemWorkBenchMenuWorkBinding((LinearLayout) rootView, ivItemWorkBenchMenuWorkIcon,
          llItemWorkBenchMenuWorkMain, tvItemWorkBenchMenuWorkCount, tvItemWorkBenchMenuWorkName);
    }
    // getResourceName resolves the failing id through the root's own Resources to build a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
