/*
 * Connects the views of a ConstraintLayout screen to the fields of FastConfigRockerBinding and
 * runs a binding cycle that has no variables and no observed fields. The public constructor has
 * mapBindings walk the root's view tree into a 27-slot array, using sViewsWithIds to put each view
 * carrying an id at its slot. The private constructor then casts those slots to the widget types
 * the superclass expects. Construction ends by setting the dirty flag and requesting a rebind, and
 * executeBindings only clears that flag.
 */
package com.weltalia.module_configshare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_configshare.R;

public class FastConfigRockerBindingImpl extends FastConfigRockerBinding {

    /**
     * Null because no included layouts are mapped, and mapBindings receives it as it is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is not in this table, and
        // the constructor reads the root ConstraintLayout from it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_fundesc_rocker_title, 1);
        sViewsWithIds.put(R.id.tv_fundesc_rocker, 2);
        sViewsWithIds.put(R.id.tv_rocker_radius_title, 3);
        sViewsWithIds.put(R.id.tv_rocker_radius, 4);
        sViewsWithIds.put(R.id.iv_rocker_speed_sub, 5);
        sViewsWithIds.put(R.id.rocker_speed_seekbar, 6);
        sViewsWithIds.put(R.id.iv_rocker_speed_add, 7);
        sViewsWithIds.put(R.id.tv_center_radius_title, 8);
        sViewsWithIds.put(R.id.tv_center_radius, 9);
        sViewsWithIds.put(R.id.iv_center_speed_sub, 10);
        sViewsWithIds.put(R.id.center_speed_seekbar, 11);
        sViewsWithIds.put(R.id.iv_center_speed_add, 12);
        sViewsWithIds.put(R.id.line1, 13);
        sViewsWithIds.put(R.id.tv_toggle_key_title, 14);
        sViewsWithIds.put(R.id.tv_toggle_key, 15);
        sViewsWithIds.put(R.id.tv_toggle_key_input, 16);
        sViewsWithIds.put(R.id.iv_toggle_key_input, 17);
        sViewsWithIds.put(R.id.tv_toggle_key_del, 18);
        sViewsWithIds.put(R.id.gp_toggle, 19);
        sViewsWithIds.put(R.id.tv_toggle_title, 20);
        sViewsWithIds.put(R.id.cl_toggle, 21);
        sViewsWithIds.put(R.id.tv_run, 22);
        sViewsWithIds.put(R.id.tv_walk, 23);
        sViewsWithIds.put(R.id.tv_radius_type_desc, 24);
        sViewsWithIds.put(R.id.gp_handles, 25);
        sViewsWithIds.put(R.id.gp_center_radius, 26);
    }

    public FastConfigRockerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array length: slot 0 for the root plus the 26 ids numbered 1 to 26 above. A
        // view added to the table needs this count raised, or its index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FastConfigRockerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and follow the superclass constructor's parameter order, not
        // slot order. For example, bindings[11] (center_speed_seekbar) comes first and
        // bindings[0], the root, comes third. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the tag that marked the root for mapBindings; setRootTag then records this
        // binding on the root so it can be found from the view.
        this.fastConfigRocker1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings is true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing here is bound to data; any nonzero value means
                // a pass is pending. The field starts with all bits set, and this call narrows it
                // to 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write with, so callers
        // on other threads see the latest value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value, so no call here changes what the
        // views show.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so there is never a change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the pass only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
