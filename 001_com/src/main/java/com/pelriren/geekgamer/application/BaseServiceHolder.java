package com.pelriren.geekgamer.application;

import com.pelriren.geekgamer.service.ServiceInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The service component (Hilt's ServiceC), which fills the services' fields.
 */
public abstract class BaseServiceHolder implements ServiceInjector, ServiceComponent,
    GeneratedComponent {
}
