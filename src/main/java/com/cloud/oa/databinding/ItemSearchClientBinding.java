/*
 * Wraps the item_search_client layout, a LinearLayout root holding one text view. The binding is
 * created either by inflating the layout or by binding an existing root. bind throws with the
 * view's resource name if tv_item_search_client_content is absent.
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

public final class ItemSearchClientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemSearchClientContent;

  private ItemSearchClientBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemSearchClientContent) {
    this.rootView = rootView;
    this.tvItemSearchClientContent = tvItemSearchClientContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent gives the root its layout parameters. When attachToParent is true, the root is also
   * added to the parent, which then must be non-null.
   */
  @NonNull
  public static ItemSearchClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one lookup, the id reported on failure can only be tv_item_search_client_content.
   */
  @NonNull
  public static ItemSearchClientBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_item_search_client_content;
      TextView tvItemSearchClientContent = rootView.findViewById(id);
      if (tvItemSearchClientContent == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException instead.
      return new ItemSearchClientBinding((LinearLayout) rootView, tvItemSearchClientContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
