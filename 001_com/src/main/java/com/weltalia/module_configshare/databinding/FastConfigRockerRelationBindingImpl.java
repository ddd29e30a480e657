/*
 * Fills the view fields of FastConfigRockerRelationBinding from the layout's view tree and runs a
 * binding cycle with no variables or observed fields. mapBindings places the root at slot 0 and
 * each of the 15 ids in sViewsWithIds at slots 1 to 15. The private constructor casts each slot to
 * the type the superclass expects. Construction ends by setting the dirty flag and requesting a
 * rebind, and executeBindings only resets the flag.
 */
package com.weltalia.module_configshare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_configshare.R;

public class FastConfigRockerRelationBindingImpl extends FastConfigRockerRelationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers here are the indexes the constructor reads; for example, sw_rocker_monopoly
        // at 12 becomes bindings[12], which is cast to Switch for swRockerMonopoly.
        sViewsWithIds.put(R.id.tv_desc_title, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
        sViewsWithIds.put(R.id.tv_direction_title, 3);
        sViewsWithIds.put(R.id.cl_type, 4);
        sViewsWithIds.put(R.id.tv_left_joystick, 5);
        sViewsWithIds.put(R.id.tv_right_joystick, 6);
        sViewsWithIds.put(R.id.tv_joystick_radius_title, 7);
        sViewsWithIds.put(R.id.tv_joystick_radius, 8);
        sViewsWithIds.put(R.id.tv_joystick_radius_sub, 9);
        sViewsWithIds.put(R.id.joystick_radius_seekbar, 10);
        sViewsWithIds.put(R.id.tv_joystick_radius_add, 11);
        sViewsWithIds.put(R.id.sw_rocker_monopoly, 12);
        sViewsWithIds.put(R.id.tv_rocker_monopoly, 13);
        sViewsWithIds.put(R.id.sw_rocker_reverse, 14);
        sViewsWithIds.put(R.id.tv_rocker_reverse, 15);
    }

    public FastConfigRockerRelationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is slot 0 for the root plus the 15 mapped ids, and it must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FastConfigRockerRelationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: bindings[4] for clType first, then
        // bindings[0], the root, as fastConfigRockerRelation1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[10]
            , (android.widget.Switch) bindings[12]
            , (android.widget.Switch) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the marker tag that mapBindings relied on, and setRootTag then attaches this
        // binding to the root view.
        this.fastConfigRockerRelation1.setTag(null);
        setRootTag(root);
        // Leaves a pass pending, so hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set, and this narrows it to the single bit in
                // use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Same lock as every write to the flag, so the value read is current.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is no change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate; the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
