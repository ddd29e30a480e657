/*
 * Exposes the 25 views of the record_macro_edit layout as public final fields. It also provides
 * static factories that inflate that layout or wrap a view already inflated from it. The layout
 * declares no binding variables, so the class is purely a typed view holder: callers read fields
 * such as etRecordInput or btnSave and attach behaviour and text themselves. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the record_macro_edit id. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.weltalia.module_configshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_configshare.R;

public abstract class RecordMacroEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSave;

  /**
   * The only EditText among the fields. Its content must be read from the widget itself because no
   * variable mirrors it.
   */
  @NonNull
  public final EditText etRecordInput;

  /**
   * A nested container, distinct from the root view, which is reached through getRoot().
   */
  @NonNull
  public final FrameLayout flInput;

  /**
   * The three LinearLayout fields for count, delay and speed are separate objects from their value
   * and unit TextViews, so text changes go to the TextView fields, not to these.
   */
  @NonNull
  public final LinearLayout llRecordCount;

  @NonNull
  public final LinearLayout llRecordDelay;

  @NonNull
  public final LinearLayout llRecordSpeed;

  @NonNull
  public final TextView tvInputCancel;

  @NonNull
  public final TextView tvInputOk;

  @NonNull
  public final TextView tvRecordCount;

  @NonNull
  public final TextView tvRecordCountSubtitle;

  @NonNull
  public final TextView tvRecordCountTitle;

  @NonNull
  public final TextView tvRecordCountUnit;

  @NonNull
  public final TextView tvRecordDelay;

  @NonNull
  public final TextView tvRecordDelaySubtitle;

  @NonNull
  public final TextView tvRecordDelayTitle;

  @NonNull
  public final TextView tvRecordDelayUnit;

  @NonNull
  public final TextView tvRecordInputTitle;

  @NonNull
  public final TextView tvRecordSpeed;

  @NonNull
  public final TextView tvRecordSpeedSubtitle;

  @NonNull
  public final TextView tvRecordSpeedTitle;

  @NonNull
  public final TextView tvRecordSpeedUnit;

  @NonNull
  public final TextView tvRecordTitle;

  /**
   * vLine and vLine2 are typed as plain View; only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  /**
   * Parameters follow the alphabetical field order, not the order of views in the layout. The
   * subclass supplies each one from its own slot index, for example btnCancel from slot 17, so the
   * two lists must stay in step.
   */
  protected RecordMacroEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnSave, EditText etRecordInput, FrameLayout flInput,
      LinearLayout llRecordCount, LinearLayout llRecordDelay, LinearLayout llRecordSpeed,
      TextView tvInputCancel, TextView tvInputOk, TextView tvRecordCount,
      TextView tvRecordCountSubtitle, TextView tvRecordCountTitle, TextView tvRecordCountUnit,
      TextView tvRecordDelay, TextView tvRecordDelaySubtitle, TextView tvRecordDelayTitle,
      TextView tvRecordDelayUnit, TextView tvRecordInputTitle, TextView tvRecordSpeed,
      TextView tvRecordSpeedSubtitle, TextView tvRecordSpeedTitle, TextView tvRecordSpeedUnit,
      TextView tvRecordTitle, View vLine, View vLine2) {
    // The subclass passes 0 for _localFieldCount because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etRecordInput = etRecordInput;
    this.flInput = flInput;
    this.llRecordCount = llRecordCount;
    this.llRecordDelay = llRecordDelay;
    this.llRecordSpeed = llRecordSpeed;
    this.tvInputCancel = tvInputCancel;
    this.tvInputOk = tvInputOk;
    this.tvRecordCount = tvRecordCount;
    this.tvRecordCountSubtitle = tvRecordCountSubtitle;
    this.tvRecordCountTitle = tvRecordCountTitle;
    this.tvRecordCountUnit = tvRecordCountUnit;
    this.tvRecordDelay = tvRecordDelay;
    this.tvRecordDelaySubtitle = tvRecordDelaySubtitle;
    this.tvRecordDelayTitle = tvRecordDelayTitle;
    this.tvRecordDelayUnit = tvRecordDelayUnit;
    this.tvRecordInputTitle = tvRecordInputTitle;
    this.tvRecordSpeed = tvRecordSpeed;
    this.tvRecordSpeedSubtitle = tvRecordSpeedSubtitle;
    this.tvRecordSpeedTitle = tvRecordSpeedTitle;
    this.tvRecordSpeedUnit = tvRecordSpeedUnit;
    this.tvRecordTitle = tvRecordTitle;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  @NonNull
  public static RecordMacroEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the returned view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecordMacroEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload funnels here or into the two-argument form below with the same layout
    // id.
    return ViewDataBinding.<RecordMacroEditBinding>inflateInternal(inflater, R.layout.record_macro_edit, root, attachToRoot, component);
  }

  @NonNull
  public static RecordMacroEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent at all, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecordMacroEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root gets no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<RecordMacroEditBinding>inflateInternal(inflater, R.layout.record_macro_edit, null, false, component);
  }

  public static RecordMacroEditBinding bind(@NonNull View view) {
    // For a view inflated elsewhere, such as by an adapter or an include.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordMacroEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a record_macro_edit layout.
    return (RecordMacroEditBinding)bind(component, view, R.layout.record_macro_edit);
  }
}
