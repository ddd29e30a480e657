/*
 * Binding type for the fast_binding_rocker layout that exposes one TextView, tvJoystickRadius, and
 * builds instances by inflating the layout or wrapping an existing view. The short overloads add
 * DataBindingUtil's default component and delegate to the deprecated ones. Those pass
 * R.layout.fast_binding_rocker to ViewDataBinding, which creates the concrete subclass; that
 * subclass supplies the TextView through this class's constructor.
 */
package com.weltalia.module_configshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_configshare.R;

/**
 * View references for the fast_binding_rocker layout.
 */
public abstract class FastBindingRockerBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor; the concrete class fills it from slot 1 of its mapped
   * bindings.
   */
  @NonNull
  public final TextView tvJoystickRadius;

  /**
   * The TextView comes after the field count, so a subclass must pass the mapped view in that
   * position.
   */
  protected FastBindingRockerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvJoystickRadius) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvJoystickRadius = tvJoystickRadius;
  }

  @NonNull
  public static FastBindingRockerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null default component is passed on as is when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FastBindingRockerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view joins root; root alone only supplies layout
    // params.
    return ViewDataBinding.<FastBindingRockerBinding>inflateInternal(inflater, R.layout.fast_binding_rocker, root, attachToRoot, component);
  }

  @NonNull
  public static FastBindingRockerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FastBindingRockerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FastBindingRockerBinding>inflateInternal(inflater, R.layout.fast_binding_rocker, null, false, component);
  }

  /**
   * Wraps a view already inflated as the root of fast_binding_rocker.
   */
  public static FastBindingRockerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FastBindingRockerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FastBindingRockerBinding)bind(component, view, R.layout.fast_binding_rocker);
  }
}
