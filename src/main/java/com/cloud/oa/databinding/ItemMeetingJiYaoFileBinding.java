/*
 * Wraps the item_meeting_ji_yao_file layout, whose only bound child is one TextView. inflate
 * creates the layout, and bind finds that TextView by id, returning a binding or throwing
 * NullPointerException with the id's resource name.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;

public final class ItemMeetingJiYaoFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemMeetingJiYaoFileName;

  private ItemMeetingJiYaoFileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemMeetingJiYaoFileName) {
    this.rootView = rootView;
    this.tvItemMeetingJiYaoFileName = tvItemMeetingJiYaoFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetingJiYaoFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetingJiYaoFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_meeting_ji_yao_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingJiYaoFileBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // With a single lookup, id can only hold this value when the break path runs.
      id = R.id.tv_item_meeting_ji_yao_file_name;
      TextView tvItemMeetingJiYaoFileName = rootView.findViewById(id);
      if (tvItemMeetingJiYaoFileName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemMeetingJiYaoFileBinding((LinearLayout) rootView, tvItemMeetingJiYaoFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
