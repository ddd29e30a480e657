/*
 * Exposes the 42 views of the screen_parameter layout as typed final fields, with static factories
 * that inflate that layout or wrap an already inflated view. The factories go through
 * ViewDataBinding.inflateInternal or bind with R.layout.screen_parameter. The data binding runtime
 * builds the concrete subclass, which collects every view and passes it to the protected
 * constructor. The fields cover text views, check boxes, seek bars next to add and sub ImageViews,
 * ConstraintLayout Groups and containers, and the class holds no logic beyond storing them.
 */
package com.weltalia.module_recordscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_recordscreen.R;

public abstract class ScreenParameterBinding extends ViewDataBinding {
  @NonNull
  public final TextView aiSpeed;

  @NonNull
  public final AppCompatSeekBar aiSpeedSeekbar;

  @NonNull
  public final TextView apply;

  @NonNull
  public final TextView boxSelect;

  @NonNull
  public final TextView cancel;

  /**
   * The layout declares no variables, so the checked state of these check boxes, and the progress
   * and text of the other views, are not driven by this binding.
   */
  @NonNull
  public final CheckBox cbClicks;

  @NonNull
  public final CheckBox cbFiringInterval;

  @NonNull
  public final CheckBox cbVibartionRange;

  @NonNull
  public final CheckBox cbVibration;

  /**
   * clParameter is a ConstraintLayout inside the tree, while layoutRoot below is the layout's root
   * view itself, slot 0 in the subclass.
   */
  @NonNull
  public final ConstraintLayout clParameter;

  @NonNull
  public final ImageView clicksAdd;

  @NonNull
  public final AppCompatSeekBar clicksSeekbar;

  @NonNull
  public final ImageView clicksSub;

  @NonNull
  public final ImageView firingIntervalAdd;

  @NonNull
  public final AppCompatSeekBar firingIntervalSeekbar;

  @NonNull
  public final ImageView firingIntervalSub;

  /**
   * A ConstraintLayout Group applies a visibility or elevation change to every view it references,
   * so each of these four fields lets a whole set of views be shown or hidden with one call.
   */
  @NonNull
  public final Group gClicks;

  @NonNull
  public final Group gFireInterval;

  @NonNull
  public final Group gSpeed;

  @NonNull
  public final Group gVibrationRange;

  @NonNull
  public final ImageView gunAdd;

  @NonNull
  public final TextView gunNameTitle;

  @NonNull
  public final TextView gunParameter;

  @NonNull
  public final AppCompatSeekBar gunSeekbar;

  @NonNull
  public final ImageView gunSub;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOpen;

  /**
   * The subclass passes bindings[0] here, so this is the same view as the binding's root.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LinearLayoutCompat llDeviceType;

  @NonNull
  public final TextView parameterSelection;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TextView tvAiSpeed;

  @NonNull
  public final TextView tvClicks;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvFiringInterval;

  @NonNull
  public final TextView tvGunName;

  @NonNull
  public final TextView tvGunParameter;

  @NonNull
  public final TextView tvSensitivity;

  @NonNull
  public final TextView tvVibartionRange;

  @NonNull
  public final ImageView vibartionRangeAdd;

  @NonNull
  public final AppCompatSeekBar vibartionRangeSeekbar;

  @NonNull
  public final ImageView vibartionRangeSub;

  /**
   * The subclass supplies arguments in this exact order, which is alphabetical by field. Many
   * share the types TextView, ImageView or AppCompatSeekBar, so swapping two parameters of the
   * same type would compile and bind the wrong view without any error.
   */
  protected ScreenParameterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aiSpeed, AppCompatSeekBar aiSpeedSeekbar, TextView apply, TextView boxSelect,
      TextView cancel, CheckBox cbClicks, CheckBox cbFiringInterval, CheckBox cbVibartionRange,
      CheckBox cbVibration, ConstraintLayout clParameter, ImageView clicksAdd,
      AppCompatSeekBar clicksSeekbar, ImageView clicksSub, ImageView firingIntervalAdd,
      AppCompatSeekBar firingIntervalSeekbar, ImageView firingIntervalSub, Group gClicks,
      Group gFireInterval, Group gSpeed, Group gVibrationRange, ImageView gunAdd,
      TextView gunNameTitle, TextView gunParameter, AppCompatSeekBar gunSeekbar, ImageView gunSub,
      ImageView ivClose, ImageView ivOpen, ConstraintLayout layoutRoot,
      LinearLayoutCompat llDeviceType, TextView parameterSelection, TextView reset,
      TextView tvAiSpeed, TextView tvClicks, TextView tvDeviceType, TextView tvFiringInterval,
      TextView tvGunName, TextView tvGunParameter, TextView tvSensitivity, TextView tvVibartionRange,
      ImageView vibartionRangeAdd, AppCompatSeekBar vibartionRangeSeekbar,
      ImageView vibartionRangeSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiSpeed = aiSpeed;
    this.aiSpeedSeekbar = aiSpeedSeekbar;
    this.apply = apply;
    this.boxSelect = boxSelect;
    this.cancel = cancel;
    this.cbClicks = cbClicks;
    this.cbFiringInterval = cbFiringInterval;
    this.cbVibartionRange = cbVibartionRange;
    this.cbVibration = cbVibration;
    this.clParameter = clParameter;
    this.clicksAdd = clicksAdd;
    this.clicksSeekbar = clicksSeekbar;
    this.clicksSub = clicksSub;
    this.firingIntervalAdd = firingIntervalAdd;
    this.firingIntervalSeekbar = firingIntervalSeekbar;
    this.firingIntervalSub = firingIntervalSub;
    this.gClicks = gClicks;
    this.gFireInterval = gFireInterval;
    this.gSpeed = gSpeed;
    this.gVibrationRange = gVibrationRange;
    this.gunAdd = gunAdd;
    this.gunNameTitle = gunNameTitle;
    this.gunParameter = gunParameter;
    this.gunSeekbar = gunSeekbar;
    this.gunSub = gunSub;
    this.ivClose = ivClose;
    this.ivOpen = ivOpen;
    this.layoutRoot = layoutRoot;
    this.llDeviceType = llDeviceType;
    this.parameterSelection = parameterSelection;
    this.reset = reset;
    this.tvAiSpeed = tvAiSpeed;
    this.tvClicks = tvClicks;
    this.tvDeviceType = tvDeviceType;
    this.tvFiringInterval = tvFiringInterval;
    this.tvGunName = tvGunName;
    this.tvGunParameter = tvGunParameter;
    this.tvSensitivity = tvSensitivity;
    this.tvVibartionRange = tvVibartionRange;
    this.vibartionRangeAdd = vibartionRangeAdd;
    this.vibartionRangeSeekbar = vibartionRangeSeekbar;
    this.vibartionRangeSub = vibartionRangeSub;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static ScreenParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenParameterBinding>inflateInternal(inflater, R.layout.screen_parameter, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, with the default component.
   */
  @NonNull
  public static ScreenParameterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenParameterBinding>inflateInternal(inflater, R.layout.screen_parameter, null, false, component);
  }

  public static ScreenParameterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the cast assumes the view came from screen_parameter.
   */
  @Deprecated
  public static ScreenParameterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScreenParameterBinding)bind(component, view, R.layout.screen_parameter);
  }
}
