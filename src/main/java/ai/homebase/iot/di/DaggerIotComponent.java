/*
 * Assembles the IoT feature's object graph. A Builder collects the modules and the parent
 * AppComponent, and build returns an IotComponentImpl whose constructor runs initialize once.
 * initialize wires providers from Context, Gson and the app database up through three separate
 * OkHttp/Retrofit stacks to the IoT APIs, repositories, use cases and a map-backed
 * ViewModelFactory. Providers wrapped in SingleCheck or DoubleCheck keep one instance per
 * component, while bare factory providers and the private helper methods build a new object on
 * every request. Each inject overload fills a fragment's fields through its MembersInjector, and
 * the ApplicationManager is always read from the parent AppComponent rather than held here.
 */
package ai.homebase.iot.di;

import ai.homebase.telmetia.cache.TelmetiaDatabase;
import ai.homebase.telmetia.cache.di.TelmetiaDatabaseModule;
import ai.homebase.telmetia.cache.di.TelmetiaDatabaseModule_GetTelmetiaDatabaseFactory;
import ai.homebase.telmetia.cache.uc.CreateTelmetiaCredentialUseCase;
import ai.homebase.telmetia.cache.uc.CreateTelmetiaCredentialUseCase_Factory;
import ai.homebase.telmetia.cache.uc.DeleteTelmetiaCredentialUseCase;
import ai.homebase.telmetia.cache.uc.GetTelmetiaCredentialUseCase;
import ai.homebase.telmetia.cache.uc.GetTelmetiaCredentialWithDeviceUseCase;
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
import ai.homebase.auxiliary.di.module.AppModule_GetResourcesFactory;
import ai.homebase.auxiliary.di.module.AppModule_ProvideUnleashApiFactory;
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
import ai.homebase.auxiliary.services.BluetoothCredentialService_Factory;
import ai.homebase.auxiliary.services.UserRoleService;
import ai.homebase.auxiliary.uc.UpdateTelmetiaCredentialInfo;
import ai.homebase.auxiliary.uc.UpdateCachedUser;
import ai.homebase.auxiliary.uc.UpdateCachedUser_Factory;
import ai.homebase.iot.data.local.IotDatabase;
import ai.homebase.iot.data.remote.api.DeviceApi;
import ai.homebase.iot.data.remote.api.LightApi;
import ai.homebase.iot.data.remote.api.ThermostatApi;
import ai.homebase.iot.domain.helpers.UserDevicePreferences;
import ai.homebase.iot.domain.repository.DeviceRepository;
import ai.homebase.iot.domain.repository.LightRepository;
import ai.homebase.iot.domain.repository.ThermostatRepository;
import ai.homebase.iot.domain.uc.GetCachedDevicesUc;
import ai.homebase.iot.domain.uc.GetCachedDevicesUc_Factory;
import ai.homebase.iot.domain.uc.GetQualifiedDevicesUc;
import ai.homebase.iot.domain.uc.GetQualifiedDevicesUc_Factory;
import ai.homebase.iot.domain.uc.GetUnqualifiedDevicesUc;
import ai.homebase.iot.domain.uc.GetUnqualifiedDevicesUc_Factory;
import ai.homebase.iot.domain.uc.UpdateCachedDevicesUc;
import ai.homebase.iot.domain.uc.UpdateCachedDevicesUc_Factory;
import ai.homebase.iot.domain.uc.UpdateDeviceNameUc;
import ai.homebase.iot.domain.uc.UpdateDeviceNameUc_Factory;
import ai.homebase.iot.presentation.DeviceControlViewModel;
import ai.homebase.iot.presentation.DeviceControlViewModel_Factory;
import ai.homebase.iot.presentation.appliance.LGRemoteBottomFragment;
import ai.homebase.iot.presentation.appliance.LGRemoteBottomFragment_MembersInjector;
import ai.homebase.iot.presentation.appliance.fragment.DishwasherControlFragment;
import ai.homebase.iot.presentation.appliance.fragment.DishwasherControlFragment_MembersInjector;
import ai.homebase.iot.presentation.appliance.fragment.DryerControlFragment;
import ai.homebase.iot.presentation.appliance.fragment.DryerControlFragment_MembersInjector;
import ai.homebase.iot.presentation.appliance.fragment.RefrigeratorControlFragment;
import ai.homebase.iot.presentation.appliance.fragment.RefrigeratorControlFragment_MembersInjector;
import ai.homebase.iot.presentation.appliance.fragment.WasherControlFragment;
import ai.homebase.iot.presentation.appliance.fragment.WasherControlFragment_MembersInjector;
import ai.homebase.iot.presentation.climate.ClimateShortcutSetupVM;
import ai.homebase.iot.presentation.climate.ClimateShortcutSetupVM_Factory;
import ai.homebase.iot.presentation.climate.ClimateVM;
import ai.homebase.iot.presentation.climate.ClimateVM_Factory;
import ai.homebase.iot.presentation.climate.fragment.ClimateFragment;
import ai.homebase.iot.presentation.climate.fragment.ClimateFragment_MembersInjector;
import ai.homebase.iot.presentation.climate.fragment.ClimateShortcutFragment;
import ai.homebase.iot.presentation.climate.fragment.ClimateShortcutFragment_MembersInjector;
import ai.homebase.iot.presentation.climate.fragment.ClimateShortcutSetupFragment;
import ai.homebase.iot.presentation.device.DeviceLogFragment;
import ai.homebase.iot.presentation.device.DeviceLogFragment_MembersInjector;
import ai.homebase.iot.presentation.device.DeviceVisibleMultiSelectFragment;
import ai.homebase.iot.presentation.device.DeviceVisibleMultiSelectFragment_MembersInjector;
import ai.homebase.iot.presentation.device.vm.DeviceLogViewModel;
import ai.homebase.iot.presentation.device.vm.DeviceLogViewModel_Factory;
import ai.homebase.iot.presentation.device.vm.DeviceViewModel;
import ai.homebase.iot.presentation.device.vm.DeviceViewModel_Factory;
import ai.homebase.iot.presentation.light.LightControlFragment;
import ai.homebase.iot.presentation.light.LightControlFragment_MembersInjector;
import ai.homebase.iot.presentation.light.LightViewModel;
import ai.homebase.iot.presentation.light.LightViewModel_Factory;
import ai.homebase.iot.presentation.light.rename.DeviceRenameFragment;
import ai.homebase.iot.presentation.light.rename.DeviceRenameFragment_MembersInjector;
import ai.homebase.iot.presentation.light.rename.DeviceRenameViewModel;
import ai.homebase.iot.presentation.light.rename.DeviceRenameViewModel_Factory;
import ai.homebase.iot.presentation.lock.MultiSyncFragment;
import ai.homebase.iot.presentation.lock.MultiSyncFragment_MembersInjector;
import ai.homebase.iot.presentation.lock.MultiSyncSettingsFragment;
import ai.homebase.iot.presentation.lock.MultiSyncViewModel;
import ai.homebase.iot.presentation.lock.MultiSyncViewModel_Factory;
import ai.homebase.iot.presentation.lock.fragment.TelmetiaSyncFragment;
import ai.homebase.iot.presentation.lock.fragment.TelmetiaSyncFragment_MembersInjector;
import ai.homebase.iot.presentation.lock.fragment.SchlageLockControlFragment;
import ai.homebase.iot.presentation.lock.fragment.SchlageLockControlFragment_MembersInjector;
import ai.homebase.iot.presentation.lock.fragment.WifiLockControlFragment;
import ai.homebase.iot.presentation.lock.fragment.WifiLockControlFragment_MembersInjector;
import ai.homebase.iot.presentation.lock.fragment.splitscreen.BleCredentialRefreshSSFragment;
import ai.homebase.iot.presentation.lock.fragment.splitscreen.BleCredentialRefreshSSFragment_MembersInjector;
import ai.homebase.iot.presentation.lock.fragment.splitscreen.LockSyncOptionFragment;
import ai.homebase.iot.presentation.lock.fragment.splitscreen.LockSyncOptionFragment_MembersInjector;
import ai.homebase.iot.presentation.lock.fragment.splitscreen.LockSyncOptionViewModel;
import ai.homebase.iot.presentation.lock.fragment.splitscreen.LockSyncOptionViewModel_Factory;
import ai.homebase.iot.presentation.lock.fragment.splitscreen.SchlageAuditFragment;
import ai.homebase.iot.presentation.lock.fragment.splitscreen.SchlageAuditFragment_MembersInjector;
import ai.homebase.iot.presentation.lock.fragment.splitscreen.SchlageDatabaseFragment;
import ai.homebase.iot.presentation.lock.fragment.splitscreen.SchlageDatabaseFragment_MembersInjector;
import ai.homebase.iot.presentation.lock.fragment.splitscreen.SchlageEngageFragment;
import ai.homebase.iot.presentation.lock.fragment.splitscreen.SchlageEngageFragment_MembersInjector;
import ai.homebase.iot.presentation.lock.fragment.splitscreen.SchlageLockConfigFragment;
import ai.homebase.iot.presentation.lock.fragment.splitscreen.SchlageLockConfigFragment_MembersInjector;
import ai.homebase.iot.presentation.lock.fragment.splitscreen.WifiEngageFragment;
import ai.homebase.iot.presentation.lock.fragment.splitscreen.WifiEngageFragment_MembersInjector;
import ai.homebase.iot.presentation.lock.vm.TelmetiaSyncViewModel;
import ai.homebase.iot.presentation.lock.vm.TelmetiaSyncViewModel_Factory;
import ai.homebase.iot.presentation.lock.vm.BLECredentialVM;
import ai.homebase.iot.presentation.lock.vm.BLECredentialVM_Factory;
import ai.homebase.iot.presentation.lock.vm.BleCredentialRefreshViewModel;
import ai.homebase.iot.presentation.lock.vm.BleCredentialRefreshViewModel_Factory;
import ai.homebase.iot.presentation.lock.vm.WifiEngageViewModel;
import ai.homebase.iot.presentation.lock.vm.WifiEngageViewModel_Factory;
import ai.homebase.iot.presentation.services.LightControlService;
import ai.homebase.iot.presentation.services.LightControlService_Factory;
import ai.homebase.view.services.HapticService;
import ai.homebase.view.services.HapticService_Factory;
import ai.homebase.view.services.ViewSettingPrefs;
import ai.homebase.view.services.ViewSettingPrefs_Factory;

