/*
 * Collects typed references to the seven views of the item_search_contachts layout under a
 * LinearLayout root. These are a circular image view from the library package, a LinearLayout, a
 * RelativeLayout and four text views. inflate creates the layout and routes it through bind, and
 * bind can also be called on an existing root. bind resolves the views in field order and returns
 * a binding only when every one is present. Otherwise it throws with the resource name of the
 * first missing id.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.library.YLCircleImageView;
import com.cloud.oa.R;

public final class ItemSearchContachtsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with the library's YLCircleImageView type. The view found under this id must be that
   * class or a subclass.
   */
  @NonNull
  public final YLCircleImageView ivItemContactsPersonnelPhoto;

  /**
   * A LinearLayout child found by id. It is separate from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout llItemContactsPersonnelTel;

  @NonNull
  public final RelativeLayout rlItemContactsPersonnel;

  @NonNull
  public final TextView tvItemContactsPersonnelDept;

  @NonNull
  public final TextView tvItemContactsPersonnelName;

  @NonNull
  public final TextView tvItemContactsPersonnelOnLineState;

  @NonNull
  public final TextView tvItemContactsPersonnelSign;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is a non-null
   * view from the same tree.
   */
  private ItemSearchContachtsBinding(@NonNull LinearLayout rootView,
      @NonNull YLCircleImageView ivItemContactsPersonnelPhoto,
      @NonNull LinearLayout llItemContactsPersonnelTel,
      @NonNull RelativeLayout rlItemContactsPersonnel, @NonNull TextView tvItemContactsPersonnelDept,
      @NonNull TextView tvItemContactsPersonnelName,
      @NonNull TextView tvItemContactsPersonnelOnLineState,
      @NonNull TextView tvItemContactsPersonnelSign) {
    this.rootView = rootView;
    this.ivItemContactsPersonnelPhoto = ivItemContactsPersonnelPhoto;
    this.llItemContactsPersonnelTel = llItemContactsPersonnelTel;
    this.rlItemContactsPersonnel = rlItemContactsPersonnel;
    this.tvItemContactsPersonnelDept = tvItemContactsPersonnelDept;
    this.tvItemContactsPersonnelName = tvItemContactsPersonnelName;
    this.tvItemContactsPersonnelOnLineState = tvItemContactsPersonnelOnLineState;
    this.tvItemContactsPersonnelSign = tvItemContactsPersonnelSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching. The root's layout_ attributes are ignored
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ItemSearchContachtsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchContachtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed to the inflater. The root is added below only when
    // requested, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.item_search_contachts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of item_search_contachts, or any view whose subtree holds all seven ids and
   * which is itself a LinearLayout.
   */
  @NonNull
  public static ItemSearchContachtsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_item_contacts_personnel_photo;
      // findViewById is generic, so the type check happens in this assignment. A view of another
      // class under this id throws ClassCastException rather than the missing-view error.
      YLCircleImageView ivItemContactsPersonnelPhoto = rootView.findViewById(id);
      if (ivItemContactsPersonnelPhoto == null) {
        break missingId;
      }

      id = R.id.ll_item_contacts_personnel_tel;
      LinearLayout llItemContactsPersonnelTel = rootView.findViewById(id);
      if (llItemContactsPersonnelTel == null) {
        break missingId;
      }

      id = R.id.rl_item_contacts_personnel;
      RelativeLayout rlItemContactsPersonnel = rootView.findViewById(id);
      if (rlItemContactsPersonnel == null) {
        break missingId;
      }

      id = R.id.tv_item_contacts_personnel_dept;
      TextView tvItemContactsPersonnelDept = rootView.findViewById(id);
      if (tvItemContactsPersonnelDept == null) {
        break missingId;
      }

      id = R.id.tv_item_contacts_personnel_name;
      TextView tvItemContactsPersonnelName = rootView.findViewById(id);
      if (tvItemContactsPersonnelName == null) {
        break missingId;
      }

      // Example: if only tv_item_contacts_personnel_onLineState is missing, the four lookups
      // before it succeed, this one breaks, and the sign lookup is skipped.
      id = R.id.tv_item_contacts_personnel_onLineState;
      TextView tvItemContactsPersonnelOnLineState = rootView.findViewById(id);
      if (tvItemContactsPersonnelOnLineState == null) {
        break missingId;
      }

      id = R.id.tv_item_contacts_personnel_sign;
      TextView tvItemContactsPersonnelSign = rootView.findViewById(id);
      if (tvItemContactsPersonnelSign == null) {
        break missingId;
      }

      return new ItemSearchContachtsBinding((LinearLayout) rootView, ivItemContactsPersonnelPhoto,
          llItemContactsPersonnelTel, rlItemContactsPersonnel, tvItemContactsPersonnelDept,
          tvItemContactsPersonnelName, tvItemContactsPersonnelOnLineState,
          tvItemContactsPersonnelSign);
    }
    // Builds the error text from the last id assigned before the break, so the message points at
    // the exact absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
