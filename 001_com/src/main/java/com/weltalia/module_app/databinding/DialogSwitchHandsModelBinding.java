/*
 * Gives typed access to the dialog_switch_hands_model layout: left-hand and right-hand radio
 * buttons plus title, confirm and cancel text views. Inflate overloads end in inflateInternal with
 * R.layout.dialog_switch_hands_model, and bind overloads end in the base bind with the same id.
 * Component-free overloads supply DataBindingUtil.getDefaultComponent().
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
 * View references for the dialog_switch_hands_model layout.
 */
public abstract class DialogSwitchHandsModelBinding extends ViewDataBinding {
  /**
   * The two radio buttons are bare view references; which one is checked is read and set by the
   * code using this binding.
   */
  @NonNull
  public final RadioButton rbLeftHand;

  @NonNull
  public final RadioButton rbRightHand;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view parameters come in the order the concrete subclass casts them from its bindings
   * array; _localFieldCount is the observed-field count passed up to the base class.
   */
  protected DialogSwitchHandsModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton rbLeftHand, RadioButton rbRightHand, TextView tvCancel,
      TextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbLeftHand = rbLeftHand;
    this.rbRightHand = rbRightHand;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSwitchHandsModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSwitchHandsModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSwitchHandsModelBinding>inflateInternal(inflater, R.layout.dialog_switch_hands_model, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false, so the caller must attach the
   * returned root view.
   */
  @NonNull
  public static DialogSwitchHandsModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSwitchHandsModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSwitchHandsModelBinding>inflateInternal(inflater, R.layout.dialog_switch_hands_model, null, false, component);
  }

  /**
   * Meant for a view already inflated from dialog_switch_hands_model; the two-argument form casts
   * the base bind result to this type.
   */
  public static DialogSwitchHandsModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSwitchHandsModelBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSwitchHandsModelBinding)bind(component, view, R.layout.dialog_switch_hands_model);
  }
}
