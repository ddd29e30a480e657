package com.weltalia.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_app.R;

/**
 * Binding for R.layout.newbie_guide_fragment, with a back button, a title and an image. All three
 * fields are set once in the constructor and never null; the layout has no variables.
 */
public abstract class NewbieGuideFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view arguments follow field order; the base class is set up first.
   */
  protected NewbieGuideFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static NewbieGuideFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so adapters set up through DataBindingUtil also apply here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewbieGuideFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only valid for a view inflated from R.layout.newbie_guide_fragment.
   */
  public static NewbieGuideFragmentBinding bind(@NonNull View view) {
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
  public static NewbieGuideFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<NewbieGuideFragmentBinding>inflateInternal(inflater, R.layout.newbie_guide_fragment, root, attachToRoot, bindingComponent);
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
  public static NewbieGuideFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<NewbieGuideFragmentBinding>inflateInternal(inflater, R.layout.newbie_guide_fragment, null, false, bindingComponent);
  }

  /**
   * This method receives the target view and all the dependencies
   * needed to inflate the layout.
   *
   * @param view the root view componenet
   * @param bindingComponent databinding components, usually bindingAdapters or converters.
   */
  @Deprecated
  public static NewbieGuideFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // bind checks the view against this layout id before building the binding.
    return (NewbieGuideFragmentBinding)bind(bindingComponent, view, R.layout.newbie_guide_fragment);
  }
}
