/*
 * Gives typed access to the screen_ai_touch layout, which declares no named views or variables
 * beyond the inherited root. The four inflate overloads all reach inflateInternal with
 * R.layout.screen_ai_touch. The two bind overloads wrap a view already inflated from that layout.
 * Each uses the default component when none is passed.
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
 * View references for the screen_ai_touch layout.
 */
public abstract class ScreenAiTouchBinding extends ViewDataBinding {
  protected ScreenAiTouchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is false, root serves only to build layout parameters for the inflated view,
   * and the caller adds the view later.
   */
  @NonNull
  public static ScreenAiTouchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenAiTouchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenAiTouchBinding>inflateInternal(inflater, R.layout.screen_ai_touch, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, passing null and false to the component-taking overload.
   */
  @NonNull
  public static ScreenAiTouchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenAiTouchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ScreenAiTouchBinding>inflateInternal(inflater, R.layout.screen_ai_touch, null, false, component);
  }

  /**
   * Expects a view inflated from screen_ai_touch, and casts the library's result to this type.
   */
  public static ScreenAiTouchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenAiTouchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScreenAiTouchBinding)bind(component, view, R.layout.screen_ai_touch);
  }
}
