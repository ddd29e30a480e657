/*
 * Gives typed access to the dock_roller layout: the inflate overloads build a fresh view tree from
 * it, and the bind overloads wrap a view already inflated from it. Any overload without a
 * component argument passes DataBindingUtil's default component to the matching deprecated
 * overload, which does the work.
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
 * View references for the dock_roller layout.
 */
public abstract class DockRollerBinding extends ViewDataBinding {
  /**
   * Callable only by subclasses; the count says how many observable fields the subclass tracks.
   */
  protected DockRollerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DockRollerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DockRollerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, the parent only provides layout parameters and the root is
    // returned unattached.
    return ViewDataBinding.<DockRollerBinding>inflateInternal(inflater, R.layout.dock_roller, root, attachToRoot, component);
  }

  @NonNull
  public static DockRollerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DockRollerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so there are no parent layout parameters and the root is not
    // attached.
    return ViewDataBinding.<DockRollerBinding>inflateInternal(inflater, R.layout.dock_roller, null, false, component);
  }

  public static DockRollerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DockRollerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type requires the view to be the root of a dock_roller layout.
    return (DockRollerBinding)bind(component, view, R.layout.dock_roller);
  }
}
