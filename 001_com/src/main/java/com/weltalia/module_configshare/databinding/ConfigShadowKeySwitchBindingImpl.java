/*
 * Concrete binding for the shadow key switch layout that collects the root FrameLayout and one
 * inner LinearLayout in a single mapBindings pass and passes them to the superclass. The layout
 * has no variables or observed fields, so rebinding reduces to one dirty flag. invalidateAll sets
 * the flag, executeBindings clears it and hasPendingBindings reads it, each under the instance
 * lock.
 */
package com.weltalia.module_configshare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_configshare.R;

public class ConfigShadowKeySwitchBindingImpl extends ConfigShadowKeySwitchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root, so this single id takes slot 1 and mapBindings needs an array of
        // 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_shadow_switch, 1);
    }

    public ConfigShadowKeySwitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ConfigShadowKeySwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the plain tag on the root that mapBindings read, then setRootTag attaches this
        // binding to the root under its own key.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 over the all-ones initial value and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // There are no variable fields, so any id is accepted and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no view values to set; clearing the flag ends the pass and makes
        // hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
