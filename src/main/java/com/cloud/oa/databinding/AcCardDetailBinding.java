/*
 * Binds the ac_card_detail layout, rooted at a LinearLayout, to thirteen typed references: a
 * CheckBox, four ImageViews, three LinearLayouts, the title bar's nested binding, a RecyclerView
 * and three TextViews. inflate produces the view tree and passes it to bind, which resolves each
 * id in declaration order. The object is built only if none is missing. The first absent view
 * stops the process with a NullPointerException carrying its resource name, so no partially filled
 * binding is ever returned.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;

public final class AcCardDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbIsShowNum;

  @NonNull
  public final ImageView ivIDCardFan;

  @NonNull
  public final ImageView ivIDCardZheng;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSinglePic;

  @NonNull
  public final LinearLayout llBackGround;

  @NonNull
  public final LinearLayout llIDCardPicMain;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Holds the bound title bar rather than the view found under id llTitleBar.
   */
  @NonNull
  public final LCommonTitleBarBinding llTitleBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCardIdDetailName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvType;

  /**
   * Accepts the root and thirteen references in field order; bind is its sole caller.
   */
  private AcCardDetailBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbIsShowNum,
      @NonNull ImageView ivIDCardFan, @NonNull ImageView ivIDCardZheng, @NonNull ImageView ivIcon,
      @NonNull ImageView ivSinglePic, @NonNull LinearLayout llBackGround,
      @NonNull LinearLayout llIDCardPicMain, @NonNull LinearLayout llMain,
      @NonNull LCommonTitleBarBinding llTitleBar, @NonNull RecyclerView rvList,
      @NonNull TextView tvCardIdDetailName, @NonNull TextView tvNum, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cbIsShowNum = cbIsShowNum;
    this.ivIDCardFan = ivIDCardFan;
    this.ivIDCardZheng = ivIDCardZheng;
    this.ivIcon = ivIcon;
    this.ivSinglePic = ivSinglePic;
    this.llBackGround = llBackGround;
    this.llIDCardPicMain = llIDCardPicMain;
    this.llMain = llMain;
    this.llTitleBar = llTitleBar;
    this.rvList = rvList;
    this.tvCardIdDetailName = tvCardIdDetailName;
    this.tvNum = tvNum;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // parent, while the flag below decides whether to attach.
    View root = inflater.inflate(R.layout.ac_card_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; passing attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCardDetailBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, on a break, it identifies exactly the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.cbIsShowNum;
      CheckBox cbIsShowNum = rootView.findViewById(id);
      if (cbIsShowNum == null) {
        break missingId;
      }

      id = R.id.ivIDCardFan;
      ImageView ivIDCardFan = rootView.findViewById(id);
      if (ivIDCardFan == null) {
        break missingId;
      }

      id = R.id.ivIDCardZheng;
      ImageView ivIDCardZheng = rootView.findViewById(id);
      if (ivIDCardZheng == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivSinglePic;
      ImageView ivSinglePic = rootView.findViewById(id);
      if (ivSinglePic == null) {
        break missingId;
      }

      id = R.id.llBackGround;
      LinearLayout llBackGround = rootView.findViewById(id);
      if (llBackGround == null) {
        break missingId;
      }

      id = R.id.llIDCardPicMain;
      LinearLayout llIDCardPicMain = rootView.findViewById(id);
      if (llIDCardPicMain == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llTitleBar;
      View llTitleBar = rootView.findViewById(id);
      if (llTitleBar == null) {
        break missingId;
      }
      // Built right after its view is found, so LCommonTitleBarBinding.bind runs before rvList and
      // the text views are checked.
      LCommonTitleBarBinding binding_llTitleBar = LCommonTitleBarBinding.bind(llTitleBar);

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvCardIdDetailName;
      TextView tvCardIdDetailName = rootView.findViewById(id);
      if (tvCardIdDetailName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Only reached when all thirteen lookups succeed; a root that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new AcCardDetailBinding((LinearLayout) rootView, cbIsShowNum, ivIDCardFan,
          ivIDCardZheng, ivIcon, ivSinglePic, llBackGround, llIDCardPicMain, llMain,
          binding_llTitleBar, rvList, tvCardIdDetailName, tvNum, tvType);
    }
    // Example: with tvNum absent, the checks before it pass, id equals R.id.tvNum and tvType is
    // never searched. The message is the fixed prefix followed by the name getResourceName returns
    // for tvNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
