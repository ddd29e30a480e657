/*
 * Exposes typed handles to the four views of the item_gamepad_mode layout (a name, a description,
 * a radio button and a line view) and holds the GameMode they display. The subclass decides how a
 * new GameMode reaches them. Callers obtain an instance in one of two ways: by inflating through
 * an inflate overload, each of which ends in inflateInternal with this layout id, or by wrapping
 * an inflated view with bind. The overloads lacking a component pass DataBindingUtil's default.
 */
package com.weltalia.module_app.databinding;

import model.GameMode;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_app.R;

public abstract class ItemGamepadModeBinding extends ViewDataBinding {
  /**
   * The shown subclass maps this view by id and binds no value to it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvModel;

  /**
   * Its checked state is set from GameMode.isChecked on each bind; a tap on the button is not
   * written back to the GameMode by the code here.
   */
  @NonNull
  public final RadioButton tvModelCheck;

  @NonNull
  public final TextView tvModelDesc;

  /**
   * Read back by getGamepad and written by the subclass's setGamepad.
   */
  @Bindable
  protected GameMode mGamepad;

  protected ItemGamepadModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, TextView tvModel, RadioButton tvModelCheck, TextView tvModelDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tvModel = tvModel;
    this.tvModelCheck = tvModelCheck;
    this.tvModelDesc = tvModelDesc;
  }

  public abstract void setGamepad(@Nullable GameMode gamepad);

  @Nullable
  public GameMode getGamepad() {
    return mGamepad;
  }

  @NonNull
  public static ItemGamepadModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGamepadModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGamepadModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGamepadModeBinding>inflateInternal(inflater, R.layout.item_gamepad_mode, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGamepadModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGamepadModeBinding>inflateInternal(inflater, R.layout.item_gamepad_mode, null, false, component);
  }

  public static ItemGamepadModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGamepadModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_gamepad_mode.
    return (ItemGamepadModeBinding)bind(component, view, R.layout.item_gamepad_mode);
  }
}
