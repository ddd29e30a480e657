/*
 * Gives typed access to the dock_rocker layout: the inflate overloads create a new view tree from
 * it, and the bind overloads wrap a view already inflated from it. Overloads without a component
 * argument forward DataBindingUtil's default component to the matching deprecated overload, which
 * does the work.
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
 * View references for the dock_rocker layout.
 */
public abstract class DockRockerBinding extends ViewDataBinding {
  /**
   * Only subclasses call this; the count is the number of observable fields the subclass tracks.
   */
  protected DockRockerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DockRockerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DockRockerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only provides layout parameters and the root is not
    // added to it.
    return ViewDataBinding.<DockRockerBinding>inflateInternal(inflater, R.layout.dock_rocker, root, attachToRoot, component);
  }

  @NonNull
  public static DockRockerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DockRockerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the root gets no parent layout parameters and stays detached.
    return ViewDataBinding.<DockRockerBinding>inflateInternal(inflater, R.layout.dock_rocker, null, false, component);
  }

  public static DockRockerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DockRockerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting to this type means the view must be the root of a dock_rocker layout.
    return (DockRockerBinding)bind(component, view, R.layout.dock_rocker);
  }
}
