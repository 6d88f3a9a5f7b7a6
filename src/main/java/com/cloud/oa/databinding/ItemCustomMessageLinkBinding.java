/*
 * Keeps typed references to the views of the item_custom_message_link layout: a frame holding a
 * round contact photo, two image views and two text views, all under a LinearLayout root. The
 * inflate methods build the layout and hand its root to bind. bind finds each view by id in a
 * fixed order and passes them to the private constructor, so every field is set once and is
 * non-null. When any id is absent, bind throws and names the first one it missed.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.library.YLCircleImageView;
import com.cloud.oa.R;

public final class ItemCustomMessageLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flItemCustomMessageLinkContactsPhoto;

  /**
   * Typed as YLCircleImageView, so a view with this id of any other class makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final YLCircleImageView ivItemCustomMessageLinkContactsPhoto;

  @NonNull
  public final ImageView ivItemCustomMessageLinkSrm;

  @NonNull
  public final ImageView ivItemCustomMessageLinkText;

  @NonNull
  public final TextView tvItemCustomMessageLinkContent;

  @NonNull
  public final TextView tvItemCustomMessageLinkTitle;

  private ItemCustomMessageLinkBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flItemCustomMessageLinkContactsPhoto,
      @NonNull YLCircleImageView ivItemCustomMessageLinkContactsPhoto,
      @NonNull ImageView ivItemCustomMessageLinkSrm, @NonNull ImageView ivItemCustomMessageLinkText,
      @NonNull TextView tvItemCustomMessageLinkContent,
      @NonNull TextView tvItemCustomMessageLinkTitle) {
    this.rootView = rootView;
    this.flItemCustomMessageLinkContactsPhoto = flItemCustomMessageLinkContactsPhoto;
    this.ivItemCustomMessageLinkContactsPhoto = ivItemCustomMessageLinkContactsPhoto;
    this.ivItemCustomMessageLinkSrm = ivItemCustomMessageLinkSrm;
    this.ivItemCustomMessageLinkText = ivItemCustomMessageLinkText;
    this.tvItemCustomMessageLinkContent = tvItemCustomMessageLinkContent;
    this.tvItemCustomMessageLinkTitle = tvItemCustomMessageLinkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached item with no parent, so the root carries no container layout params until it
   * is added somewhere.
   */
  @NonNull
  public static ItemCustomMessageLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root afterwards only when asked. A parent, if given, still
   * decides the root's layout params. A true flag requires a parent, because addView is called on
   * it.
   */
  @NonNull
  public static ItemCustomMessageLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_custom_message_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is not looked up by id; it is cast to LinearLayout at the end, which throws
   * ClassCastException for any other root class.
   */
  @NonNull
  public static ItemCustomMessageLinkBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block with id set to the view just looked up. The error therefore
    // names the first missing view in this order: frame, photo, the two images, content, title.
    missingId: {
      id = R.id.fl_item_custom_message_link_contacts_photo;
      FrameLayout flItemCustomMessageLinkContactsPhoto = rootView.findViewById(id);
      if (flItemCustomMessageLinkContactsPhoto == null) {
        break missingId;
      }

      id = R.id.iv_item_custom_message_link_contacts_photo;
      YLCircleImageView ivItemCustomMessageLinkContactsPhoto = rootView.findViewById(id);
      if (ivItemCustomMessageLinkContactsPhoto == null) {
        break missingId;
      }

      id = R.id.iv_item_custom_message_link_srm;
      ImageView ivItemCustomMessageLinkSrm = rootView.findViewById(id);
      if (ivItemCustomMessageLinkSrm == null) {
        break missingId;
      }

      id = R.id.iv_item_custom_message_link_text;
      ImageView ivItemCustomMessageLinkText = rootView.findViewById(id);
      if (ivItemCustomMessageLinkText == null) {
        break missingId;
      }

      id = R.id.tv_item_custom_message_link_content;
      TextView tvItemCustomMessageLinkContent = rootView.findViewById(id);
      if (tvItemCustomMessageLinkContent == null) {
        break missingId;
      }

      id = R.id.tv_item_custom_message_link_title;
      TextView tvItemCustomMessageLinkTitle = rootView.findViewById(id);
      if (tvItemCustomMessageLinkTitle == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded.
      return new ItemCustomMessageLinkBinding((LinearLayout) rootView,
          flItemCustomMessageLinkContactsPhoto, ivItemCustomMessageLinkContactsPhoto,
          ivItemCustomMessageLinkSrm, ivItemCustomMessageLinkText, tvItemCustomMessageLinkContent,
          tvItemCustomMessageLinkTitle);
    }
    // Appends the resource's package:type/entry name to the fixed prefix. If the id is not a known
    // resource, getResourceName throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
