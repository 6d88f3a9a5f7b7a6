/*
 * Binds the ac_xiaoguan layout. Six LinearLayouts are looked up directly, and a seventh view, the
 * root of an included title bar, is turned into its own nested LCommonTitleBarBinding. inflate
 * produces the root and hands it to bind. bind checks each ID in order and either builds the
 * binding or throws with the name of the first missing ID. Callers reach the title bar through
 * llTitleBar as a binding rather than as a raw view.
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

public final class AcXiaoguanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCallOnAdd;

  @NonNull
  public final LinearLayout llCallOnList;

  @NonNull
  public final LinearLayout llClientAdd;

  @NonNull
  public final LinearLayout llClientList;

  @NonNull
  public final LinearLayout llProjectAdd;

  @NonNull
  public final LinearLayout llProjectList;

  /**
   * Holds a binding for the included title bar, not a view; it wraps the subtree found under the
   * llTitleBar ID.
   */
  @NonNull
  public final LCommonTitleBarBinding llTitleBar;

  private AcXiaoguanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCallOnAdd,
      @NonNull LinearLayout llCallOnList, @NonNull LinearLayout llClientAdd,
      @NonNull LinearLayout llClientList, @NonNull LinearLayout llProjectAdd,
      @NonNull LinearLayout llProjectList, @NonNull LCommonTitleBarBinding llTitleBar) {
    this.rootView = rootView;
    this.llCallOnAdd = llCallOnAdd;
    this.llCallOnList = llCallOnList;
    this.llClientAdd = llClientAdd;
    this.llClientList = llClientList;
    this.llProjectAdd = llProjectAdd;
    this.llProjectList = llProjectList;
    this.llTitleBar = llTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcXiaoguanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcXiaoguanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; the optional attach to parent
    // happens next.
    View root = inflater.inflate(R.layout.ac_xiaoguan, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcXiaoguanBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps out of this block with id naming the missing view.
    missingId: {
      id = R.id.llCallOnAdd;
      LinearLayout llCallOnAdd = rootView.findViewById(id);
      if (llCallOnAdd == null) {
        break missingId;
      }

      id = R.id.llCallOnList;
      LinearLayout llCallOnList = rootView.findViewById(id);
      if (llCallOnList == null) {
        break missingId;
      }

      id = R.id.llClientAdd;
      LinearLayout llClientAdd = rootView.findViewById(id);
      if (llClientAdd == null) {
        break missingId;
      }

      id = R.id.llClientList;
      LinearLayout llClientList = rootView.findViewById(id);
      if (llClientList == null) {
        break missingId;
      }

      id = R.id.llProjectAdd;
      LinearLayout llProjectAdd = rootView.findViewById(id);
      if (llProjectAdd == null) {
        break missingId;
      }

      id = R.id.llProjectList;
      LinearLayout llProjectList = rootView.findViewById(id);
      if (llProjectList == null) {
        break missingId;
      }

      id = R.id.llTitleBar;
      // Looked up as a plain View because it is the root of an included layout; only its presence
      // is checked here, and its children are resolved by the nested bind call.
      View llTitleBar = rootView.findViewById(id);
      if (llTitleBar == null) {
        break missingId;
      }
      // Any exception raised by the nested bind is not caught here, so a title bar lacking its own
      // views also aborts binding of this layout.
      LCommonTitleBarBinding binding_llTitleBar = LCommonTitleBarBinding.bind(llTitleBar);

      // Requires the layout root to be a LinearLayout, otherwise ClassCastException.
      return new AcXiaoguanBinding((LinearLayout) rootView, llCallOnAdd, llCallOnList, llClientAdd,
          llClientList, llProjectAdd, llProjectList, binding_llTitleBar);
    }
    // For example, when all six LinearLayouts are found but llTitleBar is not, id still holds the
    // llTitleBar ID and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
