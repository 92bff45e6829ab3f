/*
 * Wires the shared-access screens to their dependencies using Dagger's runtime helpers. A Builder
 * collects the modules and the parent AppComponent, then a private component implementation builds
 * a graph of providers once in its constructor and serves fragment injection from it. Each inject
 * call hands the fragment a shared ViewModelFactory, which looks up one of four view-model
 * providers by class. Each view model pulls repositories and services that sit on four separate
 * OkHttp and Retrofit chains: the main authenticated one, refresh, lock service and login. All
 * providers live in fields of one component instance, so cached objects are shared only by
 * fragments injected through that instance.
 */
package ai.homebase.shared_access.di;

import ai.homebase.telmetia.cache.TelmetiaDatabase;
import ai.homebase.telmetia.cache.di.TelmetiaDatabaseModule;
import ai.homebase.telmetia.cache.di.TelmetiaDatabaseModule_GetTelmetiaDatabaseFactory;
import ai.homebase.telmetia.cache.uc.CreateTelmetiaCredentialUseCase;
import ai.homebase.telmetia.cache.uc.CreateTelmetiaCredentialUseCase_Factory;
import ai.homebase.auxiliary.UserPreferences;
import ai.homebase.auxiliary.UserPreferences_Factory;
import ai.homebase.auxiliary.data.local.CacheUserDataSource;
import ai.homebase.auxiliary.data.remote.api.UserAuthenticationRefreshTokenApi;
import ai.homebase.auxiliary.di.AppComponent;
import ai.homebase.auxiliary.di.ViewModelFactory;
import ai.homebase.auxiliary.di.ViewModelFactory_Factory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideTelmetiaUserApiFactory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideUserApiFactory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideUserRepositoryFactory;
import ai.homebase.auxiliary.di.module.AppModule;
import ai.homebase.auxiliary.di.module.AppModule_GetAppDatabaseFactory;
import ai.homebase.auxiliary.di.module.AppModule_GetContextFactory;
import ai.homebase.auxiliary.di.module.GsonModule_Companion_ProvideGsonFactory;
import ai.homebase.auxiliary.di.module.NetworkModule;
import ai.homebase.auxiliary.di.module.NetworkModule_Companion_ProvideLockServiceRetrofitFactory;
import ai.homebase.auxiliary.di.module.NetworkModule_Companion_ProvideLoginOkHttpClientFactory;
import ai.homebase.auxiliary.di.module.NetworkModule_Companion_ProvideOkHttpClientFactory;
import ai.homebase.auxiliary.di.module.NetworkModule_Companion_ProvidesLoginRetrofitFactory;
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
import ai.homebase.auxiliary.network.api.UserApi;
import ai.homebase.auxiliary.network.api.UserRepository;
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
import ai.homebase.auxiliary.services.IntercomService;
import ai.homebase.auxiliary.services.MobileDeviceNameService;
import ai.homebase.auxiliary.services.MobileDeviceNameService_Factory;
import ai.homebase.auxiliary.services.UserRoleService;
import ai.homebase.auxiliary.services.UserRoleService_Factory;
import ai.homebase.auxiliary.uc.UpdateCachedUser;
import ai.homebase.auxiliary.uc.UpdateCachedUser_Factory;
import ai.homebase.iot.data.remote.api.DeviceApi;
import ai.homebase.iot.di.IotApiModule_Companion_ProvideDeviceApiFactory;
import ai.homebase.iot.di.IotApiModule_Companion_ProvideDeviceRepositoryFactory;
import ai.homebase.iot.domain.repository.DeviceRepository;
import ai.homebase.shared_access.data.remote.SharedAccessApi;
import ai.homebase.shared_access.domain.SharedAccessRepository;
import ai.homebase.shared_access.domain.uc.LookupAccessCodeUc;
import ai.homebase.shared_access.domain.uc.LookupAccessCodeUc_Factory;
import ai.homebase.shared_access.domain.uc.SignUpVisitorUc;
import ai.homebase.shared_access.domain.uc.SignUpVisitorUc_Factory;
import ai.homebase.shared_access.presentation.services.AccessListHeaderStateService;
import ai.homebase.shared_access.presentation.services.AccessListHeaderStateService_Factory;
import ai.homebase.shared_access.presentation.ui.AccessListViewModel;
import ai.homebase.shared_access.presentation.ui.AccessListViewModel_Factory;
import ai.homebase.shared_access.presentation.ui.fragment.AccessCodeInputDialogFragment;
import ai.homebase.shared_access.presentation.ui.fragment.AccessCodeInputDialogFragment_MembersInjector;
import ai.homebase.shared_access.presentation.ui.fragment.AccessListFragment;
import ai.homebase.shared_access.presentation.ui.fragment.AccessListFragment_MembersInjector;
import ai.homebase.shared_access.presentation.ui.fragment.LockInfoFragment;
import ai.homebase.shared_access.presentation.ui.fragment.LockInfoFragment_MembersInjector;
import ai.homebase.shared_access.presentation.ui.fragment.SharedAccessEntryFragment;
import ai.homebase.shared_access.presentation.ui.fragment.SharedAccessEntryFragment_MembersInjector;
import ai.homebase.shared_access.presentation.ui.fragment.splitscreen.AccessCodeErrorFragment;
import ai.homebase.shared_access.presentation.ui.fragment.splitscreen.IntroFragment;
import ai.homebase.shared_access.presentation.ui.fragment.splitscreen.IntroFragment_MembersInjector;
import ai.homebase.shared_access.presentation.ui.vm.AccessCodeInputViewModel;
import ai.homebase.shared_access.presentation.ui.vm.AccessCodeInputViewModel_Factory;
import ai.homebase.shared_access.presentation.ui.vm.IntroFragmentViewModel;
import ai.homebase.shared_access.presentation.ui.vm.IntroFragmentViewModel_Factory;
import ai.homebase.shared_access.presentation.ui.vm.SharedAccessEntryViewModel;
import ai.homebase.shared_access.presentation.ui.vm.SharedAccessEntryViewModel_Factory;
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
 * Entry point holding only the static builder; the private constructor keeps callers from creating
 * it directly.
 */
