/*
 * Concrete binding for fast_config_genera_macro that finds 21 views by id, plus the root, and
 * passes them to its superclass constructor without evaluating any expressions. The static table
 * assigns each id a slot from 1 to 21. mapBindings fills a 22-slot array from the view tree, and
 * the constructor casts slots 1 to 21 in order into the super call and keeps slot 0 as the root.
 * It then attaches itself to the root and requests a rebind, whose executeBindings only clears
 * mDirtyFlags under the instance lock.
 */
package com.weltalia.module_configshare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_configshare.R;

/**
 * Concrete binding for fast_config_genera_macro. It maps the views to fields; it has no variables
 * or expressions.
 */
public class FastConfigGeneraMacroBindingImpl extends FastConfigGeneraMacroBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets its own slot, so mapBindings can place the matching view at that index of
        // the bindings array.
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.end_macro, 1);
        sViewsWithIds.put(R.id.fast_config_genera_macro1, 2);
        sViewsWithIds.put(R.id.fastconfig_generamacro_rb_down, 3);
        sViewsWithIds.put(R.id.fastconfig_generamacro_rb_press, 4);
        sViewsWithIds.put(R.id.fastconfig_generamacro_rb_turn, 5);
        sViewsWithIds.put(R.id.fastconfig_generamacro_rb_up, 6);
        // Slot 7 must be a RadioGroup; the constructor's cast of bindings[7] relies on it.
        sViewsWithIds.put(R.id.fastconfig_generamacro_rg, 7);
        sViewsWithIds.put(R.id.iv_generamacro_input, 8);
        sViewsWithIds.put(R.id.tv_fundesc_genera_macro, 9);
        sViewsWithIds.put(R.id.tv_fundesc_genera_macro_title, 10);
        sViewsWithIds.put(R.id.tv_generamacro_action, 11);
        sViewsWithIds.put(R.id.tv_generamacro_action_title, 12);
        sViewsWithIds.put(R.id.tv_generamacro_add, 13);
        sViewsWithIds.put(R.id.tv_generamacro_combo, 14);
        sViewsWithIds.put(R.id.tv_generamacro_del, 15);
        sViewsWithIds.put(R.id.tv_generamacro_edit, 16);
        sViewsWithIds.put(R.id.tv_generamacro_export, 17);
        sViewsWithIds.put(R.id.tv_generamacro_import, 18);
        sViewsWithIds.put(R.id.tv_generamacro_input, 19);
        sViewsWithIds.put(R.id.tv_generamacro_stop_title, 20);
        // 21 is the highest slot, which fixes the array size at 22 in the constructor; adding an
        // id here needs slot 22 and a size of 23.
        sViewsWithIds.put(R.id.tv_generamacro_triggermode, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FastConfigGeneraMacroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 22 gives slots 0 to 21: the root plus the 21 ids above. A slot whose id is absent
        // from the inflated tree stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FastConfigGeneraMacroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts by slot: 1 and 2 are ConstraintLayouts, 3 to 6 are RadioButtons, 7 is the
        // RadioGroup, 8 is an ImageView and 9 to 21 are TextViews. Their order must match the
        // superclass constructor's parameters, and a view of another class under an id throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's layout tag that mapping relied on, before setRootTag attaches this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit, so hasPendingBindings is true until executeBindings
                // resets it.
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
        boolean variableSet = true;
            // Returns true for any id, although no variables are declared and none are stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed to super is 0, so no observable fields exist and no change is
        // ever reported.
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
