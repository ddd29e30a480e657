/*
 * Gives typed access to the title text view of dialog_wait_loading and creates bindings for that
 * layout. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those end in inflateInternal or bind with R.layout.dialog_wait_loading, so
 * every factory returns a binding for that one layout.
 */
package com.weltalia.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_app.R;

/**
 * View references for the dialog_wait_loading layout.
 */
public abstract class DialogWaitLoadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  protected DialogWaitLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogWaitLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWaitLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWaitLoadingBinding>inflateInternal(inflater, R.layout.dialog_wait_loading, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWaitLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWaitLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree, so the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<DialogWaitLoadingBinding>inflateInternal(inflater, R.layout.dialog_wait_loading, null, false, component);
  }

  public static DialogWaitLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWaitLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be an already inflated dialog_wait_loading tree, and the returned
    // binding is cast to this type.
    return (DialogWaitLoadingBinding)bind(component, view, R.layout.dialog_wait_loading);
  }
}
