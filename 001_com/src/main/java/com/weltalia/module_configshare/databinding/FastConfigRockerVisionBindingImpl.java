/*
 * Concrete binding for fast_config_rocker_vision. The static block maps 26 view ids to array slots
 * 1 to 26, and mapBindings fills a 27-slot array from the view tree, with slot 0 being the root.
 * The private constructor casts each slot to its view type and passes the slots in order to the
 * superclass constructor, then stores the root and marks the binding dirty. Because the layout has
 * no variables or expressions, the one dirty bit only gates an executeBindings pass that resets
 * it.
 */
package com.weltalia.module_configshare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_configshare.R;

/**
 * Concrete binding for fast_config_rocker_vision. It maps the views to fields; it has no variables
 * or expressions.
 */
public class FastConfigRockerVisionBindingImpl extends FastConfigRockerVisionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each resource id to its slot. Slots run from 1 in alphabetical id order, from
        // delay_seekbar to vison_sensitivity_seekbar2, and slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delay_seekbar, 1);
        sViewsWithIds.put(R.id.fast_config_rocker1, 2);
        sViewsWithIds.put(R.id.g_delay, 3);
        sViewsWithIds.put(R.id.gp_vision, 4);
        sViewsWithIds.put(R.id.iv_delay_add, 5);
        sViewsWithIds.put(R.id.iv_delay_sub, 6);
        sViewsWithIds.put(R.id.iv_toggle_key_input, 7);
        sViewsWithIds.put(R.id.iv_vison_sensitivity_add, 8);
        sViewsWithIds.put(R.id.iv_vison_sensitivity_add2, 9);
        sViewsWithIds.put(R.id.iv_vison_sensitivity_sub, 10);
        sViewsWithIds.put(R.id.iv_vison_sensitivity_sub2, 11);
        sViewsWithIds.put(R.id.line1, 12);
        sViewsWithIds.put(R.id.tv_delay, 13);
        sViewsWithIds.put(R.id.tv_delay_title, 14);
        sViewsWithIds.put(R.id.tv_fundesc_rocker, 15);
        sViewsWithIds.put(R.id.tv_fundesc_rocker_title, 16);
        sViewsWithIds.put(R.id.tv_toggle_key, 17);
        sViewsWithIds.put(R.id.tv_toggle_key_del, 18);
        sViewsWithIds.put(R.id.tv_toggle_key_input, 19);
        sViewsWithIds.put(R.id.tv_toggle_key_title, 20);
        sViewsWithIds.put(R.id.tv_vison_sensitivity, 21);
        sViewsWithIds.put(R.id.tv_vison_sensitivity2, 22);
        sViewsWithIds.put(R.id.tv_vison_sensitivity_title, 23);
        sViewsWithIds.put(R.id.tv_vison_sensitivity_title2, 24);
        sViewsWithIds.put(R.id.vison_sensitivity_seekbar, 25);
        sViewsWithIds.put(R.id.vison_sensitivity_seekbar2, 26);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FastConfigRockerVisionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is one root slot plus the 26 id slots declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FastConfigRockerVisionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers, so slot and parameter order must agree. For example,
        // slot 1, delay_seekbar, becomes an AppCompatSeekBar, and slots 25 and 26 become the two
        // sensitivity seek bars. A view in the layout whose type differs from its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[25]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[26]
            );
        // Slot 0 holds the root ConstraintLayout, which is kept apart from the 26 views passed to
        // the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping has read it. setRootTag then records this binding on
        // the root so it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single bit used here. requestRebind
                // then asks the base class to schedule executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing them; this binding has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so a change report never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
