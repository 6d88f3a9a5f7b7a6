/*
 * Wraps the item_select_company layout, a LinearLayout root with a single text view. The inflate
 * methods create the root and pass it to bind. bind either finds tv_item_select_company_name and
 * returns the binding, or throws with that id's resource name.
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

public final class ItemSelectCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemSelectCompanyName;

  private ItemSelectCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemSelectCompanyName) {
    this.rootView = rootView;
    this.tvItemSelectCompanyName = tvItemSelectCompanyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. Adding to it is handled separately, so it
    // happens once and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on a root inflated elsewhere, for example one recycled by an adapter, as long as
   * the root is a LinearLayout containing the text view.
   */
  @NonNull
  public static ItemSelectCompanyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_item_select_company_name;
      TextView tvItemSelectCompanyName = rootView.findViewById(id);
      if (tvItemSelectCompanyName == null) {
        break missingId;
      }

      return new ItemSelectCompanyBinding((LinearLayout) rootView, tvItemSelectCompanyName);
    }
    // Only one id can reach this point, because the block has a single break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
