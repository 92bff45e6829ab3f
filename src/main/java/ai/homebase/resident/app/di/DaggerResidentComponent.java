/*
 * Builds the object graph for the resident app's activities and fragments. A builder checks that
 * the required modules and a parent AppComponent are present, and the component then wires
 * providers for JSON parsing, three OkHttpClient and Retrofit chains, APIs, repositories, use
 * cases and fourteen view models. Activities and fragments call inject, which sets each injectable
 * member either from a cached provider or from a helper that builds a new object on every call.
 * All view models are reached through one ViewModelFactory backed by a class-keyed map of
 * providers. A fragment subcomponent holds the resident component and reads its providers and
 * helpers, so both paths inject from the same caches.
 */
package ai.homebase.resident.app.di;

import ai.homebase.telmetia.cache.di.TelmetiaDatabaseModule;
import ai.homebase.telmetia.cache.di.TelmetiaDatabaseModule_GetTelmetiaDatabaseFactory;
import ai.homebase.telmetia.cache.uc.CreateTelmetiaCredentialUseCase;
import ai.homebase.telmetia.cache.uc.GetTelmetiaCredentialByDeviceUseCase;
import ai.homebase.auxiliary.ResidentPreferences;
import ai.homebase.auxiliary.UserPreferences;
import ai.homebase.auxiliary.data.local.CacheUserDataSource;
import ai.homebase.auxiliary.data.remote.api.BuildingResourceApi;
import ai.homebase.auxiliary.data.remote.api.IntegrationApi;
import ai.homebase.auxiliary.data.remote.api.NotificationApi;
import ai.homebase.auxiliary.data.remote.api.OnboardingApi;
import ai.homebase.auxiliary.data.remote.api.UserAuthenticationRefreshTokenApi;
import ai.homebase.auxiliary.di.AppComponent;
import ai.homebase.auxiliary.di.ViewModelFactory;
import ai.homebase.auxiliary.di.ViewModelFactory_Factory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideTelmetiaUserApiFactory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideBuildingResourceApiFactory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideBuildingResourceRepositoryFactory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideIntegrationApiFactory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideIntegrationRepositoryFactory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideLeaseApiFactory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideNotificationApiNewFactory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideNotificationRepositoryFactory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideOnboardingApiFactory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideOnboardingRepositoryFactory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideUserApiFactory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideUserRepositoryFactory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideUserServiceFactory;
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
import ai.homebase.auxiliary.domain.BuildingResourceRepository;
import ai.homebase.auxiliary.domain.IntegrationRepository;
import ai.homebase.auxiliary.domain.NotificationRepository;
import ai.homebase.auxiliary.domain.OnboardingRepository;
import ai.homebase.auxiliary.domain.UserAuthenticationRefreshRepository;
import ai.homebase.auxiliary.model.dao.AppDatabase;
import ai.homebase.auxiliary.network.api.TelmetiaUserApi;
import ai.homebase.auxiliary.network.api.LeaseApi;
import ai.homebase.auxiliary.network.api.UnleashApi;
import ai.homebase.auxiliary.network.api.UserApi;
import ai.homebase.auxiliary.network.api.UserRepository;
import ai.homebase.auxiliary.network.api.UserService;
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
import ai.homebase.auxiliary.services.IntercomService;
import ai.homebase.auxiliary.services.UserRoleService;
import ai.homebase.auxiliary.uc.UpdateCachedUser;
import ai.homebase.auxiliary.uc.UpdateCachedUser_Factory;
import ai.homebase.auxiliary.ui.location.LocationInfoViewModel;
import ai.homebase.auxiliary.ui.location.LocationInfoViewModel_Factory;
import ai.homebase.iot.data.local.IotDatabase;
import ai.homebase.iot.data.remote.api.DeviceApi;
import ai.homebase.iot.data.remote.api.LightApi;
import ai.homebase.iot.di.IotApiModule_Companion_ProvideDeviceApiFactory;
import ai.homebase.iot.di.IotApiModule_Companion_ProvideDeviceRepositoryFactory;
import ai.homebase.iot.di.IotApiModule_Companion_ProvideLightApiFactory;
import ai.homebase.iot.di.IotApiModule_Companion_ProvideLightRepositoryFactory;
import ai.homebase.iot.di.IotServiceModule;
import ai.homebase.iot.di.IotServiceModule_GetBMXServiceFactory;
import ai.homebase.iot.di.IotServiceModule_ProvideIotDatabaseFactory;
import ai.homebase.iot.domain.repository.DeviceRepository;
import ai.homebase.iot.domain.repository.LightRepository;
import ai.homebase.iot.domain.uc.DeleteAllCachedDevicesUc;
import ai.homebase.iot.domain.uc.GetCachedDevicesUc;
import ai.homebase.iot.domain.uc.GetCachedDevicesUc_Factory;
import ai.homebase.iot.domain.uc.GetQualifiedDevicesUc;
import ai.homebase.iot.domain.uc.GetQualifiedDevicesUc_Factory;
import ai.homebase.iot.domain.uc.GetUnqualifiedDevicesUc;
import ai.homebase.iot.domain.uc.GetUnqualifiedDevicesUc_Factory;
import ai.homebase.iot.domain.uc.UpdateCachedDevicesUc;
import ai.homebase.iot.domain.uc.UpdateCachedDevicesUc_Factory;
import ai.homebase.iot.presentation.DeviceControlViewModel;
import ai.homebase.iot.presentation.DeviceControlViewModel_Factory;
import ai.homebase.iot.presentation.device.vm.DeviceViewModel;
import ai.homebase.iot.presentation.device.vm.DeviceViewModel_Factory;
import ai.homebase.iot.presentation.device.vm.LockListViewModel;
import ai.homebase.iot.presentation.device.vm.LockListViewModel_Factory;
import ai.homebase.iot.presentation.services.LightControlService;
import ai.homebase.iot.presentation.services.LockListHeaderStateService_Factory;
import ai.homebase.lockwidget.service.LockWidgetService;
import ai.homebase.payment.data.remote.AutoPayApi;
import ai.homebase.payment.data.remote.BalanceApi;
import ai.homebase.payment.di.PaymentApiModule_Companion_ProvideAutoPayApiFactory;
import ai.homebase.payment.di.PaymentApiModule_Companion_ProvideAutoPayRepositoryFactory;
import ai.homebase.payment.di.PaymentApiModule_Companion_ProvideBalanceApiFactory;
import ai.homebase.payment.di.PaymentApiModule_Companion_ProvideBalanceRepositoryFactory;
import ai.homebase.payment.domain.AutoPayRepository;
import ai.homebase.payment.domain.BalanceRepository;
import ai.homebase.payment.domain.uc.GetBalanceUc;
import ai.homebase.payment.domain.uc.GetBalanceUc_Factory;
import ai.homebase.payment.presentation.balance.vm.PaymentBalanceViewModel;
import ai.homebase.payment.presentation.balance.vm.PaymentBalanceViewModel_Factory;
import ai.homebase.payment.presentation.service.StripeConfigService;
import ai.homebase.resident.app.ResidentManager;
import ai.homebase.resident.app.data.remote.InternetApi;
import ai.homebase.resident.app.domain.InternetRepository;
import ai.homebase.resident.app.domain.usecase.GetInternetPlanUc;
import ai.homebase.resident.app.domain.usecase.GetInternetPlanUc_Factory;
import ai.homebase.resident.app.ui.LoginActivity;
import ai.homebase.resident.app.ui.LoginActivity_MembersInjector;
import ai.homebase.resident.app.ui.MainActivity;
import ai.homebase.resident.app.ui.MainActivity_MembersInjector;
import ai.homebase.resident.app.ui.device.DeviceOptionsSplitFragment;
import ai.homebase.resident.app.ui.device.DeviceOrderFragment;
import ai.homebase.resident.app.ui.device.DeviceOrderFragment_MembersInjector;
import ai.homebase.resident.app.ui.device.DeviceReorderSplitFragment;
import ai.homebase.resident.app.ui.home.MainFragment;
import ai.homebase.resident.app.ui.home.MainFragment_MembersInjector;
import ai.homebase.resident.app.ui.home.iot.ControlsFragment;
import ai.homebase.resident.app.ui.home.iot.ControlsFragment_MembersInjector;
import ai.homebase.resident.app.ui.home.iot.GetDeviceUC;
import ai.homebase.resident.app.ui.home.iot.fragment.ApplianceListFragment;
import ai.homebase.resident.app.ui.home.iot.fragment.ApplianceListFragment_MembersInjector;
import ai.homebase.resident.app.ui.home.iot.fragment.ClimateListFragment;
import ai.homebase.resident.app.ui.home.iot.fragment.ClimateListFragment_MembersInjector;
import ai.homebase.resident.app.ui.home.iot.fragment.LightListFragment;
import ai.homebase.resident.app.ui.home.iot.fragment.LightListFragment_MembersInjector;
import ai.homebase.resident.app.ui.home.iot.fragment.LockListFragment;
import ai.homebase.resident.app.ui.home.iot.fragment.LockListFragment_MembersInjector;
import ai.homebase.resident.app.ui.home.more.MoreFragment;
import ai.homebase.resident.app.ui.home.more.MoreFragment_MembersInjector;
import ai.homebase.resident.app.ui.home.notification.NotificationFragment;
import ai.homebase.resident.app.ui.home.notification.NotificationFragment_MembersInjector;
import ai.homebase.resident.app.ui.home.notification.NotificationViewModel;
import ai.homebase.resident.app.ui.home.notification.NotificationViewModel_Factory;
import ai.homebase.resident.app.ui.integrations.IntegrationListFragment;
import ai.homebase.resident.app.ui.integrations.IntegrationListFragment_MembersInjector;
import ai.homebase.resident.app.ui.integrations.IntegrationListVM;
import ai.homebase.resident.app.ui.integrations.IntegrationListVM_Factory;
import ai.homebase.resident.app.ui.integrations.walmart.WalmartIntegrationFragment;
import ai.homebase.resident.app.ui.integrations.walmart.WalmartIntegrationFragment_MembersInjector;
import ai.homebase.resident.app.ui.integrations.walmart.WalmartIntegrationVM;
import ai.homebase.resident.app.ui.integrations.walmart.WalmartIntegrationVM_Factory;
import ai.homebase.resident.app.ui.integrations.walmart.WalmartIntroFragment;
import ai.homebase.resident.app.ui.sheet.HomebaseWelcomeViewModel;
import ai.homebase.resident.app.ui.sheet.HomebaseWelcomeViewModel_Factory;
import ai.homebase.resident.app.ui.user.fragment.KeyFobFragment;
import ai.homebase.resident.app.ui.user.fragment.KeyFobFragment_MembersInjector;
import ai.homebase.resident.app.ui.user.fragment.LocationInfoFragment;
import ai.homebase.resident.app.ui.user.fragment.LocationInfoFragment_MembersInjector;
import ai.homebase.resident.app.ui.user.fragment.StayInformationFragment;
import ai.homebase.resident.app.ui.user.fragment.StayInformationFragment_MembersInjector;
import ai.homebase.resident.app.ui.user.vm.KeyFobFragmentViewModel;
import ai.homebase.resident.app.ui.user.vm.KeyFobFragmentViewModel_Factory;
import ai.homebase.resident.app.ui.user.vm.StayInformationViewModel;
import ai.homebase.resident.app.ui.user.vm.StayInformationViewModel_Factory;
import ai.homebase.resident.app.ui.wifi.fragment.InternetPasswordFragment;
import ai.homebase.resident.app.ui.wifi.fragment.InternetPasswordFragment_MembersInjector;
import ai.homebase.resident.app.ui.wifi.fragment.InternetPlanFragment;
import ai.homebase.resident.app.ui.wifi.fragment.InternetPlanFragment_MembersInjector;
import ai.homebase.resident.app.ui.wifi.fragment.InternetSelectionFragment;
import ai.homebase.resident.app.ui.wifi.fragment.InternetSelectionFragment_MembersInjector;
import ai.homebase.resident.app.ui.wifi.vm.InternetPasswordViewModel;
import ai.homebase.resident.app.ui.wifi.vm.InternetPasswordViewModel_Factory;
import ai.homebase.resident.app.ui.wifi.vm.InternetPlanViewModel;
import ai.homebase.resident.app.ui.wifi.vm.InternetPlanViewModel_Factory;
import ai.homebase.resident.app.ui.wifi.vm.InternetSelectionModalViewModel;
import ai.homebase.resident.app.ui.wifi.vm.InternetSelectionModalViewModel_Factory;
import ai.homebase.view.services.HapticService;
import ai.homebase.view.services.ViewSettingPrefs;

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
 * Holder for the builder and the two component implementations. The private constructor leaves
 * builder() as the only way in.
 */
