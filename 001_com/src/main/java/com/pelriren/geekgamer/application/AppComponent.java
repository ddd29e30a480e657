package com.pelriren.geekgamer.application;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.pelriren.geekgamer.activity.StartActivity;
import com.pelriren.geekgamer.service.FloatViewManagerService;
import com.pelriren.geekgamer.service.ServiceFieldInjector;
import com.pelriren.geekgamer.floatview.MainActivity;
import com.weltalia.library_base.base.BaseFragment;
import com.weltalia.library_base.db.AppDatabase;
import com.weltalia.module_app.ui.MainFragment;
import com.weltalia.module_app.ui.MainViewModel;
import com.weltalia.module_app.ui.MainViewModelKeyProvider;
import com.weltalia.module_app.ui.appinfo.AppInfoViewModel;
import com.weltalia.module_app.ui.appinfo.AppInfoViewModelKeyProvider;
import com.weltalia.module_app.ui.device.DeviceFragment;
import com.weltalia.module_app.ui.device.DeviceViewModel;
import com.weltalia.module_app.ui.device.DeviceViewModelKeyProvider;
import com.weltalia.module_app.ui.device.deviceOTA.DeviceOTAFragment;
import com.weltalia.module_app.ui.device.deviceOTA.DeviceOTAViewModel;
import com.weltalia.module_app.ui.device.deviceOTA.DeviceOTAViewModelKeyProvider;
import com.weltalia.module_app.ui.device.deviceOTA.otaDialog.OTADialogViewModel;
import com.weltalia.module_app.ui.device.deviceOTA.otaDialog.OTADialogViewModelKey;
import com.weltalia.module_app.ui.device.deviceOTA.otalist.OTAListFragment;
import com.weltalia.module_app.ui.device.deviceinfo.DeviceInfoFragment;
import com.weltalia.module_app.ui.device.devicepage.DevicePageFragment;
import com.weltalia.module_app.ui.guide.NewbieGuideFragment;
import com.weltalia.module_app.ui.guide.NoticeFragment;
import com.weltalia.module_app.ui.my.MyFragment;
import com.weltalia.module_app.ui.my.MyViewModel;
import com.weltalia.module_app.ui.my.MyViewModelKey;
import com.weltalia.module_app.ui.permission.PermissionFragment;
import com.weltalia.module_app.ui.permission.PermissionViewModel;
import com.weltalia.module_app.ui.permission.PermissionViewModelKey;
import com.weltalia.module_app.ui.resource.ResourceFragment;
import com.weltalia.module_app.ui.resource.ResourceViewModel;
import com.weltalia.module_app.ui.resource.ResourceViewModelKey;
import com.weltalia.module_app.ui.viewModel.AliYunV4ViewModel;
import com.weltalia.module_app.ui.viewModel.AliYunV4ViewModelKey;
import com.weltalia.module_app.ui.viewModel.OfficialConfigViewModel;
import com.weltalia.module_app.ui.viewModel.OfficialConfigViewModelKey;
import com.weltalia.module_configshare.MyConfigActivity;
import com.weltalia.module_configshare.MyConfigViewModel;
import com.weltalia.module_configshare.MyConfigViewModelKey;
import com.weltalia.module_login.LoginActivity;
import com.weltalia.module_login.forgetPwd.ForgetPwdFragment;
import com.weltalia.module_login.forgetPwd.ForgetPwdViewModel;
import com.weltalia.module_login.forgetPwd.ForgetPwdViewModelKeyProvider;
import com.weltalia.module_login.login.LoginFragment;
import com.weltalia.module_login.login.LoginViewModel;
import com.weltalia.module_login.login.LoginViewModelKeyProvider;
import com.weltalia.module_login.register.RegisterFragment;
import com.weltalia.module_login.register.RegisterViewModel;
import com.weltalia.module_login.register.RegisterViewModelKeyProvider;
import com.weltalia.module_login.setting.UserSettingActivity;
import com.weltalia.module_login.setting.userInfo.UserInfoFragment;
import com.weltalia.module_login.setting.userInfo.logout.CloseAccountViewModel;
import com.weltalia.module_login.setting.userInfo.logout.CloseAccountViewModelKeyProvider;
import com.weltalia.module_login.setting.userInfo.nick.SetNickViewModel;
import com.weltalia.module_login.setting.userInfo.nick.SetNickViewModelKeyProvider;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import di.provider.AddressDaoProvider;
import di.provider.ApiRetrofitFactory;
import di.provider.ApiServiceFactory;
import di.provider.CartDaoProvider;
import di.provider.CommentDaoProvider;
import di.provider.CouponDaoProvider;
import di.provider.DatabaseFactory;
import di.provider.DownloadRetrofitFactory;
import di.provider.FavoriteDaoProvider;
import di.provider.FifthServiceFactory;
import di.provider.FourthServiceFactory;
import di.provider.HistoryDaoProvider;
import di.provider.LoggingInterceptorFactory;
import di.provider.OkHttpClientFactory;
import di.provider.OrderDaoProvider;
import di.provider.ProductDaoProvider;
import di.provider.RetrofitFactoryAlt;
import di.provider.SecondServiceFactory;
import di.provider.ThirdServiceFactory;
import di.provider.UserDaoProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppComponent extends BaseActivityComponent {
  // Set once by the constructor. Every case that needs a module-derived value (the database and
  // several view models) passes it through v3.b_2.a.
  private final v3.a_2 module;

  // Given to every SwitchingProvider so its cases can read the fields assigned in initialize.
  private final AppComponent self = this;

  private y3.a_2<AppDatabase> appDatabase;

  private y3.a_2<com.weltalia.library_base.db.MacroComboDao> dbProvider;

  private y3.a_2<HttpLoggingInterceptor> loggingInterceptor;

  private y3.a_2<OkHttpClient> okHttpClient;

  // Three Retrofit fields (ids 3, 9, 12) are all built on the same okHttpClient field.
  // retrofitProvider serves ApiService and AppInfoApi, retrofitProvider2 serves UserApi and
  // ConfigApi, and retrofitProvider3 serves OtaApi.
  private y3.a_2<Retrofit> retrofitProvider;

  private y3.a_2<remote.ApiService> apiProvider;

  private y3.a_2<remote.AppInfoApi> repositoryProvider;

  private y3.a_2<com.weltalia.library_base.db.AppInfoDao> accountDbProvider;

  private y3.a_2<Retrofit> retrofitProvider2;

  private y3.a_2<user.UserApi> loginApiProvider;

  private y3.a_2<com.weltalia.library_base.db.UserDao> userDbProvider;

  private y3.a_2<Retrofit> retrofitProvider3;

  private y3.a_2<remote.OtaApi> deviceRepoProvider;

  private y3.a_2<config.ConfigApi> otaRepoProvider;

  private y3.a_2<com.weltalia.library_base.db.OfficialConfigDao> deviceDbProvider;

  private y3.a_2<com.weltalia.library_base.db.UserConfigDao> configDbProvider;

  private y3.a_2<com.weltalia.library_base.db.MacroDao> settingsDbProvider;

  private y3.a_2<com.weltalia.library_base.db.RecordMacroDao> noticeDbProvider;

  private y3.a_2<com.weltalia.library_base.db.MacroRecordDao> resourceDbProvider;

  private y3.a_2<com.weltalia.library_base.db.MacroRecordConfigDao> gameDbProvider;

  // initialize assigns every provider field before the constructor returns, so no case sees a null
  // field once the component is handed out.
  private AppComponent(v3.a_2 module) {
    this.module = module;
    initialize(module);

  }

  public static Builder builder() {
    return new Builder();
  }

  // The list keeps each dependency ahead of the fields whose cases read it. For example
  // appDatabase (id 1) comes before dbProvider (id 0), and loggingInterceptor (5) before
  // okHttpClient (4), before retrofitProvider (3), before apiProvider (2). Ids are case numbers in
  // SwitchingProvider.get, not positions in this list.
  @SuppressWarnings("unchecked")
  private void initialize(final v3.a_2 module) {
    this.appDatabase = x3.b_2.a(new SwitchingProvider<AppDatabase>(self, 1));
    this.dbProvider = x3.b_2.a(new SwitchingProvider<com.weltalia.library_base.db.MacroComboDao>(self, 0));
    this.loggingInterceptor = x3.b_2.a(new SwitchingProvider<HttpLoggingInterceptor>(self, 5));
    this.okHttpClient = x3.b_2.a(new SwitchingProvider<OkHttpClient>(self, 4));
    this.retrofitProvider = x3.b_2.a(new SwitchingProvider<Retrofit>(self, 3));
    this.apiProvider = x3.b_2.a(new SwitchingProvider<remote.ApiService>(self, 2));
    this.repositoryProvider = x3.b_2.a(new SwitchingProvider<remote.AppInfoApi>(self, 6));
    this.accountDbProvider = x3.b_2.a(new SwitchingProvider<com.weltalia.library_base.db.AppInfoDao>(self, 7));
    this.retrofitProvider2 = x3.b_2.a(new SwitchingProvider<Retrofit>(self, 9));
    this.loginApiProvider = x3.b_2.a(new SwitchingProvider<user.UserApi>(self, 8));
    this.userDbProvider = x3.b_2.a(new SwitchingProvider<com.weltalia.library_base.db.UserDao>(self, 10));
    this.retrofitProvider3 = x3.b_2.a(new SwitchingProvider<Retrofit>(self, 12));
    this.deviceRepoProvider = x3.b_2.a(new SwitchingProvider<remote.OtaApi>(self, 11));
    this.otaRepoProvider = x3.b_2.a(new SwitchingProvider<config.ConfigApi>(self, 13));
    this.deviceDbProvider = x3.b_2.a(new SwitchingProvider<com.weltalia.library_base.db.OfficialConfigDao>(self, 14));
    this.configDbProvider = x3.b_2.a(new SwitchingProvider<com.weltalia.library_base.db.UserConfigDao>(self, 15));
    this.settingsDbProvider = x3.b_2.a(new SwitchingProvider<com.weltalia.library_base.db.MacroDao>(self, 16));
    this.noticeDbProvider = x3.b_2.a(new SwitchingProvider<com.weltalia.library_base.db.RecordMacroDao>(self, 17));
    this.resourceDbProvider = x3.b_2.a(new SwitchingProvider<com.weltalia.library_base.db.MacroRecordDao>(self, 18));
    this.gameDbProvider = x3.b_2.a(new SwitchingProvider<com.weltalia.library_base.db.MacroRecordConfigDao>(self, 19));
  }

  // Takes no action; no field of the application instance is set here.
  @Override
  public void inject(GeekGamer geekGamer) {
  }

  // Each call returns a fresh builder, and each built retained component shares this root.
  @Override
  public u3.b_2 d() {
    return new ActivityRetainedComponentBuilder(self);
  }

  // Each call returns a fresh builder; every service component built from it reads this root's
  // fields.
  @Override
  public u3.d a() {
    return new ServiceComponentBuilder(self);
  }

  // Always an empty, immutable set, so this component contributes no Boolean entries.
  @Override
  public Set<Boolean> c() {
    return Collections.<Boolean>emptySet();
  }

  // module must be supplied before build(), and calling module() twice keeps the last value.
  // build() hands the value and v3.a_2.class to x3.d.a before constructing the component.
  public static final class Builder {
    private v3.a_2 module;

    private Builder() {
    }

    public Builder module(v3.a_2 module) {
      this.module = x3.d.b(module);
      return this;
    }

    public BaseActivityComponent build() {
      x3.d.a(module, v3.a_2.class);
      return new AppComponent(module);
    }
  }

  // One class serves all twenty root dependencies, with id picking the case. Dependencies are read
  // through the root's fields when get() runs, not when the provider is created.
  private static final class SwitchingProvider<T> implements y3.a_2<T> {
    private final AppComponent appComponent;

    private final int id;

    SwitchingProvider(AppComponent appComponent, int id) {
      this.appComponent = appComponent;
      this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      switch (id) {
        case 0: // com.weltalia.library_base.db.MacroComboDao
        // Every DAO case (0, 7, 10, 14-19) calls appDatabase.get(), so changing the database case
        // affects all of them.
        return (T) OrderDaoProvider.provideOrderDao(appComponent.appDatabase.get());

        case 1: // com.weltalia.library_base.db.AppDatabase
        // Apart from the logging interceptor (id 5), this is the only case that reads no other
        // field; it depends on the module alone.
        return (T) DatabaseFactory.provideDatabase(v3.b_2.a(appComponent.module));

        case 2: // remote.ApiService
        return (T) ThirdServiceFactory.provideThirdService(appComponent.retrofitProvider.get());

        case 3: // retrofit2.Retrofit
        return (T) DownloadRetrofitFactory.provideDownloadRetrofit(appComponent.okHttpClient.get());

        case 4: // okhttp3.OkHttpClient
        // The client wraps the interceptor from id 5. All three Retrofit cases (3, 9, 12) call
        // this same okHttpClient field.
        return (T) OkHttpClientFactory.provideOkHttpClient(appComponent.loggingInterceptor.get());

        case 5: // okhttp3.logging.HttpLoggingInterceptor
        return (T) LoggingInterceptorFactory.provideLoggingInterceptor();

        case 6: // remote.AppInfoApi
        return (T) SecondServiceFactory.provideSecondService(appComponent.retrofitProvider.get());

        case 7: // com.weltalia.library_base.db.AppInfoDao
        return (T) UserDaoProvider.provideUserDao(appComponent.appDatabase.get());

        case 8: // user.UserApi
        return (T) FifthServiceFactory.provideFifthService(appComponent.retrofitProvider2.get());

        case 9: // retrofit2.Retrofit
        return (T) RetrofitFactoryAlt.provideRetrofitAlt(appComponent.okHttpClient.get());

        case 10: // com.weltalia.library_base.db.UserDao
        return (T) HistoryDaoProvider.provideHistoryDao(appComponent.appDatabase.get());

        case 11: // remote.OtaApi
        return (T) ApiServiceFactory.provideApiService(appComponent.retrofitProvider3.get());

        case 12: // retrofit2.Retrofit
        return (T) ApiRetrofitFactory.provideApiRetrofit(appComponent.okHttpClient.get());

        case 13: // config.ConfigApi
        return (T) FourthServiceFactory.provideFourthService(appComponent.retrofitProvider2.get());

        case 14: // com.weltalia.library_base.db.OfficialConfigDao
        return (T) CouponDaoProvider.provideCouponDao(appComponent.appDatabase.get());

        case 15: // com.weltalia.library_base.db.UserConfigDao
        return (T) FavoriteDaoProvider.provideFavoriteDao(appComponent.appDatabase.get());

        case 16: // com.weltalia.library_base.db.MacroDao
        return (T) ProductDaoProvider.provideProductDao(appComponent.appDatabase.get());

        case 17: // com.weltalia.library_base.db.RecordMacroDao
        return (T) CommentDaoProvider.provideCommentDao(appComponent.appDatabase.get());

        case 18: // com.weltalia.library_base.db.MacroRecordDao
        return (T) AddressDaoProvider.provideAddressDao(appComponent.appDatabase.get());

        case 19: // com.weltalia.library_base.db.MacroRecordConfigDao
        return (T) CartDaoProvider.provideCartDao(appComponent.appDatabase.get());

        // Only ids 0-19 are bound in initialize. Any other id fails here when get() is called, not
        // at construction.
        default: throw new AssertionError(id);
      }
    }
  }

  // The root is its only input, so build() may run repeatedly, each time creating a separate
  // retained component.
  private static final class ActivityRetainedComponentBuilder implements u3.b_2 {
    private final AppComponent appComponent;

    private ActivityRetainedComponentBuilder(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BaseRetainedComponent build() {
      return new ActivityRetainedComponent(appComponent);
    }
  }

  // Passed down to every ActivityComponent and ViewModelComponent built from it.
  private static final class ActivityRetainedComponent extends BaseRetainedComponent {
    private final AppComponent appComponent;

    private final ActivityRetainedComponent self = this;

    private y3.a_2<q3.a_2> retainedProvider;

    private ActivityRetainedComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Only case 0 exists in this provider, so this id must stay 0.
      this.retainedProvider = x3.b_2.a(new SwitchingProvider<q3.a_2>(appComponent, self, 0));
    }

    @Override
    public u3.a_2 a() {
      return new ActivityComponentBuilder(appComponent, self);
    }

    /**
     * Goes through retainedProvider, which initialize wraps with x3.b_2.a in the same way as the
     * root fields.
     */
    @Override
    public q3.a_2 b() {
      return retainedProvider.get();
    }

    private static final class SwitchingProvider<T> implements y3.a_2<T> {
      private final AppComponent appComponent;

      private final ActivityRetainedComponent activityRetainedComponent;

      private final int id;

      SwitchingProvider(AppComponent appComponent,
          ActivityRetainedComponent activityRetainedComponent, int id) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // q3.a_2
          return (T) dagger.hilt.android.internal.managers.b_2.a();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // activity must be set via a(Activity) before build(). build() passes it with Activity.class to
  // x3.d.a first.
  private static final class ActivityComponentBuilder implements u3.a_2 {
    private final AppComponent appComponent;

    private final ActivityRetainedComponent activityRetainedComponent;

    private Activity activity;

    private ActivityComponentBuilder(AppComponent appComponent,
        ActivityRetainedComponent activityRetainedComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityComponentBuilder a(Activity activity) {
      this.activity = x3.d.b(activity);
      return this;
    }

    @Override
    public ActivityInjectionBase build() {
      x3.d.a(activity, Activity.class);
      return new ActivityComponent(appComponent, activityRetainedComponent, activity);
    }
  }

  private static final class ActivityComponent extends ActivityInjectionBase {
    private final AppComponent appComponent;

    private final ActivityRetainedComponent activityRetainedComponent;

    private final ActivityComponent self = this;

    private ActivityComponent(AppComponent appComponent,
        ActivityRetainedComponent activityRetainedComponent, Activity activityParam) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;


    }

    /**
     * Each fragment builder receives this activity component, so its fragments resolve view model
     * keys through it.
     */
    @Override
    public u3.c_2 i() {
      return new FragmentComponentBuilder(appComponent, activityRetainedComponent, self);
    }

    /**
     * Returns a new builder on every call; no view model component is cached on the activity
     * component.
     */
    @Override
    public u3.e h() {
      return new ViewModelComponentBuilder(appComponent, activityRetainedComponent);
    }

    /**
     * These activity inject overrides set no fields on the activity passed in.
     */
    @Override
    public void inject(UserSettingActivity arg0) {
    }

    @Override
    public void inject(LoginActivity arg0) {
    }

    @Override
    public void inject(MainActivity arg0) {
    }

    @Override
    public void inject(MyConfigActivity arg0) {
    }

    @Override
    public void onStartActivity(StartActivity arg0) {
    }

    /**
     * Combines the module-derived value, the key set from c() and a new ViewModelComponentBuilder.
     * FragmentComponent.a delegates here, so a fragment and its activity use the same keys.
     */
    @Override
    public dagger.hilt.android.internal.lifecycle.a_2.c_2 a() {
      return dagger.hilt.android.internal.lifecycle.b_2.a(v3.b_2.a(appComponent.module), c(), new ViewModelComponentBuilder(appComponent, activityRetainedComponent));
    }

    /**
     * Sixteen keys, matching the 16 given to x3.e.c and the sixteen entries in
     * ViewModelComponent.a. When adding a view model, update this set, that map, the provider
     * fields and a SwitchingProvider case together.
     */
    @Override
    public Set<String> c() {
      return x3.e.<String>c(16).a(AliYunV4ViewModelKey.provide())
      .a(AppInfoViewModelKeyProvider.provide())
      .a(CloseAccountViewModelKeyProvider.provide())
      .a(DeviceOTAViewModelKeyProvider.provide())
      .a(DeviceViewModelKeyProvider.provide())
      .a(ForgetPwdViewModelKeyProvider.provide())
      .a(LoginViewModelKeyProvider.provide())
      .a(MainViewModelKeyProvider.provide())
      .a(MyConfigViewModelKey.provide())
      .a(MyViewModelKey.provide())
      .a(OTADialogViewModelKey.provide())
      .a(OfficialConfigViewModelKey.provide())
      .a(PermissionViewModelKey.provide())
      .a(RegisterViewModelKeyProvider.provide())
      .a(ResourceViewModelKey.provide())
      .a(SetNickViewModelKeyProvider.provide()).b();
    }

    
  }

  // fragment must be set via a(Fragment) before build(); build() checks it with Fragment.class
  // through x3.d.a.
  private static final class FragmentComponentBuilder implements u3.c_2 {
    private final AppComponent appComponent;

    private final ActivityRetainedComponent activityRetainedComponent;

    private final ActivityComponent activityComponent;

    private Fragment fragment;

    private FragmentComponentBuilder(AppComponent appComponent,
        ActivityRetainedComponent activityRetainedComponent, ActivityComponent activityComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponentBuilder a(Fragment fragment) {
      this.fragment = x3.d.b(fragment);
      return this;
    }

    @Override
    public BaseModuleUi build() {
      x3.d.a(fragment, Fragment.class);
      return new FragmentComponent(appComponent, activityRetainedComponent, activityComponent, fragment);
    }
  }

  private static final class FragmentComponent extends BaseModuleUi {
    private final AppComponent appComponent;

    private final ActivityRetainedComponent activityRetainedComponent;

    private final ActivityComponent activityComponent;

    private final FragmentComponent self = this;

    private FragmentComponent(AppComponent appComponent,
        ActivityRetainedComponent activityRetainedComponent, ActivityComponent activityComponent,
        Fragment fragmentParam) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;


    }

    /**
     * Delegates to the owning activity component, so the fragment sees the activity's view model
     * keys.
     */
    @Override
    public dagger.hilt.android.internal.lifecycle.a_2.c_2 a() {
      return activityComponent.a();
    }

    /**
     * These fragment inject overrides set no fields on the fragment passed in.
     */
    @Override
    public void inject(DeviceOTAFragment arg0) {
    }

    @Override
    public void inject(BaseFragment arg0) {
    }

    @Override
    public void inject(MyFragment arg0) {
    }

    @Override
    public void inject(DeviceInfoFragment arg0) {
    }

    @Override
    public void inject(ResourceFragment arg0) {
    }

    @Override
    public void inject(RegisterFragment arg0) {
    }

    @Override
    public void inject(LoginFragment arg0) {
    }

    @Override
    public void inject(DevicePageFragment arg0) {
    }

    @Override
    public void inject(DeviceFragment arg0) {
    }

    @Override
    public void inject(UserInfoFragment arg0) {
    }

    @Override
    public void inject(NoticeFragment arg0) {
    }

    @Override
    public void inject(ForgetPwdFragment arg0) {
    }

    @Override
    public void inject(OTAListFragment arg0) {
    }

    @Override
    public void inject(NewbieGuideFragment arg0) {
    }

    @Override
    public void inject(MainFragment arg0) {
    }

    @Override
    public void inject(PermissionFragment arg0) {
    }
  }

  // handle must be set via a(SavedStateHandle) before build(); it is checked with
  // SavedStateHandle.class through x3.d.a.
  private static final class ViewModelComponentBuilder implements u3.e {
    private final AppComponent appComponent;

    private final ActivityRetainedComponent activityRetainedComponent;

    private SavedStateHandle handle;

    private ViewModelComponentBuilder(AppComponent appComponent,
        ActivityRetainedComponent activityRetainedComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ViewModelComponentBuilder a(SavedStateHandle handle) {
      this.handle = x3.d.b(handle);
      return this;
    }

    @Override
    public BaseViewModelHolder build() {
      x3.d.a(handle, SavedStateHandle.class);
      return new ViewModelComponent(appComponent, activityRetainedComponent, handle);
    }
  }

  // Unlike the root's fields, these providers are not wrapped by x3.b_2.a. Each get() runs a
  // constructor and returns a new view model.
  private static final class ViewModelComponent extends BaseViewModelHolder {
    private final AppComponent appComponent;

    private final ActivityRetainedComponent activityRetainedComponent;

    private final ViewModelComponent self = this;

    private y3.a_2<AliYunV4ViewModel> aliYunV4ViewModelProvider;

    private y3.a_2<AppInfoViewModel> appInfoViewModelProvider;

    private y3.a_2<CloseAccountViewModel> closeAccountViewModelProvider;

    private y3.a_2<DeviceOTAViewModel> deviceOTAViewModelProvider;

    private y3.a_2<DeviceViewModel> deviceViewModelProvider;

    private y3.a_2<ForgetPwdViewModel> forgetPwdViewModelProvider;

    private y3.a_2<LoginViewModel> loginViewModelProvider;

    private y3.a_2<MainViewModel> mainViewModelProvider;

    private y3.a_2<MyConfigViewModel> myConfigViewModelProvider;

    private y3.a_2<MyViewModel> myViewModelProvider;

    private y3.a_2<OTADialogViewModel> oTADialogViewModelProvider;

    private y3.a_2<OfficialConfigViewModel> officialConfigViewModelProvider;

    private y3.a_2<PermissionViewModel> permissionViewModelProvider;

    private y3.a_2<RegisterViewModel> registerViewModelProvider;

    private y3.a_2<ResourceViewModel> resourceViewModelProvider;

    private y3.a_2<SetNickViewModel> setNickViewModelProvider;

    private ViewModelComponent(AppComponent appComponent,
        ActivityRetainedComponent activityRetainedComponent, SavedStateHandle handleParam) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;

      initialize(handleParam);

    }

    /**
     * Creates a new repository on every call, so two view models never receive the same
     * AppInfoRepository instance. The API and DAO come from root fields.
     */
    private repository.AppInfoRepository appInfoRepository() {
      return new repository.AppInfoRepository(appComponent.repositoryProvider.get(), appComponent.accountDbProvider.get());
    }

    /**
     * Also new per call, built from ConfigApi plus the official and user config DAOs.
     */
    private repository.ConfigRepository configRepository() {
      return new repository.ConfigRepository(appComponent.otaRepoProvider.get(), appComponent.deviceDbProvider.get(), appComponent.configDbProvider.get());
    }

    /**
     * Ids 0-15 follow the view models sorted by simple class name. Each id must match its case in
     * SwitchingProvider.get.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle handle) {
      this.aliYunV4ViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 0);
      this.appInfoViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 1);
      this.closeAccountViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 2);
      this.deviceOTAViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 3);
      this.deviceViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 4);
      this.forgetPwdViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 5);
      this.loginViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 6);
      this.mainViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 7);
      this.myConfigViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 8);
      this.myViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 9);
      this.oTADialogViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 10);
      this.officialConfigViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 11);
      this.permissionViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 12);
      this.registerViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 13);
      this.resourceViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 14);
      this.setNickViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 15);
    }

    /**
     * New per call. Cases 2, 5, 6, 9, 13 and 15 each receive their own UserRepository.
     */
    private repository.UserRepository userRepository() {
      return new repository.UserRepository(appComponent.loginApiProvider.get(), appComponent.userDbProvider.get());
    }

    /**
     * Keys are the fully qualified view model class names, one per provider field, and 16 is the
     * entry count. The raw y3.a_2 casts are needed because Java generics are invariant:
     * y3.a_2<LoginViewModel> is not a y3.a_2<ViewModel>.
     */
    @Override
    public Map<String, y3.a_2<ViewModel>> a() {
      return x3.c_2.<String, y3.a_2<ViewModel>>b(16).c("com.weltalia.module_app.ui.viewModel.AliYunV4ViewModel", ((y3.a_2) (aliYunV4ViewModelProvider))).c("com.weltalia.module_app.ui.appinfo.AppInfoViewModel", ((y3.a_2) (appInfoViewModelProvider))).c("com.weltalia.module_login.setting.userInfo.logout.CloseAccountViewModel", ((y3.a_2) (closeAccountViewModelProvider))).c("com.weltalia.module_app.ui.device.deviceOTA.DeviceOTAViewModel", ((y3.a_2) (deviceOTAViewModelProvider))).c("com.weltalia.module_app.ui.device.DeviceViewModel", ((y3.a_2) (deviceViewModelProvider))).c("com.weltalia.module_login.forgetPwd.ForgetPwdViewModel", ((y3.a_2) (forgetPwdViewModelProvider))).c("com.weltalia.module_login.login.LoginViewModel", ((y3.a_2) (loginViewModelProvider))).c("com.weltalia.module_app.ui.MainViewModel", ((y3.a_2) (mainViewModelProvider))).c("com.weltalia.module_configshare.MyConfigViewModel", ((y3.a_2) (myConfigViewModelProvider))).c("com.weltalia.module_app.ui.my.MyViewModel", ((y3.a_2) (myViewModelProvider))).c("com.weltalia.module_app.ui.device.deviceOTA.otaDialog.OTADialogViewModel", ((y3.a_2) (oTADialogViewModelProvider))).c("com.weltalia.module_app.ui.viewModel.OfficialConfigViewModel", ((y3.a_2) (officialConfigViewModelProvider))).c("com.weltalia.module_app.ui.permission.PermissionViewModel", ((y3.a_2) (permissionViewModelProvider))).c("com.weltalia.module_login.register.RegisterViewModel", ((y3.a_2) (registerViewModelProvider))).c("com.weltalia.module_app.ui.resource.ResourceViewModel", ((y3.a_2) (resourceViewModelProvider))).c("com.weltalia.module_login.setting.userInfo.nick.SetNickViewModel", ((y3.a_2) (setNickViewModelProvider))).a();
    }

    
    private static final class SwitchingProvider<T> implements y3.a_2<T> {
      private final AppComponent appComponent;

      private final ActivityRetainedComponent activityRetainedComponent;

      private final ViewModelComponent viewModelComponent;

      private final int id;

      SwitchingProvider(AppComponent appComponent,
          ActivityRetainedComponent activityRetainedComponent,
          ViewModelComponent viewModelComponent, int id) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.viewModelComponent = viewModelComponent;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Repository arguments are created fresh through viewModelComponent, while DAO and API
        // arguments come straight from root fields.
        switch (id) {
          case 0: // com.weltalia.module_app.ui.viewModel.AliYunV4ViewModel 
          return (T) new AliYunV4ViewModel(appComponent.dbProvider.get(), appComponent.apiProvider.get(), v3.b_2.a(appComponent.module));

          case 1: // com.weltalia.module_app.ui.appinfo.AppInfoViewModel 
          return (T) new AppInfoViewModel(viewModelComponent.appInfoRepository(), v3.b_2.a(appComponent.module));

          case 2: // com.weltalia.module_login.setting.userInfo.logout.CloseAccountViewModel 
          return (T) new CloseAccountViewModel(viewModelComponent.userRepository());

          case 3: // com.weltalia.module_app.ui.device.deviceOTA.DeviceOTAViewModel 
          return (T) new DeviceOTAViewModel(appComponent.deviceRepoProvider.get());

          case 4: // com.weltalia.module_app.ui.device.DeviceViewModel 
          return (T) new DeviceViewModel(v3.b_2.a(appComponent.module));

          case 5: // com.weltalia.module_login.forgetPwd.ForgetPwdViewModel 
          return (T) new ForgetPwdViewModel(viewModelComponent.userRepository(), v3.b_2.a(appComponent.module));

          case 6: // com.weltalia.module_login.login.LoginViewModel 
          return (T) new LoginViewModel(viewModelComponent.userRepository());

          case 7: // com.weltalia.module_app.ui.MainViewModel 
          return (T) new MainViewModel(appComponent.apiProvider.get());

          case 8: // com.weltalia.module_configshare.MyConfigViewModel 
          return (T) new MyConfigViewModel(appComponent.accountDbProvider.get(), viewModelComponent.configRepository(), appComponent.settingsDbProvider.get(), v3.b_2.a(appComponent.module));

          case 9: // com.weltalia.module_app.ui.my.MyViewModel 
          return (T) new MyViewModel(appComponent.userDbProvider.get(), viewModelComponent.userRepository());

          case 10: // com.weltalia.module_app.ui.device.deviceOTA.otaDialog.OTADialogViewModel 
          return (T) new OTADialogViewModel(appComponent.deviceRepoProvider.get());

          case 11: // com.weltalia.module_app.ui.viewModel.OfficialConfigViewModel 
          return (T) new OfficialConfigViewModel(viewModelComponent.configRepository());

          case 12: // com.weltalia.module_app.ui.permission.PermissionViewModel 
          // The only view model built without dependencies.
          return (T) new PermissionViewModel();

          case 13: // com.weltalia.module_login.register.RegisterViewModel 
          return (T) new RegisterViewModel(viewModelComponent.userRepository(), v3.b_2.a(appComponent.module));

          case 14: // com.weltalia.module_app.ui.resource.ResourceViewModel 
          return (T) new ResourceViewModel(v3.b_2.a(appComponent.module));

          case 15: // com.weltalia.module_login.setting.userInfo.nick.SetNickViewModel 
          return (T) new SetNickViewModel(viewModelComponent.userRepository());

          // Only ids 0-15 are bound in initialize; any other id fails here when get() is called.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // service must be set via a(Service) before build(); it is checked with Service.class through
  // x3.d.a.
  private static final class ServiceComponentBuilder implements u3.d {
    private final AppComponent appComponent;

    private Service service;

    private ServiceComponentBuilder(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceComponentBuilder a(Service service) {
      this.service = x3.d.b(service);
      return this;
    }

    @Override
    public BaseServiceHolder build() {
      x3.d.a(service, Service.class);
      return new ServiceComponent(appComponent, service);
    }
  }

  private static final class ServiceComponent extends BaseServiceHolder {
    private final AppComponent appComponent;

    private final ServiceComponent self = this;

    private ServiceComponent(AppComponent appComponent, Service serviceParam) {
      this.appComponent = appComponent;


    }

    /**
     * The helper's return value is discarded because it modifies the passed instance in place.
     */
    @Override
    public void injectService(FloatViewManagerService arg0) {
      injectFloatViewManagerService(arg0);
    }

    /**
     * Sets seven fields through ServiceFieldInjector, each from a root DAO field. The service
     * therefore reads the same fields as the view models; settingsDbProvider, for example, also
     * feeds MyConfigViewModel.
     */
    private FloatViewManagerService injectFloatViewManagerService(FloatViewManagerService instance) {
      ServiceFieldInjector.setWindowManager(instance, appComponent.deviceDbProvider.get());
      ServiceFieldInjector.setLayoutHolder(instance, appComponent.configDbProvider.get());
      ServiceFieldInjector.setStateListener(instance, appComponent.settingsDbProvider.get());
      ServiceFieldInjector.setDataSink(instance, appComponent.dbProvider.get());
      ServiceFieldInjector.setConfigProvider(instance, appComponent.noticeDbProvider.get());
      ServiceFieldInjector.setTouchCallback(instance, appComponent.resourceDbProvider.get());
      ServiceFieldInjector.setOverlayHost(instance, appComponent.gameDbProvider.get());
      return instance;
    }
  }
}
