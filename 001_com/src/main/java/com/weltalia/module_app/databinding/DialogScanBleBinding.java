/*
 * Gives typed access to the title, confirm and cancel text views of the dialog_scan_ble layout.
 * Every inflate overload reaches inflateInternal with R.layout.dialog_scan_ble, and every bind
 * overload reaches the base bind with that id. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent().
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
 * View references for the dialog_scan_ble layout.
 */
public abstract class DialogScanBleBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, like the other two view fields.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes 0 as _localFieldCount because it observes no fields.
   */
  protected DialogScanBleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogScanBleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScanBleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogScanBleBinding>inflateInternal(inflater, R.layout.dialog_scan_ble, root, attachToRoot, component);
  }

  /**
   * Inflates detached: root is null and attachToRoot is false, so the caller places the returned
   * root view itself.
   */
  @NonNull
  public static DialogScanBleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScanBleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogScanBleBinding>inflateInternal(inflater, R.layout.dialog_scan_ble, null, false, component);
  }

  /**
   * Meant for a view already inflated from dialog_scan_ble.
   */
  public static DialogScanBleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScanBleBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogScanBleBinding)bind(component, view, R.layout.dialog_scan_ble);
  }
}
