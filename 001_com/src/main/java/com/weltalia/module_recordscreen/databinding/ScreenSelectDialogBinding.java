/*
 * Entry points for the screen_select_dialog layout. Inflating builds a fresh view tree from the
 * layout resource, while binding wraps a view tree that already exists. Both paths go through
 * ViewDataBinding and hand back the generated subclass typed as this class. No view fields are
 * declared, so getRoot() is the only way in.
 */
package com.weltalia.module_recordscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_recordscreen.R;

/**
 * View references for the screen_select_dialog layout.
 */
public abstract class ScreenSelectDialogBinding extends ViewDataBinding {
  /**
   * Forwards the local field count given by the subclass, which is zero here.
   */
  protected ScreenSelectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ScreenSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, which stays null unless the app set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing a parent lets its layout params apply to the dialog's root view; attachToRoot
    // decides whether the tree is also added to that parent.
    return ViewDataBinding.<ScreenSelectDialogBinding>inflateInternal(inflater, R.layout.screen_select_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the caller gets a detached tree, for example to hand to a dialog
    // window.
    return ViewDataBinding.<ScreenSelectDialogBinding>inflateInternal(inflater, R.layout.screen_select_dialog, null, false, component);
  }

  public static ScreenSelectDialogBinding bind(@NonNull View view) {
    // Looks up the binding for a view that was already inflated from screen_select_dialog.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenSelectDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create, which is what makes this cast
    // hold.
    return (ScreenSelectDialogBinding)bind(component, view, R.layout.screen_select_dialog);
  }
}
