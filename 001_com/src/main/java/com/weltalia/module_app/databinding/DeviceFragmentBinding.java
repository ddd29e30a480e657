/*
 * Declares the binding for the device_fragment layout and holds final references to its notice
 * cards, permission, handle and activation rows, game list, pager, indicator and debug text. It
 * also holds a bindable MainViewModel variable. The constructor only stores views that
 * DeviceFragmentBindingImpl has already resolved from the layout. setMainViewModel is left to that
 * subclass, which turns the model's LiveData into visibility and text updates. The static inflate
 * and bind overloads that take no component fill in DataBindingUtil's default component and
 * forward to the deprecated overloads, which all pass R.layout.device_fragment.
 */
package com.weltalia.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.weltalia.library_base.ui.weidget.CircleIndicatorView;
import com.weltalia.library_base.ui.weidget.ViewPager2Container;
import com.weltalia.module_app.R;
import com.weltalia.module_app.ui.MainViewModel;

public abstract class DeviceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clActive;

  @NonNull
  public final ConstraintLayout clNotic;

  @NonNull
  public final ConstraintLayout clNotic2;

  @NonNull
  public final ConstraintLayout clPermission;

  @NonNull
  public final ConstraintLayout clStandardHandle;

  @NonNull
  public final CircleIndicatorView indicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvActiveDesc;

  @NonNull
  public final TextView tvActiveGo;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddGame;

  @NonNull
  public final TextView tvAiModel;

  @NonNull
  public final AppCompatTextView tvDebug;

  @NonNull
  public final TextView tvIcpFiling;

  @NonNull
  public final TextView tvMyGame;

  @NonNull
  public final TextView tvNoticDesc;

  @NonNull
  public final TextView tvNoticDesc2;

  @NonNull
  public final TextView tvNoticTitle;

  @NonNull
  public final TextView tvNoticTitle2;

  @NonNull
  public final TextView tvPermissionDesc;

  @NonNull
  public final TextView tvPermissionGo;

  @NonNull
  public final TextView tvStandardHandleDesc;

  @NonNull
  public final TextView tvStandardHandleGo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ViewPager2Container viewPagerContainer;

  /**
   * Written only by the subclass's setMainViewModel, which then reports BR.viewModel through
   * notifyPropertyChanged; it stays null until a model is set.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * _localFieldCount is the number of observable slots; DeviceFragmentBindingImpl passes 3, one
   * for each watched LiveData. Most parameters share the TextView type, so the subclass's argument
   * order must match this list exactly. Swapping two arguments still compiles but sends text to
   * the wrong view. For example, clActive comes first here even though it sits in slot 22.
   */
  protected DeviceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clActive, ConstraintLayout clNotic, ConstraintLayout clNotic2,
      ConstraintLayout clPermission, ConstraintLayout clStandardHandle,
      CircleIndicatorView indicator, RecyclerView recyclerView, TextView tvActiveDesc,
      TextView tvActiveGo, TextView tvAdd, TextView tvAddGame, TextView tvAiModel,
      AppCompatTextView tvDebug, TextView tvIcpFiling, TextView tvMyGame, TextView tvNoticDesc,
      TextView tvNoticDesc2, TextView tvNoticTitle, TextView tvNoticTitle2,
      TextView tvPermissionDesc, TextView tvPermissionGo, TextView tvStandardHandleDesc,
      TextView tvStandardHandleGo, TextView tvTitle, ViewPager2 viewPager,
      ViewPager2Container viewPagerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clActive = clActive;
    this.clNotic = clNotic;
    this.clNotic2 = clNotic2;
    this.clPermission = clPermission;
    this.clStandardHandle = clStandardHandle;
    this.indicator = indicator;
    this.recyclerView = recyclerView;
    this.tvActiveDesc = tvActiveDesc;
    this.tvActiveGo = tvActiveGo;
    this.tvAdd = tvAdd;
    this.tvAddGame = tvAddGame;
    this.tvAiModel = tvAiModel;
    this.tvDebug = tvDebug;
    this.tvIcpFiling = tvIcpFiling;
    this.tvMyGame = tvMyGame;
    this.tvNoticDesc = tvNoticDesc;
    this.tvNoticDesc2 = tvNoticDesc2;
    this.tvNoticTitle = tvNoticTitle;
    this.tvNoticTitle2 = tvNoticTitle2;
    this.tvPermissionDesc = tvPermissionDesc;
    this.tvPermissionGo = tvPermissionGo;
    this.tvStandardHandleDesc = tvStandardHandleDesc;
    this.tvStandardHandleGo = tvStandardHandleGo;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
    this.viewPagerContainer = viewPagerContainer;
  }

  /**
   * The implementation stores the model, marks every expression group dirty and schedules a
   * rebind, so the views change on the next pass, not during this call.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    // Returns null until setMainViewModel has been called, or after it is called with null.
    return mMainViewModel;
  }

  @NonNull
  public static DeviceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the returned view has no parent and the caller
    // must attach it, for example by returning it from a fragment's view creation.
    return ViewDataBinding.<DeviceFragmentBinding>inflateInternal(inflater, R.layout.device_fragment, null, false, component);
  }

  @NonNull
  public static DeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the view is also added to root; layout
    // params come from root when it is given.
    return ViewDataBinding.<DeviceFragmentBinding>inflateInternal(inflater, R.layout.device_fragment, root, attachToRoot, component);
  }

  public static DeviceFragmentBinding bind(@NonNull View view) {
    // Used when the device_fragment view already exists, for example when it was inflated
    // elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from device_fragment; with another layout, the base
    // bind does not yield a DeviceFragmentBinding.
    return (DeviceFragmentBinding)bind(component, view, R.layout.device_fragment);
  }
}
