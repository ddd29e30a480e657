package com.pelriren.geekgamer.application;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The view model component (Hilt's ViewModelC): its map gives HiltViewModelFactory a provider per
 * view model class name.
 */
public abstract class BaseViewModelHolder implements ViewModelComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
