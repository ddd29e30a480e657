/*
 * Declares the six views of the dialog_device_upgrade layout that carry ids, a LinearLayout, a
 * ProgressBar and four TextViews, along with the static methods that create a binding for it. The
 * two inflate paths differ only in whether a parent and attachToRoot are given, and both pass
 * R.layout.dialog_device_upgrade to ViewDataBinding.inflateInternal. bind instead wraps a view
 * that is already inflated.
 */
package com.weltalia.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_app.R;

/**
 * View references for the dialog_device_upgrade layout.
 */
public abstract class DialogDeviceUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llUpgrade;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view arguments must follow the declared field order, llUpgrade through tvTitle, since each
   * is assigned by position.
   */
  protected DialogDeviceUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llUpgrade, ProgressBar progress, TextView tvClose, TextView tvContent,
      TextView tvProgress, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llUpgrade = llUpgrade;
    this.progress = progress;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogDeviceUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless the app has set one
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeviceUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeviceUpgradeBinding>inflateInternal(inflater, R.layout.dialog_device_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeviceUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeviceUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogDeviceUpgradeBinding>inflateInternal(inflater, R.layout.dialog_device_upgrade, null, false, component);
  }

  public static DialogDeviceUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeviceUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to this abstract type; the object itself is the implementing subclass chosen for
    // the layout id.
    return (DialogDeviceUpgradeBinding)bind(component, view, R.layout.dialog_device_upgrade);
  }
}
