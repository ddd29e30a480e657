/*
 * Gives typed access to the title, description, confirm and cancel text views of the
 * dialog_permission_tip layout. Each inflate overload ends in inflateInternal and each bind
 * overload ends in the base bind, both with R.layout.dialog_permission_tip. The overloads without
 * a component fill it in from DataBindingUtil.getDefaultComponent().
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
 * View references for the dialog_permission_tip layout.
 */
public abstract class DialogPermissionTipBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it keeps pointing at the view
   * found when the layout was mapped.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes to the base class as the number of observed fields; the concrete
   * subclass passes 0.
   */
  protected DialogPermissionTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPermissionTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionTipBinding>inflateInternal(inflater, R.layout.dialog_permission_tip, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * view to a dialog or container itself.
   */
  @NonNull
  public static DialogPermissionTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionTipBinding>inflateInternal(inflater, R.layout.dialog_permission_tip, null, false, component);
  }

  /**
   * Meant for a view already inflated from dialog_permission_tip; the cast in the two-argument
   * form relies on the base bind returning this layout's binding.
   */
  public static DialogPermissionTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPermissionTipBinding)bind(component, view, R.layout.dialog_permission_tip);
  }
}
