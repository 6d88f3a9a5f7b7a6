/*
 * Keeps typed references to the views of the item_contacts layout so callers reach them without
 * repeated lookups. A caller gets an instance from one of the inflate methods, which build the
 * layout and pass its root to bind, or calls bind directly on a view that already holds that
 * layout. bind finds each child by id in a fixed order and throws at the first one that is absent.
 * The private constructor only stores what bind found, so every public field is set once and is
 * never null afterwards. getRoot returns the LinearLayout at the top of the tree, which is also
 * the object held in llItemContactsMain.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.library.YLCircleImageView;
import com.cloud.oa.R;

/**
 * Implementing ViewBinding lets this object be used wherever a binding is expected; the only
 * member that interface needs is getRoot.
 */
public final class ItemContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemContactsCompanyIcon;

  @NonNull
  public final ImageView ivItemContactsDeptIcon;

  /**
   * Declared as YLCircleImageView rather than ImageView, so the view with this id must be of that
   * class or bind fails with ClassCastException on the assignment.
   */
  @NonNull
  public final YLCircleImageView ivItemContactsPersonnelPhoto;

  @NonNull
  public final LinearLayout llItemContactsCompanyMain;

  @NonNull
  public final LinearLayout llItemContactsDeptMain;

  @NonNull
  public final LinearLayout llItemContactsDeptTel;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final LinearLayout llItemContactsMain;

  @NonNull
  public final LinearLayout llItemContactsPersonnelTel;

  @NonNull
  public final RelativeLayout rlItemContactsPersonnel;

  @NonNull
  public final TextView tvItemContactsCompanyName;

  @NonNull
  public final TextView tvItemContactsCompanyOnlineNum;

  @NonNull
  public final TextView tvItemContactsDeptName;

  @NonNull
  public final TextView tvItemContactsDeptOnlineNum;

  @NonNull
  public final TextView tvItemContactsPersonnelName;

  @NonNull
  public final TextView tvItemContactsPersonnelOnLineState;

  @NonNull
  public final TextView tvItemContactsPersonnelSign;

  /**
   * Private, so instances come only from bind, which has already checked that each view argument
   * is non-null.
   */
  private ItemContactsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemContactsCompanyIcon, @NonNull ImageView ivItemContactsDeptIcon,
      @NonNull YLCircleImageView ivItemContactsPersonnelPhoto,
      @NonNull LinearLayout llItemContactsCompanyMain,
      @NonNull LinearLayout llItemContactsDeptMain, @NonNull LinearLayout llItemContactsDeptTel,
      @NonNull LinearLayout llItemContactsMain, @NonNull LinearLayout llItemContactsPersonnelTel,
      @NonNull RelativeLayout rlItemContactsPersonnel,
      @NonNull TextView tvItemContactsCompanyName,
      @NonNull TextView tvItemContactsCompanyOnlineNum,
      @NonNull TextView tvItemContactsDeptName, @NonNull TextView tvItemContactsDeptOnlineNum,
      @NonNull TextView tvItemContactsPersonnelName,
      @NonNull TextView tvItemContactsPersonnelOnLineState,
      @NonNull TextView tvItemContactsPersonnelSign) {
    this.rootView = rootView;
    this.ivItemContactsCompanyIcon = ivItemContactsCompanyIcon;
    this.ivItemContactsDeptIcon = ivItemContactsDeptIcon;
    this.ivItemContactsPersonnelPhoto = ivItemContactsPersonnelPhoto;
    this.llItemContactsCompanyMain = llItemContactsCompanyMain;
    this.llItemContactsDeptMain = llItemContactsDeptMain;
    this.llItemContactsDeptTel = llItemContactsDeptTel;
    this.llItemContactsMain = llItemContactsMain;
    this.llItemContactsPersonnelTel = llItemContactsPersonnelTel;
    this.rlItemContactsPersonnel = rlItemContactsPersonnel;
    this.tvItemContactsCompanyName = tvItemContactsCompanyName;
    this.tvItemContactsCompanyOnlineNum = tvItemContactsCompanyOnlineNum;
    this.tvItemContactsDeptName = tvItemContactsDeptName;
    this.tvItemContactsDeptOnlineNum = tvItemContactsDeptOnlineNum;
    this.tvItemContactsPersonnelName = tvItemContactsPersonnelName;
    this.tvItemContactsPersonnelOnLineState = tvItemContactsPersonnelOnLineState;
    this.tvItemContactsPersonnelSign = tvItemContactsPersonnelSign;
  }

  /**
   * The return type is narrowed to LinearLayout, so callers can use LinearLayout methods on the
   * root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached item with no parent, so the root gets no layout params from a container
   * until something adds it.
   */
  @NonNull
  public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach forced to false and then adds the root by hand when asked. Passing the
   * parent still lets the inflater build layout params suited to that parent's type. A true flag
   * needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order and stops at the first one not found. For example, if the company
   * icon exists but the dept icon does not, id holds the dept icon id when the block is left, and
   * that name is reported. The root must be a LinearLayout.
   */
  @NonNull
  public static ItemContactsBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each break skips the return and falls through to the throw below, carrying
    // the id most recently assigned.
    missingId: {
      id = R.id.iv_item_contacts_company_icon;
      ImageView ivItemContactsCompanyIcon = rootView.findViewById(id);
      if (ivItemContactsCompanyIcon == null) {
        break missingId;
      }

      id = R.id.iv_item_contacts_dept_icon;
      ImageView ivItemContactsDeptIcon = rootView.findViewById(id);
      if (ivItemContactsDeptIcon == null) {
        break missingId;
      }

      id = R.id.iv_item_contacts_personnel_photo;
      YLCircleImageView ivItemContactsPersonnelPhoto = rootView.findViewById(id);
      if (ivItemContactsPersonnelPhoto == null) {
        break missingId;
      }

      id = R.id.ll_item_contacts_company_main;
      LinearLayout llItemContactsCompanyMain = rootView.findViewById(id);
      if (llItemContactsCompanyMain == null) {
        break missingId;
      }

      id = R.id.ll_item_contacts_dept_main;
      LinearLayout llItemContactsDeptMain = rootView.findViewById(id);
      if (llItemContactsDeptMain == null) {
        break missingId;
      }

      id = R.id.ll_item_contacts_dept_tel;
      LinearLayout llItemContactsDeptTel = rootView.findViewById(id);
      if (llItemContactsDeptTel == null) {
        break missingId;
      }

      // This cast runs after six successful lookups, so a root of another class fails here with
      // ClassCastException before the remaining nine ids are checked.
      LinearLayout llItemContactsMain = (LinearLayout) rootView;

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

      id = R.id.tv_item_contacts_company_name;
      TextView tvItemContactsCompanyName = rootView.findViewById(id);
      if (tvItemContactsCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_item_contacts_company_onlineNum;
      TextView tvItemContactsCompanyOnlineNum = rootView.findViewById(id);
      if (tvItemContactsCompanyOnlineNum == null) {
        break missingId;
      }

      id = R.id.tv_item_contacts_dept_name;
      TextView tvItemContactsDeptName = rootView.findViewById(id);
      if (tvItemContactsDeptName == null) {
        break missingId;
      }

      id = R.id.tv_item_contacts_dept_onlineNum;
      TextView tvItemContactsDeptOnlineNum = rootView.findViewById(id);
      if (tvItemContactsDeptOnlineNum == null) {
        break missingId;
      }

      id = R.id.tv_item_contacts_personnel_name;
      TextView tvItemContactsPersonnelName = rootView.findViewById(id);
      if (tvItemContactsPersonnelName == null) {
        break missingId;
      }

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

      // Reached only when all fifteen id lookups returned views.
      return new ItemContactsBinding((LinearLayout) rootView, ivItemContactsCompanyIcon,
          ivItemContactsDeptIcon, ivItemContactsPersonnelPhoto, llItemContactsCompanyMain,
          llItemContactsDeptMain, llItemContactsDeptTel, llItemContactsMain,
          llItemContactsPersonnelTel, rlItemContactsPersonnel, tvItemContactsCompanyName,
          tvItemContactsCompanyOnlineNum, tvItemContactsDeptName, tvItemContactsDeptOnlineNum,
          tvItemContactsPersonnelName, tvItemContactsPersonnelOnLineState,
          tvItemContactsPersonnelSign);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // names the missing view. It throws Resources.NotFoundException if the id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
