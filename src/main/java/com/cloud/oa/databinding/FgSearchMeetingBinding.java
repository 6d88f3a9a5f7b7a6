package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;

public final class FgSearchMeetingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMeetingListSearchContent;

  @NonNull
  public final ImageView ivMeetingListSearchClose;

  @NonNull
  public final ImageView ivMeetingListSearchContent;

  /**
   * The constructor stores the references without checking them. The only non-null guarantee comes
   * from bind's checks before it calls here.
   */
  private FgSearchMeetingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMeetingListSearchContent,
      @NonNull ImageView ivMeetingListSearchClose,
      @NonNull ImageView ivMeetingListSearchContent) {
    this.rootView = rootView;
    this.etMeetingListSearchContent = etMeetingListSearchContent;
    this.ivMeetingListSearchClose = ivMeetingListSearchClose;
    this.ivMeetingListSearchContent = ivMeetingListSearchContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgSearchMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The root is not placed in any container, and
    // its layout params are left to whoever adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgSearchMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root's layout params for that
    // parent. The attach is left to the explicit addView that follows.
    View root = inflater.inflate(R.layout.fg_search_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgSearchMeetingBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = com.star.kyqq.R.id.etMeetingListSearchContent;
      EditText etMeetingListSearchContent = rootView.findViewById(id);
      if (etMeetingListSearchContent == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.ivMeetingListSearchClose;
      ImageView ivMeetingListSearchClose = rootView.findViewById(id);
      if (ivMeetingListSearchClose == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.ivMeetingListSearchContent;
      ImageView ivMeetingListSearchContent = rootView.findViewById(id);
      if (ivMeetingListSearchContent == null) {
        break missingId;
      }

      // Reached only when all three lookups returned a view. The cast assumes the layout's root
      // element is a LinearLayout.
      return new FgSearchMeetingBinding((LinearLayout) rootView, etMeetingListSearchContent,
          ivMeetingListSearchClose, ivMeetingListSearchContent);
    }
    // The resource name comes from the ID of the lookup that returned null. If only the second
    // ImageView is missing, the message names ivMeetingListSearchContent's ID.
    // getResources().getResourceName throws Resources.NotFoundException for an ID it cannot
    // resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
