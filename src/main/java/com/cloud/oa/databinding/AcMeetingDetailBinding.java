/*
 * Holds typed references to the views of the ac_meeting_detail layout, so screen code never looks
 * them up by id itself. Instances come only from the static factories. inflate builds the view
 * tree from the layout resource and hands its root to bind. bind finds each required child by id
 * in a fixed order, then either builds the object or throws, naming the first id it could not
 * find. The title bar child is wrapped in its own LCommonTitleBarBinding, and every reference is
 * final and set once in the private constructor.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;

public final class AcMeetingDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires; it is the
   * same view that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flEmptyHint;

  @NonNull
  public final LinearLayout llJiYao;

  @NonNull
  public final LinearLayout llJianJie;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final LinearLayout llPerson;

  @NonNull
  public final LinearLayout llPersonList;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view, so the title bar's
   * own children are reached through it instead of through a second lookup here.
   */
  @NonNull
  public final LCommonTitleBarBinding llTitleBar;

  @NonNull
  public final LinearLayout llYuHuiBuMen;

  @NonNull
  public final RecyclerView rvJiYaoFile;

  @NonNull
  public final RecyclerView rvPersonList;

  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBoHui;

  @NonNull
  public final TextView tvBuMen;

  @NonNull
  public final TextView tvBuMenKey;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFaQiRen;

  @NonNull
  public final TextView tvJiYao;

  @NonNull
  public final TextView tvJianJie;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvPersonListTitle;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTongYi;

  @NonNull
  public final TextView tvYuHuiBuMen;

  /**
   * Private so that every instance passes through the null checks in bind; the constructor only
   * stores its arguments and checks nothing itself.
   */
  private AcMeetingDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flEmptyHint, @NonNull LinearLayout llJiYao,
      @NonNull LinearLayout llJianJie, @NonNull LinearLayout llOperation,
      @NonNull LinearLayout llPerson, @NonNull LinearLayout llPersonList,
      @NonNull LCommonTitleBarBinding llTitleBar, @NonNull LinearLayout llYuHuiBuMen,
      @NonNull RecyclerView rvJiYaoFile, @NonNull RecyclerView rvPersonList,
      @NonNull NestedScrollView svMain, @NonNull TextView tvAddress, @NonNull TextView tvBoHui,
      @NonNull TextView tvBuMen, @NonNull TextView tvBuMenKey, @NonNull TextView tvEndTime,
      @NonNull TextView tvFaQiRen, @NonNull TextView tvJiYao, @NonNull TextView tvJianJie,
      @NonNull TextView tvPerson, @NonNull TextView tvPersonListTitle,
      @NonNull TextView tvStartTime, @NonNull TextView tvTitle, @NonNull TextView tvTongYi,
      @NonNull TextView tvYuHuiBuMen) {
    this.rootView = rootView;
    this.flEmptyHint = flEmptyHint;
    this.llJiYao = llJiYao;
    this.llJianJie = llJianJie;
    this.llOperation = llOperation;
    this.llPerson = llPerson;
    this.llPersonList = llPersonList;
    this.llTitleBar = llTitleBar;
    this.llYuHuiBuMen = llYuHuiBuMen;
    this.rvJiYaoFile = rvJiYaoFile;
    this.rvPersonList = rvPersonList;
    this.svMain = svMain;
    this.tvAddress = tvAddress;
    this.tvBoHui = tvBoHui;
    this.tvBuMen = tvBuMen;
    this.tvBuMenKey = tvBuMenKey;
    this.tvEndTime = tvEndTime;
    this.tvFaQiRen = tvFaQiRen;
    this.tvJiYao = tvJiYao;
    this.tvJianJie = tvJianJie;
    this.tvPerson = tvPerson;
    this.tvPersonListTitle = tvPersonListTitle;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.tvTongYi = tvTongYi;
    this.tvYuHuiBuMen = tvYuHuiBuMen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMeetingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout attributes take effect only once the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMeetingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below still lets the inflater use parent to build
    // layout params, while attaching stays under this method's control; with false, inflate
    // returns the new root rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.ac_meeting_detail, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMeetingDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Each lookup sets id before calling findViewById, so a break leaves id holding the id that
    // was not found. Lookups run in field order, so if both tvBoHui and tvTitle are absent, only
    // tvBoHui is reported.
    missingId: {
      id = R.id.flEmptyHint;
      // findViewById searches rootView and all of its descendants and returns the first match, so
      // an id used twice in the layout binds to whichever view comes first in tree order.
      FrameLayout flEmptyHint = rootView.findViewById(id);
      if (flEmptyHint == null) {
        break missingId;
      }

      id = R.id.llJiYao;
      LinearLayout llJiYao = rootView.findViewById(id);
      if (llJiYao == null) {
        break missingId;
      }

      id = R.id.llJianJie;
      LinearLayout llJianJie = rootView.findViewById(id);
      if (llJianJie == null) {
        break missingId;
      }

      id = R.id.llOperation;
      LinearLayout llOperation = rootView.findViewById(id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.llPerson;
      LinearLayout llPerson = rootView.findViewById(id);
      if (llPerson == null) {
        break missingId;
      }

      id = R.id.llPersonList;
      LinearLayout llPersonList = rootView.findViewById(id);
      if (llPersonList == null) {
        break missingId;
      }

      id = R.id.llTitleBar;
      View llTitleBar = rootView.findViewById(id);
      if (llTitleBar == null) {
        break missingId;
      }
      // Runs only after the null check above; any checks on the title bar's own children happen
      // inside LCommonTitleBarBinding.bind.
      LCommonTitleBarBinding binding_llTitleBar = LCommonTitleBarBinding.bind(llTitleBar);

      id = R.id.llYuHuiBuMen;
      LinearLayout llYuHuiBuMen = rootView.findViewById(id);
      if (llYuHuiBuMen == null) {
        break missingId;
      }

      id = R.id.rvJiYaoFile;
      RecyclerView rvJiYaoFile = rootView.findViewById(id);
      if (rvJiYaoFile == null) {
        break missingId;
      }

      id = R.id.rvPersonList;
      RecyclerView rvPersonList = rootView.findViewById(id);
      if (rvPersonList == null) {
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

      id = R.id.tvBoHui;
      TextView tvBoHui = rootView.findViewById(id);
      if (tvBoHui == null) {
        break missingId;
      }

      id = R.id.tvBuMen;
      TextView tvBuMen = rootView.findViewById(id);
      if (tvBuMen == null) {
        break missingId;
      }

      id = R.id.tvBuMenKey;
      TextView tvBuMenKey = rootView.findViewById(id);
      if (tvBuMenKey == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvFaQiRen;
      TextView tvFaQiRen = rootView.findViewById(id);
      if (tvFaQiRen == null) {
        break missingId;
      }

      id = R.id.tvJiYao;
      TextView tvJiYao = rootView.findViewById(id);
      if (tvJiYao == null) {
        break missingId;
      }

      id = R.id.tvJianJie;
      TextView tvJianJie = rootView.findViewById(id);
      if (tvJianJie == null) {
        break missingId;
      }

      id = R.id.tvPerson;
      TextView tvPerson = rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tvPersonListTitle;
      TextView tvPersonListTitle = rootView.findViewById(id);
      if (tvPersonListTitle == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTongYi;
      TextView tvTongYi = rootView.findViewById(id);
      if (tvTongYi == null) {
        break missingId;
      }

      id = R.id.tvYuHuiBuMen;
      TextView tvYuHuiBuMen = rootView.findViewById(id);
      if (tvYuHuiBuMen == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root's type is never checked the way the
      // children are, so a rootView of another type fails this cast with a ClassCastException.
      return new AcMeetingDetailBinding((LinearLayout) rootView, flEmptyHint, llJiYao, llJianJie,
          llOperation, llPerson, llPersonList, binding_llTitleBar, llYuHuiBuMen, rvJiYaoFile,
          rvPersonList, svMain, tvAddress, tvBoHui, tvBuMen, tvBuMenKey, tvEndTime, tvFaQiRen,
          tvJiYao, tvJianJie, tvPerson, tvPersonListTitle, tvStartTime, tvTitle, tvTongYi,
          tvYuHuiBuMen);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so the message ends
    // in something like id/tvTitle instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time, so a layout that lacks any required view fails at once
    // rather than later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
