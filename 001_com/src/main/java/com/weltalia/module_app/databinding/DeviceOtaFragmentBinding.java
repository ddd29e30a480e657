/*
 * Gives typed access to the ten views of the device_ota_fragment layout. No model or variable is
 * held, so callers fill these views directly through the fields. inflate builds the view tree from
 * R.layout.device_ota_fragment, and bind wraps a tree that already exists. Each overload without a
 * component forwards DataBindingUtil.getDefaultComponent() to the deprecated overload that takes
 * one. The constructor only records views a subclass has already located and cast.
 */
package com.weltalia.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_app.R;

public abstract class DeviceOtaFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final TextView tvCurVersionTitle;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvHistoryVersion;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final TextView tvNewVersionTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final TextView tvVersionInfo;

  /**
   * _localFieldCount goes straight to the base class. Each view is stored exactly as passed.
   */
  protected DeviceOtaFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivDevice, TextView tvCurVersionTitle, TextView tvExperience,
      TextView tvHistoryVersion, TextView tvNewVersion, TextView tvNewVersionTitle,
      TextView tvTitle, TextView tvUpgrade, TextView tvVersionInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivDevice = ivDevice;
    this.tvCurVersionTitle = tvCurVersionTitle;
    this.tvExperience = tvExperience;
    this.tvHistoryVersion = tvHistoryVersion;
    this.tvNewVersion = tvNewVersion;
    this.tvNewVersionTitle = tvNewVersionTitle;
    this.tvTitle = tvTitle;
    this.tvUpgrade = tvUpgrade;
    this.tvVersionInfo = tvVersionInfo;
  }

  @NonNull
  public static DeviceOtaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceOtaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<DeviceOtaFragmentBinding>inflateInternal(inflater, R.layout.device_ota_fragment, null, false, component);
  }

  @NonNull
  public static DeviceOtaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceOtaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is also
    // added to root.
    return ViewDataBinding.<DeviceOtaFragmentBinding>inflateInternal(inflater, R.layout.device_ota_fragment, root, attachToRoot, component);
  }

  public static DeviceOtaFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceOtaFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from device_ota_fragment. The cast narrows the
    // base-class return type.
    return (DeviceOtaFragmentBinding)bind(component, view, R.layout.device_ota_fragment);
  }
}
