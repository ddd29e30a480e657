/*
 * Binds the login screen's views to a LoginViewModel: it holds the views found in the inflated
 * layout, keeps the view model, and watches the model's viewStates LiveData. On each rebind it
 * derives two values from the current LoginViewState: the visibility of the two clear icons and
 * whether the login button is enabled. Setting the model, a LiveData change and invalidateAll set
 * bits 0x2, 0x1 and 0x4 in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object's lock and pushes the results to the views. Higher bits only
 * record which branch a condition took during one pass.
 */
package com.weltalia.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_login.R;
import com.weltalia.module_login.BR;

public class LoginFragmentBindingImpl extends LoginFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 to 3 are kept for the root
        // and the views found through binding tags, so id slots start at 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.iv_logo, 6);
        sViewsWithIds.put(R.id.et_account, 7);
        sViewsWithIds.put(R.id.cl_pwd, 8);
        sViewsWithIds.put(R.id.et_pwd, 9);
        sViewsWithIds.put(R.id.cb_pwd_show, 10);
        sViewsWithIds.put(R.id.flow, 11);
        sViewsWithIds.put(R.id.cb_agreement, 12);
        sViewsWithIds.put(R.id.tv_agreement, 13);
        sViewsWithIds.put(R.id.tv_agreement1, 14);
        sViewsWithIds.put(R.id.tv_agreement_space, 15);
        sViewsWithIds.put(R.id.tv_agreement2, 16);
        sViewsWithIds.put(R.id.tv_forget_pwd, 17);
        sViewsWithIds.put(R.id.tv_user_register, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LoginFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19-slot array covers indices 0 to 18, the highest slot used here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, namely slot 0 for the viewStates LiveData; each
        // cast must match the view type at that slot or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            );
        // These views and the root were located through binding tags rather than ids; the tags are
        // cleared once the views are held.
        this.ivAccClear.setTag(null);
        this.ivPwdClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLogin.setTag(null);
        // invalidateAll schedules a first bind; with no model set yet, it hides both clear icons
        // and disables the login button.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, so any pending bits collapse into 0x4, which
                // still falls inside the 0x7 mask that executeBindings checks.
                mDirtyFlags = 0x4L;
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
        // Returns true only for BR.loginViewModel; any other id leaves the binding untouched and
        // returns false.
        if (BR.loginViewModel == variableId) {
            setLoginViewModel((com.weltalia.module_login.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable com.weltalia.module_login.login.LoginViewModel LoginViewModel) {
        // No view changes here: requestRebind only schedules executeBindings, which re-reads
        // viewStates from the new model and moves the slot 0 observation onto it.
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loginViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other id returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModelViewStates((androidx.lifecycle.LiveData<com.weltalia.module_login.login.LoginViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginViewModelViewStates(androidx.lifecycle.LiveData<com.weltalia.module_login.login.LoginViewState> LoginViewModelViewStates, int fieldId) {
        // A LiveData value change arrives as BR._all; it sets bit 0x1, and returning true makes
        // the base class schedule a rebind.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives while views are updated
        // sets fresh bits and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weltalia.module_login.login.LoginViewModel loginViewModel = mLoginViewModel;
        java.lang.String loginViewModelViewStatesAccount = null;
        int accClearVisibility = 0;
        java.lang.String loginViewModelViewStatesPwd = null;
        com.weltalia.module_login.login.LoginViewState loginViewModelViewStates = null;
        androidx.lifecycle.LiveData<com.weltalia.module_login.login.LoginViewState> loginViewModelViewStates1 = null;
        int pwdClearVisibility = 0;
        boolean loginViewModelViewStatesIsAcc = false;

        // Any of bits 0x1, 0x2 or 0x4 forces a fresh read. updateLiveDataRegistration keeps slot 0
        // on the current viewStates, and a null model drops the observation. With no model or no
        // state value, account and password stay null and both checks stay false.
        if ((dirtyFlags & 0x7L) != 0) {
                    // read loginViewModel.viewStates
                    loginViewModelViewStates1 = (loginViewModel != null) ? loginViewModel.getViewStates() : null;
                    updateLiveDataRegistration(0, loginViewModelViewStates1);
                    // read loginViewModel.viewStates.getValue()
                    loginViewModelViewStates = (loginViewModelViewStates1 != null) ? loginViewModelViewStates1.getValue() : null;

                if (loginViewModelViewStates != null) {
                    // read loginViewModel.viewStates.getValue().account
                    loginViewModelViewStatesAccount = loginViewModelViewStates.getAccount();
                    // read loginViewModel.viewStates.getValue().password
                    loginViewModelViewStatesPwd = loginViewModelViewStates.getPassword();
                    loginViewModelViewStatesIsAcc = loginViewModelViewStates.isAccount();
                }
            // Bit 0x100 marks a passed account check and later decides whether isPassword is read
            // at all; 0x80 marks a failed one.
            if((dirtyFlags & 0x7L) != 0) {
                if(loginViewModelViewStatesIsAcc) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read !loginViewModel.viewStates.getValue().account.isEmpty()
                boolean loginViewModelViewStatesAccountNotEmpty = (loginViewModelViewStatesAccount != null ? loginViewModelViewStatesAccount.length() : 0) > 0;
                // read !loginViewModel.viewStates.getValue().password.isEmpty()
                boolean loginViewModelViewStatesPwdNotEmpty = (loginViewModelViewStatesPwd!=null?loginViewModelViewStatesPwd.length():0) > 0;
            // Null counts as length 0: account "abc" gives length 3, so the clear icon is VISIBLE,
            // while null gives GONE; bits 0x10/0x8 and 0x40/0x20 record the account and password
            // outcomes.
            if((dirtyFlags & 0x7L) != 0) {
                if(loginViewModelViewStatesAccountNotEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(loginViewModelViewStatesPwdNotEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read !loginViewModel.viewStates.getValue().account.isEmpty() ? View.VISIBLE : View.GONE
                accClearVisibility = loginViewModelViewStatesAccountNotEmpty ? View.VISIBLE : View.GONE;
                // read !loginViewModel.viewStates.getValue().password.isEmpty() ? View.VISIBLE : View.GONE
                pwdClearVisibility = loginViewModelViewStatesPwdNotEmpty ? View.VISIBLE : View.GONE;
        }
        // isPassword is read only behind bit 0x100, otherwise it stays false; the login button is
        // enabled only when both checks pass, so isAccount true with isPassword false leaves it
        // disabled.
        boolean loginViewModelViewStatesIsPwd = false;
            boolean pwdRightAndLoginViewModelViewStatesAccountRight = false;

            // the password check is only read when the account check passed
            if ((dirtyFlags & 0x100L) != 0 && loginViewModelViewStates != null) {
                loginViewModelViewStatesIsPwd = loginViewModelViewStates.isPassword();
            }

            if ((dirtyFlags & 0x7L) != 0) {
                    pwdRightAndLoginViewModelViewStatesAccountRight = loginViewModelViewStatesIsAcc && loginViewModelViewStatesIsPwd;
            }
        if ((dirtyFlags & 0x7L) != 0) {
            this.ivAccClear.setVisibility(accClearVisibility);
            this.ivPwdClear.setVisibility(pwdClearVisibility);
            this.tvLogin.setEnabled(pwdRightAndLoginViewModelViewStatesAccountRight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
