/*
 * Gives typed handles to the 43 id-bearing views of the dock_quick_push_gun layout. These views
 * form three rows named Ak, Rifle and Submachine. Each row has a name text, a tip text, and three
 * posture columns named Stand, Squat and Bendover, and each posture column has a value text with a
 * sub and an add image. The three input controls are also columns named Stand, Squat and BendOver,
 * each with an image and a text. The rest are the description title and text, a posture title, and
 * a replace text. Callers inflate the layout or bind an existing tree through the static methods,
 * and ViewDataBinding builds the concrete subclass that fills these fields.
 */
package com.weltalia.module_configshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_configshare.R;

/**
 * Abstract so that the view lookup lives in a subclass; the only state added here is the set of
 * final view fields, assigned once in the constructor.
 */
public abstract class DockQuickPushGunBinding extends ViewDataBinding {
  /**
   * The Add and Sub image pairs come in row and posture combinations: 3 rows times 3 postures
   * gives 9 pairs, which is 18 of the 21 ImageView fields.
   */
  @NonNull
  public final ImageView ivAkBendoverAdd;

  @NonNull
  public final ImageView ivAkBendoverSub;

  @NonNull
  public final ImageView ivAkSquatAdd;

  @NonNull
  public final ImageView ivAkSquatSub;

  @NonNull
  public final ImageView ivAkStandAdd;

  @NonNull
  public final ImageView ivAkStandSub;

  /**
   * One of three input images, one each for BendOver, Squat and Stand, each paired with a TextView
   * of the same name below.
   */
  @NonNull
  public final ImageView ivBendOverInput;

  @NonNull
  public final ImageView ivRifleBendoverAdd;

  @NonNull
  public final ImageView ivRifleBendoverSub;

  @NonNull
  public final ImageView ivRifleSquatAdd;

  @NonNull
  public final ImageView ivRifleSquatSub;

  @NonNull
  public final ImageView ivRifleStandAdd;

  @NonNull
  public final ImageView ivRifleStandSub;

  @NonNull
  public final ImageView ivSquatInput;

  @NonNull
  public final ImageView ivStandInput;

  @NonNull
  public final ImageView ivSubmachineBendoverAdd;

  @NonNull
  public final ImageView ivSubmachineBendoverSub;

  @NonNull
  public final ImageView ivSubmachineSquatAdd;

  @NonNull
  public final ImageView ivSubmachineSquatSub;

  @NonNull
  public final ImageView ivSubmachineStandAdd;

  @NonNull
  public final ImageView ivSubmachineStandSub;

  /**
   * Name text of the Ak row; the Rifle and Submachine rows have matching fields further down.
   */
  @NonNull
  public final TextView tvAk;

  @NonNull
  public final TextView tvAkBendover;

  @NonNull
  public final TextView tvAkSquat;

  @NonNull
  public final TextView tvAkStand;

  /**
   * Each row has its own Tip text alongside its name and its three posture values.
   */
  @NonNull
  public final TextView tvAkTip;

  @NonNull
  public final TextView tvBendOverInput;

  /**
   * tvDesc and tvDescTitle share their names with fields in the other dock bindings, but they are
   * separate views belonging to this layout.
   */
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescTitle;

  @NonNull
  public final TextView tvPostureTitle;

  /**
   * Stands apart from the row and posture pattern; it is the only field with this name in the
   * layout.
   */
  @NonNull
  public final TextView tvReplace;

  @NonNull
  public final TextView tvRifle;

  @NonNull
  public final TextView tvRifleBendover;

  @NonNull
  public final TextView tvRifleSquat;

  @NonNull
  public final TextView tvRifleStand;

  @NonNull
  public final TextView tvRifleTip;

  @NonNull
  public final TextView tvSquatInput;

  @NonNull
  public final TextView tvStandInput;

  @NonNull
  public final TextView tvSubmachine;

  @NonNull
  public final TextView tvSubmachineBendover;

  @NonNull
  public final TextView tvSubmachineSquat;

  @NonNull
  public final TextView tvSubmachineStand;

  @NonNull
  public final TextView tvSubmachineTip;

