/*
 * Declares final references to the views of the fast_config_rocker_vision layout, along with
 * static factories that inflate it or attach a binding to it. The fields include three
 * AppCompatSeekBars, each with Add and Sub ImageViews named after it, a toggle-key set of
 * TextViews and an ImageView, a plain divider View, and two ConstraintLayout Groups. The protected
 * constructor stores each argument in its field in the order given. The inflate overloads call
 * ViewDataBinding.inflateInternal and the bind overloads call the library's bind, both with
 * R.layout.fast_config_rocker_vision, using DataBindingUtil.getDefaultComponent() when no
 * component is passed.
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

public abstract class FastConfigRockerVisionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSeekBar delaySeekbar;

  /**
   * Root ConstraintLayout of the inflated layout.
   */
  @NonNull
  public final ConstraintLayout fastConfigRocker1;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references, so a
   * visibility set directly on one of those views can be overridden on the next layout pass.
   */
  @NonNull
  public final Group gDelay;

  @NonNull
  public final Group gpVision;

  @NonNull
  public final ImageView ivDelayAdd;

  @NonNull
  public final ImageView ivDelaySub;

  /**
   * An ImageView, while tvToggleKeyInput is a TextView; the two share the ToggleKeyInput name and
   * are easy to swap by mistake.
   */
  @NonNull
  public final ImageView ivToggleKeyInput;

  @NonNull
  public final ImageView ivVisonSensitivityAdd;

  /**
   * The 2-suffixed fields form a second set beside the unsuffixed ones, so the seekbar, Add, Sub
   * and text views must be paired by suffix.
   */
  @NonNull
  public final ImageView ivVisonSensitivityAdd2;

  @NonNull
  public final ImageView ivVisonSensitivitySub;

  @NonNull
  public final ImageView ivVisonSensitivitySub2;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvDelay;

  @NonNull
  public final TextView tvDelayTitle;

  @NonNull
  public final TextView tvFundescRocker;

  @NonNull
  public final TextView tvFundescRockerTitle;

  @NonNull
  public final TextView tvToggleKey;

  @NonNull
  public final TextView tvToggleKeyDel;

  @NonNull
  public final TextView tvToggleKeyInput;

  @NonNull
  public final TextView tvToggleKeyTitle;

  @NonNull
  public final TextView tvVisonSensitivity;

  /**
   * Pairs with tvVisonSensitivityTitle2 and visonSensitivitySeekbar2 in the suffixed set.
   */
  @NonNull
  public final TextView tvVisonSensitivity2;

  @NonNull
  public final TextView tvVisonSensitivityTitle;

  @NonNull
  public final TextView tvVisonSensitivityTitle2;

  @NonNull
  public final AppCompatSeekBar visonSensitivitySeekbar;

  /**
   * Like the other two seekbars it is an AppCompatSeekBar, so all three share the same listener
   * and progress API.
   */
  @NonNull
  public final AppCompatSeekBar visonSensitivitySeekbar2;

  /**
   * Parameters follow the alphabetical order of the field names. Whatever feeds them by position
   * must keep that order, or views land in the wrong fields or fail their casts.
   */
  protected FastConfigRockerVisionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatSeekBar delaySeekbar, ConstraintLayout fastConfigRocker1,
      Group gDelay, Group gpVision, ImageView ivDelayAdd, ImageView ivDelaySub,
      ImageView ivToggleKeyInput, ImageView ivVisonSensitivityAdd, ImageView ivVisonSensitivityAdd2,
      ImageView ivVisonSensitivitySub, ImageView ivVisonSensitivitySub2, View line1,
      TextView tvDelay, TextView tvDelayTitle, TextView tvFundescRocker,
      TextView tvFundescRockerTitle, TextView tvToggleKey, TextView tvToggleKeyDel,
      TextView tvToggleKeyInput, TextView tvToggleKeyTitle, TextView tvVisonSensitivity,
      TextView tvVisonSensitivity2, TextView tvVisonSensitivityTitle,
      TextView tvVisonSensitivityTitle2, AppCompatSeekBar visonSensitivitySeekbar,
      AppCompatSeekBar visonSensitivitySeekbar2) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.delaySeekbar = delaySeekbar;
    this.fastConfigRocker1 = fastConfigRocker1;
    this.gDelay = gDelay;
    this.gpVision = gpVision;
    this.ivDelayAdd = ivDelayAdd;
    this.ivDelaySub = ivDelaySub;
    this.ivToggleKeyInput = ivToggleKeyInput;
    this.ivVisonSensitivityAdd = ivVisonSensitivityAdd;
    this.ivVisonSensitivityAdd2 = ivVisonSensitivityAdd2;
    this.ivVisonSensitivitySub = ivVisonSensitivitySub;
    this.ivVisonSensitivitySub2 = ivVisonSensitivitySub2;
    this.line1 = line1;
    this.tvDelay = tvDelay;
    this.tvDelayTitle = tvDelayTitle;
    this.tvFundescRocker = tvFundescRocker;
    this.tvFundescRockerTitle = tvFundescRockerTitle;
    this.tvToggleKey = tvToggleKey;
    this.tvToggleKeyDel = tvToggleKeyDel;
    this.tvToggleKeyInput = tvToggleKeyInput;
    this.tvToggleKeyTitle = tvToggleKeyTitle;
    this.tvVisonSensitivity = tvVisonSensitivity;
    this.tvVisonSensitivity2 = tvVisonSensitivity2;
    this.tvVisonSensitivityTitle = tvVisonSensitivityTitle;
    this.tvVisonSensitivityTitle2 = tvVisonSensitivityTitle2;
    this.visonSensitivitySeekbar = visonSensitivitySeekbar;
    this.visonSensitivitySeekbar2 = visonSensitivitySeekbar2;
  }

  @NonNull
  public static FastConfigRockerVisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FastConfigRockerVisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters for the root; with true,
    // the root is also added to it.
    return ViewDataBinding.<FastConfigRockerVisionBinding>inflateInternal(inflater, R.layout.fast_config_rocker_vision, root, attachToRoot, component);
  }

  @NonNull
  public static FastConfigRockerVisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FastConfigRockerVisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not resolved against any container.
    return ViewDataBinding.<FastConfigRockerVisionBinding>inflateInternal(inflater, R.layout.fast_config_rocker_vision, null, false, component);
  }

  public static FastConfigRockerVisionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FastConfigRockerVisionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fast_config_rocker_vision layout.
    return (FastConfigRockerVisionBinding)bind(component, view, R.layout.fast_config_rocker_vision);
  }
}
