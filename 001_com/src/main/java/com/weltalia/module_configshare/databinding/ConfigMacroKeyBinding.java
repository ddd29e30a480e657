/*
 * Holds the views of the config_macro_key layout, including two nested binding objects for
 * sub-layouts, and exposes static inflate and bind entry points. Every overload funnels into a
 * deprecated one that passes R.layout.config_macro_key to the base class and casts the result to
 * this type. Fields are assigned once in the protected constructor by parameter position, so
 * whatever subclass builds this binding must pass the views in exactly that order.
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

public abstract class ConfigMacroKeyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ConstraintLayout clMacroSetTime;

  /**
   * A nested binding rather than a view: the views of that sub-layout are reached through its own
   * fields, as with fastConfigRockerRelation below.
   */
  @NonNull
  public final DockMacroSlideBinding dockMacroSlide;

  /**
   * Typed as plain View, so a caller needs a cast to use anything beyond View methods; the same
   * holds for fastConfigRockerRelationHelp.
   */
  @NonNull
  public final View fastConfigGeneralClick;

  @NonNull
  public final FastConfigRockerRelationBinding fastConfigRockerRelation;

  @NonNull
  public final View fastConfigRockerRelationHelp;

  @NonNull
  public final FrameLayout flFastconfigRockrelationHelp;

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

  /**
   * Each seek bar pairs with add and subtract icons and a value label, but this class does not
   * connect them. Keeping progress and label text in step falls to the code holding the binding.
   */
  @NonNull
  public final AppCompatSeekBar macroDurationSeekbar;

  @NonNull
  public final AppCompatSeekBar macroIntervalSeekbar;

  /**
   * No adapter or layout manager is set here, and a RecyclerView shows no items until the caller
   * sets both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvConfigName;

  @NonNull
  public final TextView tvMacroDuration;

  @NonNull
  public final TextView tvMacroDurationTitle;

  @NonNull
  public final TextView tvMacroInterval;

  @NonNull
  public final TextView tvMacroIntervalTitle;

  /**
   * Parameters map one to one onto the fields of the same name. The mix of View, nested binding
   * and widget types means a caller that passes views by position must match this order exactly,
   * or a cast elsewhere fails or the wrong view lands in a field.
   */
  protected ConfigMacroKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnSave, ConstraintLayout clMacroSetTime,
      DockMacroSlideBinding dockMacroSlide, View fastConfigGeneralClick,
      FastConfigRockerRelationBinding fastConfigRockerRelation, View fastConfigRockerRelationHelp,
      FrameLayout flFastconfigRockrelationHelp, ImageView ivBgConfigTitle, ImageView ivKeyIcon,
      ImageView ivMacroDurationAdd, ImageView ivMacroDurationSub, ImageView ivMacroIntervalAdd,
      ImageView ivMacroIntervalSub, AppCompatSeekBar macroDurationSeekbar,
      AppCompatSeekBar macroIntervalSeekbar, RecyclerView recyclerView, TextView tvConfigName,
      TextView tvMacroDuration, TextView tvMacroDurationTitle, TextView tvMacroInterval,
      TextView tvMacroIntervalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.clMacroSetTime = clMacroSetTime;
    this.dockMacroSlide = dockMacroSlide;
    this.fastConfigGeneralClick = fastConfigGeneralClick;
    this.fastConfigRockerRelation = fastConfigRockerRelation;
    this.fastConfigRockerRelationHelp = fastConfigRockerRelationHelp;
    this.flFastconfigRockrelationHelp = flFastconfigRockrelationHelp;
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
    this.tvMacroDuration = tvMacroDuration;
    this.tvMacroDurationTitle = tvMacroDurationTitle;
    this.tvMacroInterval = tvMacroInterval;
    this.tvMacroIntervalTitle = tvMacroIntervalTitle;
  }

  /**
   * Uses the component registered through DataBindingUtil, which is null when none was set, and
   * expects the root view of a config_macro_key layout.
   */
  public static ConfigMacroKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the tree is returned
   * unattached.
   */
  @NonNull
  public static ConfigMacroKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All bind paths end here, where the layout id tells the base class which layout to expect
   * before the result is cast.
   */
  @Deprecated
  public static ConfigMacroKeyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConfigMacroKeyBinding)bind(component, view, R.layout.config_macro_key);
  }

  @Deprecated
  @NonNull
  public static ConfigMacroKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ConfigMacroKeyBinding)inflateInternal(inflater, R.layout.config_macro_key, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: root is null and attachToRoot is false, so the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ConfigMacroKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigMacroKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ConfigMacroKeyBinding)inflateInternal(inflater, R.layout.config_macro_key, null, false, component);
  }
}
