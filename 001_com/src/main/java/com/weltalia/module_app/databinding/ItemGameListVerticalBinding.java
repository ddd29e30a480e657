/*
 * Gives typed handles to a game row's icon, name and start views in the item_game_list_vertical
 * layout, and holds the AppInfo shown in it. The subclass decides how a new AppInfo reaches the
 * views. An instance is made in one of two ways: by inflating through an inflate overload, each of
 * which reaches inflateInternal with this layout id, or by attaching to an existing view through
 * bind. Overloads without a component use DataBindingUtil's default.
 */
package com.weltalia.module_app.databinding;

import model.AppInfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_app.R;

public abstract class ItemGameListVerticalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final TextView tvGameName;

  /**
   * The shown subclass writes nothing to this view, so its content comes from the layout or from
   * code using this field.
   */
  @NonNull
  public final TextView tvGameStart;

  /**
   * Read back by getAppInfo and written by the subclass's setAppInfo.
   */
  @Bindable
  protected AppInfo mAppInfo;

  protected ItemGameListVerticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGame, TextView tvGameName, TextView tvGameStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGame = ivGame;
    this.tvGameName = tvGameName;
    this.tvGameStart = tvGameStart;
  }

  public abstract void setAppInfo(@Nullable AppInfo appInfo);

  @Nullable
  public AppInfo getAppInfo() {
    return mAppInfo;
  }

  @NonNull
  public static ItemGameListVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGameListVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameListVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGameListVerticalBinding>inflateInternal(inflater, R.layout.item_game_list_vertical, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGameListVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGameListVerticalBinding>inflateInternal(inflater, R.layout.item_game_list_vertical, null, false, component);
  }

  public static ItemGameListVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameListVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_game_list_vertical.
    return (ItemGameListVerticalBinding)bind(component, view, R.layout.item_game_list_vertical);
  }
}
