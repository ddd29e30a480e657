/*
 * Lets callers obtain a config_combo_macro_input binding by its abstract type. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.config_combo_macro_input, and
 * bind takes a view already inflated from that layout. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent(). The type exposes no view fields, only the root.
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
 * View references for the config_combo_macro_input layout.
 */
public abstract class ConfigComboMacroInputBinding extends ViewDataBinding {
  /**
   * The constructor passes its field count straight to ViewDataBinding, and the three-argument
   * inflate that follows it supplies the default component.
   */
  protected ConfigComboMacroInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount) { super(_bindingComponent, _root,
      _localFieldCount); } @NonNull public static ConfigComboMacroInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigComboMacroInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view its layout params; attachToRoot decides whether the view is
    // also added to root now.
    return ViewDataBinding.<ConfigComboMacroInputBinding>inflateInternal(inflater, R.layout.config_combo_macro_input, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigComboMacroInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigComboMacroInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with a null parent and attachToRoot false, so the view is returned unattached.
    return ViewDataBinding.<ConfigComboMacroInputBinding>inflateInternal(inflater, R.layout.config_combo_macro_input, null, false, component);
  }

  public static ConfigComboMacroInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigComboMacroInputBinding bind(@NonNull View view, @Nullable Object component) {
    // bind casts to this type, so the view has to come from config_combo_macro_input.
    return (ConfigComboMacroInputBinding)bind(component, view, R.layout.config_combo_macro_input);
  }
}