import android.content.Context;
import android.content.res.Resources;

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
 * Holds no state of its own. The private constructor blocks instances, so builder() is the only
 * entry point and every component comes from Builder.build.
 */
public final class DaggerIotComponent {
  private DaggerIotComponent() {
  }

  /**
   * Returns a new, empty Builder on each call, so modules set on one builder never leak into
   * another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable collector of modules. Setters may be called in any order and more than once, with the
   * last value winning. Apart from the null check in each setter, nothing is validated until
   * build.
   */
  public static final class Builder {
    private AppModule appModule;

    /**
     * Stays null unless set. build then fills it with a default NetworkModule and writes that
     * default back into this field, so a second build on the same builder reuses the same
     * NetworkModule object.
     */
    private NetworkModule networkModule;

    private TelmetiaDatabaseModule telmetiaDatabaseModule;

    private IotServiceModule iotServiceModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null argument, so a module can
     * be replaced but never cleared once set. Returning this lets the setters be chained; the
     * other module setters below behave the same way.
     */
    public Builder appModule(AppModule appModule) {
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

    public Builder iotServiceModule(IotServiceModule iotServiceModule) {
      this.iotServiceModule = Preconditions.checkNotNull(iotServiceModule);
      return this;
    }

    /**
     * The parent component is stored as given. It is queried only later, through
     * GetAppManagerProvider and the injection helpers, so a parent whose getAppManager() is not
     * ready yet fails at injection time, not here.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if appModule, telmetiaDatabaseModule, iotServiceModule or
     * appComponent was never set. Only networkModule may be left out, in which case a default
     * NetworkModule is created.
     */
    public IotComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // The default NetworkModule is created before the remaining requirement checks. If one of
      // those checks then throws, the builder still keeps the new default.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      Preconditions.checkBuilderRequirement(telmetiaDatabaseModule, TelmetiaDatabaseModule.class);
      Preconditions.checkBuilderRequirement(iotServiceModule, IotServiceModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build makes a separate IotComponentImpl with its own provider graph. Cached objects
      // such as the OkHttp clients and the ViewModelFactory are therefore not shared between two
      // components built from the same builder.
      return new IotComponentImpl(appModule, networkModule, telmetiaDatabaseModule, iotServiceModule, appComponent);
    }
  }

