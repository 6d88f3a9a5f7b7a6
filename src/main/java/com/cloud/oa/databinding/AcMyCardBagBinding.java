/*
 * Binds the ac_my_card_bag layout, holding its title bar binding, a RecyclerView, a LinearLayout
 * and a TextView so screen code can reach them without lookups. inflate creates the tree and
 * passes its root to bind, which resolves each id in turn and fails with the name of the first id
 * missing.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;

public final class AcMyCardBagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDataEmpty;

  @NonNull
  public final LCommonTitleBarBinding llTitleBar;

  @NonNull
  public final RecyclerView rvCardBagList;

  @NonNull
  public final TextView tvDataEmptyAdd;

  private AcMyCardBagBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDataEmpty,
      @NonNull LCommonTitleBarBinding llTitleBar, @NonNull RecyclerView rvCardBagList,
      @NonNull TextView tvDataEmptyAdd) {
    this.rootView = rootView;
    this.llDataEmpty = llDataEmpty;
    this.llTitleBar = llTitleBar;
    this.rvCardBagList = rvCardBagList;
    this.tvDataEmptyAdd = tvDataEmptyAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMyCardBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMyCardBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the new root, not the parent, which bind needs; a parent
    // passed here still supplies layout params.
    View root = inflater.inflate(R.layout.ac_my_card_bag, parent, false);
    // attachToParent set with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMyCardBagBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // A break skips the return below and falls through to the exception, with id still holding the
    // id whose lookup returned null.
    missingId: {
      id = com.star.kyqq.R.id.llDataEmpty;
      LinearLayout llDataEmpty = rootView.findViewById(id);
      if (llDataEmpty == null) {
        break missingId;
      }

      id = R.id.llTitleBar;
      View llTitleBar = rootView.findViewById(id);
      if (llTitleBar == null) {
        break missingId;
      }
      // Reached only after the title bar view was found; its inner views are resolved by
      // LCommonTitleBarBinding.bind.
      LCommonTitleBarBinding binding_llTitleBar = LCommonTitleBarBinding.bind(llTitleBar);

      id = R.id.rvCardBagList;
      RecyclerView rvCardBagList = rootView.findViewById(id);
      if (rvCardBagList == null) {
        break missingId;
      }

      id = R.id.tvDataEmptyAdd;
      TextView tvDataEmptyAdd = rootView.findViewById(id);
      if (tvDataEmptyAdd == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root of another type fails here with a
      // ClassCastException.
      return new AcMyCardBagBinding((LinearLayout) rootView, llDataEmpty, binding_llTitleBar,
          rvCardBagList, tvDataEmptyAdd);
    }
    // The id is reported by its resource name, for example ending in id/rvCardBagList, rather than
    // as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
