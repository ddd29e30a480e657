/*
 * Gives typed access to the fast_slide layout through static inflate and bind methods. Overloads
 * without a component forward to the ones that take a component, with
 * DataBindingUtil.getDefaultComponent(). No view fields are declared, so getRoot() returns the
 * layout's top view.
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
 * View references for the fast_slide layout.
 */
public abstract class FastSlideBinding extends ViewDataBinding {
  protected FastSlideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only hands its arguments to ViewDataBinding; there are no views of its own to store.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FastSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root receives the new views only when attachToRoot is true; otherwise it only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FastSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fast_slide and returns the binding registered for that
    // layout id.
    return ViewDataBinding.<FastSlideBinding>inflateInternal(inflater, R.layout.fast_slide, root, attachToRoot, component);
  }

  @NonNull
  public static FastSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FastSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the root detached and without parent layout parameters.
    return ViewDataBinding.<FastSlideBinding>inflateInternal(inflater, R.layout.fast_slide, null, false, component);
  }

  public static FastSlideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FastSlideBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by layout id, so the view must come from fast_slide for the cast to hold.
    return (FastSlideBinding)bind(component, view, R.layout.fast_slide);
  }
}
