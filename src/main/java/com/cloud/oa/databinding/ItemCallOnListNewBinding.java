/*
 * Holds references into the item_call_on_list_new layout: three images, eight fields in all plus
 * the root, which itself serves as llMain. The inflate overloads produce a view and pass it to
 * bind, and bind is also usable on a view inflated elsewhere. bind searches seven children by id,
 * takes llMain straight from the root, and throws naming the first missing id. A successful bind
 * yields a fully populated, immutable set of references.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;

public final class ItemCallOnListNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvBaiFangRen;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvType;

  private ItemCallOnListNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivIcon, @NonNull ImageView ivSelect, @NonNull LinearLayout llMain,
      @NonNull TextView tvBaiFangRen, @NonNull TextView tvClientName, @NonNull TextView tvContent,
      @NonNull TextView tvCreateDate, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.llMain = llMain;
    this.tvBaiFangRen = tvBaiFangRen;
    this.tvClientName = tvClientName;
    this.tvContent = tvContent;
    this.tvCreateDate = tvCreateDate;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallOnListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching, so the root has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallOnListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; it is added afterwards only on request, and a
    // null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.item_call_on_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallOnListNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Searches run ivArrow, ivIcon, ivSelect, then tvBaiFangRen through tvType; the first null
      // ends the block.
      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      // llMain is the root cast directly, with no id lookup and no break, so llMain and getRoot()
      // return the same object; id keeps ivSelect's value across this step.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tvBaiFangRen;
      TextView tvBaiFangRen = rootView.findViewById(id);
      if (tvBaiFangRen == null) {
        break missingId;
      }

      id = R.id.tvClientName;
      TextView tvClientName = rootView.findViewById(id);
      if (tvClientName == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCreateDate;
      TextView tvCreateDate = rootView.findViewById(id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast twice, once for llMain and once for rootView, and both casts need it to
      // be a LinearLayout.
      return new ItemCallOnListNewBinding((LinearLayout) rootView, ivArrow, ivIcon, ivSelect,
          llMain, tvBaiFangRen, tvClientName, tvContent, tvCreateDate, tvType);
    }
    // If tvContent is the first view not found, id equals R.id.tvContent and the exception message
    // carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
