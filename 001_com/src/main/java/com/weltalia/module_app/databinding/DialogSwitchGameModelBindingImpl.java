/*
 * Builds the dialog_switch_game_model binding from an inflated view tree. mapBindings fills a
 * fifteen-slot array: the root in slot 0 and fourteen ID'd views after it. The private constructor
 * casts slots 1–5 to Group, 6–10 to RadioButton and 11–14 to TextView. It then tags the root and
 * marks the binding dirty. The binding has no expressions, so executing it only clears
 * mDirtyFlags.
 */
package com.weltalia.module_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_app.R;

/**
 * Concrete binding for dialog_switch_game_model. It maps the views to fields; it has no variables
 * or expressions.
 */
public class DialogSwitchGameModelBindingImpl extends DialogSwitchGameModelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The IDs are keyed in blocks that match the casts: groups 1–5, radio buttons 6–10, text
        // views 11–14. For example R.id.rb_usb_office at 10 becomes bindings[10], the last
        // RadioButton, rbUsbOffice.
        sViewsWithIds.put(R.id.group_cable, 1);
        sViewsWithIds.put(R.id.group_direct, 2);
        sViewsWithIds.put(R.id.group_mapping, 3);
        sViewsWithIds.put(R.id.group_office_ble, 4);
        sViewsWithIds.put(R.id.group_office_usb, 5);
        sViewsWithIds.put(R.id.rb_ble_office, 6);
        sViewsWithIds.put(R.id.rb_game_cable, 7);
        sViewsWithIds.put(R.id.rb_game_direct, 8);
        sViewsWithIds.put(R.id.rb_game_mapping, 9);
        sViewsWithIds.put(R.id.rb_usb_office, 10);
        sViewsWithIds.put(R.id.tv_cancel, 11);
        sViewsWithIds.put(R.id.tv_confirm, 12);
        sViewsWithIds.put(R.id.tv_right_hands, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogSwitchGameModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 is the array size: the root plus fourteen ID'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogSwitchGameModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot must hold a view of the cast type, or the cast fails; each ID in sViewsWithIds
        // therefore has to name a view of the type cast from its slot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Runs after mapBindings has consumed the root's tag; setRootTag then stores this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag starts with every bit set; this sets it to 1 so that hasPendingBindings
                // is true until executeBindings writes 0.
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
        // Any variableId yields true; the value is not stored.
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
