/*
 * Abstract data binding for user_info_fragment. It exposes final references to the four change
 * rows, the back icon and the logoff, logout and title text views, plus the protected
 * userInfoViewModel variable. The getter reads that field, and the field is written only by the
 * subclass's setUserInfoViewModel. The static inflate and bind overloads pass the default
 * component through to ViewDataBinding.inflateInternal or bind with R.layout.user_info_fragment.
 */
package com.weltalia.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_login.R;
import com.weltalia.module_login.setting.userInfo.UserInfoViewModel;

/**
 * View references for the user_info_fragment layout, plus its userInfoViewModel variable.
 */
public abstract class UserInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChangeEmail;

  @NonNull
  public final ConstraintLayout clChangePhone;

  @NonNull
  public final ConstraintLayout clChangePwd;

  @NonNull
  public final ConstraintLayout clNick;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvLogoff;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bindable, so a change is announced under BR.userInfoViewModel; the concrete setter writes it
   * and then requests a rebind.
   */
  @Bindable
  protected UserInfoViewModel mUserInfoViewModel;

  protected UserInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clChangeEmail, ConstraintLayout clChangePhone, ConstraintLayout clChangePwd,
      ConstraintLayout clNick, ImageView ivBack, TextView tvLogoff, TextView tvLogout,
      TextView tvTitle) {
    // _localFieldCount tells the base how many observed slots to keep; the concrete class passes
    // 1, for the view model's LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.clChangeEmail = clChangeEmail;
    this.clChangePhone = clChangePhone;
    this.clChangePwd = clChangePwd;
    this.clNick = clNick;
    this.ivBack = ivBack;
    this.tvLogoff = tvLogoff;
    this.tvLogout = tvLogout;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, because storing the model must also set the subclass's dirty bit and schedule a
   * rebind.
   */
  public abstract void setUserInfoViewModel(@Nullable UserInfoViewModel userInfoViewModel);

  @Nullable
  public UserInfoViewModel getUserInfoViewModel() {
    // Returns null until a model is set, and again after null is set.
    return mUserInfoViewModel;
  }

  @NonNull
  public static UserInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout params for the inflated
    // fragment view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserInfoFragmentBinding>inflateInternal(inflater, R.layout.user_info_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UserInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the returned root is not attached; a fragment usually returns it from
    // onCreateView.
    return ViewDataBinding.<UserInfoFragmentBinding>inflateInternal(inflater, R.layout.user_info_fragment, null, false, component);
  }

  public static UserInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from user_info_fragment, because bind resolves the
    // binding class from that layout id.
    return (UserInfoFragmentBinding)bind(component, view, R.layout.user_info_fragment);
  }
}
