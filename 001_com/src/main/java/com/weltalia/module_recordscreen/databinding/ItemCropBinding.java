/*
 * Gives typed access to the item_crop layout's root and to one nullable Bitmap variable. A caller
 * gets an instance from an inflate overload or from bind, then calls setBitmap. The concrete
 * subclass stores that value in mBitmap and schedules the view update, and getBitmap reads the
 * same field back.
 */
package com.weltalia.module_recordscreen.databinding;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_recordscreen.R;

/**
 * View references for the item_crop layout, plus its bitmap variable.
 */
public abstract class ItemCropBinding extends ViewDataBinding {
  @Bindable
  protected Bitmap mBitmap;

  protected ItemCropBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBitmap(@Nullable Bitmap bitmap);

  @Nullable
  public Bitmap getBitmap() {
    return mBitmap;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters, and the caller must add the returned view itself.
   */
  @NonNull
  public static ItemCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCropBinding>inflateInternal(inflater, R.layout.item_crop, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no container layout parameters until the caller adds
   * it somewhere.
   */
  @NonNull
  public static ItemCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCropBinding>inflateInternal(inflater, R.layout.item_crop, null, false, component);
  }

  /**
   * Expects a view inflated from item_crop, and casts the library's result to this type.
   */
  public static ItemCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCropBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCropBinding)bind(component, view, R.layout.item_crop);
  }
}
