/*
 * Base class for the data binding of the ac_apply_meet layout, holding one final field per view
 * with an id plus two bindable variables, the view model and the activity. Their setters are
 * abstract and supplied by AcApplyMeetBindingImpl, which DataBinderMapperImpl creates after
 * checking the root tag. Every inflate overload ends in inflateInternal with
 * R.layout.ac_apply_meet, and bind goes through the mapper lookup keyed by the same layout id.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.oa.R;
import com.cloud.oa.mvvm.viewmodel.ApplyMeetVM;
import com.cloud.oa.ui.activity.home.meeting.ApplyMeetActivity;

@SuppressWarnings("unchecked")
public abstract class AcApplyMeetBinding extends ViewDataBinding {
  @NonNull
  public final Button btApply;

  @NonNull
  public final AppCompatEditText etIntroduction;

  @NonNull
  public final EditText etTitle;

  /**
   * Binding of an included title bar layout rather than a plain view; its own views are reached
   * through it.
   */
  @NonNull
  public final LCommonTitleBarBinding llTitleBar;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbGroup;

  @NonNull
  public final RadioButton rbPeople;

  @NonNull
  public final RadioButton rbQrcode;

  @NonNull
  public final RadioButton rbSd;

  @NonNull
  public final RadioGroup rgPeople;

  @NonNull
  public final RadioGroup rgSignType;

  @NonNull
  public final RecyclerView rvCopy;

  @NonNull
  public final RecyclerView rvHost;

  @NonNull
  public final RecyclerView rvMinutes;

  @NonNull
  public final RecyclerView rvPeople;

  @NonNull
  public final TextView tvContentLimit;

  @NonNull
  public final AppCompatTextView tvCopyPeople;

  @NonNull
  public final AppCompatTextView tvDiscipline;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvHostPeople;

  @NonNull
  public final AppCompatTextView tvMinutesPeople;

  @NonNull
  public final TextView tvPeopleNumber;

  @NonNull
  public final AppCompatTextView tvRoom;

  @NonNull
  public final AppCompatTextView tvSelectPeople;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitleLimit;

  /**
   * Backs the viewModel variable, BR id 2, and is read through getViewModel.
   */
  @Bindable
  protected ApplyMeetVM mViewModel;

  /**
   * Backs the activity variable, BR id 1.
   */
  @Bindable
  protected ApplyMeetActivity mActivity;

  /**
   * All view references arrive already resolved from the subclass; this class only stores them.
   */
  protected AcApplyMeetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btApply, AppCompatEditText etIntroduction, EditText etTitle,
      LCommonTitleBarBinding llTitleBar, RadioButton rbAll, RadioButton rbGroup,
      RadioButton rbPeople, RadioButton rbQrcode, RadioButton rbSd, RadioGroup rgPeople,
      RadioGroup rgSignType, RecyclerView rvCopy, RecyclerView rvHost, RecyclerView rvMinutes,
      RecyclerView rvPeople, TextView tvContentLimit, AppCompatTextView tvCopyPeople,
      AppCompatTextView tvDiscipline, AppCompatTextView tvEndTime,
      AppCompatTextView tvHostPeople, AppCompatTextView tvMinutesPeople, TextView tvPeopleNumber,
      AppCompatTextView tvRoom, AppCompatTextView tvSelectPeople, TextView tvStartTime,
      TextView tvTitleLimit) {
    // The super constructor receives the component, the root and the local field count before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btApply = btApply;
    this.etIntroduction = etIntroduction;
    this.etTitle = etTitle;
    this.llTitleBar = llTitleBar;
    this.rbAll = rbAll;
    this.rbGroup = rbGroup;
    this.rbPeople = rbPeople;
    this.rbQrcode = rbQrcode;
    this.rbSd = rbSd;
    this.rgPeople = rgPeople;
    this.rgSignType = rgSignType;
    this.rvCopy = rvCopy;
    this.rvHost = rvHost;
    this.rvMinutes = rvMinutes;
    this.rvPeople = rvPeople;
    this.tvContentLimit = tvContentLimit;
    this.tvCopyPeople = tvCopyPeople;
    this.tvDiscipline = tvDiscipline;
    this.tvEndTime = tvEndTime;
    this.tvHostPeople = tvHostPeople;
    this.tvMinutesPeople = tvMinutesPeople;
    this.tvPeopleNumber = tvPeopleNumber;
    this.tvRoom = tvRoom;
    this.tvSelectPeople = tvSelectPeople;
    this.tvStartTime = tvStartTime;
    this.tvTitleLimit = tvTitleLimit;
  }

  /**
   * getViewModel returns mViewModel, which stays null until something assigns it.
   */
  public abstract void setViewModel(@Nullable ApplyMeetVM viewModel);

  @Nullable
  public ApplyMeetVM getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable ApplyMeetActivity activity);

  @Nullable
  public ApplyMeetActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default binding component; the overloads that take an explicit component are
   * deprecated.
   */
  @NonNull
  public static AcApplyMeetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcApplyMeetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ac_apply_meet and obtains its binding, so the root view
    // must carry the tag "layout/ac_apply_meet_0" that DataBinderMapperImpl checks.
    return ViewDataBinding.<AcApplyMeetBinding>inflateInternal(inflater, R.layout.ac_apply_meet, root, attachToRoot, component);
  }

  @NonNull
  public static AcApplyMeetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcApplyMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the call above but with no parent, so the returned root is not attached to anything.
    return ViewDataBinding.<AcApplyMeetBinding>inflateInternal(inflater, R.layout.ac_apply_meet, null, false, component);
  }

  @NonNull
  public static AcApplyMeetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcApplyMeetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns ViewDataBinding; a view not built from
    // ac_apply_meet makes the mapper throw on the tag check.
    return (AcApplyMeetBinding)bind(component, view, R.layout.ac_apply_meet);
  }
}
