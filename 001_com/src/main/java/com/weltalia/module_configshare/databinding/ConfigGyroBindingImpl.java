/*
 * Concrete binding for config_gyro that maps the inflated view tree into an array and hands the
 * entries to ConfigGyroBinding's fields. A static table assigns each view id a slot from 1 to 38,
 * mapBindings fills a 39-element array whose slot 0 is the root ConstraintLayout, and the private
 * constructor casts each slot to its field type. The layout has no variables or observable fields,
 * so the dirty-flag cycle only records that a rebind was requested. invalidateAll sets a bit,
 * requestRebind schedules executeBindings, and executeBindings clears the flags.
 */
package com.weltalia.module_configshare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_configshare.R;

public class ConfigGyroBindingImpl extends ConfigGyroBinding  {

    /**
     * Null tells mapBindings there are no included layouts to resolve as nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots must be unique and below 39, the
     * array size passed to mapBindings; for example, R.id.sb_gun_speed maps to 13, so bindings[13]
     * becomes sbGunSpeed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_desc_title, 1);
        sViewsWithIds.put(R.id.tv_desc_tip, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.tv_type_title, 4);
        sViewsWithIds.put(R.id.cl_click_type, 5);
        sViewsWithIds.put(R.id.cl_type, 6);
        sViewsWithIds.put(R.id.tv_gyro_gun, 7);
        sViewsWithIds.put(R.id.tv_gyro_visual, 8);
        sViewsWithIds.put(R.id.tv_gyro_on, 9);
        sViewsWithIds.put(R.id.tv_gun_title, 10);
        sViewsWithIds.put(R.id.tv_gun_speed, 11);
        sViewsWithIds.put(R.id.iv_gun_sub, 12);
        sViewsWithIds.put(R.id.sb_gun_speed, 13);
        sViewsWithIds.put(R.id.iv_gun_add, 14);
        sViewsWithIds.put(R.id.g_gyro_gun, 15);
        sViewsWithIds.put(R.id.tv_gyro_sensitivity, 16);
        sViewsWithIds.put(R.id.tv_gyro_sensitivity_ud_title, 17);
        sViewsWithIds.put(R.id.tv_gyro_sensitivity_ud_speed, 18);
        sViewsWithIds.put(R.id.iv_gyro_sensitivity_ud_sub, 19);
        sViewsWithIds.put(R.id.sb_gyro_sensitivity_ud_speed, 20);
        sViewsWithIds.put(R.id.iv_gyro_sensitivity_ud_add, 21);
        sViewsWithIds.put(R.id.tv_gyro_sensitivity_lr_title, 22);
        sViewsWithIds.put(R.id.tv_gyro_sensitivity_lr_speed, 23);
        sViewsWithIds.put(R.id.iv_gyro_sensitivity_lr_sub, 24);
        sViewsWithIds.put(R.id.sb_gyro_sensitivity_lr_speed, 25);
        sViewsWithIds.put(R.id.iv_gyro_sensitivity_lr_add, 26);
        sViewsWithIds.put(R.id.tv_joystick_sensitivity, 27);
        sViewsWithIds.put(R.id.tv_joystick_sensitivity_ud_title, 28);
        sViewsWithIds.put(R.id.tv_joystick_sensitivity_ud_speed, 29);
        sViewsWithIds.put(R.id.iv_joystick_sensitivity_ud_sub, 30);
        sViewsWithIds.put(R.id.sb_joystick_sensitivity_ud_speed, 31);
        sViewsWithIds.put(R.id.iv_joystick_sensitivity_ud_add, 32);
        sViewsWithIds.put(R.id.tv_joystick_sensitivity_lr_title, 33);
        sViewsWithIds.put(R.id.tv_joystick_sensitivity_lr_speed, 34);
        sViewsWithIds.put(R.id.iv_joystick_sensitivity_lr_sub, 35);
        sViewsWithIds.put(R.id.sb_joystick_sensitivity_lr_speed, 36);
        sViewsWithIds.put(R.id.iv_joystick_sensitivity_lr_add, 37);
        sViewsWithIds.put(R.id.g_joystick_sensitivity, 38);
    }
    /**
     * Slot 0 of the bindings array, kept here because ConfigGyroBinding has no field for the root.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ConfigGyroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The views are resolved once by walking root; 39 is the root slot plus the 38 id entries
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ConfigGyroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view arguments follow ConfigGyroBinding's parameter order, not slot order:
        // bindings[5] (cl_click_type) comes first as clClickType and bindings[4] (tv_type_title)
        // comes last as tvTypeTitle. The 0 is the local field count, since nothing observable is
        // tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[38]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[13]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[25]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[20]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[36]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[31]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on root so
        // DataBindingUtil can find it from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so executeBindings runs once on the next rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the all-ones start value with a single bit keeps hasPendingBindings
                // true until executeBindings runs. The lock keeps this write and the clearing in
                // executeBindings from overlapping.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is outstanding. Before the constructor calls
            // invalidateAll, the all-ones start value also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the method returns true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so false tells the base
        // class that nothing needs rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push into the views; clearing the flags under the lock is what ends
        // the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // all bits set until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
