package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;
import com.cloud.oa.widget.custom.CustomTextView;

public final class FgSearchNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView tvClientFiltrate;

  /**
   * Declared with the project's CustomTextView type, so the view in the layout under this ID must
   * be that class. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomTextView tvNameSearchBox;

  @NonNull
  public final TextView tvType;

  /**
   * All seven arguments come from bind, which passes the root plus the six children it found.
   */
  private FgSearchNewBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivClose, @NonNull ImageView ivSearch,
      @NonNull TextView tvClientFiltrate, @NonNull CustomTextView tvNameSearchBox,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.tvClientFiltrate = tvClientFiltrate;
    this.tvNameSearchBox = tvNameSearchBox;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgSearchNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no container. The root is not attached, and the inflater builds no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself. When attachToParent is true it is added
    // with addView, and the same root is then bound either way.
    View root = inflater.inflate(R.layout.fg_search_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgSearchNewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.etContent;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tvClientFiltrate;
      TextView tvClientFiltrate = rootView.findViewById(id);
      if (tvClientFiltrate == null) {
        break missingId;
      }

      id = R.id.tvNameSearchBox;
      // findViewById is generic, so the result is cast to CustomTextView on assignment. A plain
      // TextView under this ID fails here rather than at use.
      CustomTextView tvNameSearchBox = rootView.findViewById(id);
      if (tvNameSearchBox == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views. Casting the root requires the layout's
      // top element to be a LinearLayout.
      return new FgSearchNewBinding((LinearLayout) rootView, etContent, ivClose, ivSearch,
          tvClientFiltrate, tvNameSearchBox, tvType);
    }
    // The error names only the first missing child. If etContent and ivClose are both absent, the
    // lookups stop at etContent, and the message reports that ID alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
