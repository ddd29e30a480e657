/*
 * Exposes the close_account_fragment views (the password field, back and clear icons, confirm and
 * title text) together with a CloseAccountViewModel variable. Each inflate and bind overload
 * resolves to ViewDataBinding.inflateInternal or bind with this layout's id. The module's mapper
 * then checks the root tag and returns CloseAccountFragmentBindingImpl. Callers supply the view
 * model through setVViewModel, and the subclass derives the clear icon and confirm state from it.
 */
package com.weltalia.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_login.R;
import com.weltalia.module_login.setting.userInfo.logout.CloseAccountViewModel;

/**
 * View references for the close_account_fragment layout, plus its vViewModel variable.
 */
public abstract class CloseAccountFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPwdClear;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected CloseAccountViewModel mVViewModel;

  /**
   * The constructor stores the five views the subclass found. setVViewModel is abstract so the
   * concrete class can set its dirty bit and request a rebind. getVViewModel only reads the
   * protected field.
   */
  protected CloseAccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPwd, ImageView ivBack, ImageView ivPwdClear, TextView tvConfirm,
      TextView tvTitle) { super(_bindingComponent, _root,
      _localFieldCount); this.etPwd = etPwd; this.ivBack = ivBack; this.ivPwdClear = ivPwdClear; this.tvConfirm = tvConfirm; this.tvTitle = tvTitle; } public abstract void setVViewModel(@Nullable CloseAccountViewModel vViewModel); @Nullable public CloseAccountViewModel getVViewModel() {
    return mVViewModel;
  }

  @NonNull
  public static CloseAccountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloseAccountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CloseAccountFragmentBinding>inflateInternal(inflater, R.layout.close_account_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CloseAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloseAccountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not applied until it is added to
    // one.
    return ViewDataBinding.<CloseAccountFragmentBinding>inflateInternal(inflater, R.layout.close_account_fragment, null, false, component);
  }

  public static CloseAccountFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloseAccountFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the module mapper, which throws if the view's tag is not
    // layout/close_account_fragment_0.
    return (CloseAccountFragmentBinding)bind(component, view, R.layout.close_account_fragment);
  }
}
