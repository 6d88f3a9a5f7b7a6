/*
 * Binds the file-type item layout, holding its root LinearLayout, a ShadowContainer and a
 * TextView. inflate creates the tree and delegates to bind, which resolves the ShadowContainer
 * first and the TextView second and throws naming whichever is absent. A root that is not a
 * LinearLayout fails the cast in the return.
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
import com.cloud.oa.widget.ShadowContainer;

/**
 * Instances exist only through bind, so both view fields are always resolved.
 */
public final class ItemNetworkDiskFileTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadowContainer shadowContaineItemNetworkDiskFileTypeContent;

  @NonNull
  public final TextView tvItemNetworkDiskFileTypeContent;

  private ItemNetworkDiskFileTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowContainer shadowContaineItemNetworkDiskFileTypeContent,
      @NonNull TextView tvItemNetworkDiskFileTypeContent) {
    this.rootView = rootView;
    this.shadowContaineItemNetworkDiskFileTypeContent = shadowContaineItemNetworkDiskFileTypeContent;
    this.tvItemNetworkDiskFileTypeContent = tvItemNetworkDiskFileTypeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNetworkDiskFileTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetworkDiskFileTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params but attached only when attachToParent is
    // true, so the returned binding always wraps the item root rather than parent.
    View root = inflater.inflate(R.layout.item_network_disk_file_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetworkDiskFileTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // If the ShadowContainer lookup fails, the TextView is never searched for and the message
    // names the ShadowContainer ID.
    missingId: {
      id = R.id.shadowContaine_item_network_disk_file_type_content;
      ShadowContainer shadowContaineItemNetworkDiskFileTypeContent = rootView.findViewById(id);
      if (shadowContaineItemNetworkDiskFileTypeContent == null) {
        break missingId;
      }

      id = R.id.tv_item_network_disk_file_type_content;
      TextView tvItemNetworkDiskFileTypeContent = rootView.findViewById(id);
      if (tvItemNetworkDiskFileTypeContent == null) {
        break missingId;
      }

      return new ItemNetworkDiskFileTypeBinding((LinearLayout) rootView,
          shadowContaineItemNetworkDiskFileTypeContent, tvItemNetworkDiskFileTypeContent);
    }
    // Reached only by a break, so id is the ID of the view that findViewById could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
