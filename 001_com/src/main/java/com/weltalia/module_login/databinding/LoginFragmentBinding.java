/*
 * Declares the typed view holder for the login screen. Each public final field is a view taken
 * from the inflated layout. One bindable LoginViewModel field feeds the layout's expressions.
 * Every static inflate and bind factory routes through ViewDataBinding with
 * R.layout.login_fragment. A concrete subclass must implement setLoginViewModel and perform the
 * binding pass. Callers inflate or bind first and then set the view model.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_login.R;
import com.weltalia.module_login.login.LoginViewModel;

public abstract class LoginFragmentBinding extends ViewDataBinding {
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

  /**
   * Flow is a ConstraintLayout helper that positions the views it references and shows no content
   * of its own.
   */
  @NonNull
  public final Flow flow;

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
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserRegister;

  /**
   * Holds the model that the layout expressions read. It stays null until a caller sets one.
   */
  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * Receives views the subclass has already located. _localFieldCount tells ViewDataBinding how
   * many observable sources the subclass tracks.
   */
  protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgreement, CheckBox cbPwdShow, ConstraintLayout clPwd, EditText etAccount,
      EditText etPwd, Flow flow, ImageView ivAccClear, ImageView ivBack, ImageView ivLogo,
      ImageView ivPwdClear, TextView tvAgreement, TextView tvAgreement1, TextView tvAgreement2,
      TextView tvAgreementSpace, TextView tvForgetPwd, TextView tvLogin, TextView tvTitle,
      TextView tvUserRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgreement = cbAgreement;
    this.cbPwdShow = cbPwdShow;
    this.clPwd = clPwd;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.flow = flow;
    this.ivAccClear = ivAccClear;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.ivPwdClear = ivPwdClear;
    this.tvAgreement = tvAgreement;
    this.tvAgreement1 = tvAgreement1;
    this.tvAgreement2 = tvAgreement2;
    this.tvAgreementSpace = tvAgreementSpace;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLogin = tvLogin;
    this.tvTitle = tvTitle;
    this.tvUserRegister = tvUserRegister;
  }

  /**
   * An implementation is expected to store the model and schedule a rebind. Null is accepted and
   * clears the model.
   */
  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated layout is added to
   * root as a child.
   */
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the login layout and returns the binding attached to it, typed as
    // this class.
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root carries no container layout params until it is
   * added to one.
   */
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false matches the parameterless overload above.
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, null, false, component);
  }

  /**
   * Expects a view that was inflated from login_fragment; the binding is looked up or created for
   * that layout id.
   */
  public static LoginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this class's layout id.
    return (LoginFragmentBinding)bind(component, view, R.layout.login_fragment);
  }
}
