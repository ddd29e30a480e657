/*
 * Builds the screen_parameter binding by walking the inflated tree once. mapBindings places each
 * view whose id is in the fixed table at its slot and the root at slot 0. The private constructor
 * then casts all 42 slots into the parent's typed fields. Unlike the menu and mouse bindings, the
 * root is exposed publicly as layoutRoot. The layout has no variables or observed fields, so
 * invalidateAll, requestRebind and executeBindings only set and clear a single dirty flag.
 */
package com.weltalia.module_recordscreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_recordscreen.R;

public class ScreenParameterBindingImpl extends ScreenParameterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 1 through 41. cl_parameter at 2 and iv_close at 41 show that slot order
        // has nothing to do with the alphabetical order of the parent's constructor parameters.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_open, 1);
        sViewsWithIds.put(R.id.cl_parameter, 2);
        sViewsWithIds.put(R.id.gun_name_title, 3);
        sViewsWithIds.put(R.id.tv_gun_name, 4);
        sViewsWithIds.put(R.id.box_select, 5);
        sViewsWithIds.put(R.id.gun_parameter, 6);
        sViewsWithIds.put(R.id.gun_sub, 7);
        sViewsWithIds.put(R.id.gun_seekbar, 8);
        sViewsWithIds.put(R.id.gun_add, 9);
        sViewsWithIds.put(R.id.tv_gun_parameter, 10);
        sViewsWithIds.put(R.id.parameter_selection, 11);
        sViewsWithIds.put(R.id.ll_device_type, 12);
        sViewsWithIds.put(R.id.tv_device_type, 13);
        sViewsWithIds.put(R.id.tv_sensitivity, 14);
        sViewsWithIds.put(R.id.cb_clicks, 15);
        sViewsWithIds.put(R.id.clicks_sub, 16);
        sViewsWithIds.put(R.id.clicks_seekbar, 17);
        sViewsWithIds.put(R.id.clicks_add, 18);
        sViewsWithIds.put(R.id.tv_clicks, 19);
        sViewsWithIds.put(R.id.g_clicks, 20);
        sViewsWithIds.put(R.id.ai_speed, 21);
        sViewsWithIds.put(R.id.ai_speed_seekbar, 22);
        sViewsWithIds.put(R.id.tv_ai_speed, 23);
        sViewsWithIds.put(R.id.g_speed, 24);
        sViewsWithIds.put(R.id.cb_vibration, 25);
        sViewsWithIds.put(R.id.cb_vibartion_range, 26);
        sViewsWithIds.put(R.id.vibartion_range_sub, 27);
        sViewsWithIds.put(R.id.vibartion_range_seekbar, 28);
        sViewsWithIds.put(R.id.vibartion_range_add, 29);
        sViewsWithIds.put(R.id.tv_vibartion_range, 30);
        sViewsWithIds.put(R.id.g_vibration_range, 31);
        sViewsWithIds.put(R.id.cb_firing_interval, 32);
        sViewsWithIds.put(R.id.firing_interval_sub, 33);
        sViewsWithIds.put(R.id.firing_interval_seekbar, 34);
        sViewsWithIds.put(R.id.firing_interval_add, 35);
        sViewsWithIds.put(R.id.tv_firing_interval, 36);
        sViewsWithIds.put(R.id.g_fire_interval, 37);
        sViewsWithIds.put(R.id.cancel, 38);
        sViewsWithIds.put(R.id.reset, 39);
        sViewsWithIds.put(R.id.apply, 40);
        sViewsWithIds.put(R.id.iv_close, 41);
    }

    public ScreenParameterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the root slot plus 41 id slots; the count must stay one more than the highest slot
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ScreenParameterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class declared in the layout, or construction throws
        // ClassCastException. For example, the first argument, aiSpeed, takes bindings[21] because
        // R.id.ai_speed maps to 21.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[22]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[38]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[32]
            , (android.widget.CheckBox) bindings[26]
            , (android.widget.CheckBox) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[34]
            , (android.widget.ImageView) bindings[33]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[37]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[31]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[28]
            , (android.widget.ImageView) bindings[27]
            );
        // layoutRoot is bindings[0]. Clearing the tag mapBindings used to recognize it, then
        // calling setRootTag, stores this binding on the root view for later lookup.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, so hasPendingBindings is true until the first scheduled
        // pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Drops from the initial all-ones value to bit 1, the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under, so the
        // check sees a consistent value.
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
        // With a local field count of 0, no observables are registered, so there is never a field
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
