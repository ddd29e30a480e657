/*
 * Implements the dock_click binding. It finds each view in the layout once and passes them all to
 * DockClickBinding. A static table maps each view id to a slot number from 1 to 77. The public
 * constructor calls mapBindings, which walks the root and fills a 78-slot array, with slot 0
 * holding the root NestedScrollView. The private constructor then casts each slot into the
 * superclass parameter order. No variables or observables exist, so a rebind only clears
 * mDirtyFlags, and every read or write of it is synchronized on this.
 */
package com.weltalia.module_configshare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_configshare.R;

/**
 * A concrete class that the data-binding runtime can create for the layout, because it supplies
 * the abstract lifecycle methods.
 */
public class DockClickBindingImpl extends DockClickBinding  {

    /**
     * Null means the layout has no include tags that need their own nested binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Each slot must be unique and below 78,
     * and slot 0 is never used here because the root fills it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example trace: tv_desc_title maps to slot 1, and the constructor passes bindings[1] as
        // the tvDescTitle argument.
        sViewsWithIds.put(R.id.tv_desc_title, 1);
        sViewsWithIds.put(R.id.tv_desc_tip, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.tv_type_title, 4);
        sViewsWithIds.put(R.id.cl_type, 5);
        sViewsWithIds.put(R.id.tv_long_click, 6);
        sViewsWithIds.put(R.id.tv_click, 7);
        sViewsWithIds.put(R.id.tv_click_up, 8);
        sViewsWithIds.put(R.id.tv_clicks, 9);
        sViewsWithIds.put(R.id.tv_down_up, 10);
        sViewsWithIds.put(R.id.tv_pointer, 11);
        sViewsWithIds.put(R.id.tv_vision, 12);
        sViewsWithIds.put(R.id.tv_direction, 13);
        sViewsWithIds.put(R.id.tv_vision_switch, 14);
        sViewsWithIds.put(R.id.sw_vision, 15);
        sViewsWithIds.put(R.id.tv_rocker_switch, 16);
        sViewsWithIds.put(R.id.sw_rocker, 17);
        sViewsWithIds.put(R.id.gp_long_click, 18);
        sViewsWithIds.put(R.id.tv_vision_switch2, 19);
        sViewsWithIds.put(R.id.sw_vision2, 20);
        sViewsWithIds.put(R.id.tv_rocker_switch2, 21);
        sViewsWithIds.put(R.id.sw_rocker2, 22);
        sViewsWithIds.put(R.id.gp_click, 23);
        sViewsWithIds.put(R.id.tv_vision_switch_up, 24);
        sViewsWithIds.put(R.id.sw_vision_up, 25);
        sViewsWithIds.put(R.id.tv_rocker_switch_up, 26);
        sViewsWithIds.put(R.id.sw_rocker_up, 27);
        sViewsWithIds.put(R.id.gp_click_up, 28);
        sViewsWithIds.put(R.id.tv_clicks_button_speed_title, 29);
        sViewsWithIds.put(R.id.tv_clicks_button_speed, 30);
        sViewsWithIds.put(R.id.iv_clicks_button_speed_sub, 31);
        sViewsWithIds.put(R.id.clicks_button_speed_seekbar, 32);
        sViewsWithIds.put(R.id.iv_clicks_button_speed_add, 33);
        sViewsWithIds.put(R.id.gp_clicks, 34);
        sViewsWithIds.put(R.id.tv_vision_title, 35);
        sViewsWithIds.put(R.id.sw_edge_up, 36);
        sViewsWithIds.put(R.id.tv_vision_speed_title, 37);
        sViewsWithIds.put(R.id.tv_vision_speed, 38);
        sViewsWithIds.put(R.id.iv_vision_speed_sub, 39);
        sViewsWithIds.put(R.id.vision_speed_seekbar, 40);
        sViewsWithIds.put(R.id.iv_vision_speed_add, 41);
        sViewsWithIds.put(R.id.gp_vision, 42);
        sViewsWithIds.put(R.id.tv_toggle_pointer_title, 43);
        sViewsWithIds.put(R.id.cl_pointer, 44);
        sViewsWithIds.put(R.id.tv_pointer_click, 45);
        sViewsWithIds.put(R.id.tv_pointer_keep, 46);
        sViewsWithIds.put(R.id.tv_pointer_style, 47);
        sViewsWithIds.put(R.id.iv_pointer_style_pre, 48);
        sViewsWithIds.put(R.id.iv_pointer_style, 49);
        sViewsWithIds.put(R.id.iv_pointer_style_next, 50);
        sViewsWithIds.put(R.id.tv_pointer_speed_title, 51);
        sViewsWithIds.put(R.id.tv_pointer_speed, 52);
        sViewsWithIds.put(R.id.iv_pointer_speed_sub, 53);
        sViewsWithIds.put(R.id.pointer_speed_seekbar, 54);
        sViewsWithIds.put(R.id.iv_pointer_speed_add, 55);
        sViewsWithIds.put(R.id.gl_v5, 56);
        sViewsWithIds.put(R.id.tv_pointer_stop_title, 57);
        sViewsWithIds.put(R.id.tv_pointer_add, 58);
        sViewsWithIds.put(R.id.tv_pointer_input, 59);
        sViewsWithIds.put(R.id.iv_pointer_input, 60);
        sViewsWithIds.put(R.id.tv_pointer_del, 61);
        sViewsWithIds.put(R.id.gp_pointer, 62);
        sViewsWithIds.put(R.id.gp_del, 63);
        sViewsWithIds.put(R.id.gp_direction, 64);
        sViewsWithIds.put(R.id.tv_toggle_direction_title, 65);
        // cl_direction maps to slot 66, and bindings[66] is the first view argument in the
        // constructor, which becomes clDirection.
        sViewsWithIds.put(R.id.cl_direction, 66);
        sViewsWithIds.put(R.id.tv_wasd, 67);
        sViewsWithIds.put(R.id.tv_uldr, 68);
        sViewsWithIds.put(R.id.tv_joystick_radius_title, 69);
        sViewsWithIds.put(R.id.tv_joystick_radius, 70);
        sViewsWithIds.put(R.id.tv_joystick_radius_sub, 71);
        sViewsWithIds.put(R.id.joystick_radius_seekbar, 72);
        sViewsWithIds.put(R.id.tv_joystick_radius_add, 73);
        sViewsWithIds.put(R.id.tv_rocker_monopoly, 74);
        sViewsWithIds.put(R.id.sw_rocker_monopoly, 75);
        sViewsWithIds.put(R.id.tv_rocker_reverse, 76);
        // The highest slot is 77, which is why the array size in the public constructor is 78.
        sViewsWithIds.put(R.id.sw_rocker_reverse, 77);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * mapBindings walks root and stores every view in the id table in its slot. The value 78 is
     * the 77 id slots plus slot 0 for the root.
     */
    public DockClickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 78, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the superclass parameter in the same position. Swapping two entries
     * either stores the wrong view or throws ClassCastException when the types differ.
     */
    private DockClickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero because this binding observes no fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[56]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (androidx.constraintlayout.widget.Group) bindings[34]
            , (androidx.constraintlayout.widget.Group) bindings[63]
            , (androidx.constraintlayout.widget.Group) bindings[64]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[62]
            , (androidx.constraintlayout.widget.Group) bindings[42]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[72]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[54]
            , (android.widget.Switch) bindings[36]
            , (android.widget.Switch) bindings[17]
            , (android.widget.Switch) bindings[22]
            , (android.widget.Switch) bindings[75]
            , (android.widget.Switch) bindings[77]
            , (android.widget.Switch) bindings[27]
            , (android.widget.Switch) bindings[15]
            , (android.widget.Switch) bindings[20]
            , (android.widget.Switch) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[70]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[67]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[40]
            );
        // The root is not in the id table, so mapBindings puts it in slot 0. The cast requires the
        // layout's root element to be a NestedScrollView.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag now that the view has been placed in slot 0.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block so that scheduling the rebind does not hold the
        // lock.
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
