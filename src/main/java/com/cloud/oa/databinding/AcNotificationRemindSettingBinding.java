/*
 * Binds the ac_notification_remind_setting layout, exposing two Switch widgets, one for shake and
 * one for voice, under a LinearLayout root. inflate builds the view tree and delegates to bind,
 * which resolves both switches and throws NullPointerException naming the first one it cannot
 * find.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;

public final class AcNotificationRemindSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch switchShake;

  @NonNull
  public final Switch switchVoice;

  private AcNotificationRemindSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Switch switchShake, @NonNull Switch switchVoice) {
    this.rootView = rootView;
    this.switchShake = switchShake;
    this.switchVoice = switchVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcNotificationRemindSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcNotificationRemindSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches; the addView below does that
    // only when asked.
    View root = inflater.inflate(R.layout.ac_notification_remind_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcNotificationRemindSettingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // Both switch IDs are read from com.star.kyqq.R and checked in order, shake then voice, so
      // if both are absent only switch_shake is reported.
      id = com.star.kyqq.R.id.switch_shake;
      Switch switchShake = rootView.findViewById(id);
      if (switchShake == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.switch_voice;
      Switch switchVoice = rootView.findViewById(id);
      if (switchVoice == null) {
        break missingId;
      }

      return new AcNotificationRemindSettingBinding((LinearLayout) rootView, switchShake,
          switchVoice);
    }
    // id holds the failed lookup's ID, which getResourceName turns into a readable package:id/name
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