public final class DaggerSharedAccessComponent {
  private DaggerSharedAccessComponent() {}

  /**
   * Returns a fresh Builder on each call, so module choices never carry over from one component to
   * the next.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the component's inputs; each setter stores its argument after a null check and
   * returns the same builder for chaining, and a repeated call simply replaces the earlier value.
   */
  public static final class Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private TelmetiaDatabaseModule telmetiaDatabaseModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder appModule(AppModule appModule) {
      // Preconditions.checkNotNull throws NullPointerException right here, so a null module is
      // rejected at the setter rather than surfacing later in build().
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
     * AppModule, TelmetiaDatabaseModule and AppComponent must be supplied, or this throws
     * IllegalStateException. NetworkModule is optional because it can be made with its no-arg
     * constructor.
     */
    public SharedAccessComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // Example: builder().appModule(a).telmetiaDatabaseModule(t).appComponent(c).build() succeeds
      // with this default NetworkModule, while leaving out appModule fails at the first check with
      // AppModule's canonical name followed by " must be set".
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (telmetiaDatabaseModule == null) {
        throw new IllegalStateException(TelmetiaDatabaseModule.class.getCanonicalName()
            + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The checks above run in a fixed order (AppModule, TelmetiaDatabaseModule, AppComponent),
      // so when several inputs are missing only the first missing one in that order is reported.
      return new SharedAccessComponentImpl(
          appModule, networkModule, telmetiaDatabaseModule, appComponent);
    }
  }

  /**
   * Holds every provider as a field, filled in once by initialize. Unwrapped Dagger factories
   * create a new object on every get(), SingleCheck wrappers keep the first object they produce,
   * and DoubleCheck keeps exactly one even under concurrent first calls.
   */
  private static final class SharedAccessComponentImpl implements SharedAccessComponent {
    /**
     * Kept past construction because viewSettingPrefs and hapticService are built on demand
     * outside initialize and still need the module's Context.
     */
    private final AppModule appModule;

    private final SharedAccessComponentImpl sharedAccessComponentImpl = this;

    /**
     * Maps each ViewModel class to the provider that builds it; the values are providers, so a
     * view model is created only when the factory asks for its class.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
        mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * Backed by GetAppManagerProvider, which asks the parent AppComponent on every get() rather
     * than caching the result.
     */
    private Provider<ApplicationManager> getAppManagerProvider;

    private Provider<Context> getContextProvider;

    private Provider<AppDatabase> getAppDatabaseProvider;

    private Provider<UserPreferences> userPreferencesProvider;

