/*
 * Wraps the activity_login layout for view binding. inflate builds the view tree with no parent
 * and the private constructor keeps its root, which getRoot returns. No child views are exposed;
 * only the root is stored.
 */
package com.weltalia.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.weltalia.module_login.R;

/**
 * View references for the activity_login layout.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityLoginBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root's layout_ attributes are not applied
    // until the caller attaches it.
    View root = inflater.inflate(R.layout.activity_login, null, false);
    return new ActivityLoginBinding(root);
  }
}
