/*
 * Binds the ac_project_save_new layout to typed fields, one for each required view plus a nested
 * binding for the title bar. inflate inflates the layout and passes its root to bind. bind
 * resolves 21 ids in a fixed order and turns the llTitleBar view into its own binding partway
 * through. The private constructor is reached only when every lookup succeeds, and the root must
 * be a FrameLayout.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;

public final class AcProjectSaveNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etContent;

  /**
   * Typed as LinearLayout because bind looks it up with that type; a view of another class under
   * this id makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout ivVoice;

  @NonNull
  public final LinearLayout llClientContacts;

  @NonNull
  public final LinearLayout llClientName;

  @NonNull
  public final LinearLayout llClientProject;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llOtherRen;

  @NonNull
  public final LinearLayout llStartTime;

  /**
   * Holds a nested binding built from the view under R.id.llTitleBar rather than the view itself,
   * so any views inside the title bar are reached through that binding.
   */
  @NonNull
  public final LCommonTitleBarBinding llTitleBar;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout llWeiHuRen;

  /**
   * A NestedScrollView from androidx.core, not the platform ScrollView, so only that class can
   * satisfy this lookup.
   */
  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final TextView tvClientContacts;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvClientProject;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvOtherRen;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWeiHuRen;

  /**
   * Private, so only bind can call it, and bind does so only after all 21 lookups and the nested
   * bind have succeeded.
   */
  private AcProjectSaveNewBinding(@NonNull FrameLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etContent, @NonNull LinearLayout ivVoice,
      @NonNull LinearLayout llClientContacts, @NonNull LinearLayout llClientName,
      @NonNull LinearLayout llClientProject, @NonNull LinearLayout llEndTime,
      @NonNull LinearLayout llOtherRen, @NonNull LinearLayout llStartTime,
      @NonNull LCommonTitleBarBinding llTitleBar, @NonNull LinearLayout llType,
      @NonNull LinearLayout llWeiHuRen, @NonNull NestedScrollView svMain,
      @NonNull TextView tvClientContacts, @NonNull TextView tvClientName,
      @NonNull TextView tvClientProject, @NonNull TextView tvEndTime, @NonNull TextView tvOtherRen,
      @NonNull TextView tvStartTime, @NonNull TextView tvType, @NonNull TextView tvWeiHuRen) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.ivVoice = ivVoice;
    this.llClientContacts = llClientContacts;
    this.llClientName = llClientName;
    this.llClientProject = llClientProject;
    this.llEndTime = llEndTime;
    this.llOtherRen = llOtherRen;
    this.llStartTime = llStartTime;
    this.llTitleBar = llTitleBar;
    this.llType = llType;
    this.llWeiHuRen = llWeiHuRen;
    this.svMain = svMain;
    this.tvClientContacts = tvClientContacts;
    this.tvClientName = tvClientName;
    this.tvClientProject = tvClientProject;
    this.tvEndTime = tvEndTime;
    this.tvOtherRen = tvOtherRen;
    this.tvStartTime = tvStartTime;
    this.tvType = tvType;
    this.tvWeiHuRen = tvWeiHuRen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcProjectSaveNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from its layout_* attributes until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcProjectSaveNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes inflate return the inflated root itself, which bind
    // needs, while still letting a non-null parent supply LayoutParams.
    View root = inflater.inflate(R.layout.ac_project_save_new, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in the order written and stops at the first that findViewById cannot find, so
   * only that one id is ever reported.
   */
  @NonNull
  public static AcProjectSaveNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this block by break is the only route to the exception below, and id then holds the
    // failed lookup's id.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivVoice;
      LinearLayout ivVoice = rootView.findViewById(id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.llClientContacts;
      LinearLayout llClientContacts = rootView.findViewById(id);
      if (llClientContacts == null) {
        break missingId;
      }

      id = R.id.llClientName;
      LinearLayout llClientName = rootView.findViewById(id);
      if (llClientName == null) {
        break missingId;
      }

      id = R.id.llClientProject;
      LinearLayout llClientProject = rootView.findViewById(id);
      if (llClientProject == null) {
        break missingId;
      }

      id = R.id.llEndTime;
      LinearLayout llEndTime = rootView.findViewById(id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.llOtherRen;
      LinearLayout llOtherRen = rootView.findViewById(id);
      if (llOtherRen == null) {
        break missingId;
      }

      id = R.id.llStartTime;
      LinearLayout llStartTime = rootView.findViewById(id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.llTitleBar;
      // Looked up as a plain View because only the nested binding's bind needs it, and that bind
      // takes a View.
      View llTitleBar = rootView.findViewById(id);
      if (llTitleBar == null) {
        break missingId;
      }
      // The nested bind runs before the lookups that follow, so an exception from it leaves this
      // method directly without going through the missingId path, and later missing views stay
      // unreported.
      LCommonTitleBarBinding binding_llTitleBar = LCommonTitleBarBinding.bind(llTitleBar);

      id = R.id.llType;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.llWeiHuRen;
      LinearLayout llWeiHuRen = rootView.findViewById(id);
      if (llWeiHuRen == null) {
        break missingId;
      }

      id = R.id.svMain;
      NestedScrollView svMain = rootView.findViewById(id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.tvClientContacts;
      TextView tvClientContacts = rootView.findViewById(id);
      if (tvClientContacts == null) {
        break missingId;
      }

      id = R.id.tvClientName;
      TextView tvClientName = rootView.findViewById(id);
      if (tvClientName == null) {
        break missingId;
      }

      id = R.id.tvClientProject;
      TextView tvClientProject = rootView.findViewById(id);
      if (tvClientProject == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvOtherRen;
      TextView tvOtherRen = rootView.findViewById(id);
      if (tvOtherRen == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvWeiHuRen;
      TextView tvWeiHuRen = rootView.findViewById(id);
      if (tvWeiHuRen == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, even after all
      // lookups have succeeded.
      return new AcProjectSaveNewBinding((FrameLayout) rootView, btnSubmit, etContent, ivVoice,
          llClientContacts, llClientName, llClientProject, llEndTime, llOtherRen, llStartTime,
          binding_llTitleBar, llType, llWeiHuRen, svMain, tvClientContacts, tvClientName,
          tvClientProject, tvEndTime, tvOtherRen, tvStartTime, tvType, tvWeiHuRen);
    }
    // For example, if both llType and svMain are absent, id still holds R.id.llType here, because
    // the block exited at that first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
