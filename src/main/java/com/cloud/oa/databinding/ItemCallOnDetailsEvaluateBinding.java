/*
 * Keeps direct references to the photo and three text views of the item_call_on_details_evaluate
 * layout, whose root is a ConstraintLayout. Both inflate overloads end in bind, and so does
 * handing bind a view that is already inflated. bind looks up each child by id once and passes
 * them all to the private constructor. If any child is missing, bind throws instead of returning a
 * partial object, so every public field of a live instance refers to a found view.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.library.YLCircleImageView;
import com.cloud.oa.R;

public final class ItemCallOnDetailsEvaluateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YLCircleImageView ivItemCallOnDetailsEvaluatePhoto;

  @NonNull
  public final TextView tvItemCallOnDetailsEvaluateContent;

  @NonNull
  public final TextView tvItemCallOnDetailsEvaluateDate;

  @NonNull
  public final TextView tvItemCallOnDetailsEvaluateName;

  private ItemCallOnDetailsEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull YLCircleImageView ivItemCallOnDetailsEvaluatePhoto,
      @NonNull TextView tvItemCallOnDetailsEvaluateContent,
      @NonNull TextView tvItemCallOnDetailsEvaluateDate,
      @NonNull TextView tvItemCallOnDetailsEvaluateName) {
    this.rootView = rootView;
    this.ivItemCallOnDetailsEvaluatePhoto = ivItemCallOnDetailsEvaluatePhoto;
    this.tvItemCallOnDetailsEvaluateContent = tvItemCallOnDetailsEvaluateContent;
    this.tvItemCallOnDetailsEvaluateDate = tvItemCallOnDetailsEvaluateDate;
    this.tvItemCallOnDetailsEvaluateName = tvItemCallOnDetailsEvaluateName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallOnDetailsEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere;
    // the caller must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallOnDetailsEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned root is the inflated layout and never the
    // parent. Parent is still passed so the root's layout params come from it. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_call_on_details_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallOnDetailsEvaluateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run photo, content, date, then name, and the first one that fails decides which id
      // is reported, even if later views are also absent.
      id = R.id.iv_item_call_on_details_evaluate_photo;
      YLCircleImageView ivItemCallOnDetailsEvaluatePhoto = rootView.findViewById(id);
      if (ivItemCallOnDetailsEvaluatePhoto == null) {
        break missingId;
      }

      id = R.id.tv_item_call_on_details_evaluate_content;
      TextView tvItemCallOnDetailsEvaluateContent = rootView.findViewById(id);
      if (tvItemCallOnDetailsEvaluateContent == null) {
        break missingId;
      }

      id = R.id.tv_item_call_on_details_evaluate_date;
      TextView tvItemCallOnDetailsEvaluateDate = rootView.findViewById(id);
      if (tvItemCallOnDetailsEvaluateDate == null) {
        break missingId;
      }

      id = R.id.tv_item_call_on_details_evaluate_name;
      TextView tvItemCallOnDetailsEvaluateName = rootView.findViewById(id);
      if (tvItemCallOnDetailsEvaluateName == null) {
        break missingId;
      }

      // The cast requires the passed view to be a ConstraintLayout; any other type throws
      // ClassCastException even after all four lookups succeeded.
      return new ItemCallOnDetailsEvaluateBinding((ConstraintLayout) rootView,
          ivItemCallOnDetailsEvaluatePhoto, tvItemCallOnDetailsEvaluateContent,
          tvItemCallOnDetailsEvaluateDate, tvItemCallOnDetailsEvaluateName);
    }
    // For example, if the photo is found but the content view is not, id still holds
    // R.id.tv_item_call_on_details_evaluate_content, and that name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
