/*
 * Binds an add-contacts dialog layout and checks every one of its views when it binds. The layout
 * holds two text inputs, three images, two RecyclerViews and three TextViews, and its LinearLayout
 * root doubles as a main container field. inflate builds the tree and hands it to bind. bind looks
 * up each child by id in a fixed order and stops at the first one missing, throwing a
 * NullPointerException named after that id. A successful call therefore guarantees all eleven
 * public fields are non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.library.YLCircleImageView;
import com.cloud.oa.R;

/**
 * A view binding class generated for the layout {@code l_add_contacts_dialog.xml}.
 */
public final class LAddContactsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPost;

  @NonNull
  public final ImageView ivAddContactsDialogTopPic;

  /**
   * Found by id and assigned straight to YLCircleImageView with no cast, so the type the layout
   * declares for this id has to match.
   */
  @NonNull
  public final YLCircleImageView ivHeadPic;

  @NonNull
  public final ImageView ivSelectContacts;

  /**
   * This holds the root itself, not a child found by id, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout llAddContactsDialogMain;

  @NonNull
  public final RecyclerView rvEmail;

  @NonNull
  public final RecyclerView rvPhone;

  @NonNull
  public final TextView tvAddContactsDialogTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private LAddContactsDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull EditText etPost, @NonNull ImageView ivAddContactsDialogTopPic,
      @NonNull YLCircleImageView ivHeadPic, @NonNull ImageView ivSelectContacts,
      @NonNull LinearLayout llAddContactsDialogMain, @NonNull RecyclerView rvEmail,
      @NonNull RecyclerView rvPhone, @NonNull TextView tvAddContactsDialogTitle,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPost = etPost;
    this.ivAddContactsDialogTopPic = ivAddContactsDialogTopPic;
    this.ivHeadPic = ivHeadPic;
    this.ivSelectContacts = ivSelectContacts;
    this.llAddContactsDialogMain = llAddContactsDialogMain;
    this.rvEmail = rvEmail;
    this.rvPhone = rvPhone;
    this.tvAddContactsDialogTitle = tvAddContactsDialogTitle;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LAddContactsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and attaching off, so the caller must
    // add the returned root to its dialog or window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LAddContactsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching happens only through the explicit addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.l_add_contacts_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LAddContactsDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order, starting with the name input. If several views are missing,
      // only the first one in this order is reported.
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

      id = R.id.iv_add_contacts_dialog_top_pic;
      ImageView ivAddContactsDialogTopPic = rootView.findViewById(id);
      if (ivAddContactsDialogTopPic == null) {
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

      // Taken from the root without a lookup, so this field can never be the missing id. It is
      // placed here only to keep the field order.
      LinearLayout llAddContactsDialogMain = (LinearLayout) rootView;

      // The email and phone lists are only found here. Nothing in this class sets their adapters
      // or layout managers.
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

      id = R.id.tv_add_contacts_dialog_title;
      TextView tvAddContactsDialogTitle = rootView.findViewById(id);
      if (tvAddContactsDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root cast throws a ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new LAddContactsDialogBinding((LinearLayout) rootView, etName, etPost,
          ivAddContactsDialogTopPic, ivHeadPic, ivSelectContacts, llAddContactsDialogMain, rvEmail,
          rvPhone, tvAddContactsDialogTitle, tvCancel, tvConfirm);
    }
    // id still holds the value assigned just before the failed lookup. For example, if tvCancel is
    // absent, the message names tvCancel's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
