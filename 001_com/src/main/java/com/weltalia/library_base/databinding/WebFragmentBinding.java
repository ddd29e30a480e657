/*
 * Holds direct references to the root view, back icon, title text and WebView of the web_fragment
 * layout, so callers reach them without looking them up again. inflate is the only way to get an
 * instance. It builds the view tree, attaches it if asked, then looks each child up by id once and
 * hands them to the private constructor, which just stores them.
 */
package com.weltalia.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltalia.library_base.R;

/**
 * View references for the web_fragment layout.
 */
public final class WebFragmentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  private WebFragmentBinding(@NonNull View rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and adding the view by hand keeps the returned view as the
    // layout's own root rather than the parent. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.web_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups search only inside root, so each id must exist in web_fragment itself.
    return new WebFragmentBinding(root, root.findViewById(R.id.iv_back),
        root.findViewById(R.id.tv_title), root.findViewById(R.id.webView));
  }
}
