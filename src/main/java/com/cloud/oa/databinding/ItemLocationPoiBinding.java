/*
 * Inflates the item_location_poi layout and holds references to its LinearLayout root, a nested
 * ConstraintLayout and three TextViews. inflate delegates to bind, which resolves the four
 * children by id in a fixed order and builds the holder only when all exist. A missing child
 * triggers a NullPointerException with that child's resource name, so every public field of a
 * returned instance is non-null.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;

public final class ItemLocationPoiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Inner ConstraintLayout inside the LinearLayout root. It is a separate view from getRoot(), so
   * listeners or styling set on one do not apply to the other.
   */
  @NonNull
  public final ConstraintLayout clItemLocationPoiMain;

  @NonNull
  public final TextView tvItemLocationPoiAddress;

  @NonNull
  public final TextView tvItemLocationPoiName;

  @NonNull
  public final TextView tvItemLocationPoiSelect;

  private ItemLocationPoiBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clItemLocationPoiMain,
      @NonNull TextView tvItemLocationPoiAddress, @NonNull TextView tvItemLocationPoiName,
      @NonNull TextView tvItemLocationPoiSelect) {
    this.rootView = rootView;
    this.clItemLocationPoiMain = clItemLocationPoiMain;
    this.tvItemLocationPoiAddress = tvItemLocationPoiAddress;
    this.tvItemLocationPoiName = tvItemLocationPoiName;
    this.tvItemLocationPoiSelect = tvItemLocationPoiSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the item root rather than the parent. When
    // attachToParent is true, addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_location_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationPoiBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absent id. For example, if cl_item_location_poi_main is missing,
    // the error names it and none of the three TextViews are searched for.
    missingId: {
      id = R.id.cl_item_location_poi_main;
      ConstraintLayout clItemLocationPoiMain = rootView.findViewById(id);
      if (clItemLocationPoiMain == null) {
        break missingId;
      }

      id = R.id.tv_item_location_poi_address;
      TextView tvItemLocationPoiAddress = rootView.findViewById(id);
      if (tvItemLocationPoiAddress == null) {
        break missingId;
      }

      id = R.id.tv_item_location_poi_name;
      TextView tvItemLocationPoiName = rootView.findViewById(id);
      if (tvItemLocationPoiName == null) {
        break missingId;
      }

      id = R.id.tv_item_location_poi_select;
      TextView tvItemLocationPoiSelect = rootView.findViewById(id);
      if (tvItemLocationPoiSelect == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. A root that is not a LinearLayout fails here
      // with ClassCastException.
      return new ItemLocationPoiBinding((LinearLayout) rootView, clItemLocationPoiMain,
          tvItemLocationPoiAddress, tvItemLocationPoiName, tvItemLocationPoiSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
