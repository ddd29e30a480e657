/*
 * Exposes the set_nick_fragment layout's nickname field, its back and clear icons, and its
 * tvSetNick and title texts, plus a bindable SetNickViewModel slot. It provides static factories
 * that inflate that layout or wrap a view already inflated from it. A concrete subclass supplies
 * the views through the protected constructor and implements setSetNickViewModel.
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
import com.weltalia.module_login.setting.userInfo.nick.SetNickViewModel;

public abstract class SetNickFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNick;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNickClear;

  @NonNull
  public final TextView tvSetNick;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by the layout expressions; it stays null until a subclass's setSetNickViewModel stores a
   * model.
   */
  @Bindable
  protected SetNickViewModel mSetNickViewModel;

  /**
   * Stores each view unchanged in its public field after the base class records _localFieldCount
   * observed fields.
   */
  protected SetNickFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNick, ImageView ivBack, ImageView ivNickClear, TextView tvSetNick,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNick = etNick;
    this.ivBack = ivBack;
    this.ivNickClear = ivNickClear;
    this.tvSetNick = tvSetNick;
    this.tvTitle = tvTitle;
  }

  public abstract void setSetNickViewModel(@Nullable SetNickViewModel setNickViewModel);

  @Nullable
  public SetNickViewModel getSetNickViewModel() {
    return mSetNickViewModel;
  }

  @NonNull
  public static SetNickFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SetNickFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SetNickFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.set_nick_fragment, null, false, component);
  }

  @NonNull
  public static SetNickFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SetNickFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on set_nick_fragment producing a SetNickFragmentBinding; attachToRoot true
    // adds the result to root.
    return (SetNickFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.set_nick_fragment, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view inflated from set_nick_fragment rather than inflating a new one.
   */
  public static SetNickFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetNickFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SetNickFragmentBinding) ViewDataBinding.bind(component, view, R.layout.set_nick_fragment);
  }
}
