/*
 * Holds typed references to the five views of the dialog_config layout: a check box, a title, a
 * content text, and confirm and cancel texts. Instances are built either by inflating the layout
 * or by binding a view already inflated from it. The non-deprecated factories fetch the default
 * binding component and delegate to deprecated overloads. Those overloads pass the layout id to
 * the ViewDataBinding helpers and cast the result.
 */
package com.weltalia.module_configshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_configshare.R;

public abstract class DialogConfigBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAllCheck;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * All five views are stored as given; the root view is not among them and is reached through
   * getRoot().
   */
  protected DialogConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAllCheck, TextView tvCancel, TextView tvConfirm, TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAllCheck = cbAllCheck;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public static DialogConfigBinding bind(@NonNull View view) {
    // The default component is read at call time, so it is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the helper builds this class's concrete subclass for dialog_config.
    return (DialogConfigBinding) bind(component, view, R.layout.dialog_config);
  }

  @Deprecated
  @NonNull
  public static DialogConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent; otherwise parent only
    // supplies its layout parameters.
    return (DialogConfigBinding) inflateInternal(inflater, R.layout.dialog_config, parent, attachToParent, component);
  }

  @NonNull
  public static DialogConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root's layout_ attributes stay unresolved
    // until the view is added to a container.
    return (DialogConfigBinding) inflateInternal(inflater, R.layout.dialog_config, null, false, component);
  }
}
