/*
 * Binds a layout whose LinearLayout root holds one required RecyclerView for invoices. inflate
 * passes the inflated root to bind, which finds the list by id and throws naming that id if it is
 * missing. Setting the adapter and layout manager is left to the caller.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;

public final class AcInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view reference; the caller must give it a layout manager and adapter before it shows
   * items.
   */
  @NonNull
  public final RecyclerView rvInvoice;

  private AcInvoiceBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvInvoice) {
    this.rootView = rootView;
    this.rvInvoice = rvInvoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached so the caller can use it as a content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_invoice, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup below fails, control jumps past the return with id set to the list's id.
    missingId: {
      id = com.star.kyqq.R.id.rvInvoice;
      RecyclerView rvInvoice = rootView.findViewById(id);
      if (rvInvoice == null) {
        break missingId;
      }

      // Built only when the RecyclerView exists; the cast requires a LinearLayout root.
      return new AcInvoiceBinding((LinearLayout) rootView, rvInvoice);
    }
    // The only id that can be reported here is the invoice list's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
