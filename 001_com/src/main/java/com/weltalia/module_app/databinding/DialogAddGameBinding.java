/*
 * Base binding for the dialog_add_game layout: it exposes the close icon, the game list
 * RecyclerView and the title as public fields, and offers the static ways to obtain an instance.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.dialog_add_game,
 * and both bind overloads end in the library's bind with the same layout id. The shorter overloads
 * pass DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.weltalia.module_app.R;

/**
 * View references for the dialog_add_game layout.
 */
public abstract class DialogAddGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvAddGame;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and it goes straight
   * to ViewDataBinding.
   */
  protected DialogAddGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView rvAddGame, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvAddGame = rvAddGame;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogAddGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent is used for layout parameters; with attachToRoot false the caller adds the root
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddGameBinding>inflateInternal(inflater, R.layout.dialog_add_game, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is inflated detached, so the caller must place it, for example as a
    // dialog's content view.
    return ViewDataBinding.<DialogAddGameBinding>inflateInternal(inflater, R.layout.dialog_add_game, null, false, component);
  }

  public static DialogAddGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a dialog_add_game layout.
    return (DialogAddGameBinding)bind(component, view, R.layout.dialog_add_game);
  }
}
