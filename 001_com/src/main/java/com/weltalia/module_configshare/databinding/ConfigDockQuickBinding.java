/*
 * Entry points for the config_dock_quick binding. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.config_dock_quick, and bind wraps a view already
 * inflated from that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The type has no view fields, so the root view is all
 * callers get.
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
 * View references for the config_dock_quick layout.
 */
public abstract class ConfigDockQuickBinding extends ViewDataBinding {
  /**
   * The local field count is forwarded unchanged; the concrete binding passes 0, observing
   * nothing.
   */
  protected ConfigDockQuickBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ConfigDockQuickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root right away; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigDockQuickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfigDockQuickBinding>inflateInternal(inflater, R.layout.config_dock_quick, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigDockQuickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigDockQuickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the view comes back detached and lacks parent layout params.
    return ViewDataBinding.<ConfigDockQuickBinding>inflateInternal(inflater, R.layout.config_dock_quick, null, false, component);
  }

  public static ConfigDockQuickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigDockQuickBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from config_dock_quick.
    return (ConfigDockQuickBinding)bind(component, view, R.layout.config_dock_quick);
  }
}
