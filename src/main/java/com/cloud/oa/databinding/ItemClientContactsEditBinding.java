/*
 * Holds typed references to the views of the item_client_contacts_edit layout: an ImageView, an
 * EditText, an inner LinearLayout and a TextView under a LinearLayout root. Callers get an
 * instance from either inflate overload, which inflates the layout and hands its root to bind.
 * They can also call bind directly on a view already inflated from that layout. bind looks up each
 * child by id and throws a NullPointerException naming the first id it cannot find, so every
 * public field is non-null once an instance exists.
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

public final class ItemClientContactsEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btAdd;

  @NonNull
  public final EditText etItemClientContactsEditContent;

  @NonNull
  public final LinearLayout llItemClientContactsEditAdd;

  @NonNull
  public final TextView tvItemClientContactsEditName;

  private ItemClientContactsEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView btAdd,
      @NonNull EditText etItemClientContactsEditContent,
      @NonNull LinearLayout llItemClientContactsEditAdd,
      @NonNull TextView tvItemClientContactsEditName) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.etItemClientContactsEditContent = etItemClientContactsEditContent;
    this.llItemClientContactsEditAdd = llItemClientContactsEditAdd;
    this.tvItemClientContactsEditName = tvItemClientContactsEditName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientContactsEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientContactsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // which is what bind needs; passing parent still lets the inflater build matching layout
    // params. Attaching is then done by hand, so a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_client_contacts_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientContactsEditBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so breaking out on the first null leaves id naming
    // exactly that view for the error below. The lookups run in a fixed order, and only the first
    // missing view is reported.
    missingId: {
      id = R.id.bt_add;
      ImageView btAdd = rootView.findViewById(id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.et_item_client_contacts_edit_content;
      EditText etItemClientContactsEditContent = rootView.findViewById(id);
      if (etItemClientContactsEditContent == null) {
        break missingId;
      }

      id = R.id.ll_item_client_contacts_edit_add;
      LinearLayout llItemClientContactsEditAdd = rootView.findViewById(id);
      if (llItemClientContactsEditAdd == null) {
        break missingId;
      }

      id = R.id.tv_item_client_contacts_edit_name;
      TextView tvItemClientContactsEditName = rootView.findViewById(id);
      if (tvItemClientContactsEditName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all four children were found.
      return new ItemClientContactsEditBinding((LinearLayout) rootView, btAdd,
          etItemClientContactsEditContent, llItemClientContactsEditAdd, tvItemClientContactsEditName);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
