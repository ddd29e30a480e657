/*
 * Holds typed references to the item_game_config row, namely the row ConstraintLayout, the icon
 * ImageView and the title TextView, plus a bindable AppInfo variable. All inflate and bind
 * overloads resolve to the item_game_config layout id. The data binding runtime builds the
 * concrete subclass, which fills the view fields through the protected constructor. Callers hand
 * an AppInfo to the abstract setAppInfo, which the subclass implements to flag a rebind, and read
 * it back with getAppInfo.
 */
package com.weltalia.module_configshare.databinding;

import model.AppInfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_configshare.R;

public abstract class ItemGameConfigBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGameConfigItem;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvNameTitle;

  @Bindable
  protected AppInfo mAppInfo;

  /**
   * The views arrive already found; this class never looks them up itself.
   */
  protected ItemGameConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGameConfigItem, ImageView ivIcon, TextView tvNameTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGameConfigItem = clGameConfigItem;
    this.ivIcon = ivIcon;
    this.tvNameTitle = tvNameTitle;
  }

  @NonNull
  public static ItemGameConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths that take a component end in inflateInternal with
    // R.layout.item_game_config. They differ only in the parent and the attach choice.
    return ViewDataBinding.<ItemGameConfigBinding>inflateInternal(inflater, R.layout.item_game_config, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGameConfigBinding>inflateInternal(inflater, R.layout.item_game_config, null, false, component);
  }

  public static ItemGameConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast assumes the view was inflated from item_game_config.
    return (ItemGameConfigBinding)bind(component, view, R.layout.item_game_config);
  }

  /**
   * Abstract so the implementation can also set its dirty bit and queue a rebind whenever the
   * value is replaced.
   */
  public abstract void setAppInfo(@Nullable AppInfo appInfo);

  @Nullable
  public AppInfo getAppInfo() {
    // Returns the last value set, possibly null. Changing fields on the returned object does not
    // by itself refresh the row; a new setAppInfo call does.
    return mAppInfo;
  }
}
