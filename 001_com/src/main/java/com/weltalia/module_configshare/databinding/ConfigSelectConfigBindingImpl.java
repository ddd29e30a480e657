/*
 * Builds the view references for the config_select_config layout once, when the binding is built,
 * and then only tracks whether a rebind is pending. The static id table tells mapBindings which
 * slot of an Object array each view fills. The private constructor casts those slots in order and
 * hands them to the superclass. mDirtyFlags is the only mutable state: invalidateAll sets it,
 * requestRebind schedules executeBindings, and executeBindings clears it.
 */
package com.weltalia.module_configshare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_configshare.R;

/**
 * Concrete binding for config_select_config. It maps the views to fields; it has no variables or
 * expressions.
 */
public class ConfigSelectConfigBindingImpl extends ConfigSelectConfigBinding  {

    /**
     * Null because the layout uses no include tags, so mapBindings has no nested bindings to
     * build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Pairs each resource id with the array slot that mapBindings stores its view in. Slot 0
        // holds the root, so numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id btn_cancel lands in bindings[1] and is the first view
        // passed to the superclass. Changing a number here without moving the matching cast below
        // would pass the wrong view or fail the cast.
        sViewsWithIds.put(R.id.btn_cancel, 1);
        sViewsWithIds.put(R.id.btn_save, 2);
        sViewsWithIds.put(R.id.fl_import_type, 3);
        sViewsWithIds.put(R.id.fl_menu, 4);
        sViewsWithIds.put(R.id.iv_key_icon, 5);
        sViewsWithIds.put(R.id.rb_import_combo, 6);
        sViewsWithIds.put(R.id.rb_import_default, 7);
        sViewsWithIds.put(R.id.recyclerViewConfigDetail, 8);
        sViewsWithIds.put(R.id.recyclerViewConfigItem, 9);
        sViewsWithIds.put(R.id.rg_import_macro, 10);
        sViewsWithIds.put(R.id.tv_add_myconfig, 11);
        sViewsWithIds.put(R.id.tv_cancel, 12);
        sViewsWithIds.put(R.id.tv_config_name, 13);
        sViewsWithIds.put(R.id.tv_confirm, 14);
        sViewsWithIds.put(R.id.tv_delete, 15);
        sViewsWithIds.put(R.id.tv_select_config_desc, 16);
        sViewsWithIds.put(R.id.tv_upload, 17);
    }
    /**
     * The root ConstraintLayout, taken from slot 0. It has no id entry in the table.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ConfigSelectConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length: the 17 mapped views in slots 1 to 17 plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ConfigSelectConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then records this binding on the root so that
        // later lookups on that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the first pass is scheduled only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout needs. The lock matters because invalidateAll
                // may run on a different thread from executeBindings.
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
        // No variables are declared, so any id is accepted and true is returned without storing
        // anything.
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
            // Clearing the flags is the whole pass, since no view reads a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
