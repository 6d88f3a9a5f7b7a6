/*
 * Holds typed references to every view of the ac_call_on_detail layout: buttons, edit fields,
 * containers, three lists and a scroll view. inflate creates the layout and passes it to bind,
 * which looks up each view by id in a fixed order. The object is built only once all views are
 * found. The first id that finds nothing becomes a NullPointerException carrying its resource
 * name, so callers get either a complete binding or none.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;

public final class AcCallOnDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEvaluateSubmit;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etEvaluate;

  @NonNull
  public final EditText etFeedBackContent;

  @NonNull
  public final EditText etNextPlan;

  @NonNull
  public final LinearLayout ivVoiceFeedBack;

  @NonNull
  public final LinearLayout ivVoiceNextPlan;

  @NonNull
  public final LinearLayout llAddBuluInfo;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBuLuEdit;

  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final LinearLayout llEvaluateEdit;

  @NonNull
  public final LinearLayout llShowClient;

  /**
   * This is the binding of the included title bar, not a View; the view itself is
   * llTitleBar.getRoot().
   */
  @NonNull
  public final LCommonTitleBarBinding llTitleBar;

  @NonNull
  public final RecyclerView rvBaseInfo;

  @NonNull
  public final RecyclerView rvBuLuInfo;

  @NonNull
  public final RecyclerView rvEvaluate;

  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvEvaluateCount;

  @NonNull
  public final TextView tvShowClient;

  private AcCallOnDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEvaluateSubmit, @NonNull Button btnSubmit, @NonNull EditText etEvaluate,
      @NonNull EditText etFeedBackContent, @NonNull EditText etNextPlan,
      @NonNull LinearLayout ivVoiceFeedBack, @NonNull LinearLayout ivVoiceNextPlan,
      @NonNull LinearLayout llAddBuluInfo, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llBuLuEdit, @NonNull LinearLayout llEvaluate,
      @NonNull LinearLayout llEvaluateEdit, @NonNull LinearLayout llShowClient,
      @NonNull LCommonTitleBarBinding llTitleBar, @NonNull RecyclerView rvBaseInfo,
      @NonNull RecyclerView rvBuLuInfo, @NonNull RecyclerView rvEvaluate,
      @NonNull NestedScrollView svMain, @NonNull TextView tvAddress, @NonNull TextView tvClientName,
      @NonNull TextView tvEvaluateCount, @NonNull TextView tvShowClient) {
    this.rootView = rootView;
    this.btnEvaluateSubmit = btnEvaluateSubmit;
    this.btnSubmit = btnSubmit;
    this.etEvaluate = etEvaluate;
    this.etFeedBackContent = etFeedBackContent;
    this.etNextPlan = etNextPlan;
    this.ivVoiceFeedBack = ivVoiceFeedBack;
    this.ivVoiceNextPlan = ivVoiceNextPlan;
    this.llAddBuluInfo = llAddBuluInfo;
    this.llAddress = llAddress;
    this.llBuLuEdit = llBuLuEdit;
    this.llEvaluate = llEvaluate;
    this.llEvaluateEdit = llEvaluateEdit;
    this.llShowClient = llShowClient;
    this.llTitleBar = llTitleBar;
    this.rvBaseInfo = rvBaseInfo;
    this.rvBuLuInfo = rvBuLuInfo;
    this.rvEvaluate = rvEvaluate;
    this.svMain = svMain;
    this.tvAddress = tvAddress;
    this.tvClientName = tvClientName;
    this.tvEvaluateCount = tvEvaluateCount;
    this.tvShowClient = tvShowClient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCallOnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCallOnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params without adding the view.
    // The view is added afterwards only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_call_on_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCallOnDetailBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view and reports its id below.
    int id;
    missingId: {
      // id is set before each lookup, so on a break it still holds the id that failed.
      id = R.id.btnEvaluateSubmit;
      Button btnEvaluateSubmit = rootView.findViewById(id);
      if (btnEvaluateSubmit == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etEvaluate;
      EditText etEvaluate = rootView.findViewById(id);
      if (etEvaluate == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.etFeedBackContent;
      EditText etFeedBackContent = rootView.findViewById(id);
      if (etFeedBackContent == null) {
        break missingId;
      }

      id = R.id.etNextPlan;
      EditText etNextPlan = rootView.findViewById(id);
      if (etNextPlan == null) {
        break missingId;
      }

      id = R.id.ivVoiceFeedBack;
      // findViewById is generic, so the declared type decides the cast. A view that exists but has
      // another type throws ClassCastException here rather than taking the missing-view path.
      LinearLayout ivVoiceFeedBack = rootView.findViewById(id);
      if (ivVoiceFeedBack == null) {
        break missingId;
      }

      id = R.id.ivVoiceNextPlan;
      LinearLayout ivVoiceNextPlan = rootView.findViewById(id);
      if (ivVoiceNextPlan == null) {
        break missingId;
      }

      id = R.id.llAddBuluInfo;
      LinearLayout llAddBuluInfo = rootView.findViewById(id);
      if (llAddBuluInfo == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llBuLuEdit;
      LinearLayout llBuLuEdit = rootView.findViewById(id);
      if (llBuLuEdit == null) {
        break missingId;
      }

      id = R.id.llEvaluate;
      LinearLayout llEvaluate = rootView.findViewById(id);
      if (llEvaluate == null) {
        break missingId;
      }

      id = R.id.llEvaluateEdit;
      LinearLayout llEvaluateEdit = rootView.findViewById(id);
      if (llEvaluateEdit == null) {
        break missingId;
      }

      id = R.id.llShowClient;
      LinearLayout llShowClient = rootView.findViewById(id);
      if (llShowClient == null) {
        break missingId;
      }

      id = R.id.llTitleBar;
      View llTitleBar = rootView.findViewById(id);
      if (llTitleBar == null) {
        break missingId;
      }
      // The include is found as a plain View and wrapped in its own binding. That binding's bind
      // checks the title bar's inner views and throws for any of them itself.
      LCommonTitleBarBinding binding_llTitleBar = LCommonTitleBarBinding.bind(llTitleBar);

      id = R.id.rvBaseInfo;
      RecyclerView rvBaseInfo = rootView.findViewById(id);
      if (rvBaseInfo == null) {
        break missingId;
      }

      id = R.id.rvBuLuInfo;
      RecyclerView rvBuLuInfo = rootView.findViewById(id);
      if (rvBuLuInfo == null) {
        break missingId;
      }

      id = R.id.rvEvaluate;
      RecyclerView rvEvaluate = rootView.findViewById(id);
      if (rvEvaluate == null) {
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

      id = R.id.tvClientName;
      TextView tvClientName = rootView.findViewById(id);
      if (tvClientName == null) {
        break missingId;
      }

      id = R.id.tvEvaluateCount;
      TextView tvEvaluateCount = rootView.findViewById(id);
      if (tvEvaluateCount == null) {
        break missingId;
      }

      id = R.id.tvShowClient;
      TextView tvShowClient = rootView.findViewById(id);
      if (tvShowClient == null) {
        break missingId;
      }

      // Arguments follow the private constructor's order. rootView is cast to LinearLayout, so a
      // root of any other type fails here.
      return new AcCallOnDetailBinding((LinearLayout) rootView, btnEvaluateSubmit, btnSubmit,
          etEvaluate, etFeedBackContent, etNextPlan, ivVoiceFeedBack, ivVoiceNextPlan,
          llAddBuluInfo, llAddress, llBuLuEdit, llEvaluate, llEvaluateEdit, llShowClient,
          binding_llTitleBar, rvBaseInfo, rvBuLuInfo, rvEvaluate, svMain, tvAddress, tvClientName,
          tvEvaluateCount, tvShowClient);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
