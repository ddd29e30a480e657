/*
 * The supplier builds AppComponent on first use, with an ApplicationContextModule wrapping this
 * application, and generatedComponent returns it from the manager. Injection happens in onCreate
 * before Application.onCreate runs.
 */
package com.pelriren.geekgamer.application;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of GeekGamer: holds the app's AppComponent, built on first use, and hands the application
 * to it in onCreate.
 */
public abstract class Hilt_GeekGamer extends Application implements GeneratedComponentManagerHolder {
  /**
   * Makes a second call to hiltInternalInject a no-op, so fields are injected at most once.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return AppComponent.builder().module(new ApplicationContextModule(Hilt_GeekGamer.this)).build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Runs first, so GeekGamer's injected fields are already set when its onCreate continues after
    // its own super call.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((ApplicationInjector) generatedComponent()).inject(UnsafeCasts.<GeekGamer>unsafeCast(this));
    }
  }
}
