/*
 * Gives typed access to the permission_fragment layout: a back ImageView and five groups of views,
 * plus a bindable PermissionViewModel variable. Each group, for the stems Detail, Float, Limit,
 * Location and Usage, is a ConstraintLayout with three TextViews named tvX, tvXDesc and tvXGo. All
 * 21 views arrive through the one constructor and are stored in final fields. The model lives in
 * mModel, which a subclass's setModel writes and getModel reads. The static inflate and bind
 * overloads create the binding from R.layout.permission_fragment, and those without a component
 * pass DataBindingUtil's default one.
 */
package com.weltalia.module_app.databinding;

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

import com.weltalia.module_app.R;
import com.weltalia.module_app.ui.permission.PermissionViewModel;

/**
 * View references for the permission_fragment layout, plus its model variable.
 */
public abstract class PermissionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final ConstraintLayout clFloat;

  @NonNull
  public final ConstraintLayout clLimit;

  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final ConstraintLayout clUsage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDetailDesc;

  @NonNull
  public final TextView tvDetailGo;

  @NonNull
  public final TextView tvFloat;

  @NonNull
  public final TextView tvFloatDesc;

  @NonNull
  public final TextView tvFloatGo;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvLimitDesc;

  @NonNull
  public final TextView tvLimitGo;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationDesc;

  @NonNull
  public final TextView tvLocationGo;

  @NonNull
  public final TextView tvUsage;

  @NonNull
  public final TextView tvUsageDesc;

  @NonNull
  public final TextView tvUsageGo;

  @Bindable
  protected PermissionViewModel mModel;

  /**
   * All 21 views are positional and arrive in alphabetical order of field name. The fifteen
   * TextViews share a type, so a caller that shifts one still compiles yet wires, for example,
   * tvFloatGo to the wrong view.
   */
  protected PermissionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDetail, ConstraintLayout clFloat, ConstraintLayout clLimit,
      ConstraintLayout clLocation, ConstraintLayout clUsage, ImageView ivBack, TextView tvDetail,
      TextView tvDetailDesc, TextView tvDetailGo, TextView tvFloat, TextView tvFloatDesc,
      TextView tvFloatGo, TextView tvLimit, TextView tvLimitDesc, TextView tvLimitGo,
      TextView tvLocation, TextView tvLocationDesc, TextView tvLocationGo, TextView tvUsage,
      TextView tvUsageDesc, TextView tvUsageGo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDetail = clDetail;
    this.clFloat = clFloat;
    this.clLimit = clLimit;
    this.clLocation = clLocation;
    this.clUsage = clUsage;
    this.ivBack = ivBack;
    this.tvDetail = tvDetail;
    this.tvDetailDesc = tvDetailDesc;
    this.tvDetailGo = tvDetailGo;
    this.tvFloat = tvFloat;
    this.tvFloatDesc = tvFloatDesc;
    this.tvFloatGo = tvFloatGo;
    this.tvLimit = tvLimit;
    this.tvLimitDesc = tvLimitDesc;
    this.tvLimitGo = tvLimitGo;
    this.tvLocation = tvLocation;
    this.tvLocationDesc = tvLocationDesc;
    this.tvLocationGo = tvLocationGo;
    this.tvUsage = tvUsage;
    this.tvUsageDesc = tvUsageDesc;
    this.tvUsageGo = tvUsageGo;
  }

  /**
   * A subclass supplies the storing. getModel returns mModel, so it reflects only what that
   * implementation writes there.
   */
  public abstract void setModel(@Nullable PermissionViewModel model);

  @Nullable
  public PermissionViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static PermissionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The three-argument inflate delegates here with DataBindingUtil's default component.
    return ViewDataBinding.<PermissionFragmentBinding>inflateInternal(inflater, R.layout.permission_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PermissionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned detached.
    return ViewDataBinding.<PermissionFragmentBinding>inflateInternal(inflater, R.layout.permission_fragment, null, false, component);
  }

  public static PermissionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from permission_fragment; the result is cast to this type.
    return (PermissionFragmentBinding)bind(component, view, R.layout.permission_fragment);
  }
}
