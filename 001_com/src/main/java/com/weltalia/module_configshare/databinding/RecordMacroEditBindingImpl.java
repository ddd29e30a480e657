/*
 * Maps the record_macro_edit layout's views onto the fields of RecordMacroEditBinding and runs the
 * rebind cycle with nothing to bind. sViewsWithIds gives each of the 25 child ids a slot from 1 to
 * 25. mapBindings fills a 26-slot array in which slot 0 holds the root FrameLayout. The private
 * constructor casts each slot into the matching superclass parameter. The layout has no variables
 * or expressions, so executeBindings only clears the dirty flag and setVariable stores nothing.
 */
package com.weltalia.module_configshare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_configshare.R;

public class RecordMacroEditBindingImpl extends RecordMacroEditBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts to resolve.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers are the indices the private constructor reads back. Changing one here
    // needs the same change there; for example, btn_cancel at 17 feeds btnCancel.
    sViewsWithIds.put(R.id.tv_record_title, 1);
    sViewsWithIds.put(R.id.tv_record_speed_title, 2);
    sViewsWithIds.put(R.id.tv_record_speed_subtitle, 3);
    sViewsWithIds.put(R.id.tv_record_count_title, 4);
    sViewsWithIds.put(R.id.tv_record_count_subtitle, 5);
    sViewsWithIds.put(R.id.tv_record_delay_title, 6);
    sViewsWithIds.put(R.id.tv_record_delay_subtitle, 7);
    sViewsWithIds.put(R.id.ll_record_speed, 8);
    sViewsWithIds.put(R.id.tv_record_speed, 9);
    sViewsWithIds.put(R.id.tv_record_speed_unit, 10);
    sViewsWithIds.put(R.id.ll_record_count, 11);
    sViewsWithIds.put(R.id.tv_record_count, 12);
    sViewsWithIds.put(R.id.tv_record_count_unit, 13);
    sViewsWithIds.put(R.id.ll_record_delay, 14);
    sViewsWithIds.put(R.id.tv_record_delay, 15);
    sViewsWithIds.put(R.id.tv_record_delay_unit, 16);
    sViewsWithIds.put(R.id.btn_cancel, 17);
    sViewsWithIds.put(R.id.btn_save, 18);
    sViewsWithIds.put(R.id.fl_input, 19);
    sViewsWithIds.put(R.id.tv_record_input_title, 20);
    sViewsWithIds.put(R.id.et_record_input, 21);
    sViewsWithIds.put(R.id.v_line, 22);
    sViewsWithIds.put(R.id.v_line2, 23);
    sViewsWithIds.put(R.id.tv_input_cancel, 24);
    sViewsWithIds.put(R.id.tv_input_ok, 25);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  // dirty flag
  private  long mDirtyFlags = -1L;

  public RecordMacroEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 26 slots: the root plus the 25 id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private RecordMacroEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's field order rather than slot order, which is why the
    // indices jump around. localFieldCount is 0 since nothing is observed.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.EditText) bindings[21]
        , (android.widget.FrameLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[22]
        , (android.view.View) bindings[23]
        );
    // Slot 0 is the root, which is not listed in sViewsWithIds. mapBindings finds it through its
    // tag, which is cleared on the next line.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links this binding to the root view.
    setRootTag(root);
    // Schedules one pass, which here only resets the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough because a full pass is the only kind this binding has. The initial -1L
      // also counts as pending.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from construction or invalidateAll until executeBindings has run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The value is discarded; there is no variable to hold it.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered for observation, so field changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no expressions, clearing the flag is the entire pass. Any view content is set by
    // callers through the fields directly.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
