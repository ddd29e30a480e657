/*
 * Implements the forgot-password binding. It maps view ids to slots in a bindings array and tracks
 * pending work in a bit mask. Setting the view model or a change in the state LiveData sets a
 * dirty bit and requests a rebind. executeBindings then copies and clears the mask under the lock.
 * It reads the ForgetPwdViewState to set clear-button visibility, the enabled state of the SMS and
 * change-password buttons, the SMS label and the password tip colour. Bits 0x1 (state changed),
 * 0x2 (model set) and 0x4 (invalidate all) trigger an update. The higher bits only record which
 * branch each condition took.
 */
package com.weltalia.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.weltalia.module_login.BR;
import com.weltalia.module_login.R;
import com.weltalia.module_login.forgetPwd.ForgetPwdViewModel;
import com.weltalia.module_login.forgetPwd.ForgetPwdViewState;

public class ForgetPwdFragmentBindingImpl extends ForgetPwdFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps layout ids to bindings-array slots 6 to 18 for views that carry no expressions. Slots 0
    // to 5 hold the root and the bound views whose tags the constructor clears.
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
  private final ConstraintLayout mboundView0;

  public ForgetPwdFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 19 is the size of the bindings array, covering slots 0 to 18.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ForgetPwdFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observed local fields, matching the single LiveData registered at
    // slot 0 in executeBindings. The array indices pair slots with constructor parameters; for
    // example, slot 1 is ivAccClear and slot 7 is tvTitle.
    super(bindingComponent, root, 1
        , (CheckBox) bindings[14]
        , (CheckBox) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (EditText) bindings[9]
        , (EditText) bindings[12]
        , (EditText) bindings[10]
        , (ImageView) bindings[1]
        , (ImageView) bindings[6]
        , (ImageView) bindings[8]
        , (ImageView) bindings[3]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[18]
        , (TextView) bindings[17]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        );
    // Clears the tags that were used to locate the bound views, which leaves the tags free once
    // the views are captured.
    this.ivAccClear.setTag(null);
    this.ivPwdClear.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvChangePwd.setTag(null);
    this.tvSms.setTag(null);
    this.tvTipPwd.setTag(null);
    // Attaches this binding to the root view so later lookups on that view return this instance.
    setRootTag(root);
    // Marks everything dirty, so the first pass sets every bound view even if no model is set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate-all bit. Assigning it, instead of OR-ing it in, also drops any
        // earlier bits.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any other variable id, which tells the caller this layout has no such
    // variable.
    if (BR.forgetPwdViewModel == variableId) {
      setForgetPwdViewModel((com.weltalia.module_login.forgetPwd.ForgetPwdViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setForgetPwdViewModel(@Nullable com.weltalia.module_login.forgetPwd.ForgetPwdViewModel ForgetPwdViewModel) {
    // Only the dirty mask is guarded by the lock; the field itself is written outside it.
    this.mForgetPwdViewModel = ForgetPwdViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // Notifies observers of the bindable property, then schedules a pass instead of binding
    // immediately.
    notifyPropertyChanged(BR.forgetPwdViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the view-state LiveData registered in executeBindings. Changes from any
    // other id are ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeForgetPwdViewModelViewStates((androidx.lifecycle.LiveData<com.weltalia.module_login.forgetPwd.ForgetPwdViewState>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeForgetPwdViewModelViewStates(androidx.lifecycle.LiveData<com.weltalia.module_login.forgetPwd.ForgetPwdViewState> ForgetPwdViewModelViewStates, int fieldId) {
    // LiveData changes arrive with BR._all, so each emission sets bit 0x1. Returning true asks for
    // a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking a snapshot and resetting under the lock means changes that arrive during the pass
      // set fresh bits and trigger another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ForgetPwdViewModel forgetPwdViewModel = mForgetPwdViewModel;
    int ivAccClearVisibility = 0;
    ForgetPwdViewState forgetPwdViewStates = null;
    boolean isPwdValid = false;
    boolean isAccountValid = false;
    String countDown = null;
    int tvTipPwdColor = 0;
    boolean countDownIsNull = false;
    int ivPwdClearVisibility = 0;

    // 0x7 covers state change, model set and invalidate all. Any one of them recomputes every
    // value.
    if ((dirtyFlags & 0x7L) != 0) {
        LiveData<ForgetPwdViewState> forgetPwdViewModelViewStates = null;
        String account = null;
        String pwd = null;

        if (forgetPwdViewModel != null) {
            forgetPwdViewModelViewStates = forgetPwdViewModel.getViewStates();
        }
        // Re-registering slot 0 on each pass makes the binding observe a new model's LiveData and
        // drop the old one. A null model leaves nothing observed.
        updateLiveDataRegistration(0, forgetPwdViewModelViewStates);

        if (forgetPwdViewModelViewStates != null) {
            forgetPwdViewStates = forgetPwdViewModelViewStates.getValue();
        }

        // If there is no state value yet, every flag stays false and every text stays null. Both
        // clear buttons then hide, both actions are disabled and the SMS label shows the default
        // string.
        if (forgetPwdViewStates != null) {
            isPwdValid = forgetPwdViewStates.isPassword();
            isAccountValid = forgetPwdViewStates.isAccount();
            account = forgetPwdViewStates.getAccount();
            countDown = forgetPwdViewStates.getCountDown();
            pwd = forgetPwdViewStates.getPassword();
        }
        // Branch bits 0x8 through 0x10000 record which side of each condition was chosen. Of
        // these, only 0x400 and 0x4000 are read later in the pass.
        if ((dirtyFlags & 0x7L) != 0) {
            if (isPwdValid) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (isAccountValid) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
        }

        // Uses the normal tip colour when the password is valid and the error colour otherwise.
        tvTipPwdColor = getColorFromResource(tvTipPwd, isPwdValid ? R.color.tip_password : R.color.tip_password_err);
        countDownIsNull = countDown == null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (countDownIsNull) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }

        // For example, account "abc" gives length 3, so ivAccClear becomes VISIBLE. A null or
        // empty account gives 0, so ivAccClear becomes GONE.
        int accountLength = account != null ? account.length() : 0;
        int pwdLength = pwd != null ? pwd.length() : 0;
        boolean accountLengthGt0 = accountLength > 0;
        boolean pwdLengthGt0 = pwdLength > 0;
        if ((dirtyFlags & 0x7L) != 0) {
            if (accountLengthGt0) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (pwdLengthGt0) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }

        ivAccClearVisibility = accountLengthGt0 ? View.VISIBLE : View.GONE;
        ivPwdClearVisibility = pwdLengthGt0 ? View.VISIBLE : View.GONE;
    }

    boolean accountAndPwdValid = false;
    String tvSmsText = null;
    if ((dirtyFlags & 0x7L) != 0) {
        // This is true only when both the account and the password are valid. Bit 0x4000 then
        // allows the SMS validity to be read.
        accountAndPwdValid = isAccountValid ? isPwdValid : false;
        // no countdown running: show the "get sms" label
        tvSmsText = countDownIsNull ? tvSms.getResources().getString(R.string.get_sms) : countDown;
        if (accountAndPwdValid) {
                dirtyFlags |= 0x4000L;
        }
        else {
                dirtyFlags |= 0x2000L;
        }
    }

    boolean tvSmsEnabled = false;
    // 0x400 is set only when the account is valid. The SMS button is enabled only while no code
    // has been sent; for example, a valid account with isSend false gives enabled true.
    if ((dirtyFlags & 0x400L) != 0) {
        tvSmsEnabled = !(forgetPwdViewStates != null ? forgetPwdViewStates.isSend() : false);
    }
    // If no update bit is set or the account is invalid, the SMS button stays disabled whatever
    // isSend says.
    if ((dirtyFlags & 0x7L) == 0 || !isAccountValid) {
        tvSmsEnabled = false;
    }

    boolean isSmsValid = false;
    if ((dirtyFlags & 0x4000L) != 0 && forgetPwdViewStates != null) {
        isSmsValid = forgetPwdViewStates.isSMS();
    }
    boolean tvChangePwdEnabled = false;
    if ((dirtyFlags & 0x7L) != 0) {
        // The change-password button needs all three checks to pass: valid account, valid password
        // and valid SMS code.
        tvChangePwdEnabled = accountAndPwdValid ? isSmsValid : false;
    }

    // All six view properties are written together whenever any update bit is set.
    if ((dirtyFlags & 0x7L) != 0) {
        this.ivAccClear.setVisibility(ivAccClearVisibility);
        this.ivPwdClear.setVisibility(ivPwdClearVisibility);
        this.tvChangePwd.setEnabled(tvChangePwdEnabled);
        this.tvSms.setEnabled(tvSmsEnabled);
        // The adapter skips the write when the new text equals the current text.
        TextViewBindingAdapter.setText(this.tvSms, tvSmsText);
        this.tvTipPwd.setTextColor(tvTipPwdColor);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
