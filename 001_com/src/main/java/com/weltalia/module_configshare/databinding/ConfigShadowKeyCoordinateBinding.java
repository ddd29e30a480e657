/*
 * Holds typed references to the three views of the config_shadow_key_coordinate layout: a
 * KeyBoardShadowKeyLayout and two TextViews. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's resource id. Both bind overloads go through
 * the static bind that takes the component, view and layout id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The overloads that take a component are
 * marked deprecated.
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
import com.weltalia.module_configshare.shadowkey.KeyBoardShadowKeyLayout;

/**
 * View references for the config_shadow_key_coordinate layout.
 */
public abstract class ConfigShadowKeyCoordinateBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and final, so it always points at the view found when the binding
   * was built.
   */
  @NonNull
  public final KeyBoardShadowKeyLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  /**
   * Only a concrete subclass can call this, after mapping the layout. Views must be passed in the
   * order rootView, tvCancel, tvSave.
   */
  protected ConfigShadowKeyCoordinateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KeyBoardShadowKeyLayout rootView, TextView tvCancel, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ConfigShadowKeyCoordinateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigShadowKeyCoordinateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the return type. The layout id picks which layout is inflated.
    return ViewDataBinding.<ConfigShadowKeyCoordinateBinding>inflateInternal(inflater, R.layout.config_shadow_key_coordinate, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigShadowKeyCoordinateBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent: the result is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigShadowKeyCoordinateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the new view has no parent and no parent-supplied layout
    // parameters.
    return ViewDataBinding.<ConfigShadowKeyCoordinateBinding>inflateInternal(inflater, R.layout.config_shadow_key_coordinate, null, false, component);
  }

  /**
   * For a view that is already inflated. It must be the root of config_shadow_key_coordinate for
   * the cast below to hold.
   */
  public static ConfigShadowKeyCoordinateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigShadowKeyCoordinateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout, since the layout id is fixed here.
    return (ConfigShadowKeyCoordinateBinding)bind(component, view, R.layout.config_shadow_key_coordinate);
  }
}
