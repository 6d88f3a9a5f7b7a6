/*
 * Collects the one TextView of a LinearLayout item layout into a typed field, so callers do not
 * have to look it up by id each time. Callers either inflate the layout through one of the inflate
 * overloads or hand an already inflated root to bind. Both paths end in bind, which checks that
 * the TextView exists before it builds the object. If the TextView is missing, bind throws at once
 * and names the missing id.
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

/**
 * A view binding class generated for the layout {@code item_select_search_type_content.xml}.
 */
public final class ItemSelectSearchTypeContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemSelectSearchTypeContent;

  private ItemSelectSearchTypeContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemSelectSearchTypeContent) {
    this.rootView = rootView;
    this.tvItemSelectSearchTypeContent = tvItemSelectSearchTypeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectSearchTypeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectSearchTypeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here. The
    // addView below does any attaching, which means attachToParent true with a null parent throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.item_select_search_type_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectSearchTypeContentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the single error path below, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.tv_item_select_search_type_content;
      TextView tvItemSelectSearchTypeContent = rootView.findViewById(id);
      if (tvItemSelectSearchTypeContent == null) {
        break missingId;
      }

      return new ItemSelectSearchTypeContentBinding((LinearLayout) rootView,
          tvItemSelectSearchTypeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
