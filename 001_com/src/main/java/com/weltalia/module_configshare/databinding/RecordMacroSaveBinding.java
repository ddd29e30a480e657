/*
 * Exposes the seven views of the record_macro_save layout: one EditText, one ImageView, three
 * TextViews and two plain Views. Static factories either inflate that layout or wrap a view
 * already inflated from it. There are no binding variables, so callers use the fields directly for
 * input, clearing and confirmation. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the record_macro_save id, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.weltalia.module_configshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_configshare.R;

public abstract class RecordMacroSaveBinding extends ViewDataBinding {
  /**
   * No variable mirrors this text, so read it from the widget itself.
   */
  @NonNull
  public final EditText etRecordInput;

  /**
   * Nothing here wires a click on ivClear; any behaviour is attached by the caller.
   */
  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvInputCancel;

  @NonNull
  public final TextView tvInputOk;

  @NonNull
  public final TextView tvRecordInputTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  /**
   * Parameters follow field order. The subclass fills etRecordInput from slot 2, ivClear from slot
   * 3, and so on, so the two must stay in step.
   */
  protected RecordMacroSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRecordInput, ImageView ivClear, TextView tvInputCancel, TextView tvInputOk,
      TextView tvRecordInputTitle, View vLine, View vLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRecordInput = etRecordInput;
    this.ivClear = ivClear;
    this.tvInputCancel = tvInputCancel;
    this.tvInputOk = tvInputOk;
    this.tvRecordInputTitle = tvRecordInputTitle;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  @NonNull
  public static RecordMacroSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false keeps the view detached, with root only lending layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecordMacroSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecordMacroSaveBinding>inflateInternal(inflater, R.layout.record_macro_save, root, attachToRoot, component);
  }

  @NonNull
  public static RecordMacroSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecordMacroSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a root with no parent layout parameters.
    return ViewDataBinding.<RecordMacroSaveBinding>inflateInternal(inflater, R.layout.record_macro_save, null, false, component);
  }

  public static RecordMacroSaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordMacroSaveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a record_macro_save layout.
    return (RecordMacroSaveBinding)bind(component, view, R.layout.record_macro_save);
  }
}
