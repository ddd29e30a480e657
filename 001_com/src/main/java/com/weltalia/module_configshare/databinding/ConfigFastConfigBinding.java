/*
 * Holds typed references to every view and nested binding in the config_fast_config layout, plus
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * The overloads that take no component pass DataBindingUtil's default component to the overloads
 * that do. Those overloads hand the layout id to ViewDataBinding, either through inflateInternal
 * or through bind. Every field is final and assigned once in the constructor, so a binding keeps
 * the same views for its whole lifetime.
 */
package com.weltalia.module_configshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltalia.module_configshare.R;

/**
 * The class is abstract, so callers get an instance only through the inflate or bind factories
 * below, typed as ConfigFastConfigBinding.
 */
public abstract class ConfigFastConfigBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ConstraintLayout clMacroSetTime;

  /**
   * Fields whose type ends in Binding expose a nested layout as its own binding object, so its
   * child views are reached through that object's fields rather than by lookup.
   */
  @NonNull
  public final ConfigComboMacroInputBinding configComboMacroInput;

  @NonNull
  public final FastBindingRockerBinding fastBindingRocker;

  @NonNull
  public final FastConfigCancelSkillBinding fastConfigCancelSkill;

  @NonNull
  public final FastConfigClicksButtonBinding fastConfigClicksButton;

  /**
   * This field and the other plain View fields give only View methods, such as visibility and
   * click listeners; reaching anything more specific needs a cast.
   */
  @NonNull
  public final View fastConfigClicksSwitch;

  @NonNull
  public final View fastConfigComboHelp;

  @NonNull
  public final FastConfigFireButtonBinding fastConfigFireButton;

  @NonNull
  public final FastConfigGeneraMacroBinding fastConfigGeneraMacro;

  @NonNull
  public final ConfigClickBinding fastConfigGeneralButton;

  @NonNull
  public final ConfigGyroBinding fastConfigGyro;

  @NonNull
  public final View fastConfigGyroHelp;

  @NonNull
  public final View fastConfigPushgunSwitch;

  @NonNull
  public final FastConfigRecordMacroBinding fastConfigRecordMacro;

  @NonNull
  public final FastConfigRockerBinding fastConfigRocker;

  @NonNull
  public final FastConfigRockerKeyBinding fastConfigRockerKey;

  @NonNull
  public final View fastConfigRockerRelationHelp;

  @NonNull
  public final FastConfigRockerVisionBinding fastConfigRockerVision;

  @NonNull
  public final View fastConfigScreenshot;

  @NonNull
  public final FastSlideBinding fastConfigSlide;

  @NonNull
  public final ConfigVibrationBinding fastConfigVibration;

  @NonNull
  public final FastConfigViewMapBinding fastConfigViewMap;

  /**
   * The FrameLayout fields are separate containers; content placed in one, for example by a
   * fragment transaction on fragmentContainer, does not affect the others.
   */
  @NonNull
  public final FrameLayout flFastconfigComboHelp;

  @NonNull
  public final FrameLayout flFastconfigComboMacro;

  @NonNull
  public final FrameLayout flFastconfigGeneramacroHelp;

  @NonNull
  public final FrameLayout flFastconfigGyroHelp;

  @NonNull
  public final FrameLayout flFastconfigRecordmacroHelp;

  @NonNull
  public final FrameLayout flFastconfigRockrelationHelp;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivBgConfigTitle;

  @NonNull
  public final ImageView ivKeyIcon;

  @NonNull
  public final ImageView ivMacroDurationAdd;

  @NonNull
  public final ImageView ivMacroDurationSub;

  @NonNull
  public final ImageView ivMacroIntervalAdd;

  @NonNull
  public final ImageView ivMacroIntervalSub;

  @NonNull
  public final View llFastconfigGeneramacroHelp;

  @NonNull
  public final View llFastconfigRecordmacroHelp;

  /**
   * The two seek bars are independent widgets whose range and listeners are not set here, so any
   * pairing with the matching text and add or subtract icons must be wired by the caller.
   */
  @NonNull
  public final AppCompatSeekBar macroDurationSeekbar;

  @NonNull
  public final AppCompatSeekBar macroIntervalSeekbar;

  /**
   * No adapter or layout manager is attached here, so the list shows nothing until the caller sets
   * both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvConfigName;

  @NonNull
  public final TextView tvKeyReplace;

  @NonNull
  public final TextView tvMacroDuration;

  @NonNull
  public final TextView tvMacroDurationTitle;

  @NonNull
  public final TextView tvMacroInterval;

  @NonNull
  public final TextView tvMacroIntervalTitle;

  @NonNull
  public final TextView tvTitleLeft;

  /**
   * Parameters are assigned to the fields in matching order. Many of them share a type, such as
   * the eight TextViews and the seven FrameLayouts, so swapping two arguments would still compile
   * but bind the wrong views.
   */
  protected ConfigFastConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnSave, ConstraintLayout clMacroSetTime,
      ConfigComboMacroInputBinding configComboMacroInput,
      FastBindingRockerBinding fastBindingRocker,
      FastConfigCancelSkillBinding fastConfigCancelSkill,
      FastConfigClicksButtonBinding fastConfigClicksButton, View fastConfigClicksSwitch,
      View fastConfigComboHelp, FastConfigFireButtonBinding fastConfigFireButton,
      FastConfigGeneraMacroBinding fastConfigGeneraMacro, ConfigClickBinding fastConfigGeneralButton,
      ConfigGyroBinding fastConfigGyro, View fastConfigGyroHelp, View fastConfigPushgunSwitch,
      FastConfigRecordMacroBinding fastConfigRecordMacro, FastConfigRockerBinding fastConfigRocker,
      FastConfigRockerKeyBinding fastConfigRockerKey, View fastConfigRockerRelationHelp,
      FastConfigRockerVisionBinding fastConfigRockerVision, View fastConfigScreenshot,
      FastSlideBinding fastConfigSlide, ConfigVibrationBinding fastConfigVibration,
      FastConfigViewMapBinding fastConfigViewMap, FrameLayout flFastconfigComboHelp,
      FrameLayout flFastconfigComboMacro, FrameLayout flFastconfigGeneramacroHelp,
      FrameLayout flFastconfigGyroHelp, FrameLayout flFastconfigRecordmacroHelp,
      FrameLayout flFastconfigRockrelationHelp, FrameLayout fragmentContainer,
      ImageView ivBgConfigTitle, ImageView ivKeyIcon, ImageView ivMacroDurationAdd,
      ImageView ivMacroDurationSub, ImageView ivMacroIntervalAdd, ImageView ivMacroIntervalSub,
      View llFastconfigGeneramacroHelp, View llFastconfigRecordmacroHelp,
      AppCompatSeekBar macroDurationSeekbar, AppCompatSeekBar macroIntervalSeekbar,
      RecyclerView recyclerView, TextView tvConfigName, TextView tvKeyReplace, TextView tvMacroDuration,
      TextView tvMacroDurationTitle, TextView tvMacroInterval, TextView tvMacroIntervalTitle,
      TextView tvTitleLeft) {
    // Java requires the superclass constructor to run first; it receives the binding component,
    // root view and local field count, and no field of this class is read before the assignments
    // below.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.clMacroSetTime = clMacroSetTime;
    this.configComboMacroInput = configComboMacroInput;
    this.fastBindingRocker = fastBindingRocker;
    this.fastConfigCancelSkill = fastConfigCancelSkill;
    this.fastConfigClicksButton = fastConfigClicksButton;
    this.fastConfigClicksSwitch = fastConfigClicksSwitch;
    this.fastConfigComboHelp = fastConfigComboHelp;
    this.fastConfigFireButton = fastConfigFireButton;
    this.fastConfigGeneraMacro = fastConfigGeneraMacro;
    this.fastConfigGeneralButton = fastConfigGeneralButton;
    this.fastConfigGyro = fastConfigGyro;
    this.fastConfigGyroHelp = fastConfigGyroHelp;
    this.fastConfigPushgunSwitch = fastConfigPushgunSwitch;
    this.fastConfigRecordMacro = fastConfigRecordMacro;
    this.fastConfigRocker = fastConfigRocker;
    this.fastConfigRockerKey = fastConfigRockerKey;
    this.fastConfigRockerRelationHelp = fastConfigRockerRelationHelp;
    this.fastConfigRockerVision = fastConfigRockerVision;
    this.fastConfigScreenshot = fastConfigScreenshot;
    this.fastConfigSlide = fastConfigSlide;
    this.fastConfigVibration = fastConfigVibration;
    this.fastConfigViewMap = fastConfigViewMap;
    this.flFastconfigComboHelp = flFastconfigComboHelp;
    this.flFastconfigComboMacro = flFastconfigComboMacro;
    this.flFastconfigGeneramacroHelp = flFastconfigGeneramacroHelp;
    this.flFastconfigGyroHelp = flFastconfigGyroHelp;
    this.flFastconfigRecordmacroHelp = flFastconfigRecordmacroHelp;
    this.flFastconfigRockrelationHelp = flFastconfigRockrelationHelp;
    this.fragmentContainer = fragmentContainer;
    this.ivBgConfigTitle = ivBgConfigTitle;
    this.ivKeyIcon = ivKeyIcon;
    this.ivMacroDurationAdd = ivMacroDurationAdd;
    this.ivMacroDurationSub = ivMacroDurationSub;
    this.ivMacroIntervalAdd = ivMacroIntervalAdd;
    this.ivMacroIntervalSub = ivMacroIntervalSub;
    this.llFastconfigGeneramacroHelp = llFastconfigGeneramacroHelp;
    this.llFastconfigRecordmacroHelp = llFastconfigRecordmacroHelp;
    this.macroDurationSeekbar = macroDurationSeekbar;
    this.macroIntervalSeekbar = macroIntervalSeekbar;
    this.recyclerView = recyclerView;
    this.tvConfigName = tvConfigName;
    this.tvKeyReplace = tvKeyReplace;
    this.tvMacroDuration = tvMacroDuration;
    this.tvMacroDurationTitle = tvMacroDurationTitle;
    this.tvMacroInterval = tvMacroInterval;
    this.tvMacroIntervalTitle = tvMacroIntervalTitle;
    this.tvTitleLeft = tvTitleLeft;
  }

  /**
   * This is the usual entry point. With attachToRoot true the inflated tree is added to root. With
   * root null the tree stays detached, and the top element's layout parameters are not resolved
   * against a parent.
   */
  @NonNull
  public static ConfigFastConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so the same binding component is used as
    // elsewhere unless the deprecated overload is called directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload does the actual inflation for the three-argument form, pairing the caller's
   * parent and attach flag with this layout's resource id.
   */
  @NonNull
  @Deprecated
  public static ConfigFastConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfigFastConfigBinding>inflateInternal(inflater, R.layout.config_fast_config, root, attachToRoot, component);
  }

  /**
   * This inflates with no parent, so the result is detached and must be added to a container by
   * the caller.
   */
  @NonNull
  public static ConfigFastConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigFastConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag are fixed here, which is what makes the one-argument
    // inflate return a detached tree.
    return ViewDataBinding.<ConfigFastConfigBinding>inflateInternal(inflater, R.layout.config_fast_config, null, false, component);
  }

  /**
   * Use this when the layout was already inflated elsewhere, for example by an Activity's
   * setContentView; it wraps that view without inflating anything new.
   */
  public static ConfigFastConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigFastConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding class mapped to
    // config_fast_config, so the view passed in must come from that layout.
    return (ConfigFastConfigBinding)ViewDataBinding.bind(component, view, R.layout.config_fast_config);
  }
}
