/*
 * Backs the icon library row with view references only. It finds ivKey by id and keeps the root
 * LinearLayout in a private field. Because the layout binds no variables, setVariable accepts any
 * id and executeBindings just clears the single dirty bit. The constructor maps two slots, passes
 * the image view up, records the binding on the root and schedules one initial pass.
 */
package com.weltalia.module_configshare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_configshare.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemIconLibBindingImpl extends ItemIconLibBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // ivKey goes to slot 1. Slot 0 is the root, so mapBindings is asked for 2 slots.
    sViewsWithIds.put(R.id.iv_key, 1);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ItemIconLibBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemIconLibBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CircleImageView) bindings[1]
        );
    // The root is held as a LinearLayout; a layout whose root is another view type would fail this
    // cast.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag, and invalidateAll replaces the flags with it.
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
    // Returns true for any id although nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No view values need setting, so clearing the flags is enough to make hasPendingBindings
        // return false.
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
