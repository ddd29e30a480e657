/*
 * Gives typed access to the notice_fragment views, a back ImageView and three TextViews, and
 * creates bindings for that layout. A subclass maps the views and passes them to the constructor,
 * which stores each one in a final field. The overloads without a component pass DataBindingUtil's
 * default one, and every factory resolves R.layout.notice_fragment.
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

import com.weltalia.module_app.R;

/**
 * View references for the notice_fragment layout.
 */
public abstract class NoticeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are positional, and tvContent, tvNotice and tvTitle share one type. A caller that
   * swaps two of them still compiles but fills the fields with the wrong views.
   */
  protected NoticeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvContent, TextView tvNotice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvContent = tvContent;
    this.tvNotice = tvNotice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static NoticeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoticeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoticeFragmentBinding>inflateInternal(inflater, R.layout.notice_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NoticeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoticeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached.
    return ViewDataBinding.<NoticeFragmentBinding>inflateInternal(inflater, R.layout.notice_fragment, null, false, component);
  }

  public static NoticeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoticeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from notice_fragment; the result is cast to this type.
    return (NoticeFragmentBinding)bind(component, view, R.layout.notice_fragment);
  }
}
