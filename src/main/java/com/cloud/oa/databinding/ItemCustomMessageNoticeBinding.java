/*
 * Keeps typed references to the views of the item_custom_message_notice layout: a picture, a
 * details row, issuer, title and date texts, and a plain View, all under a LinearLayout root.
 * inflate builds the layout and hands its root to bind. bind finds each view by id in a fixed
 * order, passes them to the private constructor, and throws on the first one missing. Once an
 * instance exists, every field is non-null.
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

public final class ItemCustomMessageNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCustomMessageNoticePic;

  @NonNull
  public final LinearLayout llCustomMessageNoticeViewDetails;

  @NonNull
  public final TextView tvCustomMessageNoticeIssuer;

  @NonNull
  public final TextView tvCustomMessageNoticeTitle;

  @NonNull
  public final TextView tvItemCustomMessageNoticeDate;

  /**
   * Typed only as View, so any view class with this id satisfies bind. It is found under the
   * view_item_custom_message_work_line id, which ItemCustomMessageWorkBinding also uses.
   */
  @NonNull
  public final View viewItemCustomMessageWorkLine;

  private ItemCustomMessageNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCustomMessageNoticePic,
      @NonNull LinearLayout llCustomMessageNoticeViewDetails,
      @NonNull TextView tvCustomMessageNoticeIssuer,
      @NonNull TextView tvCustomMessageNoticeTitle,
      @NonNull TextView tvItemCustomMessageNoticeDate, @NonNull View viewItemCustomMessageWorkLine) {
    this.rootView = rootView;
    this.ivCustomMessageNoticePic = ivCustomMessageNoticePic;
    this.llCustomMessageNoticeViewDetails = llCustomMessageNoticeViewDetails;
    this.tvCustomMessageNoticeIssuer = tvCustomMessageNoticeIssuer;
    this.tvCustomMessageNoticeTitle = tvCustomMessageNoticeTitle;
    this.tvItemCustomMessageNoticeDate = tvItemCustomMessageNoticeDate;
    this.viewItemCustomMessageWorkLine = viewItemCustomMessageWorkLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomMessageNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root only if attachToParent is true. A non-null
   * parent still decides the layout params. A true flag needs a parent, since addView is called on
   * it.
   */
  @NonNull
  public static ItemCustomMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_custom_message_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomMessageNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Each break exits with id holding the view just looked up. If the picture and details row
    // exist but the issuer does not, the issuer id is the one reported.
    missingId: {
      id = R.id.iv_custom_message_notice_pic;
      ImageView ivCustomMessageNoticePic = rootView.findViewById(id);
      if (ivCustomMessageNoticePic == null) {
        break missingId;
      }

      id = R.id.ll_custom_message_notice_view_details;
      LinearLayout llCustomMessageNoticeViewDetails = rootView.findViewById(id);
      if (llCustomMessageNoticeViewDetails == null) {
        break missingId;
      }

      id = R.id.tv_custom_message_notice_issuer;
      TextView tvCustomMessageNoticeIssuer = rootView.findViewById(id);
      if (tvCustomMessageNoticeIssuer == null) {
        break missingId;
      }

      id = R.id.tv_custom_message_notice_title;
      TextView tvCustomMessageNoticeTitle = rootView.findViewById(id);
      if (tvCustomMessageNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_custom_message_notice_date;
      TextView tvItemCustomMessageNoticeDate = rootView.findViewById(id);
      if (tvItemCustomMessageNoticeDate == null) {
        break missingId;
      }

      // This lookup uses the work_line id rather than one named for notices, so the notice layout
      // must define a view with that id or bind throws here.
      id = R.id.view_item_custom_message_work_line;
      View viewItemCustomMessageWorkLine = rootView.findViewById(id);
      if (viewItemCustomMessageWorkLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six child lookups succeed; a root of any
      // other class throws ClassCastException.
      return new ItemCustomMessageNoticeBinding((LinearLayout) rootView, ivCustomMessageNoticePic,
          llCustomMessageNoticeViewDetails, tvCustomMessageNoticeIssuer,
          tvCustomMessageNoticeTitle, tvItemCustomMessageNoticeDate, viewItemCustomMessageWorkLine);
    }
    // getResourceName turns the id into its package:type/entry name, and it throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
