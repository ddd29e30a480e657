/*
 * Keeps the close-account screen in step with its view model. setVViewModel and changes to the
 * viewStates LiveData each set a bit in mDirtyFlags and request a rebind. executeBindings then
 * reads the current state and updates the clear icon and confirm button. Three bits are used: 0x1
 * for a new view model, 0x2 for a full invalidate and 0x4 for a viewStates change. executeBindings
 * copies and clears the flags under the lock, so a change that arrives during a pass sets fresh
 * bits for the next pass.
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
 * Concrete binding for close_account_fragment. The clear icon shows and the confirm button is
 * enabled while the view model's password is not empty.
 */
public class CloseAccountFragmentBindingImpl extends CloseAccountFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root is slot 0, and the views from et_pwd through tv_title fill slots 1 to 5, hence
        // the array size 6 below.
        sViewsWithIds.put(R.id.et_pwd, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_pwd_clear, 3);
        sViewsWithIds.put(R.id.tv_confirm, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CloseAccountFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CloseAccountFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, index 0, which is used for the
        // viewStates LiveData.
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
                // 0x2 falls inside the 0x7 mask, so after this call the next executeBindings does
                // a full pass.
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
        // Only BR.vViewModel, which is 17, is accepted. A non-null object of another type fails
        // with ClassCastException at the cast.
        if (BR.vViewModel == variableId) {
            setVViewModel((com.weltalia.module_login.setting.userInfo.logout.CloseAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVViewModel(@Nullable com.weltalia.module_login.setting.userInfo.logout.CloseAccountViewModel VViewModel) {
        this.mVViewModel = VViewModel;
        synchronized(this) {
            // Records that the view model changed; the rebind below recomputes the views from it.
            mDirtyFlags |= 0x1L;
        }
        // Property observers are told first. requestRebind only schedules the pass, so the views
        // are not updated inside this call.
        notifyPropertyChanged(BR.vViewModel);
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
        // Skips all work when no bit is set, for example when a requested rebind finds that an
        // earlier pass already consumed the flags.
        if ((dirtyFlags & 0x7L) == 0) return;
        com.weltalia.module_login.setting.userInfo.logout.CloseAccountViewModel viewModel = mVViewModel;
        androidx.lifecycle.LiveData<com.weltalia.module_login.setting.userInfo.logout.CloseAccountViewState> viewStates =
                viewModel != null ? viewModel.getViewStates() : null;
        // Registers slot 0 again on every pass, so a replaced view model or a new LiveData is
        // observed in place of the old one. Null clears the registration.
        updateLiveDataRegistration(0, viewStates);
        com.weltalia.module_login.setting.userInfo.logout.CloseAccountViewState state = viewStates != null ? viewStates.getValue() : null;
        // For example, a state whose pwd is "abc" gives hasPwd true, so the icon shows and confirm
        // is enabled. A null view model, a null state or an empty pwd gives false, so the icon is
        // set to GONE and confirm is disabled.
        boolean hasPwd = state != null && !state.getPwd().isEmpty();
        this.ivPwdClear.setVisibility(hasPwd ? View.VISIBLE : View.GONE);
        this.tvConfirm.setEnabled(hasPwd);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
