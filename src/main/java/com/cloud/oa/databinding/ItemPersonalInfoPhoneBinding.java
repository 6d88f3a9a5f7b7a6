/*
 * Binds the phone item layout, holding its LinearLayout root and one TextView. inflate builds the
 * tree, and bind resolves the TextView, failing with the view's resource name if it is absent.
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

/**
 * A new binding comes only from bind, so its TextView field is always set.
 */
public final class ItemPersonalInfoPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemPersonalInfoPhone;

  private ItemPersonalInfoPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemPersonalInfoPhone) {
    this.rootView = rootView;
    this.tvItemPersonalInfoPhone = tvItemPersonalInfoPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalInfoPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalInfoPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_personal_info_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalInfoPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // findViewById searches the root and its descendants for this ID.
      id = R.id.tv_item_personalInfo_phone;
      TextView tvItemPersonalInfoPhone = rootView.findViewById(id);
      if (tvItemPersonalInfoPhone == null) {
        break missingId;
      }

      return new ItemPersonalInfoPhoneBinding((LinearLayout) rootView, tvItemPersonalInfoPhone);
    }
    // Only reached through the break above, with id equal to the phone TextView's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
