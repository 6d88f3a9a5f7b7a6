/*
 * Declares the data-binding contract for the ac_select_people layout: four view fields (OK button,
 * select-all check box, included title bar and list) and two bindable variables, the
 * SelectPeopleActivity and its SelectPeopleVM. The static inflate and bind methods delegate to
 * ViewDataBinding and DataBindingUtil, which create the concrete binding for the layout and return
 * it as this type. Subclasses implement the setters so that assigning a variable can schedule a
 * rebind.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.oa.R;
import com.cloud.oa.mvvm.viewmodel.SelectPeopleVM;
import com.cloud.oa.ui.activity.home.meeting.SelectPeopleActivity;

public abstract class AcSelectPeopleBinding extends ViewDataBinding {
  @NonNull
  public final Button btOk;

  @NonNull
  public final CheckBox cbAll;

  /**
   * Binding object for the included title bar layout, held as its own binding rather than as a
   * plain view.
   */
  @NonNull
  public final LCommonTitleBarBinding llTitleBar;

  @NonNull
  public final RecyclerView rv;

  /**
   * Read at click time by the concrete subclass; it stays null until setActivity is called.
   */
  @Bindable
  protected SelectPeopleActivity mActivity;

  @Bindable
  protected SelectPeopleVM mViewModel;

  /**
   * Protected, so only subclasses construct it; _localFieldCount is the number of observable
   * fields the subclass tracks, passed straight to ViewDataBinding.
   */
  protected AcSelectPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btOk, CheckBox cbAll, LCommonTitleBarBinding llTitleBar, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOk = btOk;
    this.cbAll = cbAll;
    this.llTitleBar = llTitleBar;
    this.rv = rv;
  }

  public abstract void setActivity(@Nullable SelectPeopleActivity activity);

  @Nullable
  public SelectPeopleVM getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable SelectPeopleVM viewModel);

  @Nullable
  public SelectPeopleActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the application-wide default binding component; the deprecated overload below lets a
   * caller supply its own component.
   */
  @NonNull
  public static AcSelectPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcSelectPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ac_select_people and returns the binding created for that
    // layout, cast to this type.
    return ViewDataBinding.<AcSelectPeopleBinding>inflateInternal(inflater, R.layout.ac_select_people, root, attachToRoot, component);
  }

  @NonNull
  public static AcSelectPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcSelectPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcSelectPeopleBinding>inflateInternal(inflater, R.layout.ac_select_people, null, false, component);
  }

  /**
   * Binds a view that has already been inflated from this layout, again using the default
   * component.
   */
  public static AcSelectPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcSelectPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcSelectPeopleBinding)bind(component, view, R.layout.ac_select_people);
  }
}
