/*
 * Binds the dialog_title layout, holding its root LinearLayout and two text views. inflate creates
 * the tree and passes the root to bind, which finds textView70 and then tvTitle by ID, and throws
 * naming the first absent one if either is missing.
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

public final class DialogTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView tvTitle;

  private DialogTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView textView70,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.textView70 = textView70;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the layout root; the parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_title, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTitleBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id naming the missing view, so the message reports textView70
    // if both are absent.
    missingId: {
      id = R.id.textView70;
      TextView textView70 = rootView.findViewById(id);
      if (textView70 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogTitleBinding((LinearLayout) rootView, textView70, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
