/*
 * Binds the registration screen's views to a RegisterViewModel by observing its viewStates
 * LiveData. On each rebind it derives several values from the current RegisterViewState: the two
 * clear-icon visibilities, the password tip colour, the SMS button's text and enabled state, and
 * the register button's enabled state. Setting the model, a LiveData change and invalidateAll set
 * bits 0x2, 0x1 and 0x4 in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the object's lock before reading the state. Bits from 0x8 upward only record
 * which branch a condition took; two of them, 0x1000 and 0x40, gate whether isSend and isSMS are
 * read.
 */
package com.weltalia.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_login.R;
import com.weltalia.module_login.BR;

public class RegisterFragmentBindingImpl extends RegisterFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 18 are filled by view id; slots 0 to 5 hold the root and the five views
        // located through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.iv_logo, 8);
        sViewsWithIds.put(R.id.et_account, 9);
        sViewsWithIds.put(R.id.et_sms, 10);
        sViewsWithIds.put(R.id.cl_pwd, 11);
        sViewsWithIds.put(R.id.et_pwd, 12);
        sViewsWithIds.put(R.id.cb_pwd_show, 13);
        sViewsWithIds.put(R.id.cb_agreement, 14);
        sViewsWithIds.put(R.id.tv_agreement, 15);
        sViewsWithIds.put(R.id.tv_agreement1, 16);
        sViewsWithIds.put(R.id.tv_agreement_space, 17);
        sViewsWithIds.put(R.id.tv_agreement2, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RegisterFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19-slot array covers indices 0 to 18, matching the highest id slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private RegisterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0 for viewStates. The tag-located views sit at slot 1
        // ivAccClear, 2 tvSms, 3 ivPwdClear, 4 tvTipPwd and 5 tvRegister, and each cast must match
        // the layout's view type.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags once the views are held. The following invalidateAll schedules
        // the first bind; with no model yet, it hides both clear icons, disables both buttons,
        // shows the get_sms string and uses the tip_password_err colour.
        this.ivAccClear.setTag(null);
        this.ivPwdClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRegister.setTag(null);
        this.tvSms.setTag(null);
        this.tvTipPwd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4, which lies inside the 0x7 mask, so every derived
                // value is recomputed on the next pass.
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
        // Accepts only BR.registerViewModel and returns false for any other id, leaving the
        // binding unchanged.
        if (BR.registerViewModel == variableId) {
            setRegisterViewModel((com.weltalia.module_login.register.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRegisterViewModel(@Nullable com.weltalia.module_login.register.RegisterViewModel RegisterViewModel) {
        // No view changes here; the scheduled executeBindings re-reads viewStates from the new
        // model and moves the slot 0 observation onto it.
        this.mRegisterViewModel = RegisterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.registerViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; a BR._all report, which a LiveData value change
        // produces, sets bit 0x1 and returns true so the base class schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRegisterViewModelViewStates((androidx.lifecycle.LiveData<com.weltalia.module_login.register.RegisterViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRegisterViewModelViewStates(androidx.lifecycle.LiveData<com.weltalia.module_login.register.RegisterViewState> RegisterViewModelViewStates, int fieldId) {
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
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes arriving mid-pass set fresh bits
        // for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weltalia.module_login.register.RegisterViewModel registerViewModel = mRegisterViewModel;
        java.lang.String smsZeroJavaLangStringEmptyString = null;
        int tvTipPwdAndroidTipPwd = 0;
        boolean registerViewModelViewStatesIsPwd = false;
        java.lang.String registerViewModelViewStatesCountDown = null;
        com.weltalia.module_login.register.RegisterViewState registerViewModelViewStates = null;
        java.lang.String registerViewModelViewStatesPwd = null;
        androidx.lifecycle.LiveData<com.weltalia.module_login.register.RegisterViewState> registerViewModelViewStates1 = null;
        int ivAccClearAndroidVisibilityVISIBLEViewGONE = 0;
        int ivPwdClearAndroidVisibilityVISIBLEViewGONE = 0;
        java.lang.String registerViewModelViewStatesAccount = null;
        boolean registerViewModelViewStatesIsAcc = false;
        boolean registerViewModelViewStatesCountDownIsNull = false;

        // updateLiveDataRegistration keeps slot 0 on the current viewStates, or drops it when the
        // model is null; with no model or no state value, every string stays null and every check
        // stays false.
        if ((dirtyFlags & 0x7L) != 0) {
                    // read registerViewModel.viewStates
                    registerViewModelViewStates1 = (registerViewModel != null) ? registerViewModel.getViewStates() : null;
                    updateLiveDataRegistration(0, registerViewModelViewStates1);
                    // read registerViewModel.viewStates.getValue()
                    registerViewModelViewStates = (registerViewModelViewStates1 != null) ? registerViewModelViewStates1.getValue() : null;

                if (registerViewModelViewStates != null) {
                    registerViewModelViewStatesIsAcc = registerViewModelViewStates.isAccount();
                    registerViewModelViewStatesIsPwd = registerViewModelViewStates.isPassword();
                    // read registerViewModel.viewStates.getValue().password
                    registerViewModelViewStatesPwd = registerViewModelViewStates.getPassword();
                    // read registerViewModel.viewStates.getValue().account
                    registerViewModelViewStatesAccount = registerViewModelViewStates.getAccount();
                    // read registerViewModel.viewStates.getValue().countDown
                    registerViewModelViewStatesCountDown = registerViewModelViewStates.getCountDown();
                }
            // Bit 0x1000 marks a passed account check and later allows isSend to be read; 0x800
            // marks a failed one.
            if((dirtyFlags & 0x7L) != 0) {
                if(registerViewModelViewStatesIsAcc) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(registerViewModelViewStatesIsPwd) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // The tip text gets tip_password when the password check passes and tip_password_err
            // otherwise, including when there is no state.
            tvTipPwdAndroidTipPwd = getColorFromResource(tvTipPwd, registerViewModelViewStatesIsPwd ? R.color.tip_password :R.color.tip_password_err);

                // A null countDown selects the get_sms resource string for tvSms below; any
                // non-null countDown is shown as the button text instead.
                registerViewModelViewStatesCountDownIsNull = registerViewModelViewStatesCountDown == null;

            if((dirtyFlags & 0x7L) != 0) {
                if(registerViewModelViewStatesCountDownIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read !registerViewModel.viewStates.getValue().password.isEmpty()
            boolean registerViewModelViewStatesPwdNotEmpty = (registerViewModelViewStatesPwd!=null?registerViewModelViewStatesPwd.length():0) > 0;

                // read !registerViewModel.viewStates.getValue().account.isEmpty()
                boolean registerViewModelViewStatesAccountNotEmpty = (registerViewModelViewStatesAccount!=null?registerViewModelViewStatesAccount.length():0) > 0;
            // Null counts as length 0: a password of length 6 makes its clear icon VISIBLE, while
            // null gives GONE; bits 0x10000/0x8000 and 0x100/0x80 record the password and account
            // outcomes.
            if((dirtyFlags & 0x7L) != 0) {
                if(registerViewModelViewStatesPwdNotEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(registerViewModelViewStatesAccountNotEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read !registerViewModel.viewStates.getValue().password.isEmpty() ? View.VISIBLE : View.GONE
                ivPwdClearAndroidVisibilityVISIBLEViewGONE = ((registerViewModelViewStatesPwdNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !registerViewModel.viewStates.getValue().account.isEmpty() ? View.VISIBLE : View.GONE
                ivAccClearAndroidVisibilityVISIBLEViewGONE = ((registerViewModelViewStatesAccountNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // read accountRight && pwdRight
        boolean registerViewModelViewStatesAccountRightAndPwdRight = false;
        // Both values here depend only on results read above; bit 0x40, set when the account and
        // password checks both pass, is what later allows isSMS to be read.
        if ((dirtyFlags & 0x7L) != 0) {
                // read registerViewModel.viewStates.getValue().countDown == null ? @string/get_sms : registerViewModel.viewStates.getValue().countDown
                smsZeroJavaLangStringEmptyString = (registerViewModelViewStatesCountDownIsNull ? (tvSms.getResources().getString(R.string.get_sms)) : (registerViewModelViewStatesCountDown));
                registerViewModelViewStatesAccountRightAndPwdRight = registerViewModelViewStatesIsAcc && registerViewModelViewStatesIsPwd;
            if((dirtyFlags & 0x7L) != 0) {
                if(registerViewModelViewStatesAccountRightAndPwdRight) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // read registerViewModel.viewStates.getValue().accountRight && !registerViewModel.viewStates.getValue().isSend
        boolean registerViewModelViewStatesAccountRightAndNotSend = false;
        // tvSms is enabled only for a passed account check with isSend false, and a null state
        // reads as not sent. The next check forces false when no source bit was set or the account
        // check failed, so isAccount false with isSend false still disables the button.
        if ((dirtyFlags & 0x1000L) != 0) {
                registerViewModelViewStatesAccountRightAndNotSend = !(registerViewModelViewStates != null ? registerViewModelViewStates.isSend() : false);
        }
        if ((dirtyFlags & 0x7L) == 0 || !registerViewModelViewStatesIsAcc) {
                registerViewModelViewStatesAccountRightAndNotSend = false;
        }
        // isSMS is only read when account and password are both right
        boolean registerViewModelViewStatesIsSMS = false;
        // isSMS is read only behind bit 0x40; tvRegister is enabled only when the account,
        // password and isSMS checks all pass, so any one being false, or a null state, disables
        // it.
        if ((dirtyFlags & 0x40L) != 0 && registerViewModelViewStates != null) {
                registerViewModelViewStatesIsSMS = registerViewModelViewStates.isSMS();
        }
        // read accountRight && pwdRight && isSMS
        boolean pwdAndRegisterViewModelViewStatesIsSMS = (dirtyFlags & 0x7L) != 0
                && registerViewModelViewStatesAccountRightAndPwdRight && registerViewModelViewStatesIsSMS;
        // All six views are updated only when one of the three source bits was set in this pass.
        if ((dirtyFlags & 0x7L) != 0) {
            this.ivAccClear.setVisibility(ivAccClearAndroidVisibilityVISIBLEViewGONE);
            this.ivPwdClear.setVisibility(ivPwdClearAndroidVisibilityVISIBLEViewGONE);
            this.tvRegister.setEnabled(pwdAndRegisterViewModelViewStatesIsSMS);
            this.tvSms.setEnabled(registerViewModelViewStatesAccountRightAndNotSend);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSms, smsZeroJavaLangStringEmptyString);
            this.tvTipPwd.setTextColor(tvTipPwdAndroidTipPwd);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
