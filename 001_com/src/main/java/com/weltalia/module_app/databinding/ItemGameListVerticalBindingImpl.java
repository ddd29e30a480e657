/*
 * Keeps a game row in step with an AppInfo: the icon drawable goes to ivGame through
 * setIconDrawable, and the name goes to tvGameName. setAppInfo records bit 0x1 and invalidateAll
 * records bit 0x2 in mDirtyFlags under the object lock, and both ask for a rebind. executeBindings
 * takes and clears the bits in one locked step, reads the AppInfo once, and writes both views when
 * either bit is set. The start view is mapped by id and gets no value here.
 */
package com.weltalia.module_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

import com.weltalia.module_app.BR;
import com.weltalia.module_app.R;

public class ItemGameListVerticalBindingImpl extends ItemGameListVerticalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_game_start has no binding expression, so it is found by id and placed in slot 3; the
        // other views are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_game_start, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemGameListVerticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: root 0, icon 1, name 2 and start view 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGameListVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Only the tag-mapped views have their tags cleared; the id-mapped start view is left as
        // is.
        this.ivGame.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGameName.setTag(null);
        setRootTag(root);
        // Schedules the first full bind even if no AppInfo is ever set.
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
        // Any other id returns false, leaving the variable unset.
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
        // The value is stored before the dirty bit is set, so the pending pass sees it.
        this.mAppInfo = AppInfo;
        synchronized(this) {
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
        long dirtyFlags = 0;
        // Taking and clearing the bits together means a setAppInfo arriving during this pass sets
        // a new bit and triggers its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        model.AppInfo AppInfo = mAppInfo;
        android.graphics.drawable.Drawable appInfoIcon = null;
        java.lang.String appInfoName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a null AppInfo both values stay null, so setIconDrawable receives null and
                // the name text is cleared.
                if (AppInfo != null) {
                    // read AppInfo.icon
                    appInfoIcon = AppInfo.getIcon();
                    // read AppInfo.name
                    appInfoName = AppInfo.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // There is no per-field bit, so any change rewrites both the icon and the name.
            BindingAdapters.setIconDrawable(this.ivGame, appInfoIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, appInfoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
