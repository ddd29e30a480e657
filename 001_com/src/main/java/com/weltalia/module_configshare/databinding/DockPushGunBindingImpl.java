/*
 * Concrete binding for dock_push_gun. It walks the inflated tree once, collects each view that has
 * an id into an array, and passes those views to the parent's fields. The layout has no binding
 * variables or expressions, so the rebind cycle only sets and clears a dirty flag. invalidateAll
 * marks the binding dirty and asks for a rebind, hasPendingBindings reports that mark, and
 * executeBindings clears it without touching any view.
 */
package com.weltalia.module_configshare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_configshare.R;

public class DockPushGunBindingImpl extends DockPushGunBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so
        // R.id.tv_desc_title lands in slot 1 and R.id.gp_sight lands in slot 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_desc_title, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
        sViewsWithIds.put(R.id.tv_type_title, 3);
        sViewsWithIds.put(R.id.cl_direction, 4);
        sViewsWithIds.put(R.id.tv_primary_weapons, 5);
        sViewsWithIds.put(R.id.tv_secondary_weapons, 6);
        sViewsWithIds.put(R.id.tv_fire, 7);
        sViewsWithIds.put(R.id.tv_sight, 8);
        sViewsWithIds.put(R.id.tv_stop_push_gun, 9);
        sViewsWithIds.put(R.id.tv_clicks_button_speed_title, 10);
        sViewsWithIds.put(R.id.tv_clicks_button_speed, 11);
        sViewsWithIds.put(R.id.iv_clicks_button_speed_sub, 12);
        sViewsWithIds.put(R.id.clicks_button_speed_seekbar, 13);
        sViewsWithIds.put(R.id.iv_clicks_button_speed_add, 14);
        sViewsWithIds.put(R.id.gp_fire, 15);
        sViewsWithIds.put(R.id.tv_vision_switch, 16);
        sViewsWithIds.put(R.id.sw_vision, 17);
        sViewsWithIds.put(R.id.gp_sight, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DockPushGunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: the root at index 0 plus the 18 ids above. It must cover the
        // highest index in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DockPushGunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing observable is bound. Each cast picks the slot registered
        // for that view, in the parent constructor's parameter order; for example,
        // R.id.cl_direction maps to 4, so bindings[4] becomes clDirection.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.Switch) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            );
        // Slot 0 holds the root ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's view tag once the views are mapped, so the tag is free for other use.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance instead of mapping the tree again.
        setRootTag(root);
        // Starts dirty so that one binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because there are no variables that need bits of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that executeBindings uses to write the flag.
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
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply to views, so clearing the flag is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
