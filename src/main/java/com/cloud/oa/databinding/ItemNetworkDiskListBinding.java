/*
 * Binds the network-disk list row and keeps eleven child views as fields: five image views, one of
 * them a YLCircleImageView, two LinearLayouts and four TextViews. The inflate overloads build the
 * row and hand it to bind, which looks up all eleven in declaration order. bind then either
 * constructs the binding or throws naming the first view not found. This class sets no visibility,
 * text or images on those views.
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

import com.android.library.YLCircleImageView;
import com.cloud.oa.R;

/**
 * Each public field refers to a view inside the root, so changes made through a field show up in
 * the row returned by getRoot.
 */
public final class ItemNetworkDiskListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivFilePic;

  @NonNull
  public final ImageView ivFolderPic;

  @NonNull
  public final YLCircleImageView ivImagePic;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llDefaultSelect;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDownloadOk;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  /**
   * Private; bind is the only caller, and it passes the root cast to LinearLayout along with the
   * eleven found views.
   */
  private ItemNetworkDiskListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivFilePic, @NonNull ImageView ivFolderPic,
      @NonNull YLCircleImageView ivImagePic, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llDefaultSelect, @NonNull LinearLayout llMain, @NonNull TextView tvDate,
      @NonNull TextView tvDownloadOk, @NonNull TextView tvName, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivFilePic = ivFilePic;
    this.ivFolderPic = ivFolderPic;
    this.ivImagePic = ivImagePic;
    this.ivSelect = ivSelect;
    this.llDefaultSelect = llDefaultSelect;
    this.llMain = llMain;
    this.tvDate = tvDate;
    this.tvDownloadOk = tvDownloadOk;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNetworkDiskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetworkDiskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToParent false and addView is used instead, so the returned
    // binding wraps the row root even when it is attached.
    View root = inflater.inflate(R.layout.item_network_disk_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetworkDiskListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each step sets id before searching, so when a break exits the block, id identifies exactly
    // the view whose lookup returned null.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivFilePic;
      ImageView ivFilePic = rootView.findViewById(id);
      if (ivFilePic == null) {
        break missingId;
      }

      id = R.id.ivFolderPic;
      ImageView ivFolderPic = rootView.findViewById(id);
      if (ivFolderPic == null) {
        break missingId;
      }

      id = R.id.ivImagePic;
      YLCircleImageView ivImagePic = rootView.findViewById(id);
      if (ivImagePic == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.llDefaultSelect;
      LinearLayout llDefaultSelect = rootView.findViewById(id);
      if (llDefaultSelect == null) {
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

      id = R.id.tvDownloadOk;
      TextView tvDownloadOk = rootView.findViewById(id);
      if (tvDownloadOk == null) {
        break missingId;
      }

      // tvName is looked up with com.star.kyqq.R.id.tvName, while every other ID in this bind
      // comes from com.cloud.oa.R.
      id = com.star.kyqq.R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ItemNetworkDiskListBinding((LinearLayout) rootView, ivArrow, ivFilePic, ivFolderPic,
          ivImagePic, ivSelect, llDefaultSelect, llMain, tvDate, tvDownloadOk, tvName, tvSize);
    }
    // For example, if ivSelect were absent the search stops there, llDefaultSelect and later views
    // are never looked up, and the message carries the ivSelect resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
