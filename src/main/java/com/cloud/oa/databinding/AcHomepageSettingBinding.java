/*
 * Binds the homepage-setting layout, which has a Switch and a hint TextView inside a LinearLayout
 * root. bind finds both by their snake_case resource ids, which differ in form from the camelCase
 * field names, and throws naming the first id absent. No listeners are attached and no switch
 * state is read or written here.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;

public final class AcHomepageSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under the snake_case id switch_use_application_show, so renaming the id in the
   * layout means changing bind too.
   */
  @NonNull
  public final Switch switchUseApplicationShow;

  @NonNull
  public final TextView tvHomepageSettingHint;

  private AcHomepageSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Switch switchUseApplicationShow, @NonNull TextView tvHomepageSettingHint) {
    this.rootView = rootView;
    this.switchUseApplicationShow = switchUseApplicationShow;
    this.tvHomepageSettingHint = tvHomepageSettingHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcHomepageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the caller is responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcHomepageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params, because attachToRoot is false here.
    View root = inflater.inflate(R.layout.ac_homepage_setting, parent, false);
    // A true flag with a null parent fails on addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcHomepageSettingBinding bind(@NonNull View rootView) {
    int id;
    // The switch is checked first, so when both views are missing the message names
    // switch_use_application_show.
    missingId: {
      id = com.star.kyqq.R.id.switch_use_application_show;
      // The Switch found here keeps whatever checked state the layout gave it.
      Switch switchUseApplicationShow = rootView.findViewById(id);
      if (switchUseApplicationShow == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.tv_homepage_setting_hint;
      TextView tvHomepageSettingHint = rootView.findViewById(id);
      if (tvHomepageSettingHint == null) {
        break missingId;
      }

      // Reached only when both views were found.
      return new AcHomepageSettingBinding((LinearLayout) rootView, switchUseApplicationShow,
          tvHomepageSettingHint);
    }
    // Turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
