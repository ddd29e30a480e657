/*
 * Keeps the four TextViews of the dialog_ota_noversion layout, tvCancel, tvConfirm, tvContent and
 * tvTitle, as final fields and offers static factories for a binding of that layout. Each inflate
 * overload ends in ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind,
 * both with R.layout.dialog_ota_noversion. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.weltalia.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_app.R;

/**
 * View references for the dialog_ota_noversion layout.
 */
public abstract class DialogOtaNoversionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view is assigned by position to its final field, so argument order must match tvCancel,
   * tvConfirm, tvContent, tvTitle.
   */
  protected DialogOtaNoversionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogOtaNoversionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOtaNoversionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOtaNoversionBinding>inflateInternal(inflater, R.layout.dialog_ota_noversion, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOtaNoversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOtaNoversionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // root is null and attachToRoot false, so the returned tree is detached and its root layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<DialogOtaNoversionBinding>inflateInternal(inflater, R.layout.dialog_ota_noversion, null, false, component);
  }

  public static DialogOtaNoversionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOtaNoversionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding that ViewDataBinding.bind returns to this type.
    return (DialogOtaNoversionBinding)bind(component, view, R.layout.dialog_ota_noversion);
  }
}
