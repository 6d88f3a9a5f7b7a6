/*
 * Gives typed access to the six views of the item_project_list layout: an arrow image, an inner
 * LinearLayout and four text views. The inflate methods build the layout and hand its root to
 * bind, which resolves each view by id and fills the final fields. If any view is absent, bind
 * throws with that view's resource name and no binding is created.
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
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;

/**
 * Fields are assigned once, in the constructor, and keep pointing at the same views for the life
 * of the binding.
 */
public final class ItemProjectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemClientListArrow;

  @NonNull
  public final LinearLayout llItemProjectListMain;

  @NonNull
  public final TextView tvItemProjectListClientName;

  @NonNull
  public final TextView tvItemProjectListContent;

  @NonNull
  public final TextView tvItemProjectListDate;

  @NonNull
  public final TextView tvItemProjectListUserName;

  private ItemProjectListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemClientListArrow, @NonNull LinearLayout llItemProjectListMain,
      @NonNull TextView tvItemProjectListClientName, @NonNull TextView tvItemProjectListContent,
      @NonNull TextView tvItemProjectListDate, @NonNull TextView tvItemProjectListUserName) {
    this.rootView = rootView;
    this.ivItemClientListArrow = ivItemClientListArrow;
    this.llItemProjectListMain = llItemProjectListMain;
    this.tvItemProjectListClientName = tvItemProjectListClientName;
    this.tvItemProjectListContent = tvItemProjectListContent;
    this.tvItemProjectListDate = tvItemProjectListDate;
    this.tvItemProjectListUserName = tvItemProjectListUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout parameters from, so the root's
   * layout_ attributes take effect only once the view is placed in a container.
   */
  @NonNull
  public static ItemProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout_ attributes are resolved against it. The
    // false argument keeps the inflater from attaching it.
    View root = inflater.inflate(R.layout.item_project_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById also matches the root itself and any descendant, so each id only has to exist
   * somewhere in the tree. Views with duplicate ids resolve to whichever one the search reaches
   * first.
   */
  @NonNull
  public static ItemProjectListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_item_client_list_arrow;
      ImageView ivItemClientListArrow = rootView.findViewById(id);
      if (ivItemClientListArrow == null) {
        break missingId;
      }

      id = R.id.ll_item_project_list_main;
      LinearLayout llItemProjectListMain = rootView.findViewById(id);
      if (llItemProjectListMain == null) {
        break missingId;
      }

      id = R.id.tv_item_project_list_clientName;
      TextView tvItemProjectListClientName = rootView.findViewById(id);
      if (tvItemProjectListClientName == null) {
        break missingId;
      }

      id = R.id.tv_item_project_list_content;
      TextView tvItemProjectListContent = rootView.findViewById(id);
      if (tvItemProjectListContent == null) {
        break missingId;
      }

      // Example: if tv_item_project_list_date is absent, id holds R.id.tv_item_project_list_date
      // when the break runs. The message then names that view, and the user-name lookup below
      // never happens.
      id = R.id.tv_item_project_list_date;
      TextView tvItemProjectListDate = rootView.findViewById(id);
      if (tvItemProjectListDate == null) {
        break missingId;
      }

      id = R.id.tv_item_project_list_userName;
      TextView tvItemProjectListUserName = rootView.findViewById(id);
      if (tvItemProjectListUserName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root cast assumes the layout's top element
      // is a LinearLayout.
      return new ItemProjectListBinding((LinearLayout) rootView, ivItemClientListArrow,
          llItemProjectListMain, tvItemProjectListClientName, tvItemProjectListContent,
          tvItemProjectListDate, tvItemProjectListUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
