/*
 * Binds the ac_photo_show_big layout: a RelativeLayout root holding a back image, an operation
 * image, an operation LinearLayout, a counter text view and a PhotoViewPager. The public fields
 * give callers typed access to these views once bind has found all of them by ID, and the inflate
 * overloads create the tree and pass its root to bind. The root is cast to RelativeLayout, so the
 * layout's root must be one.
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

import com.cloud.oa.R;
import com.tencent.qcloud.tim.uikit.qtt.showphoto.PhotoViewPager;

public final class AcPhotoShowBigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idIvBack;

  @NonNull
  public final ImageView ivPhotoShowBigOperation;

  @NonNull
  public final LinearLayout llPhotoShowBigOperation;

  @NonNull
  public final TextView tvPhotoShowBigNum;

  @NonNull
  public final PhotoViewPager viewpagerPhotoShowBig;

  private AcPhotoShowBigBinding(@NonNull RelativeLayout rootView, @NonNull ImageView idIvBack,
      @NonNull ImageView ivPhotoShowBigOperation, @NonNull LinearLayout llPhotoShowBigOperation,
      @NonNull TextView tvPhotoShowBigNum, @NonNull PhotoViewPager viewpagerPhotoShowBig) {
    this.rootView = rootView;
    this.idIvBack = idIvBack;
    this.ivPhotoShowBigOperation = ivPhotoShowBigOperation;
    this.llPhotoShowBigOperation = llPhotoShowBigOperation;
    this.tvPhotoShowBigNum = tvPhotoShowBigNum;
    this.viewpagerPhotoShowBig = viewpagerPhotoShowBig;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcPhotoShowBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPhotoShowBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the root is added at most once, by the addView call below;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.ac_photo_show_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcPhotoShowBigBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.id_iv_back;
      ImageView idIvBack = rootView.findViewById(id);
      if (idIvBack == null) {
        break missingId;
      }

      id = R.id.iv_photo_show_big_operation;
      ImageView ivPhotoShowBigOperation = rootView.findViewById(id);
      if (ivPhotoShowBigOperation == null) {
        break missingId;
      }

      id = R.id.ll_photo_show_big_operation;
      LinearLayout llPhotoShowBigOperation = rootView.findViewById(id);
      if (llPhotoShowBigOperation == null) {
        break missingId;
      }

      id = R.id.tv_photo_show_big_num;
      TextView tvPhotoShowBigNum = rootView.findViewById(id);
      if (tvPhotoShowBigNum == null) {
        break missingId;
      }

      id = R.id.viewpager_photo_show_big;
      // findViewById is generic, so its result is cast to PhotoViewPager on assignment; a view
      // with this ID of another class would throw ClassCastException here instead of taking the
      // missing-view path.
      PhotoViewPager viewpagerPhotoShowBig = rootView.findViewById(id);
      if (viewpagerPhotoShowBig == null) {
        break missingId;
      }

      return new AcPhotoShowBigBinding((RelativeLayout) rootView, idIvBack, ivPhotoShowBigOperation,
          llPhotoShowBigOperation, tvPhotoShowBigNum, viewpagerPhotoShowBig);
    }
    // Only a null lookup lands here, with id still set to the failing ID; for example, when the
    // counter is absent, id is R.id.tv_photo_show_big_num and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
