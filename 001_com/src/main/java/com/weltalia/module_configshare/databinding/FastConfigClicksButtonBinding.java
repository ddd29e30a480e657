/*
 * Binding type for the fast_config_clicks_button layout that exposes eight views as public final
 * fields: a seek bar, a ConstraintLayout, two ImageViews and four TextViews. A subclass built by
 * the library hands those views to the protected constructor, which stores each one once. The
 * static methods create instances by inflating the layout or by wrapping an existing view. The
 * short overloads add DataBindingUtil's default component and delegate to the deprecated
 * overloads, which pass R.layout.fast_config_clicks_button and the component to ViewDataBinding.
 */
package com.weltalia.module_configshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_configshare.R;

/**
 * View references for the fast_config_clicks_button layout.
 */
public abstract class FastConfigClicksButtonBinding extends ViewDataBinding {
  /**
   * Like every view field here, it is final and assigned only in the constructor, so it always
   * refers to the view passed in at creation.
   */
  @NonNull
  public final AppCompatSeekBar clicksButtonSpeedSeekbar;

  /**
   * A ConstraintLayout exposed separately from the binding's root view.
   */
  @NonNull
  public final ConstraintLayout fastConfigClicksButton1;

  /**
   * The two ImageViews share a type, so only the constructor's argument order keeps them apart.
   */
  @NonNull
  public final ImageView ivClicksButtonSpeedAdd;

  @NonNull
  public final ImageView ivClicksButtonSpeedSub;

  /**
   * Four TextView fields follow, and a swap among them would still compile.
   */
  @NonNull
  public final TextView tvClicksButtonSpeed;

  @NonNull
  public final TextView tvClicksButtonSpeedTitle;

  @NonNull
  public final TextView tvFundescClicksButton;

  @NonNull
  public final TextView tvFundescClicksButtonTitle;

  /**
   * The views arrive after _localFieldCount in the order the fields are declared, which here is
   * alphabetical. For example, passing the Sub ImageView in the Add position compiles but points
   * ivClicksButtonSpeedAdd at the wrong view, so a subclass must match this order exactly.
   */
  protected FastConfigClicksButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatSeekBar clicksButtonSpeedSeekbar,
      ConstraintLayout fastConfigClicksButton1, ImageView ivClicksButtonSpeedAdd,
      ImageView ivClicksButtonSpeedSub, TextView tvClicksButtonSpeed,
      TextView tvClicksButtonSpeedTitle, TextView tvFundescClicksButton,
      TextView tvFundescClicksButtonTitle) {
    // ViewDataBinding must be initialised before any field is assigned, because Java requires
    // super(...) first.
    super(_bindingComponent, _root, _localFieldCount);
    this.clicksButtonSpeedSeekbar = clicksButtonSpeedSeekbar;
    this.fastConfigClicksButton1 = fastConfigClicksButton1;
    this.ivClicksButtonSpeedAdd = ivClicksButtonSpeedAdd;
    this.ivClicksButtonSpeedSub = ivClicksButtonSpeedSub;
    this.tvClicksButtonSpeed = tvClicksButtonSpeed;
    this.tvClicksButtonSpeedTitle = tvClicksButtonSpeedTitle;
    this.tvFundescClicksButton = tvFundescClicksButton;
    this.tvFundescClicksButtonTitle = tvFundescClicksButtonTitle;
  }

  @NonNull
  public static FastConfigClicksButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FastConfigClicksButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FastConfigClicksButtonBinding>inflateInternal(inflater, R.layout.fast_config_clicks_button, root, attachToRoot, component);
  }

  @NonNull
  public static FastConfigClicksButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FastConfigClicksButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent, so the inflated view has no layout params from a parent until it is
    // added somewhere.
    return ViewDataBinding.<FastConfigClicksButtonBinding>inflateInternal(inflater, R.layout.fast_config_clicks_button, null, false, component);
  }

  /**
   * For a view already inflated as the root of fast_config_clicks_button.
   */
  public static FastConfigClicksButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FastConfigClicksButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (FastConfigClicksButtonBinding)bind(component, view, R.layout.fast_config_clicks_button);
  }
}
