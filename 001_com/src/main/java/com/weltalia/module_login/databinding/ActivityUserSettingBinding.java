/*
 * Wraps the activity_user_setting layout for view binding. inflate creates the tree with no
 * parent, and the private constructor keeps only its root for getRoot. No child view references
 * are held.
 */
package com.weltalia.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.weltalia.module_login.R;

/**
 * View references for the activity_user_setting layout.
 */
public final class ActivityUserSettingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityUserSettingBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied here.
    View root = inflater.inflate(R.layout.activity_user_setting, null, false);
    return new ActivityUserSettingBinding(root);
  }
}
