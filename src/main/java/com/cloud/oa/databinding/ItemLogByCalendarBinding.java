/*
 * Holds direct references to the views of the item_log_by_calendar layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind looks up each of the eight child views by id in a fixed order and stops at the first
 * one that is absent. Every field is set once from bind's results, and getRoot returns the same
 * ConstraintLayout that was bound.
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

public final class ItemLogByCalendarBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cvItemLogByCalendarMain;

  @NonNull
  public final TextView tvItemLogByCalendarContent;

  /**
   * Typed as a plain View, not a TextView, so only View methods are reachable through this field
   * without a cast.
   */
  @NonNull
  public final View tvItemLogByCalendarStateBottomPoint;

  @NonNull
  public final TextView tvItemLogByCalendarToday;

  @NonNull
  public final View viewItemLogByCalendarCenterBg;

  @NonNull
  public final View viewItemLogByCalendarLeftBg;

  @NonNull
  public final View viewItemLogByCalendarRightBg;

  @NonNull
  public final View viewItemLogByCalendarRightLin;

  /**
   * Private, so instances come only from bind, which passes a view here only after its lookup
   * returned non-null.
   */
  private ItemLogByCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvItemLogByCalendarMain,
      @NonNull TextView tvItemLogByCalendarContent,
      @NonNull View tvItemLogByCalendarStateBottomPoint,
      @NonNull TextView tvItemLogByCalendarToday, @NonNull View viewItemLogByCalendarCenterBg,
      @NonNull View viewItemLogByCalendarLeftBg, @NonNull View viewItemLogByCalendarRightBg,
      @NonNull View viewItemLogByCalendarRightLin) {
    this.rootView = rootView;
    this.cvItemLogByCalendarMain = cvItemLogByCalendarMain;
    this.tvItemLogByCalendarContent = tvItemLogByCalendarContent;
    this.tvItemLogByCalendarStateBottomPoint = tvItemLogByCalendarStateBottomPoint;
    this.tvItemLogByCalendarToday = tvItemLogByCalendarToday;
    this.viewItemLogByCalendarCenterBg = viewItemLogByCalendarCenterBg;
    this.viewItemLogByCalendarLeftBg = viewItemLogByCalendarLeftBg;
    this.viewItemLogByCalendarRightBg = viewItemLogByCalendarRightBg;
    this.viewItemLogByCalendarRightLin = viewItemLogByCalendarRightLin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogByCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogByCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent and
    // return the layout's own root, which bind needs; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_log_by_calendar, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogByCalendarBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id whose view was
      // missing; e.g. if the main layout is found but the content view is not, the message names
      // tv_item_log_by_calendar_content.
      id = R.id.cv_item_log_by_calendar_main;
      ConstraintLayout cvItemLogByCalendarMain = rootView.findViewById(id);
      if (cvItemLogByCalendarMain == null) {
        break missingId;
      }

      id = R.id.tv_item_log_by_calendar_content;
      TextView tvItemLogByCalendarContent = rootView.findViewById(id);
      if (tvItemLogByCalendarContent == null) {
        break missingId;
      }

      id = R.id.tv_item_log_by_calendar_state_bottom_point;
      View tvItemLogByCalendarStateBottomPoint = rootView.findViewById(id);
      if (tvItemLogByCalendarStateBottomPoint == null) {
        break missingId;
      }

      id = R.id.tv_item_log_by_calendar_today;
      TextView tvItemLogByCalendarToday = rootView.findViewById(id);
      if (tvItemLogByCalendarToday == null) {
        break missingId;
      }

      id = R.id.view_item_log_by_calendar_center_bg;
      View viewItemLogByCalendarCenterBg = rootView.findViewById(id);
      if (viewItemLogByCalendarCenterBg == null) {
        break missingId;
      }

      id = R.id.view_item_log_by_calendar_left_bg;
      View viewItemLogByCalendarLeftBg = rootView.findViewById(id);
      if (viewItemLogByCalendarLeftBg == null) {
        break missingId;
      }

      id = R.id.view_item_log_by_calendar_right_bg;
      View viewItemLogByCalendarRightBg = rootView.findViewById(id);
      if (viewItemLogByCalendarRightBg == null) {
        break missingId;
      }

      id = R.id.view_item_log_by_calendar_right_lin;
      View viewItemLogByCalendarRightLin = rootView.findViewById(id);
      if (viewItemLogByCalendarRightLin == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemLogByCalendarBinding((ConstraintLayout) rootView, cvItemLogByCalendarMain,
          tvItemLogByCalendarContent, tvItemLogByCalendarStateBottomPoint, tvItemLogByCalendarToday,
          viewItemLogByCalendarCenterBg, viewItemLogByCalendarLeftBg, viewItemLogByCalendarRightBg,
          viewItemLogByCalendarRightLin);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
