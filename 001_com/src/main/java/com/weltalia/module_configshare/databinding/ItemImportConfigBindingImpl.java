/*
 * Shows one ConfigItem in a CheckBox: the item's name becomes the box text and its check flag
 * becomes the checked state. setConfigItem stores the item, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and clears the bits under
 * the lock, then writes both properties when either bit was set. A null item, or none set yet,
 * gives an unchecked box with no text.
 */
package com.weltalia.module_configshare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weltalia.module_configshare.BR;
import com.weltalia.module_configshare.model.ConfigItem;

public class ItemImportConfigBindingImpl extends ItemImportConfigBinding {
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Set to -1 in the constructor, then replaced at once by invalidateAll with the full-refresh
     * bit.
     */
    private long mDirtyFlags;

    public ItemImportConfigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root ConstraintLayout and 1 is the CheckBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemImportConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CheckBox)bindings[1]);
        this.mDirtyFlags = -1L;
        // The tags that marked these views for mapping are cleared once the views are captured.
        this.cbCheck.setTag((Object)null);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        // Queues the first pass, so a row shown before any item is set still ends up unchecked
        // with no text.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setConfigItem or invalidateAll, counts as pending until
            // executeBindings clears it.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.configItem is accepted, and other ids return false. A value of another type for
        // that id throws ClassCastException.
        if (BR.configItem == variableId) {
            this.setConfigItem((ConfigItem)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setConfigItem(@Nullable ConfigItem ConfigItem) {
        // The item is stored before the bit is set, so the queued pass reads the new item.
        // notifyPropertyChanged tells observers of BR.configItem.
        this.mConfigItem = ConfigItem;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.configItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }


    // dirty flag

/* flag mapping
    flag 0 (0x1L): configItem
    flag 1 (0x2L): null
flag mapping end*/

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Copying and zeroing under the lock means a setConfigItem made during this pass leaves a
        // new bit and a new rebind instead of being dropped.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ConfigItem configItem = this.mConfigItem;
        String configItemName = null;
        boolean cbIsCheck = false;
        // Mask 3 matches either bit. For example, after only invalidateAll (0x2) with a null item,
        // both locals keep their defaults: no text and unchecked.
        if ((dirtyFlags & 3L) != 0L && configItem != null) {

                // read configItem.name
                configItemName = configItem.getName();
                // read configItem.isCheck
                cbIsCheck = configItem.isCheck();
        }
        if ((dirtyFlags & 3L) != 0L) {
            // Runs for either bit. Checked state and text both go to the same CheckBox, so the
            // name appears as the box's own label.
            CompoundButtonBindingAdapter.setChecked(this.cbCheck, cbIsCheck);
            TextViewBindingAdapter.setText(this.cbCheck, configItemName);
        }


    }
}
