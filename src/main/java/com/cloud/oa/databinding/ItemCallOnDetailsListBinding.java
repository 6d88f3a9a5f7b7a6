/*
 * Wraps the item_call_on_details_list layout, a LinearLayout root holding an inner LinearLayout,
 * two RecyclerViews and two TextViews, and exposes each as a final field. Both inflate overloads
 * funnel into bind, which resolves the five children by id in a fixed order. bind either returns
 * an instance with all five references set or throws naming the first id it could not find.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;

public final class ItemCallOnDetailsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llShowClient;

  @NonNull
  public final RecyclerView rvBaseInfo;

  @NonNull
  public final RecyclerView rvBuLuInfo;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvShowClient;

  private ItemCallOnDetailsListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llShowClient, @NonNull RecyclerView rvBaseInfo,
      @NonNull RecyclerView rvBuLuInfo, @NonNull TextView tvClientName,
      @NonNull TextView tvShowClient) {
    this.rootView = rootView;
    this.llShowClient = llShowClient;
    this.rvBaseInfo = rvBaseInfo;
    this.rvBuLuInfo = rvBuLuInfo;
    this.tvClientName = tvClientName;
    this.tvShowClient = tvShowClient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallOnDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallOnDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added by hand only when asked, so bind always
    // receives the layout root itself; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_call_on_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallOnDetailsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The order here sets the error reported: llShowClient, rvBaseInfo, rvBuLuInfo,
      // tvClientName, tvShowClient; a layout lacking both recycler views reports only rvBaseInfo.
      id = R.id.llShowClient;
      LinearLayout llShowClient = rootView.findViewById(id);
      if (llShowClient == null) {
        break missingId;
      }

      id = R.id.rvBaseInfo;
      RecyclerView rvBaseInfo = rootView.findViewById(id);
      if (rvBaseInfo == null) {
        break missingId;
      }

      id = R.id.rvBuLuInfo;
      RecyclerView rvBuLuInfo = rootView.findViewById(id);
      if (rvBuLuInfo == null) {
        break missingId;
      }

      id = R.id.tvClientName;
      TextView tvClientName = rootView.findViewById(id);
      if (tvClientName == null) {
        break missingId;
      }

      id = R.id.tvShowClient;
      TextView tvShowClient = rootView.findViewById(id);
      if (tvShowClient == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemCallOnDetailsListBinding((LinearLayout) rootView, llShowClient, rvBaseInfo,
          rvBuLuInfo, tvClientName, tvShowClient);
    }
    // getResourceName gives the full package:type/entry form, so the message identifies the id
    // unambiguously across packages.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
