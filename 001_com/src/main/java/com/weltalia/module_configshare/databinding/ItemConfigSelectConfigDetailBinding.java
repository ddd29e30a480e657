/*
 * Holds typed references to the views of the item_config_select_config_detail layout: the root
 * ConstraintLayout, two ImageViews and a TextView, each kept in a final field. Each static inflate
 * or bind overload ends in ViewDataBinding.inflateInternal or bind with the same layout id. The
 * data binding runtime then creates the concrete subclass, which finds the views and passes them
 * to the protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() instead.
 */
package com.weltalia.module_configshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_configshare.R;

public abstract class ItemConfigSelectConfigDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView tvName;

  /**
   * Subclasses locate the views and hand them in. The argument order (clRoot, ivCheck, ivMenu,
   * tvName) alone decides which view lands in which final field.
   */
  protected ItemConfigSelectConfigDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, ImageView ivCheck, ImageView ivMenu,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivCheck = ivCheck;
    this.ivMenu = ivMenu;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemConfigSelectConfigDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root. With false, root only lends layout
    // parameters and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConfigSelectConfigDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConfigSelectConfigDetailBinding>inflateInternal(inflater, R.layout.item_config_select_config_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConfigSelectConfigDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConfigSelectConfigDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view that carries no layout
    // parameters from any parent.
    return ViewDataBinding.<ItemConfigSelectConfigDetailBinding>inflateInternal(inflater, R.layout.item_config_select_config_detail, null, false, component);
  }

  public static ItemConfigSelectConfigDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConfigSelectConfigDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated; the cast assumes that view came from
    // item_config_select_config_detail.
    return (ItemConfigSelectConfigDetailBinding)bind(component, view, R.layout.item_config_select_config_detail);
  }
}
