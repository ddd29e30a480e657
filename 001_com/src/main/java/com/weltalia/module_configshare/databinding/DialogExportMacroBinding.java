/*
 * Binds the dialog_export_macro layout. It has no named views, so the class only offers inflate
 * and bind entry points that return a binding for the root. The overloads without a component fill
 * in DataBindingUtil.getDefaultComponent(). The overloads that take a component are deprecated and
 * pass R.layout.dialog_export_macro to ViewDataBinding.
 */
package com.weltalia.module_configshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_configshare.R;

/**
 * View references for the dialog_export_macro layout.
 */
public abstract class DialogExportMacroBinding extends ViewDataBinding {
  /**
   * No view parameters follow, because the layout exposes none.
   */
  protected DialogExportMacroBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true, the inflated layout joins root. Otherwise root only sets the layout
   * parameters.
   */
  @NonNull
  public static DialogExportMacroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExportMacroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Always inflates dialog_export_macro, whatever the caller passes as root.
    return ViewDataBinding.<DialogExportMacroBinding>inflateInternal(inflater, R.layout.dialog_export_macro, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExportMacroBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExportMacroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached view.
    return ViewDataBinding.<DialogExportMacroBinding>inflateInternal(inflater, R.layout.dialog_export_macro, null, false, component);
  }

  /**
   * Expects the root of a dialog_export_macro tree that is already inflated.
   */
  public static DialogExportMacroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExportMacroBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from dialog_export_macro.
    return (DialogExportMacroBinding)bind(component, view, R.layout.dialog_export_macro);
  }
}
