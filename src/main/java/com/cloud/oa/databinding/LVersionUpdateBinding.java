/*
 * Gives typed access to the l_version_update layout: a ProgressBar and a TextView under a
 * LinearLayout root. inflate creates the root detached, optionally adds it to the parent, and
 * passes it to bind. bind checks both ids in order and throws a NullPointerException naming the
 * first one not found.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;

public final class LVersionUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBarVersionUpdate;

  @NonNull
  public final TextView tvVersionUpdateProgress;

  private LVersionUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBarVersionUpdate, @NonNull TextView tvVersionUpdateProgress) {
    this.rootView = rootView;
    this.progressBarVersionUpdate = progressBarVersionUpdate;
    this.tvVersionUpdateProgress = tvVersionUpdateProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view; no parent is used for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced false so the call returns the layout root. Adding to the parent happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.l_version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LVersionUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressBar_version_update;
      ProgressBar progressBarVersionUpdate = (ProgressBar) rootView.findViewById(id);
      if (progressBarVersionUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version_update_progress;
      TextView tvVersionUpdateProgress = (TextView) rootView.findViewById(id);
      if (tvVersionUpdateProgress == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root cast still fails for a view that is not
      // a LinearLayout.
      return new LVersionUpdateBinding((LinearLayout) rootView, progressBarVersionUpdate,
          tvVersionUpdateProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
