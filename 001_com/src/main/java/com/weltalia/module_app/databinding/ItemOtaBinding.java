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

import com.weltalia.module_app.R;

/**
 * Binding for R.layout.item_ota. Each field holds one view from that layout and is set once in the
 * constructor, never null.
 */
public abstract class ItemOtaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final TextView tvUpgradeTag;

  @NonNull
  public final TextView tvVersionInfo;

  @NonNull
  public final TextView tvVersionInfoTitle;

  /**
   * The view arguments come in field order, not in the order of their slots in the bindings array.
   */
  protected ItemOtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitle, TextView tvTitle, TextView tvUpgrade, TextView tvUpgradeTag,
      TextView tvVersionInfo, TextView tvVersionInfoTitle) {
    // The base class must be set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitle = ivTitle;
    this.tvTitle = tvTitle;
    this.tvUpgrade = tvUpgrade;
    this.tvUpgradeTag = tvUpgradeTag;
    this.tvVersionInfo = tvVersionInfo;
    this.tvVersionInfoTitle = tvVersionInfoTitle;
  }

  @NonNull
  public static ItemOtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so any adapters set up through DataBindingUtil also apply to
    // this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only valid for a view inflated from R.layout.item_ota; the layout id passed below is what ties
   * the view to this binding type.
   */
  public static ItemOtaBinding bind(@NonNull View view) {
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
  public static ItemOtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ItemOtaBinding>inflateInternal(inflater, R.layout.item_ota, root, attachToRoot, bindingComponent);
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
  public static ItemOtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemOtaBinding>inflateInternal(inflater, R.layout.item_ota, null, false, bindingComponent);
  }

  /**
   * This method receives the target view and all the dependencies
   * needed to inflate the layout.
   *
   * @param view the root view componenet
   * @param bindingComponent databinding components, usually bindingAdapters or converters.
   */
  @Deprecated
  public static ItemOtaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemOtaBinding)bind(bindingComponent, view, R.layout.item_ota);
  }
}