  /**
   * Implements every inject overload of IotComponent. All provider fields are written once, inside
   * initialize during construction. After that, inject calls and helper methods only read them.
   */
  private static final class IotComponentImpl implements IotComponent {
    /**
     * Used after construction by the per-call helpers for Context, and by the fragments that take
     * the Unleash API from it directly.
     */
    private final AppModule appModule;

    private final AppComponent appComponent;

    private final TelmetiaDatabaseModule telmetiaDatabaseModule;

    private final IotComponentImpl iotComponentImpl = this;

    /**
     * Provider fields come in two kinds. Those given a SingleCheck or DoubleCheck wrapper in
     * initialize return one cached instance per component. Those given a bare Factory.create
     * result build a new object on every get(). The declaration does not show which kind a field
     * is, so check initialize before relying on object identity.
     */
    private Provider<ApplicationManager> getAppManagerProvider;

    private Provider<Context> getContextProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<UserPreferences> userPreferencesProvider;

    private Provider<AppDatabase> getAppDatabaseProvider;

    private Provider<CacheUserDataSource> provideSimpleCacheUserDataSourceProvider;

    private Provider<UpdateCachedUser> updateCachedUserProvider;

    private Provider<AuthRefreshInterceptor> authRefreshInterceptorProvider;

    private Provider<AuthenticatorHBRefresh> authenticatorHBRefreshProvider;

    /**
     * This Retrofit and the refresh OkHttpClient under it serve only the token-refresh API. They
     * carry their own interceptor and authenticator, separate from the main client.
     */
    private Provider<Retrofit> providesRefreshRetrofitProvider;

    private Provider<OkHttpClient> provideRefreshOkHttpClientProvider;

    private Provider<UserAuthenticationRefreshTokenApi> provideUserAuthenticationRefreshApiProvider;

    private Provider<UserAuthenticationRefreshRepository> provideUserAuthenticationRefreshRepositoryProvider;

    private Provider<Authenticator401V2> authenticator401V2Provider;

    private Provider<AuthInterceptor> authInterceptorProvider;

    /**
     * The main Retrofit is shared by DeviceApi, DeviceService, ThermostatApi and LightApi; all of
     * them go through the main client's interceptor and authenticator.
     */
    private Provider<Retrofit> providesRetrofitProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<DeviceApi> provideDeviceApiProvider;

    private Provider<DeviceRepository> provideDeviceRepositoryProvider;

    private Provider<DeviceLogViewModel> deviceLogViewModelProvider;

    private Provider<DeviceViewModel> deviceViewModelProvider;

    /**
     * Built from the ApiModule factory, not the IoT module. It is a different service type from
     * the DeviceApi behind provideDeviceApiProvider, even though both sit on the main Retrofit.
     */
    private Provider<DeviceService> provideDeviceServiceProvider;

    private Provider<LockSyncOptionViewModel> lockSyncOptionViewModelProvider;

    private Provider<WifiEngageViewModel> wifiEngageViewModelProvider;

    private Provider<ThermostatApi> provideThermostatApiProvider;

    private Provider<ThermostatRepository> provideThermostatRepositoryProvider;

    private Provider<ClimateVM> climateVMProvider;

    private Provider<Resources> getResourcesProvider;

    private Provider<LightControlService> lightControlServiceProvider;

    private Provider<LightApi> provideLightApiProvider;

    private Provider<LightRepository> provideLightRepositoryProvider;

    private Provider<ViewSettingPrefs> viewSettingPrefsProvider;

    private Provider<HapticService> hapticServiceProvider;

    private Provider<LightViewModel> lightViewModelProvider;

    private Provider<TelmetiaSyncViewModel> telmetiaSyncViewModelProvider;

    private Provider<LockServiceAuthInterceptor> lockServiceAuthInterceptorProvider;

    /**
     * Third, independent client, used only by the lock-service Retrofit, which in turn serves only
     * TelmetiaUserApi.
     */
    private Provider<OkHttpClient> provideLockServiceOkHttpClientProvider;

    private Provider<Retrofit> provideLockServiceRetrofitProvider;

    private Provider<TelmetiaUserApi> provideTelmetiaUserApiProvider;

    private Provider<TelmetiaDatabase> getTelmetiaDatabaseProvider;

    private Provider<CreateTelmetiaCredentialUseCase> createTelmetiaCredentialUseCaseProvider;

    private Provider<BluetoothCredentialService> bluetoothCredentialServiceProvider;

    private Provider<BleCredentialRefreshViewModel> bleCredentialRefreshViewModelProvider;

    /**
     * Not wrapped in a cache, so every get() asks IotServiceModule again.
     */
    private Provider<IotDatabase> provideIotDatabaseProvider;

    private Provider<GetCachedDevicesUc> getCachedDevicesUcProvider;

    private Provider<GetUnqualifiedDevicesUc> getUnqualifiedDevicesUcProvider;

    private Provider<GetQualifiedDevicesUc> getQualifiedDevicesUcProvider;

    private Provider<UpdateCachedDevicesUc> updateCachedDevicesUcProvider;

    private Provider<DeviceControlViewModel> deviceControlViewModelProvider;

    private Provider<UpdateDeviceNameUc> updateDeviceNameUcProvider;

    private Provider<DeviceRenameViewModel> deviceRenameViewModelProvider;

    /**
     * The only DoubleCheck provider in the graph. Every fragment injected by this component
     * receives the same ViewModelFactory.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Keeps appModule, appComponent and telmetiaDatabaseModule as fields because the helper
     * methods and member injection below use them after construction. networkModule and
     * iotServiceModule are used only inside initialize, where the providers capture them.
     */
    private IotComponentImpl(AppModule appModuleParam, NetworkModule networkModuleParam,
        TelmetiaDatabaseModule telmetiaDatabaseModuleParam,
        IotServiceModule iotServiceModuleParam, AppComponent appComponentParam) {
      this.appModule = appModuleParam;
      this.appComponent = appComponentParam;
      this.telmetiaDatabaseModule = telmetiaDatabaseModuleParam;
      initialize(appModuleParam, networkModuleParam, telmetiaDatabaseModuleParam, iotServiceModuleParam, appComponentParam);

    }

    /**
     * Builds a new UserPreferences around the module's Context on every call. Each fragment that
     * needs one gets its own object, distinct from anything userPreferencesProvider yields.
     */
    private UserPreferences userPreferences() {
      return new UserPreferences(AppModule_GetContextFactory.getContext(appModule));
    }

