/*
 * Holds typed references to the two views of the config_shadow_key_switch layout, a FrameLayout
 * and a LinearLayout. Instances are built either by inflating the layout or by binding a view
 * already inflated from it. The non-deprecated factories fetch the default binding component and
 * delegate to deprecated overloads. Those overloads pass the layout id to the ViewDataBinding
 * helpers and cast the result to this type.
 */
package com.weltalia.module_configshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_configshare.R;

public abstract class ConfigShadowKeySwitchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final LinearLayout llShadowSwitch;

  /**
   * The concrete subclass passes the root view as layoutRoot and the inner view with id
   * ll_shadow_switch as llShadowSwitch; both are stored once.
   */
  protected ConfigShadowKeySwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutRoot, LinearLayout llShadowSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.llShadowSwitch = llShadowSwitch;
  }

  public static ConfigShadowKeySwitchBinding bind(@NonNull View view) {
    // The default component is read at each call, so it reflects the latest
    // DataBindingUtil.setDefaultComponent value, or null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfigShadowKeySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigShadowKeySwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the helper builds this class's concrete subclass for this layout id.
    return (ConfigShadowKeySwitchBinding) bind(component, view, R.layout.config_shadow_key_switch);
  }

  @Deprecated
  @NonNull
  public static ConfigShadowKeySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ConfigShadowKeySwitchBinding) inflateInternal(inflater, R.layout.config_shadow_key_switch, parent, attachToParent, component);
  }

  @NonNull
  public static ConfigShadowKeySwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes take effect only once the view is
    // added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigShadowKeySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ConfigShadowKeySwitchBinding) inflateInternal(inflater, R.layout.config_shadow_key_switch, null, false, component);
  }
}
