/*
 * Exposes typed handles to the logo, title and upgrade-tag views of the item_device layout, and
 * holds the DeviceItem that feeds them. The subclass decides how setting that item updates the
 * views. Callers get an instance in one of two ways: by inflating the layout through an inflate
 * overload, each of which ends in inflateInternal with R.layout.item_device, or by wrapping an
 * already-inflated view with bind. The overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.weltalia.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_app.R;
import com.weltalia.module_app.ui.device.DeviceItem;

public abstract class ItemDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUpgradeTag;

  /**
   * Read back by getMydevice and written only by the subclass's setMydevice, so it may be null
   * until an item is set.
   */
  @Bindable
  protected DeviceItem mMydevice;

  protected ItemDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, TextView tvTitle, AppCompatTextView tvUpgradeTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvTitle = tvTitle;
    this.tvUpgradeTag = tvUpgradeTag;
  }

  /**
   * The implementation stores the item, marks it dirty and schedules a refresh of the three views
   * rather than writing them at once.
   */
  public abstract void setMydevice(@Nullable DeviceItem mydevice);

  @Nullable
  public DeviceItem getMydevice() {
    return mMydevice;
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceBinding>inflateInternal(inflater, R.layout.item_device, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceBinding>inflateInternal(inflater, R.layout.item_device, null, false, component);
  }

  /**
   * The view must have been inflated from item_device for the binding to map onto it.
   */
  public static ItemDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDeviceBinding)bind(component, view, R.layout.item_device);
  }
}