    /**
     * Combines a fresh UserPreferences with the parent's ApplicationManager.
     * checkNotNullFromComponent throws NullPointerException if the parent returns null, so
     * injecting any fragment that uses this method fails immediately instead of storing null.
     */
    private UserRoleService userRoleService() {
      return new UserRoleService(userPreferences(), Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
    }

    /**
     * New ViewSettingPrefs per call, built from the module's Context, with no caching.
     */
    private ViewSettingPrefs viewSettingPrefs() {
      return new ViewSettingPrefs(AppModule_GetContextFactory.getContext(appModule));
    }

    /**
     * Nests a fresh ViewSettingPrefs inside a fresh HapticService, so no two fragments share a
     * HapticService. hapticServiceProvider, which feeds LightViewModel, is uncached as well.
     */
    private HapticService hapticService() {
      return new HapticService(AppModule_GetContextFactory.getContext(appModule), viewSettingPrefs());
    }

    /**
     * Reads the Telmetia database straight from the module's static factory method rather than
     * through getTelmetiaDatabaseProvider. Both paths end in the same module call, so they return
     * the same database object only if the module itself caches it.
     */
    private CreateTelmetiaCredentialUseCase createTelmetiaCredentialUseCase() {
      return new CreateTelmetiaCredentialUseCase(TelmetiaDatabaseModule_GetTelmetiaDatabaseFactory.getTelmetiaDatabase(this.telmetiaDatabaseModule));
    }

    /**
     * The Context and use case are new per call, but the TelmetiaUserApi is the cached
     * per-component instance on the lock-service client.
     */
    private BluetoothCredentialService bluetoothCredentialService() {
      // The call to provideTelmetiaUserApiProvider.get() triggers the lazy build of the
      // lock-service client, its interceptor and its Retrofit, if nothing has asked for them yet.
      return new BluetoothCredentialService(AppModule_GetContextFactory.getContext(appModule), provideTelmetiaUserApiProvider.get(), createTelmetiaCredentialUseCase());
    }

    /**
     * This use case and the get-with-device and delete use cases below follow one pattern: a new
     * instance on every call, each with its own database lookup through the module.
     */
    private GetTelmetiaCredentialUseCase getTelmetiaCredentialUseCase() {
      return new GetTelmetiaCredentialUseCase(TelmetiaDatabaseModule_GetTelmetiaDatabaseFactory.getTelmetiaDatabase(this.telmetiaDatabaseModule));
    }

    private GetTelmetiaCredentialWithDeviceUseCase getTelmetiaCredentialWithDeviceUseCase() {
      return new GetTelmetiaCredentialWithDeviceUseCase(TelmetiaDatabaseModule_GetTelmetiaDatabaseFactory.getTelmetiaDatabase(this.telmetiaDatabaseModule));
    }

    private DeleteTelmetiaCredentialUseCase deleteTelmetiaCredentialUseCase() {
      return new DeleteTelmetiaCredentialUseCase(TelmetiaDatabaseModule_GetTelmetiaDatabaseFactory.getTelmetiaDatabase(this.telmetiaDatabaseModule));
    }

    /**
     * Uses a new CreateTelmetiaCredentialUseCase each call but the shared TelmetiaUserApi, so its
     * remote calls go through the lock-service client.
     */
    private UpdateTelmetiaCredentialInfo updateTelmetiaCredentialInfo() {
      // Java evaluates arguments left to right. A failure in the database lookup inside
      // createTelmetiaCredentialUseCase() therefore stops construction before the lock-service
      // client would be built.
      return new UpdateTelmetiaCredentialInfo(createTelmetiaCredentialUseCase(), provideTelmetiaUserApiProvider.get());
    }

    /**
     * New per call from the module's Context. ClimateFragment and ClimateShortcutFragment each
     * receive a separate instance.
     */
    private UserDevicePreferences userDevicePreferences() {
      return new UserDevicePreferences(AppModule_GetContextFactory.getContext(appModule));
    }

    /**
     * Builds a new wrapper on every call, but the LightRepository inside is the cached one. The
     * fragment's LightControlService and the one LightViewModel gets through
     * lightControlServiceProvider are different objects over the same repository.
     */
    private LightControlService lightControlService() {
      return new LightControlService(provideLightRepositoryProvider.get());
    }

    /**
     * Order matters here. Each Factory.create or wrapper call captures the field values passed to
     * it at that moment, so every provider must be assigned before any line that passes it on.
     * Moving a line above its dependency would hand a null provider to a factory and fail only
     * later, on first get(). Nothing here calls get(), so no object in the graph is built until a
     * fragment is injected.
     */
    private void initialize(final AppModule appModuleParam, final NetworkModule networkModuleParam,
        final TelmetiaDatabaseModule telmetiaDatabaseModuleParam,
        final IotServiceModule iotServiceModuleParam, final AppComponent appComponentParam) {
      // Asks the parent component on every get(), so the ApplicationManager is never cached in
      // this component.
      this.getAppManagerProvider = new GetAppManagerProvider(appComponentParam);
      this.getContextProvider = AppModule_GetContextFactory.create(appModuleParam);
      // Gson is cached once per component and shared by UpdateCachedUser, all three Retrofit
      // instances and GetCachedDevicesUc.
      this.provideGsonProvider = SingleCheck.provider(GsonModule_Companion_ProvideGsonFactory.create());
      this.userPreferencesProvider = UserPreferences_Factory.create(getContextProvider);
      this.updateCachedUserProvider = UpdateCachedUser_Factory.create(provideGsonProvider, userPreferencesProvider);
      this.getAppDatabaseProvider = AppModule_GetAppDatabaseFactory.create(appModuleParam);
      // The cached-user data source is cached and shared by AuthRefreshInterceptor,
      // AuthInterceptor and Authenticator401V2, so all three see the same data-source object.
      this.provideSimpleCacheUserDataSourceProvider = SingleCheck.provider(UserApiModule_Companion_ProvideSimpleCacheUserDataSourceFactory.create(getAppDatabaseProvider));
      this.authRefreshInterceptorProvider = AuthRefreshInterceptor_Factory.create(getAppDatabaseProvider, provideSimpleCacheUserDataSourceProvider);
      this.authenticatorHBRefreshProvider = AuthenticatorHBRefresh_Factory.create(getContextProvider);
      // Refresh stack: this client pairs AuthRefreshInterceptor with AuthenticatorHBRefresh. Both
      // inner providers are uncached, but the SingleCheck runs the factory once in normal
      // single-threaded use, so each is normally created once per component. SingleCheck does not
      // lock, so concurrent first calls could build more than once.
      this.provideRefreshOkHttpClientProvider = SingleCheck.provider(NetworkModule_ProvideRefreshOkHttpClientFactory.create(networkModuleParam, authRefreshInterceptorProvider, authenticatorHBRefreshProvider));
      this.providesRefreshRetrofitProvider = SingleCheck.provider(NetworkModule_Companion_ProvidesRefreshRetrofitFactory.create(provideRefreshOkHttpClientProvider, provideGsonProvider));
      this.provideUserAuthenticationRefreshApiProvider = SingleCheck.provider(UserApiModule_Companion_ProvideUserAuthenticationRefreshApiFactory.create(providesRefreshRetrofitProvider));
      // Authenticator401V2 receives this repository, which reaches the network only through the
      // refresh Retrofit, not through the main client the authenticator is attached to. As a
      // result, the two client providers do not depend on each other and the graph has no cycle.
      this.provideUserAuthenticationRefreshRepositoryProvider = SingleCheck.provider(UserApiModule_Companion_ProvideUserAuthenticationRefreshRepositoryFactory.create(provideUserAuthenticationRefreshApiProvider));
      this.authenticator401V2Provider = Authenticator401V2_Factory.create(getContextProvider, updateCachedUserProvider, provideUserAuthenticationRefreshRepositoryProvider, provideSimpleCacheUserDataSourceProvider);
      this.authInterceptorProvider = AuthInterceptor_Factory.create(getAppDatabaseProvider, provideSimpleCacheUserDataSourceProvider);
      // Main stack: Authenticator401V2 and AuthInterceptor go into this client. Through
      // providesRetrofitProvider, it backs the device, thermostat and light APIs and
      // DeviceService.
      this.provideOkHttpClientProvider = SingleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, authenticator401V2Provider, authInterceptorProvider));
      this.providesRetrofitProvider = SingleCheck.provider(NetworkModule_Companion_ProvidesRetrofitFactory.create(provideOkHttpClientProvider, provideGsonProvider));
      this.provideDeviceApiProvider = SingleCheck.provider(IotApiModule_Companion_ProvideDeviceApiFactory.create(providesRetrofitProvider));
      // DeviceApi and DeviceRepository are both cached. Every ViewModel and use case built from
      // provideDeviceRepositoryProvider shares one repository per component.
      this.provideDeviceRepositoryProvider = SingleCheck.provider(IotApiModule_Companion_ProvideDeviceRepositoryFactory.create(provideDeviceApiProvider));
      // ViewModel providers like this one are uncached. Each get() builds a new ViewModel around
      // the shared repository and the parent's ApplicationManager provider.
      this.deviceLogViewModelProvider = DeviceLogViewModel_Factory.create(getAppManagerProvider, provideDeviceRepositoryProvider);
      this.deviceViewModelProvider = DeviceViewModel_Factory.create(provideDeviceRepositoryProvider);
      // Cached and handed to LockSyncOptionViewModel, WifiEngageViewModel, LightViewModel and
      // TelmetiaSyncViewModel, and directly to the dryer, refrigerator and washer fragments. All
      // of them share this one DeviceService.
      this.provideDeviceServiceProvider = SingleCheck.provider(ApiModule_Companion_ProvideDeviceApiFactory.create(providesRetrofitProvider));
      this.lockSyncOptionViewModelProvider = LockSyncOptionViewModel_Factory.create(provideDeviceRepositoryProvider, provideDeviceServiceProvider);
      this.wifiEngageViewModelProvider = WifiEngageViewModel_Factory.create(provideDeviceServiceProvider);
      this.provideThermostatApiProvider = SingleCheck.provider(IotApiModule_Companion_ProvideThermostatApiFactory.create(providesRetrofitProvider));
      // The thermostat API and repository are cached on the main Retrofit, like the device and
      // light pairs. ClimateVM is the only consumer wired here.
      this.provideThermostatRepositoryProvider = SingleCheck.provider(IotApiModule_Companion_ProvideThermostatRepositoryFactory.create(provideThermostatApiProvider));
      this.climateVMProvider = ClimateVM_Factory.create(getAppManagerProvider, provideThermostatRepositoryProvider);
      // Uncached, so each get() asks AppModule for Resources again.
      this.getResourcesProvider = AppModule_GetResourcesFactory.create(appModuleParam);
      this.provideLightApiProvider = SingleCheck.provider(IotApiModule_Companion_ProvideLightApiFactory.create(providesRetrofitProvider));
      this.provideLightRepositoryProvider = SingleCheck.provider(IotApiModule_Companion_ProvideLightRepositoryFactory.create(provideLightApiProvider));
      // Wraps the cached LightRepository but is itself uncached, so each LightViewModel built by
      // the factory gets its own LightControlService.
      this.lightControlServiceProvider = LightControlService_Factory.create(provideLightRepositoryProvider);
      this.viewSettingPrefsProvider = ViewSettingPrefs_Factory.create(getContextProvider);
      this.hapticServiceProvider = HapticService_Factory.create(getContextProvider, viewSettingPrefsProvider);
      // LightViewModel combines the shared DeviceService with Resources, a fresh
      // LightControlService and a fresh HapticService, the last built from a fresh
      // ViewSettingPrefs.
      this.lightViewModelProvider = LightViewModel_Factory.create(provideDeviceServiceProvider, getResourcesProvider, lightControlServiceProvider, hapticServiceProvider);
      this.telmetiaSyncViewModelProvider = TelmetiaSyncViewModel_Factory.create(getResourcesProvider, provideDeviceServiceProvider);
      this.lockServiceAuthInterceptorProvider = LockServiceAuthInterceptor_Factory.create(getAppManagerProvider);
      // Lock-service stack: the only interceptor supplied to this client is
      // LockServiceAuthInterceptor, which is fed by the ApplicationManager. The Retrofit below
      // also takes the ApplicationManager provider and backs only TelmetiaUserApi.
      this.provideLockServiceOkHttpClientProvider = SingleCheck.provider(NetworkModule_Companion_ProvideOkHttpClientFactory.create(lockServiceAuthInterceptorProvider));
      this.provideLockServiceRetrofitProvider = SingleCheck.provider(NetworkModule_Companion_ProvideLockServiceRetrofitFactory.create(provideLockServiceOkHttpClientProvider, provideGsonProvider, getAppManagerProvider));
      this.provideTelmetiaUserApiProvider = SingleCheck.provider(ApiModule_Companion_ProvideTelmetiaUserApiFactory.create(provideLockServiceRetrofitProvider));
      // Not cached here: each get() asks the module, so whether the Telmetia database is a single
      // instance depends on TelmetiaDatabaseModule.
      this.getTelmetiaDatabaseProvider = TelmetiaDatabaseModule_GetTelmetiaDatabaseFactory.create(telmetiaDatabaseModuleParam);
      // Uncached: each get() yields a new CreateTelmetiaCredentialUseCase, and with it a new
      // request to the module for the database.
      this.createTelmetiaCredentialUseCaseProvider = CreateTelmetiaCredentialUseCase_Factory.create(getTelmetiaDatabaseProvider);
      this.bluetoothCredentialServiceProvider = BluetoothCredentialService_Factory.create(getContextProvider, provideTelmetiaUserApiProvider, createTelmetiaCredentialUseCaseProvider);
      // The credential-refresh ViewModel reaches the lock-service API and the Telmetia database
      // only through BluetoothCredentialService. Each ViewModel gets a new service, but the
      // TelmetiaUserApi inside is shared.
      this.bleCredentialRefreshViewModelProvider = BleCredentialRefreshViewModel_Factory.create(bluetoothCredentialServiceProvider);
      // The IoT database is fetched from IotServiceModule on every get(). The cached-devices read,
      // cache update and rename use cases each ask for it separately.
      this.provideIotDatabaseProvider = IotServiceModule_ProvideIotDatabaseFactory.create(iotServiceModuleParam);
      this.getCachedDevicesUcProvider = GetCachedDevicesUc_Factory.create(provideIotDatabaseProvider, provideGsonProvider);
      this.getUnqualifiedDevicesUcProvider = GetUnqualifiedDevicesUc_Factory.create(provideDeviceRepositoryProvider);
      this.getQualifiedDevicesUcProvider = GetQualifiedDevicesUc_Factory.create(provideDeviceRepositoryProvider);
      this.updateCachedDevicesUcProvider = UpdateCachedDevicesUc_Factory.create(provideIotDatabaseProvider);
      // DeviceControlViewModel mixes local and remote sources: the cached-devices read and update
      // use cases go to the IoT database, and the qualified and unqualified use cases go to the
      // shared DeviceRepository.
      this.deviceControlViewModelProvider = DeviceControlViewModel_Factory.create(getAppManagerProvider, getCachedDevicesUcProvider, getUnqualifiedDevicesUcProvider, getQualifiedDevicesUcProvider, updateCachedDevicesUcProvider);
      // Renaming needs both the remote repository and the local IoT database, so this use case
      // takes one provider of each.
      this.updateDeviceNameUcProvider = UpdateDeviceNameUc_Factory.create(provideDeviceRepositoryProvider, provideIotDatabaseProvider);
      this.deviceRenameViewModelProvider = DeviceRenameViewModel_Factory.create(updateDeviceNameUcProvider);
      // DoubleCheck locks on first get(), so a single ViewModelFactory is created even across
      // threads. Its map holds 13 entries keyed by ViewModel class, and the 13 passed to builder
      // is the number of put calls that follow. The values are providers, not instances, so each
      // ViewModel is built only when the factory asks for it. The raw (Provider) casts let typed
      // providers be stored as Provider<ViewModel>. Three entries use create() with no arguments,
      // so those ViewModels take no injected dependencies.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(13).put(ClimateShortcutSetupVM.class, (Provider) ClimateShortcutSetupVM_Factory.create()).put(DeviceLogViewModel.class, (Provider) deviceLogViewModelProvider).put(DeviceViewModel.class, (Provider) deviceViewModelProvider).put(MultiSyncViewModel.class, (Provider) MultiSyncViewModel_Factory.create()).put(LockSyncOptionViewModel.class, (Provider) lockSyncOptionViewModelProvider).put(BLECredentialVM.class, (Provider) BLECredentialVM_Factory.create()).put(WifiEngageViewModel.class, (Provider) wifiEngageViewModelProvider).put(ClimateVM.class, (Provider) climateVMProvider).put(LightViewModel.class, (Provider) lightViewModelProvider).put(TelmetiaSyncViewModel.class, (Provider) telmetiaSyncViewModelProvider).put(BleCredentialRefreshViewModel.class, (Provider) bleCredentialRefreshViewModelProvider).put(DeviceControlViewModel.class, (Provider) deviceControlViewModelProvider).put(DeviceRenameViewModel.class, (Provider) deviceRenameViewModelProvider).build()));
    }

