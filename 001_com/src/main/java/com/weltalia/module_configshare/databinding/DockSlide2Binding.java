/*
 * Gives the dock_slide2 layout a data binding type without view fields, made by inflating the
 * layout or by wrapping an existing view of it. The short overloads supply DataBindingUtil's
 * default component and delegate to the deprecated ones. Those hand R.layout.dock_slide2 and the
 * component to ViewDataBinding, which returns the concrete subclass.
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
 * View references for the dock_slide2 layout.
 */
public abstract class DockSlide2Binding extends ViewDataBinding {
  /**
   * Subclass-only constructor; the field count is passed through to ViewDataBinding unchanged.
   */
  protected DockSlide2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DockSlide2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent returns null unless a default was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DockSlide2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params; with true, the new view is also
    // added to root.
    return ViewDataBinding.<DockSlide2Binding>inflateInternal(inflater, R.layout.dock_slide2, root, attachToRoot, component);
  }

  @NonNull
  public static DockSlide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DockSlide2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DockSlide2Binding>inflateInternal(inflater, R.layout.dock_slide2, null, false, component);
  }

  /**
   * Wraps a view that is already the root of a dock_slide2 layout instead of inflating a new one.
   */
  public static DockSlide2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DockSlide2Binding bind(@NonNull View view, @Nullable Object component) {
    return (DockSlide2Binding)bind(component, view, R.layout.dock_slide2);
  }
}
