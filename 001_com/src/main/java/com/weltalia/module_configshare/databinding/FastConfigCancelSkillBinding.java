/*
 * Binding type for the fast_config_cancel_skill layout with no view fields, created by inflating
 * the layout or by binding a view that already exists. The short overloads add DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those give
 * R.layout.fast_config_cancel_skill and the component to ViewDataBinding, which returns the
 * concrete subclass.
 */
package com.weltalia.module_configshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_configshare.R;

/**
 * View references for the fast_config_cancel_skill layout.
 */
public abstract class FastConfigCancelSkillBinding extends ViewDataBinding {
  /**
   * The subclass-only constructor, which forwards the field count to ViewDataBinding, shares these
   * lines with the first inflate overload; that overload supplies the default component, which is
   * null unless one was registered.
   */
  protected FastConfigCancelSkillBinding(Object _bindingComponent, View _root,
      int _localFieldCount) { super(_bindingComponent, _root,
      _localFieldCount); } @NonNull public static FastConfigCancelSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FastConfigCancelSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root is used for layout params only, unless attachToRoot is true, in which case the new view
    // is also added to root.
    return ViewDataBinding.<FastConfigCancelSkillBinding>inflateInternal(inflater, R.layout.fast_config_cancel_skill, root, attachToRoot, component);
  }

  @NonNull
  public static FastConfigCancelSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FastConfigCancelSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FastConfigCancelSkillBinding>inflateInternal(inflater, R.layout.fast_config_cancel_skill, null, false, component);
  }

  /**
   * Binds an existing root view of fast_config_cancel_skill instead of inflating a new one.
   */
  public static FastConfigCancelSkillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FastConfigCancelSkillBinding bind(@NonNull View view, @Nullable Object component) {
    return (FastConfigCancelSkillBinding)bind(component, view, R.layout.fast_config_cancel_skill);
  }
}
