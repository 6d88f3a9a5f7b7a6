/*
 * Binds the item_client_contacts_phone layout, a LinearLayout root holding one TextView, to a
 * typed field. The inflate overloads inflate the layout and pass its root to bind, and bind finds
 * the TextView by id, so the field is set on every instance that gets built.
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

public final class ItemClientContactsPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemClientContactsPhone;

  private ItemClientContactsPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemClientContactsPhone) {
    this.rootView = rootView;
    this.tvItemClientContactsPhone = tvItemClientContactsPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientContactsPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientContactsPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout itself, then attached manually;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_client_contacts_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientContactsPhoneBinding bind(@NonNull View rootView) {
    int id = R.id.tv_item_client_contacts_phone;
    TextView tvItemClientContactsPhone = rootView.findViewById(id);
    // With a single child no labeled block is needed: the null check throws directly, naming the
    // id in package:type/name form.
    if (tvItemClientContactsPhone == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the inflated root is not a LinearLayout.
    return new ItemClientContactsPhoneBinding((LinearLayout) rootView, tvItemClientContactsPhone);
  }
}
