/*
 * Concrete binding for the vibration config layout that collects the root and sixteen tagged views
 * in one mapBindings pass and passes them to the superclass constructor in its parameter order.
 * There are no variables or observed fields. Rebinding is therefore a single dirty flag:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reads it, each under the instance lock.
 */
package com.weltalia.module_configshare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_configshare.R;

public class ConfigVibrationBindingImpl extends ConfigVibrationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 16 in the order listed, and slot 0 is the root, so mapBindings is
        // called with 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_desc_title, 1);
        sViewsWithIds.put(R.id.tv_desc_tip, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.tv_type_title, 4);
        sViewsWithIds.put(R.id.cl_click_type, 5);
        sViewsWithIds.put(R.id.cl_type, 6);
        sViewsWithIds.put(R.id.tv_long_click, 7);
        sViewsWithIds.put(R.id.tv_click, 8);
        sViewsWithIds.put(R.id.tv_click_up, 9);
        sViewsWithIds.put(R.id.tv_down_up, 10);
        sViewsWithIds.put(R.id.tv_clicks_button_speed_title, 11);
        sViewsWithIds.put(R.id.tv_clicks_button_speed, 12);
        sViewsWithIds.put(R.id.iv_clicks_button_speed_sub, 13);
        sViewsWithIds.put(R.id.clicks_button_speed_seekbar, 14);
        sViewsWithIds.put(R.id.iv_clicks_button_speed_add, 15);
        sViewsWithIds.put(R.id.g_vibration, 16);
    }

    public ConfigVibrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ConfigVibrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked case: cl_click_type was put at slot 5, so bindings[5] becomes clClickType, the
        // first view argument; the root at bindings[0] becomes fastConfigGeneralButton1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's plain tag that mapBindings read; setRootTag then stores this binding
        // on the root under a separate key.
        this.fastConfigGeneralButton1.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 over the all-ones initial value and requests the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // There are no variable fields, so every id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists whose change could trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no values to write into views; resetting the flag completes the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