    /**
     * Each inject overload forwards to a private helper that sets the fragment's members. The
     * helper returns the same instance, and that return value is discarded here.
     */
    @Override
    public void inject(SchlageLockControlFragment schlageLockControlFragment) {
      injectSchlageLockControlFragment(schlageLockControlFragment);
    }

    @Override
    public void inject(WifiLockControlFragment wifiLockControlFragment) {
      injectWifiLockControlFragment(wifiLockControlFragment);
    }

    @Override
    public void inject(SchlageEngageFragment schlageEngageFragment) {
      injectSchlageEngageFragment(schlageEngageFragment);
    }

    @Override
    public void inject(WifiEngageFragment wifiEngageFragment) {
      injectWifiEngageFragment(wifiEngageFragment);
    }

    @Override
    public void inject(SchlageDatabaseFragment schlageDatabaseFragment) {
      injectSchlageDatabaseFragment(schlageDatabaseFragment);
    }

    @Override
    public void inject(SchlageAuditFragment schlageAuditFragment) {
      injectSchlageAuditFragment(schlageAuditFragment);
    }

    @Override
    public void inject(SchlageLockConfigFragment schlageLockConfigFragment) {
      injectSchlageLockConfigFragment(schlageLockConfigFragment);
    }

    @Override
    public void inject(DishwasherControlFragment dishwasherControlFragment) {
      injectDishwasherControlFragment(dishwasherControlFragment);
    }

