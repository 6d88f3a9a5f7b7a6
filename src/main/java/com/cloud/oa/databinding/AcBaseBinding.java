/*
 * Holds typed references to the views of the ac_base layout, whose root is a LinearLayout. inflate
 * creates the layout and hands it to bind, which looks up the content container and exposes the
 * root itself as llBaseMain.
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

public final class AcBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBaseContent;

  @NonNull
  public final LinearLayout llBaseMain;

  private AcBaseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBaseContent,
      @NonNull LinearLayout llBaseMain) {
    this.rootView = rootView;
    this.llBaseContent = llBaseContent;
    this.llBaseMain = llBaseMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind always gets the inflated
    // view. attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.ac_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcBaseBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view and reports its id below.
    int id;
    missingId: {
      id = com.star.kyqq.R.id.ll_base_content;
      LinearLayout llBaseContent = rootView.findViewById(id);
      if (llBaseContent == null) {
        break missingId;
      }

      // No lookup is needed, because llBaseMain is the root itself and returns the same object as
      // getRoot(). A root that is not a LinearLayout fails this cast.
      LinearLayout llBaseMain = (LinearLayout) rootView;

      return new AcBaseBinding((LinearLayout) rootView, llBaseContent, llBaseMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
