/*
 * Binds the fifteen views that carry ids in the screen_box_set layout to the view fields of
 * ScreenBoxSetBinding, under a FrameLayout root. The public constructor collects the views into an
 * array, and the private one casts each slot to its field type. A one-bit dirty flag runs an empty
 * rebind cycle: invalidateAll raises the flag, hasPendingBindings reads it and executeBindings
 * clears it.
 */
package com.weltalia.module_recordscreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_recordscreen.R;

/**
 * Concrete binding for screen_box_set. It maps the views to fields; it has no variables or
 * expressions.
 */
public class ScreenBoxSetBindingImpl extends ScreenBoxSetBinding  {

    /**
     * Null because mapBindings has no included layouts to resolve in this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take slots 1 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backpack_box, 1);
        sViewsWithIds.put(R.id.box_tip, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.cb_backpack, 4);
        sViewsWithIds.put(R.id.cb_probe, 5);
        sViewsWithIds.put(R.id.cb_sight, 6);
        sViewsWithIds.put(R.id.layout_box, 7);
        sViewsWithIds.put(R.id.layout_root, 8);
        sViewsWithIds.put(R.id.reset, 9);
        // For example, R.id.save goes to slot 10, and the private constructor casts that slot to
        // TextView for the save field.
        sViewsWithIds.put(R.id.save, 10);
        sViewsWithIds.put(R.id.size_add, 11);
        sViewsWithIds.put(R.id.size_seekbar, 12);
        sViewsWithIds.put(R.id.size_sub, 13);
        sViewsWithIds.put(R.id.touch_box, 14);
        sViewsWithIds.put(R.id.touch_box_line, 15);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ScreenBoxSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 16 is the root plus the fifteen mapped ids. Adding an id needs both a new put above
        // and a larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ScreenBoxSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields, so onFieldChange has nothing to track.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (com.weltalia.module_recordscreen.ui.BoxLayout2) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it to find the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can find the binding from that view
        // later.
        setRootTag(root);
        // The flag starts as all ones from its initializer. This call narrows it to one bit and
        // schedules a rebind, so hasPendingBindings stays true until executeBindings runs.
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
            // Any set bit counts as pending. With one bit in use, this is true only between
            // invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every id but stores nothing, since this binding has no variable fields.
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
            // Clearing the flag is the whole rebind. No view gets a value; only the pending state
            // ends.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