    private Provider<UpdateCachedUser> updateCachedUserProvider;

    private Provider<CacheUserDataSource> provideSimpleCacheUserDataSourceProvider;

    private Provider<AuthRefreshInterceptor> authRefreshInterceptorProvider;

    private Provider<AuthenticatorHBRefresh> authenticatorHBRefreshProvider;

    /**
     * Refresh client, created from AuthRefreshInterceptor and AuthenticatorHBRefresh rather than
     * from Authenticator401V2, and kept apart from the main client in provideOkHttpClientProvider.
     */
    private Provider<OkHttpClient> provideRefreshOkHttpClientProvider;

    private Provider<Retrofit> providesRefreshRetrofitProvider;

    private Provider<UserAuthenticationRefreshTokenApi> provideUserAuthenticationRefreshApiProvider;

    private Provider<UserAuthenticationRefreshRepository> provideUserAuthenticationRefreshRepositoryProvider;

    private Provider<Authenticator401V2> authenticator401V2Provider;

    private Provider<AuthInterceptor> authInterceptorProvider;

    /**
     * Main client; its Retrofit backs the user, device and authenticated shared-access APIs.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> providesRetrofitProvider;

    private Provider<UserApi> provideUserApiProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<SharedAccessApi> provideSharedAccessApiProvider;

    private Provider<SharedAccessRepository> provideSharedAccessRepositoryProvider;

    private Provider<MobileDeviceNameService> mobileDeviceNameServiceProvider;

    private Provider<SharedAccessEntryViewModel> sharedAccessEntryViewModelProvider;

    private Provider<DeviceRepository> provideDeviceRepositoryProvider;

    private Provider<DeviceApi> provideDeviceApiProvider;

    private Provider<LockServiceAuthInterceptor> lockServiceAuthInterceptorProvider;

    /**
     * Lock-service client, built from LockServiceAuthInterceptor alone and feeding only the
     * lock-service Retrofit.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider2;

    private Provider<Retrofit> provideLockServiceRetrofitProvider;

    private Provider<TelmetiaUserApi> provideTelmetiaUserApiProvider;

    private Provider<TelmetiaDatabase> getTelmetiaDatabaseProvider;

    private Provider<CreateTelmetiaCredentialUseCase> createTelmetiaCredentialUseCaseProvider;

    private Provider<BluetoothCredentialService> bluetoothCredentialServiceProvider;

    private Provider<UserRoleService> userRoleServiceProvider;

    private Provider<AccessListViewModel> accessListViewModelProvider;

    /**
     * Login client, created with no providers passed in here; its Retrofit backs the login
     * SharedAccessApi that the access-code and sign-up use cases reach.
     */
    private Provider<OkHttpClient> provideLoginOkHttpClientProvider;

    private Provider<Retrofit> providesLoginRetrofitProvider;

    /**
     * Second SharedAccessApi over the login Retrofit, separate from
     * provideSharedAccessApiProvider, which sits on the main Retrofit.
     */
    private Provider<SharedAccessApi> provideSharedAccessApiLoginProvider;

    private Provider<SharedAccessRepository> provideLoginSharedAccessRepositoryProvider;

    private Provider<LookupAccessCodeUc> lookupAccessCodeUcProvider;

    private Provider<SignUpVisitorUc> signUpVisitorUcProvider;

    private Provider<IntroFragmentViewModel> introFragmentViewModelProvider;

    private Provider<AccessCodeInputViewModel> accessCodeInputViewModelProvider;

    /**
     * Wrapped in DoubleCheck, so every fragment injected through this component receives the same
     * ViewModelFactory.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Passed to all four Retrofit providers and to UpdateCachedUser, so each of them receives the
     * same cached Gson.
     */
    private Provider<Gson> provideGsonProvider;

    /**
     * The modules go straight to initialize, and only appModule is stored because the others are
     * needed only while the providers are being built.
     */
    private SharedAccessComponentImpl(AppModule appModuleParam, NetworkModule networkModuleParam,
        TelmetiaDatabaseModule telmetiaDatabaseModuleParam, AppComponent appComponentParam) {
      this.appModule = appModuleParam;
      initialize(appModuleParam, networkModuleParam, telmetiaDatabaseModuleParam, appComponentParam);
    }

