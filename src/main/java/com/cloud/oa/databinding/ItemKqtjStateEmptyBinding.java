/*
 * Wraps the item_kqtj_state_empty layout, whose root LinearLayout is the only view it holds, so
 * binding needs no child lookups.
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

public final class ItemKqtjStateEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemKqtjStateEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKqtjStateEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKqtjStateEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so bind receives the item root. A
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_kqtj_state_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKqtjStateEmptyBinding bind(@NonNull View rootView) {
    // Explicit guard, because there are no child lookups that would fail first on a null view. The
    // cast below still requires a LinearLayout root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemKqtjStateEmptyBinding((LinearLayout) rootView);
  }
}
