/*
 * Keeps typed references to the views of the item_custom_message_work layout: a details row,
 * content, issuer, title and date texts, and a plain View, all under a LinearLayout root. inflate
 * builds the layout and hands its root to bind. bind finds each view by id in a fixed order and
 * stores them through the private constructor, so every field is non-null, or it throws at the
 * first id that is absent.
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

public final class ItemCustomMessageWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCustomMessageWorkViewDetails;

  @NonNull
  public final TextView tvCustomMessageWorkContent;

  @NonNull
  public final TextView tvCustomMessageWorkIssuer;

  @NonNull
  public final TextView tvCustomMessageWorkTitle;

  @NonNull
  public final TextView tvItemCustomMessageWorkDate;

  /**
   * Typed only as View, so any view class with this id is accepted. ItemCustomMessageNoticeBinding
   * looks up the same id in its own layout.
   */
  @NonNull
  public final View viewItemCustomMessageWorkLine;

  private ItemCustomMessageWorkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCustomMessageWorkViewDetails,
      @NonNull TextView tvCustomMessageWorkContent,
      @NonNull TextView tvCustomMessageWorkIssuer,
      @NonNull TextView tvCustomMessageWorkTitle,
      @NonNull TextView tvItemCustomMessageWorkDate, @NonNull View viewItemCustomMessageWorkLine) {
    this.rootView = rootView;
    this.llCustomMessageWorkViewDetails = llCustomMessageWorkViewDetails;
    this.tvCustomMessageWorkContent = tvCustomMessageWorkContent;
    this.tvCustomMessageWorkIssuer = tvCustomMessageWorkIssuer;
    this.tvCustomMessageWorkTitle = tvCustomMessageWorkTitle;
    this.tvItemCustomMessageWorkDate = tvItemCustomMessageWorkDate;
    this.viewItemCustomMessageWorkLine = viewItemCustomMessageWorkLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomMessageWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root by hand only if asked. A given parent still
   * decides the root's layout params. True with a null parent fails at addView.
   */
  @NonNull
  public static ItemCustomMessageWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_custom_message_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomMessageWorkBinding bind(@NonNull View rootView) {
    int id;
    // Each break exits with id set to the view just looked up. If the details row is found but the
    // content text is not, the content id is the one named in the error.
    missingId: {
      id = R.id.ll_custom_message_work_view_details;
      LinearLayout llCustomMessageWorkViewDetails = rootView.findViewById(id);
      if (llCustomMessageWorkViewDetails == null) {
        break missingId;
      }

      id = R.id.tv_custom_message_work_content;
      TextView tvCustomMessageWorkContent = rootView.findViewById(id);
      if (tvCustomMessageWorkContent == null) {
        break missingId;
      }

      id = R.id.tv_custom_message_work_issuer;
      TextView tvCustomMessageWorkIssuer = rootView.findViewById(id);
      if (tvCustomMessageWorkIssuer == null) {
        break missingId;
      }

      id = R.id.tv_custom_message_work_title;
      TextView tvCustomMessageWorkTitle = rootView.findViewById(id);
      if (tvCustomMessageWorkTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_custom_message_work_date;
      TextView tvItemCustomMessageWorkDate = rootView.findViewById(id);
      if (tvItemCustomMessageWorkDate == null) {
        break missingId;
      }

      id = R.id.view_item_custom_message_work_line;
      View viewItemCustomMessageWorkLine = rootView.findViewById(id);
      if (viewItemCustomMessageWorkLine == null) {
        break missingId;
      }

      // Only reached once all six lookups have succeeded. The root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new ItemCustomMessageWorkBinding((LinearLayout) rootView, llCustomMessageWorkViewDetails,
          tvCustomMessageWorkContent, tvCustomMessageWorkIssuer, tvCustomMessageWorkTitle,
          tvItemCustomMessageWorkDate, viewItemCustomMessageWorkLine);
    }
    // getResourceName turns the id into its package:type/entry name, and it throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
