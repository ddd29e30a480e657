/*
 * inflate builds the network_state layout and wraps its root, together with the error text,
 * progress bar and retry button found by id.
 */
package com.weltalia.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltalia.library_base.R;

/**
 * View references for the network_state layout.
 */
public final class NetworkStateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button retryButton;

  private NetworkStateBinding(@NonNull View rootView, @NonNull TextView errorMsg,
      @NonNull ProgressBar progress, @NonNull Button retryButton) {
    this.rootView = rootView;
    this.errorMsg = errorMsg;
    this.progress = progress;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, supplies layout params for the root even though inflating does not
    // attach it.
    View root = inflater.inflate(R.layout.network_state, parent, false);
    // Attaching needs a non-null parent. With attachToParent false, the caller adds the root
    // later.
    if (attachToParent) {
      parent.addView(root);
    }
    // The three children are looked up under the root, so each id must exist in this layout.
    return new NetworkStateBinding(root, root.findViewById(R.id.errorMsg),
        root.findViewById(R.id.progress), root.findViewById(R.id.retryButton));
  }
}