    /**
     * Built fresh on each call and not cached, so each HapticService gets its own
     * ViewSettingPrefs.
     */
    private ViewSettingPrefs viewSettingPrefs() {
      return new ViewSettingPrefs(AppModule_GetContextFactory.getContext(appModule));
    }

    /**
     * Called once per SharedAccessEntryFragment injection, so each such fragment gets a new
     * HapticService.
     */
    private HapticService hapticService() {
      return new HapticService(AppModule_GetContextFactory.getContext(appModule), viewSettingPrefs());
    }

    /**
     * The unchecked warnings come from the raw Provider casts used when filling the view-model
     * map.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModule, final NetworkModule networkModule,
        final TelmetiaDatabaseModule telmetiaDatabaseModule, final AppComponent appComponent) {
      // Order matters throughout: a factory keeps the provider reference it is given, so each
      // provider field must be assigned before it is passed on. Moving a line above one of its
      // inputs would pass a field that is still null.
      this.getContextProvider = AppModule_GetContextFactory.create(appModule);
      // Created first because the refresh, main, lock-service and login Retrofit providers below
      // all take it.
      this.provideGsonProvider = SingleCheck.provider(GsonModule_Companion_ProvideGsonFactory.create());
      this.userPreferencesProvider = UserPreferences_Factory.create(getContextProvider);
      this.updateCachedUserProvider = UpdateCachedUser_Factory.create(provideGsonProvider, userPreferencesProvider);
      this.getAppDatabaseProvider = AppModule_GetAppDatabaseFactory.create(appModule);
      // Cached, so the refresh interceptor, AuthInterceptor and Authenticator401V2 all share one
      // CacheUserDataSource.
      this.provideSimpleCacheUserDataSourceProvider = SingleCheck.provider(UserApiModule_Companion_ProvideSimpleCacheUserDataSourceFactory.create(getAppDatabaseProvider));
      this.authRefreshInterceptorProvider = AuthRefreshInterceptor_Factory.create(getAppDatabaseProvider, provideSimpleCacheUserDataSourceProvider);
      this.authenticatorHBRefreshProvider = AuthenticatorHBRefresh_Factory.create(getContextProvider);
      // Start of the refresh chain: this client, then its Retrofit, the refresh API and the
      // refresh repository form the path that Authenticator401V2 receives.
      this.provideRefreshOkHttpClientProvider = SingleCheck.provider(NetworkModule_ProvideRefreshOkHttpClientFactory.create(networkModule, authRefreshInterceptorProvider, authenticatorHBRefreshProvider));
      this.providesRefreshRetrofitProvider = SingleCheck.provider(NetworkModule_Companion_ProvidesRefreshRetrofitFactory.create(provideRefreshOkHttpClientProvider, provideGsonProvider));
      this.provideUserAuthenticationRefreshApiProvider = SingleCheck.provider(UserApiModule_Companion_ProvideUserAuthenticationRefreshApiFactory.create(providesRefreshRetrofitProvider));
      this.provideUserAuthenticationRefreshRepositoryProvider = SingleCheck.provider(UserApiModule_Companion_ProvideUserAuthenticationRefreshRepositoryFactory.create(provideUserAuthenticationRefreshApiProvider));
      // Authenticator401V2 gets the refresh repository from the chain above, so its refresh calls
      // go through the refresh client and not through the main client it is attached to below.
      this.authenticator401V2Provider = Authenticator401V2_Factory.create(getContextProvider, updateCachedUserProvider, provideUserAuthenticationRefreshRepositoryProvider, provideSimpleCacheUserDataSourceProvider);
      this.authInterceptorProvider = AuthInterceptor_Factory.create(getAppDatabaseProvider, provideSimpleCacheUserDataSourceProvider);
      // The main client pairs Authenticator401V2 with AuthInterceptor and is cached by
      // SingleCheck, so the APIs built on it share one client.
      this.provideOkHttpClientProvider = SingleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModule, authenticator401V2Provider, authInterceptorProvider));
      this.providesRetrofitProvider = SingleCheck.provider(NetworkModule_Companion_ProvidesRetrofitFactory.create(provideOkHttpClientProvider, provideGsonProvider));
      this.provideUserApiProvider = SingleCheck.provider(ApiModule_Companion_ProvideUserApiFactory.create(providesRetrofitProvider));
      this.provideUserRepositoryProvider = SingleCheck.provider(ApiModule_Companion_ProvideUserRepositoryFactory.create(provideUserApiProvider));
      // The device API reuses the main Retrofit, so device calls share the main client's
      // interceptor and authenticator with the user API.
      this.provideDeviceApiProvider = SingleCheck.provider(IotApiModule_Companion_ProvideDeviceApiFactory.create(providesRetrofitProvider));
      this.provideDeviceRepositoryProvider = SingleCheck.provider(IotApiModule_Companion_ProvideDeviceRepositoryFactory.create(provideDeviceApiProvider));
      // Start of the lock-service chain; its interceptor and its Retrofit both read the
      // ApplicationManager from the parent component through this provider.
      this.getAppManagerProvider = new GetAppManagerProvider(appComponent);
      this.lockServiceAuthInterceptorProvider = LockServiceAuthInterceptor_Factory.create(getAppManagerProvider);
      this.provideOkHttpClientProvider2 = SingleCheck.provider(NetworkModule_Companion_ProvideOkHttpClientFactory.create(lockServiceAuthInterceptorProvider));
      this.provideLockServiceRetrofitProvider = SingleCheck.provider(NetworkModule_Companion_ProvideLockServiceRetrofitFactory.create(provideOkHttpClientProvider2, provideGsonProvider, getAppManagerProvider));
      this.provideTelmetiaUserApiProvider = SingleCheck.provider(ApiModule_Companion_ProvideTelmetiaUserApiFactory.create(provideLockServiceRetrofitProvider));
      // Not wrapped, so each get() asks TelmetiaDatabaseModule again, and each
      // CreateTelmetiaCredentialUseCase built below is new.
      this.getTelmetiaDatabaseProvider = TelmetiaDatabaseModule_GetTelmetiaDatabaseFactory.create(telmetiaDatabaseModule);
      this.createTelmetiaCredentialUseCaseProvider = CreateTelmetiaCredentialUseCase_Factory.create(getTelmetiaDatabaseProvider);
      this.bluetoothCredentialServiceProvider = BluetoothCredentialService_Factory.create(getContextProvider, provideTelmetiaUserApiProvider, createTelmetiaCredentialUseCaseProvider);
      this.userRoleServiceProvider = UserRoleService_Factory.create(userPreferencesProvider, getAppManagerProvider);
      // AccessListHeaderStateService_Factory.create() is passed inline, giving the view model a
      // new header-state service each time it is built, separate from the ones injected into
      // fragments.
      this.accessListViewModelProvider = AccessListViewModel_Factory.create(provideUserRepositoryProvider, provideDeviceRepositoryProvider, AccessListHeaderStateService_Factory.create(), bluetoothCredentialServiceProvider, userRoleServiceProvider);
      this.mobileDeviceNameServiceProvider = MobileDeviceNameService_Factory.create(getContextProvider);
      // The authenticated shared-access repository, used by the entry, intro and access-code view
      // models.
      this.provideSharedAccessApiProvider = SingleCheck.provider(SharedAccessApiModule_Companion_ProvideSharedAccessApiFactory.create(providesRetrofitProvider));
      this.provideSharedAccessRepositoryProvider = SingleCheck.provider(SharedAccessApiModule_Companion_ProvideSharedAccessRepositoryFactory.create(mobileDeviceNameServiceProvider, provideSharedAccessApiProvider));
      // Start of the login chain: its client, Retrofit, API and repository are kept apart from the
      // authenticated chain above.
      this.provideLoginOkHttpClientProvider = SingleCheck.provider(NetworkModule_Companion_ProvideLoginOkHttpClientFactory.create());
      this.providesLoginRetrofitProvider = SingleCheck.provider(NetworkModule_Companion_ProvidesLoginRetrofitFactory.create(provideLoginOkHttpClientProvider, provideGsonProvider));
      this.provideSharedAccessApiLoginProvider = SingleCheck.provider(SharedAccessApiModule_Companion_ProvideSharedAccessApiLoginFactory.create(providesLoginRetrofitProvider));
      this.provideLoginSharedAccessRepositoryProvider = SingleCheck.provider(SharedAccessApiModule_Companion_ProvideLoginSharedAccessRepositoryFactory.create(mobileDeviceNameServiceProvider, provideSharedAccessApiLoginProvider));
      // Both use cases take the login repository, and SignUpVisitorUc also takes the
      // LookupAccessCodeUc provider, which builds a new one on each get().
      this.lookupAccessCodeUcProvider = LookupAccessCodeUc_Factory.create(provideLoginSharedAccessRepositoryProvider);
      this.signUpVisitorUcProvider = SignUpVisitorUc_Factory.create(provideLoginSharedAccessRepositoryProvider, lookupAccessCodeUcProvider);
      // The entry and access-code view models receive both repositories: the authenticated one
      // directly and the login one through SignUpVisitorUc.
      this.sharedAccessEntryViewModelProvider = SharedAccessEntryViewModel_Factory.create(getAppManagerProvider, provideSharedAccessRepositoryProvider, signUpVisitorUcProvider);
      this.introFragmentViewModelProvider = IntroFragmentViewModel_Factory.create(provideSharedAccessRepositoryProvider);
      this.accessCodeInputViewModelProvider = AccessCodeInputViewModel_Factory.create(getAppManagerProvider, provideSharedAccessRepositoryProvider, signUpVisitorUcProvider);
      // Example: when ViewModelFactory is asked for AccessListViewModel.class, this map yields
      // accessListViewModelProvider, whose get() builds a new AccessListViewModel; a class not put
      // here has no entry.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(4)
          .put(AccessListViewModel.class, (Provider) accessListViewModelProvider)
          .put(SharedAccessEntryViewModel.class, (Provider) sharedAccessEntryViewModelProvider)
          .put(IntroFragmentViewModel.class, (Provider) introFragmentViewModelProvider)
          .put(AccessCodeInputViewModel.class, (Provider) accessCodeInputViewModelProvider)
          .build();
      // Built last because it needs the finished map.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    /**
     * Each inject override forwards to a private helper that sets the fragment's fields, so a
     * fragment must be injected before it reads them.
     */
    @Override
    public void inject(SharedAccessEntryFragment fragment) {
      injectSharedAccessEntryFragment(fragment);
    }

