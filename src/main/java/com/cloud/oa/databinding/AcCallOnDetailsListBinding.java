/*
 * Holds typed references to the views of the ac_call_on_details_list layout: a custom date row of
 * CustomTextViews, a title bar and a refreshable list. inflate creates the layout and passes it to
 * bind. bind looks up each view in order and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;
import com.cloud.oa.widget.custom.CustomTextView;

public final class AcCallOnDetailsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCustomDate;

  /**
   * This is the title bar include's binding rather than a view; its view is llTitleBar.getRoot().
   */
  @NonNull
  public final LCommonTitleBarBinding llTitleBar;

  /**
   * This is the binding of the included refresh list layout, whose inner views are reached through
   * its own fields.
   */
  @NonNull
  public final AcCommonRefreshListBinding refreshListMain;

  @NonNull
  public final CustomTextView tvCustomDateBg;

  @NonNull
  public final CustomTextView tvCustomDateEnd;

  @NonNull
  public final CustomTextView tvCustomDateStart;

  @NonNull
  public final CustomTextView tvCustomDateTextHint;

  @NonNull
  public final CustomTextView tvCustomDateZhi;

  @NonNull
  public final CustomTextView tvDateMonth;

  @NonNull
  public final CustomTextView tvDateWeek;

  private AcCallOnDetailsListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCustomDate, @NonNull LCommonTitleBarBinding llTitleBar,
      @NonNull AcCommonRefreshListBinding refreshListMain, @NonNull CustomTextView tvCustomDateBg,
      @NonNull CustomTextView tvCustomDateEnd, @NonNull CustomTextView tvCustomDateStart,
      @NonNull CustomTextView tvCustomDateTextHint, @NonNull CustomTextView tvCustomDateZhi,
      @NonNull CustomTextView tvDateMonth, @NonNull CustomTextView tvDateWeek) {
    this.rootView = rootView;
    this.llCustomDate = llCustomDate;
    this.llTitleBar = llTitleBar;
    this.refreshListMain = refreshListMain;
    this.tvCustomDateBg = tvCustomDateBg;
    this.tvCustomDateEnd = tvCustomDateEnd;
    this.tvCustomDateStart = tvCustomDateStart;
    this.tvCustomDateTextHint = tvCustomDateTextHint;
    this.tvCustomDateZhi = tvCustomDateZhi;
    this.tvDateMonth = tvDateMonth;
    this.tvDateWeek = tvDateWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCallOnDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCallOnDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params, then adds the view when asked;
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.ac_call_on_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCallOnDetailsListBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.llCustomDate;
      LinearLayout llCustomDate = rootView.findViewById(id);
      if (llCustomDate == null) {
        break missingId;
      }

      id = R.id.llTitleBar;
      View llTitleBar = rootView.findViewById(id);
      if (llTitleBar == null) {
        break missingId;
      }
      LCommonTitleBarBinding binding_llTitleBar = LCommonTitleBarBinding.bind(llTitleBar);

      id = R.id.refreshListMain;
      // The include is kept as a plain View because only its binding is stored.
      View refreshListMain = rootView.findViewById(id);
      if (refreshListMain == null) {
        break missingId;
      }
      // AcCommonRefreshListBinding.bind checks the included layout's inner views, so a failure
      // there comes from that class rather than through this block's missing-id path.
      AcCommonRefreshListBinding binding_refreshListMain = AcCommonRefreshListBinding.bind(refreshListMain);

      id = R.id.tvCustomDateBg;
      CustomTextView tvCustomDateBg = rootView.findViewById(id);
      if (tvCustomDateBg == null) {
        break missingId;
      }

      id = R.id.tvCustomDateEnd;
      CustomTextView tvCustomDateEnd = rootView.findViewById(id);
      if (tvCustomDateEnd == null) {
        break missingId;
      }

      id = R.id.tvCustomDateStart;
      CustomTextView tvCustomDateStart = rootView.findViewById(id);
      if (tvCustomDateStart == null) {
        break missingId;
      }

      id = R.id.tvCustomDateTextHint;
      CustomTextView tvCustomDateTextHint = rootView.findViewById(id);
      if (tvCustomDateTextHint == null) {
        break missingId;
      }

      id = R.id.tvCustomDateZhi;
      CustomTextView tvCustomDateZhi = rootView.findViewById(id);
      if (tvCustomDateZhi == null) {
        break missingId;
      }

      id = R.id.tvDateMonth;
      CustomTextView tvDateMonth = rootView.findViewById(id);
      if (tvDateMonth == null) {
        break missingId;
      }

      id = R.id.tvDateWeek;
      CustomTextView tvDateWeek = rootView.findViewById(id);
      if (tvDateWeek == null) {
        break missingId;
      }

      // Arguments follow the private constructor's order. The root must be a LinearLayout or this
      // cast fails.
      return new AcCallOnDetailsListBinding((LinearLayout) rootView, llCustomDate,
          binding_llTitleBar, binding_refreshListMain, tvCustomDateBg, tvCustomDateEnd,
          tvCustomDateStart, tvCustomDateTextHint, tvCustomDateZhi, tvDateMonth, tvDateWeek);
    }
    // Reached only by a break, with id still holding the lookup that found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
