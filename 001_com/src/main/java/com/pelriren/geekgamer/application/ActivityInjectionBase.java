package com.pelriren.geekgamer.application;

import com.pelriren.geekgamer.activity.StartActivityListener;
import com.pelriren.geekgamer.floatview.MainActivityInjector;
import com.weltalia.module_configshare.MyConfigActivityInjector;
import com.weltalia.module_login.LoginActivityInjector;
import com.weltalia.module_login.setting.UserSettingInjector;

/**
 * Gathers every per-activity injector interface, so a single ActivityComponent can serve
 * StartActivity, MainActivity, MyConfigActivity, LoginActivity and UserSettingActivity.
 */
public abstract class ActivityInjectionBase implements StartActivityListener, MainActivityInjector,
    MyConfigActivityInjector, LoginActivityInjector, UserSettingInjector, r3.a_2,
    dagger.hilt.android.internal.lifecycle.a_2.a_3,
    dagger.hilt.android.internal.lifecycle.c_2, dagger.hilt.android.internal.managers.e.a_2,
    w3.a_2 {
}
