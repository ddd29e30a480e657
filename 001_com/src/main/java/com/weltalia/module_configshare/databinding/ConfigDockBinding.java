/*
 * Declares the typed view holder for the config_dock layout. It has one final field per view that
 * has an id and one per included dock sub-layout, and the constructor fills all of them once; none
 * is reassigned. Callers get an instance only through the static inflate and bind methods. The
 * plain overloads pass the default binding component to the component-taking ones, and those hand
 * R.layout.config_dock to the data binding library, which returns a concrete subclass. Code that
 * holds the binding then reads views straight from the fields instead of looking them up by id.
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
 * The class is abstract, so its constructor is reached only from a subclass. The subclass pulls
 * the views out of the inflated tree and passes them in, and these public fields are what callers
 * use.
 */
public abstract class ConfigDockBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ConstraintLayout clMacroSetTime;

  /**
   * The eleven fields from dockClick to dockVision are typed bindings for included sub-layouts,
   * not views. The views inside an include are reached through that binding's own fields.
   */
  @NonNull
  public final DockClickBinding dockClick;

  @NonNull
  public final DockMacroBinding dockMacro;

  @NonNull
  public final DockMacroClickBinding dockMacroClick;

  @NonNull
  public final DockMacroSlideBinding dockMacroSlide;

  @NonNull
  public final DockPushGunBinding dockPushGun;

  @NonNull
  public final DockRockerBinding dockRocker;

  @NonNull
  public final DockRollerBinding dockRoller;

  @NonNull
  public final DockRollerClickBinding dockRollerClick;

  @NonNull
  public final DockSlideBinding dockSlide;

  @NonNull
  public final DockSlide2Binding dockSlide2;

  @NonNull
  public final DockVisionBinding dockVision;

  /**
   * In the subclass, this frame is the parent view under which the eleven included dock layouts
   * are registered.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivBgConfigTitle;

  @NonNull
  public final ImageView ivKeyIcon;

  /**
   * The macro interval and macro duration controls form two matching sets: a title text, a value
   * text, sub and add images and a seek bar.
   */
  @NonNull
  public final ImageView ivMacroDurationAdd;

  @NonNull
  public final ImageView ivMacroDurationSub;

  @NonNull
  public final ImageView ivMacroIntervalAdd;

  @NonNull
  public final ImageView ivMacroIntervalSub;

  @NonNull
  public final AppCompatSeekBar macroDurationSeekbar;

  @NonNull
  public final AppCompatSeekBar macroIntervalSeekbar;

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
   * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed local
   * fields; the subclass passes 11, one per included binding. Every argument is stored exactly as
   * given, with no null checks.
   */
  protected ConfigDockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnSave, ConstraintLayout clMacroSetTime,
      DockClickBinding dockClick, DockMacroBinding dockMacro, DockMacroClickBinding dockMacroClick,
      DockMacroSlideBinding dockMacroSlide, DockPushGunBinding dockPushGun,
      DockRockerBinding dockRocker, DockRollerBinding dockRoller,
      DockRollerClickBinding dockRollerClick, DockSlideBinding dockSlide,
      DockSlide2Binding dockSlide2, DockVisionBinding dockVision, FrameLayout fragmentContainer,
      ImageView ivBgConfigTitle, ImageView ivKeyIcon, ImageView ivMacroDurationAdd,
      ImageView ivMacroDurationSub, ImageView ivMacroIntervalAdd, ImageView ivMacroIntervalSub,
      AppCompatSeekBar macroDurationSeekbar, AppCompatSeekBar macroIntervalSeekbar,
      RecyclerView recyclerView, TextView tvConfigName, TextView tvKeyReplace,
      TextView tvMacroDuration, TextView tvMacroDurationTitle, TextView tvMacroInterval,
      TextView tvMacroIntervalTitle, TextView tvTitleLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.clMacroSetTime = clMacroSetTime;
    this.dockClick = dockClick;
    this.dockMacro = dockMacro;
    this.dockMacroClick = dockMacroClick;
    this.dockMacroSlide = dockMacroSlide;
    this.dockPushGun = dockPushGun;
    this.dockRocker = dockRocker;
    this.dockRoller = dockRoller;
    this.dockRollerClick = dockRollerClick;
    this.dockSlide = dockSlide;
    this.dockSlide2 = dockSlide2;
    this.dockVision = dockVision;
    this.fragmentContainer = fragmentContainer;
    this.ivBgConfigTitle = ivBgConfigTitle;
    this.ivKeyIcon = ivKeyIcon;
    this.ivMacroDurationAdd = ivMacroDurationAdd;
    this.ivMacroDurationSub = ivMacroDurationSub;
    this.ivMacroIntervalAdd = ivMacroIntervalAdd;
    this.ivMacroIntervalSub = ivMacroIntervalSub;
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

  @NonNull
  public static ConfigDockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using whatever default component DataBindingUtil currently holds, so the result
    // matches calling the component overload with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfigDockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ConfigDockBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated. The view tree must come from config_dock, because the
    // result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigDockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.config_dock and returns the binding created for it. With
    // attachToRoot true the new tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ConfigDockBinding>inflateInternal(inflater, R.layout.config_dock, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ConfigDockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConfigDockBinding>inflateInternal(inflater, R.layout.config_dock, null, false, component);
  }

  @Deprecated
  public static ConfigDockBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding for the given layout id, and the cast narrows
    // it to this class.
    return (ConfigDockBinding)bind(component, view, R.layout.config_dock);
  }
}
