/*
 * Gives typed access to the dialog_switch_ai_model layout: two radio buttons, one for activate
 * mode and one for screen-record mode, plus title, confirm and cancel text views. Inflate
 * overloads go through inflateInternal with R.layout.dialog_switch_ai_model, and bind overloads go
 * through the base bind with the same id. Component-free overloads use
 * DataBindingUtil.getDefaultComponent().
 */
package com.weltalia.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_app.R;

/**
 * View references for the dialog_switch_ai_model layout.
 */
public abstract class DialogSwitchAiModelBinding extends ViewDataBinding {
  /**
   * The radio buttons are exposed only as views; reading or changing which one is checked happens
   * in the code that uses this binding.
   */
  @NonNull
  public final RadioButton rbActivateMode;

  @NonNull
  public final RadioButton rbScreenRecordMode;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Constructor parameter order must match the slot order the concrete subclass casts from its
   * bindings array.
   */
  protected DialogSwitchAiModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbActivateMode, RadioButton rbScreenRecordMode, TextView tvCancel,
      TextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbActivateMode = rbActivateMode;
    this.rbScreenRecordMode = rbScreenRecordMode;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSwitchAiModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSwitchAiModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSwitchAiModelBinding>inflateInternal(inflater, R.layout.dialog_switch_ai_model, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller attaches the returned root
   * view.
   */
  @NonNull
  public static DialogSwitchAiModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSwitchAiModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSwitchAiModelBinding>inflateInternal(inflater, R.layout.dialog_switch_ai_model, null, false, component);
  }

  /**
   * Meant for a view already inflated from dialog_switch_ai_model.
   */
  public static DialogSwitchAiModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSwitchAiModelBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSwitchAiModelBinding)bind(component, view, R.layout.dialog_switch_ai_model);
  }
}
