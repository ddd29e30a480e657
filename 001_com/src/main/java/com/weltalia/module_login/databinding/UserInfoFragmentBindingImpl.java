/*
 * Binds user_info_fragment to a UserInfoViewModel. Three dirty bits feed one recompute: 0x1 from
 * setUserInfoViewModel, 0x2 from invalidateAll, and 0x4 when the model's viewStates LiveData
 * emits. executeBindings takes and clears the bits under the lock, re-registers that LiveData in
 * observed slot 0, and writes the state's account, email and phone into the three private text
 * views. The id'd views in slots 1 to 8 become the base class's public fields and receive no
 * values.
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
 * Concrete binding for user_info_fragment. The rows show the view model's nickname (account),
 * e-mail and phone; the value views carry only binding tags (slots 9-11).
 */
public class UserInfoFragmentBindingImpl extends UserInfoFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 are found by id; slots 9 to 11 have no entry here and are filled by
        // mapBindings from the views' binding tags.
        sViewsWithIds.put(R.id.cl_change_email, 1);
        sViewsWithIds.put(R.id.cl_change_phone, 2);
        sViewsWithIds.put(R.id.cl_change_pwd, 3);
        sViewsWithIds.put(R.id.cl_nick, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_logoff, 6);
        sViewsWithIds.put(R.id.tv_logout, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;

    public UserInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 12 as the array size: root 0, eight id'd views 1 to 8, and three tagged value
        // views 9 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private UserInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 1 to 8 go to the base constructor; the root and slots 9 to 11 are kept as
        // private fields of this class.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        // The binding tags have served their purpose in mapBindings, so they are cleared from each
        // value view.
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which passes the 0x7 test and rewrites all three texts.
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
        // Returns false for any other id, so an unknown variable is reported rather than ignored
        // silently.
        if (BR.userInfoViewModel == variableId) {
            setUserInfoViewModel((com.weltalia.module_login.setting.userInfo.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfoViewModel(@Nullable com.weltalia.module_login.setting.userInfo.UserInfoViewModel UserInfoViewModel) {
        this.mUserInfoViewModel = UserInfoViewModel;
        synchronized(this) {
            // Set under the same lock that executeBindings reads and clears the flags with, so a
            // concurrent change survives into the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userInfoViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the view model's viewStates LiveData; a new value marks the binding dirty.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x4 makes the next executeBindings read the LiveData's new value.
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
        // No set bit among 0x7 means nothing changed since the last pass, so the texts stay as
        // they are.
        if ((dirtyFlags & 0x7L) == 0) return;
        com.weltalia.module_login.setting.userInfo.UserInfoViewModel viewModel = mUserInfoViewModel;
        androidx.lifecycle.LiveData<com.weltalia.module_login.setting.userInfo.UserInfoViewState> viewStates =
                viewModel != null ? viewModel.getViewStates() : null;
        // Re-registering each pass follows a replaced view model to its new LiveData; with a null
        // model, slot 0 observes nothing.
        updateLiveDataRegistration(0, viewStates);
        com.weltalia.module_login.setting.userInfo.UserInfoViewState state = viewStates != null ? viewStates.getValue() : null;
        // A null model or state sets all three texts to null. Otherwise, each row shows its own
        // state field: account in slot 9, email in slot 10, phone in slot 11.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, state != null ? state.getAccount() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, state != null ? state.getEmail() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, state != null ? state.getPhone() : null);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
