/*
 * Holds typed references to the views of the config_shadow_key_edit layout and creates instances
 * either by inflating that layout or by binding a view already inflated from it. The public
 * non-deprecated factories look up the default binding component and pass it to the deprecated
 * overloads. Those overloads hand the layout id to the ViewDataBinding helpers and cast the result
 * to this type. Every view field is final, filled once by the constructor and never reassigned.
 */
package com.weltalia.module_configshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_configshare.R;

public abstract class ConfigShadowKeyEditBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSeekBar alphaSeekbar;

  @NonNull
  public final ImageView ivAlphaRangeAdd;

  @NonNull
  public final ImageView ivAlphaRangeSub;

  @NonNull
  public final ImageView ivSizeRangeAdd;

  @NonNull
  public final ImageView ivSizeRangeSub;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final AppCompatSeekBar sizeSeekbar;

  @NonNull
  public final TextView tvCoordinate;

  @NonNull
  public final TextView tvKeyAlpha;

  @NonNull
  public final TextView tvKeyAlphaTitle;

  @NonNull
  public final TextView tvKeySize;

  @NonNull
  public final TextView tvKeySizeTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views already located by a subclass; _localFieldCount goes to ViewDataBinding, which
   * sizes its observable-field tracking from it.
   */
  protected ConfigShadowKeyEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSeekBar alphaSeekbar, ImageView ivAlphaRangeAdd, ImageView ivAlphaRangeSub,
      ImageView ivSizeRangeAdd, ImageView ivSizeRangeSub, LinearLayout llRoot,
      AppCompatSeekBar sizeSeekbar, TextView tvCoordinate, TextView tvKeyAlpha,
      TextView tvKeyAlphaTitle, TextView tvKeySize, TextView tvKeySizeTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alphaSeekbar = alphaSeekbar;
    this.ivAlphaRangeAdd = ivAlphaRangeAdd;
    this.ivAlphaRangeSub = ivAlphaRangeSub;
    this.ivSizeRangeAdd = ivSizeRangeAdd;
    this.ivSizeRangeSub = ivSizeRangeSub;
    this.llRoot = llRoot;
    this.sizeSeekbar = sizeSeekbar;
    this.tvCoordinate = tvCoordinate;
    this.tvKeyAlpha = tvKeyAlpha;
    this.tvKeyAlphaTitle = tvKeyAlphaTitle;
    this.tvKeySize = tvKeySize;
    this.tvKeySizeTitle = tvKeySizeTitle;
    this.tvTitle = tvTitle;
  }

  public static ConfigShadowKeyEditBinding bind(@NonNull View view) {
    // The default component is read at call time, so this uses whatever
    // DataBindingUtil.setDefaultComponent last set, or null if nothing was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfigShadowKeyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same delegation as bind(View): the default component is fetched here and the layout id is
    // supplied by the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigShadowKeyEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the helper which layout the view must belong to; the cast holds only if
    // the helper builds this class's concrete subclass for that id.
    return (ConfigShadowKeyEditBinding) bind(component, view, R.layout.config_shadow_key_edit);
  }

  @Deprecated
  @NonNull
  public static ConfigShadowKeyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent; when false, parent only
    // supplies layout parameters for the root.
    return (ConfigShadowKeyEditBinding) inflateInternal(inflater, R.layout.config_shadow_key_edit, parent, attachToParent, component);
  }

  @NonNull
  public static ConfigShadowKeyEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigShadowKeyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root's layout_ attributes are not resolved
    // against any container until the view is added somewhere.
    return (ConfigShadowKeyEditBinding) inflateInternal(inflater, R.layout.config_shadow_key_edit, null, false, component);
  }
}
