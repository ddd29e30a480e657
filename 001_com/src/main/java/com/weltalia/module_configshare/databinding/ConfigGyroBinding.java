/*
 * Holds direct references to the views of the config_gyro layout and offers static entry points
 * that either inflate that layout or attach to a view that is already inflated. Every entry point
 * ends in one of the deprecated overloads, which pass R.layout.config_gyro to the base class's
 * inflateInternal or bind and cast the result to this type. ConfigGyroBindingImpl then fills the
 * final fields through the protected constructor. The layout declares no binding variables, so
 * callers only read the view fields, such as the seek bars and their add and subtract icons, and
 * drive them from their own code.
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
 * Abstract so that callers depend only on the field set, while ConfigGyroBindingImpl resolves the
 * views from the inflated tree and passes them up.
 */
public abstract class ConfigGyroBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group sets visibility on all the views it references as one unit, so hiding
   * clClickType, gGyroGun or gJoystickSensitivity hides their member views without touching each
   * one.
   */
  @NonNull
  public final Group clClickType;

  /**
   * Unlike the three Group fields, clType is a real ConstraintLayout parent with its own children,
   * not a visibility proxy.
   */
  @NonNull
  public final ConstraintLayout clType;

  @NonNull
  public final Group gGyroGun;

  @NonNull
  public final Group gJoystickSensitivity;

  @NonNull
  public final ImageView ivGunAdd;

  @NonNull
  public final ImageView ivGunSub;

  @NonNull
  public final ImageView ivGyroSensitivityLrAdd;

  @NonNull
  public final ImageView ivGyroSensitivityLrSub;

  @NonNull
  public final ImageView ivGyroSensitivityUdAdd;

  @NonNull
  public final ImageView ivGyroSensitivityUdSub;

  @NonNull
  public final ImageView ivJoystickSensitivityLrAdd;

  @NonNull
  public final ImageView ivJoystickSensitivityLrSub;

  @NonNull
  public final ImageView ivJoystickSensitivityUdAdd;

  @NonNull
  public final ImageView ivJoystickSensitivityUdSub;

  /**
   * The five seek bars each pair with add and subtract icons and a speed TextView, but nothing in
   * this class links them, so any syncing of progress and label text must be done by code that
   * holds this binding.
   */
  @NonNull
  public final AppCompatSeekBar sbGunSpeed;

  @NonNull
  public final AppCompatSeekBar sbGyroSensitivityLrSpeed;

  @NonNull
  public final AppCompatSeekBar sbGyroSensitivityUdSpeed;

  @NonNull
  public final AppCompatSeekBar sbJoystickSensitivityLrSpeed;

  @NonNull
  public final AppCompatSeekBar sbJoystickSensitivityUdSpeed;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescTip;

  @NonNull
  public final TextView tvDescTitle;

  @NonNull
  public final TextView tvGunSpeed;

  @NonNull
  public final TextView tvGunTitle;

  @NonNull
  public final TextView tvGyroGun;

  @NonNull
  public final TextView tvGyroOn;

  @NonNull
  public final TextView tvGyroSensitivity;

  @NonNull
  public final TextView tvGyroSensitivityLrSpeed;

  @NonNull
  public final TextView tvGyroSensitivityLrTitle;

  @NonNull
  public final TextView tvGyroSensitivityUdSpeed;

  @NonNull
  public final TextView tvGyroSensitivityUdTitle;

  @NonNull
  public final TextView tvGyroVisual;

  @NonNull
  public final TextView tvJoystickSensitivity;

  @NonNull
  public final TextView tvJoystickSensitivityLrSpeed;

  @NonNull
  public final TextView tvJoystickSensitivityLrTitle;

  @NonNull
  public final TextView tvJoystickSensitivityUdSpeed;

  @NonNull
  public final TextView tvJoystickSensitivityUdTitle;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * Each argument is assigned to the field of the same name, and the order matters:
   * ConfigGyroBindingImpl passes its views by position, so reordering these parameters must be
   * mirrored in its super call or views land in the wrong fields. _localFieldCount is the number
   * of observable objects the base class tracks for this binding.
   */
  protected ConfigGyroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group clClickType, ConstraintLayout clType, Group gGyroGun, Group gJoystickSensitivity,
      ImageView ivGunAdd, ImageView ivGunSub, ImageView ivGyroSensitivityLrAdd,
      ImageView ivGyroSensitivityLrSub, ImageView ivGyroSensitivityUdAdd,
      ImageView ivGyroSensitivityUdSub, ImageView ivJoystickSensitivityLrAdd,
      ImageView ivJoystickSensitivityLrSub, ImageView ivJoystickSensitivityUdAdd,
      ImageView ivJoystickSensitivityUdSub, AppCompatSeekBar sbGunSpeed,
      AppCompatSeekBar sbGyroSensitivityLrSpeed, AppCompatSeekBar sbGyroSensitivityUdSpeed,
      AppCompatSeekBar sbJoystickSensitivityLrSpeed, AppCompatSeekBar sbJoystickSensitivityUdSpeed,
      TextView tvDesc, TextView tvDescTip, TextView tvDescTitle, TextView tvGunSpeed,
      TextView tvGunTitle, TextView tvGyroGun, TextView tvGyroOn, TextView tvGyroSensitivity,
      TextView tvGyroSensitivityLrSpeed, TextView tvGyroSensitivityLrTitle,
      TextView tvGyroSensitivityUdSpeed, TextView tvGyroSensitivityUdTitle, TextView tvGyroVisual,
      TextView tvJoystickSensitivity, TextView tvJoystickSensitivityLrSpeed,
      TextView tvJoystickSensitivityLrTitle, TextView tvJoystickSensitivityUdSpeed,
      TextView tvJoystickSensitivityUdTitle, TextView tvTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clClickType = clClickType;
    this.clType = clType;
    this.gGyroGun = gGyroGun;
    this.gJoystickSensitivity = gJoystickSensitivity;
    this.ivGunAdd = ivGunAdd;
    this.ivGunSub = ivGunSub;
    this.ivGyroSensitivityLrAdd = ivGyroSensitivityLrAdd;
    this.ivGyroSensitivityLrSub = ivGyroSensitivityLrSub;
    this.ivGyroSensitivityUdAdd = ivGyroSensitivityUdAdd;
    this.ivGyroSensitivityUdSub = ivGyroSensitivityUdSub;
    this.ivJoystickSensitivityLrAdd = ivJoystickSensitivityLrAdd;
    this.ivJoystickSensitivityLrSub = ivJoystickSensitivityLrSub;
    this.ivJoystickSensitivityUdAdd = ivJoystickSensitivityUdAdd;
    this.ivJoystickSensitivityUdSub = ivJoystickSensitivityUdSub;
    this.sbGunSpeed = sbGunSpeed;
    this.sbGyroSensitivityLrSpeed = sbGyroSensitivityLrSpeed;
    this.sbGyroSensitivityUdSpeed = sbGyroSensitivityUdSpeed;
    this.sbJoystickSensitivityLrSpeed = sbJoystickSensitivityLrSpeed;
    this.sbJoystickSensitivityUdSpeed = sbJoystickSensitivityUdSpeed;
    this.tvDesc = tvDesc;
    this.tvDescTip = tvDescTip;
    this.tvDescTitle = tvDescTitle;
    this.tvGunSpeed = tvGunSpeed;
    this.tvGunTitle = tvGunTitle;
    this.tvGyroGun = tvGyroGun;
    this.tvGyroOn = tvGyroOn;
    this.tvGyroSensitivity = tvGyroSensitivity;
    this.tvGyroSensitivityLrSpeed = tvGyroSensitivityLrSpeed;
    this.tvGyroSensitivityLrTitle = tvGyroSensitivityLrTitle;
    this.tvGyroSensitivityUdSpeed = tvGyroSensitivityUdSpeed;
    this.tvGyroSensitivityUdTitle = tvGyroSensitivityUdTitle;
    this.tvGyroVisual = tvGyroVisual;
    this.tvJoystickSensitivity = tvJoystickSensitivity;
    this.tvJoystickSensitivityLrSpeed = tvJoystickSensitivityLrSpeed;
    this.tvJoystickSensitivityLrTitle = tvJoystickSensitivityLrTitle;
    this.tvJoystickSensitivityUdSpeed = tvJoystickSensitivityUdSpeed;
    this.tvJoystickSensitivityUdTitle = tvJoystickSensitivityUdTitle;
    this.tvTypeTitle = tvTypeTitle;
  }

  /**
   * Uses the component registered through DataBindingUtil, which is null when none was set, and
   * expects the root view of a config_gyro layout.
   */
  public static ConfigGyroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters, as in LayoutInflater.
   */
  @NonNull
  public static ConfigGyroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both public bind paths end here. The layout id tells the base class which layout the view
   * should come from, and the result is cast to this type.
   */
  @Deprecated
  public static ConfigGyroBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConfigGyroBinding)bind(component, view, R.layout.config_gyro);
  }

  @Deprecated
  @NonNull
  public static ConfigGyroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ConfigGyroBinding)inflateInternal(inflater, R.layout.config_gyro, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent by funnelling into the overload below with root null and
   * attachToRoot false, so the tree gets no parent layout parameters until it is added somewhere.
   */
  @NonNull
  public static ConfigGyroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigGyroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ConfigGyroBinding)inflateInternal(inflater, R.layout.config_gyro, null, false, component);
  }
}
