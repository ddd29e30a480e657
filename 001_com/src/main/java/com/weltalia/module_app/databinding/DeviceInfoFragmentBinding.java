/*
 * Gives typed access to the views of the device_info_fragment layout and holds the MainViewModel
 * that the layout displays. Callers get an instance in one of two ways: inflate builds the view
 * tree from R.layout.device_info_fragment, and bind wraps a tree that already exists. Each
 * overload without a component passes DataBindingUtil.getDefaultComponent() on to the deprecated
 * overload that takes one. The constructor only stores views a subclass has already located.
 * setMainViewModel is left to that subclass, which turns the stored model into view updates.
 */
package com.weltalia.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_app.R;
import com.weltalia.module_app.ui.MainViewModel;

public abstract class DeviceInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flGuide;

  @NonNull
  public final FrameLayout flMorePlay;

  @NonNull
  public final FrameLayout flSetting;

  @NonNull
  public final FrameLayout flSleep;

  @NonNull
  public final FrameLayout flUnbond;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCanNext;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivRename;

  @NonNull
  public final ImageView ivUpgrade;

  @NonNull
  public final View lineSetting;

  @NonNull
  public final View lineUpgrade;

  @NonNull
  public final FrameLayout rlQa;

  @NonNull
  public final RelativeLayout rlUpgrade;

  @NonNull
  public final Switch swSleep;

  @NonNull
  public final TextView tvCurrentModel;

  @NonNull
  public final TextView tvDeviceModel;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final TextView tvUpgradeVersion;

  /**
   * Returned by getMainViewModel and written by the subclass's setMainViewModel, so it stays null
   * until a model is set.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * Each view argument is stored as given. _localFieldCount goes to the base class, which uses it
   * to size the table of observed fields the subclass registers.
   */
  protected DeviceInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flGuide, FrameLayout flMorePlay, FrameLayout flSetting, FrameLayout flSleep,
      FrameLayout flUnbond, ImageView ivBack, ImageView ivCanNext, ImageView ivDevice,
      ImageView ivRename, ImageView ivUpgrade, View lineSetting, View lineUpgrade, FrameLayout rlQa,
      RelativeLayout rlUpgrade, Switch swSleep, TextView tvCurrentModel, TextView tvDeviceModel,
      TextView tvMore, TextView tvName, TextView tvTitle, TextView tvUpgrade,
      TextView tvUpgradeVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flGuide = flGuide;
    this.flMorePlay = flMorePlay;
    this.flSetting = flSetting;
    this.flSleep = flSleep;
    this.flUnbond = flUnbond;
    this.ivBack = ivBack;
    this.ivCanNext = ivCanNext;
    this.ivDevice = ivDevice;
    this.ivRename = ivRename;
    this.ivUpgrade = ivUpgrade;
    this.lineSetting = lineSetting;
    this.lineUpgrade = lineUpgrade;
    this.rlQa = rlQa;
    this.rlUpgrade = rlUpgrade;
    this.swSleep = swSleep;
    this.tvCurrentModel = tvCurrentModel;
    this.tvDeviceModel = tvDeviceModel;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvUpgrade = tvUpgrade;
    this.tvUpgradeVersion = tvUpgradeVersion;
  }

  /**
   * Abstract so the subclass can pair storing the model with marking its bindings dirty. Passing
   * null makes the next binding pass treat the active device as absent.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static DeviceInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<DeviceInfoFragmentBinding>inflateInternal(inflater, R.layout.device_info_fragment, null, false, component);
  }

  @NonNull
  public static DeviceInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated view, and attachToRoot decides whether the
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceInfoFragmentBinding>inflateInternal(inflater, R.layout.device_info_fragment, root, attachToRoot, component);
  }

  public static DeviceInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from device_info_fragment. The cast narrows the
    // base-class result to this type.
    return (DeviceInfoFragmentBinding)bind(component, view, R.layout.device_info_fragment);
  }
}
