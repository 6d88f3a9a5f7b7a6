/*
 * Collects typed references to the views of the ac_client_edit_new layout, among them editable
 * fields, radio buttons, a contacts list and a custom text view. inflate creates the layout and
 * forwards its root to bind. bind resolves twenty-five child views, the title bar among them, one
 * by one in a fixed order, and only then calls the private constructor. A single missing id ends
 * the lookups and raises an exception naming it, so a half-built binding is never returned. The
 * object keeps these references unchanged for its lifetime.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;
import com.cloud.oa.widget.custom.CustomTextView;

/**
 * The private constructor leaves bind as the only way to obtain an instance, which guarantees all
 * twenty-five public fields are filled.
 */
public final class AcClientEditNewBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same view passed to bind, cast to LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etBedNum;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPartnersName;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivSelectAddress;

  @NonNull
  public final LinearLayout llBusinessSource;

  @NonNull
  public final LinearLayout llLeave;

  @NonNull
  public final LinearLayout llPartnersName;

  @NonNull
  public final LinearLayout llProperty;

  /**
   * Holds the binding object produced from the llTitleBar view rather than the raw view.
   */
  @NonNull
  public final LCommonTitleBarBinding llTitleBar;

  @NonNull
  public final LinearLayout llTrade;

  @NonNull
  public final LinearLayout llType;

  /**
   * The two radio buttons and rgYiXiang are looked up independently by id; bind does not check
   * that the buttons sit inside that group.
   */
  @NonNull
  public final RadioButton rbYiXiangNo;

  @NonNull
  public final RadioButton rbYiXiangYes;

  @NonNull
  public final RadioGroup rgYiXiang;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final TextView tvAddContacts;

  @NonNull
  public final TextView tvBusinessSource;

  @NonNull
  public final TextView tvLeave;

  /**
   * Typed as the app's CustomTextView, so the layout must declare that class, or a subclass, under
   * this id; otherwise the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final CustomTextView tvNameSearchBox;

  @NonNull
  public final TextView tvProperty;

  @NonNull
  public final TextView tvTrade;

  @NonNull
  public final TextView tvType;

  /**
   * Parameter order must line up with the single call at the end of bind; many adjacent parameters
   * share a type, so a misordered argument would compile and bind the wrong view.
   */
  private AcClientEditNewBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etAddress, @NonNull EditText etBedNum, @NonNull EditText etName,
      @NonNull EditText etPartnersName, @NonNull EditText etRemark,
      @NonNull ImageView ivSelectAddress, @NonNull LinearLayout llBusinessSource,
      @NonNull LinearLayout llLeave, @NonNull LinearLayout llPartnersName,
      @NonNull LinearLayout llProperty, @NonNull LCommonTitleBarBinding llTitleBar,
      @NonNull LinearLayout llTrade, @NonNull LinearLayout llType, @NonNull RadioButton rbYiXiangNo,
      @NonNull RadioButton rbYiXiangYes, @NonNull RadioGroup rgYiXiang,
      @NonNull RecyclerView rvContacts, @NonNull TextView tvAddContacts,
      @NonNull TextView tvBusinessSource, @NonNull TextView tvLeave,
      @NonNull CustomTextView tvNameSearchBox, @NonNull TextView tvProperty,
      @NonNull TextView tvTrade, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAddress = etAddress;
    this.etBedNum = etBedNum;
    this.etName = etName;
    this.etPartnersName = etPartnersName;
    this.etRemark = etRemark;
    this.ivSelectAddress = ivSelectAddress;
    this.llBusinessSource = llBusinessSource;
    this.llLeave = llLeave;
    this.llPartnersName = llPartnersName;
    this.llProperty = llProperty;
    this.llTitleBar = llTitleBar;
    this.llTrade = llTrade;
    this.llType = llType;
    this.rbYiXiangNo = rbYiXiangNo;
    this.rbYiXiangYes = rbYiXiangYes;
    this.rgYiXiang = rgYiXiang;
    this.rvContacts = rvContacts;
    this.tvAddContacts = tvAddContacts;
    this.tvBusinessSource = tvBusinessSource;
    this.tvLeave = tvLeave;
    this.tvNameSearchBox = tvNameSearchBox;
    this.tvProperty = tvProperty;
    this.tvTrade = tvTrade;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcClientEditNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcClientEditNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater: the parent only supplies layout params here and is
    // added to explicitly below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ac_client_edit_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the checks decides which id is reported when several views are absent, because
   * only the first failing lookup in the sequence below reaches the exception. Any lookup whose
   * view class differs from the declared local type throws ClassCastException instead of taking
   * the missing-id path.
   */
  @NonNull
  public static AcClientEditNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etBedNum;
      EditText etBedNum = rootView.findViewById(id);
      if (etBedNum == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPartnersName;
      EditText etPartnersName = rootView.findViewById(id);
      if (etPartnersName == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ivSelectAddress;
      ImageView ivSelectAddress = rootView.findViewById(id);
      if (ivSelectAddress == null) {
        break missingId;
      }

      id = R.id.llBusinessSource;
      LinearLayout llBusinessSource = rootView.findViewById(id);
      if (llBusinessSource == null) {
        break missingId;
      }

      id = R.id.llLeave;
      LinearLayout llLeave = rootView.findViewById(id);
      if (llLeave == null) {
        break missingId;
      }

      id = R.id.llPartnersName;
      LinearLayout llPartnersName = rootView.findViewById(id);
      if (llPartnersName == null) {
        break missingId;
      }

      id = R.id.llProperty;
      LinearLayout llProperty = rootView.findViewById(id);
      if (llProperty == null) {
        break missingId;
      }

      id = R.id.llTitleBar;
      // The title bar must be found before LCommonTitleBarBinding.bind is called, which is why it
      // is fetched as a plain View and checked for null first.
      View llTitleBar = rootView.findViewById(id);
      if (llTitleBar == null) {
        break missingId;
      }
      LCommonTitleBarBinding binding_llTitleBar = LCommonTitleBarBinding.bind(llTitleBar);

      id = R.id.llTrade;
      LinearLayout llTrade = rootView.findViewById(id);
      if (llTrade == null) {
        break missingId;
      }

      id = R.id.llType;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.rbYiXiangNo;
      RadioButton rbYiXiangNo = rootView.findViewById(id);
      if (rbYiXiangNo == null) {
        break missingId;
      }

      id = R.id.rbYiXiangYes;
      RadioButton rbYiXiangYes = rootView.findViewById(id);
      if (rbYiXiangYes == null) {
        break missingId;
      }

      id = R.id.rgYiXiang;
      RadioGroup rgYiXiang = rootView.findViewById(id);
      if (rgYiXiang == null) {
        break missingId;
      }

      id = R.id.rvContacts;
      RecyclerView rvContacts = rootView.findViewById(id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.tvAddContacts;
      TextView tvAddContacts = rootView.findViewById(id);
      if (tvAddContacts == null) {
        break missingId;
      }

      id = R.id.tvBusinessSource;
      TextView tvBusinessSource = rootView.findViewById(id);
      if (tvBusinessSource == null) {
        break missingId;
      }

      id = R.id.tvLeave;
      TextView tvLeave = rootView.findViewById(id);
      if (tvLeave == null) {
        break missingId;
      }

      id = R.id.tvNameSearchBox;
      CustomTextView tvNameSearchBox = rootView.findViewById(id);
      if (tvNameSearchBox == null) {
        break missingId;
      }

      id = R.id.tvProperty;
      TextView tvProperty = rootView.findViewById(id);
      if (tvProperty == null) {
        break missingId;
      }

      id = R.id.tvTrade;
      TextView tvTrade = rootView.findViewById(id);
      if (tvTrade == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when none of the checks broke out, so every argument is non-null at this
      // point.
      return new AcClientEditNewBinding((LinearLayout) rootView, btnSubmit, etAddress, etBedNum,
          etName, etPartnersName, etRemark, ivSelectAddress, llBusinessSource, llLeave,
          llPartnersName, llProperty, binding_llTitleBar, llTrade, llType, rbYiXiangNo, rbYiXiangYes,
          rgYiXiang, rvContacts, tvAddContacts, tvBusinessSource, tvLeave, tvNameSearchBox,
          tvProperty, tvTrade, tvType);
    }
    // id still holds the value set just before the failing break, so getResourceName reports that
    // view's name, e.g. package:id/etRemark if etRemark alone were missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers of inflate or bind never
    // handle a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
