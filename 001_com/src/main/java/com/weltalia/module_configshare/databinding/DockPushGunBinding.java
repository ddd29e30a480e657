/*
 * Gives typed handles to the views of the dock_push_gun layout, so callers can read and change
 * them without looking each one up by id. A caller gets an instance in one of two ways: it
 * inflates the layout through one of the inflate overloads, or it attaches to a view tree that is
 * already inflated through bind. Both paths end in ViewDataBinding, which builds the concrete
 * subclass and passes the views into the protected constructor. The shorter overloads only supply
 * DataBindingUtil's default component and forward to the overloads that take one.
 */
package com.weltalia.module_configshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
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
 * Abstract so that the view lookup lives in a subclass; the public final fields are set once in
 * the constructor and are the only state this class adds.
 */
public abstract class DockPushGunBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDirection;

  @NonNull
  public final AppCompatSeekBar clicksButtonSpeedSeekbar;

  /**
   * gpFire and gpSight are ConstraintLayout Group helpers, so setting their visibility changes the
   * views they reference in the layout, not a container.
   */
  @NonNull
  public final Group gpFire;

  @NonNull
  public final Group gpSight;

  @NonNull
  public final ImageView ivClicksButtonSpeedAdd;

  @NonNull
  public final ImageView ivClicksButtonSpeedSub;

  @NonNull
  public final Switch swVision;

  @NonNull
  public final TextView tvClicksButtonSpeed;

  @NonNull
  public final TextView tvClicksButtonSpeedTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescTitle;

  @NonNull
  public final TextView tvFire;

  @NonNull
  public final TextView tvPrimaryWeapons;

  @NonNull
  public final TextView tvSecondaryWeapons;

  @NonNull
  public final TextView tvSight;

  @NonNull
  public final TextView tvStopPushGun;

  @NonNull
  public final TextView tvTypeTitle;

  @NonNull
  public final TextView tvVisionSwitch;

  /**
   * Views arrive by position, in the same order as the fields. A subclass that swaps two views of
   * the same type still compiles, but each field then points at the wrong widget.
   */
  protected DockPushGunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDirection, AppCompatSeekBar clicksButtonSpeedSeekbar, Group gpFire,
      Group gpSight, ImageView ivClicksButtonSpeedAdd, ImageView ivClicksButtonSpeedSub,
      Switch swVision, TextView tvClicksButtonSpeed, TextView tvClicksButtonSpeedTitle,
      TextView tvDesc, TextView tvDescTitle, TextView tvFire, TextView tvPrimaryWeapons,
      TextView tvSecondaryWeapons, TextView tvSight, TextView tvStopPushGun, TextView tvTypeTitle,
      TextView tvVisionSwitch) {
    // _localFieldCount tells the base class how many observable fields this binding must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDirection = clDirection;
    this.clicksButtonSpeedSeekbar = clicksButtonSpeedSeekbar;
    this.gpFire = gpFire;
    this.gpSight = gpSight;
    this.ivClicksButtonSpeedAdd = ivClicksButtonSpeedAdd;
    this.ivClicksButtonSpeedSub = ivClicksButtonSpeedSub;
    this.swVision = swVision;
    this.tvClicksButtonSpeed = tvClicksButtonSpeed;
    this.tvClicksButtonSpeedTitle = tvClicksButtonSpeedTitle;
    this.tvDesc = tvDesc;
    this.tvDescTitle = tvDescTitle;
    this.tvFire = tvFire;
    this.tvPrimaryWeapons = tvPrimaryWeapons;
    this.tvSecondaryWeapons = tvSecondaryWeapons;
    this.tvSight = tvSight;
    this.tvStopPushGun = tvStopPushGun;
    this.tvTypeTitle = tvTypeTitle;
    this.tvVisionSwitch = tvVisionSwitch;
  }

  @NonNull
  public static DockPushGunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so root and attachToRoot keep their usual
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DockPushGunBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the result is detached from any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DockPushGunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the dock_push_gun layout id.
    return ViewDataBinding.<DockPushGunBinding>inflateInternal(inflater, R.layout.dock_push_gun, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DockPushGunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DockPushGunBinding>inflateInternal(inflater, R.layout.dock_push_gun, null, false, component);
  }

  public static DockPushGunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DockPushGunBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, so the result is cast to this class.
    return (DockPushGunBinding)bind(component, view, R.layout.dock_push_gun);
  }
}
