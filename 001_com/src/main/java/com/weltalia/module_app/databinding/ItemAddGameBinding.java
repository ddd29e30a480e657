/*
 * Base type for the add-game row binding: it exposes no views, only the AppInfo variable, and
 * creates bindings for item_add_game. ItemAddGameBindingImpl implements setAppInfo by storing the
 * value in mAppInfo and refreshing the row, and getAppInfo reads that field back. The inflate and
 * bind overloads without a component pass DataBindingUtil's default one, and all of them resolve
 * R.layout.item_add_game.
 */
package com.weltalia.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_app.R;
import model.AppInfo;

/**
 * View references for the item_add_game layout, plus its appInfo variable.
 */
public abstract class ItemAddGameBinding extends ViewDataBinding {
  @Bindable
  protected AppInfo mAppInfo;

  /**
   * Takes no view arguments, because the row's image and text are held privately by the
   * implementation.
   */
  protected ItemAddGameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAppInfo(@Nullable AppInfo appInfo);

  @Nullable
  public AppInfo getAppInfo() {
    return mAppInfo;
  }

  @NonNull
  public static ItemAddGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddGameBinding>inflateInternal(inflater, R.layout.item_add_game, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not attached anywhere.
    return ViewDataBinding.<ItemAddGameBinding>inflateInternal(inflater, R.layout.item_add_game, null, false, component);
  }

  public static ItemAddGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddGameBinding)bind(component, view, R.layout.item_add_game);
  }
}
