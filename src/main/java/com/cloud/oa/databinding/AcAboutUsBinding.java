/*
 * View binding for the ac_about_us layout. inflate creates the view tree and passes it to bind,
 * which looks up each required child by id and fails with the resource name of the first one it
 * cannot find. The root LinearLayout is exposed both through getRoot and through the rlAboutMain
 * field.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;

public final class AcAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAboutQRCode;

  @NonNull
  public final LinearLayout llAboutUsPhone;

  /**
   * Same object as the root view, not a child found by id.
   */
  @NonNull
  public final LinearLayout rlAboutMain;

  @NonNull
  public final TextView tvAboutUsCopyright;

  @NonNull
  public final TextView tvAboutUsExplain;

  @NonNull
  public final TextView tvAboutUsVersionInfo;

  private AcAboutUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAboutQRCode,
      @NonNull LinearLayout llAboutUsPhone, @NonNull LinearLayout rlAboutMain,
      @NonNull TextView tvAboutUsCopyright, @NonNull TextView tvAboutUsExplain,
      @NonNull TextView tvAboutUsVersionInfo) {
    this.rootView = rootView;
    this.ivAboutQRCode = ivAboutQRCode;
    this.llAboutUsPhone = llAboutUsPhone;
    this.rlAboutMain = rlAboutMain;
    this.tvAboutUsCopyright = tvAboutUsCopyright;
    this.tvAboutUsExplain = tvAboutUsExplain;
    this.tvAboutUsVersionInfo = tvAboutUsVersionInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view itself afterwards, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ac_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcAboutUsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a failed lookup it still names that view
    // for the error message.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor and reaching
    // the exception below.
    missingId: {
      id = com.star.kyqq.R.id.ivAboutQRCode;
      ImageView ivAboutQRCode = rootView.findViewById(com.star.kyqq.R.id.ivAboutQRCode);
      if (ivAboutQRCode == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.llAboutUsPhone;
      LinearLayout llAboutUsPhone = rootView.findViewById(com.star.kyqq.R.id.llAboutUsPhone);
      if (llAboutUsPhone == null) {
        break missingId;
      }

      // The root itself is this view, so no lookup or null check is needed; a root of another type
      // would throw ClassCastException.
      LinearLayout rlAboutMain = (LinearLayout) rootView;

      id = com.star.kyqq.R.id.tvAboutUsCopyright;
      TextView tvAboutUsCopyright = rootView.findViewById(com.star.kyqq.R.id.tvAboutUsCopyright);
      if (tvAboutUsCopyright == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.tvAboutUsExplain;
      TextView tvAboutUsExplain = rootView.findViewById(com.star.kyqq.R.id.tvAboutUsExplain);
      if (tvAboutUsExplain == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.tvAboutUsVersionInfo;
      TextView tvAboutUsVersionInfo = rootView.findViewById(com.star.kyqq.R.id.tvAboutUsVersionInfo);
      if (tvAboutUsVersionInfo == null) {
        break missingId;
      }

      return new AcAboutUsBinding((LinearLayout) rootView, ivAboutQRCode, llAboutUsPhone,
          rlAboutMain, tvAboutUsCopyright, tvAboutUsExplain, tvAboutUsVersionInfo);
    }
    // Example: if tvAboutUsExplain is absent, id holds its id and the message ends with that
    // view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
