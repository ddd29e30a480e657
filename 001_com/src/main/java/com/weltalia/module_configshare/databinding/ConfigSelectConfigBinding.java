/*
 * Holds typed references to seventeen views of config_select_config. They are handed in once
 * through the constructor and kept in public final fields, so screens read binding.tvConfirm
 * rather than calling findViewById. Inflation and bind follow the same pattern as the other
 * bindings here: each overload ends in inflateInternal or bind with R.layout.config_select_config,
 * and the short ones use DataBindingUtil.getDefaultComponent().
 */
package com.weltalia.module_configshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltalia.module_configshare.R;

/**
 * View references for the config_select_config layout.
 */
public abstract class ConfigSelectConfigBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final FrameLayout flImportType;

  @NonNull
  public final FrameLayout flMenu;

  @NonNull
  public final ImageView ivKeyIcon;

  @NonNull
  public final RadioButton rbImportCombo;

  @NonNull
  public final RadioButton rbImportDefault;

  @NonNull
  public final RecyclerView recyclerViewConfigDetail;

  @NonNull
  public final RecyclerView recyclerViewConfigItem;

  @NonNull
  public final RadioGroup rgImportMacro;

  @NonNull
  public final TextView tvAddMyconfig;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfigName;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSelectConfigDesc;

  @NonNull
  public final TextView tvUpload;

  /**
   * Parameters follow the alphabetical order of the field names, and the subclass must pass its
   * slots in that order. Swapping two same-typed ones, such as tvCancel and tvConfirm, would
   * compile but wire the wrong views.
   */
  protected ConfigSelectConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnSave, FrameLayout flImportType, FrameLayout flMenu,
      ImageView ivKeyIcon, RadioButton rbImportCombo, RadioButton rbImportDefault,
      RecyclerView recyclerViewConfigDetail, RecyclerView recyclerViewConfigItem,
      RadioGroup rgImportMacro, TextView tvAddMyconfig, TextView tvCancel, TextView tvConfigName,
      TextView tvConfirm, TextView tvDelete, TextView tvSelectConfigDesc, TextView tvUpload) {
    // The base class is set up first; the view references are stored only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.flImportType = flImportType;
    this.flMenu = flMenu;
    this.ivKeyIcon = ivKeyIcon;
    this.rbImportCombo = rbImportCombo;
    this.rbImportDefault = rbImportDefault;
    this.recyclerViewConfigDetail = recyclerViewConfigDetail;
    this.recyclerViewConfigItem = recyclerViewConfigItem;
    this.rgImportMacro = rgImportMacro;
    this.tvAddMyconfig = tvAddMyconfig;
    this.tvCancel = tvCancel;
    this.tvConfigName = tvConfigName;
    this.tvConfirm = tvConfirm;
    this.tvDelete = tvDelete;
    this.tvSelectConfigDesc = tvSelectConfigDesc;
    this.tvUpload = tvUpload;
  }

  @NonNull
  public static ConfigSelectConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the view joins root now; root supplies layout params either
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigSelectConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfigSelectConfigBinding>inflateInternal(inflater, R.layout.config_select_config, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigSelectConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigSelectConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the view is returned detached.
    return ViewDataBinding.<ConfigSelectConfigBinding>inflateInternal(inflater, R.layout.config_select_config, null, false, component);
  }

  public static ConfigSelectConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigSelectConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from config_select_config.
    return (ConfigSelectConfigBinding)bind(component, view, R.layout.config_select_config);
  }
}
