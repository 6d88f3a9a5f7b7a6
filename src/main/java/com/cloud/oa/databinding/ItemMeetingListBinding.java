/*
 * Gives typed, final access to the six views of the item_meeting_list layout: a title icon, the
 * main LinearLayout and four TextViews. inflate builds the tree and hands its root to bind. bind
 * searches for each view by id in a fixed order and returns a binding once all six are found.
 * Otherwise it throws NullPointerException naming the first id that was absent.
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

public final class ItemMeetingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemMeetingListTitleIcon;

  @NonNull
  public final LinearLayout llItemMeetingListMain;

  @NonNull
  public final TextView tvItemMeetingListEndTime;

  @NonNull
  public final TextView tvItemMeetingListSite;

  @NonNull
  public final TextView tvItemMeetingListStartTime;

  @NonNull
  public final TextView tvItemMeetingListTitle;

  /**
   * Private; bind is the only caller and supplies only non-null views.
   */
  private ItemMeetingListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemMeetingListTitleIcon, @NonNull LinearLayout llItemMeetingListMain,
      @NonNull TextView tvItemMeetingListEndTime, @NonNull TextView tvItemMeetingListSite,
      @NonNull TextView tvItemMeetingListStartTime, @NonNull TextView tvItemMeetingListTitle) {
    this.rootView = rootView;
    this.ivItemMeetingListTitleIcon = ivItemMeetingListTitleIcon;
    this.llItemMeetingListMain = llItemMeetingListMain;
    this.tvItemMeetingListEndTime = tvItemMeetingListEndTime;
    this.tvItemMeetingListSite = tvItemMeetingListSite;
    this.tvItemMeetingListStartTime = tvItemMeetingListStartTime;
    this.tvItemMeetingListTitle = tvItemMeetingListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root, which bind needs,
    // while parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_meeting_list, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.iv_item_meeting_list_title_icon;
      ImageView ivItemMeetingListTitleIcon = rootView.findViewById(id);
      if (ivItemMeetingListTitleIcon == null) {
        break missingId;
      }

      id = R.id.ll_item_meeting_list_main;
      // findViewById also checks rootView itself, so this can resolve to the root if the root
      // carries this id.
      LinearLayout llItemMeetingListMain = rootView.findViewById(id);
      if (llItemMeetingListMain == null) {
        break missingId;
      }

      // Lookups run in this order, so when several views are missing only the first is reported;
      // e.g. if both endTime and site are absent, the message names tv_item_meeting_list_endTime.
      id = R.id.tv_item_meeting_list_endTime;
      TextView tvItemMeetingListEndTime = rootView.findViewById(id);
      if (tvItemMeetingListEndTime == null) {
        break missingId;
      }

      id = R.id.tv_item_meeting_list_site;
      TextView tvItemMeetingListSite = rootView.findViewById(id);
      if (tvItemMeetingListSite == null) {
        break missingId;
      }

      id = R.id.tv_item_meeting_list_startTime;
      TextView tvItemMeetingListStartTime = rootView.findViewById(id);
      if (tvItemMeetingListStartTime == null) {
        break missingId;
      }

      id = R.id.tv_item_meeting_list_title;
      TextView tvItemMeetingListTitle = rootView.findViewById(id);
      if (tvItemMeetingListTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemMeetingListBinding((LinearLayout) rootView, ivItemMeetingListTitleIcon,
          llItemMeetingListMain, tvItemMeetingListEndTime, tvItemMeetingListSite,
          tvItemMeetingListStartTime, tvItemMeetingListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
