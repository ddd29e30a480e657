/*
 * An abstract data-binding class for the dock_click layout. It gives each view in that layout that
 * has an id a public final, non-null field, so callers can use the widgets without looking them up
 * by hand. The static inflate methods create the layout and return the binding. The bind methods
 * wrap a view tree that has already been inflated. The methods without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated versions that take one, and those call
 * ViewDataBinding with R.layout.dock_click. A concrete subclass must find every view first and
 * hand all of them to the protected constructor in the declared order.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_configshare.R;

/**
 * Declares no binding variables and no expressions, only view references, so a subclass has
 * nothing to evaluate when it rebinds.
 */
public abstract class DockClickBinding extends ViewDataBinding {

  /**
   * The three ConstraintLayout containers are passed in first, and the constructor keeps that
   * order. A subclass that passes its arguments in a different order will store the wrong
   * container in each field.
   */
  @NonNull
  public final ConstraintLayout clDirection;

  @NonNull
  public final ConstraintLayout clPointer;

  @NonNull
  public final ConstraintLayout clType;

  /**
   * An AppCompatSeekBar, like the three other seekbar fields. Its range and progress come from the
   * layout or from callers, since this class sets neither.
   */
  @NonNull
  public final AppCompatSeekBar clicksButtonSpeedSeekbar;

  /**
   * A ConstraintLayout Guideline is an invisible anchor that other views are constrained against.
   * It is exposed so code can read or move its position.
   */
  @NonNull
  public final Guideline glV5;

  /**
   * A ConstraintLayout Group controls the visibility of the views it lists. Changing the
   * visibility of gpClick or any other Group field changes all of its member views together.
   */
  @NonNull
  public final Group gpClick;

  @NonNull
  public final Group gpClickUp;

  @NonNull
  public final Group gpClicks;

  @NonNull
  public final Group gpDel;

  @NonNull
  public final Group gpDirection;

  @NonNull
  public final Group gpLongClick;

  @NonNull
  public final Group gpPointer;

  @NonNull
  public final Group gpVision;

  @NonNull
  public final ImageView ivClicksButtonSpeedAdd;

  @NonNull
  public final ImageView ivClicksButtonSpeedSub;

  @NonNull
  public final ImageView ivPointerInput;

  @NonNull
  public final ImageView ivPointerSpeedAdd;

  @NonNull
  public final ImageView ivPointerSpeedSub;

  @NonNull
  public final ImageView ivPointerStyle;

  @NonNull
  public final ImageView ivPointerStyleNext;

  @NonNull
  public final ImageView ivPointerStylePre;

  @NonNull
  public final ImageView ivVisionSpeedAdd;

  @NonNull
  public final ImageView ivVisionSpeedSub;

  @NonNull
  public final AppCompatSeekBar joystickRadiusSeekbar;

  @NonNull
  public final AppCompatSeekBar pointerSpeedSeekbar;

  /**
   * The platform android.widget.Switch, not an AppCompat switch, so it looks and behaves as the
   * device's API level provides. Checked state is read and written through these fields.
   */
  @NonNull
  public final Switch swEdgeUp;

  @NonNull
  public final Switch swRocker;

  @NonNull
  public final Switch swRocker2;

  @NonNull
  public final Switch swRockerMonopoly;

  @NonNull
  public final Switch swRockerReverse;

  @NonNull
  public final Switch swRockerUp;

  @NonNull
  public final Switch swVision;

  @NonNull
  public final Switch swVision2;

  @NonNull
  public final Switch swVisionUp;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvClickUp;

  @NonNull
  public final TextView tvClicks;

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
  public final TextView tvDirection;

  @NonNull
  public final TextView tvDownUp;

  @NonNull
  public final TextView tvJoystickRadius;

  /**
   * Has the type ImageView even though most fields with the tv prefix are TextViews. The same goes
   * for tvJoystickRadiusSub, so only the ImageView API can be used on these two.
   */
  @NonNull
  public final ImageView tvJoystickRadiusAdd;

  @NonNull
  public final ImageView tvJoystickRadiusSub;

  @NonNull
  public final TextView tvJoystickRadiusTitle;

  @NonNull
  public final TextView tvLongClick;

  @NonNull
  public final TextView tvPointer;

  @NonNull
  public final TextView tvPointerAdd;

  @NonNull
  public final TextView tvPointerClick;

  @NonNull
  public final TextView tvPointerDel;

  @NonNull
  public final TextView tvPointerInput;

  @NonNull
  public final TextView tvPointerKeep;

  @NonNull
  public final TextView tvPointerSpeed;

  @NonNull
  public final TextView tvPointerSpeedTitle;

  @NonNull
  public final TextView tvPointerStopTitle;

  @NonNull
  public final TextView tvPointerStyle;

  @NonNull
  public final TextView tvRockerMonopoly;

