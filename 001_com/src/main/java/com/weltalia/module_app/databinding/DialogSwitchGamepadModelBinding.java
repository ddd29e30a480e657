/*
 * Gives typed access to the dialog_switch_gamepad_model layout: a RecyclerView plus title, confirm
 * and cancel text views. Inflate overloads go through inflateInternal and bind overloads go
 * through the base bind, both with R.layout.dialog_switch_gamepad_model. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.weltalia.module_app.R;

/**
 * View references for the dialog_switch_gamepad_model layout.
 */
public abstract class DialogSwitchGamepadModelBinding extends ViewDataBinding {
  /**
   * Only the view is held; its adapter and layout manager have to be set by the calling code
   * before items can show.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order matches slots 1–4 of the subclass's bindings array.
   */
  protected DialogSwitchGamepadModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView tvCancel, TextView tvConfirm,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSwitchGamepadModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSwitchGamepadModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSwitchGamepadModelBinding>inflateInternal(inflater, R.layout.dialog_switch_gamepad_model, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, leaving attachment of the root view to the
   * caller.
   */
  @NonNull
  public static DialogSwitchGamepadModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSwitchGamepadModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSwitchGamepadModelBinding>inflateInternal(inflater, R.layout.dialog_switch_gamepad_model, null, false, component);
  }

  /**
   * Meant for a view already inflated from dialog_switch_gamepad_model.
   */
  public static DialogSwitchGamepadModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSwitchGamepadModelBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSwitchGamepadModelBinding)bind(component, view, R.layout.dialog_switch_gamepad_model);
  }
}
