/*
 * Shows one app in the add-game row: the AppInfo's icon goes to an ImageView and its name to a
 * TextView. setAppInfo, called directly or through setVariable, stores the value and sets dirty
 * bit 0x1, while invalidateAll sets bit 0x2; both request a rebind. executeBindings takes and
 * clears the flags under the lock. If either bit was set, it reads the icon and name and writes
 * them through the binding adapters.
 */
package com.weltalia.module_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_app.BR;

/**
 * Concrete binding for item_add_game: binds the appInfo's icon and name to the row.
 */
public class ItemAddGameBindingImpl extends ItemAddGameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemAddGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAddGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh. Construction ends here, so the first pass
                // runs with mAppInfo still null and writes a null icon and null text.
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
        // BR.appInfo is the only id accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.appInfo == variableId) {
            setAppInfo((model.AppInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppInfo(@Nullable model.AppInfo AppInfo) {
        this.mAppInfo = AppInfo;
        synchronized(this) {
            // OR keeps a pending 0x2, so after invalidateAll and then setAppInfo the flags are
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.appInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags in one lock means a setAppInfo that arrives after this
            // point sets a new bit and requests another rebind, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        model.AppInfo AppInfo = mAppInfo;
        android.graphics.drawable.Drawable appInfoIcon = null;
        java.lang.String appInfoName = null;
        // 0x3 tests both bits, so flags of 0x1, 0x2 or 0x3 all refresh the two views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (AppInfo != null) {
                // read appInfo.icon / appInfo.name
                appInfoIcon = AppInfo.getIcon();
                appInfoName = AppInfo.getName();
            }
            app.binding.BindingAdapters.setIconDrawable(this.mboundView1, appInfoIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, appInfoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
