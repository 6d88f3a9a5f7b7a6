/*
 * Binds the layout for a filtered, refreshable list. A LinearLayout root contains main and type
 * containers, a SmartRefreshLayout, a RecyclerView, and start-time, end-time and type text views.
 * inflate hands the root to bind, which finds the seven children in a fixed order and throws
 * naming the first id absent. Refresh handling, list data and filter behaviour are left to the
 * caller.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AcJiLiFenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llJiLiFenMain;

  @NonNull
  public final LinearLayout llJiLiFenType;

  /**
   * A SmartRefreshLayout from the scwang refresh library; callers attach its refresh and load-more
   * listeners themselves.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvJiLiFen;

  @NonNull
  public final TextView tvJiLiFenEndTime;

  @NonNull
  public final TextView tvJiLiFenStartTime;

  @NonNull
  public final TextView tvJiLiFenType;

  private AcJiLiFenBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llJiLiFenMain,
      @NonNull LinearLayout llJiLiFenType, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvJiLiFen, @NonNull TextView tvJiLiFenEndTime,
      @NonNull TextView tvJiLiFenStartTime, @NonNull TextView tvJiLiFenType) {
    this.rootView = rootView;
    this.llJiLiFenMain = llJiLiFenMain;
    this.llJiLiFenType = llJiLiFenType;
    this.refreshLayout = refreshLayout;
    this.rvJiLiFen = rvJiLiFen;
    this.tvJiLiFenEndTime = tvJiLiFenEndTime;
    this.tvJiLiFenStartTime = tvJiLiFenStartTime;
    this.tvJiLiFenType = tvJiLiFenType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcJiLiFenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root comes back standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcJiLiFenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the LinearLayout root rather than the parent.
    View root = inflater.inflate(R.layout.ac_ji_li_fen, parent, false);
    // The root is attached before bind runs, so a failed bind still leaves it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcJiLiFenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the constructor's parameter order; the first null one decides the reported
    // id.
    missingId: {
      id = R.id.llJiLiFenMain;
      LinearLayout llJiLiFenMain = rootView.findViewById(id);
      if (llJiLiFenMain == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.llJiLiFenType;
      LinearLayout llJiLiFenType = rootView.findViewById(id);
      if (llJiLiFenType == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.refreshLayout;
      // The generic findViewById casts to SmartRefreshLayout, so another view class under this id
      // throws ClassCastException instead of reaching the missing-id path.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.rvJiLiFen;
      // Located only here; it is not tied to the refresh layout by this code.
      RecyclerView rvJiLiFen = rootView.findViewById(id);
      if (rvJiLiFen == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.tvJiLiFenEndTime;
      TextView tvJiLiFenEndTime = rootView.findViewById(id);
      if (tvJiLiFenEndTime == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.tvJiLiFenStartTime;
      TextView tvJiLiFenStartTime = rootView.findViewById(id);
      if (tvJiLiFenStartTime == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.tvJiLiFenType;
      TextView tvJiLiFenType = rootView.findViewById(id);
      if (tvJiLiFenType == null) {
        break missingId;
      }

      // Reached only after all seven views were found, so every field is non-null.
      return new AcJiLiFenBinding((LinearLayout) rootView, llJiLiFenMain, llJiLiFenType,
          refreshLayout, rvJiLiFen, tvJiLiFenEndTime, tvJiLiFenStartTime, tvJiLiFenType);
    }
    // For example, if the start-time text is absent, the five earlier lookups pass and the message
    // names that view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