    @Override
    public void inject(DryerControlFragment dryerControlFragment) {
      injectDryerControlFragment(dryerControlFragment);
    }

    @Override
    public void inject(RefrigeratorControlFragment refrigeratorControlFragment) {
      injectRefrigeratorControlFragment(refrigeratorControlFragment);
    }

    @Override
    public void inject(WasherControlFragment washerControlFragment) {
      injectWasherControlFragment(washerControlFragment);
    }

    @Override
    public void inject(ClimateFragment climateFragment) {
      injectClimateFragment(climateFragment);
    }

    @Override
    public void inject(ClimateShortcutFragment climateShortcutFragment) {
      injectClimateShortcutFragment(climateShortcutFragment);
    }

    @Override
    public void inject(ClimateShortcutSetupFragment climateShortcutSetupFragment) {
      // inject nothing
    }

    @Override
    public void inject(DeviceLogFragment deviceLogFragment) {
      injectDeviceLogFragment(deviceLogFragment);
    }

    @Override
    public void inject(DeviceVisibleMultiSelectFragment deviceVisibleMultiSelectFragment) {
      injectDeviceVisibleMultiSelectFragment(deviceVisibleMultiSelectFragment);
    }

    @Override
    public void inject(LightControlFragment lightControlFragment) {
      injectLightControlFragment(lightControlFragment);
    }

