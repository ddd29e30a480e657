/*
 * Gives typed access to the screen_box_adjust layout: a ConstraintLayout, a TextView and four
 * plain Views, plus the inherited root. The protected constructor stores each view once in a final
 * field, so a binding keeps pointing at the views it was built from. The inflate and bind
 * overloads hand R.layout.screen_box_adjust to the library, and a concrete subclass supplies the
 * views.
 */
package com.weltalia.module_recordscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_recordscreen.R;

/**
 * View references for the screen_box_adjust layout.
 */
public abstract class ScreenBoxAdjustBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBox;

  @NonNull
  public final TextView tvBox;

  @NonNull
  public final View vb;

  @NonNull
  public final View vl;

  @NonNull
  public final View vr;

  @NonNull
  public final View vt;

  /**
   * Subclasses must pass the views in exactly this order. vb, vl, vr and vt share the type View,
   * so swapping two of them still compiles but wires the wrong view to each field.
   */
  protected ScreenBoxAdjustBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBox, TextView tvBox, View vb, View vl, View vr, View vt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBox = clBox;
    this.tvBox = tvBox;
    this.vb = vb;
    this.vl = vl;
    this.vr = vr;
    this.vt = vt;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned view.
   */
  @NonNull
  public static ScreenBoxAdjustBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenBoxAdjustBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenBoxAdjustBinding>inflateInternal(inflater, R.layout.screen_box_adjust, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters until it is added.
   */
  @NonNull
  public static ScreenBoxAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenBoxAdjustBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ScreenBoxAdjustBinding>inflateInternal(inflater, R.layout.screen_box_adjust, null, false, component);
  }

  /**
   * Works on a view already inflated from screen_box_adjust, and casts the library's result to
   * this type.
   */
  public static ScreenBoxAdjustBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenBoxAdjustBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScreenBoxAdjustBinding)bind(component, view, R.layout.screen_box_adjust);
  }
}