public final class DaggerResidentComponent {
  private DaggerResidentComponent() {}

  /**
   * Every call returns a new, empty Builder, so builders never share module choices.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects modules and the parent component before build() validates them. Every field starts
   * null, and build() treats null as "not supplied".
   */
  public static final class Builder {
    private AppModule appModule;

    private ActivityModule activityModule;

    private NetworkModule networkModule;

    private TelmetiaDatabaseModule telmetiaDatabaseModule;

    private IotServiceModule iotServiceModule;

    /**
     * Parent component. Its getAppManager() supplies the ApplicationManager used throughout the
     * graph, and it is read again on every request rather than once.
     */
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Each setter rejects null at once through checkNotNull, so build() can only see null for a
     * setter that was never called. Calling a setter twice keeps the last value.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /** @deprecated This module is no longer necessary. */
    @Deprecated
    public Builder residentModule(ResidentModule residentModule) {
      // Null is still rejected, but the module is not stored anywhere. Passing it has no effect on
      // the built component.
      Preconditions.checkNotNull(residentModule);
      return this;
    }

    /**
     * The ActivityModule is the source of UserPreferences for user role services, inject methods
     * and the welcome view model.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Optional: if it is never set, build() creates a NetworkModule with its no-argument
     * constructor.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * The TelmetiaDatabaseModule supplies the database behind both Telmetia credential use cases.
     */
    public Builder telmetiaDatabaseModule(TelmetiaDatabaseModule telmetiaDatabaseModule) {
      this.telmetiaDatabaseModule = Preconditions.checkNotNull(telmetiaDatabaseModule);
      return this;
    }

