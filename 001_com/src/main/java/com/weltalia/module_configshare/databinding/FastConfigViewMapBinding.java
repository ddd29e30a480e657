/*
 * Gives typed access to the fast_config_view_map layout, exposing its one id'd view,
 * tvSensitivity, as a final field. A subclass finds that view and passes it to the protected
 * constructor. Static inflate methods create the tree from a LayoutInflater, and bind methods wrap
 * an existing view. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
 * View references for the fast_config_view_map layout.
 */
public abstract class FastConfigViewMapBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSensitivity;

  protected FastConfigViewMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSensitivity) {
    // The super call has to come before the field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSensitivity = tvSensitivity;
  }

  @NonNull
  public static FastConfigViewMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root receives the new views only when attachToRoot is true; otherwise it only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FastConfigViewMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fast_config_view_map and returns the binding registered
    // for that layout id.
    return ViewDataBinding.<FastConfigViewMapBinding>inflateInternal(inflater, R.layout.fast_config_view_map, root, attachToRoot, component);
  }

  @NonNull
  public static FastConfigViewMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FastConfigViewMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the root detached and without parent layout parameters.
    return ViewDataBinding.<FastConfigViewMapBinding>inflateInternal(inflater, R.layout.fast_config_view_map, null, false, component);
  }

  public static FastConfigViewMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FastConfigViewMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by layout id, so the view must come from fast_config_view_map for this cast to hold.
    return (FastConfigViewMapBinding)bind(component, view, R.layout.fast_config_view_map);
  }
}
