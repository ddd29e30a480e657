/*
 * Builds the screen_menu binding by walking the inflated view tree once. Each view whose id is in
 * a fixed table goes into its array slot, and the root LinearLayout goes into slot 0. The layout
 * declares no variables, so the rebind cycle only sets and clears a dirty flag: invalidateAll
 * marks it, requestRebind schedules a pass, and executeBindings resets it.
 */
package com.weltalia.module_recordscreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_recordscreen.R;

public class ScreenMenuBindingImpl extends ScreenMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so these ten ids fill slots 1 to 10, and mapBindings below
        // needs an array of 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_show, 1);
        sViewsWithIds.put(R.id.tv_clear, 2);
        sViewsWithIds.put(R.id.tv_mirror, 3);
        sViewsWithIds.put(R.id.tv_gun, 4);
        sViewsWithIds.put(R.id.tv_sight, 5);
        sViewsWithIds.put(R.id.tv_muzzle, 6);
        sViewsWithIds.put(R.id.tv_grip, 7);
        sViewsWithIds.put(R.id.tv_butt, 8);
        sViewsWithIds.put(R.id.sb_thresh, 9);
        sViewsWithIds.put(R.id.tv_thresh, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ScreenMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ScreenMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing observable is tracked. Arguments follow the
        // parent's parameter order, not slot order: sbThresh takes bindings[9] because
        // R.id.sb_thresh maps to 9.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to recognize the root, then setRootTag records this
        // binding on the root view for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag in use; replacing the initial all-ones value keeps
                // hasPendingBindings true until the scheduled pass runs.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
