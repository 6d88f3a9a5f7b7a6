/*
 * Binds a layout whose LinearLayout root holds one required WebView. inflate hands the inflated
 * root to bind, which finds the WebView by id and throws naming that id if it is absent. Loading
 * pages and configuring the WebView are left to the caller.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;

public final class AcH5DataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only a reference to the WebView found in the tree; nothing here sets its settings or clients.
   */
  @NonNull
  public final WebView wvH5Data;

  private AcH5DataBinding(@NonNull LinearLayout rootView, @NonNull WebView wvH5Data) {
    this.rootView = rootView;
    this.wvH5Data = wvH5Data;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcH5DataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcH5DataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the LinearLayout root, which bind casts.
    View root = inflater.inflate(R.layout.ac_h5_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcH5DataBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any failure here can only report the WebView's id.
    missingId: {
      id = com.star.kyqq.R.id.wvH5Data;
      // A view under this id that is not a WebView throws ClassCastException on assignment.
      WebView wvH5Data = rootView.findViewById(id);
      if (wvH5Data == null) {
        break missingId;
      }

      // Built only when the WebView was found.
      return new AcH5DataBinding((LinearLayout) rootView, wvH5Data);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
