/*
 * Binds a folder list row, giving typed access to two ImageViews, a LinearLayout and two TextViews
 * inside a LinearLayout root. inflate builds the row and passes it to bind. bind resolves ivArrow,
 * ivFolderPic, llMain, tvDate and tvName in that order, constructs the binding only when all five
 * are present, and otherwise throws naming the first one missing.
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
 * Holds views only; nothing here sets text or images on them.
 */
public final class ItemNetworkDiskFolderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivFolderPic;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  private ItemNetworkDiskFolderListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivFolderPic, @NonNull LinearLayout llMain,
      @NonNull TextView tvDate, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivFolderPic = ivFolderPic;
    this.llMain = llMain;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNetworkDiskFolderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetworkDiskFolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_network_disk_folder_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetworkDiskFolderListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Later lookups run only if earlier ones succeeded, so exactly one missing ID is reported even
    // when several views are absent.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivFolderPic;
      ImageView ivFolderPic = rootView.findViewById(id);
      if (ivFolderPic == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast happens last, after all five children were found.
      return new ItemNetworkDiskFolderListBinding((LinearLayout) rootView, ivArrow, ivFolderPic,
          llMain, tvDate, tvName);
    }
    // getResourceName gives the package:type/name string for the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
