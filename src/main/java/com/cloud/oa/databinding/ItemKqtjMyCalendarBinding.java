/*
 * Binds the item_kqtj_my_calendar layout: a ConstraintLayout root with a CustomCircleView, two
 * TextViews, a nested ConstraintLayout and four plain Views. inflate creates the tree and passes
 * it to bind, which finds each child by ID in a fixed order and hands them to the private
 * constructor. getRoot returns the root. The instance keeps only these final references. bind
 * reports the first missing child as a NullPointerException naming its ID.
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

import com.cloud.oa.R;
import com.cloud.oa.widget.CustomCircleView;

public final class ItemKqtjMyCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomCircleView ccvItemKqtjMyCalendarStateBottomPoint;

  /**
   * Found by ID, unlike the main fields of the day and month menu bindings, which reuse the root.
   * It is the root only if the root itself carries this ID, because findViewById also checks the
   * view it is called on.
   */
  @NonNull
  public final ConstraintLayout cvItemKqtjMyCalendarMain;

  @NonNull
  public final TextView tvItemKqtjMyCalendarContent;

  @NonNull
  public final TextView tvItemKqtjMyCalendarToday;

  /**
   * The four background and line fields are typed as plain View, so any view class with the
   * matching ID satisfies the lookup, and callers get only View methods without a cast.
   */
  @NonNull
  public final View viewItemKqtjMyCalendarCenterBg;

  @NonNull
  public final View viewItemKqtjMyCalendarLeftBg;

  @NonNull
  public final View viewItemKqtjMyCalendarRightBg;

  @NonNull
  public final View viewItemKqtjMyCalendarRightLin;

  /**
   * Private, so every instance comes from bind with all arguments already found. The three center,
   * left and right View parameters share one type, so their order in the bind call must match.
   */
  private ItemKqtjMyCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomCircleView ccvItemKqtjMyCalendarStateBottomPoint,
      @NonNull ConstraintLayout cvItemKqtjMyCalendarMain,
      @NonNull TextView tvItemKqtjMyCalendarContent,
      @NonNull TextView tvItemKqtjMyCalendarToday,
      @NonNull View viewItemKqtjMyCalendarCenterBg, @NonNull View viewItemKqtjMyCalendarLeftBg,
      @NonNull View viewItemKqtjMyCalendarRightBg, @NonNull View viewItemKqtjMyCalendarRightLin) {
    this.rootView = rootView;
    this.ccvItemKqtjMyCalendarStateBottomPoint = ccvItemKqtjMyCalendarStateBottomPoint;
    this.cvItemKqtjMyCalendarMain = cvItemKqtjMyCalendarMain;
    this.tvItemKqtjMyCalendarContent = tvItemKqtjMyCalendarContent;
    this.tvItemKqtjMyCalendarToday = tvItemKqtjMyCalendarToday;
    this.viewItemKqtjMyCalendarCenterBg = viewItemKqtjMyCalendarCenterBg;
    this.viewItemKqtjMyCalendarLeftBg = viewItemKqtjMyCalendarLeftBg;
    this.viewItemKqtjMyCalendarRightBg = viewItemKqtjMyCalendarRightBg;
    this.viewItemKqtjMyCalendarRightLin = viewItemKqtjMyCalendarRightLin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKqtjMyCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKqtjMyCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. If attachToParent is true,
    // the view is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_kqtj_my_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown with the view
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static ItemKqtjMyCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id before it searches, so a break leaves the failing ID in id for the
      // error path.
      id = R.id.ccv_item_kqtj_my_calendar_state_bottom_point;
      CustomCircleView ccvItemKqtjMyCalendarStateBottomPoint = rootView.findViewById(id);
      if (ccvItemKqtjMyCalendarStateBottomPoint == null) {
        break missingId;
      }

      id = R.id.cv_item_kqtj_my_calendar_main;
      ConstraintLayout cvItemKqtjMyCalendarMain = rootView.findViewById(id);
      if (cvItemKqtjMyCalendarMain == null) {
        break missingId;
      }

      id = R.id.tv_item_kqtj_my_calendar_content;
      TextView tvItemKqtjMyCalendarContent = rootView.findViewById(id);
      if (tvItemKqtjMyCalendarContent == null) {
        break missingId;
      }

      id = R.id.tv_item_kqtj_my_calendar_today;
      TextView tvItemKqtjMyCalendarToday = rootView.findViewById(id);
      if (tvItemKqtjMyCalendarToday == null) {
        break missingId;
      }

      id = R.id.view_item_kqtj_my_calendar_center_bg;
      View viewItemKqtjMyCalendarCenterBg = rootView.findViewById(id);
      if (viewItemKqtjMyCalendarCenterBg == null) {
        break missingId;
      }

      id = R.id.view_item_kqtj_my_calendar_left_bg;
      View viewItemKqtjMyCalendarLeftBg = rootView.findViewById(id);
      if (viewItemKqtjMyCalendarLeftBg == null) {
        break missingId;
      }

      id = R.id.view_item_kqtj_my_calendar_right_bg;
      View viewItemKqtjMyCalendarRightBg = rootView.findViewById(id);
      if (viewItemKqtjMyCalendarRightBg == null) {
        break missingId;
      }

      id = R.id.view_item_kqtj_my_calendar_right_lin;
      View viewItemKqtjMyCalendarRightLin = rootView.findViewById(id);
      if (viewItemKqtjMyCalendarRightLin == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all eight lookups. A root of another
      // type containing every ID therefore fails with ClassCastException, not with the
      // missing-view error.
      return new ItemKqtjMyCalendarBinding((ConstraintLayout) rootView,
          ccvItemKqtjMyCalendarStateBottomPoint, cvItemKqtjMyCalendarMain,
          tvItemKqtjMyCalendarContent, tvItemKqtjMyCalendarToday, viewItemKqtjMyCalendarCenterBg,
          viewItemKqtjMyCalendarLeftBg, viewItemKqtjMyCalendarRightBg, viewItemKqtjMyCalendarRightLin);
    }
    // getResourceName turns the int ID into its package:type/entry name. Example: a layout without
    // the today TextView yields a message ending in id/tv_item_kqtj_my_calendar_today.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
