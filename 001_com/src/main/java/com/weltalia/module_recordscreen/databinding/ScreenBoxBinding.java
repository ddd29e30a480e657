/*
 * Gives typed access to the screen_box layout, which has no named child views or variables beyond
 * the inherited root. Each inflate overload reaches inflateInternal with R.layout.screen_box. Each
 * bind overload wraps a view already inflated from that layout. Callers who pass no component get
 * the default one.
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
 * View references for the screen_box layout.
 */
public abstract class ScreenBoxBinding extends ViewDataBinding {
  protected ScreenBoxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller must add the
   * view.
   */
  @NonNull
  public static ScreenBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenBoxBinding>inflateInternal(inflater, R.layout.screen_box, root, attachToRoot, component);
  }

  /**
   * Inflates detached, passing a null parent and false to the component-taking overload.
   */
  @NonNull
  public static ScreenBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ScreenBoxBinding>inflateInternal(inflater, R.layout.screen_box, null, false, component);
  }

  /**
   * Expects a view inflated from screen_box, and casts the library's result to this type.
   */
  public static ScreenBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScreenBoxBinding)bind(component, view, R.layout.screen_box);
  }
}
