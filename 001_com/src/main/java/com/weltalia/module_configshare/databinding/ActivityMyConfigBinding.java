/*
 * Declares typed references to the views of the activity_my_config layout and the bindable
 * MyConfigViewModel variable. It also provides static factories that either inflate that layout or
 * bind an existing view to it. Each public field is assigned once in the constructor from views
 * that a subclass has already located. Callers therefore reach the toolbar, the local and remote
 * config panels, their RecyclerViews and their action buttons without looking them up. Setting the
 * ViewModel is abstract so that the subclass can mark its bindings dirty and schedule a rebind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltalia.module_configshare.MyConfigViewModel;
import com.weltalia.module_configshare.R;

public abstract class ActivityMyConfigBinding extends ViewDataBinding {
  /**
   * Fields come in local and remote pairs: each panel has a LinearLayout, a RecyclerView, an icon,
   * a label and a set of action TextViews.
   */
  public final ConstraintLayout clToolbar;

  public final ImageView ivBack;

  public final ImageView ivLocal;

  public final ImageView ivRemote;

  public final LinearLayout llLocalConfig;

  public final LinearLayout llNotice;

  public final LinearLayout llRemoteConfig;

  public final RecyclerView rvConfigLocal;

  public final RecyclerView rvConfigRemote;

  public final RecyclerView rvGameList;

  public final TextView tvImport;

  public final TextView tvLocal;

  public final TextView tvLocalAll;

  public final TextView tvLocalCancel;

  public final TextView tvLocalDel;

  public final TextView tvLocalEdit;

  public final TextView tvLocalShare;

  public final TextView tvLocalUpload;

  public final TextView tvNotice;

  public final TextView tvRemote;

  public final TextView tvRemoteAll;

  public final TextView tvRemoteCancel;

  public final TextView tvRemoteDel;

  public final TextView tvRemoteDownload;

  public final TextView tvRemoteEdit;

  public final TextView tvRemoteShare;

  public final TextView tvTitle;

  /**
   * Written by the subclass's setter and read by getConfigViewModel(); it stays null until a model
   * is set.
   */
  @Bindable
  protected MyConfigViewModel mConfigViewModel;

  /**
   * Receives the located views in the fixed order of the parameter list and stores each one.
   * _localFieldCount tells the base ViewDataBinding how many observable fields the subclass will
   * track.
   */
  protected ActivityMyConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clToolbar, ImageView ivBack, ImageView ivLocal, ImageView ivRemote,
      LinearLayout llLocalConfig, LinearLayout llNotice, LinearLayout llRemoteConfig,
      RecyclerView rvConfigLocal, RecyclerView rvConfigRemote, RecyclerView rvGameList,
      TextView tvImport, TextView tvLocal, TextView tvLocalAll, TextView tvLocalCancel,
      TextView tvLocalDel, TextView tvLocalEdit, TextView tvLocalShare, TextView tvLocalUpload,
      TextView tvNotice, TextView tvRemote, TextView tvRemoteAll, TextView tvRemoteCancel,
      TextView tvRemoteDel, TextView tvRemoteDownload, TextView tvRemoteEdit,
      TextView tvRemoteShare, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.ivLocal = ivLocal;
    this.ivRemote = ivRemote;
    this.llLocalConfig = llLocalConfig;
    this.llNotice = llNotice;
    this.llRemoteConfig = llRemoteConfig;
    this.rvConfigLocal = rvConfigLocal;
    this.rvConfigRemote = rvConfigRemote;
    this.rvGameList = rvGameList;
    this.tvImport = tvImport;
    this.tvLocal = tvLocal;
    this.tvLocalAll = tvLocalAll;
    this.tvLocalCancel = tvLocalCancel;
    this.tvLocalDel = tvLocalDel;
    this.tvLocalEdit = tvLocalEdit;
    this.tvLocalShare = tvLocalShare;
    this.tvLocalUpload = tvLocalUpload;
    this.tvNotice = tvNotice;
    this.tvRemote = tvRemote;
    this.tvRemoteAll = tvRemoteAll;
    this.tvRemoteCancel = tvRemoteCancel;
    this.tvRemoteDel = tvRemoteDel;
    this.tvRemoteDownload = tvRemoteDownload;
    this.tvRemoteEdit = tvRemoteEdit;
    this.tvRemoteShare = tvRemoteShare;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the model and request a rebind so the views reflect it. Null is
   * accepted.
   */
  public abstract void setConfigViewModel(@Nullable MyConfigViewModel configViewModel);

  @Nullable
  public MyConfigViewModel getConfigViewModel() {
    return mConfigViewModel;
  }

  @NonNull
  public static ActivityMyConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates with no parent, so the returned root is
    // attached to nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates R.layout.activity_my_config with a null root and attachToRoot false. The given
    // component is the one binding adapters are looked up on.
    return ViewDataBinding.<ActivityMyConfigBinding>inflateInternal(inflater, R.layout.activity_my_config, null, false, component);
  }

  @NonNull
  public static ActivityMyConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the variant below but with the default component. When attachToRoot is true, the
    // inflated hierarchy is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant ends here or in the null-root variant above, each with the same layout
    // id.
    return ViewDataBinding.<ActivityMyConfigBinding>inflateInternal(inflater, R.layout.activity_my_config, root, attachToRoot, component);
  }

  public static ActivityMyConfigBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the base class can build the matching binding for the view. The
    // cast relies on the view having come from activity_my_config.
    return (ActivityMyConfigBinding)bind(component, view, R.layout.activity_my_config);
  }
}
