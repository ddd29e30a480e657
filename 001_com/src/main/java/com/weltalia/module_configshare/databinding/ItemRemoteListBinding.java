/*
 * Holds typed references to the six views of the item_remote_list layout and one bindable
 * ConfigItem. It also offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the item_remote_list layout id. The overloads that take no component
 * pass DataBindingUtil.getDefaultComponent(). Writes to the item go through the abstract
 * setConfigItem, whose subclass marks the binding dirty and schedules a rebind.
 */
package com.weltalia.module_configshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_configshare.R;
import com.weltalia.module_configshare.model.ConfigItem;

public abstract class ItemRemoteListBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbConfig;

  @NonNull
  public final ConstraintLayout cbConfigItem;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final AppCompatTextView tvKeyType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @Bindable
  protected ConfigItem mConfigItem;

  /**
   * The view arguments arrive already cast from the subclass's mapped view array. _localFieldCount
   * is the number of observable fields the subclass tracks.
   */
  protected ItemRemoteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbConfig, ConstraintLayout cbConfigItem, TextView tvDesc,
      AppCompatTextView tvKeyType, TextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbConfig = cbConfig;
    this.cbConfigItem = cbConfigItem;
    this.tvDesc = tvDesc;
    this.tvKeyType = tvKeyType;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * Implementations accept null, store the item, set its dirty bit and request a rebind.
   */
  public abstract void setConfigItem(@Nullable ConfigItem configItem);

  @Nullable
  public ConfigItem getConfigItem() {
    return mConfigItem;
  }

  @NonNull
  public static ItemRemoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned view is not
   * added to it.
   */
  @Deprecated
  @NonNull
  public static ItemRemoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRemoteListBinding>inflateInternal(inflater, R.layout.item_remote_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRemoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRemoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the inflated root gets no parent layout parameters.
    return ViewDataBinding.<ItemRemoteListBinding>inflateInternal(inflater, R.layout.item_remote_list, null, false, component);
  }

  public static ItemRemoteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRemoteListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_remote_list layout.
    return (ItemRemoteListBinding)bind(component, view, R.layout.item_remote_list);
  }
}
