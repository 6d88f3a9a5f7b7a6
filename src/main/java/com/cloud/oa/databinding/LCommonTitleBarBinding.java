/*
 * Holds typed references to the views of the shared l_common_title_bar layout. inflate inflates
 * the layout unattached, adds it to the parent only on request, and passes the root to bind. bind
 * looks up the eight required views by id in a fixed order and builds the binding only when every
 * one is found. Otherwise it throws NullPointerException with the resource name of the first
 * missing id. The root is cast to LinearLayout, so the layout's top element must be one.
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
 * Binding of the shared title bar l_common_title_bar. Screens include it with the id llTitleBar
 * and reach it through their own binding's llTitleBar field.
 */
public final class LCommonTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleBarRight;

  @NonNull
  public final ImageView ivTitleBarRight1;

  @NonNull
  public final LinearLayout llCommonTitleBarClose;

  @NonNull
  public final LinearLayout llCommonTitleBarOperationMenu;

  @NonNull
  public final TextView tvTitleBarRemind;

  @NonNull
  public final TextView tvTitleBarRight;

  @NonNull
  public final TextView tvTitleBarTitle;

  @NonNull
  public final View viewTitleBarLine;

  private LCommonTitleBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTitleBarRight, @NonNull ImageView ivTitleBarRight1,
      @NonNull LinearLayout llCommonTitleBarClose,
      @NonNull LinearLayout llCommonTitleBarOperationMenu, @NonNull TextView tvTitleBarRemind,
      @NonNull TextView tvTitleBarRight,
      @NonNull TextView tvTitleBarTitle, @NonNull View viewTitleBarLine) {
    this.rootView = rootView;
    this.ivTitleBarRight = ivTitleBarRight;
    this.ivTitleBarRight1 = ivTitleBarRight1;
    this.llCommonTitleBarClose = llCommonTitleBarClose;
    this.llCommonTitleBarOperationMenu = llCommonTitleBarOperationMenu;
    this.tvTitleBarRemind = tvTitleBarRemind;
    this.tvTitleBarRight = tvTitleBarRight;
    this.tvTitleBarTitle = tvTitleBarTitle;
    this.viewTitleBarLine = viewTitleBarLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added by hand, so bind receives the title bar's own root and
    // not the parent.
    View root = inflater.inflate(R.layout.l_common_title_bar, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is the included title bar itself (its id is the include's id, e.g. llTitleBar).
   */
  @NonNull
  public static LCommonTitleBarBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so after a break it names the missing one.
    int id;
    // On each failed lookup, break leaves this block with id set to the view that was not found.
    missingId: {
      id = com.star.kyqq.R.id.ivTitleBarRight;
      ImageView ivTitleBarRight = rootView.findViewById(id);
      if (ivTitleBarRight == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.ivTitleBarRight1;
      ImageView ivTitleBarRight1 = rootView.findViewById(id);
      if (ivTitleBarRight1 == null) {
        break missingId;
      }

      // The layout id is in snake case with capitals, and the field name is its camel-case form.
      id = com.star.kyqq.R.id.ll_common_titleBar_close;
      LinearLayout llCommonTitleBarClose = rootView.findViewById(id);
      if (llCommonTitleBarClose == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.ll_common_titleBar_operationMenu;
      LinearLayout llCommonTitleBarOperationMenu = rootView.findViewById(id);
      if (llCommonTitleBarOperationMenu == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.tvTitleBarRemind;
      TextView tvTitleBarRemind = rootView.findViewById(id);
      if (tvTitleBarRemind == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.tvTitleBarRight;
      TextView tvTitleBarRight = rootView.findViewById(id);
      if (tvTitleBarRight == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.tvTitleBarTitle;
      TextView tvTitleBarTitle = rootView.findViewById(id);
      if (tvTitleBarTitle == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view type with this id is accepted.
      id = com.star.kyqq.R.id.viewTitleBarLine;
      View viewTitleBarLine = rootView.findViewById(id);
      if (viewTitleBarLine == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise it throws ClassCastException.
      return new LCommonTitleBarBinding((LinearLayout) rootView, ivTitleBarRight,
          ivTitleBarRight1, llCommonTitleBarClose, llCommonTitleBarOperationMenu, tvTitleBarRemind,
          tvTitleBarRight, tvTitleBarTitle, viewTitleBarLine);
    }
    // getResourceName gives "package:type/name" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
