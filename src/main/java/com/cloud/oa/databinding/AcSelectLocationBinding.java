/*
 * Holds direct references to the fourteen child views of the ac_select_location layout, including
 * a Baidu MapView, a search EditText, an address RecyclerView and the navigation-address panel,
 * all under a LinearLayout root. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up every child by id and creates the instance only when all of them are found.
 * Callers then reach the views through the public final fields, and getRoot returns the view to
 * place in an activity or parent.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.cloud.oa.R;

public final class AcSelectLocationBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached only through getRoot; it is typed as
   * LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView baiDuMapView;

  @NonNull
  public final ConstraintLayout clNavigationAddress;

  @NonNull
  public final EditText etSearcher;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLocationCenterMarker;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llGetLocation;

  @NonNull
  public final LinearLayout llLocationBottomSearch;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvNavigationAddress;

  @NonNull
  public final TextView tvNavigationAddressName;

  @NonNull
  public final TextView tvSearchEmptyHint;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private AcSelectLocationBinding(@NonNull LinearLayout rootView, @NonNull MapView baiDuMapView,
      @NonNull ConstraintLayout clNavigationAddress, @NonNull EditText etSearcher,
      @NonNull ImageView ivClose, @NonNull ImageView ivLocationCenterMarker,
      @NonNull ImageView ivNavigation, @NonNull LinearLayout llCity,
      @NonNull LinearLayout llGetLocation, @NonNull LinearLayout llLocationBottomSearch,
      @NonNull RecyclerView rvAddress, @NonNull TextView tvCity,
      @NonNull TextView tvNavigationAddress, @NonNull TextView tvNavigationAddressName,
      @NonNull TextView tvSearchEmptyHint) {
    this.rootView = rootView;
    this.baiDuMapView = baiDuMapView;
    this.clNavigationAddress = clNavigationAddress;
    this.etSearcher = etSearcher;
    this.ivClose = ivClose;
    this.ivLocationCenterMarker = ivLocationCenterMarker;
    this.ivNavigation = ivNavigation;
    this.llCity = llCity;
    this.llGetLocation = llGetLocation;
    this.llLocationBottomSearch = llLocationBottomSearch;
    this.rvAddress = rvAddress;
    this.tvCity = tvCity;
    this.tvNavigationAddress = tvNavigationAddress;
    this.tvNavigationAddressName = tvNavigationAddressName;
    this.tvSearchEmptyHint = tvSearchEmptyHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a parent; the call is the
   * same as inflate(inflater, null, false).
   */
  @NonNull
  public static AcSelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that a parent still supplies layout params, then adds the
   * root itself when attachToParent is true; passing true with a null parent fails at
   * parent.addView with a NullPointerException.
   */
  @NonNull
  public static AcSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_select_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first view that is absent; the thrown message names
   * that view. For example, if etSearcher is missing, baiDuMapView and clNavigationAddress are
   * found, id then holds the etSearcher id, and the error names that resource. A root that is not
   * a LinearLayout passes every lookup and then fails with a ClassCastException at the cast.
   */
  @NonNull
  public static AcSelectLocationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a jump target: control reaches its end only through a break,
    // because a complete match returns from inside the block.
    missingId: {
      // Each id is stored in id before its lookup, so after a break id still identifies the view
      // that was not found.
      id = com.star.kyqq.R.id.baiDuMapView;
      MapView baiDuMapView = rootView.findViewById(id);
      if (baiDuMapView == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.clNavigationAddress;
      ConstraintLayout clNavigationAddress = rootView.findViewById(id);
      if (clNavigationAddress == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.etSearcher;
      EditText etSearcher = rootView.findViewById(id);
      if (etSearcher == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.ivLocationCenterMarker;
      ImageView ivLocationCenterMarker = rootView.findViewById(id);
      if (ivLocationCenterMarker == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.ivNavigation;
      ImageView ivNavigation = rootView.findViewById(id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.llCity;
      LinearLayout llCity = rootView.findViewById(id);
      if (llCity == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.llGetLocation;
      LinearLayout llGetLocation = rootView.findViewById(id);
      if (llGetLocation == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.llLocationBottomSearch;
      LinearLayout llLocationBottomSearch = rootView.findViewById(id);
      if (llLocationBottomSearch == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.rvAddress;
      RecyclerView rvAddress = rootView.findViewById(id);
      if (rvAddress == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.tvCity;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.tvNavigationAddress;
      TextView tvNavigationAddress = rootView.findViewById(id);
      if (tvNavigationAddress == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.tvNavigationAddressName;
      TextView tvNavigationAddressName = rootView.findViewById(id);
      if (tvNavigationAddressName == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.tvSearchEmptyHint;
      TextView tvSearchEmptyHint = rootView.findViewById(id);
      if (tvSearchEmptyHint == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view; this is the one place the root is
      // cast to LinearLayout.
      return new AcSelectLocationBinding((LinearLayout) rootView, baiDuMapView, clNavigationAddress,
          etSearcher, ivClose, ivLocationCenterMarker, ivNavigation, llCity, llGetLocation,
          llLocationBottomSearch, rvAddress, tvCity, tvNavigationAddress, tvNavigationAddressName,
          tvSearchEmptyHint);
    }
    // Converts the numeric id of the first missing view into its resource name for the error text;
    // throwing here rather than returning null keeps every public field non-null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
