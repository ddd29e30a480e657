/*
 * Gives typed access to the single ScrollerView in the screen_mouse layout through static
 * factories that inflate that layout or wrap an existing view. Every factory delegates to
 * ViewDataBinding with R.layout.screen_mouse, and the runtime supplies the concrete subclass that
 * locates the view.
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
import com.weltalia.module_recordscreen.ui.ScrollerView;

public abstract class ScreenMouseBinding extends ViewDataBinding {
  @NonNull
  public final ScrollerView scrollview;

  /**
   * Stores the ScrollerView located by the subclass; the reference is final and stays fixed for
   * the life of the binding.
   */
  protected ScreenMouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollerView scrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollview = scrollview;
  }

  @NonNull
  public static ScreenMouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenMouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenMouseBinding>inflateInternal(inflater, R.layout.screen_mouse, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: root is null and attachToRoot is false, so the caller adds the
   * returned root to a container.
   */
  @NonNull
  public static ScreenMouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenMouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenMouseBinding>inflateInternal(inflater, R.layout.screen_mouse, null, false, component);
  }

  public static ScreenMouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view was inflated from screen_mouse.
   */
  @Deprecated
  public static ScreenMouseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScreenMouseBinding)bind(component, view, R.layout.screen_mouse);
  }
}
