/*
 * Gives typed access to the root LinearLayout and four children of the fg_network_disk_transmit
 * layout: a RecyclerView, a LinearLayout and two TextViews. Both inflate overloads build the view
 * tree and pass its root to bind. bind resolves every child once by ID, so callers read the final
 * fields instead of calling findViewById again. An instance holds no other state, and its fields
 * never change after construction.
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

public final class FgNetworkDiskTransmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDataEmpty;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDataEmptyAdd;

  @NonNull
  public final TextView tvDataEmptyHint;

  /**
   * Private, so instances come only from bind, which has already found each view it passes here.
   */
  private FgNetworkDiskTransmitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDataEmpty, @NonNull RecyclerView rvList,
      @NonNull TextView tvDataEmptyAdd, @NonNull TextView tvDataEmptyHint) {
    this.rootView = rootView;
    this.llDataEmpty = llDataEmpty;
    this.rvList = rvList;
    this.tvDataEmptyAdd = tvDataEmptyAdd;
    this.tvDataEmptyHint = tvDataEmptyHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgNetworkDiskTransmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgNetworkDiskTransmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent only lets the root's layout params be
    // built for that container, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.fg_network_disk_transmit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgNetworkDiskTransmitBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = com.star.kyqq.R.id.llDataEmpty;
      LinearLayout llDataEmpty = rootView.findViewById(id);
      if (llDataEmpty == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvDataEmptyAdd;
      TextView tvDataEmptyAdd = rootView.findViewById(id);
      if (tvDataEmptyAdd == null) {
        break missingId;
      }

      id = R.id.tvDataEmptyHint;
      TextView tvDataEmptyHint = rootView.findViewById(id);
      if (tvDataEmptyHint == null) {
        break missingId;
      }

      // The cast means a root that is not a LinearLayout throws ClassCastException, even when
      // every child is present.
      return new FgNetworkDiskTransmitBinding((LinearLayout) rootView, llDataEmpty, rvList,
          tvDataEmptyAdd, tvDataEmptyHint);
    }
    // id still holds the last ID tried. If only rvList is absent, the lookups stop at R.id.rvList,
    // and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
