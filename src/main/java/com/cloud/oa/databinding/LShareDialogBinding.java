/*
 * Gives typed access to the views of the l_share_dialog layout: a GridView and two TextViews under
 * a LinearLayout root. Both inflate overloads end in bind. bind looks up each required view by id
 * and builds the object only if all are found; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;

public final class LShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvShareList;

  @NonNull
  public final TextView tvShareCancel;

  @NonNull
  public final TextView tvShareTitle;

  private LShareDialogBinding(@NonNull LinearLayout rootView, @NonNull GridView gvShareList,
      @NonNull TextView tvShareCancel, @NonNull TextView tvShareTitle) {
    this.rootView = rootView;
    this.gvShareList = gvShareList;
    this.tvShareCancel = tvShareCancel;
    this.tvShareTitle = tvShareTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root comes back detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards. inflate with attach true would
    // return the parent, while bind needs the layout's own root. Passing attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.l_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LShareDialogBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break out of this block reports exactly the view that was
    // absent.
    missingId: {
      id = R.id.gv_share_list;
      GridView gvShareList = (GridView) rootView.findViewById(id);
      if (gvShareList == null) {
        break missingId;
      }

      id = R.id.tv_share_cancel;
      TextView tvShareCancel = (TextView) rootView.findViewById(id);
      if (tvShareCancel == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = (TextView) rootView.findViewById(id);
      if (tvShareTitle == null) {
        break missingId;
      }

      return new LShareDialogBinding((LinearLayout) rootView, gvShareList, tvShareCancel,
          tvShareTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
