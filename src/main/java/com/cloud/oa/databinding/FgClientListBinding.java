/*
 * Binds the fg_client_list layout, whose one required child is an included refresh-list layout
 * exposed as a nested AcCommonRefreshListBinding. inflate creates the tree and hands its root to
 * bind. bind finds the included view by ID, binds it, and throws with the ID's resource name if it
 * is absent.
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

public final class FgClientListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding wrapping the subtree found under the refreshListMain ID, not a raw view.
   */
  @NonNull
  public final AcCommonRefreshListBinding refreshListMain;

  private FgClientListBinding(@NonNull LinearLayout rootView,
      @NonNull AcCommonRefreshListBinding refreshListMain) {
    this.rootView = rootView;
    this.refreshListMain = refreshListMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgClientListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgClientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root that bind expects.
    View root = inflater.inflate(R.layout.fg_client_list, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgClientListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refreshListMain;
      // Only presence is checked here; the nested bind call handles the included layout's
      // children, and any exception it throws passes straight out of this method.
      View refreshListMain = rootView.findViewById(id);
      if (refreshListMain == null) {
        break missingId;
      }
      AcCommonRefreshListBinding binding_refreshListMain = AcCommonRefreshListBinding.bind(refreshListMain);

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FgClientListBinding((LinearLayout) rootView, binding_refreshListMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
