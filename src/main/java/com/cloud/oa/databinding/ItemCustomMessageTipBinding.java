/*
 * Keeps typed references to the arrow image and the three text views of the
 * item_custom_message_tip layout, whose root is a LinearLayout. inflate builds the layout and
 * passes its root to bind. bind finds each view by id, throws on the first absent one, and
 * otherwise stores them all through the private constructor, so the fields are never null.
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

public final class ItemCustomMessageTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCustomMessageTipArrow;

  @NonNull
  public final TextView tvCustomMessageTipContent;

  @NonNull
  public final TextView tvCustomMessageTipTitle;

  @NonNull
  public final TextView tvItemCustomMessageTipDate;

  private ItemCustomMessageTipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCustomMessageTipArrow,
      @NonNull TextView tvCustomMessageTipContent, @NonNull TextView tvCustomMessageTipTitle,
      @NonNull TextView tvItemCustomMessageTipDate) {
    this.rootView = rootView;
    this.ivCustomMessageTipArrow = ivCustomMessageTipArrow;
    this.tvCustomMessageTipContent = tvCustomMessageTipContent;
    this.tvCustomMessageTipTitle = tvCustomMessageTipTitle;
    this.tvItemCustomMessageTipDate = tvItemCustomMessageTipDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomMessageTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root only when attachToParent is true. The parent
   * still decides the layout params. A true flag needs a non-null parent because addView is called
   * on it.
   */
  @NonNull
  public static ItemCustomMessageTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_custom_message_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomMessageTipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run arrow, content, title, date. If the first three are found and the date is not,
    // id holds the date id when the block exits, and that name goes into the error.
    missingId: {
      id = R.id.iv_custom_message_tip_arrow;
      ImageView ivCustomMessageTipArrow = rootView.findViewById(id);
      if (ivCustomMessageTipArrow == null) {
        break missingId;
      }

      id = R.id.tv_custom_message_tip_content;
      TextView tvCustomMessageTipContent = rootView.findViewById(id);
      if (tvCustomMessageTipContent == null) {
        break missingId;
      }

      id = R.id.tv_custom_message_tip_title;
      TextView tvCustomMessageTipTitle = rootView.findViewById(id);
      if (tvCustomMessageTipTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_custom_message_tip_date;
      TextView tvItemCustomMessageTipDate = rootView.findViewById(id);
      if (tvItemCustomMessageTipDate == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new ItemCustomMessageTipBinding((LinearLayout) rootView, ivCustomMessageTipArrow,
          tvCustomMessageTipContent, tvCustomMessageTipTitle, tvItemCustomMessageTipDate);
    }
    // getResourceName supplies the id's package:type/entry name, and it throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
