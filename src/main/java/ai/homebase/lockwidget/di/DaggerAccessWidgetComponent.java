/*
 * Wires the lock-widget feature's objects with Dagger. A Builder collects three modules and a
 * parent AppComponent, and build() returns a component that fills the fields of three setup
 * fragments and the widget provider. initialize() links the providers once, each after the
 * providers it wraps. It builds three separate OkHttp/Retrofit chains: a refresh chain that
 * Authenticator401V2 uses to renew tokens, a main chain for DeviceApi and DeviceService, and a
 * lock-service chain for TelmetiaUserApi. SingleCheck providers keep one instance per component,
 * while plain factories and the private helper methods create a new object on every call.
 */
package ai.homebase.lockwidget.di;

import ai.homebase.telmetia.cache.di.TelmetiaDatabaseModule;
import ai.homebase.telmetia.cache.di.TelmetiaDatabaseModule_GetTelmetiaDatabaseFactory;
import ai.homebase.telmetia.cache.uc.CreateTelmetiaCredentialUseCase;
import ai.homebase.telmetia.cache.uc.GetTelmetiaCredentialByDeviceUseCase;
import ai.homebase.auxiliary.UserPreferences;
import ai.homebase.auxiliary.UserPreferences_Factory;
import ai.homebase.auxiliary.data.local.CacheUserDataSource;
import ai.homebase.auxiliary.data.remote.api.UserAuthenticationRefreshTokenApi;
import ai.homebase.auxiliary.di.AppComponent;
import ai.homebase.auxiliary.di.ViewModelFactory;
import ai.homebase.auxiliary.di.ViewModelFactory_Factory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideTelmetiaUserApiFactory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideDeviceApiFactory;
import ai.homebase.auxiliary.di.module.AppModule;
import ai.homebase.auxiliary.di.module.AppModule_GetAppDatabaseFactory;
import ai.homebase.auxiliary.di.module.AppModule_GetContextFactory;
import ai.homebase.auxiliary.di.module.GsonModule_Companion_ProvideGsonFactory;
import ai.homebase.auxiliary.di.module.NetworkModule;
import ai.homebase.auxiliary.di.module.NetworkModule_Companion_ProvideLockServiceRetrofitFactory;
import ai.homebase.auxiliary.di.module.NetworkModule_Companion_ProvideOkHttpClientFactory;
import ai.homebase.auxiliary.di.module.NetworkModule_Companion_ProvidesRefreshRetrofitFactory;
import ai.homebase.auxiliary.di.module.NetworkModule_Companion_ProvidesRetrofitFactory;
import ai.homebase.auxiliary.di.module.NetworkModule_ProvideOkHttpClientFactory;
import ai.homebase.auxiliary.di.module.NetworkModule_ProvideRefreshOkHttpClientFactory;
import ai.homebase.auxiliary.di.module.UserApiModule_Companion_ProvideSimpleCacheUserDataSourceFactory;
import ai.homebase.auxiliary.di.module.UserApiModule_Companion_ProvideUserAuthenticationRefreshApiFactory;
import ai.homebase.auxiliary.di.module.UserApiModule_Companion_ProvideUserAuthenticationRefreshRepositoryFactory;
import ai.homebase.auxiliary.domain.UserAuthenticationRefreshRepository;
import ai.homebase.auxiliary.model.dao.AppDatabase;
import ai.homebase.auxiliary.network.api.TelmetiaUserApi;
import ai.homebase.auxiliary.network.api.DeviceService;
import ai.homebase.auxiliary.network.authenticator.AuthInterceptor;
import ai.homebase.auxiliary.network.authenticator.AuthInterceptor_Factory;
import ai.homebase.auxiliary.network.authenticator.AuthRefreshInterceptor;
import ai.homebase.auxiliary.network.authenticator.AuthRefreshInterceptor_Factory;
import ai.homebase.auxiliary.network.authenticator.Authenticator401V2;
import ai.homebase.auxiliary.network.authenticator.Authenticator401V2_Factory;
import ai.homebase.auxiliary.network.authenticator.AuthenticatorHBRefresh;
import ai.homebase.auxiliary.network.authenticator.AuthenticatorHBRefresh_Factory;
import ai.homebase.auxiliary.network.authenticator.LockServiceAuthInterceptor;
import ai.homebase.auxiliary.network.authenticator.LockServiceAuthInterceptor_Factory;
import ai.homebase.auxiliary.services.ApplicationManager;
import ai.homebase.auxiliary.services.BluetoothCredentialService;
import ai.homebase.auxiliary.services.UserRoleService;
import ai.homebase.auxiliary.services.UserRoleService_Factory;
import ai.homebase.auxiliary.uc.UpdateCachedUser;
import ai.homebase.auxiliary.uc.UpdateCachedUser_Factory;
import ai.homebase.iot.data.remote.api.DeviceApi;
import ai.homebase.iot.di.IotApiModule_Companion_ProvideDeviceApiFactory;
import ai.homebase.iot.di.IotApiModule_Companion_ProvideDeviceRepositoryFactory;
import ai.homebase.iot.domain.repository.DeviceRepository;
import ai.homebase.lockwidget.service.LockWidgetService;
import ai.homebase.lockwidget.ui.LockWidgetSetupStep0Fragment;
import ai.homebase.lockwidget.ui.LockWidgetSetupStep0Fragment_MembersInjector;
import ai.homebase.lockwidget.ui.LockWidgetSetupStep1Fragment;
import ai.homebase.lockwidget.ui.LockWidgetSetupStep1Fragment_MembersInjector;
import ai.homebase.lockwidget.ui.LockWidgetSetupStep2Fragment;
import ai.homebase.lockwidget.ui.LockWidgetSetupStep2Fragment_MembersInjector;
import ai.homebase.lockwidget.ui.fragment.WidgetTutorialVideoFragment;
import ai.homebase.lockwidget.ui.vm.LockWidgetSetupViewModel;
import ai.homebase.lockwidget.ui.vm.LockWidgetSetupViewModel_Factory;
import ai.homebase.lockwidget.ui.vm.WidgetTutorialVideoViewModel;
import ai.homebase.lockwidget.ui.vm.WidgetTutorialVideoViewModel_Factory;
import ai.homebase.lockwidget.widget_lock.HBLockWidgetProvider;
import ai.homebase.lockwidget.widget_lock.HBLockWidgetProvider_MembersInjector;
import ai.homebase.view.services.HapticService;
import ai.homebase.view.services.ViewSettingPrefs;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Needed because the ViewModel map stores typed providers through raw Provider casts.
 */
