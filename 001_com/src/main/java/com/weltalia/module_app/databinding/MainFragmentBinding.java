package com.weltalia.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.weltalia.module_app.R;

/**
 * Binding for R.layout.main_fragment, with the bottom navigation bar, the pager and the container
 * that holds them. All three fields are set once in the constructor and never null.
 */
public abstract class MainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The view arguments follow field order; container is the root of the layout.
   */
  protected MainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, BottomNavigationView navView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.navView = navView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so adapters set up through DataBindingUtil also apply here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only valid for a view inflated from R.layout.main_fragment, because bind checks the view
   * against that layout id.
   */
  public static MainFragmentBinding bind(@NonNull View view) {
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
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<MainFragmentBinding>inflateInternal(inflater, R.layout.main_fragment, root, attachToRoot, bindingComponent);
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
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<MainFragmentBinding>inflateInternal(inflater, R.layout.main_fragment, null, false, bindingComponent);
  }

  /**
   * This method receives the target view and all the dependencies
   * needed to inflate the layout.
   *
   * @param view the root view componenet
   * @param bindingComponent databinding components, usually bindingAdapters or converters.
   */
  @Deprecated
  public static MainFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (MainFragmentBinding)bind(bindingComponent, view, R.layout.main_fragment);
  }
}
