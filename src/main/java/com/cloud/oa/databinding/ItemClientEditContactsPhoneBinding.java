/*
 * Binds the item_client_edit_contacts_phone layout: a LinearLayout root with an EditText, an
 * ImageView and a TextView. inflate inflates without attaching, optionally adds the root to the
 * parent, and hands it to bind. bind resolves the three children in order and constructs the
 * binding only when all exist. It throws a NullPointerException naming the first id that is
 * absent.
 */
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

public final class ItemClientEditContactsPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TextView tvTitle;

  private ItemClientEditContactsPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull ImageView ivAdd, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivAdd = ivAdd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientEditContactsPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientEditContactsPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root because attachToParent is false here; the later addView
    // needs parent to be non-null whenever the flag is true.
    View root = inflater.inflate(R.layout.item_client_edit_contacts_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientEditContactsPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so when a child is missing the break exits with id still
    // identifying it.
    missingId: {
      id = R.id.etContent;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after all three
      // children were found.
      return new ItemClientEditContactsPhoneBinding((LinearLayout) rootView, etContent, ivAdd,
          tvTitle);
    }
    // Converts the id of the missing child into a package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
