/*
 * Wraps the dock_slide layout in a data binding type with no view fields, built either by
 * inflating or by binding an existing view. The short overloads read DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those pass R.layout.dock_slide and the
 * component to ViewDataBinding, which creates the concrete subclass.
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
 * View references for the dock_slide layout.
 */
public abstract class DockSlideBinding extends ViewDataBinding {
  /**
   * Used only by subclasses; passes the field count on to ViewDataBinding.
   */
  protected DockSlideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DockSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent gives null when no default component has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DockSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return ViewDataBinding.<DockSlideBinding>inflateInternal(inflater, R.layout.dock_slide, root, attachToRoot, component);
  }

  @NonNull
  public static DockSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DockSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DockSlideBinding>inflateInternal(inflater, R.layout.dock_slide, null, false, component);
  }

  /**
   * For a view already inflated as the root of dock_slide.
   */
  public static DockSlideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DockSlideBinding bind(@NonNull View view, @Nullable Object component) {
    return (DockSlideBinding)bind(component, view, R.layout.dock_slide);
  }
}
