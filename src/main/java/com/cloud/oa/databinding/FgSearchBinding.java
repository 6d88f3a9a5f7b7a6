package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;

public final class FgSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final ImageView ivSearchClose;

  @NonNull
  public final TextView tvSearchSelectType;

  private FgSearchBinding(@NonNull LinearLayout rootView, @NonNull Button btnSearch,
      @NonNull EditText etSearchContent, @NonNull ImageView ivSearchClose,
      @NonNull TextView tvSearchSelectType) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etSearchContent = etSearchContent;
    this.ivSearchClose = ivSearchClose;
    this.tvSearchSelectType = tvSearchSelectType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent-derived layout params. The caller must add getRoot() to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here. Attaching happens only through addView below, so
    // bind receives the inflated root itself in both cases.
    View root = inflater.inflate(R.layout.fg_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgSearchBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnSearch;
      Button btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.etSearchContent;
      EditText etSearchContent = rootView.findViewById(id);
      if (etSearchContent == null) {
        break missingId;
      }

      id = R.id.ivSearchClose;
      ImageView ivSearchClose = rootView.findViewById(id);
      if (ivSearchClose == null) {
        break missingId;
      }

      id = R.id.tvSearchSelectType;
      TextView tvSearchSelectType = rootView.findViewById(id);
      if (tvSearchSelectType == null) {
        break missingId;
      }

      // A rootView of any other type than LinearLayout fails this cast with ClassCastException.
      return new FgSearchBinding((LinearLayout) rootView, btnSearch, etSearchContent, ivSearchClose,
          tvSearchSelectType);
    }
    // If btnSearch and etSearchContent are found but ivSearchClose is not, id is
    // R.id.ivSearchClose here. Only that one name is reported, because tvSearchSelectType was
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
