/*
 * Hilt base for LoginActivity: it injects the activity's fields once, when its context becomes
 * available, through a component from a lazily created ActivityComponentManager. It also makes
 * default ViewModel creation go through Hilt's activity factory.
 */
package com.weltalia.module_login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.weltalia.library_base.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that injects LoginActivity's fields once its context becomes available.
 */
public abstract class Hilt_LoginActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the null check in componentManagerLazy sees a manager another thread has fully
   * created.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_LoginActivity() {
    super();

    // The listener is registered in the constructor so it is in place before the context-available
    // callback fires.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public GeneratedComponentManager<?> componentManager() {
    return componentManagerLazy();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerLazy().generatedComponent();
  }

  public final ActivityComponentManager componentManagerLazy() {
    // Double-checked locking: once the manager exists, no lock is taken. The second check stops
    // two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the call, so a repeated callback never injects twice.
      injected=true;
      ((LoginActivityInjector) generatedComponent()).inject(((LoginActivity) UnsafeCasts.unsafeCast((this))));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, which serves view models that Hilt does not provide.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
