/*
 * Binds item_grid_photo, a LinearLayout root around one picture image view, giving callers a typed
 * reference to it. inflate delegates to bind, which throws naming the id if the image is absent.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;

public final class ItemGridPhotoBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  /**
   * The only child bound; the LinearLayout around it is reached through getRoot.
   */
  @androidx.annotation.NonNull
  public final ImageView ivItemGridPhotoPic;

  private ItemGridPhotoBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ImageView ivItemGridPhotoPic) {
    this.rootView = rootView;
    this.ivItemGridPhotoPic = ivItemGridPhotoPic;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemGridPhotoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Produces an unattached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemGridPhotoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attaching, when asked, comes only from addView below.
    View root = inflater.inflate(R.layout.item_grid_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemGridPhotoBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup sets id first, so breaking out reports the missing view.
    int id;
    missingId: {
      // With a single lookup, the failure message always names iv_item_grid_photo_pic.
      id = R.id.iv_item_grid_photo_pic;
      ImageView ivItemGridPhotoPic = rootView.findViewById(id);
      if (ivItemGridPhotoPic == null) {
        break missingId;
      }

      // Casting after the lookup means a wrong root type throws ClassCastException instead of the
      // missing-view error.
      return new ItemGridPhotoBinding((LinearLayout) rootView, ivItemGridPhotoPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
