/*
 * Binds the ac_call_on_save_new layout, whose root is a FrameLayout, to twenty child views plus
 * the included title bar's own binding. inflate creates the tree, optionally attaches it, then
 * delegates to bind. bind fetches each child by id in a fixed order and stops at the first one
 * that is absent. Only when every lookup succeeds does the private constructor run, so a returned
 * object never carries a null field; otherwise a NullPointerException reports the missing view's
 * resource name.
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
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;

public final class AcCallOnSaveNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etContent;

  /**
   * Declared as a LinearLayout despite its prefix, so the view with id ivVoice in the layout must
   * be a LinearLayout or subclass; otherwise the typed assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout ivVoice;

  @NonNull
  public final LinearLayout llClientContacts;

  @NonNull
  public final LinearLayout llClientContactsAdd;

  @NonNull
  public final LinearLayout llClientContactsAddEmpty;

  @NonNull
  public final LinearLayout llClientName;

  @NonNull
  public final LinearLayout llClientProject;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llRemindTime;

  @NonNull
  public final LinearLayout llStartTime;

  /**
   * Holds the result of LCommonTitleBarBinding.bind for the view with id llTitleBar, not that view
   * itself.
   */
  @NonNull
  public final LCommonTitleBarBinding llTitleBar;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvAddContacts;

  @NonNull
  public final TextView tvClientContacts;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvClientProject;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvRemindTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvType;

  /**
   * Takes the root and all twenty-one references in declaration order; only bind calls it, and
   * only once every lookup is non-null.
   */
  private AcCallOnSaveNewBinding(@NonNull FrameLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etContent, @NonNull LinearLayout ivVoice,
      @NonNull LinearLayout llClientContacts, @NonNull LinearLayout llClientContactsAdd,
      @NonNull LinearLayout llClientContactsAddEmpty, @NonNull LinearLayout llClientName,
      @NonNull LinearLayout llClientProject, @NonNull LinearLayout llEndTime,
      @NonNull LinearLayout llRemindTime, @NonNull LinearLayout llStartTime,
      @NonNull LCommonTitleBarBinding llTitleBar, @NonNull LinearLayout llType,
      @NonNull TextView tvAddContacts, @NonNull TextView tvClientContacts,
      @NonNull TextView tvClientName, @NonNull TextView tvClientProject, @NonNull TextView tvEndTime,
      @NonNull TextView tvRemindTime, @NonNull TextView tvStartTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.ivVoice = ivVoice;
    this.llClientContacts = llClientContacts;
    this.llClientContactsAdd = llClientContactsAdd;
    this.llClientContactsAddEmpty = llClientContactsAddEmpty;
    this.llClientName = llClientName;
    this.llClientProject = llClientProject;
    this.llEndTime = llEndTime;
    this.llRemindTime = llRemindTime;
    this.llStartTime = llStartTime;
    this.llTitleBar = llTitleBar;
    this.llType = llType;
    this.tvAddContacts = tvAddContacts;
    this.tvClientContacts = tvClientContacts;
    this.tvClientName = tvClientName;
    this.tvClientProject = tvClientProject;
    this.tvEndTime = tvEndTime;
    this.tvRemindTime = tvRemindTime;
    this.tvStartTime = tvStartTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCallOnSaveNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCallOnSaveNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; attach is false here and the
    // explicit addView below does the attaching, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.ac_call_on_save_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCallOnSaveNewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the error path; falling off its end
    // is impossible because it ends in a return.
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

      // Found before the checks that follow, so if both this and a later view were missing, only
      // this id would be reported.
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

      id = R.id.llClientContactsAdd;
      LinearLayout llClientContactsAdd = rootView.findViewById(id);
      if (llClientContactsAdd == null) {
        break missingId;
      }

      id = R.id.llClientContactsAddEmpty;
      LinearLayout llClientContactsAddEmpty = rootView.findViewById(id);
      if (llClientContactsAddEmpty == null) {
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

      id = R.id.llRemindTime;
      LinearLayout llRemindTime = rootView.findViewById(id);
      if (llRemindTime == null) {
        break missingId;
      }

      id = R.id.llStartTime;
      LinearLayout llStartTime = rootView.findViewById(id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.llTitleBar;
      View llTitleBar = rootView.findViewById(id);
      if (llTitleBar == null) {
        break missingId;
      }
      // Built as soon as the title bar view is found, before llType is looked up, so any failure
      // inside this call happens ahead of the later checks.
      LCommonTitleBarBinding binding_llTitleBar = LCommonTitleBarBinding.bind(llTitleBar);

      id = R.id.llType;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tvAddContacts;
      TextView tvAddContacts = rootView.findViewById(id);
      if (tvAddContacts == null) {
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

      id = R.id.tvRemindTime;
      TextView tvRemindTime = rootView.findViewById(id);
      if (tvRemindTime == null) {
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

      // Reached only after all twenty-one lookups succeed; the cast throws ClassCastException if
      // the given root is not a FrameLayout.
      return new AcCallOnSaveNewBinding((FrameLayout) rootView, btnSubmit, etContent, ivVoice,
          llClientContacts, llClientContactsAdd, llClientContactsAddEmpty, llClientName,
          llClientProject, llEndTime, llRemindTime, llStartTime, binding_llTitleBar, llType,
          tvAddContacts, tvClientContacts, tvClientName, tvClientProject, tvEndTime, tvRemindTime,
          tvStartTime, tvType);
    }
    // id still holds the last id assigned, the failing one. For example, if tvRemindTime is
    // absent, the message ends with its resource name in package:id/tvRemindTime form, and views
    // checked after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