@SuppressWarnings("unchecked")
public final class DaggerAccessWidgetComponent {
  /**
   * No instances are made; the only entry point is builder().
   */
  private DaggerAccessWidgetComponent() {
  }

  /**
   * Each call returns a new, empty Builder, so separate builds never share settings.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * appModule, telmetiaDatabaseModule and appComponent must be set before build(). networkModule
   * is optional.
   */
  public static final class Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private TelmetiaDatabaseModule telmetiaDatabaseModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull makes a null argument fail here, at the call that passed it, instead of later
      // in build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder telmetiaDatabaseModule(TelmetiaDatabaseModule telmetiaDatabaseModule) {
      this.telmetiaDatabaseModule = Preconditions.checkNotNull(telmetiaDatabaseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Requirements are checked in field order, so if several are missing only the first,
     * appModule, is reported. checkBuilderRequirement throws IllegalStateException naming the
     * missing class.
     */
    public AccessWidgetComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // Only networkModule has a default: a NetworkModule made with its no-argument constructor is
      // used when none was set.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      Preconditions.checkBuilderRequirement(telmetiaDatabaseModule, TelmetiaDatabaseModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AccessWidgetComponentImpl(appModule, networkModule, telmetiaDatabaseModule, appComponent);
    }
  }

  /**
   * Holds every provider for one component instance, so SingleCheck and DoubleCheck instances are
   * shared within that component but not across components from separate build() calls.
   */
  private static final class AccessWidgetComponentImpl implements AccessWidgetComponent {
    private final AccessWidgetComponentImpl accessWidgetComponentImpl = this;

    /**
     * Feeds ViewModelFactory, which looks up a ViewModel provider by its class key; it has two
     * entries, set in initialize().
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<LockWidgetSetupViewModel> lockWidgetSetupViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Parent component, read on each call for the ApplicationManager rather than cached here.
     */
    private final AppComponent appComponent;

    private Provider<UserAuthenticationRefreshRepository> provideUserAuthenticationRefreshRepositoryProvider;

    private Provider<DeviceApi> provideDeviceApiProvider;

    private Provider<CacheUserDataSource> provideSimpleCacheUserDataSourceProvider;

    private Provider<AuthenticatorHBRefresh> authenticatorHBRefreshProvider;

    private final AppModule appModule;

    /**
     * Main client, built with Authenticator401V2 and AuthInterceptor; DeviceApi and DeviceService
     * share it through providesRetrofitProvider.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<AuthInterceptor> authInterceptorProvider;

    private Provider<DeviceRepository> provideDeviceRepositoryProvider;

    private Provider<AuthRefreshInterceptor> authRefreshInterceptorProvider;

    private Provider<Retrofit> provideLockServiceRetrofitProvider;

    /**
     * Lock-service client, built only with LockServiceAuthInterceptor; it backs TelmetiaUserApi.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider2;

    private Provider<UserRoleService> userRoleServiceProvider;

    private Provider<Retrofit> providesRefreshRetrofitProvider;

    private final TelmetiaDatabaseModule telmetiaDatabaseModule;

    private Provider<Context> getContextProvider;

    private Provider<Authenticator401V2> authenticator401V2Provider;

    private Provider<DeviceService> provideDeviceServiceProvider;

    private Provider<ApplicationManager> getAppManagerProvider;

    private Provider<UserAuthenticationRefreshTokenApi> provideUserAuthenticationRefreshApiProvider;

    private Provider<AppDatabase> getAppDatabaseProvider;

    private Provider<UpdateCachedUser> updateCachedUserProvider;

    private Provider<TelmetiaUserApi> provideTelmetiaUserApiProvider;

    private Provider<Retrofit> providesRetrofitProvider;

    /**
     * Refresh client, built with AuthRefreshInterceptor and AuthenticatorHBRefresh. Token-refresh
     * calls go through it, not through the main client's Authenticator401V2.
     */
    private Provider<OkHttpClient> provideRefreshOkHttpClientProvider;

    private Provider<UserPreferences> userPreferencesProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<LockServiceAuthInterceptor> lockServiceAuthInterceptorProvider;

    /**
     * The fields are set before initialize() runs. initialize() reads only its parameters, but the
     * helper methods read these fields later.
     */
    private AccessWidgetComponentImpl(AppModule appModuleParam, NetworkModule networkModuleParam,
        TelmetiaDatabaseModule telmetiaDatabaseModuleParam, AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      this.appModule = appModuleParam;
      this.telmetiaDatabaseModule = telmetiaDatabaseModuleParam;
      initialize(appModuleParam, networkModuleParam, telmetiaDatabaseModuleParam, appComponentParam);

    }

    /**
     * Builds a new UserPreferences on each call, so each injected fragment or provider gets its
     * own instance rather than a shared one.
     */
    private UserPreferences userPreferences() {
      return new UserPreferences(AppModule_GetContextFactory.getContext(appModule));
    }

    private UserRoleService userRoleService() {
      // checkNotNullFromComponent throws NullPointerException if the parent component returns null
      // for the ApplicationManager.
      return new UserRoleService(userPreferences(), Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
    }

    /**
     * New instance per injection; only LockWidgetSetupStep2Fragment receives it.
     */
    private LockWidgetService lockWidgetService() {
      return new LockWidgetService(AppModule_GetContextFactory.getContext(appModule));
    }

    private ViewSettingPrefs viewSettingPrefs() {
      return new ViewSettingPrefs(AppModule_GetContextFactory.getContext(appModule));
    }

    /**
     * Each call also builds a new ViewSettingPrefs, so the HapticService never shares its settings
     * object with another caller.
     */
    private HapticService hapticService() {
      return new HapticService(AppModule_GetContextFactory.getContext(appModule), viewSettingPrefs());
    }

    /**
     * Wraps the Telmetia database that the module returns. A new use case is made for each
     * BluetoothCredentialService.
     */
    private CreateTelmetiaCredentialUseCase createTelmetiaCredentialUseCase() {
      return new CreateTelmetiaCredentialUseCase(TelmetiaDatabaseModule_GetTelmetiaDatabaseFactory.getTelmetiaDatabase(telmetiaDatabaseModule));
    }

    private BluetoothCredentialService bluetoothCredentialService() {
      // The TelmetiaUserApi comes from the lock-service Retrofit, not the main one. That means its
      // requests carry LockServiceAuthInterceptor rather than AuthInterceptor and
      // Authenticator401V2.
      return new BluetoothCredentialService(AppModule_GetContextFactory.getContext(appModule), provideTelmetiaUserApiProvider.get(), createTelmetiaCredentialUseCase());
    }

    /**
     * Same database source as createTelmetiaCredentialUseCase(). Only HBLockWidgetProvider
     * receives it.
     */
    private GetTelmetiaCredentialByDeviceUseCase getTelmetiaCredentialByDeviceUseCase() {
      return new GetTelmetiaCredentialByDeviceUseCase(TelmetiaDatabaseModule_GetTelmetiaDatabaseFactory.getTelmetiaDatabase(telmetiaDatabaseModule));
    }

    /**
     * The order of the assignments matters, because each factory captures the provider fields that
     * are already set. For example, Authenticator401V2 needs the refresh repository, which needs
     * the refresh API, then the refresh Retrofit, then the refresh client, then
     * AuthRefreshInterceptor. So that whole chain is assigned before authenticator401V2Provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam,
        final NetworkModule networkModuleParam, final TelmetiaDatabaseModule telmetiaDatabaseModuleParam,
        final AppComponent appComponentParam) {
      this.getContextProvider = AppModule_GetContextFactory.create(appModuleParam);
      // One Gson per component, shared by all three Retrofit instances and by UpdateCachedUser.
      this.provideGsonProvider = SingleCheck.provider(GsonModule_Companion_ProvideGsonFactory.create());
      this.userPreferencesProvider = UserPreferences_Factory.create(getContextProvider);
      this.updateCachedUserProvider = UpdateCachedUser_Factory.create(provideGsonProvider, userPreferencesProvider);
      this.getAppDatabaseProvider = AppModule_GetAppDatabaseFactory.create(appModuleParam);
      // One cache data source per component, shared by AuthRefreshInterceptor, AuthInterceptor and
      // Authenticator401V2, so they all read the same cached user.
      this.provideSimpleCacheUserDataSourceProvider = SingleCheck.provider(UserApiModule_Companion_ProvideSimpleCacheUserDataSourceFactory.create(getAppDatabaseProvider));
      // Unscoped: each get() makes a new interceptor. In practice it is made once, because the
      // refresh client that asks for it is cached.
      this.authRefreshInterceptorProvider = AuthRefreshInterceptor_Factory.create(getAppDatabaseProvider, provideSimpleCacheUserDataSourceProvider);
      this.authenticatorHBRefreshProvider = AuthenticatorHBRefresh_Factory.create(getContextProvider);
      this.provideRefreshOkHttpClientProvider = SingleCheck.provider(NetworkModule_ProvideRefreshOkHttpClientFactory.create(networkModuleParam, authRefreshInterceptorProvider, authenticatorHBRefreshProvider));
      this.providesRefreshRetrofitProvider = SingleCheck.provider(NetworkModule_Companion_ProvidesRefreshRetrofitFactory.create(provideRefreshOkHttpClientProvider, provideGsonProvider));
      this.provideUserAuthenticationRefreshApiProvider = SingleCheck.provider(UserApiModule_Companion_ProvideUserAuthenticationRefreshApiFactory.create(providesRefreshRetrofitProvider));
      this.provideUserAuthenticationRefreshRepositoryProvider = SingleCheck.provider(UserApiModule_Companion_ProvideUserAuthenticationRefreshRepositoryFactory.create(provideUserAuthenticationRefreshApiProvider));
      // Unscoped, and given a new UpdateCachedUser on each get(). Its refresh repository, though,
      // is the single cached one on the refresh chain.
      this.authenticator401V2Provider = Authenticator401V2_Factory.create(getContextProvider, updateCachedUserProvider, provideUserAuthenticationRefreshRepositoryProvider, provideSimpleCacheUserDataSourceProvider);
      this.authInterceptorProvider = AuthInterceptor_Factory.create(getAppDatabaseProvider, provideSimpleCacheUserDataSourceProvider);
      // The main client is cached, so the authenticator and interceptor it captures are built only
      // once.
      this.provideOkHttpClientProvider = SingleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, authenticator401V2Provider, authInterceptorProvider));
      this.providesRetrofitProvider = SingleCheck.provider(NetworkModule_Companion_ProvidesRetrofitFactory.create(provideOkHttpClientProvider, provideGsonProvider));
      // DeviceApi and the DeviceRepository built on it are both cached, so every
      // LockWidgetSetupViewModel shares one repository.
      this.provideDeviceApiProvider = SingleCheck.provider(IotApiModule_Companion_ProvideDeviceApiFactory.create(providesRetrofitProvider));
      this.provideDeviceRepositoryProvider = SingleCheck.provider(IotApiModule_Companion_ProvideDeviceRepositoryFactory.create(provideDeviceApiProvider));
      // Defers the ApplicationManager lookup to each get(), rather than reading it once here.
      this.getAppManagerProvider = new GetAppManagerProvider(appComponentParam);
      // Unscoped, so each new LockWidgetSetupViewModel gets a fresh UserRoleService with its own
      // UserPreferences.
      this.userRoleServiceProvider = UserRoleService_Factory.create(userPreferencesProvider, getAppManagerProvider);
      this.lockWidgetSetupViewModelProvider = LockWidgetSetupViewModel_Factory.create(provideDeviceRepositoryProvider, userRoleServiceProvider);
      // The map has two entries. WidgetTutorialVideoViewModel's factory takes no dependencies. The
      // raw Provider casts let both typed providers fit the Provider<ViewModel> value type.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2).put(LockWidgetSetupViewModel.class, (Provider) lockWidgetSetupViewModelProvider).put(WidgetTutorialVideoViewModel.class, (Provider) WidgetTutorialVideoViewModel_Factory.create()).build();
      // DoubleCheck gives a lazily built instance guarded by a lock, so every fragment injected by
      // this component receives the same ViewModelFactory.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      // Built on the same main Retrofit as DeviceApi, so its requests also pass through
      // AuthInterceptor and Authenticator401V2.
      this.provideDeviceServiceProvider = SingleCheck.provider(ApiModule_Companion_ProvideDeviceApiFactory.create(providesRetrofitProvider));
      this.lockServiceAuthInterceptorProvider = LockServiceAuthInterceptor_Factory.create(getAppManagerProvider);
      // Separate from the main and refresh clients; only LockServiceAuthInterceptor is attached,
      // with no 401 authenticator.
      this.provideOkHttpClientProvider2 = SingleCheck.provider(NetworkModule_Companion_ProvideOkHttpClientFactory.create(lockServiceAuthInterceptorProvider));
      // Besides the client and Gson, this Retrofit also takes the ApplicationManager provider.
      this.provideLockServiceRetrofitProvider = SingleCheck.provider(NetworkModule_Companion_ProvideLockServiceRetrofitFactory.create(provideOkHttpClientProvider2, provideGsonProvider, getAppManagerProvider));
      // The last link in the lock-service chain; bluetoothCredentialService() reads it, so it must
      // be set before any injection runs.
      this.provideTelmetiaUserApiProvider = SingleCheck.provider(ApiModule_Companion_ProvideTelmetiaUserApiFactory.create(provideLockServiceRetrofitProvider));
    }

    /**
     * Each public inject method delegates to a private helper that sets the fields one by one.
     */
    @Override
    public void inject(LockWidgetSetupStep0Fragment fragment) {
      injectLockWidgetSetupStep0Fragment(fragment);
    }

    @Override
    public void inject(LockWidgetSetupStep1Fragment fragment) {
      injectLockWidgetSetupStep1Fragment(fragment);
    }

    @Override
    public void inject(LockWidgetSetupStep2Fragment fragment) {
      injectLockWidgetSetupStep2Fragment(fragment);
    }

    @Override
    public void inject(HBLockWidgetProvider hbLockWidgetProvider) {
      injectHBLockWidgetProvider(hbLockWidgetProvider);
    }

    /**
     * The fragment receives no dependencies; the call returns without touching it.
     */
    @Override
    public void inject(WidgetTutorialVideoFragment widgetTutorialVideoFragment) {
    }

    /**
     * Every helper reads the ApplicationManager through the parent component at injection time,
     * not through getAppManagerProvider.
     */
    private LockWidgetSetupStep0Fragment injectLockWidgetSetupStep0Fragment(
        LockWidgetSetupStep0Fragment instance) {
      LockWidgetSetupStep0Fragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
      LockWidgetSetupStep0Fragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      LockWidgetSetupStep0Fragment_MembersInjector.injectUserRoleService(instance, userRoleService());
      // The shared DoubleCheck factory; the same instance goes to Step0 and Step1.
      LockWidgetSetupStep0Fragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Same as Step0 but without a UserRoleService.
     */
    private LockWidgetSetupStep1Fragment injectLockWidgetSetupStep1Fragment(
        LockWidgetSetupStep1Fragment instance) {
      LockWidgetSetupStep1Fragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
      LockWidgetSetupStep1Fragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      LockWidgetSetupStep1Fragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Step2 receives no ViewModelFactory, only the app manager, preferences and a new
     * LockWidgetService.
     */
    private LockWidgetSetupStep2Fragment injectLockWidgetSetupStep2Fragment(
        LockWidgetSetupStep2Fragment instance) {
      LockWidgetSetupStep2Fragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
      LockWidgetSetupStep2Fragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      LockWidgetSetupStep2Fragment_MembersInjector.injectLockWidgetService(instance, lockWidgetService());
      return instance;
    }

    /**
     * Receives the widest set: the cached DeviceService from the main chain, and a new
     * BluetoothCredentialService that reaches the lock-service chain. It also gets new preference,
     * haptic and credential-lookup objects.
     */
    private HBLockWidgetProvider injectHBLockWidgetProvider(HBLockWidgetProvider instance) {
      HBLockWidgetProvider_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
      HBLockWidgetProvider_MembersInjector.injectDeviceService(instance, provideDeviceServiceProvider.get());
      HBLockWidgetProvider_MembersInjector.injectUserPreferences(instance, userPreferences());
      HBLockWidgetProvider_MembersInjector.injectHapticService(instance, hapticService());
      HBLockWidgetProvider_MembersInjector.injectBluetoothCredentialService(instance, bluetoothCredentialService());
      // Both Telmetia use cases call getTelmetiaDatabase on the same module. Whether they share
      // one database object depends on that module.
      HBLockWidgetProvider_MembersInjector.injectGetTelmetiaCredentialUseCase(instance, getTelmetiaCredentialByDeviceUseCase());
      return instance;
    }

    /**
     * Unscoped adapter that turns the parent's getAppManager() into a Provider, so factories such
     * as UserRoleService_Factory and LockServiceAuthInterceptor_Factory can depend on it.
     */
    private static final class GetAppManagerProvider implements Provider<ApplicationManager> {
      private final AppComponent appComponent;

      GetAppManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ApplicationManager get() {
        // Calls the parent on every get(), so consumers see whatever the parent currently returns.
        // A null result throws NullPointerException.
        return Preconditions.checkNotNullFromComponent(appComponent.getAppManager());
      }
    }
  }
}
