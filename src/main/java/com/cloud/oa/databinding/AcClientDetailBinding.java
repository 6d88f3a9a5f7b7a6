/*
 * Holds typed references to the views of the ac_client_detail layout, so callers can reach them
 * without their own findViewById calls. Either inflate overload creates the layout and hands its
 * root to bind. bind looks up each required child by id, wraps the included title bar in its own
 * binding, and passes everything to the private constructor. The object stores each reference once
 * and never changes it. If any required view is absent, bind stops at the first one and throws
 * instead of returning a partly filled binding.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;

/**
 * Instances come only from bind, because the constructor is private, so every public field is set
 * and non-null once an object exists.
 */
public final class AcClientDetailBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout; bind casts the view it receives to LinearLayout, so a
   * root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddContacts;

  @NonNull
  public final ImageView ivIsChangYong;

  @NonNull
  public final LinearLayout llIsChangYong;

  @NonNull
  public final LinearLayout llPartnersName;

  @NonNull
  public final LinearLayout llShowAddress;

  /**
   * Stores the binding made from the view with id llTitleBar, not that view itself.
   */
  @NonNull
  public final LCommonTitleBarBinding llTitleBar;

  @NonNull
  public final RecyclerView rvContactsList;

  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBedNum;

  @NonNull
  public final TextView tvBusinessSource;

  @NonNull
  public final TextView tvIntention;

  @NonNull
  public final TextView tvLeave;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPartnersName;

  @NonNull
  public final TextView tvProperty;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTrade;

  @NonNull
  public final TextView tvType;

  /**
   * Called only at the end of bind, after all lookups have succeeded; the argument order here must
   * match that call, since many neighbouring parameters share the TextView type and a swap would
   * still compile.
   */
  private AcClientDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddContacts,
      @NonNull ImageView ivIsChangYong, @NonNull LinearLayout llIsChangYong,
      @NonNull LinearLayout llPartnersName, @NonNull LinearLayout llShowAddress,
      @NonNull LCommonTitleBarBinding llTitleBar, @NonNull RecyclerView rvContactsList,
      @NonNull NestedScrollView svMain, @NonNull TextView tvAddress, @NonNull TextView tvBedNum,
      @NonNull TextView tvBusinessSource, @NonNull TextView tvIntention,
      @NonNull TextView tvLeave, @NonNull TextView tvName, @NonNull TextView tvPartnersName,
      @NonNull TextView tvProperty, @NonNull TextView tvRemark, @NonNull TextView tvTrade,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnAddContacts = btnAddContacts;
    this.ivIsChangYong = ivIsChangYong;
    this.llIsChangYong = llIsChangYong;
    this.llPartnersName = llPartnersName;
    this.llShowAddress = llShowAddress;
    this.llTitleBar = llTitleBar;
    this.rvContactsList = rvContactsList;
    this.svMain = svMain;
    this.tvAddress = tvAddress;
    this.tvBedNum = tvBedNum;
    this.tvBusinessSource = tvBusinessSource;
    this.tvIntention = tvIntention;
    this.tvLeave = tvLeave;
    this.tvName = tvName;
    this.tvPartnersName = tvPartnersName;
    this.tvProperty = tvProperty;
    this.tvRemark = tvRemark;
    this.tvTrade = tvTrade;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the inflater has no container from
   * which to build layout params for the root.
   */
  @NonNull
  public static AcClientDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcClientDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so it can still supply layout
    // params while attaching happens in the next step; when attachToParent is true, parent must be
    // non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.ac_client_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast on the first absent view: each null result breaks out of the labelled block with id
   * still naming that lookup, so later lookups are skipped. findViewById searches the root and all
   * its descendants, and its generic result is cast to the declared type, so a view whose class in
   * the layout differs from the local's type throws ClassCastException.
   */
  @NonNull
  public static AcClientDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnAddContacts;
      Button btnAddContacts = rootView.findViewById(id);
      if (btnAddContacts == null) {
        break missingId;
      }

      id = R.id.ivIsChangYong;
      ImageView ivIsChangYong = rootView.findViewById(id);
      if (ivIsChangYong == null) {
        break missingId;
      }

      id = R.id.llIsChangYong;
      LinearLayout llIsChangYong = rootView.findViewById(id);
      if (llIsChangYong == null) {
        break missingId;
      }

      id = R.id.llPartnersName;
      LinearLayout llPartnersName = rootView.findViewById(id);
      if (llPartnersName == null) {
        break missingId;
      }

      id = R.id.llShowAddress;
      LinearLayout llShowAddress = rootView.findViewById(id);
      if (llShowAddress == null) {
        break missingId;
      }

      id = R.id.llTitleBar;
      // Fetched as a plain View because only the nested binding is kept; the null check must come
      // before LCommonTitleBarBinding.bind so a missing title bar is reported by its id.
      View llTitleBar = rootView.findViewById(id);
      if (llTitleBar == null) {
        break missingId;
      }
      LCommonTitleBarBinding binding_llTitleBar = LCommonTitleBarBinding.bind(llTitleBar);

      id = R.id.rvContactsList;
      RecyclerView rvContactsList = rootView.findViewById(id);
      if (rvContactsList == null) {
        break missingId;
      }

      id = R.id.svMain;
      NestedScrollView svMain = rootView.findViewById(id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBedNum;
      TextView tvBedNum = rootView.findViewById(id);
      if (tvBedNum == null) {
        break missingId;
      }

      id = R.id.tvBusinessSource;
      TextView tvBusinessSource = rootView.findViewById(id);
      if (tvBusinessSource == null) {
        break missingId;
      }

      id = R.id.tvIntention;
      TextView tvIntention = rootView.findViewById(id);
      if (tvIntention == null) {
        break missingId;
      }

      id = R.id.tvLeave;
      TextView tvLeave = rootView.findViewById(id);
      if (tvLeave == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPartnersName;
      TextView tvPartnersName = rootView.findViewById(id);
      if (tvPartnersName == null) {
        break missingId;
      }

      id = R.id.tvProperty;
      TextView tvProperty = rootView.findViewById(id);
      if (tvProperty == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvTrade;
      TextView tvTrade = rootView.findViewById(id);
      if (tvTrade == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new AcClientDetailBinding((LinearLayout) rootView, btnAddContacts, ivIsChangYong,
          llIsChangYong, llPartnersName, llShowAddress, binding_llTitleBar, rvContactsList, svMain,
          tvAddress, tvBedNum, tvBusinessSource, tvIntention, tvLeave, tvName, tvPartnersName,
          tvProperty, tvRemark, tvTrade, tvType);
    }
    // getResourceName converts the numeric id into its full name in the form package:id/entry, so
    // the message names the missing view rather than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
