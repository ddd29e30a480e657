/*
 * Gives typed access to the dock_macro layout: the inflate overloads build a new view tree from
 * it, and the bind overloads wrap a view already inflated from it. Each overload without a
 * component argument passes DataBindingUtil's default component on to the matching deprecated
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
 * View references for the dock_macro layout.
 */
public abstract class DockMacroBinding extends ViewDataBinding {
  /**
   * Only subclasses call this; the count tells the base class how many observable fields the
   * subclass tracks.
   */
  protected DockMacroBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DockMacroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DockMacroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, and the returned root
    // is not added to it.
    return ViewDataBinding.<DockMacroBinding>inflateInternal(inflater, R.layout.dock_macro, root, attachToRoot, component);
  }

  @NonNull
  public static DockMacroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DockMacroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is inflated without layout parameters from a parent and is
    // not attached anywhere.
    return ViewDataBinding.<DockMacroBinding>inflateInternal(inflater, R.layout.dock_macro, null, false, component);
  }

  public static DockMacroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DockMacroBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of a dock_macro layout.
    return (DockMacroBinding)bind(component, view, R.layout.dock_macro);
  }
}
