/*
 * Defines a data binding type for the dock_vision layout without view fields, produced by
 * inflating it or wrapping an existing view. Each short overload adds DataBindingUtil's default
 * component and delegates to a deprecated overload. That overload gives R.layout.dock_vision and
 * the component to ViewDataBinding, which builds the concrete subclass.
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
 * View references for the dock_vision layout.
 */
public abstract class DockVisionBinding extends ViewDataBinding {
  /**
   * For subclasses only; the field count is forwarded to ViewDataBinding.
   */
  protected DockVisionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DockVisionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component stays null unless one is registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DockVisionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<DockVisionBinding>inflateInternal(inflater, R.layout.dock_vision, root, attachToRoot, component);
  }

  @NonNull
  public static DockVisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DockVisionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DockVisionBinding>inflateInternal(inflater, R.layout.dock_vision, null, false, component);
  }

  /**
   * Binds a dock_vision root that already exists rather than inflating a new one.
   */
  public static DockVisionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DockVisionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DockVisionBinding)bind(component, view, R.layout.dock_vision);
  }
}
