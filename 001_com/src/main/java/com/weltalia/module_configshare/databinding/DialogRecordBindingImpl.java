/*
 * Concrete binding for dialog_record. A static id-to-slot table lets mapBindings collect seven
 * child views, and the private constructor casts and reorders them into the base fields. The
 * rebind methods only set and clear a dirty flag, since no variables or observable fields are
 * bound.
 */
package com.weltalia.module_configshare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.weltalia.module_configshare.R;

public class DialogRecordBindingImpl extends DialogRecordBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_record_cancel, 1);
        sViewsWithIds.put(R.id.tv_re_record, 2);
        sViewsWithIds.put(R.id.tv_record_save, 3);
        sViewsWithIds.put(R.id.tv_record_start, 4);
        sViewsWithIds.put(R.id.tv_record_review, 5);
        sViewsWithIds.put(R.id.tv_record_stop, 6);
        sViewsWithIds.put(R.id.view_p, 7);
    }

    public DialogRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the root plus seven children, one above the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (TextView)bindings[2], (TextView)bindings[1], (TextView)bindings[5], (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[6], (View)bindings[7]);
        // There is no separate mboundView0 field here, so the root's tag is cleared through
        // layoutRoot, which is the same slot 0 view.
        this.layoutRoot.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Returns true for any id and keeps nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
