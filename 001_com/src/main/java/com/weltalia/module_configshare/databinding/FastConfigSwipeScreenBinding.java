/*
 * Gives typed access to the fast_config_swipe_screen layout: static inflate methods create its
 * views from a LayoutInflater, and bind methods wrap a view that already exists. Overloads without
 * a component forward to the ones that take a component, passing
 * DataBindingUtil.getDefaultComponent(). No view fields are declared, so getRoot() is the way to
 * the layout's top view.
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
 * View references for the fast_config_swipe_screen layout.
 */
public abstract class FastConfigSwipeScreenBinding extends ViewDataBinding {
  /**
   * The constructor just hands its arguments to ViewDataBinding. In the three-argument inflate
   * that follows, root receives the views only when attachToRoot is true.
   */
  protected FastConfigSwipeScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount) { super(_bindingComponent, _root,
      _localFieldCount); } @NonNull public static FastConfigSwipeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FastConfigSwipeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fast_config_swipe_screen and returns the binding
    // registered for that layout id.
    return ViewDataBinding.<FastConfigSwipeScreenBinding>inflateInternal(inflater, R.layout.fast_config_swipe_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FastConfigSwipeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FastConfigSwipeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the root detached and without parent layout parameters.
    return ViewDataBinding.<FastConfigSwipeScreenBinding>inflateInternal(inflater, R.layout.fast_config_swipe_screen, null, false, component);
  }

  public static FastConfigSwipeScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FastConfigSwipeScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by layout id, so the view must come from fast_config_swipe_screen for the cast to
    // hold.
    return (FastConfigSwipeScreenBinding)bind(component, view, R.layout.fast_config_swipe_screen);
  }
}
