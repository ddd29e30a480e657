/*
 * Gives typed access to the ota_list_fragment views: a back ImageView, a RecyclerView and two
 * TextViews. A subclass resolves the views and passes them to the constructor, which stores each
 * one in a final field. The factories without a component pass DataBindingUtil's default one, and
 * all of them resolve R.layout.ota_list_fragment.
 */
package com.weltalia.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltalia.module_app.R;

/**
 * View references for the ota_list_fragment layout.
 */
public abstract class OtaListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are positional. tvExperience and tvTitle share a type, so swapping them compiles
   * but stores the wrong views.
   */
  protected OtaListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView recyclerView, TextView tvExperience, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvExperience = tvExperience;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static OtaListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtaListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OtaListFragmentBinding>inflateInternal(inflater, R.layout.ota_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OtaListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtaListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached.
    return ViewDataBinding.<OtaListFragmentBinding>inflateInternal(inflater, R.layout.ota_list_fragment, null, false, component);
  }

  public static OtaListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtaListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from ota_list_fragment; the result is cast to this type.
    return (OtaListFragmentBinding)bind(component, view, R.layout.ota_list_fragment);
  }
}
