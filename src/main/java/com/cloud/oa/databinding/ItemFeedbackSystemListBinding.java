/*
 * Wraps the item_feedback_system_list layout, whose only bound child is one content text view
 * under a LinearLayout root. The inflate overloads create the view and pass it to bind. bind looks
 * up that child and either returns the holder or throws naming the missing id.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;

/**
 * 系统反馈列表
 */
public final class ItemFeedbackSystemListBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  /**
   * The only child bound; the root itself is reached through getRoot.
   */
  @androidx.annotation.NonNull
  public final TextView tvItemFeedbackSystemListContent;

  private ItemFeedbackSystemListBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView tvItemFeedbackSystemListContent) {
    this.rootView = rootView;
    this.tvItemFeedbackSystemListContent = tvItemFeedbackSystemListContent;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemFeedbackSystemListBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemFeedbackSystemListBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; attaching waits for the check below.
    View root = inflater.inflate(R.layout.item_feedback_system_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemFeedbackSystemListBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup sets id first, so breaking out reports the missing view.
    int id;
    missingId: {
      // With a single lookup, the id reported on failure can only be this one.
      id = R.id.tv_item_feedback_system_list_content;
      TextView tvItemFeedbackSystemListContent = rootView.findViewById(id);
      if (tvItemFeedbackSystemListContent == null) {
        break missingId;
      }

      // The cast happens after the lookup, so a wrong root type throws ClassCastException rather
      // than the missing-view NullPointerException.
      return new ItemFeedbackSystemListBinding((LinearLayout) rootView,
          tvItemFeedbackSystemListContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
