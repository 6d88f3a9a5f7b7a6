/*
 * Inflates the item_kqtj_state_singin_and_singout layout and holds its LinearLayout root plus two
 * TextViews, one for the date and one for the content. inflate delegates to bind, which finds both
 * TextViews by id in order. bind returns the holder only if both exist, and otherwise throws a
 * NullPointerException naming the first missing id.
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

public final class ItemKqtjStateSinginAndSingoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemKqtjStateDate;

  @NonNull
  public final TextView tvItemKqtjStateSingContent;

  private ItemKqtjStateSinginAndSingoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemKqtjStateDate, @NonNull TextView tvItemKqtjStateSingContent) {
    this.rootView = rootView;
    this.tvItemKqtjStateDate = tvItemKqtjStateDate;
    this.tvItemKqtjStateSingContent = tvItemKqtjStateSingContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKqtjStateSinginAndSingoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKqtjStateSinginAndSingoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the item root and not the parent. When
    // attachToParent is true, addView below adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_kqtj_state_singin_and_singout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKqtjStateSinginAndSingoutBinding bind(@NonNull View rootView) {
    int id;
    // If tv_item_kqtj_state_date is missing, the block breaks before the content lookup, so the
    // error always names the date id first even when both views are absent.
    missingId: {
      id = R.id.tv_item_kqtj_state_date;
      TextView tvItemKqtjStateDate = rootView.findViewById(id);
      if (tvItemKqtjStateDate == null) {
        break missingId;
      }

      id = R.id.tv_item_kqtj_state_singContent;
      TextView tvItemKqtjStateSingContent = rootView.findViewById(id);
      if (tvItemKqtjStateSingContent == null) {
        break missingId;
      }

      // Both TextViews are known to be non-null here. The root is cast to LinearLayout, and any
      // other root type throws ClassCastException.
      return new ItemKqtjStateSinginAndSingoutBinding((LinearLayout) rootView, tvItemKqtjStateDate,
          tvItemKqtjStateSingContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