    @Override
    public void inject(AccessListFragment fragment) {
      injectAccessListFragment(fragment);
    }

    @Override
    public void inject(IntroFragment fragment) {
      injectIntroFragment(fragment);
    }

    @Override
    public void inject(LockInfoFragment fragment) {
      injectLockInfoFragment(fragment);
    }

    @Override
    public void inject(AccessCodeErrorFragment fragment) {}

    @Override
    public void inject(AccessCodeInputDialogFragment fragment) {
      injectAccessCodeInputDialogFragment(fragment);
    }

    private SharedAccessEntryFragment injectSharedAccessEntryFragment(
        SharedAccessEntryFragment instance) {
      // viewModelFactoryProvider.get() returns the same cached factory for every fragment, while
      // hapticService() builds a new HapticService on each call.
      SharedAccessEntryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      SharedAccessEntryFragment_MembersInjector.injectHapticService(instance, hapticService());
      return instance;
    }

    private AccessListFragment injectAccessListFragment(AccessListFragment instance) {
      AccessListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // A new AccessListHeaderStateService per injection, not shared with the one inside
      // AccessListViewModel.
      AccessListFragment_MembersInjector.injectDateExpireService(instance, new AccessListHeaderStateService());
      return instance;
    }

    private IntroFragment injectIntroFragment(IntroFragment instance) {
      // As in AccessListFragment, a new header-state service is created for each injected
      // fragment.
      IntroFragment_MembersInjector.injectDateExpireService(instance, new AccessListHeaderStateService());
      IntroFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private LockInfoFragment injectLockInfoFragment(LockInfoFragment instance) {
      // IntercomService is constructed directly with no dependencies, and a new one is made for
      // each LockInfoFragment.
      LockInfoFragment_MembersInjector.injectIntercomService(instance, new IntercomService());
      return instance;
    }

    private AccessCodeInputDialogFragment injectAccessCodeInputDialogFragment(
        AccessCodeInputDialogFragment instance) {
      AccessCodeInputDialogFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Adapts the parent AppComponent to a Provider; nothing is cached, so each get() returns
     * whatever getAppManager() yields at that moment.
     */
    private static final class GetAppManagerProvider implements Provider<ApplicationManager> {
      private final AppComponent appComponent;

      GetAppManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ApplicationManager get() {
        // checkNotNullFromComponent throws NullPointerException if the parent component returns
        // null, so a missing ApplicationManager fails at the lookup instead of later, when the
        // object is used.
        return Preconditions.checkNotNullFromComponent(appComponent.getAppManager());
      }
    }
  }
}
