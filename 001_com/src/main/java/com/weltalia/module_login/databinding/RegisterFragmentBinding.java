/*
 * Declares the view references and the view-model slot exposed by the register_fragment layout's
 * binding. It also provides static factories that either inflate that layout or wrap a view
 * already inflated from it. The concrete subclass fills the fields through the protected
 * constructor and implements setRegisterViewModel, and callers reach the views through the public
 * final fields.
 */
package com.weltalia.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_login.R;
import com.weltalia.module_login.register.RegisterViewModel;

public abstract class RegisterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final CheckBox cbPwdShow;

  @NonNull
  public final ConstraintLayout clPwd;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etSms;

  @NonNull
  public final ImageView ivAccClear;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPwdClear;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAgreement1;

  @NonNull
  public final TextView tvAgreement2;

  @NonNull
  public final TextView tvAgreementSpace;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSms;

  @NonNull
  public final TextView tvTipPwd;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the model that the layout expressions read; the shown subclass writes it in
   * setRegisterViewModel, and it stays null until then.
   */
  @Bindable
  protected RegisterViewModel mRegisterViewModel;

  /**
   * _localFieldCount is the number of observed fields the base class tracks, and the subclass
   * passes 1; each view argument is stored unchanged in the matching public field.
   */
  protected RegisterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgreement, CheckBox cbPwdShow, ConstraintLayout clPwd, EditText etAccount,
      EditText etPwd, EditText etSms, ImageView ivAccClear, ImageView ivBack, ImageView ivLogo,
      ImageView ivPwdClear, TextView tvAgreement, TextView tvAgreement1, TextView tvAgreement2,
      TextView tvAgreementSpace, TextView tvRegister, TextView tvSms, TextView tvTipPwd,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgreement = cbAgreement;
    this.cbPwdShow = cbPwdShow;
    this.clPwd = clPwd;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.etSms = etSms;
    this.ivAccClear = ivAccClear;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.ivPwdClear = ivPwdClear;
    this.tvAgreement = tvAgreement;
    this.tvAgreement1 = tvAgreement1;
    this.tvAgreement2 = tvAgreement2;
    this.tvAgreementSpace = tvAgreementSpace;
    this.tvRegister = tvRegister;
    this.tvSms = tvSms;
    this.tvTipPwd = tvTipPwd;
    this.tvTitle = tvTitle;
  }

  /**
   * The shown implementation stores the model, marks it dirty and schedules a rebind instead of
   * updating views at once.
   */
  public abstract void setRegisterViewModel(@Nullable RegisterViewModel registerViewModel);

  @Nullable
  public RegisterViewModel getRegisterViewModel() {
    return mRegisterViewModel;
  }

  @NonNull
  public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.register_fragment, and the cast relies on that layout
    // producing a RegisterFragmentBinding.
    return (RegisterFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.register_fragment, null, false, component);
  }

  @NonNull
  public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RegisterFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.register_fragment, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from register_fragment instead of inflating a new one.
   */
  public static RegisterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RegisterFragmentBinding) ViewDataBinding.bind(component, view, R.layout.register_fragment);
  }
}
