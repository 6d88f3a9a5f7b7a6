/*
 * Binds the views of the ac_project_detail layout to typed, final fields, so screen code reaches
 * each view without its own lookups. The inflate methods build the layout and pass its root to
 * bind. bind finds each required child by id in a fixed order and calls the private constructor
 * only when every one is present; otherwise it throws a NullPointerException naming the first id
 * it could not find. The title bar is exposed as its own LCommonTitleBarBinding, built from the
 * view with id llTitleBar. An instance only holds references, set once at construction.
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
import com.cloud.oa.widget.TagFlowGridView;

/**
 * The only ways to get an instance are inflate and bind, because the constructor is private; so a
 * binding never exists with a field left null.
 */
public final class AcProjectDetailBinding implements ViewBinding {
  /**
   * This is the view bind was given, cast to LinearLayout. It is returned by getRoot and is the
   * view to hand to setContentView or to add to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEvaluateSubmit;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnSubmitKaoHe;

  @NonNull
  public final EditText etEvaluate;

  @NonNull
  public final EditText etKaoHeContent;

  @NonNull
  public final EditText etShiJiContent;

  @NonNull
  public final LinearLayout ivVoice;

  @NonNull
  public final LinearLayout llAddBuMenKaoHe;

  @NonNull
  public final LinearLayout llAddBuluInfo;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBackTime;

  @NonNull
  public final LinearLayout llBmkhgzzl;

  @NonNull
  public final LinearLayout llBmkhwcqk;

  @NonNull
  public final LinearLayout llBuLuEdit;

  @NonNull
  public final LinearLayout llBuMenKaoHe;

  @NonNull
  public final LinearLayout llBuMenKaoHeEdit;

  @NonNull
  public final LinearLayout llCheckType;

  @NonNull
  public final LinearLayout llClientEvaluate;

  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final LinearLayout llEvaluateEdit;

  @NonNull
  public final LinearLayout llFinishTime;

  @NonNull
  public final LinearLayout llLeaveTime;

  @NonNull
  public final LinearLayout llShowClient;

  /**
   * This is not a view but a nested binding for the included title bar, so its children are
   * reached through llTitleBar's own fields.
   */
  @NonNull
  public final LCommonTitleBarBinding llTitleBar;

  @NonNull
  public final RecyclerView rvBaseInfo;

  @NonNull
  public final RecyclerView rvBuLuInfo;

  @NonNull
  public final RecyclerView rvBuMenKaoHe;

  @NonNull
  public final RecyclerView rvClientEvaluate;

  @NonNull
  public final RecyclerView rvEvaluate;

  @NonNull
  public final NestedScrollView svMain;

  /**
   * TagFlowGridView is the app's own widget; bind casts to it, so the element with this id in the
   * layout must be that class or a subclass, or binding fails with ClassCastException.
   */
  @NonNull
  public final TagFlowGridView tagFlow;

  @NonNull
  public final TagFlowGridView tagFlowBmkhgzzl;

  @NonNull
  public final TagFlowGridView tagFlowBmkhwcqk;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBackTime;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvEvaluateCount;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvLeaveTime;

  @NonNull
  public final TextView tvShowClient;

