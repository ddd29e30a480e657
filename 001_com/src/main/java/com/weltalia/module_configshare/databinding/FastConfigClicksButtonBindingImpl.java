/*
 * Connects the eight views of a clicks-button settings layout to the fields of
 * FastConfigClicksButtonBinding, for a layout with no variables or observed fields. The public
 * constructor maps the root view tree into an eight-slot array using the id table from the static
 * block. The private constructor then casts each slot and hands it to the superclass in that
 * class's parameter order. The dirty flag only tracks whether a rebind is pending, and executing
 * bindings just clears it.
 */
package com.weltalia.module_configshare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_configshare.R;

public class FastConfigClicksButtonBindingImpl extends FastConfigClicksButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is not listed because it holds
        // the root, which the constructor casts to ConstraintLayout, so mapBindings needs 8 slots:
        // one more than the highest index, 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_fundesc_clicks_button_title, 1);
        sViewsWithIds.put(R.id.tv_fundesc_clicks_button, 2);
        sViewsWithIds.put(R.id.tv_clicks_button_speed_title, 3);
        sViewsWithIds.put(R.id.tv_clicks_button_speed, 4);
        sViewsWithIds.put(R.id.iv_clicks_button_speed_sub, 5);
        sViewsWithIds.put(R.id.clicks_button_speed_seekbar, 6);
        sViewsWithIds.put(R.id.iv_clicks_button_speed_add, 7);
    }

    /**
     * Starts with every bit set so a new binding counts as pending; invalidateAll narrows it to
     * 0x1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public FastConfigClicksButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FastConfigClicksButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.fastConfigClicksButton1.setTag(null);
        setRootTag(root);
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
        // No variables exist for this layout, so any id and value are ignored and true is
        // returned.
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
}
