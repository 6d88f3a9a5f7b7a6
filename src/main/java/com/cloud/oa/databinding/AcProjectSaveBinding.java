/*
 * Holds typed references to the views of the ac_project_save layout so callers reach them without
 * their own findViewById calls. Both inflate overloads inflate that layout and hand the root to
 * bind. bind looks up all 17 required child views and fails with a named id on the first one that
 * is absent. Only after every lookup succeeds does it call the private constructor. Every field is
 * final, so an instance always describes one fully resolved tree whose root is a FrameLayout.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;

public final class AcProjectSaveBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to FrameLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnProjectSaveSubmit;

  @NonNull
  public final ConstraintLayout clProjectSaveSelectClient;

  @NonNull
  public final EditText etProjectSaveContent;

  /**
   * A ConstraintLayout helper that positions constrained siblings and draws nothing itself, yet
   * bind still requires it to be present.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView ivProjectSaveSelectClientClose;

  @NonNull
  public final LinearLayout llProjectSaveContacts;

  @NonNull
  public final LinearLayout llProjectSaveProject;

  @NonNull
  public final ScrollView svProjectSaveMain;

  @NonNull
  public final TextView tvProjectSaveContentLengthNum;

  @NonNull
  public final TextView tvProjectSelectClient;

  @NonNull
  public final TextView tvProjectSelectContacts;

  @NonNull
  public final TextView tvProjectSelectEndTime;

  @NonNull
  public final TextView tvProjectSelectProject;

  @NonNull
  public final TextView tvProjectSelectQiTaRenYuan;

  @NonNull
  public final TextView tvProjectSelectStartTime;

  @NonNull
  public final TextView tvProjectSelectType;

  @NonNull
  public final TextView tvProjectSelectWeiHuRen;

  /**
   * Private, so bind is the only way to build an instance; the constructor does no checks of its
   * own and relies on bind having found every argument.
   */
  private AcProjectSaveBinding(@NonNull FrameLayout rootView, @NonNull Button btnProjectSaveSubmit,
      @NonNull ConstraintLayout clProjectSaveSelectClient, @NonNull EditText etProjectSaveContent,
      @NonNull Guideline guideline4, @NonNull ImageView ivProjectSaveSelectClientClose,
      @NonNull LinearLayout llProjectSaveContacts, @NonNull LinearLayout llProjectSaveProject,
      @NonNull ScrollView svProjectSaveMain, @NonNull TextView tvProjectSaveContentLengthNum,
      @NonNull TextView tvProjectSelectClient, @NonNull TextView tvProjectSelectContacts,
      @NonNull TextView tvProjectSelectEndTime, @NonNull TextView tvProjectSelectProject,
      @NonNull TextView tvProjectSelectQiTaRenYuan, @NonNull TextView tvProjectSelectStartTime,
      @NonNull TextView tvProjectSelectType, @NonNull TextView tvProjectSelectWeiHuRen) {
    this.rootView = rootView;
    this.btnProjectSaveSubmit = btnProjectSaveSubmit;
    this.clProjectSaveSelectClient = clProjectSaveSelectClient;
    this.etProjectSaveContent = etProjectSaveContent;
    this.guideline4 = guideline4;
    this.ivProjectSaveSelectClientClose = ivProjectSaveSelectClientClose;
    this.llProjectSaveContacts = llProjectSaveContacts;
    this.llProjectSaveProject = llProjectSaveProject;
    this.svProjectSaveMain = svProjectSaveMain;
    this.tvProjectSaveContentLengthNum = tvProjectSaveContentLengthNum;
    this.tvProjectSelectClient = tvProjectSelectClient;
    this.tvProjectSelectContacts = tvProjectSelectContacts;
    this.tvProjectSelectEndTime = tvProjectSelectEndTime;
    this.tvProjectSelectProject = tvProjectSelectProject;
    this.tvProjectSelectQiTaRenYuan = tvProjectSelectQiTaRenYuan;
    this.tvProjectSelectStartTime = tvProjectSelectStartTime;
    this.tvProjectSelectType = tvProjectSelectType;
    this.tvProjectSelectWeiHuRen = tvProjectSelectWeiHuRen;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers get the concrete root without
   * casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcProjectSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes have no parent to produce LayoutParams
    // from, and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcProjectSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can build LayoutParams for the root; attachToRoot stays
    // false so that inflate returns the inflated root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.ac_project_save, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only if every one of the 17 ids below resolves under rootView; otherwise nothing is
   * constructed and an exception names the id that failed.
   */
  @NonNull
  public static AcProjectSaveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // break missingId exits this block with id still holding the failed lookup's id, so falling
    // out of the block always means failure and the return inside it always means success.
    missingId: {
      id = R.id.btnProjectSaveSubmit;
      // findViewById checks rootView itself and its descendants; if the view under this id is not
      // a Button, the implicit cast on assignment throws ClassCastException instead of yielding
      // null.
      Button btnProjectSaveSubmit = rootView.findViewById(id);
      if (btnProjectSaveSubmit == null) {
        break missingId;
      }

      id = R.id.clProjectSaveSelectClient;
      ConstraintLayout clProjectSaveSelectClient = rootView.findViewById(id);
      if (clProjectSaveSelectClient == null) {
        break missingId;
      }

      id = R.id.etProjectSaveContent;
      EditText etProjectSaveContent = rootView.findViewById(id);
      if (etProjectSaveContent == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.ivProjectSaveSelectClientClose;
      ImageView ivProjectSaveSelectClientClose = rootView.findViewById(id);
      if (ivProjectSaveSelectClientClose == null) {
        break missingId;
      }

      id = R.id.llProjectSaveContacts;
      LinearLayout llProjectSaveContacts = rootView.findViewById(id);
      if (llProjectSaveContacts == null) {
        break missingId;
      }

      id = R.id.llProjectSaveProject;
      LinearLayout llProjectSaveProject = rootView.findViewById(id);
      if (llProjectSaveProject == null) {
        break missingId;
      }

      id = R.id.svProjectSaveMain;
      ScrollView svProjectSaveMain = rootView.findViewById(id);
      if (svProjectSaveMain == null) {
        break missingId;
      }

      id = R.id.tvProjectSaveContentLengthNum;
      TextView tvProjectSaveContentLengthNum = rootView.findViewById(id);
      if (tvProjectSaveContentLengthNum == null) {
        break missingId;
      }

      id = R.id.tvProjectSelectClient;
      TextView tvProjectSelectClient = rootView.findViewById(id);
      if (tvProjectSelectClient == null) {
        break missingId;
      }

      id = R.id.tvProjectSelectContacts;
      TextView tvProjectSelectContacts = rootView.findViewById(id);
      if (tvProjectSelectContacts == null) {
        break missingId;
      }

      id = R.id.tvProjectSelectEndTime;
      TextView tvProjectSelectEndTime = rootView.findViewById(id);
      if (tvProjectSelectEndTime == null) {
        break missingId;
      }

      id = R.id.tvProjectSelectProject;
      TextView tvProjectSelectProject = rootView.findViewById(id);
      if (tvProjectSelectProject == null) {
        break missingId;
      }

      id = R.id.tvProjectSelectQiTaRenYuan;
      TextView tvProjectSelectQiTaRenYuan = rootView.findViewById(id);
      if (tvProjectSelectQiTaRenYuan == null) {
        break missingId;
      }

      id = R.id.tvProjectSelectStartTime;
      TextView tvProjectSelectStartTime = rootView.findViewById(id);
      if (tvProjectSelectStartTime == null) {
        break missingId;
      }

      id = R.id.tvProjectSelectType;
      TextView tvProjectSelectType = rootView.findViewById(id);
      if (tvProjectSelectType == null) {
        break missingId;
      }

      id = R.id.tvProjectSelectWeiHuRen;
      TextView tvProjectSelectWeiHuRen = rootView.findViewById(id);
      if (tvProjectSelectWeiHuRen == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a FrameLayout, even after all 17
      // lookups have succeeded.
      return new AcProjectSaveBinding((FrameLayout) rootView, btnProjectSaveSubmit,
          clProjectSaveSelectClient, etProjectSaveContent, guideline4,
          ivProjectSaveSelectClientClose, llProjectSaveContacts, llProjectSaveProject,
          svProjectSaveMain, tvProjectSaveContentLengthNum, tvProjectSelectClient,
          tvProjectSelectContacts, tvProjectSelectEndTime, tvProjectSelectProject,
          tvProjectSelectQiTaRenYuan, tvProjectSelectStartTime, tvProjectSelectType,
          tvProjectSelectWeiHuRen);
    }
    // If both btnProjectSaveSubmit and etProjectSaveContent are absent, id still holds
    // R.id.btnProjectSaveSubmit here, so only that first name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result, and the message carries the
    // full resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
