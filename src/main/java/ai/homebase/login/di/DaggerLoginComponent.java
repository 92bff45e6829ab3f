/*
 * Wires the login and sign-up screens to their dependencies with Dagger. A Builder collects three
 * required inputs and an optional NetworkModule, and build() hands them to LoginComponentImpl,
 * whose constructor runs initialize() once to link every Provider to the providers it depends on.
 * Linking creates no objects; they are made only when an inject method, or something it receives,
 * calls get() on a provider. Four Retrofit stacks share one Gson provider: a main one built with
 * Authenticator401V2, a refresh one that feeds that authenticator, a login one, and a lock-service
 * one for the Telmetia user API. The ten view-model providers end up in one class-keyed map behind
 * a single ViewModelFactory, which each fragment receives.
 */
package ai.homebase.login.di;

import ai.homebase.telmetia.cache.TelmetiaDatabase;
import ai.homebase.telmetia.cache.di.TelmetiaDatabaseModule;
import ai.homebase.telmetia.cache.di.TelmetiaDatabaseModule_GetTelmetiaDatabaseFactory;
import ai.homebase.telmetia.cache.uc.CreateTelmetiaCredentialUseCase;
import ai.homebase.telmetia.cache.uc.CreateTelmetiaCredentialUseCase_Factory;
import ai.homebase.auxiliary.UserPreferences;
import ai.homebase.auxiliary.UserPreferences_Factory;
import ai.homebase.auxiliary.data.local.CacheUserDataSource;
import ai.homebase.auxiliary.data.remote.api.UserAuthenticationApi;
import ai.homebase.auxiliary.data.remote.api.UserAuthenticationRefreshTokenApi;
import ai.homebase.auxiliary.data.remote.api.UserPreAuthenticationApi;
import ai.homebase.auxiliary.di.AppComponent;
import ai.homebase.auxiliary.di.ViewModelFactory;
import ai.homebase.auxiliary.di.ViewModelFactory_Factory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideAdminApiFactory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideTelmetiaUserApiFactory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideResidentApiFactory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideUserApiFactory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideUserRepositoryFactory;
import ai.homebase.auxiliary.di.module.AppModule;
import ai.homebase.auxiliary.di.module.AppModule_GetAppDatabaseFactory;
import ai.homebase.auxiliary.di.module.AppModule_GetContextFactory;
import ai.homebase.auxiliary.di.module.AppModule_GetResourcesFactory;
import ai.homebase.auxiliary.di.module.AppModule_ProvideUnleashApiFactory;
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
import ai.homebase.auxiliary.di.module.UserApiModule_Companion_ProvideUserAuthenticationApiFactory;
import ai.homebase.auxiliary.di.module.UserApiModule_Companion_ProvideUserAuthenticationRefreshApiFactory;
import ai.homebase.auxiliary.di.module.UserApiModule_Companion_ProvideUserAuthenticationRefreshRepositoryFactory;
import ai.homebase.auxiliary.di.module.UserApiModule_Companion_ProvideUserAuthenticationRepositoryFactory;
import ai.homebase.auxiliary.di.module.UserApiModule_Companion_ProvideUserPreAuthenticationApiFactory;
import ai.homebase.auxiliary.domain.UserAuthenticationRefreshRepository;
import ai.homebase.auxiliary.domain.UserAuthenticationRepository;
import ai.homebase.auxiliary.model.dao.AppDatabase;
import ai.homebase.auxiliary.network.api.AdminService;
import ai.homebase.auxiliary.network.api.TelmetiaUserApi;
import ai.homebase.auxiliary.network.api.TenantService;
import ai.homebase.auxiliary.network.api.UnleashApi;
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
import ai.homebase.login.data.remote.api.PostUserRegistrationApi;
import ai.homebase.login.data.remote.api.UserRegistrationApi;
import ai.homebase.login.domain.repository.UserRegistrationRepository;
import ai.homebase.login.ui.login.LoginEmailCTAFragment;
import ai.homebase.login.ui.login.LoginEmailCTAFragment_MembersInjector;
import ai.homebase.login.ui.login.LoginFragment;
import ai.homebase.login.ui.login.LoginFragment_MembersInjector;
import ai.homebase.login.ui.login.WelcomeFragment;
import ai.homebase.login.ui.login.WelcomeFragment_MembersInjector;
import ai.homebase.login.ui.login.vm.UserLoginViewModel;
import ai.homebase.login.ui.login.vm.UserLoginViewModel_Factory;
import ai.homebase.login.ui.login.vm.WelcomeFragmentViewModel;
import ai.homebase.login.ui.login.vm.WelcomeFragmentViewModel_Factory;
import ai.homebase.login.ui.register.ConfirmUserInfoFragment;
import ai.homebase.login.ui.register.ConfirmUserInfoFragment_MembersInjector;
import ai.homebase.login.ui.register.CreateAccountFragment;
import ai.homebase.login.ui.register.CreateAccountFragment_MembersInjector;
import ai.homebase.login.ui.register.CreateAccountPromptFragment;
import ai.homebase.login.ui.register.EmailVerificationFragment;
import ai.homebase.login.ui.register.EmailVerificationFragment_MembersInjector;
import ai.homebase.login.ui.register.EmailVerifiedFragment;
import ai.homebase.login.ui.register.SetPasswordFragment;
import ai.homebase.login.ui.register.SetPasswordFragment_MembersInjector;
import ai.homebase.login.ui.register.vm.ConfirmUserInfoViewModel;
import ai.homebase.login.ui.register.vm.ConfirmUserInfoViewModel_Factory;
import ai.homebase.login.ui.register.vm.CreateAccountViewModel;
import ai.homebase.login.ui.register.vm.CreateAccountViewModel_Factory;
import ai.homebase.login.ui.register.vm.EmailVerificationViewModel;
import ai.homebase.login.ui.register.vm.EmailVerificationViewModel_Factory;
import ai.homebase.login.ui.register.vm.SetPasswordViewModel;
import ai.homebase.login.ui.register.vm.SetPasswordViewModel_Factory;
import ai.homebase.shared_access.data.remote.SharedAccessApi;
import ai.homebase.shared_access.di.SharedAccessApiModule_Companion_ProvideLoginSharedAccessRepositoryFactory;
import ai.homebase.shared_access.di.SharedAccessApiModule_Companion_ProvideSharedAccessApiFactory;
import ai.homebase.shared_access.di.SharedAccessApiModule_Companion_ProvideSharedAccessApiLoginFactory;
import ai.homebase.shared_access.di.SharedAccessApiModule_Companion_ProvideSharedAccessRepositoryFactory;
import ai.homebase.shared_access.domain.SharedAccessRepository;
import ai.homebase.shared_access.domain.uc.LookupAccessCodeUc;
import ai.homebase.shared_access.domain.uc.LookupAccessCodeUc_Factory;
import ai.homebase.shared_access.domain.uc.SignUpVisitorUc;
import ai.homebase.shared_access.domain.uc.SignUpVisitorUc_Factory;
import ai.homebase.shared_access.presentation.services.AccessListHeaderStateService_Factory;
import ai.homebase.shared_access.presentation.ui.AccessListViewModel;
import ai.homebase.shared_access.presentation.ui.AccessListViewModel_Factory;
import ai.homebase.shared_access.presentation.ui.vm.AccessCodeInputViewModel;
import ai.homebase.shared_access.presentation.ui.vm.AccessCodeInputViewModel_Factory;
import ai.homebase.shared_access.presentation.ui.vm.IntroFragmentViewModel;
import ai.homebase.shared_access.presentation.ui.vm.IntroFragmentViewModel_Factory;
import ai.homebase.shared_access.presentation.ui.vm.SharedAccessEntryViewModel;
import ai.homebase.shared_access.presentation.ui.vm.SharedAccessEntryViewModel_Factory;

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
 * Holds no state of its own; callers reach the component only through builder().
 */
