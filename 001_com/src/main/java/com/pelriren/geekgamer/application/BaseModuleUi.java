package com.pelriren.geekgamer.application;

import com.weltalia.library_base.base.BaseFragmentInjector;
import com.weltalia.module_app.ui.MainFragmentComponent;
import com.weltalia.module_app.ui.device.DeviceFragmentComponent;
import com.weltalia.module_app.ui.device.deviceOTA.DeviceOTAFragmentComponent;
import com.weltalia.module_app.ui.device.deviceOTA.otalist.OTAListFragmentInjector;
import com.weltalia.module_app.ui.device.deviceinfo.DeviceInfoFragmentInjector;
import com.weltalia.module_app.ui.device.devicepage.DevicePageFragmentInjector;
import com.weltalia.module_app.ui.guide.NewbieGuideFragmentInjector;
import com.weltalia.module_app.ui.guide.NoticeFragmentInjector;
import com.weltalia.module_app.ui.my.MyFragmentInjector;
import com.weltalia.module_app.ui.permission.PermissionFragmentInjector;
import com.weltalia.module_app.ui.resource.ResourceFragmentInjector;
import com.weltalia.module_login.forgetPwd.ForgetPwdInjector;
import com.weltalia.module_login.login.LoginInjector;
import com.weltalia.module_login.register.RegisterInjector;
import com.weltalia.module_login.setting.userInfo.UserInfoInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The fragment component (Hilt's FragmentC): one injector per fragment and the fragments' view
 * model factory.
 */
public abstract class BaseModuleUi implements DeviceOTAFragmentComponent, BaseFragmentInjector,
    MyFragmentInjector, DeviceInfoFragmentInjector, ResourceFragmentInjector, RegisterInjector,
    LoginInjector, DevicePageFragmentInjector, DeviceFragmentComponent, UserInfoInjector,
    NoticeFragmentInjector, ForgetPwdInjector, OTAListFragmentInjector, NewbieGuideFragmentInjector,
    MainFragmentComponent, PermissionFragmentInjector, FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
