/*
 * Declares the data-binding class for the ac_private layout, holding two buttons, the included
 * title bar's binding and a text view. Its static inflate and bind methods do not build views
 * themselves: they pass the layout ID and a binding component to ViewDataBinding, which inflates
 * or maps the views and returns the concrete subclass. The overloads without a component use
 * DataBindingUtil's default one.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cloud.oa.R;

public abstract class AcPrivateBinding extends ViewDataBinding {
  @NonNull
  public final Button btAgree;

  @NonNull
  public final Button btNoAgree;

  @NonNull
  public final LCommonTitleBarBinding llTitleBar;

  @NonNull
  public final TextView tvPrivate;

  /**
   * The four view fields are final, so they are set once here and keep pointing at the same views
   * for the binding's lifetime.
   */
  protected AcPrivateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btAgree, Button btNoAgree, LCommonTitleBarBinding llTitleBar, TextView tvPrivate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAgree = btAgree;
    this.btNoAgree = btNoAgree;
    this.llTitleBar = llTitleBar;
    this.tvPrivate = tvPrivate;
  }

  @NonNull
  public static AcPrivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent instance, passed as Object.
   **/
  @Deprecated
  @NonNull
  public static AcPrivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ac_private and returns the binding for that layout, typed
    // as AcPrivateBinding.
    return ViewDataBinding.<AcPrivateBinding>inflateInternal(inflater, R.layout.ac_private, root, attachToRoot, component);
  }

  @NonNull
  public static AcPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent instance, passed as Object.
   **/
  @Deprecated
  @NonNull
  public static AcPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcPrivateBinding>inflateInternal(inflater, R.layout.ac_private, null, false, component);
  }

  @NonNull
  public static AcPrivateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent instance, passed as Object.
   **/
  @Deprecated
  public static AcPrivateBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for the given root view and layout ID; the cast relies on that
    // layout mapping to an AcPrivateBinding subclass.
    return (AcPrivateBinding)bind(component, view, R.layout.ac_private);
  }
}