public final class DaggerLoginComponent {
  private DaggerLoginComponent() {
  }

  /**
   * Returns a new Builder on each call, so settings made on one builder never carry over to
   * another.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Each of the four fields stays null until its setter runs; build() decides which nulls are
     * errors and which get a default.
     */
    private AppModule appModule;

    private NetworkModule networkModule;

    private TelmetiaDatabaseModule telmetiaDatabaseModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException for a null argument, so a null can
     * never be stored and then pass the checks in build(); calling a setter twice keeps the last
     * value.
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

    /**
     * Same null rule as the module setters; the stored AppComponent supplies getAppManager() both
     * to GetAppManagerProvider and to userRoleService().
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException unless appModule, telmetiaDatabaseModule and appComponent
     * were all set; networkModule is the only optional piece and falls back to a fresh
     * NetworkModule with no arguments.
     */
    public LoginComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      Preconditions.checkBuilderRequirement(telmetiaDatabaseModule, TelmetiaDatabaseModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Every build() makes a new LoginComponentImpl with its own providers and caches, so
      // building twice from one Builder gives two components that share the module objects but not
      // cached results such as the Gson or Retrofit held by their SingleCheck providers.
      return new LoginComponentImpl(appModule, networkModule, telmetiaDatabaseModule, appComponent);
    }
  }

  /**
   * Every binding lives in a Provider field. Providers wrapped in SingleCheck cache their first
   * result without locking, so concurrent first calls can each build an instance; DoubleCheck
   * locks and keeps exactly one. Unwrapped providers call their factory or module method on every
   * get().
   */
  private static final class LoginComponentImpl implements LoginComponent {
    /**
     * Kept for userRoleService(), which asks it for the ApplicationManager directly at each call
     * instead of going through getAppManagerProvider.
     */
    private final AppComponent appComponent;

    /**
     * Kept for the code that reads the module after construction: userPreferences() and the
     * Unleash API handed to WelcomeFragment and CreateAccountFragment.
     */
    private final AppModule appModule;

    private final LoginComponentImpl loginComponentImpl = this;

    private Provider<ApplicationManager> getAppManagerProvider;

    private Provider<Context> getContextProvider;

    private Provider<AppDatabase> getAppDatabaseProvider;

    private Provider<Gson> provideGsonProvider;

    /**
     * Unscoped, so each get() makes a new UserPreferences; it is consumed by the UpdateCachedUser
     * and UserRoleService factories.
     */
    private Provider<UserPreferences> userPreferencesProvider;

    private Provider<UpdateCachedUser> updateCachedUserProvider;

    /**
     * Wrapped in SingleCheck so that, once built, the same cached-user source goes to
     * AuthRefreshInterceptor, AuthInterceptor and Authenticator401V2.
     */
    private Provider<CacheUserDataSource> provideSimpleCacheUserDataSourceProvider;

    private Provider<AuthRefreshInterceptor> authRefreshInterceptorProvider;

    private Provider<AuthenticatorHBRefresh> authenticatorHBRefreshProvider;

    private Provider<UserAuthenticationRefreshTokenApi> provideUserAuthenticationRefreshApiProvider;

    private Provider<UserAuthenticationRefreshRepository> provideUserAuthenticationRefreshRepositoryProvider;

    private Provider<Authenticator401V2> authenticator401V2Provider;

    private Provider<AuthInterceptor> authInterceptorProvider;

    private Provider<UserAuthenticationApi> provideUserAuthenticationApiProvider;

    private Provider<UserPreAuthenticationApi> provideUserPreAuthenticationApiProvider;

    private Provider<UserAuthenticationRepository> provideUserAuthenticationRepositoryProvider;

    private Provider<MobileDeviceNameService> mobileDeviceNameServiceProvider;

    /**
     * View-model providers like this one are unscoped, so each get() builds a new view model;
     * callers reach them only through viewModelMapProvider.
     */
    private Provider<UserLoginViewModel> userLoginViewModelProvider;

    private Provider<SharedAccessApi> provideSharedAccessApiProvider;

    private Provider<SharedAccessRepository> provideSharedAccessRepositoryProvider;

    /**
     * A second SharedAccessApi, built on the login Retrofit instead of the main one;
     * provideLoginSharedAccessRepositoryProvider wraps it and feeds the access-code lookup and
     * visitor sign-up use cases.
     */
    private Provider<SharedAccessApi> provideSharedAccessApiLoginProvider;

    private Provider<SharedAccessRepository> provideLoginSharedAccessRepositoryProvider;

    private Provider<LookupAccessCodeUc> lookupAccessCodeUcProvider;

    private Provider<SignUpVisitorUc> signUpVisitorUcProvider;

    private Provider<WelcomeFragmentViewModel> welcomeFragmentViewModelProvider;

    private Provider<UnleashApi> provideUnleashApiProvider;

    private Provider<UserRegistrationApi> provideUserRegistrationApiProvider;

    private Provider<PostUserRegistrationApi> providePostUserRegistrationApiProvider;

    private Provider<UserRegistrationRepository> provideUserRegistrationRepositoryProvider;

    private Provider<CreateAccountViewModel> createAccountViewModelProvider;

    private Provider<EmailVerificationViewModel> emailVerificationViewModelProvider;

    private Provider<Resources> getResourcesProvider;

    private Provider<SetPasswordViewModel> setPasswordViewModelProvider;

    private Provider<ConfirmUserInfoViewModel> confirmUserInfoViewModelProvider;

    private Provider<UserApi> provideUserApiProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<Retrofit> provideLockServiceRetrofitProvider;

    private Provider<OkHttpClient> provideLockServiceOkHttpClientProvider;

    /**
     * Assigned inside the expression that builds provideLockServiceOkHttpClientProvider, not on a
     * line of its own; it is not cached, so each get() makes a new interceptor.
     */
    private Provider<LockServiceAuthInterceptor> lockServiceAuthInterceptorProvider;

    private Provider<TelmetiaUserApi> provideTelmetiaUserApiProvider;

    private Provider<TelmetiaDatabase> getTelmetiaDatabaseProvider;

    private Provider<CreateTelmetiaCredentialUseCase> createTelmetiaCredentialUseCaseProvider;

    private Provider<BluetoothCredentialService> bluetoothCredentialServiceProvider;

    private Provider<UserRoleService> userRoleServiceProvider;

    private Provider<DeviceApi> provideDeviceApiProvider;

    private Provider<DeviceRepository> provideDeviceRepositoryProvider;

    private Provider<AccessListViewModel> accessListViewModelProvider;

    private Provider<SharedAccessEntryViewModel> sharedAccessEntryViewModelProvider;

    private Provider<IntroFragmentViewModel> introFragmentViewModelProvider;

    private Provider<AccessCodeInputViewModel> accessCodeInputViewModelProvider;

    /**
     * Maps each view-model class to its provider; the map holds providers, not view-model
     * instances.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<AdminService> provideAdminApiProvider;

    private Provider<TenantService> provideResidentApiProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> providesRetrofitProvider;

    /**
     * Assigned only as a side effect inside the expression that builds
     * providesRefreshRetrofitProvider.
     */
    private Provider<OkHttpClient> provideRefreshOkHttpClientProvider;

    private Provider<Retrofit> providesRefreshRetrofitProvider;

    private Provider<OkHttpClient> provideLoginOkHttpClientProvider;

    private Provider<Retrofit> providesLoginRetrofitProvider;

    private LoginComponentImpl(AppModule appModuleParam, NetworkModule networkModuleParam,
        TelmetiaDatabaseModule telmetiaDatabaseModuleParam, AppComponent appComponentParam) {
      // Both fields are set before initialize() runs. initialize() reads only its parameters, but
      // the inject methods later read appComponent and appModule through these fields.
      this.appComponent = appComponentParam;
      this.appModule = appModuleParam;
      initialize(appModuleParam, networkModuleParam, telmetiaDatabaseModuleParam, appComponentParam);

    }

    /**
     * Builds a fresh UserPreferences from the module's Context on each call, bypassing
     * userPreferencesProvider; only userRoleService() uses it.
     */
    private UserPreferences userPreferences() {
      return new UserPreferences(AppModule_GetContextFactory.getContext(appModule));
    }

    /**
     * Builds a new UserRoleService on every call, once per ConfirmUserInfoFragment injection. It
     * is separate from userRoleServiceProvider, which serves AccessListViewModel;
     * checkNotNullFromComponent throws NullPointerException if getAppManager() returns null.
     */
    private UserRoleService userRoleService() {
      return new UserRoleService(userPreferences(), Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
    }

    /**
     * The suppression covers the raw Provider casts needed to put typed view-model providers into
     * the map at the end. Each create() stores the provider references it receives at that moment,
     * so every field must be assigned before the first line that passes it on; a field passed
     * while still null would be captured as null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam,
        final NetworkModule networkModuleParam,
        final TelmetiaDatabaseModule telmetiaDatabaseModuleParam,
        final AppComponent appComponentParam) {
      // Calls getAppManager() again on each get(), so this component never caches the
      // ApplicationManager itself.
      this.getAppManagerProvider = new GetAppManagerProvider(appComponentParam);
      this.getContextProvider = AppModule_GetContextFactory.create(appModuleParam);
      this.getAppDatabaseProvider = AppModule_GetAppDatabaseFactory.create(appModuleParam);
      // Wrapped in SingleCheck so the refresh, main, login and lock-service Retrofit builders all
      // receive one cached Gson.
      this.provideGsonProvider = SingleCheck.provider(GsonModule_Companion_ProvideGsonFactory.create());
      this.userPreferencesProvider = UserPreferences_Factory.create(getContextProvider);
      this.updateCachedUserProvider = UpdateCachedUser_Factory.create(provideGsonProvider, userPreferencesProvider);
      this.provideSimpleCacheUserDataSourceProvider = SingleCheck.provider(UserApiModule_Companion_ProvideSimpleCacheUserDataSourceFactory.create(getAppDatabaseProvider));
      // Receives the same database and cached-user source providers as AuthInterceptor on the main
      // client.
      this.authRefreshInterceptorProvider = AuthRefreshInterceptor_Factory.create(getAppDatabaseProvider, provideSimpleCacheUserDataSourceProvider);
      this.authenticatorHBRefreshProvider = AuthenticatorHBRefresh_Factory.create(getContextProvider);
      // The refresh client is built from AuthRefreshInterceptor and AuthenticatorHBRefresh, not
      // Authenticator401V2. The 401 authenticator wired next needs the refresh repository that
      // sits on top of this client, so using it here would make this client depend on itself.
      this.providesRefreshRetrofitProvider = SingleCheck.provider(NetworkModule_Companion_ProvidesRefreshRetrofitFactory.create(provideRefreshOkHttpClientProvider = SingleCheck.provider(NetworkModule_ProvideRefreshOkHttpClientFactory.create(networkModuleParam, authRefreshInterceptorProvider, authenticatorHBRefreshProvider)), provideGsonProvider));
      this.provideUserAuthenticationRefreshApiProvider = SingleCheck.provider(UserApiModule_Companion_ProvideUserAuthenticationRefreshApiFactory.create(providesRefreshRetrofitProvider));
      this.provideUserAuthenticationRefreshRepositoryProvider = SingleCheck.provider(UserApiModule_Companion_ProvideUserAuthenticationRefreshRepositoryFactory.create(provideUserAuthenticationRefreshApiProvider));
      // Depends on the refresh repository, which is why the whole refresh chain must be assigned
      // before this line; it also takes UpdateCachedUser and the shared cached-user source.
      this.authenticator401V2Provider = Authenticator401V2_Factory.create(getContextProvider, updateCachedUserProvider, provideUserAuthenticationRefreshRepositoryProvider, provideSimpleCacheUserDataSourceProvider);
      this.authInterceptorProvider = AuthInterceptor_Factory.create(getAppDatabaseProvider, provideSimpleCacheUserDataSourceProvider);
      // The main client pairs Authenticator401V2 with AuthInterceptor; its Retrofit backs the
      // authentication, shared-access, post-registration, user, device, admin and resident APIs.
      this.provideOkHttpClientProvider = SingleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, authenticator401V2Provider, authInterceptorProvider));
      this.providesRetrofitProvider = SingleCheck.provider(NetworkModule_Companion_ProvidesRetrofitFactory.create(provideOkHttpClientProvider, provideGsonProvider));
      this.provideUserAuthenticationApiProvider = SingleCheck.provider(UserApiModule_Companion_ProvideUserAuthenticationApiFactory.create(providesRetrofitProvider));
      // The login client factory takes no input from this graph, so neither interceptor nor either
      // authenticator of this component is passed to it; its Retrofit backs the pre-authentication
      // API, the login shared-access API and the registration API.
      this.provideLoginOkHttpClientProvider = SingleCheck.provider(NetworkModule_Companion_ProvideLoginOkHttpClientFactory.create());
      this.providesLoginRetrofitProvider = SingleCheck.provider(NetworkModule_Companion_ProvidesLoginRetrofitFactory.create(provideLoginOkHttpClientProvider, provideGsonProvider));
      this.provideUserPreAuthenticationApiProvider = SingleCheck.provider(UserApiModule_Companion_ProvideUserPreAuthenticationApiFactory.create(providesLoginRetrofitProvider));
      // Combines the main-client authentication API with the login-client pre-authentication API,
      // so this one repository spans two HTTP stacks.
      this.provideUserAuthenticationRepositoryProvider = SingleCheck.provider(UserApiModule_Companion_ProvideUserAuthenticationRepositoryFactory.create(provideUserAuthenticationApiProvider, provideUserPreAuthenticationApiProvider));
      this.mobileDeviceNameServiceProvider = MobileDeviceNameService_Factory.create(getContextProvider);
      this.userLoginViewModelProvider = UserLoginViewModel_Factory.create(getAppManagerProvider, provideUserAuthenticationRepositoryProvider, mobileDeviceNameServiceProvider);
      this.provideSharedAccessApiProvider = SingleCheck.provider(SharedAccessApiModule_Companion_ProvideSharedAccessApiFactory.create(providesRetrofitProvider));
      // Two SharedAccessRepository bindings exist side by side: this one on the main Retrofit and
      // the login one below. Each is cached, but both take the unscoped
      // mobileDeviceNameServiceProvider, so each gets its own device-name service when first
      // built.
      this.provideSharedAccessRepositoryProvider = SingleCheck.provider(SharedAccessApiModule_Companion_ProvideSharedAccessRepositoryFactory.create(mobileDeviceNameServiceProvider, provideSharedAccessApiProvider));
      this.provideSharedAccessApiLoginProvider = SingleCheck.provider(SharedAccessApiModule_Companion_ProvideSharedAccessApiLoginFactory.create(providesLoginRetrofitProvider));
      this.provideLoginSharedAccessRepositoryProvider = SingleCheck.provider(SharedAccessApiModule_Companion_ProvideLoginSharedAccessRepositoryFactory.create(mobileDeviceNameServiceProvider, provideSharedAccessApiLoginProvider));
      this.lookupAccessCodeUcProvider = LookupAccessCodeUc_Factory.create(provideLoginSharedAccessRepositoryProvider);
      this.signUpVisitorUcProvider = SignUpVisitorUc_Factory.create(provideLoginSharedAccessRepositoryProvider, lookupAccessCodeUcProvider);
      // Gets the main shared-access repository directly and reaches the login one only through
      // SignUpVisitorUc, which also holds a LookupAccessCodeUc on that same login repository.
      this.welcomeFragmentViewModelProvider = WelcomeFragmentViewModel_Factory.create(getAppManagerProvider, provideSharedAccessRepositoryProvider, signUpVisitorUcProvider, provideUserAuthenticationRepositoryProvider);
      // Unscoped: each get() calls the module method again. The fragment injections below skip
      // this provider and call the module directly, so the two paths share an instance only if
      // AppModule returns the same one.
      this.provideUnleashApiProvider = AppModule_ProvideUnleashApiFactory.create(appModuleParam);
      this.provideUserRegistrationApiProvider = SingleCheck.provider(LoginApiModule_Companion_ProvideUserRegistrationApiFactory.create(providesLoginRetrofitProvider));
      this.providePostUserRegistrationApiProvider = SingleCheck.provider(LoginApiModule_Companion_ProvidePostUserRegistrationApiFactory.create(providesRetrofitProvider));
      // Combines UserRegistrationApi on the login Retrofit with PostUserRegistrationApi on the
      // main Retrofit, so registration calls go out through both stacks.
      this.provideUserRegistrationRepositoryProvider = SingleCheck.provider(LoginApiModule_Companion_ProvideUserRegistrationRepositoryFactory.create(provideUserRegistrationApiProvider, providePostUserRegistrationApiProvider));
      this.createAccountViewModelProvider = CreateAccountViewModel_Factory.create(provideUserRegistrationRepositoryProvider, provideUnleashApiProvider);
      this.emailVerificationViewModelProvider = EmailVerificationViewModel_Factory.create(provideUserRegistrationRepositoryProvider);
      this.getResourcesProvider = AppModule_GetResourcesFactory.create(appModuleParam);
      this.setPasswordViewModelProvider = SetPasswordViewModel_Factory.create(getResourcesProvider, provideUserRegistrationRepositoryProvider, mobileDeviceNameServiceProvider, getAppManagerProvider);
      this.confirmUserInfoViewModelProvider = ConfirmUserInfoViewModel_Factory.create(getAppManagerProvider, provideUserRegistrationRepositoryProvider);
      this.provideUserApiProvider = SingleCheck.provider(ApiModule_Companion_ProvideUserApiFactory.create(providesRetrofitProvider));
      this.provideUserRepositoryProvider = SingleCheck.provider(ApiModule_Companion_ProvideUserRepositoryFactory.create(provideUserApiProvider));
      this.provideDeviceApiProvider = SingleCheck.provider(IotApiModule_Companion_ProvideDeviceApiFactory.create(providesRetrofitProvider));
      this.provideDeviceRepositoryProvider = SingleCheck.provider(IotApiModule_Companion_ProvideDeviceRepositoryFactory.create(provideDeviceApiProvider));
      // The lock-service client gets only LockServiceAuthInterceptor, whose provider field is
      // assigned inside this expression; no authenticator from the main or refresh stacks takes
      // part.
      this.provideLockServiceOkHttpClientProvider = SingleCheck.provider(NetworkModule_Companion_ProvideOkHttpClientFactory.create(lockServiceAuthInterceptorProvider = LockServiceAuthInterceptor_Factory.create(getAppManagerProvider)));
      // Unlike the other three Retrofit builders, this one also takes getAppManagerProvider as an
      // input.
      this.provideLockServiceRetrofitProvider = SingleCheck.provider(NetworkModule_Companion_ProvideLockServiceRetrofitFactory.create(provideLockServiceOkHttpClientProvider, provideGsonProvider, getAppManagerProvider));
      // The Telmetia user API uses the lock-service Retrofit, not the main one, so it gets
      // LockServiceAuthInterceptor in place of the main auth interceptor.
      this.provideTelmetiaUserApiProvider = SingleCheck.provider(ApiModule_Companion_ProvideTelmetiaUserApiFactory.create(provideLockServiceRetrofitProvider));
      // Unscoped: every get() calls the module method again, so any sharing of the database
      // depends on TelmetiaDatabaseModule.
      this.getTelmetiaDatabaseProvider = TelmetiaDatabaseModule_GetTelmetiaDatabaseFactory.create(telmetiaDatabaseModuleParam);
      this.createTelmetiaCredentialUseCaseProvider = CreateTelmetiaCredentialUseCase_Factory.create(getTelmetiaDatabaseProvider);
      // Unscoped, so each AccessListViewModel gets its own BluetoothCredentialService, together
      // with a new CreateTelmetiaCredentialUseCase from its unscoped provider.
      this.bluetoothCredentialServiceProvider = BluetoothCredentialService_Factory.create(getContextProvider, provideTelmetiaUserApiProvider, createTelmetiaCredentialUseCaseProvider);
      // A provider-based UserRoleService for AccessListViewModel, separate from the
      // userRoleService() method used for ConfirmUserInfoFragment.
      this.userRoleServiceProvider = UserRoleService_Factory.create(userPreferencesProvider, getAppManagerProvider);
      // The AccessListHeaderStateService factory is created inline and kept in no field, so
      // nothing in this class caches what it returns.
      this.accessListViewModelProvider = AccessListViewModel_Factory.create(provideUserRepositoryProvider, provideDeviceRepositoryProvider, AccessListHeaderStateService_Factory.create(), bluetoothCredentialServiceProvider, userRoleServiceProvider);
      this.sharedAccessEntryViewModelProvider = SharedAccessEntryViewModel_Factory.create(getAppManagerProvider, provideSharedAccessRepositoryProvider, signUpVisitorUcProvider);
      this.introFragmentViewModelProvider = IntroFragmentViewModel_Factory.create(provideSharedAccessRepositoryProvider);
      this.accessCodeInputViewModelProvider = AccessCodeInputViewModel_Factory.create(getAppManagerProvider, provideSharedAccessRepositoryProvider, signUpVisitorUcProvider);
      // The builder is sized for the ten entries that follow, and the raw casts let each typed
      // provider stand as a Provider<ViewModel>. For example, looking up
      // SetPasswordViewModel.class yields setPasswordViewModelProvider, whose get() builds a new
      // view model from Resources, the cached registration repository, a new device-name service
      // and the current ApplicationManager.
      this.viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(10).put(UserLoginViewModel.class, (Provider) userLoginViewModelProvider).put(WelcomeFragmentViewModel.class, (Provider) welcomeFragmentViewModelProvider).put(CreateAccountViewModel.class, (Provider) createAccountViewModelProvider).put(EmailVerificationViewModel.class, (Provider) emailVerificationViewModelProvider).put(SetPasswordViewModel.class, (Provider) setPasswordViewModelProvider).put(ConfirmUserInfoViewModel.class, (Provider) confirmUserInfoViewModelProvider).put(AccessListViewModel.class, (Provider) accessListViewModelProvider).put(SharedAccessEntryViewModel.class, (Provider) sharedAccessEntryViewModelProvider).put(IntroFragmentViewModel.class, (Provider) introFragmentViewModelProvider).put(AccessCodeInputViewModel.class, (Provider) accessCodeInputViewModelProvider).build();
      // DoubleCheck keeps one ViewModelFactory per component, so every fragment injected below
      // receives the same factory and the same map of providers.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(viewModelMapProvider));
      // The admin and resident APIs are used only when a ConfirmUserInfoFragment is injected.
      this.provideAdminApiProvider = SingleCheck.provider(ApiModule_Companion_ProvideAdminApiFactory.create(providesRetrofitProvider));
      this.provideResidentApiProvider = SingleCheck.provider(ApiModule_Companion_ProvideResidentApiFactory.create(providesRetrofitProvider));
    }

    @Override
    public void inject(LoginFragment fragment) {
      injectLoginFragment(fragment);
    }

    @Override
    public void inject(LoginEmailCTAFragment fragment) {
      injectLoginEmailCTAFragment(fragment);
    }

    /**
     * No members are set on this fragment; the method exists only because LoginComponent declares
     * it.
     */
    @Override
    public void inject(CreateAccountPromptFragment fragment) {
    }

    @Override
    public void inject(EmailVerificationFragment fragment) {
      injectEmailVerificationFragment(fragment);
    }

    @Override
    public void inject(EmailVerifiedFragment fragment) {
    }

    @Override
    public void inject(WelcomeFragment fragment) {
      injectWelcomeFragment(fragment);
    }

    @Override
    public void inject(ConfirmUserInfoFragment fragment) {
      injectConfirmUserInfoFragment(fragment);
    }

    @Override
    public void inject(SetPasswordFragment fragment) {
      injectSetPasswordFragment(fragment);
    }

    @Override
    public void inject(CreateAccountFragment fragment) {
      injectCreateAccountFragment(fragment);
    }

    /**
     * Returns the instance it was given; the inject methods above ignore the return value.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      LoginFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private LoginEmailCTAFragment injectLoginEmailCTAFragment(LoginEmailCTAFragment instance) {
      LoginEmailCTAFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private EmailVerificationFragment injectEmailVerificationFragment(EmailVerificationFragment instance) {
      EmailVerificationFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
      // IntercomService is made with new rather than through a provider, so each injection gets a
      // fresh one.
      EmailVerificationFragment_MembersInjector.injectIntercomService(instance, new IntercomService());
      return instance;
    }

    private WelcomeFragment injectWelcomeFragment(WelcomeFragment instance) {
      WelcomeFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
      // The Unleash API comes straight from AppModule on every injection rather than through
      // provideUnleashApiProvider.
      WelcomeFragment_MembersInjector.injectUnleashApi(instance, AppModule_ProvideUnleashApiFactory.provideUnleashApi(appModule));
      return instance;
    }

    private ConfirmUserInfoFragment injectConfirmUserInfoFragment(ConfirmUserInfoFragment instance) {
      // The role service is built anew for each injection, while the view-model factory and the
      // two APIs come from cached providers and are reused across injections.
      ConfirmUserInfoFragment_MembersInjector.injectUserRoleService(instance, userRoleService());
      ConfirmUserInfoFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
      ConfirmUserInfoFragment_MembersInjector.injectTenantApi(instance, provideResidentApiProvider.get());
      ConfirmUserInfoFragment_MembersInjector.injectAdminApi(instance, provideAdminApiProvider.get());
      return instance;
    }

    private SetPasswordFragment injectSetPasswordFragment(SetPasswordFragment instance) {
      SetPasswordFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private CreateAccountFragment injectCreateAccountFragment(CreateAccountFragment instance) {
      CreateAccountFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
      CreateAccountFragment_MembersInjector.injectUnleashApi(instance, AppModule_ProvideUnleashApiFactory.provideUnleashApi(appModule));
      return instance;
    }

    /**
     * Adapts AppComponent.getAppManager() to a Provider so the factories in initialize() can take
     * it like any other binding.
     */
    private static final class GetAppManagerProvider implements Provider<ApplicationManager> {
      private final AppComponent appComponent;

      GetAppManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ApplicationManager get() {
        // Throws NullPointerException when getAppManager() returns null, at the get() call that
        // asked for it.
        return Preconditions.checkNotNullFromComponent(appComponent.getAppManager());
      }
    }
  }
}
