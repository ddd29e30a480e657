/*
 * Base binding for the dialog_ble_rename layout. It exposes the name input field, the cancel and
 * confirm texts and the title, so callers can read the entered name from etName. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with R.layout.dialog_ble_rename, and the
 * bind overloads wrap an already inflated root of that layout. Overloads without a component fall
 * back to DataBindingUtil's default.
 */
package com.weltalia.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_app.R;

/**
 * View references for the dialog_ble_rename layout.
 */
public abstract class DialogBleRenameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * The four views are stored as given; the local field count goes to ViewDataBinding for tracking
   * observed fields.
   */
  protected DialogBleRenameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, TextView tvCancel, TextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogBleRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBleRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new root to root; false keeps it detached while using root for
    // layout parameters.
    return ViewDataBinding.<DialogBleRenameBinding>inflateInternal(inflater, R.layout.dialog_ble_rename, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBleRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBleRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller attaches the root, for example as dialog content.
    return ViewDataBinding.<DialogBleRenameBinding>inflateInternal(inflater, R.layout.dialog_ble_rename, null, false, component);
  }

  public static DialogBleRenameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBleRenameBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only when view is the root of a dialog_ble_rename layout, since the result is cast.
    return (DialogBleRenameBinding)bind(component, view, R.layout.dialog_ble_rename);
  }
}
