/*
 * Concrete binding for the shadow key edit layout that pulls all thirteen views out of the
 * inflated hierarchy in one mapBindings pass and hands them to the superclass constructor. The
 * layout has no variables and no observed fields. Rebinding therefore comes down to one dirty
 * flag: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reads it. All three touch the flag under the same instance lock.
 */
package com.weltalia.module_configshare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_configshare.R;

public class ConfigShadowKeyEditBindingImpl extends ConfigShadowKeyEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_key_size_title, 2);
        sViewsWithIds.put(R.id.tv_key_size, 3);
        sViewsWithIds.put(R.id.iv_size_range_sub, 4);
        sViewsWithIds.put(R.id.size_seekbar, 5);
        sViewsWithIds.put(R.id.iv_size_range_add, 6);
        sViewsWithIds.put(R.id.tv_key_alpha_title, 7);
        sViewsWithIds.put(R.id.tv_key_alpha, 8);
        sViewsWithIds.put(R.id.iv_alpha_range_sub, 9);
        sViewsWithIds.put(R.id.alpha_seekbar, 10);
        sViewsWithIds.put(R.id.iv_alpha_range_add, 11);
        sViewsWithIds.put(R.id.tv_coordinate, 12);
    }

    public ConfigShadowKeyEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Worked case: the view with id alpha_seekbar lands at bindings[10], which the private
        // constructor passes as the first view argument, alphaSeekbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ConfigShadowKeyEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the plain tag on the root view (bindings[0]) that mapBindings reads; setRootTag
        // then attaches this binding to the root under a separate key.
        this.llRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value from the field initializer; any nonzero value makes
                // hasPendingBindings return true.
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
        // There are no variable fields, so any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no field change can ask for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no view values to write; clearing the flag is the whole binding pass and makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
