/*
 * Declares typed references to the two TextViews of the fast_config_rocker_key layout, plus static
 * entry points that create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fast_config_rocker_key, and every bind overload
 * ends in the library's bind with the same layout id. Overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent(). FastConfigRockerKeyBindingImpl supplies the views
 * through the protected constructor.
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

public abstract class FastConfigRockerKeyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFundescGeneralButton;

  @NonNull
  public final TextView tvFundescGeneralButtonTitle;

  /**
   * The views are passed in rather than looked up, so the caller must match them to their ids; the
   * Impl takes them from slots 2 and 1.
   */
  protected FastConfigRockerKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFundescGeneralButton, TextView tvFundescGeneralButtonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFundescGeneralButton = tvFundescGeneralButton;
    this.tvFundescGeneralButtonTitle = tvFundescGeneralButtonTitle;
  }

  @NonNull
  public static FastConfigRockerKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FastConfigRockerKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent is used only to size the inflated root; with true, the
    // root is also added to it.
    return ViewDataBinding.<FastConfigRockerKeyBinding>inflateInternal(inflater, R.layout.fast_config_rocker_key, root, attachToRoot, component);
  }

  @NonNull
  public static FastConfigRockerKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FastConfigRockerKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not resolved against any container.
    return ViewDataBinding.<FastConfigRockerKeyBinding>inflateInternal(inflater, R.layout.fast_config_rocker_key, null, false, component);
  }

  public static FastConfigRockerKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FastConfigRockerKeyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fast_config_rocker_key layout.
    return (FastConfigRockerKeyBinding)bind(component, view, R.layout.fast_config_rocker_key);
  }
}
