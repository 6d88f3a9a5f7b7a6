/*
 * Binds the ac_news layout, whose two named children are included layouts: a common title bar and
 * a common refresh list. bind finds each include's root by ID and hands it to that layout's own
 * bind, so this class holds only the nested bindings and the LinearLayout root. The inflate
 * overloads inflate the layout and then go through bind.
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

public final class AcNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LCommonTitleBarBinding llTitleBar;

  @NonNull
  public final AcCommonRefreshListBinding refreshListMain;

  private AcNewsBinding(@NonNull LinearLayout rootView, @NonNull LCommonTitleBarBinding llTitleBar,
      @NonNull AcCommonRefreshListBinding refreshListMain) {
    this.rootView = rootView;
    this.llTitleBar = llTitleBar;
    this.refreshListMain = refreshListMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcNewsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.llTitleBar;
      View llTitleBar = rootView.findViewById(id);
      if (llTitleBar == null) {
        break missingId;
      }
      LCommonTitleBarBinding binding_llTitleBar = LCommonTitleBarBinding.bind(llTitleBar);

      id = R.id.refreshListMain;
      View refreshListMain = rootView.findViewById(id);
      if (refreshListMain == null) {
        break missingId;
      }
      // The refresh list's inner views are resolved by AcCommonRefreshListBinding.bind, which may
      // throw for its own missing children even after this lookup succeeded.
      AcCommonRefreshListBinding binding_refreshListMain = AcCommonRefreshListBinding.bind(refreshListMain);

      return new AcNewsBinding((LinearLayout) rootView, binding_llTitleBar, binding_refreshListMain);
    }
    // On a break, id is the ID of the include that was not found, llTitleBar or refreshListMain,
    // and its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
