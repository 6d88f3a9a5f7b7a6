/*
 * Inflates the item_kqtj_type_range layout and holds its LinearLayout root and a single TextView.
 * Both inflate overloads end in bind, which requires that TextView to exist and otherwise throws a
 * NullPointerException naming its id.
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

public final class ItemKqtjTypeRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemKqtjYpeRangeContent;

  private ItemKqtjTypeRangeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemKqtjYpeRangeContent) {
    this.rootView = rootView;
    this.tvItemKqtjYpeRangeContent = tvItemKqtjYpeRangeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKqtjTypeRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKqtjTypeRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value the item root for bind. addView then attaches it when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_kqtj_type_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKqtjTypeRangeBinding bind(@NonNull View rootView) {
    int id;
    // With only one child, the labeled block has a single exit, and a break always means
    // tv_item_kqtj_ype_range_content was not found under rootView.
    missingId: {
      id = R.id.tv_item_kqtj_ype_range_content;
      TextView tvItemKqtjYpeRangeContent = rootView.findViewById(id);
      if (tvItemKqtjYpeRangeContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. Any other type throws ClassCastException
      // rather than the missing-view error.
      return new ItemKqtjTypeRangeBinding((LinearLayout) rootView, tvItemKqtjYpeRangeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
