/*
 * Exposes the views of the item_meeting_detail_person layout as final, typed fields, including a
 * YLCircleImageView and a CustomTextView alongside standard widgets. The inflate overloads create
 * the layout and pass its root to bind. bind resolves the six child views by id in a fixed order
 * and either builds the binding or throws NullPointerException naming the first absent id.
 * findViewById's generic result is cast without a check, so a view of the wrong class under one of
 * these ids surfaces as a ClassCastException rather than the missing-view error.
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
import com.cloud.oa.widget.custom.CustomTextView;

public final class ItemMeetingDetailPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YLCircleImageView ivItemMeetingDetailPersonHeadPic;

  @NonNull
  public final ImageView ivItemMeetingDetailPersonReadState;

  @NonNull
  public final ImageView ivItemMeetingDetailPersonSignInState;

  /**
   * Found through findViewById, which also matches rootView itself, so this may be the root or a
   * descendant depending on which view carries the id.
   */
  @NonNull
  public final LinearLayout llItemMeetingDetailPersonMain;

  @NonNull
  public final CustomTextView tvItemMeetingDetailPersonKaoQinState;

  @NonNull
  public final TextView tvItemMeetingDetailPersonName;

  private ItemMeetingDetailPersonBinding(@NonNull LinearLayout rootView,
      @NonNull YLCircleImageView ivItemMeetingDetailPersonHeadPic,
      @NonNull ImageView ivItemMeetingDetailPersonReadState,
      @NonNull ImageView ivItemMeetingDetailPersonSignInState,
      @NonNull LinearLayout llItemMeetingDetailPersonMain,
      @NonNull CustomTextView tvItemMeetingDetailPersonKaoQinState,
      @NonNull TextView tvItemMeetingDetailPersonName) {
    this.rootView = rootView;
    this.ivItemMeetingDetailPersonHeadPic = ivItemMeetingDetailPersonHeadPic;
    this.ivItemMeetingDetailPersonReadState = ivItemMeetingDetailPersonReadState;
    this.ivItemMeetingDetailPersonSignInState = ivItemMeetingDetailPersonSignInState;
    this.llItemMeetingDetailPersonMain = llItemMeetingDetailPersonMain;
    this.tvItemMeetingDetailPersonKaoQinState = tvItemMeetingDetailPersonKaoQinState;
    this.tvItemMeetingDetailPersonName = tvItemMeetingDetailPersonName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetingDetailPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetingDetailPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_meeting_detail_person, parent, false);
    if (attachToParent) {
      // Setting attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingDetailPersonBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // The cast inside findViewById is unchecked, so a view of another class under this id throws
      // ClassCastException on assignment instead of breaking out.
      id = R.id.iv_item_meeting_detail_person_headPic;
      YLCircleImageView ivItemMeetingDetailPersonHeadPic = rootView.findViewById(id);
      if (ivItemMeetingDetailPersonHeadPic == null) {
        break missingId;
      }

      id = R.id.iv_item_meeting_detail_person_read_state;
      ImageView ivItemMeetingDetailPersonReadState = rootView.findViewById(id);
      if (ivItemMeetingDetailPersonReadState == null) {
        break missingId;
      }

      id = R.id.iv_item_meeting_detail_person_signIn_state;
      ImageView ivItemMeetingDetailPersonSignInState = rootView.findViewById(id);
      if (ivItemMeetingDetailPersonSignInState == null) {
        break missingId;
      }

      id = R.id.ll_item_meeting_detail_person_main;
      LinearLayout llItemMeetingDetailPersonMain = rootView.findViewById(id);
      if (llItemMeetingDetailPersonMain == null) {
        break missingId;
      }

      // id is set before each lookup, so after a break it names the one that failed; e.g. a layout
      // lacking only the kaoQin state view reports tv_item_meeting_detail_person_kaoQin_state.
      id = R.id.tv_item_meeting_detail_person_kaoQin_state;
      CustomTextView tvItemMeetingDetailPersonKaoQinState = rootView.findViewById(id);
      if (tvItemMeetingDetailPersonKaoQinState == null) {
        break missingId;
      }

      id = R.id.tv_item_meeting_detail_person_name;
      TextView tvItemMeetingDetailPersonName = rootView.findViewById(id);
      if (tvItemMeetingDetailPersonName == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the root cast throws
      // ClassCastException if it is not a LinearLayout.
      return new ItemMeetingDetailPersonBinding((LinearLayout) rootView,
          ivItemMeetingDetailPersonHeadPic, ivItemMeetingDetailPersonReadState,
          ivItemMeetingDetailPersonSignInState, llItemMeetingDetailPersonMain,
          tvItemMeetingDetailPersonKaoQinState, tvItemMeetingDetailPersonName);
    }
    // Reached only through a break; resolves the int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
