/*
 * Exposes every id'd view of the fast_config_rocker layout as a final field, so callers reach the
 * seek bars, +/- buttons, toggle-key texts and groups without findViewById. A concrete subclass
 * finds the views and passes them all to the protected constructor, which stores them before
 * anything else uses the binding. The static inflate and bind methods create or attach a binding
 * for R.layout.fast_config_rocker. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

/**
 * View references for the fast_config_rocker layout.
 */
public abstract class FastConfigRockerBinding extends ViewDataBinding {
  /**
   * The two AppCompatSeekBars are distinct views; each has its own pair of add/sub ImageViews
   * declared below.
   */
  @NonNull
  public final AppCompatSeekBar centerSpeedSeekbar;

  @NonNull
  public final ConstraintLayout clToggle;

  @NonNull
  public final ConstraintLayout fastConfigRocker1;

  /**
   * These are ConstraintLayout Group helpers. Changing a Group's visibility applies to every view
   * it references, so one call shows or hides a whole set of views.
   */
  @NonNull
  public final Group gpCenterRadius;

  @NonNull
  public final Group gpHandles;

  @NonNull
  public final Group gpToggle;

  @NonNull
  public final ImageView ivCenterSpeedAdd;

  @NonNull
  public final ImageView ivCenterSpeedSub;

  @NonNull
  public final ImageView ivRockerSpeedAdd;

  @NonNull
  public final ImageView ivRockerSpeedSub;

  @NonNull
  public final ImageView ivToggleKeyInput;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final AppCompatSeekBar rockerSpeedSeekbar;

  @NonNull
  public final TextView tvCenterRadius;

  @NonNull
  public final TextView tvCenterRadiusTitle;

  @NonNull
  public final TextView tvFundescRocker;

  @NonNull
  public final TextView tvFundescRockerTitle;

  @NonNull
  public final TextView tvRadiusTypeDesc;

  @NonNull
  public final TextView tvRockerRadius;

  @NonNull
  public final TextView tvRockerRadiusTitle;

  @NonNull
  public final TextView tvRun;

  @NonNull
  public final TextView tvToggleKey;

  @NonNull
  public final TextView tvToggleKeyDel;

  @NonNull
  public final TextView tvToggleKeyInput;

  @NonNull
  public final TextView tvToggleKeyTitle;

  @NonNull
  public final TextView tvToggleTitle;

  @NonNull
  public final TextView tvWalk;

  /**
   * Parameters come in alphabetical field order, from centerSpeedSeekbar to tvWalk, after the
   * three base-class values. Many neighbours share a type, for example eleven TextViews in a row,
   * so a subclass that passes two of them in the wrong order still compiles and silently swaps the
   * fields.
   */
  protected FastConfigRockerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSeekBar centerSpeedSeekbar, ConstraintLayout clToggle,
      ConstraintLayout fastConfigRocker1, Group gpCenterRadius, Group gpHandles, Group gpToggle,
      ImageView ivCenterSpeedAdd, ImageView ivCenterSpeedSub, ImageView ivRockerSpeedAdd,
      ImageView ivRockerSpeedSub, ImageView ivToggleKeyInput, View line1,
      AppCompatSeekBar rockerSpeedSeekbar, TextView tvCenterRadius, TextView tvCenterRadiusTitle,
      TextView tvFundescRocker, TextView tvFundescRockerTitle, TextView tvRadiusTypeDesc,
      TextView tvRockerRadius, TextView tvRockerRadiusTitle, TextView tvRun, TextView tvToggleKey,
      TextView tvToggleKeyDel, TextView tvToggleKeyInput, TextView tvToggleKeyTitle,
      TextView tvToggleTitle, TextView tvWalk) {
    // The base class must be set up before the view fields are assigned; Java requires the super
    // call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    // Every field is final and @NonNull, so each view must be supplied here, exactly once.
    this.centerSpeedSeekbar = centerSpeedSeekbar;
    this.clToggle = clToggle;
    this.fastConfigRocker1 = fastConfigRocker1;
    this.gpCenterRadius = gpCenterRadius;
    this.gpHandles = gpHandles;
    this.gpToggle = gpToggle;
    this.ivCenterSpeedAdd = ivCenterSpeedAdd;
    this.ivCenterSpeedSub = ivCenterSpeedSub;
    this.ivRockerSpeedAdd = ivRockerSpeedAdd;
    this.ivRockerSpeedSub = ivRockerSpeedSub;
    this.ivToggleKeyInput = ivToggleKeyInput;
    this.line1 = line1;
    this.rockerSpeedSeekbar = rockerSpeedSeekbar;
    this.tvCenterRadius = tvCenterRadius;
    this.tvCenterRadiusTitle = tvCenterRadiusTitle;
    this.tvFundescRocker = tvFundescRocker;
    this.tvFundescRockerTitle = tvFundescRockerTitle;
    this.tvRadiusTypeDesc = tvRadiusTypeDesc;
    this.tvRockerRadius = tvRockerRadius;
    this.tvRockerRadiusTitle = tvRockerRadiusTitle;
    this.tvRun = tvRun;
    this.tvToggleKey = tvToggleKey;
    this.tvToggleKeyDel = tvToggleKeyDel;
    this.tvToggleKeyInput = tvToggleKeyInput;
    this.tvToggleKeyTitle = tvToggleKeyTitle;
    this.tvToggleTitle = tvToggleTitle;
    this.tvWalk = tvWalk;
  }

  /**
   * Forwards to the four-argument overload with the default component. root receives the views
   * only when attachToRoot is true.
   */
  @NonNull
  public static FastConfigRockerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FastConfigRockerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fast_config_rocker and returns the binding registered for
    // that layout id.
    return ViewDataBinding.<FastConfigRockerBinding>inflateInternal(inflater, R.layout.fast_config_rocker, root, attachToRoot, component);
  }

  @NonNull
  public static FastConfigRockerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, as the overload below shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FastConfigRockerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached and without parent
    // layout parameters.
    return ViewDataBinding.<FastConfigRockerBinding>inflateInternal(inflater, R.layout.fast_config_rocker, null, false, component);
  }

  public static FastConfigRockerBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FastConfigRockerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by layout id, so the view must have come from fast_config_rocker for this cast to
    // hold.
    return (FastConfigRockerBinding)bind(component, view, R.layout.fast_config_rocker);
  }
}
