/*
 * Keeps a gamepad-mode row in step with a GameMode: the name and description go to the two text
 * views, and the checked flag goes to the radio button. setGamepad sets bit 0x1 and invalidateAll
 * sets bit 0x2 in mDirtyFlags under the object lock, then each asks for a rebind. executeBindings
 * takes and clears the bits in one locked step, reads the GameMode once, and writes all three
 * views if either bit was set. The line view is mapped by id only and receives no value.
 */
package com.weltalia.module_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_app.BR;
import com.weltalia.module_app.R;

public class ItemGamepadModeBindingImpl extends ItemGamepadModeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // line has no binding expression, so it is found by id and placed in slot 4, after the
        // tag-mapped slots 0 to 3.
        sViewsWithIds.put(R.id.line, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemGamepadModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGamepadModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping tags on the tag-found views only; the id-found line keeps its tag.
        this.mboundView0.setTag(null);
        this.tvModel.setTag(null);
        this.tvModelCheck.setTag(null);
        this.tvModelDesc.setTag(null);
        setRootTag(root);
        // Schedules the first full bind even if no GameMode is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.gamepad == variableId) {
            setGamepad((model.GameMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGamepad(@Nullable model.GameMode Gamepad) {
        // The value is stored before the dirty bit is set, so the scheduled pass reads the new
        // GameMode.
        this.mGamepad = Gamepad;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gamepad);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared together, so a setGamepad arriving mid-pass sets a
            // fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        model.GameMode Gamepad = mGamepad;
        java.lang.String gamepadName = null;
        java.lang.String gamepadDescription = null;
        boolean gamepadChecked = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null GameMode leaves both texts null and checked false, so the texts clear and
                // the radio button ends up unchecked.
                if (Gamepad != null) {
                    // read Gamepad.name
                    gamepadName = Gamepad.getName();
                    // read Gamepad.description
                    gamepadDescription = Gamepad.getDescription();
                    // read Gamepad.checked
                    gamepadChecked = Gamepad.isChecked();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvModel, gamepadName);
            // The library's setChecked adapter only calls through when the state differs, so
            // rebinding an unchanged flag does not fire the button's change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tvModelCheck, gamepadChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvModelDesc, gamepadDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
