/*
 * Binds the item_client_edit_contacts layout, a FrameLayout root, to eight typed child views: two
 * EditTexts, two ImageViews, a YLCircleImageView, two RecyclerViews and a TextView. The inflate
 * overloads inflate the layout unattached, optionally add it to the parent, and call bind. bind
 * can also be used on its own with a view already inflated from this layout. It looks up each
 * child by id in a fixed order and passes them all, with the cast root, to the private
 * constructor. The first missing id stops it with a NullPointerException that names that id.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.library.YLCircleImageView;
import com.cloud.oa.R;

public final class ItemClientEditContactsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPost;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final YLCircleImageView ivHeadPic;

  @NonNull
  public final ImageView ivSelectContacts;

  @NonNull
  public final RecyclerView rvEmail;

  @NonNull
  public final RecyclerView rvPhone;

  @NonNull
  public final TextView tvNumber;

  private ItemClientEditContactsBinding(@NonNull FrameLayout rootView, @NonNull EditText etName,
      @NonNull EditText etPost, @NonNull ImageView ivDelete, @NonNull YLCircleImageView ivHeadPic,
      @NonNull ImageView ivSelectContacts, @NonNull RecyclerView rvEmail,
      @NonNull RecyclerView rvPhone, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPost = etPost;
    this.ivDelete = ivDelete;
    this.ivHeadPic = ivHeadPic;
    this.ivSelectContacts = ivSelectContacts;
    this.rvEmail = rvEmail;
    this.rvPhone = rvPhone;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientEditContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientEditContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item root itself; the manual addView below then attaches it,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_client_edit_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientEditContactsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each findViewById, so a break leaves it pointing at the first child
    // that is absent; later lookups are skipped.
    missingId: {
      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPost;
      EditText etPost = rootView.findViewById(id);
      if (etPost == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivHeadPic;
      YLCircleImageView ivHeadPic = rootView.findViewById(id);
      if (ivHeadPic == null) {
        break missingId;
      }

      id = R.id.ivSelectContacts;
      ImageView ivSelectContacts = rootView.findViewById(id);
      if (ivSelectContacts == null) {
        break missingId;
      }

      id = R.id.rvEmail;
      RecyclerView rvEmail = rootView.findViewById(id);
      if (rvEmail == null) {
        break missingId;
      }

      id = R.id.rvPhone;
      RecyclerView rvPhone = rootView.findViewById(id);
      if (rvPhone == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if the layout root is another type. No
      // listeners or adapters are attached here; callers wire etName, rvEmail, rvPhone and the
      // rest after binding.
      return new ItemClientEditContactsBinding((FrameLayout) rootView, etName, etPost, ivDelete,
          ivHeadPic, ivSelectContacts, rvEmail, rvPhone, tvNumber);
    }
    // Reached only by a break; the id's resource name makes the exception identify which view was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
