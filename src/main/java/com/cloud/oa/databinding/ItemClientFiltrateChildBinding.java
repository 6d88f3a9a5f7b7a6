/*
 * Binds the item_client_filtrate_child layout, a LinearLayout root holding one CustomTextView, to
 * a typed field. The inflate overloads inflate the layout and pass its root to bind. bind looks
 * the CustomTextView up by id and throws a NullPointerException naming the id if it is absent.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;
import com.cloud.oa.widget.custom.CustomTextView;

public final class ItemClientFiltrateChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView tvItemClientFiltrateChildContent;

  private ItemClientFiltrateChildBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView tvItemClientFiltrateChildContent) {
    this.rootView = rootView;
    this.tvItemClientFiltrateChildContent = tvItemClientFiltrateChildContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientFiltrateChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientFiltrateChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the item itself; with attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_client_filtrate_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientFiltrateChildBinding bind(@NonNull View rootView) {
    int id = R.id.tv_item_client_filtrate_child_content;
    CustomTextView tvItemClientFiltrateChildContent = rootView.findViewById(id);
    // A single required child, so the check throws at once instead of breaking out of a labeled
    // block; getResourceName supplies the readable id.
    if (tvItemClientFiltrateChildContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a LinearLayout makes this cast throw ClassCastException.
    return new ItemClientFiltrateChildBinding((LinearLayout) rootView,
        tvItemClientFiltrateChildContent);
  }
}
