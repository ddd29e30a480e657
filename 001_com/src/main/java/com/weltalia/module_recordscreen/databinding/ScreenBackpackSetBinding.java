/*
 * Gives typed access to the screen_backpack_set layout, which has no named child views or
 * variables, only the inherited root. Inflation goes through inflateInternal with
 * R.layout.screen_backpack_set, either under a given parent or with none. bind adopts a view that
 * was already inflated from this layout. The overloads without a component argument use the
 * default component.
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
 * View references for the screen_backpack_set layout.
 */
public abstract class ScreenBackpackSetBinding extends ViewDataBinding {
  protected ScreenBackpackSetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, root only provides layout parameters, and the caller is responsible
   * for adding the view.
   */
  @NonNull
  public static ScreenBackpackSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenBackpackSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenBackpackSetBinding>inflateInternal(inflater, R.layout.screen_backpack_set, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenBackpackSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenBackpackSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and without container
    // layout parameters.
    return ViewDataBinding.<ScreenBackpackSetBinding>inflateInternal(inflater, R.layout.screen_backpack_set, null, false, component);
  }

  /**
   * Expects a view inflated from screen_backpack_set, and casts the library's result to this type.
   */
  public static ScreenBackpackSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenBackpackSetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScreenBackpackSetBinding)bind(component, view, R.layout.screen_backpack_set);
  }
}
