/*
 * Maps the record_macro_save layout's views onto the fields of RecordMacroSaveBinding.
 * sViewsWithIds gives the seven child ids slots 1 to 7. mapBindings fills an 8-slot array with the
 * root FrameLayout in slot 0. The private constructor casts each slot into its superclass
 * parameter. The layout has no expressions, so a rebind pass only clears the single dirty bit.
 */
package com.weltalia.module_configshare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_configshare.R;

public class RecordMacroSaveBindingImpl extends RecordMacroSaveBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each slot number must match the index the private constructor reads, for example
    // et_record_input at 2 feeding etRecordInput.
    sViewsWithIds.put(R.id.tv_record_input_title, 1);
    sViewsWithIds.put(R.id.et_record_input, 2);
    sViewsWithIds.put(R.id.iv_clear, 3);
    sViewsWithIds.put(R.id.v_line, 4);
    sViewsWithIds.put(R.id.v_line2, 5);
    sViewsWithIds.put(R.id.tv_input_cancel, 6);
    sViewsWithIds.put(R.id.tv_input_ok, 7);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  // dirty flag
  private  long mDirtyFlags = -1L;

  public RecordMacroSaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root plus seven id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private RecordMacroSaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Indices follow superclass field order, not slot order. localFieldCount is 0 because nothing
    // is observed.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        );
    // The root sits in slot 0, found through its tag rather than an id, and that tag is then
    // cleared.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit suffices since the only pass is a full one.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // The value is discarded; no variable exists to hold it.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole pass, since no view takes its content from a binding
    // expression.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