  /**
   * All 43 views arrive by position in the same alphabetical order as the fields, ImageViews first
   * and TextViews after. The 21 ImageViews and 22 TextViews are only distinguished by position, so
   * a subclass that shifts one argument binds every later field of that type to the wrong widget
   * without any compile error.
   */
  protected DockQuickPushGunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAkBendoverAdd, ImageView ivAkBendoverSub, ImageView ivAkSquatAdd,
      ImageView ivAkSquatSub, ImageView ivAkStandAdd, ImageView ivAkStandSub,
      ImageView ivBendOverInput, ImageView ivRifleBendoverAdd, ImageView ivRifleBendoverSub,
      ImageView ivRifleSquatAdd, ImageView ivRifleSquatSub, ImageView ivRifleStandAdd,
      ImageView ivRifleStandSub, ImageView ivSquatInput, ImageView ivStandInput,
      ImageView ivSubmachineBendoverAdd, ImageView ivSubmachineBendoverSub,
      ImageView ivSubmachineSquatAdd, ImageView ivSubmachineSquatSub, ImageView ivSubmachineStandAdd,
      ImageView ivSubmachineStandSub, TextView tvAk, TextView tvAkBendover, TextView tvAkSquat,
      TextView tvAkStand, TextView tvAkTip, TextView tvBendOverInput, TextView tvDesc,
      TextView tvDescTitle, TextView tvPostureTitle, TextView tvReplace, TextView tvRifle,
      TextView tvRifleBendover, TextView tvRifleSquat, TextView tvRifleStand, TextView tvRifleTip,
      TextView tvSquatInput, TextView tvStandInput, TextView tvSubmachine,
      TextView tvSubmachineBendover, TextView tvSubmachineSquat, TextView tvSubmachineStand,
      TextView tvSubmachineTip) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignment of each parameter to its field; no view is checked, copied or wrapped.
    this.ivAkBendoverAdd = ivAkBendoverAdd;
    this.ivAkBendoverSub = ivAkBendoverSub;
    this.ivAkSquatAdd = ivAkSquatAdd;
    this.ivAkSquatSub = ivAkSquatSub;
    this.ivAkStandAdd = ivAkStandAdd;
    this.ivAkStandSub = ivAkStandSub;
    this.ivBendOverInput = ivBendOverInput;
    this.ivRifleBendoverAdd = ivRifleBendoverAdd;
    this.ivRifleBendoverSub = ivRifleBendoverSub;
    this.ivRifleSquatAdd = ivRifleSquatAdd;
    this.ivRifleSquatSub = ivRifleSquatSub;
    this.ivRifleStandAdd = ivRifleStandAdd;
    this.ivRifleStandSub = ivRifleStandSub;
    this.ivSquatInput = ivSquatInput;
    this.ivStandInput = ivStandInput;
    this.ivSubmachineBendoverAdd = ivSubmachineBendoverAdd;
    this.ivSubmachineBendoverSub = ivSubmachineBendoverSub;
    this.ivSubmachineSquatAdd = ivSubmachineSquatAdd;
    this.ivSubmachineSquatSub = ivSubmachineSquatSub;
    this.ivSubmachineStandAdd = ivSubmachineStandAdd;
    this.ivSubmachineStandSub = ivSubmachineStandSub;
    this.tvAk = tvAk;
    this.tvAkBendover = tvAkBendover;
    this.tvAkSquat = tvAkSquat;
    this.tvAkStand = tvAkStand;
    this.tvAkTip = tvAkTip;
    this.tvBendOverInput = tvBendOverInput;
    this.tvDesc = tvDesc;
    this.tvDescTitle = tvDescTitle;
    this.tvPostureTitle = tvPostureTitle;
    this.tvReplace = tvReplace;
    this.tvRifle = tvRifle;
    this.tvRifleBendover = tvRifleBendover;
    this.tvRifleSquat = tvRifleSquat;
    this.tvRifleStand = tvRifleStand;
    this.tvRifleTip = tvRifleTip;
    this.tvSquatInput = tvSquatInput;
    this.tvStandInput = tvStandInput;
    this.tvSubmachine = tvSubmachine;
    this.tvSubmachineBendover = tvSubmachineBendover;
    this.tvSubmachineSquat = tvSubmachineSquat;
    this.tvSubmachineStand = tvSubmachineStand;
    this.tvSubmachineTip = tvSubmachineTip;
  }

  @NonNull
  public static DockQuickPushGunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, and root and attachToRoot keep their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DockQuickPushGunBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards without a parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DockQuickPushGunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the dock_quick_push_gun layout id; the base class
    // creates the concrete binding for that id.
    return ViewDataBinding.<DockQuickPushGunBinding>inflateInternal(inflater, R.layout.dock_quick_push_gun, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DockQuickPushGunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false for attachToRoot, so the view tree is not added to any container.
    return ViewDataBinding.<DockQuickPushGunBinding>inflateInternal(inflater, R.layout.dock_quick_push_gun, null, false, component);
  }

  public static DockQuickPushGunBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated from dock_quick_push_gun, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DockQuickPushGunBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, so the result is cast to this class.
    return (DockQuickPushGunBinding)bind(component, view, R.layout.dock_quick_push_gun);
  }
}
