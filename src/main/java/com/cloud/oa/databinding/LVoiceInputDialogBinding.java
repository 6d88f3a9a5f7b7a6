/*
 * Gives typed access to the l_voice_input_dialog layout: two TextViews and a VoiceLineView under a
 * LinearLayout root. inflate produces the root and defers to bind. bind finds the three views in a
 * fixed order and stores them through the private constructor, or throws a NullPointerException
 * naming the first missing id, so callers get every view or none.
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

import com.cloud.oa.R;
import com.cloud.oa.widget.voice_input.VoiceLineView;

/**
 * Fields are final and set once, so a binding always refers to the views found at bind time.
 */
public final class LVoiceInputDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVoiceInputDialogResult;

  @NonNull
  public final TextView tvVoiceInputDialogStop;

  @NonNull
  public final VoiceLineView voiceLineViewVoiceInputDialog;

  private LVoiceInputDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvVoiceInputDialogResult, @NonNull TextView tvVoiceInputDialogStop,
      @NonNull VoiceLineView voiceLineViewVoiceInputDialog) {
    this.rootView = rootView;
    this.tvVoiceInputDialogResult = tvVoiceInputDialogResult;
    this.tvVoiceInputDialogStop = tvVoiceInputDialogStop;
    this.voiceLineViewVoiceInputDialog = voiceLineViewVoiceInputDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LVoiceInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LVoiceInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to the parent only on request, so bind receives the layout root;
    // passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.l_voice_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LVoiceInputDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the constructor call to the error path, with id set to the id just
    // tried.
    missingId: {
      id = R.id.tv_voice_input_dialog_result;
      TextView tvVoiceInputDialogResult = (TextView) rootView.findViewById(id);
      if (tvVoiceInputDialogResult == null) {
        break missingId;
      }

      id = R.id.tv_voice_input_dialog_stop;
      TextView tvVoiceInputDialogStop = (TextView) rootView.findViewById(id);
      if (tvVoiceInputDialogStop == null) {
        break missingId;
      }

      id = R.id.voiceLineView_voice_input_dialog;
      // The cast ties this id to the VoiceLineView type; another view type under this id throws
      // ClassCastException instead.
      VoiceLineView voiceLineViewVoiceInputDialog = (VoiceLineView) rootView.findViewById(id);
      if (voiceLineViewVoiceInputDialog == null) {
        break missingId;
      }

      return new LVoiceInputDialogBinding((LinearLayout) rootView, tvVoiceInputDialogResult,
          tvVoiceInputDialogStop, voiceLineViewVoiceInputDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
