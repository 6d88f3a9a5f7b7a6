/*
 * Binds the item_client_filtrate_group layout, a LinearLayout root holding a TagFlowGridView and a
 * TextView, to typed fields. inflate inflates the layout without attaching, optionally adds it to
 * the parent, and passes the root to bind. bind looks up the grid and then the text view. The
 * binding is built only if both are found; otherwise a NullPointerException names the first
 * missing id.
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
import com.cloud.oa.widget.TagFlowGridView;

public final class ItemClientFiltrateGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowGridView tagFlowItemClientFiltrateGroupList;

  @NonNull
  public final TextView tvItemClientFiltrateGroupName;

  private ItemClientFiltrateGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowGridView tagFlowItemClientFiltrateGroupList,
      @NonNull TextView tvItemClientFiltrateGroupName) {
    this.rootView = rootView;
    this.tagFlowItemClientFiltrateGroupList = tagFlowItemClientFiltrateGroupList;
    this.tvItemClientFiltrateGroupName = tvItemClientFiltrateGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientFiltrateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientFiltrateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated item root as the return value; attaching happens below, and a null
    // parent with attachToParent true would throw there.
    View root = inflater.inflate(R.layout.item_client_filtrate_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientFiltrateGroupBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves it holding the id that was
    // not found.
    missingId: {
      id = R.id.tagFlow_item_client_filtrate_group_list;
      TagFlowGridView tagFlowItemClientFiltrateGroupList = rootView.findViewById(id);
      if (tagFlowItemClientFiltrateGroupList == null) {
        break missingId;
      }

      id = R.id.tv_item_client_filtrate_group_name;
      TextView tvItemClientFiltrateGroupName = rootView.findViewById(id);
      if (tvItemClientFiltrateGroupName == null) {
        break missingId;
      }

      // No tags or adapter are set on the TagFlowGridView here; callers fill it after binding. The
      // cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemClientFiltrateGroupBinding((LinearLayout) rootView,
          tagFlowItemClientFiltrateGroupList, tvItemClientFiltrateGroupName);
    }
    // Only reached when a lookup returns null; the resource name identifies that view in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
