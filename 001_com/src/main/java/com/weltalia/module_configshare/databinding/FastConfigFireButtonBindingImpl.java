/*
 * Concrete binding for the fire-button settings layout. It locates the layout's 29 id-bearing
 * views plus its root, passes the views to FastConfigFireButtonBinding, and keeps the root
 * NestedScrollView for itself. The public constructor runs mapBindings over the root with a
 * 30-slot array keyed by the static id table. The private constructor then casts each slot to the
 * type its superclass parameter expects. With no variables or observed fields, the rebind cycle
 * only sets and clears a pending flag.
 */
package com.weltalia.module_configshare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_configshare.R;

public class FastConfigFireButtonBindingImpl extends FastConfigFireButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot. Slots 1 through 29 are listed and slot 0 holds the root,
        // so mapBindings needs 30 slots. For example, R.id.cl_type maps to 24, and bindings[24] is
        // the first view passed to super, becoming clType.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fast_config_fire_button1, 1);
        sViewsWithIds.put(R.id.tv_fundesc_fire_button_title, 2);
        sViewsWithIds.put(R.id.tv_fundesc_fire_button, 3);
        sViewsWithIds.put(R.id.tv_pushgun_range_title, 4);
        sViewsWithIds.put(R.id.tv_pushgun_range, 5);
        sViewsWithIds.put(R.id.iv_pushgun_range_sub, 6);
        sViewsWithIds.put(R.id.tv_pushgun_range_seekbar, 7);
        sViewsWithIds.put(R.id.iv_pushgun_range_add, 8);
        sViewsWithIds.put(R.id.tv_pushgun_speed_title, 9);
        sViewsWithIds.put(R.id.tv_pushgun_speed, 10);
        sViewsWithIds.put(R.id.iv_pushgun_speed_sub, 11);
        sViewsWithIds.put(R.id.tv_pushgun_speed_seekbar, 12);
        sViewsWithIds.put(R.id.iv_pushgun_speed_add, 13);
        sViewsWithIds.put(R.id.tv_toggle_key_title, 14);
        sViewsWithIds.put(R.id.tv_toggle_key, 15);
        sViewsWithIds.put(R.id.tv_toggle_key_input, 16);
        sViewsWithIds.put(R.id.iv_toggle_key_input, 17);
        sViewsWithIds.put(R.id.tv_toggle_key_del, 18);
        sViewsWithIds.put(R.id.gp_toggle, 19);
        sViewsWithIds.put(R.id.tv_toggle_key_tip, 20);
        sViewsWithIds.put(R.id.gp_toggle_key, 21);
        sViewsWithIds.put(R.id.tv_type_title, 22);
        sViewsWithIds.put(R.id.g_fire_vibration, 23);
        sViewsWithIds.put(R.id.cl_type, 24);
        sViewsWithIds.put(R.id.tv_close, 25);
        sViewsWithIds.put(R.id.tv_long_click, 26);
        sViewsWithIds.put(R.id.tv_click, 27);
        sViewsWithIds.put(R.id.tv_click_up, 28);
        sViewsWithIds.put(R.id.tv_down_up, 29);
    }
    /**
     * The root scroll view has no field in the superclass, so this class holds it; it comes from
     * slot 0.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Starts with every bit set so the new binding is pending; invalidateAll narrows it to 0x1 and
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public FastConfigFireButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FastConfigFireButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. fastConfigFireButton1
        // comes from slot 1, the ConstraintLayout with id fast_config_fire_button1, not from the
        // root.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag once it has been mapped; setRootTag then records this binding on
        // the root view so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is set under the lock before requestRebind, so hasPendingBindings reports true
        // until executeBindings runs.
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
        // No variables are declared, so every id and value is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing needs applying to the views, so clearing the flag under the lock is the
            // whole rebind.
            mDirtyFlags = 0;
        }
    }
}
