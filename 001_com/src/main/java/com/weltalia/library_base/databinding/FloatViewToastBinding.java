/*
 * inflate builds the float_view_toast layout and wraps its root and its tv_content text view.
 */
package com.weltalia.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.weltalia.library_base.R;

/**
 * View references for the float_view_toast layout: the overlay toast's root and its text.
 */
public final class FloatViewToastBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvContent;

  private FloatViewToastBinding(@NonNull View rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatViewToastBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied and the view is left
    // unattached; the caller adds it to a window or container.
    View root = inflater.inflate(R.layout.float_view_toast, null, false);
    return new FloatViewToastBinding(root, root.findViewById(R.id.tv_content));
  }
}
