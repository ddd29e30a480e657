/*
 * Holds the three view references of the dialog_connect_ble layout and offers static factories
 * that produce a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.dialog_connect_ble, and every bind overload ends in ViewDataBinding.bind with the
 * same layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Because the class is abstract, the instance returned is a
 * subclass whose constructor fills the final fields.
 */
package com.weltalia.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_app.R;

/**
 * View references for the dialog_connect_ble layout.
 */
public abstract class DialogConnectBleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the three views are stored in the
   * public final fields, so they cannot be reassigned after construction.
   */
  protected DialogConnectBleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivLogo, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogConnectBleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConnectBleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConnectBleBinding>inflateInternal(inflater, R.layout.dialog_connect_ble, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConnectBleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConnectBleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root's layout parameters are not
    // resolved against a parent and the caller must add the root view itself.
    return ViewDataBinding.<DialogConnectBleBinding>inflateInternal(inflater, R.layout.dialog_connect_ble, null, false, component);
  }

  public static DialogConnectBleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConnectBleBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogConnectBleBinding)bind(component, view, R.layout.dialog_connect_ble);
  }
}