    @Override
    public void inject(MultiSyncFragment multiSyncFragment) {
      injectMultiSyncFragment(multiSyncFragment);
    }

    @Override
    public void inject(MultiSyncSettingsFragment multiSyncSettingsFragment) {
      // inject nothing
    }

    @Override
    public void inject(TelmetiaSyncFragment telmetiaSyncFragment) {
      injectTelmetiaSyncFragment(telmetiaSyncFragment);
    }

    @Override
    public void inject(LockSyncOptionFragment lockOptionFragment) {
      injectLockSyncOptionFragment(lockOptionFragment);
    }

    @Override
    public void inject(LGRemoteBottomFragment lgRemoteBottomFragment) {
      injectLGRemoteBottomFragment(lgRemoteBottomFragment);
    }

    @Override
    public void inject(BleCredentialRefreshSSFragment bleCredentialRefreshSSFragment) {
      injectBleCredentialRefreshSSFragment(bleCredentialRefreshSSFragment);
    }

    @Override
    public void inject(DeviceRenameFragment deviceRenameFragment) {
      injectDeviceRenameFragment(deviceRenameFragment);
    }

    /**
     * Sets the shared ViewModelFactory, then a new UserRoleService. Every helper below works the
     * same way: each MembersInjector static method assigns one member, in the order written, and a
     * failing argument stops the remaining assignments.
     */
    private SchlageLockControlFragment injectSchlageLockControlFragment(
        SchlageLockControlFragment instance) {
      SchlageLockControlFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
      SchlageLockControlFragment_MembersInjector.injectUserRoleService(instance, userRoleService());
      return instance;
    }

    /**
     * Receives the same two members as the Schlage lock control fragment, with the same shared
     * factory and a separate UserRoleService.
     */
    private WifiLockControlFragment injectWifiLockControlFragment(
        WifiLockControlFragment instance) {
      WifiLockControlFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
      WifiLockControlFragment_MembersInjector.injectUserRoleService(instance, userRoleService());
      return instance;
    }

    /**
     * Sets eight members. The three Telmetia credential use cases each take their database from
     * the module, and BluetoothCredentialService shares the cached TelmetiaUserApi.
     */
    private SchlageEngageFragment injectSchlageEngageFragment(SchlageEngageFragment instance) {
      SchlageEngageFragment_MembersInjector.injectUserRoleService(instance, userRoleService());
      SchlageEngageFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      SchlageEngageFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      SchlageEngageFragment_MembersInjector.injectHapticService(instance, hapticService());
      // bluetoothCredentialService() builds its own CreateTelmetiaCredentialUseCase, separate from
      // the get, get-with-device and delete use cases set next. The fragment therefore holds four
      // distinct use case objects.
      SchlageEngageFragment_MembersInjector.injectBluetoothCredentialService(instance, bluetoothCredentialService());
      SchlageEngageFragment_MembersInjector.injectGetTelmetiaCredentialUC(instance, getTelmetiaCredentialUseCase());
      SchlageEngageFragment_MembersInjector.injectGetTelmetiaCredentialWithDeviceUseCase(instance, getTelmetiaCredentialWithDeviceUseCase());
      SchlageEngageFragment_MembersInjector.injectDeleteTelmetiaCredentialUC(instance, deleteTelmetiaCredentialUseCase());
      return instance;
    }

    private WifiEngageFragment injectWifiEngageFragment(WifiEngageFragment instance) {
      // The ApplicationManager is read from the parent here and again inside userRoleService().
      // Unlike SchlageEngageFragment, this fragment receives neither a BluetoothCredentialService
      // nor a delete use case.
      WifiEngageFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
      WifiEngageFragment_MembersInjector.injectHapticService(instance, hapticService());
      WifiEngageFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
      WifiEngageFragment_MembersInjector.injectUserRoleService(instance, userRoleService());
      WifiEngageFragment_MembersInjector.injectGetTelmetiaCredentialUC(instance, getTelmetiaCredentialUseCase());
      WifiEngageFragment_MembersInjector.injectGetTelmetiaCredentialWithDeviceUseCase(instance, getTelmetiaCredentialWithDeviceUseCase());
      return instance;
    }

    private SchlageDatabaseFragment injectSchlageDatabaseFragment(
        SchlageDatabaseFragment instance) {
      // getAppManager() is called here and again inside userRoleService(). The two references are
      // the same object only if the parent returns the same ApplicationManager each time.
      SchlageDatabaseFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
      SchlageDatabaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      SchlageDatabaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      SchlageDatabaseFragment_MembersInjector.injectHapticService(instance, hapticService());
      SchlageDatabaseFragment_MembersInjector.injectUserRoleService(instance, userRoleService());
      // UpdateTelmetiaCredentialInfo is built anew for this fragment and again for
      // MultiSyncFragment; only the TelmetiaUserApi inside is shared.
      SchlageDatabaseFragment_MembersInjector.injectUpdateCredentialInfo(instance, updateTelmetiaCredentialInfo());
      return instance;
    }

    /**
     * Gets no UserRoleService, unlike the other Schlage split-screen fragments that set one.
     */
    private SchlageAuditFragment injectSchlageAuditFragment(SchlageAuditFragment instance) {
      SchlageAuditFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
      SchlageAuditFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      SchlageAuditFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      SchlageAuditFragment_MembersInjector.injectHapticService(instance, hapticService());
      return instance;
    }

    /**
     * Only two members: the shared factory and a fresh HapticService.
     */
    private SchlageLockConfigFragment injectSchlageLockConfigFragment(
        SchlageLockConfigFragment instance) {
      SchlageLockConfigFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
      SchlageLockConfigFragment_MembersInjector.injectHapticService(instance, hapticService());
      return instance;
    }

