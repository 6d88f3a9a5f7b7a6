/*
 * Binds the item_client_contacts row: a LinearLayout root, also exposed as
 * llItemClientContactsMain, holding a delete image, a RecyclerView and two text views. The inflate
 * overloads inflate the layout and pass the root to bind, as do callers with a view of their own.
 * bind resolves four children by id, takes the main layout from the root without a search, and
 * throws on the first missing id. An instance therefore holds six non-null references tied to one
 * view tree.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;

public final class ItemClientContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemClientContactsDelete;

  @NonNull
  public final LinearLayout llItemClientContactsMain;

  @NonNull
  public final RecyclerView rvItemClientContactsPhone;

  @NonNull
  public final TextView tvItemClientContactsName;

  @NonNull
  public final TextView tvItemClientContactsPosition;

  private ItemClientContactsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemClientContactsDelete,
      @NonNull LinearLayout llItemClientContactsMain,
      @NonNull RecyclerView rvItemClientContactsPhone, @NonNull TextView tvItemClientContactsName,
      @NonNull TextView tvItemClientContactsPosition) {
    this.rootView = rootView;
    this.ivItemClientContactsDelete = ivItemClientContactsDelete;
    this.llItemClientContactsMain = llItemClientContactsMain;
    this.rvItemClientContactsPhone = rvItemClientContactsPhone;
    this.tvItemClientContactsName = tvItemClientContactsName;
    this.tvItemClientContactsPosition = tvItemClientContactsPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attachToParent true calls addView on parent, which must
    // then be non-null.
    View root = inflater.inflate(R.layout.item_client_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientContactsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The delete image is searched first, so its id is reported whenever it is absent,
      // regardless of the other views.
      id = R.id.iv_item_client_contacts_delete;
      ImageView ivItemClientContactsDelete = rootView.findViewById(id);
      if (ivItemClientContactsDelete == null) {
        break missingId;
      }

      // The main layout is the root itself, so no lookup or break happens here;
      // llItemClientContactsMain and getRoot() return the same object.
      LinearLayout llItemClientContactsMain = (LinearLayout) rootView;

      // id moves from the delete image to the phone list here, skipping the main layout, which has
      // no lookup of its own.
      id = R.id.rv_item_client_contacts_phone;
      RecyclerView rvItemClientContactsPhone = rootView.findViewById(id);
      if (rvItemClientContactsPhone == null) {
        break missingId;
      }

      id = R.id.tv_item_client_contacts_name;
      TextView tvItemClientContactsName = rootView.findViewById(id);
      if (tvItemClientContactsName == null) {
        break missingId;
      }

      id = R.id.tv_item_client_contacts_position;
      TextView tvItemClientContactsPosition = rootView.findViewById(id);
      if (tvItemClientContactsPosition == null) {
        break missingId;
      }

      // Both this cast and the one for llItemClientContactsMain require a LinearLayout root.
      return new ItemClientContactsBinding((LinearLayout) rootView, ivItemClientContactsDelete,
          llItemClientContactsMain, rvItemClientContactsPhone, tvItemClientContactsName,
          tvItemClientContactsPosition);
    }
    // For example, if only the position text view is absent, id equals
    // R.id.tv_item_client_contacts_position and that name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
