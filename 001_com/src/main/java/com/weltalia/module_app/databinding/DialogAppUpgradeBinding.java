/*
 * Base binding for the dialog_app_upgrade layout. It exposes seven text views: cancel and confirm,
 * the content and its heading, the no-tips option, the title and the version name. Instances come
 * from the inflate overloads, which all end in ViewDataBinding.inflateInternal with
 * R.layout.dialog_app_upgrade, or from bind on an existing root. The shorter overloads pass
 * DataBindingUtil's default component. All texts are set by callers through these fields, since
 * the layout binds no variables.
 */
package com.weltalia.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_app.R;

/**
 * View references for the dialog_app_upgrade layout.
 */
public abstract class DialogAppUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvNoTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersionName;

  /**
   * The constructor only stores views; the local field count is forwarded so the base class can
   * size its tracking of observed fields.
   */
  protected DialogAppUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvContent, TextView tvContentTitle,
      TextView tvNoTips, TextView tvTitle, TextView tvVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvContentTitle = tvContentTitle;
    this.tvNoTips = tvNoTips;
    this.tvTitle = tvTitle;
    this.tvVersionName = tvVersionName;
  }

  @NonNull
  public static DialogAppUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root joins root; with false, root only gives layout parameters.
    return ViewDataBinding.<DialogAppUpgradeBinding>inflateInternal(inflater, R.layout.dialog_app_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the root is returned unattached for the caller to place.
    return ViewDataBinding.<DialogAppUpgradeBinding>inflateInternal(inflater, R.layout.dialog_app_upgrade, null, false, component);
  }

  public static DialogAppUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned object is cast, so view must be the root of a dialog_app_upgrade layout.
    return (DialogAppUpgradeBinding)bind(component, view, R.layout.dialog_app_upgrade);
  }
}
