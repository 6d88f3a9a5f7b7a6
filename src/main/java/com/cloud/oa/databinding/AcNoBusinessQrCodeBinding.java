/*
 * Binds the ac_no_business_qr_code layout, whose only named child is the tvQRCodeResult text view
 * under a LinearLayout root; inflate creates the layout and bind looks up the view, throwing if it
 * is absent.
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

public final class AcNoBusinessQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvQRCodeResult;

  private AcNoBusinessQrCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvQRCodeResult) {
    this.rootView = rootView;
    this.tvQRCodeResult = tvQRCodeResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcNoBusinessQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcNoBusinessQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so parent must be non-null whenever it is
    // true.
    View root = inflater.inflate(R.layout.ac_no_business_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcNoBusinessQrCodeBinding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing and reports its ID.
    int id;
    missingId: {
      // This ID comes from com.star.kyqq.R, not from the com.cloud.oa.R imported above.
      id = com.star.kyqq.R.id.tvQRCodeResult;
      TextView tvQRCodeResult = rootView.findViewById(id);
      if (tvQRCodeResult == null) {
        break missingId;
      }

      return new AcNoBusinessQrCodeBinding((LinearLayout) rootView, tvQRCodeResult);
    }
    // Only reached when tvQRCodeResult is missing, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
