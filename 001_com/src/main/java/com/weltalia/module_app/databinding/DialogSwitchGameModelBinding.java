/*
 * Gives typed access to the dialog_switch_game_model layout: five ConstraintLayout groups, five
 * radio buttons and four text views. Each Group lets one call change visibility for all the views
 * it references, so the caller can show or hide a set of views at once. Inflate overloads reach
 * inflateInternal and bind overloads reach the base bind, both with
 * R.layout.dialog_switch_game_model; overloads without a component use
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_app.R;

/**
 * View references for the dialog_switch_game_model layout.
 */
public abstract class DialogSwitchGameModelBinding extends ViewDataBinding {
  /**
   * The group fields are not tied to particular radio buttons here; any pairing between them is
   * made by the layout and by the calling code.
   */
  @NonNull
  public final Group groupCable;

  @NonNull
  public final Group groupDirect;

  @NonNull
  public final Group groupMapping;

  @NonNull
  public final Group groupOfficeBle;

  @NonNull
  public final Group groupOfficeUsb;

  /**
   * The radio buttons are plain view references; this binding neither reads nor sets which one is
   * checked.
   */
  @NonNull
  public final RadioButton rbBleOffice;

  @NonNull
  public final RadioButton rbGameCable;

  @NonNull
  public final RadioButton rbGameDirect;

  @NonNull
  public final RadioButton rbGameMapping;

  @NonNull
  public final RadioButton rbUsbOffice;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Held like the other text views; its text and visibility are left to the caller.
   */
  @NonNull
  public final TextView tvRightHands;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fourteen view parameters in the same order as slots 1–14 of the subclass's bindings array;
   * reordering one side without the other would cast the wrong view.
   */
  protected DialogSwitchGameModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupCable, Group groupDirect, Group groupMapping, Group groupOfficeBle,
      Group groupOfficeUsb, RadioButton rbBleOffice, RadioButton rbGameCable,
      RadioButton rbGameDirect, RadioButton rbGameMapping, RadioButton rbUsbOffice,
      TextView tvCancel, TextView tvConfirm, TextView tvRightHands, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupCable = groupCable;
    this.groupDirect = groupDirect;
    this.groupMapping = groupMapping;
    this.groupOfficeBle = groupOfficeBle;
    this.groupOfficeUsb = groupOfficeUsb;
    this.rbBleOffice = rbBleOffice;
    this.rbGameCable = rbGameCable;
    this.rbGameDirect = rbGameDirect;
    this.rbGameMapping = rbGameMapping;
    this.rbUsbOffice = rbUsbOffice;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvRightHands = tvRightHands;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSwitchGameModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSwitchGameModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSwitchGameModelBinding>inflateInternal(inflater, R.layout.dialog_switch_game_model, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false; the caller must attach the root
   * view.
   */
  @NonNull
  public static DialogSwitchGameModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSwitchGameModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSwitchGameModelBinding>inflateInternal(inflater, R.layout.dialog_switch_game_model, null, false, component);
  }

  /**
   * Meant for a view already inflated from dialog_switch_game_model.
   */
  public static DialogSwitchGameModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSwitchGameModelBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSwitchGameModelBinding)bind(component, view, R.layout.dialog_switch_game_model);
  }
}
