/*
 * Gives typed access to the views of the feedback-details layout, so callers skip repeated
 * lookups. Both inflate overloads inflate the layout without attaching it. They optionally add the
 * root to the parent by hand, then pass it to bind, which looks up each required child by id in a
 * fixed order and stops at the first one that is absent. The root must be a LinearLayout because
 * bind casts it, and every field is final and set once by the private constructor that bind alone
 * calls.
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
import com.cloud.oa.widget.ListViewFullHeight;

public final class AcFeedBackDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridViewFullHeight gvFeedBackDetailsPhoto;

  @NonNull
  public final LinearLayout llFeedBackDetails;

  @NonNull
  public final LinearLayout llFeedBackDetailsReplyMain;

  @NonNull
  public final ListViewFullHeight lvFeedBackDetailsReplyList;

  @NonNull
  public final TextView tvFeedBackDetailsContent;

  @NonNull
  public final TextView tvFeedBackDetailsDate;

  private AcFeedBackDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull GridViewFullHeight gvFeedBackDetailsPhoto, @NonNull LinearLayout llFeedBackDetails,
      @NonNull LinearLayout llFeedBackDetailsReplyMain,
      @NonNull ListViewFullHeight lvFeedBackDetailsReplyList,
      @NonNull TextView tvFeedBackDetailsContent, @NonNull TextView tvFeedBackDetailsDate) {
    this.rootView = rootView;
    this.gvFeedBackDetailsPhoto = gvFeedBackDetailsPhoto;
    this.llFeedBackDetails = llFeedBackDetails;
    this.llFeedBackDetailsReplyMain = llFeedBackDetailsReplyMain;
    this.lvFeedBackDetailsReplyList = lvFeedBackDetailsReplyList;
    this.tvFeedBackDetailsContent = tvFeedBackDetailsContent;
    this.tvFeedBackDetailsDate = tvFeedBackDetailsDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFeedBackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFeedBackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater returns the inflated root rather than
    // the parent, which bind needs.
    View root = inflater.inflate(R.layout.ac_feed_back_details, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFeedBackDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, with id still
    // holding the id that failed.
    missingId: {
      id = com.star.kyqq.R.id.gvFeedBackDetailsPhoto;
      // findViewById searches the root and all its descendants, so a view with this id anywhere in
      // the tree passes the check.
      GridViewFullHeight gvFeedBackDetailsPhoto = rootView.findViewById(id);
      if (gvFeedBackDetailsPhoto == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.llFeedBackDetails;
      LinearLayout llFeedBackDetails = rootView.findViewById(id);
      if (llFeedBackDetails == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.llFeedBackDetailsReplyMain;
      LinearLayout llFeedBackDetailsReplyMain = rootView.findViewById(id);
      if (llFeedBackDetailsReplyMain == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.lvFeedBackDetailsReplyList;
      ListViewFullHeight lvFeedBackDetailsReplyList = rootView.findViewById(id);
      if (lvFeedBackDetailsReplyList == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.tvFeedBackDetailsContent;
      TextView tvFeedBackDetailsContent = rootView.findViewById(id);
      if (tvFeedBackDetailsContent == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.tvFeedBackDetailsDate;
      TextView tvFeedBackDetailsDate = rootView.findViewById(id);
      if (tvFeedBackDetailsDate == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new AcFeedBackDetailsBinding((LinearLayout) rootView, gvFeedBackDetailsPhoto,
          llFeedBackDetails, llFeedBackDetailsReplyMain, lvFeedBackDetailsReplyList,
          tvFeedBackDetailsContent, tvFeedBackDetailsDate);
    }
    // Because the chain stops at the first miss, the message names only that view: with the photo
    // grid present but the content text absent, it names the content text's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
