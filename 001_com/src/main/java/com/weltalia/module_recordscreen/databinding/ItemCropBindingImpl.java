/*
 * Binds the item_crop root ImageView to the bitmap variable through a two-bit dirty mask.
 * setBitmap and invalidateAll set bits under the object lock and call requestRebind. The library
 * then runs executeBindings, which snapshots and clears the mask. If either bit was set, it passes
 * the image view and the current bitmap to BindingAdapters.setCropBitmap.
 */
package com.weltalia.module_recordscreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_recordscreen.BR;

/**
 * Concrete binding for item_crop. It maps the views to fields; the variable is stored and the
 * bitmap is shown by the root image.
 */
public class ItemCropBindingImpl extends ItemCropBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ImageView mboundView0;

    public ItemCropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemCropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        // Clears the layout marker tag on the view, so setRootTag can then record this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, replacing the all-ones start value. The first pass therefore
                // still pushes the bitmap even if setBitmap was never called, in which case it
                // pushes null.
                mDirtyFlags = 0x2L;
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
        // Only the bitmap id is accepted, and any other id returns false. A value that is not a
        // Bitmap fails with ClassCastException at the cast.
        if (BR.bitmap == variableId) {
            setBitmap((android.graphics.Bitmap) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBitmap(@Nullable android.graphics.Bitmap Bitmap) {
        this.mBitmap = Bitmap;
        synchronized(this) {
            // Bit 0x1 marks the bitmap as changed. OR-ing keeps a pending 0x2, so the two give 0x3
            // and one pass covers both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bitmap);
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
            // Takes and clears the mask under the lock. A setBitmap that arrives mid-pass sets a
            // fresh bit and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.Bitmap bitmap = mBitmap;

        if ((dirtyFlags & 0x3L) != 0) {
            app.binding.BindingAdapters.setCropBitmap(this.mboundView0, bitmap);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
