/*
 * Gives typed access to the fast_config_record_macro layout: static inflate methods build its view
 * tree from a LayoutInflater, and bind methods wrap a view that is already inflated. Each overload
 * without a component argument forwards to the one that takes a component, passing
 * DataBindingUtil.getDefaultComponent(). No view fields are declared, so callers reach the top
 * view through getRoot().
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
 * View references for the fast_config_record_macro layout.
 */
public abstract class FastConfigRecordMacroBinding extends ViewDataBinding {
  /**
   * The constructor only hands its arguments to ViewDataBinding. In the three-argument inflate
   * that follows, root receives the new views only when attachToRoot is true; otherwise root only
   * supplies layout parameters.
   */
  protected FastConfigRecordMacroBinding(Object _bindingComponent, View _root,
      int _localFieldCount) { super(_bindingComponent, _root,
      _localFieldCount); } @NonNull public static FastConfigRecordMacroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FastConfigRecordMacroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fast_config_record_macro and returns the binding object
    // registered for that layout id.
    return ViewDataBinding.<FastConfigRecordMacroBinding>inflateInternal(inflater, R.layout.fast_config_record_macro, root, attachToRoot, component);
  }

  @NonNull
  public static FastConfigRecordMacroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FastConfigRecordMacroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached and without parent
    // layout parameters.
    return ViewDataBinding.<FastConfigRecordMacroBinding>inflateInternal(inflater, R.layout.fast_config_record_macro, null, false, component);
  }

  public static FastConfigRecordMacroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FastConfigRecordMacroBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by layout id, so the view must come from fast_config_record_macro for the cast to
    // hold.
    return (FastConfigRecordMacroBinding)bind(component, view, R.layout.fast_config_record_macro);
  }
}
