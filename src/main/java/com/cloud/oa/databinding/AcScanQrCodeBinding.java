/*
 * Binds the ac_scan_qr_code layout, made of a QR scanning view and title bar views, to four typed
 * fields. inflate passes the inflated root to bind. bind looks up each id in turn and throws with
 * the resource name of the first one that is missing. The root must be a FrameLayout.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.cloud.oa.R;

public final class AcScanQrCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCommonTitleBarFinish;

  @NonNull
  public final LinearLayout llCommonTitleBarFinish;

  /**
   * Typed as the imported ZXingView, so bind throws ClassCastException if the view under this id
   * is of another class.
   */
  @NonNull
  public final ZXingView mZXingView;

  @NonNull
  public final RelativeLayout rlCommonTitleBar;

  private AcScanQrCodeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCommonTitleBarFinish, @NonNull LinearLayout llCommonTitleBarFinish,
      @NonNull ZXingView mZXingView, @NonNull RelativeLayout rlCommonTitleBar) {
    this.rootView = rootView;
    this.ivCommonTitleBarFinish = ivCommonTitleBarFinish;
    this.llCommonTitleBarFinish = llCommonTitleBarFinish;
    this.mZXingView = mZXingView;
    this.rlCommonTitleBar = rlCommonTitleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated root for bind; if attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.ac_scan_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcScanQrCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_common_titleBar_finish;
      ImageView ivCommonTitleBarFinish = rootView.findViewById(id);
      if (ivCommonTitleBarFinish == null) {
        break missingId;
      }

      id = R.id.ll_common_titleBar_finish;
      LinearLayout llCommonTitleBarFinish = rootView.findViewById(id);
      if (llCommonTitleBarFinish == null) {
        break missingId;
      }

      // This id comes from a different R class than the other three, so it must still resolve to a
      // view inside this layout's tree.
      id = com.star.kyqq.R.id.mZXingView;
      ZXingView mZXingView = rootView.findViewById(id);
      if (mZXingView == null) {
        break missingId;
      }

      id = R.id.rl_common_titleBar;
      RelativeLayout rlCommonTitleBar = rootView.findViewById(id);
      if (rlCommonTitleBar == null) {
        break missingId;
      }

      // Reached only when all four lookups have succeeded; the cast fails if rootView is not a
      // FrameLayout.
      return new AcScanQrCodeBinding((FrameLayout) rootView, ivCommonTitleBarFinish,
          llCommonTitleBarFinish, mZXingView, rlCommonTitleBar);
    }
    // id still holds the first failed lookup's id, so getResourceName reports that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