    /**
     * The IotServiceModule supplies the IoT database and the BMX service.
     */
    public Builder iotServiceModule(IotServiceModule iotServiceModule) {
      this.iotServiceModule = Preconditions.checkNotNull(iotServiceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * appModule, activityModule, telmetiaDatabaseModule, iotServiceModule and appComponent are
     * required, and a missing one fails here with IllegalStateException. Checks run in this order,
     * so only the first missing module is named. Only networkModule has a default.
     */
    public ResidentComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        // The default is written back into the builder field. A second build() on the same builder
        // therefore reuses this NetworkModule instance instead of making another.
        this.networkModule = new NetworkModule();
      }
      if (telmetiaDatabaseModule == null) {
        throw new IllegalStateException(TelmetiaDatabaseModule.class.getCanonicalName() + " must be set");
      }
      if (iotServiceModule == null) {
        throw new IllegalStateException(IotServiceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each build() returns a new component with its own provider caches, even from the same
      // builder. Objects held by SingleCheck or DoubleCheck are shared only within one component.
      // The NetworkModule is passed to initialize but is not kept as a field.
      return new ResidentComponentImpl(appModule, activityModule, networkModule, telmetiaDatabaseModule, iotServiceModule, appComponent);
    }
  }

  /**
   * Provider fields are assigned once in initialize and then read by the inject methods and the
   * fragment subcomponent. Private helper methods build unscoped objects fresh on each call.
   */
  private static final class ResidentComponentImpl implements ResidentComponent {
    /**
     * Self-reference handed to each FragmentComponentImpl so the subcomponent can reach this
     * component's providers and helpers.
     */
    private final ResidentComponentImpl residentComponentImpl = this;

    /**
     * Cached, so one Gson serves all three Retrofit builders, UpdateCachedUser and the
     * cached-device use cases within this component.
     */
    private Provider<Gson> provideGsonProvider;

    /**
     * Not cached. Its only consumer is the lock-service OkHttpClient.
     */
    private Provider<LockServiceAuthInterceptor> lockServiceAuthInterceptorProvider;

    /**
     * Delegates every get() to the parent AppComponent and stores nothing itself.
     */
    private Provider<ApplicationManager> getAppManagerProvider;

    /**
     * Retrofit built from the lock-service client, Gson and the app manager. The Telmetia user API
     * is its only consumer here.
     */
    private Provider<Retrofit> provideLockServiceRetrofitProvider;

    /**
     * Cached Telmetia user API. It is read only by the bluetoothCredentialService helper.
     */
    private Provider<TelmetiaUserApi> provideTelmetiaUserApiProvider;

    /**
     * Unscoped. It feeds UpdateCachedUser and HomebaseWelcomeViewModel, while inject methods call
     * the ActivityModule factory directly instead.
     */
    private Provider<UserPreferences> getUserPreferencesProvider;

    /**
     * Feeds the two authenticators. Helper methods fetch the context straight from AppModule
     * instead.
     */
    private Provider<Context> getContextProvider;

    /**
     * Unscoped use case over Gson and user preferences. Only Authenticator401V2 depends on it.
     */
    private Provider<UpdateCachedUser> updateCachedUserProvider;

    /**
     * Authenticator installed on the refresh client, built from the context alone.
     */
    private Provider<AuthenticatorHBRefresh> authenticatorHBRefreshProvider;

    /**
     * Cached data source over the app database. Both auth interceptors and Authenticator401V2
     * receive this same instance.
     */
    private Provider<CacheUserDataSource> provideSimpleCacheUserDataSourceProvider;

    /**
     * Unscoped. The cached user data source and both auth interceptors take the app database from
     * here.
     */
    private Provider<AppDatabase> getAppDatabaseProvider;

    /**
     * Interceptor for the refresh client, built from the app database and the cached user data
     * source.
     */
    private Provider<AuthRefreshInterceptor> authRefreshInterceptorProvider;

    /**
     * Created from the refresh Retrofit, whose chain uses the refresh client and not the main
     * client.
     */
    private Provider<UserAuthenticationRefreshTokenApi> provideUserAuthenticationRefreshApiProvider;

    private Provider<Retrofit> providesRefreshRetrofitProvider;

    /**
     * Refresh client combining AuthRefreshInterceptor with AuthenticatorHBRefresh. It comes from a
     * NetworkModule instance method, unlike the lock-service client, which uses a companion
     * factory.
     */
    private Provider<OkHttpClient> provideRefreshOkHttpClientProvider;

    /**
     * Repository over the refresh API. Authenticator401V2 depends on it, which links the main
     * chain to the refresh chain. The refresh chain depends on nothing in the main chain, so the
     * graph has no cycle.
     */
    private Provider<UserAuthenticationRefreshRepository> provideUserAuthenticationRefreshRepositoryProvider;

    /**
     * Unscoped authenticator for the main client, built from context, UpdateCachedUser, the
     * refresh repository and the cached user data source.
     */
    private Provider<Authenticator401V2> authenticator401V2Provider;

    /**
     * Main-client interceptor, built from the same database and cached user data source as the
     * refresh interceptor.
     */
    private Provider<AuthInterceptor> authInterceptorProvider;

    /**
     * Lock-service client. The client behind the main Retrofit is provideOkHttpClientProvider2.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * Main Retrofit. Twelve API providers are built from it, and because it is cached they all
     * share one Retrofit and one client per component.
     */
    private Provider<Retrofit> providesRetrofitProvider;

    private Provider<UserApi> provideUserApiProvider;

    /**
     * Cached repository over the cached UserApi. MainActivity receives it directly as a member.
     */
    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider2;

    private Provider<OnboardingApi> provideOnboardingApiProvider;

    /**
     * The onboarding API and repository feed only NotificationViewModel.
     */
    private Provider<OnboardingRepository> provideOnboardingRepositoryProvider;

    private Provider<NotificationApi> provideNotificationApiNewProvider;

    /**
     * Shared by NotificationViewModel and MainFragment, which receives this repository directly.
     */
    private Provider<NotificationRepository> provideNotificationRepositoryProvider;

    /**
     * Not cached: each get() asks AppModule again. Fragments that need the Unleash API call the
     * same module method directly.
     */
    private Provider<UnleashApi> provideUnleashApiProvider;

    /**
     * Unscoped, like every view-model provider here. Each lookup through the map runs the factory
     * again, with nothing cached in this component.
     */
    private Provider<NotificationViewModel> notificationViewModelProvider;

    private Provider<DeviceApi> provideDeviceApiProvider;

    /**
     * One cached device repository feeds DeviceViewModel, both qualified and unqualified device
     * use cases, LockListViewModel and every GetDeviceUC built by the helper.
     */
    private Provider<DeviceRepository> provideDeviceRepositoryProvider;

    private Provider<DeviceViewModel> deviceViewModelProvider;

    /**
     * Comes from ResidentApiModule, so the internet binding is defined alongside this component
     * rather than in the shared auxiliary modules.
     */
    private Provider<InternetApi> provideInternetApiProvider;

    /**
     * Cached internet repository shared by GetInternetPlanUc, InternetPasswordViewModel and
     * InternetSelectionModalViewModel.
     */
    private Provider<InternetRepository> provideInternetRepositoryProvider;

    private Provider<GetInternetPlanUc> getInternetPlanUcProvider;

    private Provider<InternetPlanViewModel> internetPlanViewModelProvider;

    /**
     * Only KeyFobFragmentViewModel uses the lease API, with no repository between the two.
     */
    private Provider<LeaseApi> provideLeaseApiProvider;

    private Provider<KeyFobFragmentViewModel> keyFobFragmentViewModelProvider;

    private Provider<IntegrationApi> provideIntegrationApiProvider;

    /**
     * Cached integration repository shared by IntegrationListVM and WalmartIntegrationVM.
     */
    private Provider<IntegrationRepository> provideIntegrationRepositoryProvider;

    private Provider<IntegrationListVM> integrationListVMProvider;

    private Provider<Resources> getResourcesProvider;

    /**
     * StayInformationViewModel combines this cached user service with the Resources from
     * AppModule.
     */
    private Provider<UserService> provideUserServiceProvider;

    private Provider<StayInformationViewModel> stayInformationViewModelProvider;

    private Provider<InternetPasswordViewModel> internetPasswordViewModelProvider;

    private Provider<WalmartIntegrationVM> walmartIntegrationVMProvider;

    /**
     * Unscoped IoT database provider for the cached-device use case providers. The matching helper
     * methods call the module directly instead.
     */
    private Provider<IotDatabase> provideIotDatabaseProvider;

    private Provider<GetCachedDevicesUc> getCachedDevicesUcProvider;

    private Provider<GetUnqualifiedDevicesUc> getUnqualifiedDevicesUcProvider;

    private Provider<GetQualifiedDevicesUc> getQualifiedDevicesUcProvider;

    /**
     * These use-case providers feed DeviceControlViewModel only. The ResidentManager helper builds
     * its own GetCachedDevicesUc and UpdateCachedDevicesUc rather than using them.
     */
    private Provider<UpdateCachedDevicesUc> updateCachedDevicesUcProvider;

    private Provider<DeviceControlViewModel> deviceControlViewModelProvider;

    private Provider<BalanceApi> provideBalanceApiProvider;

    private Provider<BalanceRepository> provideBalanceRepositoryProvider;

    private Provider<GetBalanceUc> getBalanceUcProvider;

    private Provider<AutoPayApi> provideAutoPayApiProvider;

    private Provider<AutoPayRepository> provideAutoPayRepositoryProvider;

    /**
     * Built from the app manager, GetBalanceUc over the cached balance repository, and the cached
     * AutoPay repository.
     */
    private Provider<PaymentBalanceViewModel> paymentBalanceViewModelProvider;

    private Provider<InternetSelectionModalViewModel> internetSelectionModalViewModelProvider;

    private Provider<BuildingResourceApi> provideBuildingResourceApiProvider;

    private Provider<BuildingResourceRepository> provideBuildingResourceRepositoryProvider;

    /**
     * Built over the cached building-resource repository.
     */
    private Provider<LocationInfoViewModel> locationInfoViewModelProvider;

    private Provider<HomebaseWelcomeViewModel> homebaseWelcomeViewModelProvider;

    private Provider<LockListViewModel> lockListViewModelProvider;

    /**
     * Class-to-provider map behind ViewModelFactory, holding the fourteen view-model providers
     * above.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * DoubleCheck yields one ViewModelFactory per component even under concurrent first access, so
     * every injected activity or fragment receives the same factory.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<LightApi> provideLightApiProvider;

    /**
     * No view model uses the light repository. Only the lightControlService helper reads it.
     */
    private Provider<LightRepository> provideLightRepositoryProvider;

    /**
     * The parent component and these four modules are kept for the helper and inject methods,
     * which resolve their bindings directly instead of through providers.
     */
    private final AppComponent appComponent;

    private final AppModule appModule;

    private final ActivityModule activityModule;

    private final IotServiceModule iotServiceModule;

    private final TelmetiaDatabaseModule telmetiaDatabaseModule;

    /**
     * Stores the modules and then wires providers. initialize calls no get(), so clients,
     * databases and APIs are first built when something requests them.
     */
    private ResidentComponentImpl(AppModule appModuleParam,
        ActivityModule activityModuleParam, NetworkModule networkModuleParam,
        TelmetiaDatabaseModule telmetiaDatabaseModuleParam, IotServiceModule iotServiceModuleParam,
        final AppComponent appComponent) {
      this.appComponent = appComponent;
      this.appModule = appModuleParam;
      this.activityModule = activityModuleParam;
      this.iotServiceModule = iotServiceModuleParam;
      this.telmetiaDatabaseModule = telmetiaDatabaseModuleParam;
      // Must run last in the constructor. Once it returns, every provider field is non-null, and
      // the helper methods rely on that.
      initialize(appModuleParam, activityModuleParam, networkModuleParam, telmetiaDatabaseModuleParam, iotServiceModuleParam, appComponent);

    }

    /**
     * Builds a new UserRoleService on every call from the ActivityModule's UserPreferences and the
     * parent's ApplicationManager. If getAppManager() returns null, this throws
     * NullPointerException with the given message.
     */
    private UserRoleService userRoleService() {
      return new UserRoleService(ActivityModule_GetUserPreferencesFactory.getUserPreferences(activityModule), Preconditions.checkNotNull(appComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Each call passes the module's IoT database straight in, and no instance is cached. The same
     * holds for the next two helpers.
     */
    private DeleteAllCachedDevicesUc deleteAllCachedDevicesUc() {
      return new DeleteAllCachedDevicesUc(IotServiceModule_ProvideIotDatabaseFactory.provideIotDatabase(iotServiceModule));
    }

    private UpdateCachedDevicesUc updateCachedDevicesUc() {
      return new UpdateCachedDevicesUc(IotServiceModule_ProvideIotDatabaseFactory.provideIotDatabase(iotServiceModule));
    }

    /**
     * Also uses the cached Gson. That is safe for any call after construction, because initialize
     * assigns provideGsonProvider first.
     */
    private GetCachedDevicesUc getCachedDevicesUc() {
      return new GetCachedDevicesUc(IotServiceModule_ProvideIotDatabaseFactory.provideIotDatabase(iotServiceModule), provideGsonProvider.get());
    }

    /**
     * Each call assembles a new ResidentManager with its own UserRoleService and three device use
     * cases. Two injections never share a ResidentManager, and the UserRoleService inside it is a
     * different object from any UserRoleService injected alongside it.
     */
    private ResidentManager residentManager() {
      return new ResidentManager(userRoleService(), deleteAllCachedDevicesUc(), updateCachedDevicesUc(), getCachedDevicesUc());
    }

    private ViewSettingPrefs viewSettingPrefs() {
      return new ViewSettingPrefs(AppModule_GetContextFactory.getContext(appModule));
    }

    /**
     * Builds its own ViewSettingPrefs on every call, so each HapticService has a separate
     * preferences object over the same context.
     */
    private HapticService hapticService() {
      return new HapticService(AppModule_GetContextFactory.getContext(appModule), viewSettingPrefs());
    }

    /**
     * New use case on each call over the module's Telmetia database. Only the bluetooth credential
     * helper uses it.
     */
    private CreateTelmetiaCredentialUseCase createTelmetiaCredentialUseCase() {
      return new CreateTelmetiaCredentialUseCase(TelmetiaDatabaseModule_GetTelmetiaDatabaseFactory.getTelmetiaDatabase(telmetiaDatabaseModule));
    }

    /**
     * Uses the cached Telmetia user API, which shares the lock-service Retrofit, with a new
     * credential use case on each call.
     */
    private BluetoothCredentialService bluetoothCredentialService() {
      return new BluetoothCredentialService(AppModule_GetContextFactory.getContext(appModule), provideTelmetiaUserApiProvider.get(), createTelmetiaCredentialUseCase());
    }

    /**
     * Needs only the app context and is rebuilt on each injection.
     */
    private LockWidgetService lockWidgetService() {
      return new LockWidgetService(AppModule_GetContextFactory.getContext(appModule));
    }

    /**
     * New GetDeviceUC per call, wrapping the single cached device repository, so all such use
     * cases see the same repository.
     */
    private GetDeviceUC getDeviceUC() {
      return new GetDeviceUC(provideDeviceRepositoryProvider.get());
    }

    private ResidentPreferences residentPreferences() {
      return new ResidentPreferences(AppModule_GetContextFactory.getContext(appModule));
    }

    /**
     * Each call wraps the cached light repository, whose provider is assigned at the end of
     * initialize. That is already done before any inject call can reach this helper.
     */
    private LightControlService lightControlService() {
      return new LightControlService(provideLightRepositoryProvider.get());
    }

    /**
     * New use case over the module's Telmetia database for each LockListFragment injection.
     */
    private GetTelmetiaCredentialByDeviceUseCase getTelmetiaCredentialByDeviceUseCase() {
      return new GetTelmetiaCredentialByDeviceUseCase(TelmetiaDatabaseModule_GetTelmetiaDatabaseFactory.getTelmetiaDatabase(telmetiaDatabaseModule));
    }

    /**
     * Assignment order is a rule here. Each create() or provider wrapper receives the field values
     * as they are at that moment, so a provider must be assigned before any line that passes it
     * on. Moving the main Retrofit assignment below the UserApi one, for example, would hand that
     * factory a null provider. The suppressed warning covers the raw Provider casts in the
     * view-model map.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam,
        final ActivityModule activityModuleParam, final NetworkModule networkModuleParam,
        final TelmetiaDatabaseModule telmetiaDatabaseModuleParam,
        final IotServiceModule iotServiceModuleParam, final AppComponent appComponent) {
      // SingleCheck stores the first value without locking. Concurrent first calls may each run
      // the factory, and later calls return the stored value.
      this.provideGsonProvider = SingleCheck.provider(GsonModule_Companion_ProvideGsonFactory.create());
      // Assigned early, because the lock-service chain and several view models capture it.
      this.getAppManagerProvider = new GetAppManagerProvider(appComponent);
      this.lockServiceAuthInterceptorProvider = LockServiceAuthInterceptor_Factory.create(getAppManagerProvider);
      // The lock-service chain follows in a fixed order: interceptor, client, Retrofit, then API.
      // Each step consumes the field set on the line before it.
      this.provideOkHttpClientProvider = SingleCheck.provider(NetworkModule_Companion_ProvideOkHttpClientFactory.create(lockServiceAuthInterceptorProvider));
      this.provideLockServiceRetrofitProvider = SingleCheck.provider(NetworkModule_Companion_ProvideLockServiceRetrofitFactory.create(provideOkHttpClientProvider, provideGsonProvider, getAppManagerProvider));
      this.provideTelmetiaUserApiProvider = SingleCheck.provider(ApiModule_Companion_ProvideTelmetiaUserApiFactory.create(provideLockServiceRetrofitProvider));
      // The context and UserPreferences providers must exist before the authenticators and
      // UpdateCachedUser that capture them.
      this.getContextProvider = AppModule_GetContextFactory.create(appModuleParam);
      this.getUserPreferencesProvider = ActivityModule_GetUserPreferencesFactory.create(activityModuleParam);
      this.updateCachedUserProvider = UpdateCachedUser_Factory.create(provideGsonProvider, getUserPreferencesProvider);
      this.getAppDatabaseProvider = AppModule_GetAppDatabaseFactory.create(appModuleParam);
      // The database and the cached user data source are wired before either auth interceptor,
      // since both interceptors capture these two providers.
      this.provideSimpleCacheUserDataSourceProvider = SingleCheck.provider(UserApiModule_Companion_ProvideSimpleCacheUserDataSourceFactory.create(getAppDatabaseProvider));
      this.authRefreshInterceptorProvider = AuthRefreshInterceptor_Factory.create(getAppDatabaseProvider, provideSimpleCacheUserDataSourceProvider);
      this.authenticatorHBRefreshProvider = AuthenticatorHBRefresh_Factory.create(getContextProvider);
      // The refresh chain is completed before the main client, because Authenticator401V2 needs
      // its repository. The builder's default guarantees networkModuleParam is non-null at this
      // point.
      this.provideRefreshOkHttpClientProvider = SingleCheck.provider(NetworkModule_ProvideRefreshOkHttpClientFactory.create(networkModuleParam, authRefreshInterceptorProvider, authenticatorHBRefreshProvider));
      this.providesRefreshRetrofitProvider = SingleCheck.provider(NetworkModule_Companion_ProvidesRefreshRetrofitFactory.create(provideRefreshOkHttpClientProvider, provideGsonProvider));
      this.provideUserAuthenticationRefreshApiProvider = SingleCheck.provider(UserApiModule_Companion_ProvideUserAuthenticationRefreshApiFactory.create(providesRefreshRetrofitProvider));
      this.provideUserAuthenticationRefreshRepositoryProvider = SingleCheck.provider(UserApiModule_Companion_ProvideUserAuthenticationRefreshRepositoryFactory.create(provideUserAuthenticationRefreshApiProvider));
      // Unscoped: each time the main client's factory asks for an authenticator, this factory
      // builds it from the four captured providers.
      this.authenticator401V2Provider = Authenticator401V2_Factory.create(getContextProvider, updateCachedUserProvider, provideUserAuthenticationRefreshRepositoryProvider, provideSimpleCacheUserDataSourceProvider);
      this.authInterceptorProvider = AuthInterceptor_Factory.create(getAppDatabaseProvider, provideSimpleCacheUserDataSourceProvider);
      // Main client, combining Authenticator401V2 with AuthInterceptor. This cached client backs
      // every API built from providesRetrofitProvider.
      this.provideOkHttpClientProvider2 = SingleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, authenticator401V2Provider, authInterceptorProvider));
      this.providesRetrofitProvider = SingleCheck.provider(NetworkModule_Companion_ProvidesRetrofitFactory.create(provideOkHttpClientProvider2, provideGsonProvider));
      // From here on, each API is cached and created from the main Retrofit. Each repository is
      // cached and wraps the API assigned just before it.
      this.provideUserApiProvider = SingleCheck.provider(ApiModule_Companion_ProvideUserApiFactory.create(providesRetrofitProvider));
      this.provideUserRepositoryProvider = SingleCheck.provider(ApiModule_Companion_ProvideUserRepositoryFactory.create(provideUserApiProvider));
      this.provideOnboardingApiProvider = SingleCheck.provider(ApiModule_Companion_ProvideOnboardingApiFactory.create(providesRetrofitProvider));
      this.provideOnboardingRepositoryProvider = SingleCheck.provider(ApiModule_Companion_ProvideOnboardingRepositoryFactory.create(provideOnboardingApiProvider));
      this.provideNotificationApiNewProvider = SingleCheck.provider(ApiModule_Companion_ProvideNotificationApiNewFactory.create(providesRetrofitProvider));
      this.provideNotificationRepositoryProvider = SingleCheck.provider(ApiModule_Companion_ProvideNotificationRepositoryFactory.create(provideNotificationApiNewProvider));
      this.provideUnleashApiProvider = AppModule_ProvideUnleashApiFactory.create(appModuleParam);
      // The onboarding and notification repositories must both be assigned above this line,
      // because the factory captures them now.
      this.notificationViewModelProvider = NotificationViewModel_Factory.create(provideOnboardingRepositoryProvider, provideNotificationRepositoryProvider, getAppManagerProvider, provideUnleashApiProvider);
      this.provideDeviceApiProvider = SingleCheck.provider(IotApiModule_Companion_ProvideDeviceApiFactory.create(providesRetrofitProvider));
      this.provideDeviceRepositoryProvider = SingleCheck.provider(IotApiModule_Companion_ProvideDeviceRepositoryFactory.create(provideDeviceApiProvider));
      this.deviceViewModelProvider = DeviceViewModel_Factory.create(provideDeviceRepositoryProvider);
      // Uses ResidentApiModule, so the internet API shares the main Retrofit with the auxiliary
      // and IoT APIs.
      this.provideInternetApiProvider = SingleCheck.provider(ResidentApiModule_Companion_ProvideInternetApiFactory.create(providesRetrofitProvider));
      this.provideInternetRepositoryProvider = SingleCheck.provider(ResidentApiModule_Companion_ProvideInternetRepositoryFactory.create(provideInternetApiProvider));
      this.getInternetPlanUcProvider = GetInternetPlanUc_Factory.create(provideInternetRepositoryProvider);
      this.internetPlanViewModelProvider = InternetPlanViewModel_Factory.create(getAppManagerProvider, getInternetPlanUcProvider);
      this.provideLeaseApiProvider = SingleCheck.provider(ApiModule_Companion_ProvideLeaseApiFactory.create(providesRetrofitProvider));
      this.keyFobFragmentViewModelProvider = KeyFobFragmentViewModel_Factory.create(provideLeaseApiProvider);
      this.provideIntegrationApiProvider = SingleCheck.provider(ApiModule_Companion_ProvideIntegrationApiFactory.create(providesRetrofitProvider));
      this.provideIntegrationRepositoryProvider = SingleCheck.provider(ApiModule_Companion_ProvideIntegrationRepositoryFactory.create(provideIntegrationApiProvider));
      this.integrationListVMProvider = IntegrationListVM_Factory.create(provideIntegrationRepositoryProvider);
      this.provideUserServiceProvider = SingleCheck.provider(ApiModule_Companion_ProvideUserServiceFactory.create(providesRetrofitProvider));
      // Resources come from AppModule unscoped and are used only by StayInformationViewModel.
      this.getResourcesProvider = AppModule_GetResourcesFactory.create(appModuleParam);
      this.stayInformationViewModelProvider = StayInformationViewModel_Factory.create(provideUserServiceProvider, getResourcesProvider);
      this.internetPasswordViewModelProvider = InternetPasswordViewModel_Factory.create(provideInternetRepositoryProvider);
      this.walmartIntegrationVMProvider = WalmartIntegrationVM_Factory.create(provideIntegrationRepositoryProvider);
      // Assigned here because the IoT use-case providers on the following lines capture it.
      this.provideIotDatabaseProvider = IotServiceModule_ProvideIotDatabaseFactory.create(iotServiceModuleParam);
      this.getCachedDevicesUcProvider = GetCachedDevicesUc_Factory.create(provideIotDatabaseProvider, provideGsonProvider);
      this.getUnqualifiedDevicesUcProvider = GetUnqualifiedDevicesUc_Factory.create(provideDeviceRepositoryProvider);
      this.getQualifiedDevicesUcProvider = GetQualifiedDevicesUc_Factory.create(provideDeviceRepositoryProvider);
      this.updateCachedDevicesUcProvider = UpdateCachedDevicesUc_Factory.create(provideIotDatabaseProvider);
      // DeviceControlViewModel is the one view model that combines the app manager, the
      // cached-device use cases and both device-qualification use cases.
      this.deviceControlViewModelProvider = DeviceControlViewModel_Factory.create(getAppManagerProvider, getCachedDevicesUcProvider, getUnqualifiedDevicesUcProvider, getQualifiedDevicesUcProvider, updateCachedDevicesUcProvider);
      this.provideBalanceApiProvider = SingleCheck.provider(PaymentApiModule_Companion_ProvideBalanceApiFactory.create(providesRetrofitProvider));
      this.provideBalanceRepositoryProvider = SingleCheck.provider(PaymentApiModule_Companion_ProvideBalanceRepositoryFactory.create(provideBalanceApiProvider));
      this.getBalanceUcProvider = GetBalanceUc_Factory.create(provideBalanceRepositoryProvider);
      this.provideAutoPayApiProvider = SingleCheck.provider(PaymentApiModule_Companion_ProvideAutoPayApiFactory.create(providesRetrofitProvider));
      this.provideAutoPayRepositoryProvider = SingleCheck.provider(PaymentApiModule_Companion_ProvideAutoPayRepositoryFactory.create(provideAutoPayApiProvider));
      // Balance flows from API through repository to GetBalanceUc, while AutoPay stops at the
      // repository. Both feed this one view model.
      this.paymentBalanceViewModelProvider = PaymentBalanceViewModel_Factory.create(getAppManagerProvider, getBalanceUcProvider, provideAutoPayRepositoryProvider);
      this.internetSelectionModalViewModelProvider = InternetSelectionModalViewModel_Factory.create(getAppManagerProvider, provideInternetRepositoryProvider);
      this.provideBuildingResourceApiProvider = SingleCheck.provider(ApiModule_Companion_ProvideBuildingResourceApiFactory.create(providesRetrofitProvider));
      this.provideBuildingResourceRepositoryProvider = SingleCheck.provider(ApiModule_Companion_ProvideBuildingResourceRepositoryFactory.create(provideBuildingResourceApiProvider));
      this.locationInfoViewModelProvider = LocationInfoViewModel_Factory.create(provideBuildingResourceRepositoryProvider);
      this.homebaseWelcomeViewModelProvider = HomebaseWelcomeViewModel_Factory.create(getUserPreferencesProvider);
      // LockListHeaderStateService_Factory.create() takes no dependencies, and the factory is
      // passed inline rather than stored in a field.
      this.lockListViewModelProvider = LockListViewModel_Factory.create(LockListHeaderStateService_Factory.create(), provideDeviceRepositoryProvider, getAppManagerProvider);
      // A request for NotificationViewModel.class resolves to notificationViewModelProvider, and
      // so on for each key. The raw casts let each typed provider sit under Provider<ViewModel>.
      // The size argument matches the fourteen put calls. A new view model needs its provider
      // assigned above this line plus a put here, or the factory cannot find it.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(14).put(NotificationViewModel.class, (Provider) notificationViewModelProvider).put(DeviceViewModel.class, (Provider) deviceViewModelProvider).put(InternetPlanViewModel.class, (Provider) internetPlanViewModelProvider).put(KeyFobFragmentViewModel.class, (Provider) keyFobFragmentViewModelProvider).put(IntegrationListVM.class, (Provider) integrationListVMProvider).put(StayInformationViewModel.class, (Provider) stayInformationViewModelProvider).put(InternetPasswordViewModel.class, (Provider) internetPasswordViewModelProvider).put(WalmartIntegrationVM.class, (Provider) walmartIntegrationVMProvider).put(DeviceControlViewModel.class, (Provider) deviceControlViewModelProvider).put(PaymentBalanceViewModel.class, (Provider) paymentBalanceViewModelProvider).put(InternetSelectionModalViewModel.class, (Provider) internetSelectionModalViewModelProvider).put(LocationInfoViewModel.class, (Provider) locationInfoViewModelProvider).put(HomebaseWelcomeViewModel.class, (Provider) homebaseWelcomeViewModelProvider).put(LockListViewModel.class, (Provider) lockListViewModelProvider).build();
      // Must follow the map line, since the factory captures the finished map provider.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      // Placed after the map because no view model depends on the light API or repository.
      this.provideLightApiProvider = SingleCheck.provider(IotApiModule_Companion_ProvideLightApiFactory.create(providesRetrofitProvider));
      this.provideLightRepositoryProvider = SingleCheck.provider(IotApiModule_Companion_ProvideLightRepositoryFactory.create(provideLightApiProvider));
    }

    /**
     * Each public inject method delegates to a private helper that sets the members and returns
     * the same instance.
     */
    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(ControlsFragment controlsFragment) {
      injectControlsFragment(controlsFragment);
    }

    @Override
    public void inject(KeyFobFragment keyFobFragment) {
      injectKeyFobFragment(keyFobFragment);
    }

    @Override
    public void inject(MainFragment mainFragment) {
      injectMainFragment(mainFragment);
    }

    @Override
    public void inject(ApplianceListFragment applianceListFragment) {
      injectApplianceListFragment(applianceListFragment);
    }

    @Override
    public void inject(ClimateListFragment climateListFragment) {
      injectClimateListFragment(climateListFragment);
    }

    @Override
    public void inject(LightListFragment lightListFragment) {
      injectLightListFragment(lightListFragment);
    }

    @Override
    public void inject(LockListFragment lockListFragment) {
      injectLockListFragment(lockListFragment);
    }

    @Override
    public void inject(MoreFragment moreFragment) {
      injectMoreFragment(moreFragment);
    }

    @Override
    public void inject(NotificationFragment notificationFragment) {
      injectNotificationFragment(notificationFragment);
    }

    @Override
    public void inject(IntegrationListFragment integrationListFragment) {
      injectIntegrationListFragment(integrationListFragment);
    }

    @Override
    public void inject(WalmartIntegrationFragment walmartIntegrationFragment) {
      injectWalmartIntegrationFragment(walmartIntegrationFragment);
    }

    @Override
    public void inject(LocationInfoFragment locationInfoFragment) {
      injectLocationInfoFragment(locationInfoFragment);
    }

    @Override
    public void inject(StayInformationFragment stayInformationFragment) {
      injectStayInformationFragment(stayInformationFragment);
    }

    @Override
    public void inject(InternetPlanFragment internetPlanFragment) {
      injectInternetPlanFragment(internetPlanFragment);
    }

    @Override
    public void inject(InternetSelectionFragment internetSelectionFragment) {
      injectInternetSelectionFragment(internetSelectionFragment);
    }

    @Override
    public void inject(DeviceOrderFragment deviceOrderFragment) {
      injectDeviceOrderFragment(deviceOrderFragment);
    }

    /**
     * Sets no members for this fragment type. The same holds for the two empty inject methods
     * after it.
     */
    @Override
    public void inject(DeviceOptionsSplitFragment deviceOptionsSplitFragment) {
    }

    @Override
    public void inject(DeviceReorderSplitFragment deviceReorderSplitFragment) {
    }

    @Override
    public void inject(WalmartIntroFragment walmartIntroFragment) {
    }

    /**
     * Each call returns a new subcomponent. All of them read this component's providers, so cached
     * objects such as the ViewModelFactory are shared across them.
     */
    @Override
    public FragmentComponent fragmentComponent() {
      return new FragmentComponentImpl(residentComponentImpl);
    }

    /**
     * Sets ten members. ResidentManager, UserRoleService, HapticService,
     * BluetoothCredentialService and LockWidgetService are built fresh, while the UserRepository
     * comes from the cache.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectResidentManager(instance, residentManager());
      MainActivity_MembersInjector.injectUserRoleService(instance, userRoleService());
      MainActivity_MembersInjector.injectUserPreferences(instance, ActivityModule_GetUserPreferencesFactory.getUserPreferences(activityModule));
      MainActivity_MembersInjector.injectHapticService(instance, hapticService());
      // IntercomService and StripeConfigService are created with new directly, so each injection
      // gets its own instance.
      MainActivity_MembersInjector.injectIntercomService(instance, new IntercomService());
      MainActivity_MembersInjector.injectBluetoothCredentialService(instance, bluetoothCredentialService());
      MainActivity_MembersInjector.injectLockWidgetService(instance, lockWidgetService());
      // The BMX service is requested from IotServiceModule on every MainActivity injection.
      MainActivity_MembersInjector.injectBmxService(instance, IotServiceModule_GetBMXServiceFactory.getBMXService(iotServiceModule));
      MainActivity_MembersInjector.injectStripeConfigService(instance, new StripeConfigService());
      MainActivity_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      return instance;
    }

    /**
     * Its cleared-devices member is a DeleteAllCachedDevicesUc separate from the one inside the
     * injected ResidentManager, though both read the same module's database.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      // Calls the parent directly rather than through getAppManagerProvider. A null result throws
      // NullPointerException before the remaining members are set.
      LoginActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(appComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
      LoginActivity_MembersInjector.injectResidentManager(instance, residentManager());
      LoginActivity_MembersInjector.injectIntercomService(instance, new IntercomService());
      LoginActivity_MembersInjector.injectClearCachedDevicesUc(instance, deleteAllCachedDevicesUc());
      LoginActivity_MembersInjector.injectUserPreferences(instance, ActivityModule_GetUserPreferencesFactory.getUserPreferences(activityModule));
      return instance;
    }

    /**
     * Sets five members. Only the ViewModelFactory is shared, and the other four objects are new
     * for this fragment.
     */
    private ControlsFragment injectControlsFragment(ControlsFragment instance) {
      ControlsFragment_MembersInjector.injectResidentManager(instance, residentManager());
      ControlsFragment_MembersInjector.injectUserRoleService(instance, userRoleService());
      ControlsFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
      ControlsFragment_MembersInjector.injectHapticService(instance, hapticService());
      ControlsFragment_MembersInjector.injectIntercomService(instance, new IntercomService());
      return instance;
    }

    private KeyFobFragment injectKeyFobFragment(KeyFobFragment instance) {
      KeyFobFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      KeyFobFragment_MembersInjector.injectUserRoleService(instance, userRoleService());
      return instance;
    }

    /**
     * MainFragment receives the cached NotificationRepository directly, the same instance that
     * NotificationViewModel gets through the map.
     */
    private MainFragment injectMainFragment(MainFragment instance) {
      MainFragment_MembersInjector.injectHapticService(instance, hapticService());
      MainFragment_MembersInjector.injectNotificationRepository(instance, provideNotificationRepositoryProvider.get());
      MainFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * ApplianceListFragment and ClimateListFragment receive the same set of four members. Each
     * gets its own ResidentManager and GetDeviceUC.
     */
    private ApplianceListFragment injectApplianceListFragment(ApplianceListFragment instance) {
      ApplianceListFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(appComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
      ApplianceListFragment_MembersInjector.injectResidentManager(instance, residentManager());
      ApplianceListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ApplianceListFragment_MembersInjector.injectGetDeviceUC(instance, getDeviceUC());
      return instance;
    }

    private ClimateListFragment injectClimateListFragment(ClimateListFragment instance) {
      ClimateListFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(appComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
      ClimateListFragment_MembersInjector.injectResidentManager(instance, residentManager());
      ClimateListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ClimateListFragment_MembersInjector.injectGetDeviceUC(instance, getDeviceUC());
      return instance;
    }

    /**
     * The only injection that receives LightControlService, built over the cached light
     * repository.
     */
    private LightListFragment injectLightListFragment(LightListFragment instance) {
      LightListFragment_MembersInjector.injectResidentPreferences(instance, residentPreferences());
      LightListFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
      LightListFragment_MembersInjector.injectGetDeviceUC(instance, getDeviceUC());
      LightListFragment_MembersInjector.injectLightControlService(instance, lightControlService());
      return instance;
    }

    /**
     * Sets seven members. UserPreferences and the Unleash API are taken from their modules on each
     * injection instead of through the stored providers.
     */
    private LockListFragment injectLockListFragment(LockListFragment instance) {
      LockListFragment_MembersInjector.injectResidentManager(instance, residentManager());
      LockListFragment_MembersInjector.injectUserPreferences(instance, ActivityModule_GetUserPreferencesFactory.getUserPreferences(activityModule));
      LockListFragment_MembersInjector.injectResidentPreferences(instance, residentPreferences());
      LockListFragment_MembersInjector.injectUserRoleService(instance, userRoleService());
      LockListFragment_MembersInjector.injectUnleashApi(instance, AppModule_ProvideUnleashApiFactory.provideUnleashApi(appModule));
      LockListFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
      // Reads the same TelmetiaDatabaseModule as the bluetooth credential service, so both use
      // cases work against one credential store.
      LockListFragment_MembersInjector.injectGetTelmetiaCredentialByDeviceUseCase(instance, getTelmetiaCredentialByDeviceUseCase());
      return instance;
    }

    private MoreFragment injectMoreFragment(MoreFragment instance) {
      MoreFragment_MembersInjector.injectResidentManager(instance, residentManager());
      MoreFragment_MembersInjector.injectUserRoleService(instance, userRoleService());
      MoreFragment_MembersInjector.injectHapticService(instance, hapticService());
      return instance;
    }

    /**
     * The ViewModelFactory is the only member. The notification view model itself comes from the
     * map when the fragment asks for it.
     */
    private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
      NotificationFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private IntegrationListFragment injectIntegrationListFragment(IntegrationListFragment instance) {
      IntegrationListFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private WalmartIntegrationFragment injectWalmartIntegrationFragment(WalmartIntegrationFragment instance) {
      WalmartIntegrationFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * UserPreferences comes straight from the ActivityModule, as in every inject method here.
     */
    private LocationInfoFragment injectLocationInfoFragment(LocationInfoFragment instance) {
      LocationInfoFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
      LocationInfoFragment_MembersInjector.injectUserPreferences(instance, ActivityModule_GetUserPreferencesFactory.getUserPreferences(activityModule));
      return instance;
    }

    /**
     * Combines the parent's ApplicationManager, a new ResidentManager, a new UserRoleService and
     * the shared ViewModelFactory.
     */
    private StayInformationFragment injectStayInformationFragment(StayInformationFragment instance) {
      StayInformationFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(appComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
      StayInformationFragment_MembersInjector.injectResidentManager(instance, residentManager());
      StayInformationFragment_MembersInjector.injectUserRoleService(instance, userRoleService());
      StayInformationFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Sets four members: a new UserRoleService, the shared factory, a new IntercomService and the
     * Unleash API from AppModule.
     */
    private InternetPlanFragment injectInternetPlanFragment(InternetPlanFragment instance) {
      InternetPlanFragment_MembersInjector.injectUserRoleService(instance, userRoleService());
      InternetPlanFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
      InternetPlanFragment_MembersInjector.injectIntercomService(instance, new IntercomService());
      InternetPlanFragment_MembersInjector.injectUnleashApi(instance, AppModule_ProvideUnleashApiFactory.provideUnleashApi(appModule));
      return instance;
    }

    private InternetSelectionFragment injectInternetSelectionFragment(InternetSelectionFragment instance) {
      InternetSelectionFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Only the shared ViewModelFactory and the module's UserPreferences are set.
     */
    private DeviceOrderFragment injectDeviceOrderFragment(DeviceOrderFragment instance) {
      DeviceOrderFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
      DeviceOrderFragment_MembersInjector.injectUserPreferences(instance, ActivityModule_GetUserPreferencesFactory.getUserPreferences(activityModule));
      return instance;
    }

    /**
     * Adapts the parent's getAppManager() to Provider so that factories can depend on it. It
     * caches nothing, so each get() passes on whatever the parent returns at that moment.
     */
    private static final class GetAppManagerProvider implements Provider<ApplicationManager> {
      private final AppComponent appComponent;

      GetAppManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ApplicationManager get() {
        // A null from the parent throws NullPointerException with this message, rather than
        // handing null to a factory.
        return Preconditions.checkNotNull(appComponent.getAppManager(), "Cannot return null from a non-@Nullable component method");
      }
    }
  }

  /**
   * Subcomponent whose inject methods set the same members as the resident component's fragment
   * inject methods, and which also handles InternetPasswordFragment. Every dependency is reached
   * through residentComponentImpl, so it holds no providers of its own.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    private final FragmentComponentImpl fragmentComponentImpl = this;

    /**
     * Reaching the parent's private fields and helper methods works because both classes are
     * nested in the same outer class.
     */
    private final ResidentComponentImpl residentComponentImpl;

    /**
     * Stores only the parent reference and wires nothing, so creating one of these is cheap.
     */
    private FragmentComponentImpl(ResidentComponentImpl residentComponentImpl) {

      this.residentComponentImpl = residentComponentImpl;

    }

    @Override
    public void inject(ControlsFragment controlsFragment) {
      injectControlsFragment(controlsFragment);
    }

    @Override
    public void inject(KeyFobFragment keyFobFragment) {
      injectKeyFobFragment(keyFobFragment);
    }

    @Override
    public void inject(MainFragment mainFragment) {
      injectMainFragment(mainFragment);
    }

    @Override
    public void inject(ApplianceListFragment applianceListFragment) {
      injectApplianceListFragment(applianceListFragment);
    }

    @Override
    public void inject(ClimateListFragment climateListFragment) {
      injectClimateListFragment(climateListFragment);
    }

    @Override
    public void inject(LightListFragment lightListFragment) {
      injectLightListFragment(lightListFragment);
    }

    @Override
    public void inject(LockListFragment lockListFragment) {
      injectLockListFragment(lockListFragment);
    }

    @Override
    public void inject(MoreFragment moreFragment) {
      injectMoreFragment(moreFragment);
    }

    @Override
    public void inject(NotificationFragment notificationFragment) {
      injectNotificationFragment(notificationFragment);
    }

    @Override
    public void inject(IntegrationListFragment integrationListFragment) {
      injectIntegrationListFragment(integrationListFragment);
    }

    @Override
    public void inject(WalmartIntegrationFragment walmartIntegrationFragment) {
      injectWalmartIntegrationFragment(walmartIntegrationFragment);
    }

    @Override
    public void inject(LocationInfoFragment locationInfoFragment) {
      injectLocationInfoFragment(locationInfoFragment);
    }

    @Override
    public void inject(StayInformationFragment stayInformationFragment) {
      injectStayInformationFragment(stayInformationFragment);
    }

    @Override
    public void inject(InternetPlanFragment internetPlanFragment) {
      injectInternetPlanFragment(internetPlanFragment);
    }

    @Override
    public void inject(InternetSelectionFragment internetSelectionFragment) {
      injectInternetSelectionFragment(internetSelectionFragment);
    }

    /**
     * InternetPasswordFragment is injected only through this subcomponent's path.
     */
    @Override
    public void inject(InternetPasswordFragment internetPasswordFragment) {
      injectInternetPasswordFragment(internetPasswordFragment);
    }

    /**
     * Sets no members, matching the resident component's handling of this type and of the next
     * two.
     */
    @Override
    public void inject(DeviceOptionsSplitFragment deviceOptionsSplitFragment) {
    }

    @Override
    public void inject(DeviceReorderSplitFragment deviceReorderSplitFragment) {
    }

    @Override
    public void inject(WalmartIntroFragment walmartIntroFragment) {
    }

    /**
     * Sets the same five members as the resident component's version. A ControlsFragment gets
     * equivalent wiring through either path, including the one shared ViewModelFactory.
     */
    private ControlsFragment injectControlsFragment(ControlsFragment instance) {
      ControlsFragment_MembersInjector.injectResidentManager(instance, residentComponentImpl.residentManager());
      ControlsFragment_MembersInjector.injectUserRoleService(instance, residentComponentImpl.userRoleService());
      ControlsFragment_MembersInjector.injectVmFactory(instance, residentComponentImpl.viewModelFactoryProvider.get());
      ControlsFragment_MembersInjector.injectHapticService(instance, residentComponentImpl.hapticService());
      ControlsFragment_MembersInjector.injectIntercomService(instance, new IntercomService());
      return instance;
    }

    private KeyFobFragment injectKeyFobFragment(KeyFobFragment instance) {
      KeyFobFragment_MembersInjector.injectViewModelFactory(instance, residentComponentImpl.viewModelFactoryProvider.get());
      KeyFobFragment_MembersInjector.injectUserRoleService(instance, residentComponentImpl.userRoleService());
      return instance;
    }

    private MainFragment injectMainFragment(MainFragment instance) {
      MainFragment_MembersInjector.injectHapticService(instance, residentComponentImpl.hapticService());
      MainFragment_MembersInjector.injectNotificationRepository(instance, residentComponentImpl.provideNotificationRepositoryProvider.get());
      MainFragment_MembersInjector.injectVmFactory(instance, residentComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    private ApplianceListFragment injectApplianceListFragment(ApplianceListFragment instance) {
      // Reads appComponent through the parent field, bypassing getAppManagerProvider, so the null
      // check runs on each injection.
      ApplianceListFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(residentComponentImpl.appComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
      ApplianceListFragment_MembersInjector.injectResidentManager(instance, residentComponentImpl.residentManager());
      ApplianceListFragment_MembersInjector.injectViewModelFactory(instance, residentComponentImpl.viewModelFactoryProvider.get());
      ApplianceListFragment_MembersInjector.injectGetDeviceUC(instance, residentComponentImpl.getDeviceUC());
      return instance;
    }

    private ClimateListFragment injectClimateListFragment(ClimateListFragment instance) {
      ClimateListFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(residentComponentImpl.appComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
      ClimateListFragment_MembersInjector.injectResidentManager(instance, residentComponentImpl.residentManager());
      ClimateListFragment_MembersInjector.injectViewModelFactory(instance, residentComponentImpl.viewModelFactoryProvider.get());
      ClimateListFragment_MembersInjector.injectGetDeviceUC(instance, residentComponentImpl.getDeviceUC());
      return instance;
    }

    private LightListFragment injectLightListFragment(LightListFragment instance) {
      LightListFragment_MembersInjector.injectResidentPreferences(instance, residentComponentImpl.residentPreferences());
      LightListFragment_MembersInjector.injectVmFactory(instance, residentComponentImpl.viewModelFactoryProvider.get());
      LightListFragment_MembersInjector.injectGetDeviceUC(instance, residentComponentImpl.getDeviceUC());
      LightListFragment_MembersInjector.injectLightControlService(instance, residentComponentImpl.lightControlService());
      return instance;
    }

    /**
     * Each module-backed member is resolved through the parent's stored module fields, so this
     * subcomponent and the resident component hand out equivalent objects.
     */
    private LockListFragment injectLockListFragment(LockListFragment instance) {
      LockListFragment_MembersInjector.injectResidentManager(instance, residentComponentImpl.residentManager());
      LockListFragment_MembersInjector.injectUserPreferences(instance, ActivityModule_GetUserPreferencesFactory.getUserPreferences(residentComponentImpl.activityModule));
      LockListFragment_MembersInjector.injectResidentPreferences(instance, residentComponentImpl.residentPreferences());
      LockListFragment_MembersInjector.injectUserRoleService(instance, residentComponentImpl.userRoleService());
      LockListFragment_MembersInjector.injectUnleashApi(instance, AppModule_ProvideUnleashApiFactory.provideUnleashApi(residentComponentImpl.appModule));
      LockListFragment_MembersInjector.injectVmFactory(instance, residentComponentImpl.viewModelFactoryProvider.get());
      LockListFragment_MembersInjector.injectGetTelmetiaCredentialByDeviceUseCase(instance, residentComponentImpl.getTelmetiaCredentialByDeviceUseCase());
      return instance;
    }

    private MoreFragment injectMoreFragment(MoreFragment instance) {
      MoreFragment_MembersInjector.injectResidentManager(instance, residentComponentImpl.residentManager());
      MoreFragment_MembersInjector.injectUserRoleService(instance, residentComponentImpl.userRoleService());
      MoreFragment_MembersInjector.injectHapticService(instance, residentComponentImpl.hapticService());
      return instance;
    }

    private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
      NotificationFragment_MembersInjector.injectVmFactory(instance, residentComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    private IntegrationListFragment injectIntegrationListFragment(IntegrationListFragment instance) {
      IntegrationListFragment_MembersInjector.injectVmFactory(instance, residentComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    private WalmartIntegrationFragment injectWalmartIntegrationFragment(WalmartIntegrationFragment instance) {
      WalmartIntegrationFragment_MembersInjector.injectVmFactory(instance, residentComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    private LocationInfoFragment injectLocationInfoFragment(LocationInfoFragment instance) {
      LocationInfoFragment_MembersInjector.injectVmFactory(instance, residentComponentImpl.viewModelFactoryProvider.get());
      LocationInfoFragment_MembersInjector.injectUserPreferences(instance, ActivityModule_GetUserPreferencesFactory.getUserPreferences(residentComponentImpl.activityModule));
      return instance;
    }

    /**
     * Pulls the app manager straight from the parent's AppComponent. A null result throws before
     * the other three members are set.
     */
    private StayInformationFragment injectStayInformationFragment(StayInformationFragment instance) {
      StayInformationFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(residentComponentImpl.appComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
      StayInformationFragment_MembersInjector.injectResidentManager(instance, residentComponentImpl.residentManager());
      StayInformationFragment_MembersInjector.injectUserRoleService(instance, residentComponentImpl.userRoleService());
      StayInformationFragment_MembersInjector.injectVmFactory(instance, residentComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * The IntercomService is built here with new, as in the resident component, so subcomponent
     * injections also get their own instance.
     */
    private InternetPlanFragment injectInternetPlanFragment(InternetPlanFragment instance) {
      InternetPlanFragment_MembersInjector.injectUserRoleService(instance, residentComponentImpl.userRoleService());
      InternetPlanFragment_MembersInjector.injectVmFactory(instance, residentComponentImpl.viewModelFactoryProvider.get());
      InternetPlanFragment_MembersInjector.injectIntercomService(instance, new IntercomService());
      InternetPlanFragment_MembersInjector.injectUnleashApi(instance, AppModule_ProvideUnleashApiFactory.provideUnleashApi(residentComponentImpl.appModule));
      return instance;
    }

    private InternetSelectionFragment injectInternetSelectionFragment(InternetSelectionFragment instance) {
      InternetSelectionFragment_MembersInjector.injectVmFactory(instance, residentComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Receives only the shared ViewModelFactory held by the parent component.
     */
    private InternetPasswordFragment injectInternetPasswordFragment(InternetPasswordFragment instance) {
      InternetPasswordFragment_MembersInjector.injectVmFactory(instance, residentComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }
}
