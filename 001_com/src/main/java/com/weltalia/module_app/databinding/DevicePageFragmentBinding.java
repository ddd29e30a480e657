/*
 * Gives typed access to the six text views of the device_page_fragment layout and holds the
 * MainViewModel bound to it. inflate builds the view tree from R.layout.device_page_fragment, and
 * bind wraps an existing one. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. A subclass
 * supplies the located views to the constructor and implements setMainViewModel, through which the
 * model reaches those views.
 */
package com.weltalia.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_app.R;
import com.weltalia.module_app.ui.MainViewModel;

public abstract class DevicePageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAboutDevice;

  @NonNull
  public final TextView tvDiscoverDevice;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvModelTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  /**
   * Returned by getMainViewModel and null until a model is set.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  protected DevicePageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAboutDevice, TextView tvDiscoverDevice, TextView tvModel, TextView tvModelTitle,
      TextView tvName, TextView tvNameTitle) {
    // _localFieldCount goes to the base class. The six views are stored as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAboutDevice = tvAboutDevice;
    this.tvDiscoverDevice = tvDiscoverDevice;
    this.tvModel = tvModel;
    this.tvModelTitle = tvModelTitle;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
  }

  /**
   * Left to the subclass, which decides how the model reaches the views.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static DevicePageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DevicePageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<DevicePageFragmentBinding>inflateInternal(inflater, R.layout.device_page_fragment, null, false, component);
  }

  @NonNull
  public static DevicePageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DevicePageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is also
    // added to root.
    return ViewDataBinding.<DevicePageFragmentBinding>inflateInternal(inflater, R.layout.device_page_fragment, root, attachToRoot, component);
  }

  public static DevicePageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DevicePageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from device_page_fragment, cast from the base-class
    // result.
    return (DevicePageFragmentBinding)bind(component, view, R.layout.device_page_fragment);
  }
}
