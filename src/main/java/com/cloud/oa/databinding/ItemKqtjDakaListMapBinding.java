/*
 * Gives typed access to the views of the item_kqtj_daka_list_map layout, so callers reach each
 * child without their own findViewById calls. Both inflate overloads end in bind, which finds all
 * 28 child views by ID under the root and passes them, with the root, to the private constructor.
 * getRoot hands back that root LinearLayout. An instance holds nothing but these final references,
 * so it stays tied to the one view tree it was bound to. If any view is absent, bind stops at the
 * first one and throws a NullPointerException that names its ID.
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

import com.android.library.YLCircleImageView;
import com.cloud.oa.R;

public final class ItemKqtjDakaListMapBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the given view to LinearLayout only when it builds the
   * instance, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind finds this with findViewById under the root. Like every public view field here it is
   * non-null after bind returns, because any null lookup aborts binding before the constructor
   * runs.
   */
  @NonNull
  public final YLCircleImageView ivItemKqtjDakaListMapPhoto;

  @NonNull
  public final LinearLayout llAfternoonSignIn;

  @NonNull
  public final LinearLayout llAfternoonSignOut;

  @NonNull
  public final LinearLayout llItemKqtjDakaListMapSignIn;

  @NonNull
  public final LinearLayout llItemKqtjDakaListMapSignOut;

  /**
   * Found by ID rather than taken from the root cast. findViewById also checks the view it is
   * called on, so this is the root only if the root itself carries that ID.
   */
  @NonNull
  public final LinearLayout llKqtjDakaListMapMain;

  @NonNull
  public final LinearLayout llMorningSignIn;

  @NonNull
  public final LinearLayout llMorningSignOut;

  /**
   * The morning and afternoon sign-in and sign-out groups each have an Address, Status and Time
   * TextView. The tvItemKqtjDakaListMap sign-in and sign-out trios name their middle field State
   * instead of Status.
   */
  @NonNull
  public final TextView tvAfternoonSignInAddress;

  @NonNull
  public final TextView tvAfternoonSignInStatus;

  @NonNull
  public final TextView tvAfternoonSignInTime;

  @NonNull
  public final TextView tvAfternoonSignOutAddress;

  @NonNull
  public final TextView tvAfternoonSignOutStatus;

  @NonNull
  public final TextView tvAfternoonSignOutTime;

  /**
   * tvItemKqtjDakaListMapDept and tvItemKqtjDakaListMapName are single TextViews outside the
   * sign-in and sign-out trios.
   */
  @NonNull
  public final TextView tvItemKqtjDakaListMapDept;

  @NonNull
  public final TextView tvItemKqtjDakaListMapName;

  @NonNull
  public final TextView tvItemKqtjDakaListMapSignInAddress;

  @NonNull
  public final TextView tvItemKqtjDakaListMapSignInState;

  @NonNull
  public final TextView tvItemKqtjDakaListMapSignInTime;

  @NonNull
  public final TextView tvItemKqtjDakaListMapSignOutAddress;

  @NonNull
  public final TextView tvItemKqtjDakaListMapSignOutState;

  @NonNull
  public final TextView tvItemKqtjDakaListMapSignOutTime;

  @NonNull
  public final TextView tvMorningSignInAddress;

  @NonNull
  public final TextView tvMorningSignInStatus;

  @NonNull
  public final TextView tvMorningSignInTime;

  @NonNull
  public final TextView tvMorningSignOutAddress;

  @NonNull
  public final TextView tvMorningSignOutStatus;

  @NonNull
  public final TextView tvMorningSignOutTime;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found. The
   * constructor only stores references and does no lookups or checks of its own.
   */
  private ItemKqtjDakaListMapBinding(@NonNull LinearLayout rootView,
      @NonNull YLCircleImageView ivItemKqtjDakaListMapPhoto,
      @NonNull LinearLayout llAfternoonSignIn, @NonNull LinearLayout llAfternoonSignOut,
      @NonNull LinearLayout llItemKqtjDakaListMapSignIn,
      @NonNull LinearLayout llItemKqtjDakaListMapSignOut,
      @NonNull LinearLayout llKqtjDakaListMapMain, @NonNull LinearLayout llMorningSignIn,
      @NonNull LinearLayout llMorningSignOut, @NonNull TextView tvAfternoonSignInAddress,
      @NonNull TextView tvAfternoonSignInStatus, @NonNull TextView tvAfternoonSignInTime,
      @NonNull TextView tvAfternoonSignOutAddress, @NonNull TextView tvAfternoonSignOutStatus,
      @NonNull TextView tvAfternoonSignOutTime, @NonNull TextView tvItemKqtjDakaListMapDept,
      @NonNull TextView tvItemKqtjDakaListMapName,
      @NonNull TextView tvItemKqtjDakaListMapSignInAddress,
      @NonNull TextView tvItemKqtjDakaListMapSignInState,
      @NonNull TextView tvItemKqtjDakaListMapSignInTime,
      @NonNull TextView tvItemKqtjDakaListMapSignOutAddress,
      @NonNull TextView tvItemKqtjDakaListMapSignOutState,
      @NonNull TextView tvItemKqtjDakaListMapSignOutTime,
      @NonNull TextView tvMorningSignInAddress, @NonNull TextView tvMorningSignInStatus,
      @NonNull TextView tvMorningSignInTime, @NonNull TextView tvMorningSignOutAddress,
      @NonNull TextView tvMorningSignOutStatus, @NonNull TextView tvMorningSignOutTime) {
    // Assignment order follows the parameter list. Most arguments share the TextView or
    // LinearLayout type, so swapping two in the bind call would still compile and quietly bind the
    // wrong view to a field.
    this.rootView = rootView;
    this.ivItemKqtjDakaListMapPhoto = ivItemKqtjDakaListMapPhoto;
    this.llAfternoonSignIn = llAfternoonSignIn;
    this.llAfternoonSignOut = llAfternoonSignOut;
    this.llItemKqtjDakaListMapSignIn = llItemKqtjDakaListMapSignIn;
    this.llItemKqtjDakaListMapSignOut = llItemKqtjDakaListMapSignOut;
    this.llKqtjDakaListMapMain = llKqtjDakaListMapMain;
    this.llMorningSignIn = llMorningSignIn;
    this.llMorningSignOut = llMorningSignOut;
    this.tvAfternoonSignInAddress = tvAfternoonSignInAddress;
    this.tvAfternoonSignInStatus = tvAfternoonSignInStatus;
    this.tvAfternoonSignInTime = tvAfternoonSignInTime;
    this.tvAfternoonSignOutAddress = tvAfternoonSignOutAddress;
    this.tvAfternoonSignOutStatus = tvAfternoonSignOutStatus;
    this.tvAfternoonSignOutTime = tvAfternoonSignOutTime;
    this.tvItemKqtjDakaListMapDept = tvItemKqtjDakaListMapDept;
    this.tvItemKqtjDakaListMapName = tvItemKqtjDakaListMapName;
    this.tvItemKqtjDakaListMapSignInAddress = tvItemKqtjDakaListMapSignInAddress;
    this.tvItemKqtjDakaListMapSignInState = tvItemKqtjDakaListMapSignInState;
    this.tvItemKqtjDakaListMapSignInTime = tvItemKqtjDakaListMapSignInTime;
    this.tvItemKqtjDakaListMapSignOutAddress = tvItemKqtjDakaListMapSignOutAddress;
    this.tvItemKqtjDakaListMapSignOutState = tvItemKqtjDakaListMapSignOutState;
    this.tvItemKqtjDakaListMapSignOutTime = tvItemKqtjDakaListMapSignOutTime;
    this.tvMorningSignInAddress = tvMorningSignInAddress;
    this.tvMorningSignInStatus = tvMorningSignInStatus;
    this.tvMorningSignInTime = tvMorningSignInTime;
    this.tvMorningSignOutAddress = tvMorningSignOutAddress;
    this.tvMorningSignOutStatus = tvMorningSignOutStatus;
    this.tvMorningSignOutTime = tvMorningSignOutTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that inflate produced or that bind was given. When inflate ran with
    // attachToParent false, the caller must add this view to a parent itself.
    return rootView;
  }

  @NonNull
  public static ItemKqtjDakaListMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKqtjDakaListMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies the root's layout params. Attaching is
    // done below, so inflate's result is the new root rather than the parent, which inflate would
    // return if asked to attach.
    View root = inflater.inflate(R.layout.item_kqtj_daka_list_map, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a lookup fails the view has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemKqtjDakaListMapBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it names the view that was missing,
    // and the error path reads it from here.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below, so the return
    // at the end of the block runs only when all 28 lookups succeeded.
    missingId: {
      id = R.id.iv_item_kqtj_daka_list_map_photo;
      // findViewById searches rootView and its descendants. The order of the lookups only decides
      // which ID is reported when several views are missing.
      YLCircleImageView ivItemKqtjDakaListMapPhoto = rootView.findViewById(id);
      if (ivItemKqtjDakaListMapPhoto == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.llAfternoonSignIn;
      LinearLayout llAfternoonSignIn = rootView.findViewById(id);
      if (llAfternoonSignIn == null) {
        break missingId;
      }

      id = R.id.llAfternoonSignOut;
      LinearLayout llAfternoonSignOut = rootView.findViewById(id);
      if (llAfternoonSignOut == null) {
        break missingId;
      }

      // Example: if the three lookups above succeed and this one returns null, id still holds
      // R.id.ll_item_kqtj_daka_list_map_signIn and the exception names that entry.
      id = R.id.ll_item_kqtj_daka_list_map_signIn;
      LinearLayout llItemKqtjDakaListMapSignIn = rootView.findViewById(id);
      if (llItemKqtjDakaListMapSignIn == null) {
        break missingId;
      }

      id = R.id.ll_item_kqtj_daka_list_map_signOut;
      LinearLayout llItemKqtjDakaListMapSignOut = rootView.findViewById(id);
      if (llItemKqtjDakaListMapSignOut == null) {
        break missingId;
      }

      id = R.id.ll_kqtj_daka_list_map_main;
      LinearLayout llKqtjDakaListMapMain = rootView.findViewById(id);
      if (llKqtjDakaListMapMain == null) {
        break missingId;
      }

      id = R.id.llMorningSignIn;
      LinearLayout llMorningSignIn = rootView.findViewById(id);
      if (llMorningSignIn == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.llMorningSignOut;
      LinearLayout llMorningSignOut = rootView.findViewById(id);
      if (llMorningSignOut == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.tvAfternoonSignInAddress;
      TextView tvAfternoonSignInAddress = rootView.findViewById(id);
      if (tvAfternoonSignInAddress == null) {
        break missingId;
      }

      id = R.id.tvAfternoonSignInStatus;
      TextView tvAfternoonSignInStatus = rootView.findViewById(id);
      if (tvAfternoonSignInStatus == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.tvAfternoonSignInTime;
      TextView tvAfternoonSignInTime = rootView.findViewById(id);
      if (tvAfternoonSignInTime == null) {
        break missingId;
      }

      id = R.id.tvAfternoonSignOutAddress;
      TextView tvAfternoonSignOutAddress = rootView.findViewById(id);
      if (tvAfternoonSignOutAddress == null) {
        break missingId;
      }

      id = R.id.tvAfternoonSignOutStatus;
      TextView tvAfternoonSignOutStatus = rootView.findViewById(id);
      if (tvAfternoonSignOutStatus == null) {
        break missingId;
      }

      id = R.id.tvAfternoonSignOutTime;
      TextView tvAfternoonSignOutTime = rootView.findViewById(id);
      if (tvAfternoonSignOutTime == null) {
        break missingId;
      }

      // From here to the end of the block, each lookup follows the same pattern: set id, find the
      // view, break on null.
      id = R.id.tv_item_kqtj_daka_list_map_dept;
      TextView tvItemKqtjDakaListMapDept = rootView.findViewById(id);
      if (tvItemKqtjDakaListMapDept == null) {
        break missingId;
      }

      id = R.id.tv_item_kqtj_daka_list_map_name;
      TextView tvItemKqtjDakaListMapName = rootView.findViewById(id);
      if (tvItemKqtjDakaListMapName == null) {
        break missingId;
      }

      id = R.id.tv_item_kqtj_daka_list_map_signInAddress;
      TextView tvItemKqtjDakaListMapSignInAddress = rootView.findViewById(id);
      if (tvItemKqtjDakaListMapSignInAddress == null) {
        break missingId;
      }

      id = R.id.tv_item_kqtj_daka_list_map_signInState;
      TextView tvItemKqtjDakaListMapSignInState = rootView.findViewById(id);
      if (tvItemKqtjDakaListMapSignInState == null) {
        break missingId;
      }

      id = R.id.tv_item_kqtj_daka_list_map_signInTime;
      TextView tvItemKqtjDakaListMapSignInTime = rootView.findViewById(id);
      if (tvItemKqtjDakaListMapSignInTime == null) {
        break missingId;
      }

      id = R.id.tv_item_kqtj_daka_list_map_signOutAddress;
      TextView tvItemKqtjDakaListMapSignOutAddress = rootView.findViewById(id);
      if (tvItemKqtjDakaListMapSignOutAddress == null) {
        break missingId;
      }

      id = R.id.tv_item_kqtj_daka_list_map_signOutState;
      TextView tvItemKqtjDakaListMapSignOutState = rootView.findViewById(id);
      if (tvItemKqtjDakaListMapSignOutState == null) {
        break missingId;
      }

      id = R.id.tv_item_kqtj_daka_list_map_signOutTime;
      TextView tvItemKqtjDakaListMapSignOutTime = rootView.findViewById(id);
      if (tvItemKqtjDakaListMapSignOutTime == null) {
        break missingId;
      }

      id = R.id.tvMorningSignInAddress;
      TextView tvMorningSignInAddress = rootView.findViewById(id);
      if (tvMorningSignInAddress == null) {
        break missingId;
      }

      id = R.id.tvMorningSignInStatus;
      TextView tvMorningSignInStatus = rootView.findViewById(id);
      if (tvMorningSignInStatus == null) {
        break missingId;
      }

      id = R.id.tvMorningSignInTime;
      TextView tvMorningSignInTime = rootView.findViewById(id);
      if (tvMorningSignInTime == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.tvMorningSignOutAddress;
      TextView tvMorningSignOutAddress = rootView.findViewById(id);
      if (tvMorningSignOutAddress == null) {
        break missingId;
      }

      id = R.id.tvMorningSignOutStatus;
      TextView tvMorningSignOutStatus = rootView.findViewById(id);
      if (tvMorningSignOutStatus == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.tvMorningSignOutTime;
      TextView tvMorningSignOutTime = rootView.findViewById(id);
      if (tvMorningSignOutTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups. A root of another type that
      // contains every ID therefore fails with ClassCastException, not with the missing-view
      // error.
      return new ItemKqtjDakaListMapBinding((LinearLayout) rootView, ivItemKqtjDakaListMapPhoto,
          llAfternoonSignIn, llAfternoonSignOut, llItemKqtjDakaListMapSignIn,
          llItemKqtjDakaListMapSignOut, llKqtjDakaListMapMain, llMorningSignIn, llMorningSignOut,
          tvAfternoonSignInAddress, tvAfternoonSignInStatus, tvAfternoonSignInTime,
          tvAfternoonSignOutAddress, tvAfternoonSignOutStatus, tvAfternoonSignOutTime,
          tvItemKqtjDakaListMapDept, tvItemKqtjDakaListMapName, tvItemKqtjDakaListMapSignInAddress,
          tvItemKqtjDakaListMapSignInState, tvItemKqtjDakaListMapSignInTime,
          tvItemKqtjDakaListMapSignOutAddress, tvItemKqtjDakaListMapSignOutState,
          tvItemKqtjDakaListMapSignOutTime, tvMorningSignInAddress, tvMorningSignInStatus,
          tvMorningSignInTime, tvMorningSignOutAddress, tvMorningSignOutStatus,
          tvMorningSignOutTime);
    }
    // getResourceName turns the int ID into a package:type/entry string for the message. It throws
    // Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view as NullPointerException. For example, if only the name view is
    // absent, the message ends in id/tv_item_kqtj_daka_list_map_name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
