/*
 * Binds the item_kqtj_day_menu layout: a FrameLayout root holding a CircularProgressView and two
 * TextViews. inflate creates the tree and hands it to bind, which finds each child by ID and
 * builds the instance. flItemKqtjDayMain and getRoot both return the root FrameLayout. If a child
 * is missing, bind throws a NullPointerException naming its ID.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;
import com.cloud.oa.widget.CircularProgressView;

public final class ItemKqtjDayMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircularProgressView cpvItemKqtjDayProgress;

  /**
   * Holds the same object as rootView, because bind takes it from the root cast rather than from a
   * lookup.
   */
  @NonNull
  public final FrameLayout flItemKqtjDayMain;

  @NonNull
  public final TextView tvItemKqtjDayName;

  @NonNull
  public final TextView tvItemKqtjDayPersonNum;

  private ItemKqtjDayMenuBinding(@NonNull FrameLayout rootView,
      @NonNull CircularProgressView cpvItemKqtjDayProgress,
      @NonNull FrameLayout flItemKqtjDayMain, @NonNull TextView tvItemKqtjDayName,
      @NonNull TextView tvItemKqtjDayPersonNum) {
    this.rootView = rootView;
    this.cpvItemKqtjDayProgress = cpvItemKqtjDayProgress;
    this.flItemKqtjDayMain = flItemKqtjDayMain;
    this.tvItemKqtjDayName = tvItemKqtjDayName;
    this.tvItemKqtjDayPersonNum = tvItemKqtjDayPersonNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKqtjDayMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKqtjDayMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching happens manually when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_kqtj_day_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKqtjDayMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cpv_item_kqtj_day_progress;
      CircularProgressView cpvItemKqtjDayProgress = rootView.findViewById(id);
      if (cpvItemKqtjDayProgress == null) {
        break missingId;
      }

      // No lookup here: the root itself is used. The cast runs after the progress view has been
      // found, so a root that is not a FrameLayout fails with ClassCastException at this point.
      FrameLayout flItemKqtjDayMain = (FrameLayout) rootView;

      id = R.id.tv_item_kqtj_day_name;
      TextView tvItemKqtjDayName = rootView.findViewById(id);
      if (tvItemKqtjDayName == null) {
        break missingId;
      }

      id = R.id.tv_item_kqtj_day_person_num;
      TextView tvItemKqtjDayPersonNum = rootView.findViewById(id);
      if (tvItemKqtjDayPersonNum == null) {
        break missingId;
      }

      return new ItemKqtjDayMenuBinding((FrameLayout) rootView, cpvItemKqtjDayProgress,
          flItemKqtjDayMain, tvItemKqtjDayName, tvItemKqtjDayPersonNum);
    }
    // id holds the last ID tried, for example R.id.tv_item_kqtj_day_name if that lookup returned
    // null. Its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
