/*
 * Typed access to the screen_state layout. The inflate overloads inflate it fresh, and the bind
 * overloads take a view that was already inflated. All of them return the generated subclass as
 * this type through ViewDataBinding. Without declared view fields, callers start from getRoot().
 */
package com.weltalia.module_recordscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_recordscreen.R;

/**
 * View references for the screen_state layout.
 */
public abstract class ScreenStateBinding extends ViewDataBinding {
  /**
   * Receives the local field count from the subclass, which passes zero.
   */
  protected ScreenStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ScreenStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Plugs in DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot false, root only shapes the layout params of the
    // inflated top view.
    return ViewDataBinding.<ScreenStateBinding>inflateInternal(inflater, R.layout.screen_state, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates an unattached tree with no parent, to be added somewhere by the caller.
    return ViewDataBinding.<ScreenStateBinding>inflateInternal(inflater, R.layout.screen_state, null, false, component);
  }

  public static ScreenStateBinding bind(@NonNull View view) {
    // Wraps an already inflated screen_state view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id choosing this class's generated subclass.
    return (ScreenStateBinding)bind(component, view, R.layout.screen_state);
  }
}
