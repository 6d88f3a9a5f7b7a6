/*
 * Holds typed references to the three children of the item_feedback_reply layout: an avatar image,
 * a name and the reply text. The one-argument inflate calls the three-argument one, which then
 * calls bind. bind looks up each child in order and fails on the first missing id. The
 * LinearLayout root is kept separately for getRoot.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.android.library.YLCircleImageView;
import com.cloud.oa.R;

/**
 * 意见反馈回复列表
 */
public final class ItemFeedbackReplyBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  /**
   * Typed as YLCircleImageView from com.android.library, so the view under this id must be that
   * class.
   */
  @androidx.annotation.NonNull
  public final YLCircleImageView ivitemFeedBackReplyHeadPic;

  @androidx.annotation.NonNull
  public final TextView tvItemFeedBackReplyContent;

  @androidx.annotation.NonNull
  public final TextView tvItemFeedBackReplyName;

  private ItemFeedbackReplyBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull YLCircleImageView ivitemFeedBackReplyHeadPic,
      @androidx.annotation.NonNull TextView tvItemFeedBackReplyContent,
      @androidx.annotation.NonNull TextView tvItemFeedBackReplyName) {
    this.rootView = rootView;
    this.ivitemFeedBackReplyHeadPic = ivitemFeedBackReplyHeadPic;
    this.tvItemFeedBackReplyContent = tvItemFeedBackReplyContent;
    this.tvItemFeedBackReplyName = tvItemFeedBackReplyName;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemFeedbackReplyBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemFeedbackReplyBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feedback_reply, parent, false);
    // Added by hand after inflation because the inflater was told not to attach; with
    // attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemFeedbackReplyBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup sets id first, so breaking out reports the missing view.
    int id;
    missingId: {
      // Lookups run in field order: head picture, content, name. The first missing one decides
      // which id is reported.
      id = R.id.ivitem_feed_back_reply_HeadPic;
      YLCircleImageView ivitemFeedBackReplyHeadPic = rootView.findViewById(id);
      if (ivitemFeedBackReplyHeadPic == null) {
        break missingId;
      }

      id = R.id.tv_item_feed_back_reply_content;
      TextView tvItemFeedBackReplyContent = rootView.findViewById(id);
      if (tvItemFeedBackReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_item_feed_back_reply_name;
      TextView tvItemFeedBackReplyName = rootView.findViewById(id);
      if (tvItemFeedBackReplyName == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a root that is not a
      // LinearLayout surfaces as ClassCastException rather than as the missing-view error.
      return new ItemFeedbackReplyBinding((LinearLayout) rootView, ivitemFeedBackReplyHeadPic,
          tvItemFeedBackReplyContent, tvItemFeedBackReplyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
