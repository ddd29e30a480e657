/*
 * Binds set_nick_fragment to a SetNickViewModel through three dirty bits. setSetNickViewModel sets
 * 0x1, invalidateAll sets 0x2, and a new value of the model's viewStates LiveData sets 0x4 via
 * onFieldChange. Each change requests a rebind. executeBindings then reads and clears the bits
 * under the same lock, re-registers the LiveData in observed slot 0, and recomputes the clear icon
 * and save button from the current state.
 */
package com.weltalia.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_login.BR;
import com.weltalia.module_login.R;

/**
 * Concrete binding for set_nick_fragment. The clear icon shows and the save button is enabled
 * while the view model's nickname is not empty.
 */
public class SetNickFragmentBindingImpl extends SetNickFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_nick, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_nick_clear, 3);
        sViewsWithIds.put(R.id.tv_setNick, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SetNickFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 6 as the array size: the root in slot 0 and the five id'd views in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SetNickFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single LiveData slot 0 used by
        // updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which still passes the 0x7 test in executeBindings and forces
                // a full recompute.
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
        // Any other variable id returns false, so a caller can tell that this layout has no such
        // variable.
        if (BR.setNickViewModel == variableId) {
            setSetNickViewModel((com.weltalia.module_login.setting.userInfo.nick.SetNickViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSetNickViewModel(@Nullable com.weltalia.module_login.setting.userInfo.nick.SetNickViewModel SetNickViewModel) {
        this.mSetNickViewModel = SetNickViewModel;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses to read and clear the flags,
            // so a change made during a rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding's own bindable property before the views are
        // refreshed.
        notifyPropertyChanged(BR.setNickViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the view model's viewStates LiveData; a new value marks the binding dirty.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When none of the three bits is set, for example after a second executeBindings call with
        // no change between, no view is touched.
        if ((dirtyFlags & 0x7L) == 0) return;
        com.weltalia.module_login.setting.userInfo.nick.SetNickViewModel setNickViewModel = mSetNickViewModel;
        androidx.lifecycle.LiveData<com.weltalia.module_login.setting.userInfo.nick.SetNickViewState> viewStates =
                setNickViewModel != null ? setNickViewModel.getViewStates() : null;
        // Registering on every pass swaps the observed LiveData when the view model is replaced; a
        // null model leaves slot 0 with nothing observed.
        updateLiveDataRegistration(0, viewStates);
        com.weltalia.module_login.setting.userInfo.nick.SetNickViewState state = viewStates != null ? viewStates.getValue() : null;
        // A null model or state counts as no nick. For example, nick "" gives an icon set to GONE
        // and a disabled save button, while "ab" gives an icon set to VISIBLE and an enabled
        // button.
        boolean hasNick = state != null && !state.getNick().isEmpty();
        this.ivNickClear.setVisibility(hasNick ? View.VISIBLE : View.GONE);
        this.tvSetNick.setEnabled(hasNick);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
