/*
 * Gives typed access to the l_show_call_person_info1 layout: two ImageViews, a YLCircleImageView,
 * two nested LinearLayouts and two TextViews under a LinearLayout root. inflate creates the root
 * and hands it to bind. bind checks all seven views by id before the private constructor stores
 * them, so each public field is non-null once an instance exists.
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

import com.android.library.YLCircleImageView;
import com.cloud.oa.R;

public final class LShowCallPersonInfo1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivShowCallPersonInfoClose;

  @NonNull
  public final YLCircleImageView ivShowCallPersonInfoHead;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView tvShowCallPersonInfoDept;

  @NonNull
  public final TextView tvShowCallPersonInfoName;

  private LShowCallPersonInfo1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView3, @NonNull ImageView ivShowCallPersonInfoClose,
      @NonNull YLCircleImageView ivShowCallPersonInfoHead, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull TextView tvShowCallPersonInfoDept,
      @NonNull TextView tvShowCallPersonInfoName) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.ivShowCallPersonInfoClose = ivShowCallPersonInfoClose;
    this.ivShowCallPersonInfoHead = ivShowCallPersonInfoHead;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.tvShowCallPersonInfoDept = tvShowCallPersonInfoDept;
    this.tvShowCallPersonInfoName = tvShowCallPersonInfoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LShowCallPersonInfo1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LShowCallPersonInfo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, which bind later
    // casts to LinearLayout; the parent is joined only afterwards.
    View root = inflater.inflate(R.layout.l_show_call_person_info1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first absent view. For example, if
   * iv_show_call_person_info_head is missing, id already holds that id when the block is left. The
   * four later lookups are skipped, and the exception names that head view.
   */
  @NonNull
  public static LShowCallPersonInfo1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iv_show_call_person_info_close;
      ImageView ivShowCallPersonInfoClose = (ImageView) rootView.findViewById(id);
      if (ivShowCallPersonInfoClose == null) {
        break missingId;
      }

      id = R.id.iv_show_call_person_info_head;
      // The cast requires the view with this id to be a YLCircleImageView; a different view type
      // here throws ClassCastException rather than the missing-view error.
      YLCircleImageView ivShowCallPersonInfoHead = (YLCircleImageView) rootView.findViewById(id);
      if (ivShowCallPersonInfoHead == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_show_call_person_info_dept;
      TextView tvShowCallPersonInfoDept = (TextView) rootView.findViewById(id);
      if (tvShowCallPersonInfoDept == null) {
        break missingId;
      }

      id = R.id.tv_show_call_person_info_name;
      TextView tvShowCallPersonInfoName = (TextView) rootView.findViewById(id);
      if (tvShowCallPersonInfoName == null) {
        break missingId;
      }

      // The root cast means bind also fails with ClassCastException when the given view is not a
      // LinearLayout, even if all seven children are present.
      return new LShowCallPersonInfo1Binding((LinearLayout) rootView, imageView3,
          ivShowCallPersonInfoClose, ivShowCallPersonInfoHead, linearLayout, linearLayout2,
          tvShowCallPersonInfoDept, tvShowCallPersonInfoName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and it
    // throws if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
