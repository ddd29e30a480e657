/*
 * Builds a dependency component for this service on first use and injects the fields of a
 * FloatViewManagerService into the service once, from onCreate. componentManager creates the
 * manager under a lock, and generatedComponent asks that manager for the component. injectIfNeeded
 * casts the component to ServiceInjector and passes this service, cast to FloatViewManagerService,
 * to injectService.
 */
package com.pelriren.geekgamer.service;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class GeneratedServiceBase extends Service implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked first read in componentManager sees a fully built manager.
     */
    private volatile ServiceComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    public final ServiceComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                // Second check inside the lock, so two threads that both saw null create only one
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    protected void injectIfNeeded() {
        // The flag is set before injecting, so any repeated call returns at once and injection
        // happens at most once per instance.
        if (!this.injected) {
            this.injected = true;
            ((ServiceInjector)this.generatedComponent()).injectService((FloatViewManagerService) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    @CallSuper
    public void onCreate() {
        // Injection runs before super.onCreate, so the injected fields are already set when the
        // rest of creation runs.
        this.injectIfNeeded();
        super.onCreate();
    }
}
