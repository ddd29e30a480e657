package com.weltalia.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_app.R;
import com.weltalia.module_app.ui.MainViewModel;
import com.weltalia.module_app.ui.my.MyViewModel;

/**
 * Binding for R.layout.my_fragment. The view fields are set once and never null. Two variables can
 * be bound: mainModel and myViewModel.
 */
public abstract class MyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAbout;

  @NonNull
  public final FrameLayout flGuide;

  @NonNull
  public final FrameLayout flLogin;

  @NonNull
  public final FrameLayout flMyconfig;

  @NonNull
  public final FrameLayout flPhoneInfo;

  @NonNull
  public final FrameLayout flQa;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final View lineConfig;

  @NonNull
  public final View lineGuide;

  @NonNull
  public final View lineQa;

  @NonNull
  public final TextView tvAppmodel;

  @NonNull
  public final FrameLayout tvResmanager;

  @NonNull
  public final TextView tvUserName;

  /**
   * Holds the last value given to setMainModel; it may be null.
   */
  @Bindable
  protected MainViewModel mMainModel;

  /**
   * Holds the last value given to setMyViewModel; it may be null. The user name and version texts
   * are read from this model.
   */
  @Bindable
  protected MyViewModel mMyViewModel;

  /**
   * The view arguments come in field order, so the slots they are taken from in the bindings array
   * do not follow that order.
   */
  protected MyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAbout, FrameLayout flGuide, FrameLayout flLogin, FrameLayout flMyconfig,
      FrameLayout flPhoneInfo, FrameLayout flQa, ImageFilterView ivAvatar, View lineConfig,
      View lineGuide, View lineQa, TextView tvAppmodel, FrameLayout tvResmanager,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAbout = flAbout;
    this.flGuide = flGuide;
    this.flLogin = flLogin;
    this.flMyconfig = flMyconfig;
    this.flPhoneInfo = flPhoneInfo;
    this.flQa = flQa;
    this.ivAvatar = ivAvatar;
    this.lineConfig = lineConfig;
    this.lineGuide = lineGuide;
    this.lineQa = lineQa;
    this.tvAppmodel = tvAppmodel;
    this.tvResmanager = tvResmanager;
    this.tvUserName = tvUserName;
  }

  /**
   * A new value is only stored; no view reads mainModel, so views are not refreshed when it
   * changes.
   */
  public abstract void setMainModel(@Nullable MainViewModel mainModel);

  @Nullable
  public MainViewModel getMainModel() {
    return mMainModel;
  }

  /**
   * Setting this schedules a rebind of the texts that depend on the model.
   */
  public abstract void setMyViewModel(@Nullable MyViewModel myViewModel);

  @Nullable
  public MyViewModel getMyViewModel() {
    return mMyViewModel;
  }

  @NonNull
  public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only valid for a view inflated from R.layout.my_fragment.
   */
  public static MyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the target view and all the dependencies
   * needed to inflate the layout.
   * <p>
   * This is <b>for Databinding-internal use only!</b>
   *
   * @param inflater to use
   * @param root target view group
   * @param attachToRoot whether to attach to the target view group
   * @param bindingComponent databinding components, usually bindingAdapters or converters.
   */
  @NonNull
  @Deprecated
  public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<MyFragmentBinding>inflateInternal(inflater, R.layout.my_fragment, root, attachToRoot, bindingComponent);
  }

  /**
   * This method receives only the target view to inflate the layout.
   * <p>
   * This is <b>for Databinding-internal use only!</b>
   *
   * @param inflater to use
   * @param bindingComponent databinding components, usually bindingAdapters or converters.
   */
  @NonNull
  @Deprecated
  public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<MyFragmentBinding>inflateInternal(inflater, R.layout.my_fragment, null, false, bindingComponent);
  }

  /**
   * This method receives the target view and all the dependencies
   * needed to inflate the layout.
   *
   * @param view the root view componenet
   * @param bindingComponent databinding components, usually bindingAdapters or converters.
   */
  @Deprecated
  public static MyFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (MyFragmentBinding)bind(bindingComponent, view, R.layout.my_fragment);
  }
}
