/*
 * Exposes the views of the screen_menu layout as typed final fields: one seek bar and nine text
 * views. Static factories either inflate that layout or wrap a view that is already inflated.
 * Every factory goes through ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.screen_menu. The data binding runtime then builds the concrete subclass, which finds
 * the views and passes them to the protected constructor.
 */
package com.weltalia.module_recordscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_recordscreen.R;

public abstract class ScreenMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSeekBar sbThresh;

  @NonNull
  public final TextView tvButt;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvGrip;

  @NonNull
  public final TextView tvGun;

  @NonNull
  public final TextView tvMirror;

  @NonNull
  public final TextView tvMuzzle;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvSight;

  @NonNull
  public final TextView tvThresh;

  /**
   * Stores the references in the parameter order the subclass supplies them. Most parameters share
   * the TextView type, so a reordering still compiles but binds the wrong views.
   */
  protected ScreenMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSeekBar sbThresh, TextView tvButt, TextView tvClear, TextView tvGrip, TextView tvGun,
      TextView tvMirror, TextView tvMuzzle, TextView tvShow, TextView tvSight, TextView tvThresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbThresh = sbThresh;
    this.tvButt = tvButt;
    this.tvClear = tvClear;
    this.tvGrip = tvGrip;
    this.tvGun = tvGun;
    this.tvMirror = tvMirror;
    this.tvMuzzle = tvMuzzle;
    this.tvShow = tvShow;
    this.tvSight = tvSight;
    this.tvThresh = tvThresh;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated tree is added to root;
   * otherwise root, if given, only supplies layout parameters.
   */
  @NonNull
  public static ScreenMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenMenuBinding>inflateInternal(inflater, R.layout.screen_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ScreenMenuBinding>inflateInternal(inflater, R.layout.screen_menu, null, false, component);
  }

  /**
   * Wraps a view already inflated from screen_menu, using the default component; the cast in the
   * overload below relies on the view coming from that layout.
   */
  public static ScreenMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScreenMenuBinding)bind(component, view, R.layout.screen_menu);
  }
}
