/*
 * Gives typed access to the item_game_list_horizontal layout and holds the GameInfo meant for it.
 * No named child views are exposed, so the type carries only the bound GameInfo, and the subclass
 * decides what setting it does. Instances come from inflate or from bind. Every inflate overload
 * funnels into inflateInternal with this layout id, using DataBindingUtil's default component when
 * none is passed. bind works on an already-inflated view.
 */
package com.weltalia.module_app.databinding;

import model.GameInfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_app.R;

public abstract class ItemGameListHorizontalBinding extends ViewDataBinding {
  /**
   * Read back by getGameInfo and written only through the subclass's setter.
   */
  @Bindable
  protected GameInfo mGameInfo;

  /**
   * The shown subclass passes 0 as the field count, so no observable fields are watched.
   */
  protected ItemGameListHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The shown subclass only stores the value here.
   */
  public abstract void setGameInfo(@Nullable GameInfo gameInfo);

  @Nullable
  public GameInfo getGameInfo() {
    return mGameInfo;
  }

  @NonNull
  public static ItemGameListHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGameListHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameListHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGameListHorizontalBinding>inflateInternal(inflater, R.layout.item_game_list_horizontal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGameListHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root is returned unattached.
    return ViewDataBinding.<ItemGameListHorizontalBinding>inflateInternal(inflater, R.layout.item_game_list_horizontal, null, false, component);
  }

  public static ItemGameListHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameListHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_game_list_horizontal.
    return (ItemGameListHorizontalBinding)bind(component, view, R.layout.item_game_list_horizontal);
  }
}
