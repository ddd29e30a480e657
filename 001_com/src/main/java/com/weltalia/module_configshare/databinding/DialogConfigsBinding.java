/*
 * Exposes the six views of the dialog_configs layout as final fields: a CheckBox, a plain View, a
 * RecyclerView and three TextViews. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those overloads hand
 * R.layout.dialog_configs to ViewDataBinding.inflateInternal. bind wraps a view that is already
 * inflated in the same way, through the static bind with the layout id.
 */
package com.weltalia.module_configshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltalia.module_configshare.R;

/**
 * View references for the dialog_configs layout.
 */
public abstract class DialogConfigsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAllCheck;

  /**
   * Typed only as View, so only methods common to all views are available without a cast.
   */
  @NonNull
  public final View line;

  /**
   * Exposed as the bare RecyclerView. No adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView rvConfig;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses must pass the views in parameter order. Each field is assigned exactly once here.
   */
  protected DialogConfigsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAllCheck, View line, RecyclerView rvConfig, TextView tvCancel, TextView tvConfirm,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAllCheck = cbAllCheck;
    this.line = line;
    this.rvConfig = rvConfig;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot true adds the layout to root. With false, root is used only for layout
   * parameters.
   */
  @NonNull
  public static DialogConfigsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfigsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the returned binding always matches dialog_configs.
    return ViewDataBinding.<DialogConfigsBinding>inflateInternal(inflater, R.layout.dialog_configs, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfigsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, by way of the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfigsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the inflated view detached.
    return ViewDataBinding.<DialogConfigsBinding>inflateInternal(inflater, R.layout.dialog_configs, null, false, component);
  }

  /**
   * Takes a view that was inflated from dialog_configs and returns its binding.
   */
  public static DialogConfigsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfigsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of dialog_configs.
    return (DialogConfigsBinding)bind(component, view, R.layout.dialog_configs);
  }
}
