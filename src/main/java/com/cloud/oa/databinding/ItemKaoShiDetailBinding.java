/*
 * Holds typed references to the views of the item_kao_shi_detail layout: a LinearLayout root with
 * eleven children found by id, namely two FrameLayouts, two LinearLayouts, a RecyclerView and six
 * TextViews. Either inflate overload builds the view tree and hands its root to bind. bind looks
 * up each child in a fixed order and calls the private constructor only once all eleven are found.
 * Callers then read the public final fields and getRoot; the object keeps no other state and never
 * searches the tree again.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;

public final class ItemKaoShiDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts whatever view it is given to LinearLayout, so this is
   * that same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flItemKaoShiDetailTop;

  @NonNull
  public final LinearLayout llItemKaoShiDetailAnswer;

  /**
   * Typed as a FrameLayout even though its name starts like the LinearLayout fields, so code that
   * uses it must treat it as a FrameLayout.
   */
  @NonNull
  public final FrameLayout llItemKaoShiDetailJieXi;

  @NonNull
  public final LinearLayout llItemKaoShiDetailResult;

  /**
   * Only the reference is held here; nothing in this class sets an adapter or a layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvItemKaoShiDetailSelect;

  @NonNull
  public final TextView tvItemKaoShiDetailJieXi;

  @NonNull
  public final TextView tvItemKaoShiDetailResult;

  @NonNull
  public final TextView tvItemKaoShiDetailRight;

  @NonNull
  public final TextView tvItemKaoShiDetailTitle;

  @NonNull
  public final TextView tvItemKaoShiDetailWenDaContent;

  @NonNull
  public final TextView tvItemKaoShiDetailWenDaDeFen;

  private ItemKaoShiDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flItemKaoShiDetailTop, @NonNull LinearLayout llItemKaoShiDetailAnswer,
      @NonNull FrameLayout llItemKaoShiDetailJieXi, @NonNull LinearLayout llItemKaoShiDetailResult,
      @NonNull RecyclerView rvItemKaoShiDetailSelect, @NonNull TextView tvItemKaoShiDetailJieXi,
      @NonNull TextView tvItemKaoShiDetailResult, @NonNull TextView tvItemKaoShiDetailRight,
      @NonNull TextView tvItemKaoShiDetailTitle, @NonNull TextView tvItemKaoShiDetailWenDaContent,
      @NonNull TextView tvItemKaoShiDetailWenDaDeFen) {
    this.rootView = rootView;
    this.flItemKaoShiDetailTop = flItemKaoShiDetailTop;
    this.llItemKaoShiDetailAnswer = llItemKaoShiDetailAnswer;
    this.llItemKaoShiDetailJieXi = llItemKaoShiDetailJieXi;
    this.llItemKaoShiDetailResult = llItemKaoShiDetailResult;
    this.rvItemKaoShiDetailSelect = rvItemKaoShiDetailSelect;
    this.tvItemKaoShiDetailJieXi = tvItemKaoShiDetailJieXi;
    this.tvItemKaoShiDetailResult = tvItemKaoShiDetailResult;
    this.tvItemKaoShiDetailRight = tvItemKaoShiDetailRight;
    this.tvItemKaoShiDetailTitle = tvItemKaoShiDetailTitle;
    this.tvItemKaoShiDetailWenDaContent = tvItemKaoShiDetailWenDaContent;
    this.tvItemKaoShiDetailWenDaDeFen = tvItemKaoShiDetailWenDaDeFen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null root the inflater has no parent
   * from which to build the root's layout params, so they come from whatever later adds the view.
   */
  @NonNull
  public static ItemKaoShiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Tells the inflater not to attach, so that it returns the layout root rather than the parent,
   * and adds the view itself afterwards. The parent is still used to build layout params. When
   * attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ItemKaoShiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_kao_shi_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKaoShiDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // rootView should be the item_kao_shi_detail root: findViewById searches it and all its
    // descendants, and the final cast needs a LinearLayout.
    missingId: {
      id = R.id.fl_item_kao_shi_detail_top;
      FrameLayout flItemKaoShiDetailTop = rootView.findViewById(id);
      if (flItemKaoShiDetailTop == null) {
        break missingId;
      }

      id = R.id.ll_item_kao_shi_detail_answer;
      LinearLayout llItemKaoShiDetailAnswer = rootView.findViewById(id);
      if (llItemKaoShiDetailAnswer == null) {
        break missingId;
      }

      id = R.id.ll_item_kao_shi_detail_jieXi;
      FrameLayout llItemKaoShiDetailJieXi = rootView.findViewById(id);
      if (llItemKaoShiDetailJieXi == null) {
        break missingId;
      }

      id = R.id.ll_item_kao_shi_detail_result;
      LinearLayout llItemKaoShiDetailResult = rootView.findViewById(id);
      if (llItemKaoShiDetailResult == null) {
        break missingId;
      }

      id = R.id.rv_item_kao_shi_detail_select;
      RecyclerView rvItemKaoShiDetailSelect = rootView.findViewById(id);
      if (rvItemKaoShiDetailSelect == null) {
        break missingId;
      }

      id = R.id.tv_item_kao_shi_detail_jieXi;
      TextView tvItemKaoShiDetailJieXi = rootView.findViewById(id);
      if (tvItemKaoShiDetailJieXi == null) {
        break missingId;
      }

      id = R.id.tv_item_kao_shi_detail_result;
      TextView tvItemKaoShiDetailResult = rootView.findViewById(id);
      if (tvItemKaoShiDetailResult == null) {
        break missingId;
      }

      id = R.id.tv_item_kao_shi_detail_right;
      TextView tvItemKaoShiDetailRight = rootView.findViewById(id);
      if (tvItemKaoShiDetailRight == null) {
        break missingId;
      }

      id = R.id.tv_item_kao_shi_detail_title;
      TextView tvItemKaoShiDetailTitle = rootView.findViewById(id);
      if (tvItemKaoShiDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_kao_shi_detail_wenDaContent;
      TextView tvItemKaoShiDetailWenDaContent = rootView.findViewById(id);
      if (tvItemKaoShiDetailWenDaContent == null) {
        break missingId;
      }

      id = R.id.tv_item_kao_shi_detail_wenDaDeFen;
      TextView tvItemKaoShiDetailWenDaDeFen = rootView.findViewById(id);
      if (tvItemKaoShiDetailWenDaDeFen == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast still throws ClassCastException
      // if rootView is not a LinearLayout, even when all the children were found.
      return new ItemKaoShiDetailBinding((LinearLayout) rootView, flItemKaoShiDetailTop,
          llItemKaoShiDetailAnswer, llItemKaoShiDetailJieXi, llItemKaoShiDetailResult,
          rvItemKaoShiDetailSelect, tvItemKaoShiDetailJieXi, tvItemKaoShiDetailResult,
          tvItemKaoShiDetailRight, tvItemKaoShiDetailTitle, tvItemKaoShiDetailWenDaContent,
          tvItemKaoShiDetailWenDaDeFen);
    }
    // id still holds the value set just before the failed lookup. For example, if the top
    // FrameLayout is found but ll_item_kao_shi_detail_answer is not, the block breaks at the
    // second check and the message ends with that id's full resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning a partial binding, so
    // callers never see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
