/*
 * Declares the typed view holder for the forgot-password screen. Each public final field is a view
 * taken from the inflated layout. One bindable ForgetPwdViewModel field feeds the layout's
 * expressions. Every static inflate and bind factory routes through ViewDataBinding with
 * R.layout.forget_pwd_fragment. The concrete subclass supplies setForgetPwdViewModel and the
 * binding pass. Callers inflate or bind first and then set the view model, so the views start to
 * reflect its state.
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
import com.weltalia.module_login.forgetPwd.ForgetPwdViewModel;

public abstract class ForgetPwdFragmentBinding extends ViewDataBinding {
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
  public final TextView tvChangePwd;

  @NonNull
  public final TextView tvSms;

  @NonNull
  public final TextView tvTipPwd;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the model that the layout expressions read. It stays null until a caller sets one, so
   * the binding pass must handle a null model and show defaults in that case.
   */
  @Bindable
  protected ForgetPwdViewModel mForgetPwdViewModel;

  /**
   * Receives views the subclass has already located. _localFieldCount tells ViewDataBinding how
   * many observable sources it tracks; the implementation passes 1, for the view-state LiveData.
   */
  protected ForgetPwdFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgreement, CheckBox cbPwdShow, ConstraintLayout clPwd, EditText etAccount,
      EditText etPwd, EditText etSms, ImageView ivAccClear, ImageView ivBack, ImageView ivLogo,
      ImageView ivPwdClear, TextView tvAgreement, TextView tvAgreement1, TextView tvAgreement2,
      TextView tvAgreementSpace, TextView tvChangePwd, TextView tvSms, TextView tvTipPwd,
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
    this.tvChangePwd = tvChangePwd;
    this.tvSms = tvSms;
    this.tvTipPwd = tvTipPwd;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind. Passing null
   * clears the model, and the next binding pass then falls back to default view states.
   */
  public abstract void setForgetPwdViewModel(@Nullable ForgetPwdViewModel forgetPwdViewModel);

  @Nullable
  public ForgetPwdViewModel getForgetPwdViewModel() {
    return mForgetPwdViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated layout is added to
   * root as a child.
   */
  @NonNull
  public static ForgetPwdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForgetPwdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this specific layout and returns the binding attached to it, typed
    // as this class.
    return ViewDataBinding.<ForgetPwdFragmentBinding>inflateInternal(inflater, R.layout.forget_pwd_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root carries no container layout params until it is
   * added to one.
   */
  @NonNull
  public static ForgetPwdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForgetPwdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false matches the parameterless overload above.
    return ViewDataBinding.<ForgetPwdFragmentBinding>inflateInternal(inflater, R.layout.forget_pwd_fragment, null, false, component);
  }

  /**
   * Expects a view that was inflated from forget_pwd_fragment; the binding is looked up or created
   * for that layout id.
   */
  public static ForgetPwdFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgetPwdFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this class's layout id.
    return (ForgetPwdFragmentBinding)bind(component, view, R.layout.forget_pwd_fragment);
  }
}
