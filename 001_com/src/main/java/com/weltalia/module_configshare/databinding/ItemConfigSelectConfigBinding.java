/*
 * Declares the views of item_config_select_config that callers use: the root container and the
 * name text. Every static factory ends in ViewDataBinding.inflateInternal or bind with this
 * layout's resource id, and the data-binding runtime creates the matching concrete binding. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so callers
 * normally use those.
 */
package com.weltalia.module_configshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_configshare.R;

/**
 * View references for the item_config_select_config layout.
 */
public abstract class ItemConfigSelectConfigBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvName;

  /**
   * Receives views the subclass has already located. _localFieldCount is how many observables the
   * subclass tracks, which its constructor passes as 0.
   */
  protected ItemConfigSelectConfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemConfigSelectConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConfigSelectConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConfigSelectConfigBinding>inflateInternal(inflater, R.layout.item_config_select_config, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConfigSelectConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConfigSelectConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root's layout_ attributes are not applied until a parent
    // gives it params.
    return ViewDataBinding.<ItemConfigSelectConfigBinding>inflateInternal(inflater, R.layout.item_config_select_config, null, false, component);
  }

  public static ItemConfigSelectConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConfigSelectConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from item_config_select_config, because the layout id passed here
    // decides which binding is created for it.
    return (ItemConfigSelectConfigBinding)bind(component, view, R.layout.item_config_select_config);
  }
}