    private DishwasherControlFragment injectDishwasherControlFragment(
        DishwasherControlFragment instance) {
      // Unlike the dryer, refrigerator and washer fragments, this one receives the
      // ApplicationManager and no DeviceService.
      DishwasherControlFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
      DishwasherControlFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DishwasherControlFragment_MembersInjector.injectUserRoleService(instance, userRoleService());
      return instance;
    }

    private DryerControlFragment injectDryerControlFragment(DryerControlFragment instance) {
      DryerControlFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // The DeviceService is the cached per-component instance, the same object the light, Wi-Fi
      // engage and Telmetia sync ViewModels receive.
      DryerControlFragment_MembersInjector.injectDeviceService(instance, provideDeviceServiceProvider.get());
      DryerControlFragment_MembersInjector.injectUserRoleService(instance, userRoleService());
      return instance;
    }

    private RefrigeratorControlFragment injectRefrigeratorControlFragment(
        RefrigeratorControlFragment instance) {
      RefrigeratorControlFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      RefrigeratorControlFragment_MembersInjector.injectDeviceService(instance, provideDeviceServiceProvider.get());
      RefrigeratorControlFragment_MembersInjector.injectUserRoleService(instance, userRoleService());
      return instance;
    }

    private WasherControlFragment injectWasherControlFragment(WasherControlFragment instance) {
      WasherControlFragment_MembersInjector.injectDeviceService(instance, provideDeviceServiceProvider.get());
      WasherControlFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      WasherControlFragment_MembersInjector.injectUserRoleService(instance, userRoleService());
      return instance;
    }

    private ClimateFragment injectClimateFragment(ClimateFragment instance) {
      // Both UserDevicePreferences and HapticService are new for this injection, so this
      // fragment's preferences object is not the one ClimateShortcutFragment receives.
      ClimateFragment_MembersInjector.injectUserDevicePreferences(instance, userDevicePreferences());
      ClimateFragment_MembersInjector.injectHapticService(instance, hapticService());
      ClimateFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
      ClimateFragment_MembersInjector.injectUserRoleService(instance, userRoleService());
      // The Unleash API is taken straight from AppModule on each injection. Whether
      // ClimateFragment and LightControlFragment share one instance depends on that module.
      ClimateFragment_MembersInjector.injectUnleashApi(instance, AppModule_ProvideUnleashApiFactory.provideUnleashApi(appModule));
      return instance;
    }

    private ClimateShortcutFragment injectClimateShortcutFragment(ClimateShortcutFragment instance) {
      // Receives no HapticService or UserRoleService, only the ApplicationManager, its own
      // UserDevicePreferences and the shared factory.
      ClimateShortcutFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
      ClimateShortcutFragment_MembersInjector.injectUserDevicePreferences(instance, userDevicePreferences());
      ClimateShortcutFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private DeviceLogFragment injectDeviceLogFragment(DeviceLogFragment instance) {
      DeviceLogFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
      // A fresh UserPreferences, distinct from the one inside any UserRoleService built for other
      // fragments.
      DeviceLogFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      DeviceLogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private DeviceVisibleMultiSelectFragment injectDeviceVisibleMultiSelectFragment(
        DeviceVisibleMultiSelectFragment instance) {
      // The only lock-free device fragment here that gets no ViewModelFactory; it receives just
      // the ApplicationManager and a fresh UserPreferences.
      DeviceVisibleMultiSelectFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
      DeviceVisibleMultiSelectFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private LightControlFragment injectLightControlFragment(LightControlFragment instance) {
      LightControlFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
      LightControlFragment_MembersInjector.injectHapticService(instance, hapticService());
      LightControlFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
      // lightControlService() builds a new service for this fragment, not the one LightViewModel
      // receives, although both wrap the same cached LightRepository.
      LightControlFragment_MembersInjector.injectLightControlService(instance, lightControlService());
      LightControlFragment_MembersInjector.injectUserRoleService(instance, userRoleService());
      LightControlFragment_MembersInjector.injectUnleashApi(instance, AppModule_ProvideUnleashApiFactory.provideUnleashApi(appModule));
      return instance;
    }

    private MultiSyncFragment injectMultiSyncFragment(MultiSyncFragment instance) {
      MultiSyncFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      MultiSyncFragment_MembersInjector.injectUserRoleService(instance, userRoleService());
      // A new UpdateTelmetiaCredentialInfo, separate from the one SchlageDatabaseFragment
      // receives. Only the cached TelmetiaUserApi inside is common to both.
      MultiSyncFragment_MembersInjector.injectUpdateCredentialInfo(instance, updateTelmetiaCredentialInfo());
      return instance;
    }

    private TelmetiaSyncFragment injectTelmetiaSyncFragment(TelmetiaSyncFragment instance) {
      // The fragment itself gets no DeviceService. Only TelmetiaSyncViewModel, obtained through
      // the factory, holds DeviceService and Resources.
      TelmetiaSyncFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
      TelmetiaSyncFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private LockSyncOptionFragment injectLockSyncOptionFragment(LockSyncOptionFragment instance) {
      // The shared DeviceRepository and DeviceService reach this screen only through
      // LockSyncOptionViewModel, which the factory builds.
      LockSyncOptionFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
      LockSyncOptionFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private LGRemoteBottomFragment injectLGRemoteBottomFragment(LGRemoteBottomFragment instance) {
      // Sets only the ApplicationManager, so injecting this fragment never builds the
      // ViewModelFactory.
      LGRemoteBottomFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
      return instance;
    }

    private BleCredentialRefreshSSFragment injectBleCredentialRefreshSSFragment(
        BleCredentialRefreshSSFragment instance) {
      // Only the shared factory; BluetoothCredentialService reaches this screen through
      // BleCredentialRefreshViewModel.
      BleCredentialRefreshSSFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private DeviceRenameFragment injectDeviceRenameFragment(DeviceRenameFragment instance) {
      // Only the shared factory; the rename use case, the repository and the IoT database come
      // through DeviceRenameViewModel.
      DeviceRenameFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Adapts the parent's getAppManager() to the Provider interface so it can be passed to
     * factories in initialize. The class is static and holds only the AppComponent, so it keeps no
     * reference to IotComponentImpl.
     */
    private static final class GetAppManagerProvider implements Provider<ApplicationManager> {
      private final AppComponent appComponent;

      GetAppManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ApplicationManager get() {
        // No caching: every get() calls the parent. A null result throws NullPointerException at
        // this point, while the object that asked for it is being built.
        return Preconditions.checkNotNullFromComponent(appComponent.getAppManager());
      }
    }
  }
}