  /**
   * Parameters follow the field order. Many share a type, so swapping two of the same type would
   * still compile but wire the wrong view to a field; keep the call in bind in the same order.
   */
  private AcProjectDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnEvaluateSubmit,
      @NonNull Button btnSubmit, @NonNull Button btnSubmitKaoHe, @NonNull EditText etEvaluate,
      @NonNull EditText etKaoHeContent, @NonNull EditText etShiJiContent,
      @NonNull LinearLayout ivVoice, @NonNull LinearLayout llAddBuMenKaoHe,
      @NonNull LinearLayout llAddBuluInfo, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llBackTime, @NonNull LinearLayout llBmkhgzzl,
      @NonNull LinearLayout llBmkhwcqk, @NonNull LinearLayout llBuLuEdit,
      @NonNull LinearLayout llBuMenKaoHe, @NonNull LinearLayout llBuMenKaoHeEdit,
      @NonNull LinearLayout llCheckType, @NonNull LinearLayout llClientEvaluate,
      @NonNull LinearLayout llEvaluate, @NonNull LinearLayout llEvaluateEdit,
      @NonNull LinearLayout llFinishTime, @NonNull LinearLayout llLeaveTime,
      @NonNull LinearLayout llShowClient, @NonNull LCommonTitleBarBinding llTitleBar,
      @NonNull RecyclerView rvBaseInfo, @NonNull RecyclerView rvBuLuInfo,
      @NonNull RecyclerView rvBuMenKaoHe, @NonNull RecyclerView rvClientEvaluate,
      @NonNull RecyclerView rvEvaluate, @NonNull NestedScrollView svMain,
      @NonNull TagFlowGridView tagFlow, @NonNull TagFlowGridView tagFlowBmkhgzzl,
      @NonNull TagFlowGridView tagFlowBmkhwcqk, @NonNull TextView tvAddress,
      @NonNull TextView tvBackTime, @NonNull TextView tvClientName,
      @NonNull TextView tvEvaluateCount, @NonNull TextView tvFinishTime,
      @NonNull TextView tvLeaveTime, @NonNull TextView tvShowClient) {
    this.rootView = rootView;
    this.btnEvaluateSubmit = btnEvaluateSubmit;
    this.btnSubmit = btnSubmit;
    this.btnSubmitKaoHe = btnSubmitKaoHe;
    this.etEvaluate = etEvaluate;
    this.etKaoHeContent = etKaoHeContent;
    this.etShiJiContent = etShiJiContent;
    this.ivVoice = ivVoice;
    this.llAddBuMenKaoHe = llAddBuMenKaoHe;
    this.llAddBuluInfo = llAddBuluInfo;
    this.llAddress = llAddress;
    this.llBackTime = llBackTime;
    this.llBmkhgzzl = llBmkhgzzl;
    this.llBmkhwcqk = llBmkhwcqk;
    this.llBuLuEdit = llBuLuEdit;
    this.llBuMenKaoHe = llBuMenKaoHe;
    this.llBuMenKaoHeEdit = llBuMenKaoHeEdit;
    this.llCheckType = llCheckType;
    this.llClientEvaluate = llClientEvaluate;
    this.llEvaluate = llEvaluate;
    this.llEvaluateEdit = llEvaluateEdit;
    this.llFinishTime = llFinishTime;
    this.llLeaveTime = llLeaveTime;
    this.llShowClient = llShowClient;
    this.llTitleBar = llTitleBar;
    this.rvBaseInfo = rvBaseInfo;
    this.rvBuLuInfo = rvBuLuInfo;
    this.rvBuMenKaoHe = rvBuMenKaoHe;
    this.rvClientEvaluate = rvClientEvaluate;
    this.rvEvaluate = rvEvaluate;
    this.svMain = svMain;
    this.tagFlow = tagFlow;
    this.tagFlowBmkhgzzl = tagFlowBmkhgzzl;
    this.tagFlowBmkhwcqk = tagFlowBmkhwcqk;
    this.tvAddress = tvAddress;
    this.tvBackTime = tvBackTime;
    this.tvClientName = tvClientName;
    this.tvEvaluateCount = tvEvaluateCount;
    this.tvFinishTime = tvFinishTime;
    this.tvLeaveTime = tvLeaveTime;
    this.tvShowClient = tvShowClient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This implements ViewBinding, so generic code holding only a ViewBinding can still get the
    // root view.
    return rootView;
  }

  @NonNull
  public static AcProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout parameters for the root, so the root's
    // layout_* attributes from the XML are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be built; attaching is done by
    // hand below. With attach set to true, inflate would return the parent, not the layout root
    // that bind needs.
    View root = inflater.inflate(R.layout.ac_project_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws only once the root is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static AcProjectDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id naming that view.
    int id;
    // id is declared outside the labeled block so it is still in scope after a break. For example,
    // if btnEvaluateSubmit is found but btnSubmit is not, id holds R.id.btnSubmit when control
    // reaches the error path below.
    missingId: {
      // The lookup order decides which id the error reports when several views are missing: the
      // first one checked that is absent.
      id = R.id.btnEvaluateSubmit;
      // findViewById searches rootView and its descendants. The cast throws ClassCastException,
      // not the missing-view error, if a view with this id exists but is not a Button.
      Button btnEvaluateSubmit = (Button) rootView.findViewById(id);
      if (btnEvaluateSubmit == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnSubmitKaoHe;
      Button btnSubmitKaoHe = (Button) rootView.findViewById(id);
      if (btnSubmitKaoHe == null) {
        break missingId;
      }

      id = R.id.etEvaluate;
      EditText etEvaluate = (EditText) rootView.findViewById(id);
      if (etEvaluate == null) {
        break missingId;
      }

      id = R.id.etKaoHeContent;
      EditText etKaoHeContent = (EditText) rootView.findViewById(id);
      if (etKaoHeContent == null) {
        break missingId;
      }

      id = R.id.etShiJiContent;
      EditText etShiJiContent = (EditText) rootView.findViewById(id);
      if (etShiJiContent == null) {
        break missingId;
      }

      id = R.id.ivVoice;
      LinearLayout ivVoice = (LinearLayout) rootView.findViewById(id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.llAddBuMenKaoHe;
      LinearLayout llAddBuMenKaoHe = (LinearLayout) rootView.findViewById(id);
      if (llAddBuMenKaoHe == null) {
        break missingId;
      }

      id = R.id.llAddBuluInfo;
      LinearLayout llAddBuluInfo = (LinearLayout) rootView.findViewById(id);
      if (llAddBuluInfo == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = (LinearLayout) rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llBackTime;
      LinearLayout llBackTime = (LinearLayout) rootView.findViewById(id);
      if (llBackTime == null) {
        break missingId;
      }

      id = R.id.llBmkhgzzl;
      LinearLayout llBmkhgzzl = (LinearLayout) rootView.findViewById(id);
      if (llBmkhgzzl == null) {
        break missingId;
      }

      id = R.id.llBmkhwcqk;
      LinearLayout llBmkhwcqk = (LinearLayout) rootView.findViewById(id);
      if (llBmkhwcqk == null) {
        break missingId;
      }

      id = R.id.llBuLuEdit;
      LinearLayout llBuLuEdit = (LinearLayout) rootView.findViewById(id);
      if (llBuLuEdit == null) {
        break missingId;
      }

      id = R.id.llBuMenKaoHe;
      LinearLayout llBuMenKaoHe = (LinearLayout) rootView.findViewById(id);
      if (llBuMenKaoHe == null) {
        break missingId;
      }

      id = R.id.llBuMenKaoHeEdit;
      LinearLayout llBuMenKaoHeEdit = (LinearLayout) rootView.findViewById(id);
      if (llBuMenKaoHeEdit == null) {
        break missingId;
      }

      id = R.id.llCheckType;
      LinearLayout llCheckType = (LinearLayout) rootView.findViewById(id);
      if (llCheckType == null) {
        break missingId;
      }

      id = R.id.llClientEvaluate;
      LinearLayout llClientEvaluate = (LinearLayout) rootView.findViewById(id);
      if (llClientEvaluate == null) {
        break missingId;
      }

      id = R.id.llEvaluate;
      LinearLayout llEvaluate = (LinearLayout) rootView.findViewById(id);
      if (llEvaluate == null) {
        break missingId;
      }

      id = R.id.llEvaluateEdit;
      LinearLayout llEvaluateEdit = (LinearLayout) rootView.findViewById(id);
      if (llEvaluateEdit == null) {
        break missingId;
      }

      id = R.id.llFinishTime;
      LinearLayout llFinishTime = (LinearLayout) rootView.findViewById(id);
      if (llFinishTime == null) {
        break missingId;
      }

      id = R.id.llLeaveTime;
      LinearLayout llLeaveTime = (LinearLayout) rootView.findViewById(id);
      if (llLeaveTime == null) {
        break missingId;
      }

      id = R.id.llShowClient;
      LinearLayout llShowClient = (LinearLayout) rootView.findViewById(id);
      if (llShowClient == null) {
        break missingId;
      }

      id = R.id.llTitleBar;
      // The title bar is fetched as a plain View with no cast, because only
      // LCommonTitleBarBinding.bind below needs it and checks its inner views itself.
      View llTitleBar = rootView.findViewById(id);
      if (llTitleBar == null) {
        break missingId;
      }
      // This nested bind can throw for the title bar's own missing children, in which case the
      // message names an id inside the title bar rather than one checked here.
      LCommonTitleBarBinding binding_llTitleBar = LCommonTitleBarBinding.bind(llTitleBar);

      id = R.id.rvBaseInfo;
      RecyclerView rvBaseInfo = (RecyclerView) rootView.findViewById(id);
      if (rvBaseInfo == null) {
        break missingId;
      }

      id = R.id.rvBuLuInfo;
      RecyclerView rvBuLuInfo = (RecyclerView) rootView.findViewById(id);
      if (rvBuLuInfo == null) {
        break missingId;
      }

      id = R.id.rvBuMenKaoHe;
      RecyclerView rvBuMenKaoHe = (RecyclerView) rootView.findViewById(id);
      if (rvBuMenKaoHe == null) {
        break missingId;
      }

      id = R.id.rvClientEvaluate;
      RecyclerView rvClientEvaluate = (RecyclerView) rootView.findViewById(id);
      if (rvClientEvaluate == null) {
        break missingId;
      }

      id = R.id.rvEvaluate;
      RecyclerView rvEvaluate = (RecyclerView) rootView.findViewById(id);
      if (rvEvaluate == null) {
        break missingId;
      }

      id = R.id.svMain;
      // The scroll container is bound like the others; the same id must exist in the layout even
      // if screen code never touches it.
      NestedScrollView svMain = (NestedScrollView) rootView.findViewById(id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.tagFlow;
      TagFlowGridView tagFlow = (TagFlowGridView) rootView.findViewById(id);
      if (tagFlow == null) {
        break missingId;
      }

      id = R.id.tagFlowBmkhgzzl;
      TagFlowGridView tagFlowBmkhgzzl = (TagFlowGridView) rootView.findViewById(id);
      if (tagFlowBmkhgzzl == null) {
        break missingId;
      }

      id = R.id.tagFlowBmkhwcqk;
      TagFlowGridView tagFlowBmkhwcqk = (TagFlowGridView) rootView.findViewById(id);
      if (tagFlowBmkhwcqk == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBackTime;
      TextView tvBackTime = (TextView) rootView.findViewById(id);
      if (tvBackTime == null) {
        break missingId;
      }

      id = R.id.tvClientName;
      TextView tvClientName = (TextView) rootView.findViewById(id);
      if (tvClientName == null) {
        break missingId;
      }

      id = R.id.tvEvaluateCount;
      TextView tvEvaluateCount = (TextView) rootView.findViewById(id);
      if (tvEvaluateCount == null) {
        break missingId;
      }

      id = R.id.tvFinishTime;
      TextView tvFinishTime = (TextView) rootView.findViewById(id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tvLeaveTime;
      TextView tvLeaveTime = (TextView) rootView.findViewById(id);
      if (tvLeaveTime == null) {
        break missingId;
      }

      id = R.id.tvShowClient;
      TextView tvShowClient = (TextView) rootView.findViewById(id);
      if (tvShowClient == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. rootView itself must be a
      // LinearLayout, or this cast throws ClassCastException.
      return new AcProjectDetailBinding((LinearLayout) rootView, btnEvaluateSubmit, btnSubmit,
          btnSubmitKaoHe, etEvaluate, etKaoHeContent, etShiJiContent, ivVoice, llAddBuMenKaoHe,
          llAddBuluInfo, llAddress, llBackTime, llBmkhgzzl, llBmkhwcqk, llBuLuEdit, llBuMenKaoHe,
          llBuMenKaoHeEdit, llCheckType, llClientEvaluate, llEvaluate, llEvaluateEdit, llFinishTime,
          llLeaveTime, llShowClient, binding_llTitleBar, rvBaseInfo, rvBuLuInfo, rvBuMenKaoHe,
          rvClientEvaluate, rvEvaluate, svMain, tagFlow, tagFlowBmkhgzzl, tagFlowBmkhwcqk, tvAddress,
          tvBackTime, tvClientName, tvEvaluateCount, tvFinishTime, tvLeaveTime, tvShowClient);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding; a layout that lacks any
    // of these ids fails at bind time, not later at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
