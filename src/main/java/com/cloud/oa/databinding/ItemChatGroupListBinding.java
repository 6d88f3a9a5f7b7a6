/*
 * Wraps the item_chat_group_list row, a ConstraintLayout root holding a circular image and a name
 * text view. Either inflate overload builds the view and forwards it to bind, which also accepts
 * any view already inflated from a matching layout. bind finds the two children by id and throws
 * naming the first one it cannot find, so instances always hold both references.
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

public final class ItemChatGroupListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YLCircleImageView ivItemChatGroupListPic;

  @NonNull
  public final TextView tvItemChatGroupListName;

  private ItemChatGroupListBinding(@NonNull ConstraintLayout rootView,
      @NonNull YLCircleImageView ivItemChatGroupListPic,
      @NonNull TextView tvItemChatGroupListName) {
    this.rootView = rootView;
    this.ivItemChatGroupListPic = ivItemChatGroupListPic;
    this.tvItemChatGroupListName = tvItemChatGroupListName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when asked, which requires parent
    // to be non-null in that case.
    View root = inflater.inflate(R.layout.item_chat_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGroupListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The image is looked up first; if it is missing, the name view is never searched and the
      // picture id is reported.
      id = R.id.iv_item_chat_group_list_pic;
      YLCircleImageView ivItemChatGroupListPic = rootView.findViewById(id);
      if (ivItemChatGroupListPic == null) {
        break missingId;
      }

      id = R.id.tv_item_chat_group_list_name;
      TextView tvItemChatGroupListName = rootView.findViewById(id);
      if (tvItemChatGroupListName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ItemChatGroupListBinding((ConstraintLayout) rootView, ivItemChatGroupListPic,
          tvItemChatGroupListName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
