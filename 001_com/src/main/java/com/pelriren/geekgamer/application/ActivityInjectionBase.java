/*
 * Abstract type that gathers the activity-level injector interfaces of the app and its modules
 * together with Hilt's activity component and entry-point interfaces, so that one concrete class
 * satisfies all of them. AppComponent's nested ActivityComponent extends it, and
 * ActivityComponentBuilder.build returns this type. Activities therefore reach their injection,
 * view-model factory and fragment-builder methods through it.
 */
package com.pelriren.geekgamer.application;

import com.pelriren.geekgamer.activity.StartActivityListener;
import com.pelriren.geekgamer.floatview.MainActivityInjector;
import com.weltalia.module_configshare.MyConfigActivityInjector;
import com.weltalia.module_login.LoginActivityInjector;
import com.weltalia.module_login.setting.UserSettingInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityInjectionBase implements StartActivityListener, MainActivityInjector,
    MyConfigActivityInjector, LoginActivityInjector, UserSettingInjector, ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    GeneratedComponent {
}
