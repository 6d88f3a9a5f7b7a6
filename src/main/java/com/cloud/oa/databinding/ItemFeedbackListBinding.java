/*
 * Binds the views of the item_feedback_list layout to typed fields so callers skip repeated
 * lookups. Either inflate overload builds the layout and hands the root to bind, which finds each
 * required child by id and builds a holder whose fields are final. bind can also wrap a view
 * inflated elsewhere. The root serves both as getRoot and as llItemFeedBackListMain, and bind
 * throws if any of the three text views is absent.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;
import com.cloud.oa.widget.custom.CustomTextView;

/**
 * 意见反馈列表
 */
public final class ItemFeedbackListBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root rather than looking it up by
   * id.
   */
  @androidx.annotation.NonNull
  public final LinearLayout llItemFeedBackListMain;

  @androidx.annotation.NonNull
  public final TextView tvItemFeedBackListContent;

  @androidx.annotation.NonNull
  public final TextView tvItemFeedBackListDate;

  /**
   * Typed as the project's CustomTextView, so a view of another class under this id makes the
   * assignment in bind throw ClassCastException.
   */
  @androidx.annotation.NonNull
  public final CustomTextView tvItemFeedBackListState;

  private ItemFeedbackListBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull LinearLayout llItemFeedBackListMain,
      @androidx.annotation.NonNull TextView tvItemFeedBackListContent,
      @androidx.annotation.NonNull TextView tvItemFeedBackListDate,
      @androidx.annotation.NonNull CustomTextView tvItemFeedBackListState) {
    this.rootView = rootView;
    this.llItemFeedBackListMain = llItemFeedBackListMain;
    this.tvItemFeedBackListContent = tvItemFeedBackListContent;
    this.tvItemFeedBackListDate = tvItemFeedBackListDate;
    this.tvItemFeedBackListState = tvItemFeedBackListState;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemFeedbackListBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemFeedbackListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps the inflater
    // from attaching; attaching happens in the next step, and only when asked.
    View root = inflater.inflate(R.layout.item_feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemFeedbackListBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup sets id first, so breaking out reports the missing view.
    int id;
    missingId: {
      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here before any id is checked.
      LinearLayout llItemFeedBackListMain = (LinearLayout) rootView;

      id = R.id.tv_item_feed_back_list_content;
      TextView tvItemFeedBackListContent = rootView.findViewById(id);
      if (tvItemFeedBackListContent == null) {
        break missingId;
      }

      id = R.id.tv_item_feed_back_list_date;
      TextView tvItemFeedBackListDate = rootView.findViewById(id);
      if (tvItemFeedBackListDate == null) {
        break missingId;
      }

      id = R.id.tv_item_feed_back_list_state;
      CustomTextView tvItemFeedBackListState = rootView.findViewById(id);
      if (tvItemFeedBackListState == null) {
        break missingId;
      }

      return new ItemFeedbackListBinding((LinearLayout) rootView, llItemFeedBackListMain,
          tvItemFeedBackListContent, tvItemFeedBackListDate, tvItemFeedBackListState);
    }
    // Example: if the date view is missing, id still holds R.id.tv_item_feed_back_list_date, and
    // getResourceName returns that entry in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
