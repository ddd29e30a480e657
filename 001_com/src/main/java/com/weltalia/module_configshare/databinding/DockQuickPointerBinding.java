/*
 * Gives typed handles to the views of the dock_quick_pointer layout: two parallel sets of
 * controls, one named vision and one named pointer. Each set has a title, a value text, sub and
 * add images, and a seekbar. Callers either inflate the layout through an inflate overload or wrap
 * an inflated tree through bind, and ViewDataBinding then builds the concrete subclass that fills
 * these fields. The overloads without a component argument only add DataBindingUtil's default
 * component and forward.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_configshare.R;

/**
 * Abstract so that the view lookup lives in a subclass; the final fields are fixed after
 * construction.
 */
public abstract class DockQuickPointerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPointerAdd;

  @NonNull
  public final ImageView ivPointerSub;

  @NonNull
  public final ImageView ivVisionAdd;

  @NonNull
  public final ImageView ivVisionSub;

  @NonNull
  public final AppCompatSeekBar pointerSeekbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescTitle;

  @NonNull
  public final TextView tvPointer;

  @NonNull
  public final TextView tvPointerTitle;

  @NonNull
  public final TextView tvVision;

  @NonNull
  public final TextView tvVisionTitle;

  @NonNull
  public final AppCompatSeekBar visionSeekbar;

  /**
   * Parameters are positional and follow the field order. A subclass has to pass the two seekbars,
   * the four images and the six texts in exactly this order, because views of the same type can be
   * swapped without a compile error.
   */
  protected DockQuickPointerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPointerAdd, ImageView ivPointerSub, ImageView ivVisionAdd, ImageView ivVisionSub,
      AppCompatSeekBar pointerSeekbar, TextView tvDesc, TextView tvDescTitle, TextView tvPointer,
      TextView tvPointerTitle, TextView tvVision, TextView tvVisionTitle,
      AppCompatSeekBar visionSeekbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPointerAdd = ivPointerAdd;
    this.ivPointerSub = ivPointerSub;
    this.ivVisionAdd = ivVisionAdd;
    this.ivVisionSub = ivVisionSub;
    this.pointerSeekbar = pointerSeekbar;
    this.tvDesc = tvDesc;
    this.tvDescTitle = tvDescTitle;
    this.tvPointer = tvPointer;
    this.tvPointerTitle = tvPointerTitle;
    this.tvVision = tvVision;
    this.tvVisionTitle = tvVisionTitle;
    this.visionSeekbar = visionSeekbar;
  }

  @NonNull
  public static DockQuickPointerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot with their usual LayoutInflater meaning and adds the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DockQuickPointerBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the inflated tree is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DockQuickPointerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DockQuickPointerBinding>inflateInternal(inflater, R.layout.dock_quick_pointer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DockQuickPointerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot, which gives a detached view tree.
    return ViewDataBinding.<DockQuickPointerBinding>inflateInternal(inflater, R.layout.dock_quick_pointer, null, false, component);
  }

  public static DockQuickPointerBinding bind(@NonNull View view) {
    // Wraps an existing dock_quick_pointer view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DockQuickPointerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, so the result is cast here.
    return (DockQuickPointerBinding)bind(component, view, R.layout.dock_quick_pointer);
  }
}
