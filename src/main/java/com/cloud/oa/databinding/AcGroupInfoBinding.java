/*
 * Binds the group-info layout, whose root is a NestedScrollView holding a main LinearLayout, a
 * RecyclerView and three text views. The inflate overloads feed bind, which finds the five
 * children in order and throws naming the first one absent. getRoot returns the scroll view typed
 * as such, so callers need no cast.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;

public final class AcGroupInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llGroupInfoMain;

  @NonNull
  public final RecyclerView rvGroupInfo;

  @NonNull
  public final TextView tvGroupInfoIntroduce;

  @NonNull
  public final TextView tvGroupInfoNotice;

  @NonNull
  public final TextView tvGroupInfoShowAll;

  private AcGroupInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llGroupInfoMain, @NonNull RecyclerView rvGroupInfo,
      @NonNull TextView tvGroupInfoIntroduce, @NonNull TextView tvGroupInfoNotice,
      @NonNull TextView tvGroupInfoShowAll) {
    this.rootView = rootView;
    this.llGroupInfoMain = llGroupInfoMain;
    this.rvGroupInfo = rvGroupInfo;
    this.tvGroupInfoIntroduce = tvGroupInfoIntroduce;
    this.tvGroupInfoNotice = tvGroupInfoNotice;
    this.tvGroupInfoShowAll = tvGroupInfoShowAll;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AcGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, a NestedScrollView, because attachToRoot is false.
    View root = inflater.inflate(R.layout.ac_group_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcGroupInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, on a miss, the code after this block knows which
    // view failed.
    missingId: {
      id = com.star.kyqq.R.id.llGroupInfoMain;
      LinearLayout llGroupInfoMain = rootView.findViewById(id);
      if (llGroupInfoMain == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.rvGroupInfo;
      // The RecyclerView is only located here; its adapter and layout manager are left for the
      // caller to set.
      RecyclerView rvGroupInfo = rootView.findViewById(id);
      if (rvGroupInfo == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.tvGroupInfoIntroduce;
      TextView tvGroupInfoIntroduce = rootView.findViewById(id);
      if (tvGroupInfoIntroduce == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.tvGroupInfoNotice;
      TextView tvGroupInfoNotice = rootView.findViewById(id);
      if (tvGroupInfoNotice == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.tvGroupInfoShowAll;
      TextView tvGroupInfoShowAll = rootView.findViewById(id);
      if (tvGroupInfoShowAll == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed.
      return new AcGroupInfoBinding((NestedScrollView) rootView, llGroupInfoMain, rvGroupInfo,
          tvGroupInfoIntroduce, tvGroupInfoNotice, tvGroupInfoShowAll);
    }
    // For example, if only the show-all text view is missing, id holds its id and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
