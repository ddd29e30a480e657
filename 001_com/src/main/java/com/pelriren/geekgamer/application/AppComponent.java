/*
 * Builds the app's object graph. A root component holds memoized providers for the database, its
 * DAOs, the logging interceptor, the OkHttp client, three Retrofit instances and the API
 * interfaces, and it hands out builders for retained, activity, fragment, view-model and service
 * child components. Each provider is a SwitchingProvider whose integer id selects, at get() time,
 * which factory call to make, so dependencies are resolved lazily through other fields. Child
 * components keep a reference to the root and read its providers directly. The root must be
 * created through Builder with an ApplicationContextModule before any child can be requested.
 */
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

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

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

/**
 * These suppressions cover the raw Provider casts in getHiltViewModelMap and the unchecked (T)
 * casts in every SwitchingProvider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppComponent extends BaseActivityComponent {
  // Set once by the constructor. Every case that needs a module-derived value (the database and
  // several view models) passes it through ApplicationContextModule_ProvideApplicationFactory.
  private final ApplicationContextModule module;

  // Passed to each root SwitchingProvider and child builder, so that they all read this
  // component's provider fields.
  private final AppComponent self = this;

  // Read by every DAO case (0, 7, 10 and 14 to 19), so all DAOs come from one memoized database
  // instance.
  private Provider<AppDatabase> appDatabase;

  // Case 0. Besides AliYunV4ViewModel, the service injection also receives it through setDataSink,
  // so both share one instance.
  private Provider<com.weltalia.library_base.db.MacroComboDao> dbProvider;

  // Read only by case 4, so it is created the first time the OkHttpClient is created.
  private Provider<HttpLoggingInterceptor> loggingInterceptor;

  // One memoized client backs all three Retrofit providers (cases 3, 9 and 12), so they share the
  // same interceptor and client configuration.
  private Provider<OkHttpClient> okHttpClient;

  // Built by DownloadRetrofitFactory. Both apiProvider and repositoryProvider read from it.
  private Provider<Retrofit> retrofitProvider;

  // Read by AliYunV4ViewModel and MainViewModel, which therefore receive the same ApiService
  // object.
  private Provider<network.ApiService> apiProvider;

  // Paired with accountDbProvider inside appInfoRepository().
  private Provider<remote.AppInfoApi> repositoryProvider;

  // Used inside appInfoRepository() and passed directly to MyConfigViewModel.
  private Provider<com.weltalia.library_base.db.AppInfoDao> accountDbProvider;

  // Built by RetrofitFactoryAlt. It is the source for loginApiProvider and otaRepoProvider.
  private Provider<Retrofit> retrofitProvider2;

  // Reached only through userRepository(), which pairs it with userDbProvider.
  private Provider<user.UserApi> loginApiProvider;

  // Wrapped by every UserRepository and also passed to MyViewModel on its own, so MyViewModel
  // holds the same DAO object twice.
  private Provider<com.weltalia.library_base.db.UserDao> userDbProvider;

  // Built by ApiRetrofitFactory. Only deviceRepoProvider reads it.
  private Provider<Retrofit> retrofitProvider3;

  // Shared by DeviceOTAViewModel and OTADialogViewModel.
  private Provider<s2.OTAApi> deviceRepoProvider;

  // Built from retrofitProvider2 and read only inside configRepository().
  private Provider<config.ConfigApi> otaRepoProvider;

  // Read by configRepository() and by the service injection through setWindowManager.
  private Provider<com.weltalia.library_base.db.OfficialConfigDao> deviceDbProvider;

  // Read by configRepository() and by the service injection through setLayoutHolder.
  private Provider<com.weltalia.library_base.db.UserConfigDao> configDbProvider;

  // Read by MyConfigViewModel and by the service injection through setStateListener.
  private Provider<com.weltalia.library_base.db.MacroDao> settingsDbProvider;

  // Read only by the service injection, through setConfigProvider.
  private Provider<com.weltalia.library_base.db.RecordMacroDao> noticeDbProvider;

  // Read only by the service injection, through setTouchCallback.
  private Provider<com.weltalia.library_base.db.MacroRecordDao> resourceDbProvider;

  // Read only by the service injection, through setOverlayHost.
  private Provider<com.weltalia.library_base.db.MacroRecordConfigDao> gameDbProvider;

  // Private, so construction goes through Builder, which checks the module first.
  private AppComponent(ApplicationContextModule module) {
    this.module = module;
    // All provider fields are still null until this call assigns them, and any get() made before
    // that would fail.
    initialize(module);

  }

  public static Builder builder() {
    // Each call returns a new, empty builder. The module has to be supplied before build().
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule module) {
    // The order of the assignments does not affect correctness, because a SwitchingProvider reads
    // other fields only when get() runs. What matters is that all twenty assignments finish before
    // the first get(). DoubleCheck.provider memoizes each result. For example, the first
    // apiProvider.get() walks through cases 2, 3, 4 and 5, and every later call returns the cached
    // ApiService without rebuilding that chain. The field order and the id order are independent:
    // appDatabase gets id 1 and dbProvider gets id 0.
    this.appDatabase = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(self, 1));
    this.dbProvider = DoubleCheck.provider(new SwitchingProvider<com.weltalia.library_base.db.MacroComboDao>(self, 0));
    this.loggingInterceptor = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(self, 5));
    this.okHttpClient = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(self, 4));
    this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(self, 3));
    this.apiProvider = DoubleCheck.provider(new SwitchingProvider<network.ApiService>(self, 2));
    this.repositoryProvider = DoubleCheck.provider(new SwitchingProvider<remote.AppInfoApi>(self, 6));
    this.accountDbProvider = DoubleCheck.provider(new SwitchingProvider<com.weltalia.library_base.db.AppInfoDao>(self, 7));
    this.retrofitProvider2 = DoubleCheck.provider(new SwitchingProvider<Retrofit>(self, 9));
    this.loginApiProvider = DoubleCheck.provider(new SwitchingProvider<user.UserApi>(self, 8));
    this.userDbProvider = DoubleCheck.provider(new SwitchingProvider<com.weltalia.library_base.db.UserDao>(self, 10));
    this.retrofitProvider3 = DoubleCheck.provider(new SwitchingProvider<Retrofit>(self, 12));
    this.deviceRepoProvider = DoubleCheck.provider(new SwitchingProvider<s2.OTAApi>(self, 11));
    this.otaRepoProvider = DoubleCheck.provider(new SwitchingProvider<config.ConfigApi>(self, 13));
    this.deviceDbProvider = DoubleCheck.provider(new SwitchingProvider<com.weltalia.library_base.db.OfficialConfigDao>(self, 14));
    this.configDbProvider = DoubleCheck.provider(new SwitchingProvider<com.weltalia.library_base.db.UserConfigDao>(self, 15));
    this.settingsDbProvider = DoubleCheck.provider(new SwitchingProvider<com.weltalia.library_base.db.MacroDao>(self, 16));
    this.noticeDbProvider = DoubleCheck.provider(new SwitchingProvider<com.weltalia.library_base.db.RecordMacroDao>(self, 17));
    this.resourceDbProvider = DoubleCheck.provider(new SwitchingProvider<com.weltalia.library_base.db.MacroRecordDao>(self, 18));
    this.gameDbProvider = DoubleCheck.provider(new SwitchingProvider<com.weltalia.library_base.db.MacroRecordConfigDao>(self, 19));
  }

  @Override
  public void inject(GeekGamer geekGamer) {
  }

  @Override
  public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call returns a new builder, and each of its build() calls creates a separate
    // ActivityRetainedComponent with its own lifecycle provider.
    return new ActivityRetainedComponentBuilder(self);
  }

  @Override
  public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
    // Each call returns a new builder. The service itself still has to be supplied before build().
    return new ServiceComponentBuilder(self);
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // Returns an immutable empty set, so no binding contributes a value to this option.
    return Collections.<Boolean>emptySet();
  }

  // module must be supplied before build(), and calling module() twice keeps the last value.
  // build() hands the value and ApplicationContextModule.class to Preconditions.checkBuilderRequirement before constructing the component.
  public static final class Builder {
    private ApplicationContextModule module;

    /**
     * Private, so instances are created only through AppComponent.builder().
     */
    private Builder() {
    }

    public Builder module(ApplicationContextModule module) {
      // checkNotNull throws NullPointerException here, so a null module fails at this call rather
      // than later at build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Declared to return BaseActivityComponent, the type AppComponent extends, so callers see only
     * that type's API.
     */
    public BaseActivityComponent build() {
      // Throws IllegalStateException if module() was never called.
      Preconditions.checkBuilderRequirement(module, ApplicationContextModule.class);
      return new AppComponent(module);
    }
  }

  // One class covers all twenty root bindings. The id chosen in initialize selects the switch
  // case, and the unchecked (T) cast relies on that id matching the field's type parameter.
  // Caching is not done here; DoubleCheck wraps each instance.
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final AppComponent appComponent;

    /**
     * Valid values are 0 to 19. Any other value reaches the default branch.
     */
    private final int id;

    SwitchingProvider(AppComponent appComponent, int id) {
      this.appComponent = appComponent;
      this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      // Each case reads its dependencies through the component's fields rather than through new
      // SwitchingProviders, so dependencies always resolve to the same memoized instances.
      switch (id) {
        case 0: // com.weltalia.library_base.db.MacroComboDao
        // Like the other DAO cases, this one pulls the memoized database first, so the first DAO
        // request of any kind also triggers case 1.
        return (T) OrderDaoProvider.provideOrderDao(appComponent.appDatabase.get());

        case 1: // com.weltalia.library_base.db.AppDatabase
        // This is the only root case tied directly to the module. The DAO cases reach the module
        // only through appDatabase.
        return (T) DatabaseFactory.provideDatabase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.module));

        case 2: // network.ApiService
        // The first call here triggers cases 3, 4 and 5, if they have not run yet.
        return (T) ThirdServiceFactory.provideThirdService(appComponent.retrofitProvider.get());

        case 3: // retrofit2.Retrofit
        // Cases 3, 9 and 12 each call a different Retrofit factory, but all three pass the same
        // okHttpClient.
        return (T) DownloadRetrofitFactory.provideDownloadRetrofit(appComponent.okHttpClient.get());

        case 4: // okhttp3.OkHttpClient
        return (T) OkHttpClientFactory.provideOkHttpClient(appComponent.loggingInterceptor.get());

        case 5: // okhttp3.logging.HttpLoggingInterceptor
        // Takes no dependencies, so the chain that starts at case 2 ends here.
        return (T) LoggingInterceptorFactory.provideLoggingInterceptor();

        case 6: // remote.AppInfoApi
        return (T) SecondServiceFactory.provideSecondService(appComponent.retrofitProvider.get());

        case 7: // com.weltalia.library_base.db.AppInfoDao
        return (T) UserDaoProvider.provideUserDao(appComponent.appDatabase.get());

        case 8: // user.UserApi
        // Cases 8 and 13 both read retrofitProvider2, and whichever runs first triggers case 9.
        return (T) FifthServiceFactory.provideFifthService(appComponent.retrofitProvider2.get());

        case 9: // retrofit2.Retrofit
        return (T) RetrofitFactoryAlt.provideRetrofitAlt(appComponent.okHttpClient.get());

        case 10: // com.weltalia.library_base.db.UserDao
        return (T) HistoryDaoProvider.provideHistoryDao(appComponent.appDatabase.get());

        case 11: // s2.OTAApi
        // The only reader of retrofitProvider3, so case 12 runs only when an OTAApi is first
        // requested.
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

        // Reached only for an id outside 0 to 19. The AssertionError carries that id.
        default: throw new AssertionError(id);
      }
    }
  }

  // Takes no inputs, so build() needs no setup, and each call creates a separate retained
  // component.
  private static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    private final AppComponent appComponent;

    private ActivityRetainedComponentBuilder(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BaseRetainedComponent build() {
      return new ActivityRetainedComponent(appComponent);
    }
  }

  // Sits between the root and the activity level. Every ActivityComponent built from it keeps this
  // instance and passes it down to the ViewModelComponentBuilders it creates.
  private static final class ActivityRetainedComponent extends BaseRetainedComponent {
    private final AppComponent appComponent;

    private final ActivityRetainedComponent self = this;

    private Provider<ActivityRetainedLifecycle> retainedProvider;

    private ActivityRetainedComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The lifecycle is memoized per retained component. Repeated calls on one instance return
      // the same lifecycle, while a different retained component creates its own.
      this.retainedProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(appComponent, self, 0));
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new builder bound to this retained component and to the root.
      return new ActivityComponentBuilder(appComponent, self);
    }

    /**
     * Goes through retainedProvider, which initialize wraps with DoubleCheck.provider in the same way as the
     * root fields.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return retainedProvider.get();
    }

    /**
     * Only id 0 is valid here. Any other id throws AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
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
          case 0: // ActivityRetainedLifecycle
          // newInstance builds a fresh lifecycle object each time it runs, and the DoubleCheck
          // wrapper in initialize limits that to once per retained component.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // activity must be set via a(Activity) before build(). build() passes it with Activity.class to
  // Preconditions.checkBuilderRequirement first.
  private static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    private final AppComponent appComponent;

    private final ActivityRetainedComponent activityRetainedComponent;

    /**
     * Stays null until activity() is called.
     */
    private Activity activity;

    private ActivityComponentBuilder(AppComponent appComponent,
        ActivityRetainedComponent activityRetainedComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      // A null activity fails here with NullPointerException rather than at build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityInjectionBase build() {
      // Throws IllegalStateException if activity() was never called. The result is typed as
      // ActivityInjectionBase, so callers reach it through the injector interfaces that type
      // implements.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponent(appComponent, activityRetainedComponent, activity);
    }
  }

  // Holds no providers of its own. Everything it hands out is built from the root and retained
  // components it stores.
  private static final class ActivityComponent extends ActivityInjectionBase {
    private final AppComponent appComponent;

    private final ActivityRetainedComponent activityRetainedComponent;

    private final ActivityComponent self = this;

    /**
     * Receives the activity but keeps only the root and retained components.
     */
    private ActivityComponent(AppComponent appComponent,
        ActivityRetainedComponent activityRetainedComponent, Activity activityParam) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;


    }

    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes self, so each FragmentComponent can delegate view-model factory lookups back to
      // this activity component.
      return new FragmentComponentBuilder(appComponent, activityRetainedComponent, self);
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder on each call. It carries this activity's retained component, so
      // every view-model component built through it refers to that same retained instance.
      return new ViewModelComponentBuilder(appComponent, activityRetainedComponent);
    }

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
     * Combines the module-derived value, the key set from getViewModelKeys() and a new ViewModelComponentBuilder.
     * FragmentComponent.getHiltInternalFactoryFactory delegates here, so a fragment and its activity use the same keys.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The key set and the view-model builder are both created anew on every call, so each
      // returned factory has its own copies.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.module), getViewModelKeys(), new ViewModelComponentBuilder(appComponent, activityRetainedComponent));
    }

    /**
     * Sixteen keys, matching the 16 given to SetBuilder.newSetBuilder and the sixteen entries in
     * ViewModelComponent.getHiltViewModelMap. When adding a view model, update this set, that map, the provider
     * fields and a SwitchingProvider case together.
     */
    @Override
    public Set<String> getViewModelKeys() {
      // The keys are added in the same order as the map's put calls and as ids 0 to 15 in
      // ViewModelComponent.SwitchingProvider. That order follows the simple class names in
      // character order, where uppercase sorts before lowercase. For example, DeviceOTA comes
      // before Device because 'O' precedes 'V', and OTADialog comes before OfficialConfig because
      // 'T' precedes 'f'.
      return SetBuilder.<String>newSetBuilder(16).add(AliYunV4ViewModelKey.provide())
      .add(AppInfoViewModelKeyProvider.provide())
      .add(CloseAccountViewModelKeyProvider.provide())
      .add(DeviceOTAViewModelKeyProvider.provide())
      .add(DeviceViewModelKeyProvider.provide())
      .add(ForgetPwdViewModelKeyProvider.provide())
      .add(LoginViewModelKeyProvider.provide())
      .add(MainViewModelKeyProvider.provide())
      .add(MyConfigViewModelKey.provide())
      .add(MyViewModelKey.provide())
      .add(OTADialogViewModelKey.provide())
      .add(OfficialConfigViewModelKey.provide())
      .add(PermissionViewModelKey.provide())
      .add(RegisterViewModelKeyProvider.provide())
      .add(ResourceViewModelKey.provide())
      .add(SetNickViewModelKeyProvider.provide()).build();
    }

    
  }

  // fragment must be set via a(Fragment) before build(); build() checks it with Fragment.class
  // through Preconditions.checkBuilderRequirement.
  private static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    private final AppComponent appComponent;

    private final ActivityRetainedComponent activityRetainedComponent;

    private final ActivityComponent activityComponent;

    /**
     * Stays null until fragment() is called.
     */
    private Fragment fragment;

    private FragmentComponentBuilder(AppComponent appComponent,
        ActivityRetainedComponent activityRetainedComponent, ActivityComponent activityComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      // A null fragment fails here with NullPointerException rather than at build().
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public BaseModuleUi build() {
      // Throws IllegalStateException if fragment() was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponent(appComponent, activityRetainedComponent, activityComponent, fragment);
    }
  }

  // Adds nothing to the graph. View-model creation goes back to the owning activity component.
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

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call builds a new factory through the activity, so fragments of one activity receive
      // equal key sets but separate factory objects.
      return activityComponent.getHiltInternalFactoryFactory();
    }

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
  // SavedStateHandle.class through Preconditions.checkBuilderRequirement.
  private static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    private final AppComponent appComponent;

    private final ActivityRetainedComponent activityRetainedComponent;

    /**
     * Stays null until savedStateHandle() is called.
     */
    private SavedStateHandle handle;

    private ViewModelComponentBuilder(AppComponent appComponent,
        ActivityRetainedComponent activityRetainedComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle fails here with NullPointerException rather than at build().
      this.handle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public BaseViewModelHolder build() {
      Preconditions.checkBuilderRequirement(handle, SavedStateHandle.class);
      // Each build() creates a new ViewModelComponent, and with it a new set of view-model
      // providers, after checking that the handle was set.
      return new ViewModelComponent(appComponent, activityRetainedComponent, handle);
    }
  }

  // Unlike the root's fields, these providers are not wrapped by DoubleCheck.provider. Each get() runs a
  // constructor and returns a new view model.
  private static final class ViewModelComponent extends BaseViewModelHolder {
    private final AppComponent appComponent;

    private final ActivityRetainedComponent activityRetainedComponent;

    private final ViewModelComponent self = this;

    /**
     * The sixteen provider fields map one-to-one to ids 0 to 15 in initialize and to the entries
     * of getHiltViewModelMap.
     */
    private Provider<AliYunV4ViewModel> aliYunV4ViewModelProvider;

    private Provider<AppInfoViewModel> appInfoViewModelProvider;

    private Provider<CloseAccountViewModel> closeAccountViewModelProvider;

    private Provider<DeviceOTAViewModel> deviceOTAViewModelProvider;

    private Provider<DeviceViewModel> deviceViewModelProvider;

    private Provider<ForgetPwdViewModel> forgetPwdViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MyConfigViewModel> myConfigViewModelProvider;

    private Provider<MyViewModel> myViewModelProvider;

    private Provider<OTADialogViewModel> oTADialogViewModelProvider;

    private Provider<OfficialConfigViewModel> officialConfigViewModelProvider;

    private Provider<PermissionViewModel> permissionViewModelProvider;

    private Provider<RegisterViewModel> registerViewModelProvider;

    private Provider<ResourceViewModel> resourceViewModelProvider;

    private Provider<SetNickViewModel> setNickViewModelProvider;

    private ViewModelComponent(AppComponent appComponent,
        ActivityRetainedComponent activityRetainedComponent, SavedStateHandle handleParam) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;

      // All sixteen provider fields are assigned here before the component is returned, so
      // getHiltViewModelMap never sees a null value.
      initialize(handleParam);

    }

    private repository.AppInfoRepository appInfoRepository() {
      // Builds a new repository on every call from the root's memoized AppInfoApi and AppInfoDao.
      // Two AppInfoViewModels therefore get separate repositories over the same shared pair.
      return new repository.AppInfoRepository(appComponent.repositoryProvider.get(), appComponent.accountDbProvider.get());
    }

    private repository.ConfigRepository configRepository() {
      // Combines three root providers. MyConfigViewModel (case 8) and OfficialConfigViewModel
      // (case 11) each receive their own repository instance.
      return new repository.ConfigRepository(appComponent.otaRepoProvider.get(), appComponent.deviceDbProvider.get(), appComponent.configDbProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle handle) {
      // The diamond infers each field's view-model type, while the id alone decides what get()
      // constructs, so each id must match its field's type.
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

    private repository.UserRepository userRepository() {
      // Used by six cases (2, 5, 6, 9, 13 and 15). Each call returns a fresh repository, but all
      // of them wrap the same memoized UserApi and UserDao.
      return new repository.UserRepository(appComponent.loginApiProvider.get(), appComponent.userDbProvider.get());
    }

    /**
     * Keys are the fully qualified view model class names, one per provider field, and 16 is the
     * entry count. The raw Provider casts are needed because Java generics are invariant:
     * Provider<LoginViewModel> is not a Provider<ViewModel>.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The map is rebuilt on every call, but its values are the provider fields assigned in
      // initialize. Lookups through any returned map therefore construct view models in the same
      // way.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(16).put("com.weltalia.module_app.ui.viewModel.AliYunV4ViewModel", ((Provider) (aliYunV4ViewModelProvider))).put("com.weltalia.module_app.ui.appinfo.AppInfoViewModel", ((Provider) (appInfoViewModelProvider))).put("com.weltalia.module_login.setting.userInfo.logout.CloseAccountViewModel", ((Provider) (closeAccountViewModelProvider))).put("com.weltalia.module_app.ui.device.deviceOTA.DeviceOTAViewModel", ((Provider) (deviceOTAViewModelProvider))).put("com.weltalia.module_app.ui.device.DeviceViewModel", ((Provider) (deviceViewModelProvider))).put("com.weltalia.module_login.forgetPwd.ForgetPwdViewModel", ((Provider) (forgetPwdViewModelProvider))).put("com.weltalia.module_login.login.LoginViewModel", ((Provider) (loginViewModelProvider))).put("com.weltalia.module_app.ui.MainViewModel", ((Provider) (mainViewModelProvider))).put("com.weltalia.module_configshare.MyConfigViewModel", ((Provider) (myConfigViewModelProvider))).put("com.weltalia.module_app.ui.my.MyViewModel", ((Provider) (myViewModelProvider))).put("com.weltalia.module_app.ui.device.deviceOTA.otaDialog.OTADialogViewModel", ((Provider) (oTADialogViewModelProvider))).put("com.weltalia.module_app.ui.viewModel.OfficialConfigViewModel", ((Provider) (officialConfigViewModelProvider))).put("com.weltalia.module_app.ui.permission.PermissionViewModel", ((Provider) (permissionViewModelProvider))).put("com.weltalia.module_login.register.RegisterViewModel", ((Provider) (registerViewModelProvider))).put("com.weltalia.module_app.ui.resource.ResourceViewModel", ((Provider) (resourceViewModelProvider))).put("com.weltalia.module_login.setting.userInfo.nick.SetNickViewModel", ((Provider) (setNickViewModelProvider))).build();
    }

    
    /**
     * Each instance keeps the root, retained and view-model components, so its cases can reach
     * both the root providers and this component's repository helpers.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponent appComponent;

      private final ActivityRetainedComponent activityRetainedComponent;

      private final ViewModelComponent viewModelComponent;

      /**
       * Valid values are 0 to 15.
       */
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
        switch (id) {
          case 0: // com.weltalia.module_app.ui.viewModel.AliYunV4ViewModel 
          // Mixes the root singletons dbProvider and apiProvider with the Application taken from
          // the module.
          return (T) new AliYunV4ViewModel(appComponent.dbProvider.get(), appComponent.apiProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.module));

          case 1: // com.weltalia.module_app.ui.appinfo.AppInfoViewModel 
          // The helper creates a new AppInfoRepository just for this view model.
          return (T) new AppInfoViewModel(viewModelComponent.appInfoRepository(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.module));

          case 2: // com.weltalia.module_login.setting.userInfo.logout.CloseAccountViewModel 
          return (T) new CloseAccountViewModel(viewModelComponent.userRepository());

          case 3: // com.weltalia.module_app.ui.device.deviceOTA.DeviceOTAViewModel 
          // Reads deviceRepoProvider directly. The first such call also triggers retrofitProvider3
          // and, if it has not been built yet, the shared OkHttpClient.
          return (T) new DeviceOTAViewModel(appComponent.deviceRepoProvider.get());

          case 4: // com.weltalia.module_app.ui.device.DeviceViewModel 
          return (T) new DeviceViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.module));

          case 5: // com.weltalia.module_login.forgetPwd.ForgetPwdViewModel 
          return (T) new ForgetPwdViewModel(viewModelComponent.userRepository(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.module));

          case 6: // com.weltalia.module_login.login.LoginViewModel 
          return (T) new LoginViewModel(viewModelComponent.userRepository());

          case 7: // com.weltalia.module_app.ui.MainViewModel 
          // Receives the same ApiService instance that case 0 passes to AliYunV4ViewModel.
          return (T) new MainViewModel(appComponent.apiProvider.get());

          case 8: // com.weltalia.module_configshare.MyConfigViewModel 
          // Takes four arguments: accountDbProvider, a new ConfigRepository, settingsDbProvider
          // and the Application.
          return (T) new MyConfigViewModel(appComponent.accountDbProvider.get(), viewModelComponent.configRepository(), appComponent.settingsDbProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.module));

          case 9: // com.weltalia.module_app.ui.my.MyViewModel 
          // The DAO passed here is the same object held inside the new UserRepository, because
          // both come from userDbProvider.
          return (T) new MyViewModel(appComponent.userDbProvider.get(), viewModelComponent.userRepository());

          case 10: // com.weltalia.module_app.ui.device.deviceOTA.otaDialog.OTADialogViewModel 
          return (T) new OTADialogViewModel(appComponent.deviceRepoProvider.get());

          case 11: // com.weltalia.module_app.ui.viewModel.OfficialConfigViewModel 
          return (T) new OfficialConfigViewModel(viewModelComponent.configRepository());

          case 12: // com.weltalia.module_app.ui.permission.PermissionViewModel 
          // Takes no dependencies.
          return (T) new PermissionViewModel();

          case 13: // com.weltalia.module_login.register.RegisterViewModel 
          return (T) new RegisterViewModel(viewModelComponent.userRepository(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.module));

          case 14: // com.weltalia.module_app.ui.resource.ResourceViewModel 
          return (T) new ResourceViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.module));

          case 15: // com.weltalia.module_login.setting.userInfo.nick.SetNickViewModel 
          return (T) new SetNickViewModel(viewModelComponent.userRepository());

          // Reached only for an id outside 0 to 15. The AssertionError carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // service must be set via a(Service) before build(); it is checked with Service.class through
  // Preconditions.checkBuilderRequirement.
  private static final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    private final AppComponent appComponent;

    /**
     * Stays null until service() is called.
     */
    private Service service;

    private ServiceComponentBuilder(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
      // A null service fails here with NullPointerException rather than at build().
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public BaseServiceHolder build() {
      // Throws IllegalStateException if service() was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponent(appComponent, service);
    }
  }

  // Holds no providers. The injected service gets its fields from the root component.
  private static final class ServiceComponent extends BaseServiceHolder {
    private final AppComponent appComponent;

    private final ServiceComponent self = this;

    private ServiceComponent(AppComponent appComponent, Service serviceParam) {
      this.appComponent = appComponent;


    }

    @Override
    public void injectService(FloatViewManagerService arg0) {
      injectFloatViewManagerService(arg0);
    }

    /**
     * Sets seven fields through ServiceFieldInjector, each from a different memoized root
     * provider. The service therefore shares those instances with the repositories and view models
     * that read the same providers; for example, the value for setWindowManager is the same object
     * configRepository() receives.
     */
    private FloatViewManagerService injectFloatViewManagerService(FloatViewManagerService instance) {
      ServiceFieldInjector.setWindowManager(instance, appComponent.deviceDbProvider.get());
      ServiceFieldInjector.setLayoutHolder(instance, appComponent.configDbProvider.get());
      ServiceFieldInjector.setStateListener(instance, appComponent.settingsDbProvider.get());
      ServiceFieldInjector.setDataSink(instance, appComponent.dbProvider.get());
      ServiceFieldInjector.setConfigProvider(instance, appComponent.noticeDbProvider.get());
      ServiceFieldInjector.setTouchCallback(instance, appComponent.resourceDbProvider.get());
      ServiceFieldInjector.setOverlayHost(instance, appComponent.gameDbProvider.get());
      // Returns the same instance it was given.
      return instance;
    }
  }
}
