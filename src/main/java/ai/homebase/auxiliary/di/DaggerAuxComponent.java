/*
 * Assembles the object graph behind the account, login, notification, settings and debug
 * fragments, using Dagger's provider classes. Builder collects the parent AppComponent and the
 * modules, and build() hands them to AuxComponentImpl, whose constructor runs initialize() to link
 * every provider field to the providers it depends on. Each inject(...) call then reads those
 * fields to fill a fragment's members, so initialize() must finish before any injection, which the
 * constructor ensures. Three OkHttp clients come out of the graph: a token-refresh client, a main
 * API client whose authenticator uses the refresh chain, and a lock-service client feeding
 * TelmetiaUserApi. Providers wrapped in SingleCheck or DoubleCheck keep one instance per
 * component, and the rest build a new object on every get().
 */
package ai.homebase.auxiliary.di;

import ai.homebase.telmetia.cache.di.TelmetiaDatabaseModule;
import ai.homebase.telmetia.cache.di.TelmetiaDatabaseModule_GetTelmetiaDatabaseFactory;
import ai.homebase.telmetia.cache.uc.CreateTelmetiaCredentialUseCase;
import ai.homebase.telmetia.cache.uc.DeleteTelmetiaCredentialUseCase;
import ai.homebase.telmetia.cache.uc.GetTelmetiaCredentialDataUseCase;
import ai.homebase.telmetia.cache.uc.GetTelmetiaCredentialUseCase;
import ai.homebase.telmetia.cache.uc.InvalidatePayloadTelmetiaCredentialUseCase;
import ai.homebase.auxiliary.UserPreferences;
import ai.homebase.auxiliary.UserPreferences_Factory;
import ai.homebase.auxiliary.data.local.CacheUserDataSource;
import ai.homebase.auxiliary.data.remote.api.AccountApi;
import ai.homebase.auxiliary.data.remote.api.BuildingResourceApi;
import ai.homebase.auxiliary.data.remote.api.NotificationApi;
import ai.homebase.auxiliary.data.remote.api.UserAuthenticationRefreshTokenApi;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideAccountApiFactory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideAccountRepositoryFactory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideAdminApiFactory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideTelmetiaUserApiFactory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideBaseLoginApiFactory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideBuildingResourceApiFactory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideBuildingResourceRepositoryFactory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideNotificationApiNewFactory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideNotificationRepositoryFactory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideResidentApiFactory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideUserServiceFactory;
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
import ai.homebase.auxiliary.domain.AccountRepository;
import ai.homebase.auxiliary.domain.BuildingResourceRepository;
import ai.homebase.auxiliary.domain.NotificationRepository;
import ai.homebase.auxiliary.domain.UserAuthenticationRefreshRepository;
import ai.homebase.auxiliary.model.dao.AppDatabase;
import ai.homebase.auxiliary.network.api.AdminService;
import ai.homebase.auxiliary.network.api.TelmetiaUserApi;
import ai.homebase.auxiliary.network.api.LoginService;
import ai.homebase.auxiliary.network.api.TenantService;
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
import ai.homebase.auxiliary.notification.fragment.NotificationConfigureSettingsFragment;
import ai.homebase.auxiliary.notification.fragment.NotificationConfigureSettingsFragment_MembersInjector;
import ai.homebase.auxiliary.notification.fragment.NotificationSettingsFragment;
import ai.homebase.auxiliary.notification.fragment.NotificationSettingsFragment_MembersInjector;
import ai.homebase.auxiliary.notification.vm.NotificationSettingsVM;
import ai.homebase.auxiliary.notification.vm.NotificationSettingsVM_Factory;
import ai.homebase.auxiliary.services.ApplicationManager;
import ai.homebase.auxiliary.services.BluetoothCredentialService;
import ai.homebase.auxiliary.services.IntercomService;
import ai.homebase.auxiliary.services.UserRoleService;
import ai.homebase.auxiliary.uc.UpdateCachedUser;
import ai.homebase.auxiliary.uc.UpdateCachedUser_Factory;
import ai.homebase.auxiliary.ui.account.AccountFragment;
import ai.homebase.auxiliary.ui.account.AccountFragment_MembersInjector;
import ai.homebase.auxiliary.ui.account.DeleteAccountFragment;
import ai.homebase.auxiliary.ui.account.DeleteAccountFragment_MembersInjector;
import ai.homebase.auxiliary.ui.account.DeleteAccountViewModel;
import ai.homebase.auxiliary.ui.account.DeleteAccountViewModel_Factory;
import ai.homebase.auxiliary.ui.config.ApplicationSettingsFragment;
import ai.homebase.auxiliary.ui.config.ApplicationSettingsFragment_MembersInjector;
import ai.homebase.auxiliary.ui.location.LocationInfoViewModel;
import ai.homebase.auxiliary.ui.location.LocationInfoViewModel_Factory;
import ai.homebase.auxiliary.ui.login.LoginHelpMenuFragment;
import ai.homebase.auxiliary.ui.login.LoginHelpMenuFragment_MembersInjector;
import ai.homebase.auxiliary.ui.login.SessionViewModel;
import ai.homebase.auxiliary.ui.login.SessionViewModel_Factory;
import ai.homebase.auxiliary.ui.login.UserSessionsFragment;
import ai.homebase.auxiliary.ui.login.UserSessionsFragment_MembersInjector;
import ai.homebase.auxiliary.ui.user.PasswordUpdateFragment;
import ai.homebase.auxiliary.ui.user.PasswordUpdateFragment_MembersInjector;
import ai.homebase.auxiliary.ui.user.UserEditFragment;
import ai.homebase.auxiliary.ui.user.UserEditFragment_MembersInjector;
import ai.homebase.auxiliary.ui.user.UserEditViewModel;
import ai.homebase.auxiliary.ui.user.UserEditViewModel_Factory;
import ai.homebase.auxiliary.ui.user.debug.UserDebugBleCredFragment;
import ai.homebase.auxiliary.ui.user.debug.UserDebugBleCredFragment_MembersInjector;
import ai.homebase.auxiliary.ui.user.debug.UserDebugFragment;
import ai.homebase.auxiliary.ui.user.debug.UserDebugFragment_MembersInjector;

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
 * The raw Provider casts in the view model map and the generic factory calls below would otherwise
 * raise unchecked and rawtype warnings.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAuxComponent {
  // The private constructor prevents instantiation, since builder() is the class's only entry
  // point.
  private DaggerAuxComponent() {
  }

  // Returns a new Builder on each call, so two builds give two independent components, each with
  // its own cached instances.
  public static Builder builder() {
    return new Builder();
  }

  // Each setter throws NullPointerException on a null argument through Preconditions.checkNotNull.
  // A field therefore stays null only when its setter was never called, and build() detects that
  // case.
  public static final class Builder {
    /**
     * Parent component; in this class it is only ever asked for getAppManager().
     */
    private AppComponent appComponent;

    private AppModule appModule;

    /**
     * Stays null unless set. It is the one input that build() can replace with a default instance.
     */
    private NetworkModule networkModule;

    private TelmetiaDatabaseModule telmetiaDatabaseModule;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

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

    /**
     * appModule, telmetiaDatabaseModule and appComponent are required. A missing one makes build()
     * throw, with the first missing one in this order reported. networkModule is optional and gets
     * a default instance.
     */
    public AuxComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(telmetiaDatabaseModule, TelmetiaDatabaseModule.class);
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The component keeps the four inputs by reference. Calling build() again on the same
      // Builder gives a second component that has its own providers and its own cached instances.
      return new AuxComponentImpl(appComponent, appModule, telmetiaDatabaseModule, networkModule);
    }
  }

  // Holds the whole graph as provider fields. SingleCheck fields keep the first value they produce
  // without locking. viewModelFactoryProvider uses DoubleCheck, which locks so that the factory is
  // made once. Plain factory fields build a new object on every get().
  private static final class AuxComponentImpl implements AuxComponent {
    private final AppComponent appComponent;

    private final AuxComponentImpl auxComponentImpl = this;

    /**
     * The module fields are read directly by the helper methods below, which build UserPreferences
     * and the Telmetia use cases on each call rather than through a provider.
     */
    private final AppModule appModule;

    private final TelmetiaDatabaseModule telmetiaDatabaseModule;

    /**
     * Main API client, combining Authenticator401V2 and AuthInterceptor.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * Client behind the refresh Retrofit only, built from AuthRefreshInterceptor and
     * AuthenticatorHBRefresh.
     */
    private Provider<OkHttpClient> provideRefreshOkHttpClientProvider;

    private Provider<Retrofit> providesRetrofitProvider;

    private Provider<Retrofit> providesRefreshRetrofitProvider;

    private Provider<UserService> provideUserServiceProvider;

    private Provider<AdminService> provideAdminApiProvider;

    private Provider<TenantService> provideResidentApiProvider;

    /**
     * Unscoped, so each get() asks appModule for the database again; any sharing of the database
     * is decided by the module.
     */
    private Provider<AppDatabase> getAppDatabaseProvider;

    /**
     * Cached per component, so AuthRefreshInterceptor, AuthInterceptor and Authenticator401V2 all
     * share one CacheUserDataSource.
     */
    private Provider<CacheUserDataSource> provideSimpleCacheUserDataSourceProvider;

    private Provider<AuthRefreshInterceptor> authRefreshInterceptorProvider;

    private Provider<AuthenticatorHBRefresh> authenticatorHBRefreshProvider;

    private Provider<Authenticator401V2> authenticator401V2Provider;

    private Provider<AuthInterceptor> authInterceptorProvider;

    private Provider<TelmetiaUserApi> provideTelmetiaUserApiProvider;

    private Provider<UserAuthenticationRefreshTokenApi> provideUserAuthenticationRefreshApiProvider;

    private Provider<UserAuthenticationRefreshRepository> provideUserAuthenticationRefreshRepositoryProvider;

    private Provider<Context> getContextProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<UserPreferences> userPreferencesProvider;

    private Provider<UpdateCachedUser> updateCachedUserProvider;

    private Provider<BuildingResourceApi> provideBuildingResourceApiProvider;

    private Provider<BuildingResourceRepository> provideBuildingResourceRepositoryProvider;

    private Provider<LocationInfoViewModel> locationInfoViewModelProvider;

    private Provider<SessionViewModel> sessionViewModelProvider;

    private Provider<LoginService> provideBaseLoginApiProvider;

    private Provider<UserEditViewModel> userEditViewModelProvider;

    private Provider<AccountApi> provideAccountApiProvider;

    private Provider<AccountRepository> provideAccountRepositoryProvider;

    private Provider<NotificationApi> provideNotificationApiNewProvider;

    private Provider<NotificationRepository> provideNotificationRepositoryProvider;

    /**
     * Reads the ApplicationManager from the parent on every get(). It is shared by two view
     * models, the lock-service interceptor and the lock-service Retrofit.
     */
    private Provider<ApplicationManager> getAppManagerProvider;

    private Provider<NotificationSettingsVM> notificationSettingsVMProvider;

    private Provider<LockServiceAuthInterceptor> lockServiceAuthInterceptorProvider;

    /**
     * Third client, for the lock service. It is built from LockServiceAuthInterceptor alone, not
     * from the main authenticator or AuthInterceptor.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider2;

    private Provider<Retrofit> provideLockServiceRetrofitProvider;

    private Provider<DeleteAccountViewModel> deleteAccountViewModelProvider;

    /**
     * Maps each view model class to its provider for ViewModelFactory. It holds exactly five
     * entries, and a class not listed has no provider here.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Stores the inputs that the helper methods read directly, then runs initialize(). This order
     * means every provider field is set before any inject call can reach it.
     */
    private AuxComponentImpl(AppComponent appComponentParam, AppModule appModuleParam,
        TelmetiaDatabaseModule telmetiaDatabaseModuleParam, NetworkModule networkModuleParam) {
      this.appComponent = appComponentParam;
      this.appModule = appModuleParam;
      this.telmetiaDatabaseModule = telmetiaDatabaseModuleParam;
      initialize(appModuleParam, telmetiaDatabaseModuleParam, networkModuleParam, appComponentParam);

    }

    @SuppressWarnings("unchecked")
    private UserPreferences userPreferences() {
      return new UserPreferences(AppModule_GetContextFactory.getContext(appModule));
    }

    @SuppressWarnings("unchecked")
    private UserRoleService userRoleService() {
      return new UserRoleService(userPreferences(), Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
    }

    @SuppressWarnings("unchecked")
    private CreateTelmetiaCredentialUseCase createTelmetiaCredentialUseCase() {
      return new CreateTelmetiaCredentialUseCase(TelmetiaDatabaseModule_GetTelmetiaDatabaseFactory.getTelmetiaDatabase(telmetiaDatabaseModule));
    }

    @SuppressWarnings("unchecked")
    private BluetoothCredentialService bluetoothCredentialService() {
      return new BluetoothCredentialService(AppModule_GetContextFactory.getContext(appModule), provideTelmetiaUserApiProvider.get(), createTelmetiaCredentialUseCase());
    }

    @SuppressWarnings("unchecked")
    private GetTelmetiaCredentialUseCase getTelmetiaCredentialUseCase() {
      return new GetTelmetiaCredentialUseCase(TelmetiaDatabaseModule_GetTelmetiaDatabaseFactory.getTelmetiaDatabase(telmetiaDatabaseModule));
    }

    @SuppressWarnings("unchecked")
    private GetTelmetiaCredentialDataUseCase getTelmetiaCredentialDataUseCase() {
      return new GetTelmetiaCredentialDataUseCase(TelmetiaDatabaseModule_GetTelmetiaDatabaseFactory.getTelmetiaDatabase(telmetiaDatabaseModule));
    }

    @SuppressWarnings("unchecked")
    private DeleteTelmetiaCredentialUseCase deleteTelmetiaCredentialUseCase() {
      return new DeleteTelmetiaCredentialUseCase(TelmetiaDatabaseModule_GetTelmetiaDatabaseFactory.getTelmetiaDatabase(telmetiaDatabaseModule));
    }

    @SuppressWarnings("unchecked")
    private InvalidatePayloadTelmetiaCredentialUseCase invalidatePayloadTelmetiaCredentialUseCase() {
      return new InvalidatePayloadTelmetiaCredentialUseCase(TelmetiaDatabaseModule_GetTelmetiaDatabaseFactory.getTelmetiaDatabase(telmetiaDatabaseModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam,
        final TelmetiaDatabaseModule telmetiaDatabaseModuleParam,
        final NetworkModule networkModuleParam, final AppComponent appComponentParam) {
      // Unscoped, so every get() asks appModule for the context again.
      this.getContextProvider = AppModule_GetContextFactory.create(appModuleParam);
      // One Gson per component, shared by all three Retrofits and by UpdateCachedUser.
      this.provideGsonProvider = SingleCheck.provider(GsonModule_Companion_ProvideGsonFactory.create());
      // This provider feeds only UpdateCachedUser and makes a new UserPreferences on each get().
      // Fragments get theirs from userPreferences() instead.
      this.userPreferencesProvider = UserPreferences_Factory.create(getContextProvider);
      this.updateCachedUserProvider = UpdateCachedUser_Factory.create(provideGsonProvider, userPreferencesProvider);
      this.getAppDatabaseProvider = AppModule_GetAppDatabaseFactory.create(appModuleParam);
      this.provideSimpleCacheUserDataSourceProvider = SingleCheck.provider(UserApiModule_Companion_ProvideSimpleCacheUserDataSourceFactory.create(getAppDatabaseProvider));
      this.authRefreshInterceptorProvider = AuthRefreshInterceptor_Factory.create(getAppDatabaseProvider, provideSimpleCacheUserDataSourceProvider);
      this.authenticatorHBRefreshProvider = AuthenticatorHBRefresh_Factory.create(getContextProvider);
      // The refresh client never receives Authenticator401V2, so refresh requests travel on a
      // client of their own, separate from the one whose authenticator uses them.
      this.provideRefreshOkHttpClientProvider = SingleCheck.provider(NetworkModule_ProvideRefreshOkHttpClientFactory.create(networkModuleParam, authRefreshInterceptorProvider, authenticatorHBRefreshProvider));
      this.providesRefreshRetrofitProvider = SingleCheck.provider(NetworkModule_Companion_ProvidesRefreshRetrofitFactory.create(provideRefreshOkHttpClientProvider, provideGsonProvider));
      this.provideUserAuthenticationRefreshApiProvider = SingleCheck.provider(UserApiModule_Companion_ProvideUserAuthenticationRefreshApiFactory.create(providesRefreshRetrofitProvider));
      this.provideUserAuthenticationRefreshRepositoryProvider = SingleCheck.provider(UserApiModule_Companion_ProvideUserAuthenticationRefreshRepositoryFactory.create(provideUserAuthenticationRefreshApiProvider));
      // Authenticator401V2 reaches the refresh repository, which sits on the refresh Retrofit.
      // This is why the lines above must run before this one.
      this.authenticator401V2Provider = Authenticator401V2_Factory.create(getContextProvider, updateCachedUserProvider, provideUserAuthenticationRefreshRepositoryProvider, provideSimpleCacheUserDataSourceProvider);
      this.authInterceptorProvider = AuthInterceptor_Factory.create(getAppDatabaseProvider, provideSimpleCacheUserDataSourceProvider);
      // Every API built from ApiModule here except TelmetiaUserApi comes from the Retrofit built
      // on this client.
      this.provideOkHttpClientProvider = SingleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, authenticator401V2Provider, authInterceptorProvider));
      this.providesRetrofitProvider = SingleCheck.provider(NetworkModule_Companion_ProvidesRetrofitFactory.create(provideOkHttpClientProvider, provideGsonProvider));
      this.provideUserServiceProvider = SingleCheck.provider(ApiModule_Companion_ProvideUserServiceFactory.create(providesRetrofitProvider));
      this.provideAdminApiProvider = SingleCheck.provider(ApiModule_Companion_ProvideAdminApiFactory.create(providesRetrofitProvider));
      this.provideResidentApiProvider = SingleCheck.provider(ApiModule_Companion_ProvideResidentApiFactory.create(providesRetrofitProvider));
      this.provideBuildingResourceApiProvider = SingleCheck.provider(ApiModule_Companion_ProvideBuildingResourceApiFactory.create(providesRetrofitProvider));
      this.provideBuildingResourceRepositoryProvider = SingleCheck.provider(ApiModule_Companion_ProvideBuildingResourceRepositoryFactory.create(provideBuildingResourceApiProvider));
      // View model providers are unscoped: each get() builds a new view model from the cached
      // repository or service.
      this.locationInfoViewModelProvider = LocationInfoViewModel_Factory.create(provideBuildingResourceRepositoryProvider);
      this.sessionViewModelProvider = SessionViewModel_Factory.create(provideUserServiceProvider);
      this.provideBaseLoginApiProvider = SingleCheck.provider(ApiModule_Companion_ProvideBaseLoginApiFactory.create(providesRetrofitProvider));
      this.userEditViewModelProvider = UserEditViewModel_Factory.create(provideUserServiceProvider, provideBaseLoginApiProvider);
      this.provideNotificationApiNewProvider = SingleCheck.provider(ApiModule_Companion_ProvideNotificationApiNewFactory.create(providesRetrofitProvider));
      this.provideNotificationRepositoryProvider = SingleCheck.provider(ApiModule_Companion_ProvideNotificationRepositoryFactory.create(provideNotificationApiNewProvider));
      // Wraps the parent so that getAppManager() is called at each get() rather than now.
      this.getAppManagerProvider = new GetAppManagerProvider(appComponentParam);
      this.notificationSettingsVMProvider = NotificationSettingsVM_Factory.create(provideNotificationRepositoryProvider, getAppManagerProvider);
      this.provideAccountApiProvider = SingleCheck.provider(ApiModule_Companion_ProvideAccountApiFactory.create(providesRetrofitProvider));
      this.provideAccountRepositoryProvider = SingleCheck.provider(ApiModule_Companion_ProvideAccountRepositoryFactory.create(provideAccountApiProvider));
      this.deleteAccountViewModelProvider = DeleteAccountViewModel_Factory.create(provideAccountRepositoryProvider, getAppManagerProvider);
      // The raw casts let each typed view model provider be stored as Provider<ViewModel>. The 5
      // is the expected size and matches the five put calls.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(5).put(LocationInfoViewModel.class, (Provider) locationInfoViewModelProvider).put(SessionViewModel.class, (Provider) sessionViewModelProvider).put(UserEditViewModel.class, (Provider) userEditViewModelProvider).put(NotificationSettingsVM.class, (Provider) notificationSettingsVMProvider).put(DeleteAccountViewModel.class, (Provider) deleteAccountViewModelProvider).build();
      // Because of DoubleCheck, every fragment injected by this component shares one
      // ViewModelFactory. The view models reached through it still come from unscoped providers.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      this.lockServiceAuthInterceptorProvider = LockServiceAuthInterceptor_Factory.create(getAppManagerProvider);
      // The lock client's only provider input is LockServiceAuthInterceptor, which reads the
      // ApplicationManager through getAppManagerProvider.
      this.provideOkHttpClientProvider2 = SingleCheck.provider(NetworkModule_Companion_ProvideOkHttpClientFactory.create(lockServiceAuthInterceptorProvider));
      // Besides the client and Gson, the lock-service Retrofit also takes the ApplicationManager
      // provider.
      this.provideLockServiceRetrofitProvider = SingleCheck.provider(NetworkModule_Companion_ProvideLockServiceRetrofitFactory.create(provideOkHttpClientProvider2, provideGsonProvider, getAppManagerProvider));
      // Nothing in initialize() depends on this provider, so it can come last. Only
      // bluetoothCredentialService() reads it, and that runs after construction.
      this.provideTelmetiaUserApiProvider = SingleCheck.provider(ApiModule_Companion_ProvideTelmetiaUserApiFactory.create(provideLockServiceRetrofitProvider));
    }

    /**
     * Each inject overload forwards to a private method that sets the fragment's members. The
     * instance that method returns is discarded.
     */
    @Override
    public void inject(AccountFragment fragment) {
      injectAccountFragment(fragment);
    }

    @Override
    public void inject(DeleteAccountFragment fragment) {
      injectDeleteAccountFragment(fragment);
    }

    @Override
    public void inject(ApplicationSettingsFragment fragment) {
      injectApplicationSettingsFragment(fragment);
    }

    @Override
    public void inject(LoginHelpMenuFragment fragment) {
      injectLoginHelpMenuFragment(fragment);
    }

    @Override
    public void inject(UserSessionsFragment fragment) {
      injectUserSessionsFragment(fragment);
    }

    @Override
    public void inject(PasswordUpdateFragment fragment) {
      injectPasswordUpdateFragment(fragment);
    }

    @Override
    public void inject(UserEditFragment fragment) {
      injectUserEditFragment(fragment);
    }

    @Override
    public void inject(NotificationSettingsFragment fragment) {
      injectNotificationSettingsFragment(fragment);
    }

    @Override
    public void inject(NotificationConfigureSettingsFragment fragment) {
      injectNotificationConfigureSettingsFragment(fragment);
    }

    @Override
    public void inject(UserDebugFragment fragment) {
      injectUserDebugFragment(fragment);
    }

    @Override
    public void inject(UserDebugBleCredFragment fragment) {
      injectUserDebugBleCredFragment(fragment);
    }

    @SuppressWarnings("unchecked")
    private AccountFragment injectAccountFragment(AccountFragment instance) {
      // The three API services are cached, so every AccountFragment gets the same instances, while
      // UserPreferences is new for each injection.
      AccountFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      AccountFragment_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
      AccountFragment_MembersInjector.injectAdminApi(instance, provideAdminApiProvider.get());
      AccountFragment_MembersInjector.injectTenantApi(instance, provideResidentApiProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private DeleteAccountFragment injectDeleteAccountFragment(DeleteAccountFragment instance) {
      // Only the shared factory is set. DeleteAccountViewModel is reachable through its map, built
      // from the account repository and the ApplicationManager provider.
      DeleteAccountFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private ApplicationSettingsFragment injectApplicationSettingsFragment(
        ApplicationSettingsFragment instance) {
      ApplicationSettingsFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private LoginHelpMenuFragment injectLoginHelpMenuFragment(LoginHelpMenuFragment instance) {
      // A new IntercomService for each injection, constructed with no dependencies.
      LoginHelpMenuFragment_MembersInjector.injectIntercomService(instance, new IntercomService());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private UserSessionsFragment injectUserSessionsFragment(UserSessionsFragment instance) {
      // Gets a fresh UserRoleService plus the shared factory. SessionViewModel in the factory's
      // map is built from the cached UserService.
      UserSessionsFragment_MembersInjector.injectUserRoleService(instance, userRoleService());
      UserSessionsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private PasswordUpdateFragment injectPasswordUpdateFragment(PasswordUpdateFragment instance) {
      // The same cached UserService instance that AccountFragment receives.
      PasswordUpdateFragment_MembersInjector.injectUserApi(instance, provideUserServiceProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private UserEditFragment injectUserEditFragment(UserEditFragment instance) {
      // The ApplicationManager is fetched from the parent directly here rather than through
      // getAppManagerProvider, with the same null check.
      UserEditFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
      UserEditFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      UserEditFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private NotificationSettingsFragment injectNotificationSettingsFragment(
        NotificationSettingsFragment instance) {
      // Only the shared factory is set. NotificationSettingsVM in its map pairs the cached
      // notification repository with the ApplicationManager provider.
      NotificationSettingsFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private NotificationConfigureSettingsFragment injectNotificationConfigureSettingsFragment(
        NotificationConfigureSettingsFragment instance) {
      // Receives the same ViewModelFactory instance as NotificationSettingsFragment.
      NotificationConfigureSettingsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private UserDebugFragment injectUserDebugFragment(UserDebugFragment instance) {
      // A new UserRoleService for each injection, each holding its own fresh UserPreferences.
      UserDebugFragment_MembersInjector.injectUserRoleService(instance, userRoleService());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private UserDebugBleCredFragment injectUserDebugBleCredFragment(
        UserDebugBleCredFragment instance) {
      // Every object injected here is new for each injection. Only the TelmetiaUserApi inside the
      // Bluetooth service comes from a cached provider, the lock-service chain.
      UserDebugBleCredFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      UserDebugBleCredFragment_MembersInjector.injectBluetoothCredentialService(instance, bluetoothCredentialService());
      UserDebugBleCredFragment_MembersInjector.injectGetTelmetiaCredential(instance, getTelmetiaCredentialUseCase());
      UserDebugBleCredFragment_MembersInjector.injectGetTelmetiaCredentialData(instance, getTelmetiaCredentialDataUseCase());
      UserDebugBleCredFragment_MembersInjector.injectDeleteTelmetiaCredential(instance, deleteTelmetiaCredentialUseCase());
      UserDebugBleCredFragment_MembersInjector.injectInvalidatePayloadTelmetiaCredential(instance, invalidatePayloadTelmetiaCredentialUseCase());
      return instance;
    }

    /**
     * Adapts the parent's getAppManager() into a Provider so factories can take it. It caches
     * nothing, so if the parent later returns a different manager, the next get() sees it.
     */
    private static final class GetAppManagerProvider implements Provider<ApplicationManager> {
      private final AppComponent appComponent;

      GetAppManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ApplicationManager get() {
        // A null from the parent becomes a NullPointerException here, at lookup time, rather than
        // inside the consumer.
        return Preconditions.checkNotNullFromComponent(appComponent.getAppManager());
      }
    }
  }
}
