/*
 * Holds typed references to the views of the ac_main_frame layout. inflate inflates the layout
 * without attaching it, adds it to the parent only on request, and hands the root to bind. bind
 * looks up each required view by id in a fixed order and builds the binding only when all are
 * found. Otherwise it throws NullPointerException naming the first missing id.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.cloud.oa.R;

/**
 * Typed handles for the views of the ac_main_frame layout (MainFrameActivity): the tab pager, the
 * tab bar and the count badges over the tabs.
 */
public final class AcMainFrameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup rgMainFrameTab;

  @NonNull
  public final TextView tvMainFrameChatCount;

  @NonNull
  public final TextView tvMainFrameHomeCount;

  @NonNull
  public final TextView tvMainFrameWorkCount;

  @NonNull
  public final ViewPager vpContent;

  private AcMainFrameBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup rgMainFrameTab,
      @NonNull TextView tvMainFrameChatCount, @NonNull TextView tvMainFrameHomeCount,
      @NonNull TextView tvMainFrameWorkCount, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.rgMainFrameTab = rgMainFrameTab;
    this.tvMainFrameChatCount = tvMainFrameChatCount;
    this.tvMainFrameHomeCount = tvMainFrameHomeCount;
    this.tvMainFrameWorkCount = tvMainFrameWorkCount;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMainFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMainFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand means bind gets the layout's own root;
    // inflating with attach true would return the parent.
    View root = inflater.inflate(R.layout.ac_main_frame, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMainFrameBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so after a break it names the missing one.
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's id, which the
    // code after the block reports.
    missingId: {
      id = com.star.kyqq.R.id.rgMainFrameTab;
      RadioGroup rgMainFrameTab = rootView.findViewById(id);
      if (rgMainFrameTab == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.tvMainFrameChatCount;
      TextView tvMainFrameChatCount = rootView.findViewById(id);
      if (tvMainFrameChatCount == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.tvMainFrameHomeCount;
      TextView tvMainFrameHomeCount = rootView.findViewById(id);
      if (tvMainFrameHomeCount == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.tvMainFrameWorkCount;
      TextView tvMainFrameWorkCount = rootView.findViewById(id);
      if (tvMainFrameWorkCount == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.vpContent;
      ViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new AcMainFrameBinding((LinearLayout) rootView, rgMainFrameTab, tvMainFrameChatCount,
          tvMainFrameHomeCount, tvMainFrameWorkCount, vpContent);
    }
    // getResourceName gives the "package:type/name" form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
