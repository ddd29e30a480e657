/*
 * Gives callers a config_click binding without naming the concrete class. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.config_click, and bind attaches to a view
 * already inflated from that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so the default component applies. No view fields are
 * declared, so the views are reached only through getRoot().
 */
package com.weltalia.module_configshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_configshare.R;

/**
 * View references for the config_click layout.
 */
public abstract class ConfigClickBinding extends ViewDataBinding {
  /**
   * _localFieldCount goes straight to ViewDataBinding; the concrete binding passes 0 because it
   * observes no fields.
   */
  protected ConfigClickBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ConfigClickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params even when attachToRoot is false; with true, the new view is
    // added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigClickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfigClickBinding>inflateInternal(inflater, R.layout.config_click, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigClickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view is inflated without parent layout params and stays detached.
    return ViewDataBinding.<ConfigClickBinding>inflateInternal(inflater, R.layout.config_click, null, false, component);
  }

  public static ConfigClickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigClickBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from config_click.
    return (ConfigClickBinding)bind(component, view, R.layout.config_click);
  }
}