  @NonNull
  public final TextView tvRockerReverse;

  @NonNull
  public final TextView tvRockerSwitch;

  @NonNull
  public final TextView tvRockerSwitch2;

  @NonNull
  public final TextView tvRockerSwitchUp;

  @NonNull
  public final TextView tvToggleDirectionTitle;

  @NonNull
  public final TextView tvTogglePointerTitle;

  @NonNull
  public final TextView tvTypeTitle;

  @NonNull
  public final TextView tvUldr;

  @NonNull
  public final TextView tvVision;

  @NonNull
  public final TextView tvVisionSpeed;

  @NonNull
  public final TextView tvVisionSpeedTitle;

  @NonNull
  public final TextView tvVisionSwitch;

  @NonNull
  public final TextView tvVisionSwitch2;

  @NonNull
  public final TextView tvVisionSwitchUp;

  @NonNull
  public final TextView tvVisionTitle;

  @NonNull
  public final TextView tvWasd;

  @NonNull
  public final AppCompatSeekBar visionSpeedSeekbar;

  /**
   * _bindingComponent and _localFieldCount go to ViewDataBinding, and every other parameter is a
   * view that has already been found. The parameter order matches the field order exactly, and
   * callers must keep it.
   */
  protected DockClickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDirection, ConstraintLayout clPointer, ConstraintLayout clType,
      AppCompatSeekBar clicksButtonSpeedSeekbar, Guideline glV5, Group gpClick, Group gpClickUp,
      Group gpClicks, Group gpDel, Group gpDirection, Group gpLongClick, Group gpPointer,
      Group gpVision, ImageView ivClicksButtonSpeedAdd, ImageView ivClicksButtonSpeedSub,
      ImageView ivPointerInput, ImageView ivPointerSpeedAdd, ImageView ivPointerSpeedSub,
      ImageView ivPointerStyle, ImageView ivPointerStyleNext, ImageView ivPointerStylePre,
      ImageView ivVisionSpeedAdd, ImageView ivVisionSpeedSub, AppCompatSeekBar joystickRadiusSeekbar,
      AppCompatSeekBar pointerSpeedSeekbar, Switch swEdgeUp, Switch swRocker, Switch swRocker2,
      Switch swRockerMonopoly, Switch swRockerReverse, Switch swRockerUp, Switch swVision,
      Switch swVision2, Switch swVisionUp, TextView tvClick, TextView tvClickUp, TextView tvClicks,
      TextView tvClicksButtonSpeed, TextView tvClicksButtonSpeedTitle, TextView tvDesc,
      TextView tvDescTip, TextView tvDescTitle, TextView tvDirection, TextView tvDownUp,
      TextView tvJoystickRadius, ImageView tvJoystickRadiusAdd, ImageView tvJoystickRadiusSub,
      TextView tvJoystickRadiusTitle, TextView tvLongClick, TextView tvPointer, TextView tvPointerAdd,
      TextView tvPointerClick, TextView tvPointerDel, TextView tvPointerInput, TextView tvPointerKeep,
      TextView tvPointerSpeed, TextView tvPointerSpeedTitle, TextView tvPointerStopTitle,
      TextView tvPointerStyle, TextView tvRockerMonopoly, TextView tvRockerReverse,
      TextView tvRockerSwitch, TextView tvRockerSwitch2, TextView tvRockerSwitchUp,
      TextView tvToggleDirectionTitle, TextView tvTogglePointerTitle, TextView tvTypeTitle,
      TextView tvUldr, TextView tvVision, TextView tvVisionSpeed, TextView tvVisionSpeedTitle,
      TextView tvVisionSwitch, TextView tvVisionSwitch2, TextView tvVisionSwitchUp,
      TextView tvVisionTitle, TextView tvWasd, AppCompatSeekBar visionSpeedSeekbar) {
    // The superclass gets the component and the root first. Each assignment after that stores a
    // reference to the view it was passed, with no null check, so the @NonNull contract depends on
    // the caller.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDirection = clDirection;
    this.clPointer = clPointer;
    this.clType = clType;
    this.clicksButtonSpeedSeekbar = clicksButtonSpeedSeekbar;
    this.glV5 = glV5;
    this.gpClick = gpClick;
    this.gpClickUp = gpClickUp;
    this.gpClicks = gpClicks;
    this.gpDel = gpDel;
    this.gpDirection = gpDirection;
    this.gpLongClick = gpLongClick;
    this.gpPointer = gpPointer;
    this.gpVision = gpVision;
    this.ivClicksButtonSpeedAdd = ivClicksButtonSpeedAdd;
    this.ivClicksButtonSpeedSub = ivClicksButtonSpeedSub;
    this.ivPointerInput = ivPointerInput;
    this.ivPointerSpeedAdd = ivPointerSpeedAdd;
    this.ivPointerSpeedSub = ivPointerSpeedSub;
    this.ivPointerStyle = ivPointerStyle;
    this.ivPointerStyleNext = ivPointerStyleNext;
    this.ivPointerStylePre = ivPointerStylePre;
    this.ivVisionSpeedAdd = ivVisionSpeedAdd;
    this.ivVisionSpeedSub = ivVisionSpeedSub;
    this.joystickRadiusSeekbar = joystickRadiusSeekbar;
    this.pointerSpeedSeekbar = pointerSpeedSeekbar;
    this.swEdgeUp = swEdgeUp;
    this.swRocker = swRocker;
    this.swRocker2 = swRocker2;
    this.swRockerMonopoly = swRockerMonopoly;
    this.swRockerReverse = swRockerReverse;
    this.swRockerUp = swRockerUp;
    this.swVision = swVision;
    this.swVision2 = swVision2;
    this.swVisionUp = swVisionUp;
    this.tvClick = tvClick;
    this.tvClickUp = tvClickUp;
    this.tvClicks = tvClicks;
    this.tvClicksButtonSpeed = tvClicksButtonSpeed;
    this.tvClicksButtonSpeedTitle = tvClicksButtonSpeedTitle;
    this.tvDesc = tvDesc;
    this.tvDescTip = tvDescTip;
    this.tvDescTitle = tvDescTitle;
    this.tvDirection = tvDirection;
    this.tvDownUp = tvDownUp;
    this.tvJoystickRadius = tvJoystickRadius;
    this.tvJoystickRadiusAdd = tvJoystickRadiusAdd;
    this.tvJoystickRadiusSub = tvJoystickRadiusSub;
    this.tvJoystickRadiusTitle = tvJoystickRadiusTitle;
    this.tvLongClick = tvLongClick;
    this.tvPointer = tvPointer;
    this.tvPointerAdd = tvPointerAdd;
    this.tvPointerClick = tvPointerClick;
    this.tvPointerDel = tvPointerDel;
    this.tvPointerInput = tvPointerInput;
    this.tvPointerKeep = tvPointerKeep;
    this.tvPointerSpeed = tvPointerSpeed;
    this.tvPointerSpeedTitle = tvPointerSpeedTitle;
    this.tvPointerStopTitle = tvPointerStopTitle;
    this.tvPointerStyle = tvPointerStyle;
    this.tvRockerMonopoly = tvRockerMonopoly;
    this.tvRockerReverse = tvRockerReverse;
    this.tvRockerSwitch = tvRockerSwitch;
    this.tvRockerSwitch2 = tvRockerSwitch2;
    this.tvRockerSwitchUp = tvRockerSwitchUp;
    this.tvToggleDirectionTitle = tvToggleDirectionTitle;
    this.tvTogglePointerTitle = tvTogglePointerTitle;
    this.tvTypeTitle = tvTypeTitle;
    this.tvUldr = tvUldr;
    this.tvVision = tvVision;
    this.tvVisionSpeed = tvVisionSpeed;
    this.tvVisionSpeedTitle = tvVisionSpeedTitle;
    this.tvVisionSwitch = tvVisionSwitch;
    this.tvVisionSwitch2 = tvVisionSwitch2;
    this.tvVisionSwitchUp = tvVisionSwitchUp;
    this.tvVisionTitle = tvVisionTitle;
    this.tvWasd = tvWasd;
    this.visionSpeedSeekbar = visionSpeedSeekbar;
  }

  /**
   * Inflates with no parent and does not attach. With a null parent, LayoutInflater ignores the
   * root's layout_ attributes, so the caller must set layout params when adding the root.
   */
  @NonNull
  public static DockClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent given, the root's layout_ attributes are resolved against that parent. If
   * attachToParent is true, the root is also added to the parent at once.
   */
  @NonNull
  public static DockClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null component supplies the binding adapters used for this binding. The versions without
   * a component pass the default one here.
   */
  @Deprecated
  @NonNull
  public static DockClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.dock_click into the given parent and returns the binding
    // for that layout, typed by the explicit generic argument.
    return ViewDataBinding.<DockClickBinding>inflateInternal(inflater, R.layout.dock_click, parent, attachToParent, component);
  }

  /**
   * The same as the version with a parent, but it always uses a null parent and no attachment.
   */
  @Deprecated
  @NonNull
  public static DockClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DockClickBinding>inflateInternal(inflater, R.layout.dock_click, null, false, component);
  }

  /**
   * Wraps a view that is already the root of an inflated dock_click layout, using the default
   * component. The view must come from that layout for the id lookups to find their widgets.
   */
  public static DockClickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DockClickBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind on ViewDataBinding builds the binding for R.layout.dock_click. Its result is
    // cast to this type.
    return (DockClickBinding)bind(component, view, R.layout.dock_click);
  }
}
