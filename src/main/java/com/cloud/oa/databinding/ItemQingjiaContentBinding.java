/*
 * Exposes the five views of the item_qingjia_content layout: a LinearLayout and four text views
 * held under a LinearLayout root. inflate builds the layout and passes the root to bind. bind
 * resolves every view by id, in field order, and either returns a complete binding or throws a
 * NullPointerException naming the first view it could not find.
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

public final class ItemQingjiaContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A container inside the root, found by id. It is distinct from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout llDaKaQingJiaAddressRv;

  @NonNull
  public final TextView tvDaKaQingJiaAddressRv;

  @NonNull
  public final TextView tvDaKaQingJiaHintTimeRv;

  @NonNull
  public final TextView tvDaKaQingJiaStateRv;

  @NonNull
  public final TextView tvDaKaQingJiaTimeRv;

  private ItemQingjiaContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDaKaQingJiaAddressRv, @NonNull TextView tvDaKaQingJiaAddressRv,
      @NonNull TextView tvDaKaQingJiaHintTimeRv, @NonNull TextView tvDaKaQingJiaStateRv,
      @NonNull TextView tvDaKaQingJiaTimeRv) {
    this.rootView = rootView;
    this.llDaKaQingJiaAddressRv = llDaKaQingJiaAddressRv;
    this.tvDaKaQingJiaAddressRv = tvDaKaQingJiaAddressRv;
    this.tvDaKaQingJiaHintTimeRv = tvDaKaQingJiaHintTimeRv;
    this.tvDaKaQingJiaStateRv = tvDaKaQingJiaStateRv;
    this.tvDaKaQingJiaTimeRv = tvDaKaQingJiaTimeRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. The caller is then responsible for adding
   * getRoot to a view hierarchy.
   */
  @NonNull
  public static ItemQingjiaContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQingjiaContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, whatever the flag says. Attaching happens only
    // through the explicit addView below, after which bind runs on the same root.
    View root = inflater.inflate(R.layout.item_qingjia_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be the root of this layout, or at least contain all five ids beneath
   * it. The cast further down also requires it to be a LinearLayout.
   */
  @NonNull
  public static ItemQingjiaContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order matches the field order. With both the address container and the state
      // text missing, only llDaKaQingJiaAddress_rv is reported.
      id = R.id.llDaKaQingJiaAddress_rv;
      LinearLayout llDaKaQingJiaAddressRv = rootView.findViewById(id);
      if (llDaKaQingJiaAddressRv == null) {
        break missingId;
      }

      id = R.id.tvDaKaQingJiaAddress_rv;
      TextView tvDaKaQingJiaAddressRv = rootView.findViewById(id);
      if (tvDaKaQingJiaAddressRv == null) {
        break missingId;
      }

      id = R.id.tvDaKaQingJiaHintTime_rv;
      TextView tvDaKaQingJiaHintTimeRv = rootView.findViewById(id);
      if (tvDaKaQingJiaHintTimeRv == null) {
        break missingId;
      }

      id = R.id.tvDaKaQingJiaState_rv;
      TextView tvDaKaQingJiaStateRv = rootView.findViewById(id);
      if (tvDaKaQingJiaStateRv == null) {
        break missingId;
      }

      id = R.id.tvDaKaQingJiaTime_rv;
      TextView tvDaKaQingJiaTimeRv = rootView.findViewById(id);
      if (tvDaKaQingJiaTimeRv == null) {
        break missingId;
      }

      return new ItemQingjiaContentBinding((LinearLayout) rootView, llDaKaQingJiaAddressRv,
          tvDaKaQingJiaAddressRv, tvDaKaQingJiaHintTimeRv, tvDaKaQingJiaStateRv,
          tvDaKaQingJiaTimeRv);
    }
    // Only reached after a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
