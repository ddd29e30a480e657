/*
 * Holds typed references to the seventeen views of the config_vibration layout, including two
 * ConstraintLayout Group helpers. Instances are built either by inflating that layout or by
 * binding a view already inflated from it. The non-deprecated factories supply the default binding
 * component to deprecated overloads. Those overloads pass the layout id to the ViewDataBinding
 * helpers and cast the result. Each field is final and is set only in the constructor.
 */
package com.weltalia.module_configshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_configshare.R;

public abstract class ConfigVibrationBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group holds no child views; it applies its visibility to the views it
   * references, wherever they sit in the layout.
   */
  @NonNull
  public final Group clClickType;

  @NonNull
  public final ConstraintLayout clType;

  @NonNull
  public final AppCompatSeekBar clicksButtonSpeedSeekbar;

  /**
   * The concrete subclass passes the layout's root view here (its bindings[0]), so this
   * ConstraintLayout is the whole layout rather than a single button.
   */
  @NonNull
  public final ConstraintLayout fastConfigGeneralButton1;

  /**
   * Another Group helper; changing its visibility changes the visibility of the views it
   * references.
   */
  @NonNull
  public final Group gVibration;

  @NonNull
  public final ImageView ivClicksButtonSpeedAdd;

  @NonNull
  public final ImageView ivClicksButtonSpeedSub;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvClickUp;

  @NonNull
  public final TextView tvClicksButtonSpeed;

  @NonNull
  public final TextView tvClicksButtonSpeedTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescTip;

  @NonNull
  public final TextView tvDescTitle;

  @NonNull
  public final TextView tvDownUp;

  @NonNull
  public final TextView tvLongClick;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * Parameters follow the field names in character-code order, not layout order (clType comes
   * before clicksButtonSpeedSeekbar because 'T' sorts before 'i'). Callers must match positions
   * exactly, because swapping two views of the same type would still compile.
   */
  protected ConfigVibrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group clClickType, ConstraintLayout clType, AppCompatSeekBar clicksButtonSpeedSeekbar,
      ConstraintLayout fastConfigGeneralButton1, Group gVibration, ImageView ivClicksButtonSpeedAdd,
      ImageView ivClicksButtonSpeedSub, TextView tvClick, TextView tvClickUp,
      TextView tvClicksButtonSpeed, TextView tvClicksButtonSpeedTitle, TextView tvDesc,
      TextView tvDescTip, TextView tvDescTitle, TextView tvDownUp, TextView tvLongClick,
      TextView tvTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clClickType = clClickType;
    this.clType = clType;
    this.clicksButtonSpeedSeekbar = clicksButtonSpeedSeekbar;
    this.fastConfigGeneralButton1 = fastConfigGeneralButton1;
    this.gVibration = gVibration;
    this.ivClicksButtonSpeedAdd = ivClicksButtonSpeedAdd;
    this.ivClicksButtonSpeedSub = ivClicksButtonSpeedSub;
    this.tvClick = tvClick;
    this.tvClickUp = tvClickUp;
    this.tvClicksButtonSpeed = tvClicksButtonSpeed;
    this.tvClicksButtonSpeedTitle = tvClicksButtonSpeedTitle;
    this.tvDesc = tvDesc;
    this.tvDescTip = tvDescTip;
    this.tvDescTitle = tvDescTitle;
    this.tvDownUp = tvDownUp;
    this.tvLongClick = tvLongClick;
    this.tvTypeTitle = tvTypeTitle;
  }

  public static ConfigVibrationBinding bind(@NonNull View view) {
    // Uses the default component current at call time, or null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfigVibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigVibrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the helper builds this class's concrete subclass for the
    // config_vibration id.
    return (ConfigVibrationBinding) bind(component, view, R.layout.config_vibration);
  }

  @Deprecated
  @NonNull
  public static ConfigVibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent supplies layout parameters for the root even when attachToParent is false; it is
    // added as a child only when attachToParent is true.
    return (ConfigVibrationBinding) inflateInternal(inflater, R.layout.config_vibration, parent, attachToParent, component);
  }

  @NonNull
  public static ConfigVibrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigVibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved until the view is
    // placed in a container.
    return (ConfigVibrationBinding) inflateInternal(inflater, R.layout.config_vibration, null, false, component);
  }
}
