/*
 * Binds the item_feedback_type layout: a ShadowContainer and a text view, both required, under a
 * LinearLayout root. inflate builds the view tree and delegates to bind. bind checks the container
 * first and then the text, so a layout lacking both reports the container's id.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;
import com.cloud.oa.widget.ShadowContainer;

/**
 * 意见反馈类型
 */
public final class ItemFeedbackTypeBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  /**
   * Must be a ShadowContainer in the layout, since the assignment in bind casts to that type.
   */
  @androidx.annotation.NonNull
  public final ShadowContainer shadowContaineItemFeedbackTypeContent;

  @androidx.annotation.NonNull
  public final TextView tvItemFeedbackTypeContent;

  private ItemFeedbackTypeBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ShadowContainer shadowContaineItemFeedbackTypeContent,
      @androidx.annotation.NonNull TextView tvItemFeedbackTypeContent) {
    this.rootView = rootView;
    this.shadowContaineItemFeedbackTypeContent = shadowContaineItemFeedbackTypeContent;
    this.tvItemFeedbackTypeContent = tvItemFeedbackTypeContent;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemFeedbackTypeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Returns a root with no parent; the caller attaches it if needed.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemFeedbackTypeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Hands parent to the inflater only so layout params match it. false keeps the inflater from
    // adding the view, so the addView below is the only place it gets attached.
    View root = inflater.inflate(R.layout.item_feedback_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemFeedbackTypeBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup sets id first, so breaking out reports the missing view.
    int id;
    missingId: {
      // Checked before the text view, so the error names this id when both are absent.
      id = R.id.shadowContaine_item_feedback_type_content;
      ShadowContainer shadowContaineItemFeedbackTypeContent = rootView.findViewById(id);
      if (shadowContaineItemFeedbackTypeContent == null) {
        break missingId;
      }

      id = R.id.tv_item_feedback_type_content;
      TextView tvItemFeedbackTypeContent = rootView.findViewById(id);
      if (tvItemFeedbackTypeContent == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, once both children are found.
      return new ItemFeedbackTypeBinding((LinearLayout) rootView, shadowContaineItemFeedbackTypeContent, tvItemFeedbackTypeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
