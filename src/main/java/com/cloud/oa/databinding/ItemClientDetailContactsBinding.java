/*
 * Binds the item_client_detail_contacts layout to typed fields: a YLCircleImageView, an inner
 * LinearLayout, two RecyclerViews and two TextViews under a LinearLayout root. inflate inflates
 * the layout without attaching, optionally adds it to the parent, and passes the root to bind.
 * bind resolves the six children in a fixed order and builds the instance only once every one is
 * found. Otherwise it reports the first missing id through a NullPointerException.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.library.YLCircleImageView;
import com.cloud.oa.R;

public final class ItemClientDetailContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YLCircleImageView ivHeadPic;

  @NonNull
  public final LinearLayout llEmailList;

  @NonNull
  public final RecyclerView rvEmailList;

  @NonNull
  public final RecyclerView rvPhoneList;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPost;

  private ItemClientDetailContactsBinding(@NonNull LinearLayout rootView,
      @NonNull YLCircleImageView ivHeadPic, @NonNull LinearLayout llEmailList,
      @NonNull RecyclerView rvEmailList, @NonNull RecyclerView rvPhoneList,
      @NonNull TextView tvName, @NonNull TextView tvPost) {
    this.rootView = rootView;
    this.ivHeadPic = ivHeadPic;
    this.llEmailList = llEmailList;
    this.rvEmailList = rvEmailList;
    this.rvPhoneList = rvPhoneList;
    this.tvName = tvName;
    this.tvPost = tvPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientDetailContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientDetailContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of the parent; the later
    // addView does the attaching, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_client_detail_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientDetailContactsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, on a break, it still holds the id of the view
    // that was not found.
    missingId: {
      id = R.id.ivHeadPic;
      YLCircleImageView ivHeadPic = rootView.findViewById(id);
      if (ivHeadPic == null) {
        break missingId;
      }

      id = R.id.llEmailList;
      LinearLayout llEmailList = rootView.findViewById(id);
      if (llEmailList == null) {
        break missingId;
      }

      id = R.id.rvEmailList;
      RecyclerView rvEmailList = rootView.findViewById(id);
      if (rvEmailList == null) {
        break missingId;
      }

      id = R.id.rvPhoneList;
      RecyclerView rvPhoneList = rootView.findViewById(id);
      if (rvPhoneList == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPost;
      TextView tvPost = rootView.findViewById(id);
      if (tvPost == null) {
        break missingId;
      }

      // Nothing is configured on rvEmailList or rvPhoneList here, so callers set their adapters
      // and layout managers after binding. The root cast throws ClassCastException for a
      // non-LinearLayout root.
      return new ItemClientDetailContactsBinding((LinearLayout) rootView, ivHeadPic, llEmailList,
          rvEmailList, rvPhoneList, tvName, tvPost);
    }
    // Only reached after a failed lookup; getResourceName gives the readable name of the id left
    // in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
