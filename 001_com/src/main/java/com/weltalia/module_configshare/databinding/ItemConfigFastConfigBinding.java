/*
 * Gives typed access to the item_config_fast_config layout, exposing clRoot, ivCheck and tvName as
 * final fields that a subclass supplies through the protected constructor. Static inflate methods
 * create the views from a LayoutInflater, and bind methods wrap an existing view. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.weltalia.module_configshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_configshare.R;

/**
 * View references for the item_config_fast_config layout.
 */
public abstract class ItemConfigFastConfigBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters follow alphabetical field order after the three base-class values: clRoot, ivCheck,
   * tvName. Each has a different type, so a misordered call fails to compile.
   */
  protected ItemConfigFastConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivCheck, TextView tvName) {
    // The super call must come before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivCheck = ivCheck;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemConfigFastConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root receives the views only when attachToRoot is true; otherwise it only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConfigFastConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_config_fast_config and returns the binding registered
    // for that layout id.
    return ViewDataBinding.<ItemConfigFastConfigBinding>inflateInternal(inflater, R.layout.item_config_fast_config, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConfigFastConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConfigFastConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the root detached and without parent layout parameters.
    return ViewDataBinding.<ItemConfigFastConfigBinding>inflateInternal(inflater, R.layout.item_config_fast_config, null, false, component);
  }

  public static ItemConfigFastConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConfigFastConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by layout id, so the view must come from item_config_fast_config for the cast to hold.
    return (ItemConfigFastConfigBinding)bind(component, view, R.layout.item_config_fast_config);
  }
}
