/*
 * Binds the nine views of the item_project_list_new layout to public final fields. Three are
 * images, five are text views, and llMain is the LinearLayout root itself. The inflate methods
 * delegate to bind, which looks up eight of the views by id and throws with the first missing
 * one's resource name. The ninth, llMain, comes straight from the root, so no lookup can fail for
 * it.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;

public final class ItemProjectListNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelect;

  /**
   * This is the same object that getRoot returns, not a separate child.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWeiHuRen;

  private ItemProjectListNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivIcon, @NonNull ImageView ivSelect, @NonNull LinearLayout llMain,
      @NonNull TextView tvClientName, @NonNull TextView tvContent, @NonNull TextView tvCreateDate,
      @NonNull TextView tvType, @NonNull TextView tvWeiHuRen) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.llMain = llMain;
    this.tvClientName = tvClientName;
    this.tvContent = tvContent;
    this.tvCreateDate = tvCreateDate;
    this.tvType = tvType;
    this.tvWeiHuRen = tvWeiHuRen;
  }

  /**
   * Returns the view the caller should add to a container or hand to an adapter. For this class it
   * is identical to llMain.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView after inflation.
   */
  @NonNull
  public static ItemProjectListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_project_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three image lookups run first. A missing ivArrow, ivIcon or ivSelect is therefore reported
   * before the root's type is ever checked.
   */
  @NonNull
  public static ItemProjectListNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      // The root is used directly instead of being found by id. This cast throws
      // ClassCastException if the root is not a LinearLayout, and it does not record an id, so id
      // still holds R.id.ivSelect at this point.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tvClientName;
      TextView tvClientName = rootView.findViewById(id);
      if (tvClientName == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCreateDate;
      TextView tvCreateDate = rootView.findViewById(id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Last lookup. If only tvWeiHuRen is missing, the exception names it after all seven earlier
      // views were found.
      id = R.id.tvWeiHuRen;
      TextView tvWeiHuRen = rootView.findViewById(id);
      if (tvWeiHuRen == null) {
        break missingId;
      }

      return new ItemProjectListNewBinding((LinearLayout) rootView, ivArrow, ivIcon, ivSelect,
          llMain, tvClientName, tvContent, tvCreateDate, tvType, tvWeiHuRen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
