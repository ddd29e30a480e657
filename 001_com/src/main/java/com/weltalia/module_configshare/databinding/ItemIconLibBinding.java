/*
 * Holds the item_icon_lib layout's single CircleImageView, ivKey; the layout carries no bindable
 * variables. Every static inflate or bind overload resolves to the same layout id. Each returns
 * the concrete subclass that the data binding runtime creates. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemIconLibBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivKey;

  /**
   * The subclass supplies the image view it found by id. The final field is assigned only here.
   */
  protected ItemIconLibBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivKey = ivKey;
  }

  @NonNull
  public static ItemIconLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller attaches the
    // returned root view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIconLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIconLibBinding>inflateInternal(inflater, R.layout.item_icon_lib, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIconLibBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIconLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view has no parent layout parameters.
    return ViewDataBinding.<ItemIconLibBinding>inflateInternal(inflater, R.layout.item_icon_lib, null, false, component);
  }

  public static ItemIconLibBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIconLibBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_icon_lib inflation.
    return (ItemIconLibBinding)bind(component, view, R.layout.item_icon_lib);
  }
}
