/*
 * Wraps one inflated download-row layout and keeps direct references to its eight child views, so
 * callers read fields instead of calling findViewById. Both inflate overloads build the view tree
 * and pass it to bind. bind looks up each required child in a fixed order and either constructs
 * the binding or throws on the first view not found.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.library.YLCircleImageView;
import com.cloud.oa.R;

/**
 * Every public field is non-null for the binding's lifetime, because the private constructor is
 * reached only after bind has found all eight views.
 */
public final class ItemNetwokrDiskDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDownloadState;

  @NonNull
  public final YLCircleImageView ivPic;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ProgressBar progressbarBar;

  @NonNull
  public final TextView tvDownloadState;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgressbar;

  @NonNull
  public final TextView tvSize;

  private ItemNetwokrDiskDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDownloadState, @NonNull YLCircleImageView ivPic,
      @NonNull LinearLayout llMain, @NonNull ProgressBar progressbarBar,
      @NonNull TextView tvDownloadState, @NonNull TextView tvName, @NonNull TextView tvProgressbar,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.ivDownloadState = ivDownloadState;
    this.ivPic = ivPic;
    this.llMain = llMain;
    this.progressbarBar = progressbarBar;
    this.tvDownloadState = tvDownloadState;
    this.tvName = tvName;
    this.tvProgressbar = tvProgressbar;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNetwokrDiskDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetwokrDiskDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout params for parent's
    // type, yet returns the row root instead of parent; attachToParent true then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_netwokr_disk_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetwokrDiskDownloadBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the error path below with id still holding the ID that was not
    // found; success returns from inside the block.
    missingId: {
      id = R.id.ivDownloadState;
      ImageView ivDownloadState = rootView.findViewById(id);
      if (ivDownloadState == null) {
        break missingId;
      }

      // This ID comes from com.star.kyqq.R, not com.cloud.oa.R, so the lookup succeeds only if
      // that value matches the ID in the inflated layout.
      id = com.star.kyqq.R.id.ivPic;
      YLCircleImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.progressbarBar;
      ProgressBar progressbarBar = rootView.findViewById(id);
      if (progressbarBar == null) {
        break missingId;
      }

      id = R.id.tvDownloadState;
      TextView tvDownloadState = rootView.findViewById(id);
      if (tvDownloadState == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProgressbar;
      TextView tvProgressbar = rootView.findViewById(id);
      if (tvProgressbar == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even though all eight
      // children were found.
      return new ItemNetwokrDiskDownloadBinding((LinearLayout) rootView, ivDownloadState, ivPic,
          llMain, progressbarBar, tvDownloadState, tvName, tvProgressbar, tvSize);
    }
    // Turns the numeric ID into its package:type/name form; if tvSize were missing, the message
    // would end with id/tvSize.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
