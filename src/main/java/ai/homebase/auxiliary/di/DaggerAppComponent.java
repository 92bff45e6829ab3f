/*
 * Builds and holds the application's object graph. Builder requires an AppModule, creates a
 * NetworkModule with its no-argument constructor if none was given, and passes both to
 * AppComponentImpl. The constructor wires every Provider once in initialize, and each provider is
 * created after the providers it takes as inputs. The graph fans out into three HTTP chains, each
 * feeding its own Retrofit and API providers: a login client, a refresh client with
 * AuthRefreshInterceptor and AuthenticatorHBRefresh, and a main client with AuthInterceptor and
 * Authenticator401V2. These chains, the database and the preferences converge on one
 * ApplicationManager, which getAppManager returns and inject shares with the services it places
 * into BaseApplication.
 */
package ai.homebase.auxiliary.di;

import ai.homebase.auxiliary.BaseApplication;
import ai.homebase.auxiliary.BaseApplication_MembersInjector;
import ai.homebase.auxiliary.UserPreferences;
import ai.homebase.auxiliary.UserPreferences_Factory;
import ai.homebase.auxiliary.data.local.CacheUserDataSource;
import ai.homebase.auxiliary.data.remote.api.UserAuthenticationApi;
import ai.homebase.auxiliary.data.remote.api.UserAuthenticationRefreshTokenApi;
import ai.homebase.auxiliary.data.remote.api.UserPreAuthenticationApi;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideApplicationApiFactory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideDeviceApiNoRetryFactory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideUserApiFactory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideUserRepositoryFactory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideUserServiceFactory;
import ai.homebase.auxiliary.di.module.AppModule;
import ai.homebase.auxiliary.di.module.AppModule_GetAppDatabaseFactory;
import ai.homebase.auxiliary.di.module.AppModule_GetContextFactory;
import ai.homebase.auxiliary.di.module.AppModule_GetSimpleUserPreferencesFactory;
import ai.homebase.auxiliary.di.module.AppModule_ProvideAppVersionNameFactory;
import ai.homebase.auxiliary.di.module.AppModule_ProvideUnleashApiFactory;
import ai.homebase.auxiliary.di.module.GsonModule_Companion_ProvideGsonFactory;
import ai.homebase.auxiliary.di.module.NetworkModule;
import ai.homebase.auxiliary.di.module.NetworkModule_Companion_ProvideLoginOkHttpClientFactory;
import ai.homebase.auxiliary.di.module.NetworkModule_Companion_ProvidesLoginRetrofitFactory;
import ai.homebase.auxiliary.di.module.NetworkModule_Companion_ProvidesRefreshRetrofitFactory;
import ai.homebase.auxiliary.di.module.NetworkModule_Companion_ProvidesRetrofitFactory;
import ai.homebase.auxiliary.di.module.NetworkModule_ProvideOkHttpClientFactory;
import ai.homebase.auxiliary.di.module.NetworkModule_ProvideRefreshOkHttpClientFactory;
import ai.homebase.auxiliary.di.module.UserApiModule_Companion_ProvideCacheUserDataSourceFactory;
import ai.homebase.auxiliary.di.module.UserApiModule_Companion_ProvideSimpleCacheUserDataSourceFactory;
import ai.homebase.auxiliary.di.module.UserApiModule_Companion_ProvideUserAuthenticationApiFactory;
import ai.homebase.auxiliary.di.module.UserApiModule_Companion_ProvideUserAuthenticationRefreshApiFactory;
import ai.homebase.auxiliary.di.module.UserApiModule_Companion_ProvideUserAuthenticationRefreshRepositoryFactory;
import ai.homebase.auxiliary.di.module.UserApiModule_Companion_ProvideUserAuthenticationRepositoryFactory;
import ai.homebase.auxiliary.di.module.UserApiModule_Companion_ProvideUserPreAuthenticationApiFactory;
import ai.homebase.auxiliary.domain.UserAuthenticationRefreshRepository;
import ai.homebase.auxiliary.domain.UserAuthenticationRepository;
import ai.homebase.auxiliary.model.dao.AppDatabase;
import ai.homebase.auxiliary.network.api.ApplicationApi;
import ai.homebase.auxiliary.network.api.DeviceService;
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
import ai.homebase.auxiliary.services.ApplicationManager;
import ai.homebase.auxiliary.services.ApplicationManager_Factory;
import ai.homebase.auxiliary.services.IntercomService;
import ai.homebase.auxiliary.services.PusherChannelService;
import ai.homebase.auxiliary.services.PusherNotificationService;
import ai.homebase.auxiliary.services.UserRoleService;
import ai.homebase.auxiliary.uc.UpdateCachedUser;
import ai.homebase.auxiliary.uc.UpdateCachedUser_Factory;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The private constructor leaves builder() as the only way to obtain a component.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  /**
   * Each call returns a new Builder, so components built from separate builders share no cached
   * instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // Rejects null at once with a NullPointerException instead of failing later inside build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public AppComponent build() {
      // Throws IllegalStateException if appModule(...) was never called, because AppModule has no
      // fallback, unlike NetworkModule below.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (networkModule == null) {
        // Callers set networkModule only when they need a specific instance.
        this.networkModule = new NetworkModule();
      }
      return new AppComponentImpl(appModule, networkModule);
    }
  }

  /**
   * Holds every provider for one built component; cached values live exactly as long as this
   * instance.
   */
  private static final class AppComponentImpl implements AppComponent {
    private final AppModule appModule;

    private final AppComponentImpl appComponentImpl = this;

    private Provider<Context> getContextProvider;

    private Provider<UserPreferences> userPreferencesProvider;

    /**
     * One of three OkHttpClient providers; the others are provideRefreshOkHttpClientProvider and
     * provideOkHttpClientProvider, and each feeds a different Retrofit provider in initialize.
     */
    private Provider<OkHttpClient> provideLoginOkHttpClientProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<Retrofit> providesLoginRetrofitProvider;

    private Provider<ApplicationApi> provideApplicationApiProvider;

    private Provider<UpdateCachedUser> updateCachedUserProvider;

    private Provider<AppDatabase> getAppDatabaseProvider;

    /**
     * Built from the database alone and used by both interceptors and by Authenticator401V2.
     * provideCacheUserDataSourceProvider below also takes the authentication repository and goes
     * only to ApplicationManager.
     */
    private Provider<CacheUserDataSource> provideSimpleCacheUserDataSourceProvider;

    private Provider<AuthRefreshInterceptor> authRefreshInterceptorProvider;

    private Provider<AuthenticatorHBRefresh> authenticatorHBRefreshProvider;

    private Provider<Retrofit> providesRefreshRetrofitProvider;

    private Provider<UserAuthenticationRefreshTokenApi> provideUserAuthenticationRefreshApiProvider;

    private Provider<UserAuthenticationRefreshRepository> provideUserAuthenticationRefreshRepositoryProvider;

    private Provider<OkHttpClient> provideRefreshOkHttpClientProvider;

    private Provider<Authenticator401V2> authenticator401V2Provider;

    private Provider<AuthInterceptor> authInterceptorProvider;

    private Provider<Retrofit> providesRetrofitProvider;

    private Provider<UserService> provideUserServiceProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<UserApi> provideUserApiProvider;

    private Provider<UserAuthenticationApi> provideUserAuthenticationApiProvider;

    private Provider<UserPreAuthenticationApi> provideUserPreAuthenticationApiProvider;

    private Provider<UserAuthenticationRepository> provideUserAuthenticationRepositoryProvider;

    private Provider<CacheUserDataSource> provideCacheUserDataSourceProvider;

    private Provider<String> provideAppVersionNameProvider;

    private Provider<ApplicationManager> applicationManagerProvider;

    /**
     * initialize runs inside the constructor, so every provider field is set before getAppManager,
     * inject or the private factory methods can read them.
     */
    private AppComponentImpl(AppModule appModuleParam, NetworkModule networkModuleParam) {
      this.appModule = appModuleParam;
      initialize(appModuleParam, networkModuleParam);
    }

    private PusherNotificationService pusherNotificationService() {
      // Creates a new PusherNotificationService on each call, using the context taken straight
      // from AppModule and the one shared ApplicationManager.
      return new PusherNotificationService(AppModule_GetContextFactory.getContext(appModule), applicationManagerProvider.get());
    }

    private PusherChannelService pusherChannelService() {
      // Reads provideDeviceApiNoRetryProvider, which initialize assigns last. The field being
      // declared below this method does not matter, because initialize has finished before this
      // can run.
      return new PusherChannelService(provideDeviceApiNoRetryProvider.get(), AppModule_GetContextFactory.getContext(appModule));
    }

    private Provider<DeviceService> provideDeviceApiNoRetryProvider;

    private UserPreferences userPreferences() {
      // Creates a UserPreferences directly from AppModule's context, while userPreferencesProvider
      // goes through getContextProvider. Both give a new instance on each call.
      return new UserPreferences(AppModule_GetContextFactory.getContext(appModule));
    }

    private UserRoleService userRoleService() {
      // UserRoleService receives its own new UserPreferences, not one shared with other services.
      return new UserRoleService(userPreferences(), applicationManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam,
        final NetworkModule networkModuleParam) {
      // Unscoped, so every get() calls into AppModule again instead of caching a context.
      this.getContextProvider = AppModule_GetContextFactory.create(appModuleParam);
      this.userPreferencesProvider = UserPreferences_Factory.create(getContextProvider);
      // SingleCheck keeps the first value it produces and returns it afterwards. If first calls
      // race, it may compute more than once, unlike the DoubleCheck used for ApplicationManager.
      this.provideLoginOkHttpClientProvider = SingleCheck.provider(NetworkModule_Companion_ProvideLoginOkHttpClientFactory.create());
      this.provideGsonProvider = SingleCheck.provider(GsonModule_Companion_ProvideGsonFactory.create());
      this.providesLoginRetrofitProvider = SingleCheck.provider(NetworkModule_Companion_ProvidesLoginRetrofitFactory.create(provideLoginOkHttpClientProvider, provideGsonProvider));
      this.provideApplicationApiProvider = SingleCheck.provider(ApiModule_Companion_ProvideApplicationApiFactory.create(providesLoginRetrofitProvider));
      // Unscoped, so each get() builds a new UpdateCachedUser from the cached Gson and a new
      // UserPreferences.
      this.updateCachedUserProvider = UpdateCachedUser_Factory.create(provideGsonProvider, userPreferencesProvider);
      this.getAppDatabaseProvider = AppModule_GetAppDatabaseFactory.create(appModuleParam);
      this.provideSimpleCacheUserDataSourceProvider = SingleCheck.provider(UserApiModule_Companion_ProvideSimpleCacheUserDataSourceFactory.create(getAppDatabaseProvider));
      // Both interceptors pair the unscoped database provider with the cached-user source, which
      // is created once.
      this.authRefreshInterceptorProvider = AuthRefreshInterceptor_Factory.create(getAppDatabaseProvider, provideSimpleCacheUserDataSourceProvider);
      this.authenticatorHBRefreshProvider = AuthenticatorHBRefresh_Factory.create(getContextProvider);
      // The refresh client must be wired before Authenticator401V2, because that authenticator
      // depends on the refresh repository. That repository rests on
      // providesRefreshRetrofitProvider, which in turn rests on this client. So the main client's
      // authenticator depends on a client separate from the main one.
      this.provideRefreshOkHttpClientProvider = SingleCheck.provider(NetworkModule_ProvideRefreshOkHttpClientFactory.create(networkModuleParam, authRefreshInterceptorProvider, authenticatorHBRefreshProvider));
      this.providesRefreshRetrofitProvider = SingleCheck.provider(NetworkModule_Companion_ProvidesRefreshRetrofitFactory.create(provideRefreshOkHttpClientProvider, provideGsonProvider));
      this.provideUserAuthenticationRefreshApiProvider = SingleCheck.provider(UserApiModule_Companion_ProvideUserAuthenticationRefreshApiFactory.create(providesRefreshRetrofitProvider));
      this.provideUserAuthenticationRefreshRepositoryProvider = SingleCheck.provider(UserApiModule_Companion_ProvideUserAuthenticationRefreshRepositoryFactory.create(provideUserAuthenticationRefreshApiProvider));
      this.authenticator401V2Provider = Authenticator401V2_Factory.create(getContextProvider, updateCachedUserProvider, provideUserAuthenticationRefreshRepositoryProvider, provideSimpleCacheUserDataSourceProvider);
      this.authInterceptorProvider = AuthInterceptor_Factory.create(getAppDatabaseProvider, provideSimpleCacheUserDataSourceProvider);
      // The main client is built from the NetworkModule instance with the 401 authenticator and
      // the auth interceptor. Every API provider below that takes providesRetrofitProvider shares
      // it.
      this.provideOkHttpClientProvider = SingleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, authenticator401V2Provider, authInterceptorProvider));
      this.providesRetrofitProvider = SingleCheck.provider(NetworkModule_Companion_ProvidesRetrofitFactory.create(provideOkHttpClientProvider, provideGsonProvider));
      this.provideUserServiceProvider = SingleCheck.provider(ApiModule_Companion_ProvideUserServiceFactory.create(providesRetrofitProvider));
      this.provideUserApiProvider = SingleCheck.provider(ApiModule_Companion_ProvideUserApiFactory.create(providesRetrofitProvider));
      this.provideUserRepositoryProvider = SingleCheck.provider(ApiModule_Companion_ProvideUserRepositoryFactory.create(provideUserApiProvider));
      this.provideUserAuthenticationApiProvider = SingleCheck.provider(UserApiModule_Companion_ProvideUserAuthenticationApiFactory.create(providesRetrofitProvider));
      // The pre-authentication API uses the login Retrofit, while the authentication API above
      // uses the main Retrofit; the repository on the next line combines both.
      this.provideUserPreAuthenticationApiProvider = SingleCheck.provider(UserApiModule_Companion_ProvideUserPreAuthenticationApiFactory.create(providesLoginRetrofitProvider));
      this.provideUserAuthenticationRepositoryProvider = SingleCheck.provider(UserApiModule_Companion_ProvideUserAuthenticationRepositoryFactory.create(provideUserAuthenticationApiProvider, provideUserPreAuthenticationApiProvider));
      this.provideCacheUserDataSourceProvider = SingleCheck.provider(UserApiModule_Companion_ProvideCacheUserDataSourceFactory.create(getAppDatabaseProvider, provideUserAuthenticationRepositoryProvider));
      this.provideAppVersionNameProvider = AppModule_ProvideAppVersionNameFactory.create(appModuleParam);
      // DoubleCheck makes ApplicationManager a single instance for this component, even under
      // concurrent first calls. getAppManager, pusherNotificationService and userRoleService
      // therefore all receive the same object.
      this.applicationManagerProvider = DoubleCheck.provider(ApplicationManager_Factory.create(getContextProvider, userPreferencesProvider, provideApplicationApiProvider, provideUserServiceProvider, provideUserRepositoryProvider, provideCacheUserDataSourceProvider, provideUserAuthenticationRepositoryProvider, provideGsonProvider, provideAppVersionNameProvider));
      // Assigned last, after providesRetrofitProvider, and read only by pusherChannelService.
      this.provideDeviceApiNoRetryProvider = SingleCheck.provider(ApiModule_Companion_ProvideDeviceApiNoRetryFactory.create(providesRetrofitProvider));
    }

    @Override
    public ApplicationManager getAppManager() {
      // The first call builds ApplicationManager along with any providers it needs that are not
      // yet cached; later calls return that same object.
      return applicationManagerProvider.get();
    }

    @Override
    public void inject(BaseApplication application) {
      // Each call builds new service instances through injectBaseApplication, so injecting twice
      // hands the application new services that still share one ApplicationManager.
      injectBaseApplication(application);
    }

    private BaseApplication injectBaseApplication(BaseApplication instance) {
      // These user preferences come from AppModule's getSimpleUserPreferences, not from
      // userPreferencesProvider or userPreferences().
      BaseApplication_MembersInjector.injectUserPreferences(instance, AppModule_GetSimpleUserPreferencesFactory.getSimpleUserPreferences(appModule));
      BaseApplication_MembersInjector.injectPusherNotificationService(instance, pusherNotificationService());
      BaseApplication_MembersInjector.injectPusherChannelService(instance, pusherChannelService());
      // IntercomService takes no dependencies, and a new one is created on every injection.
      BaseApplication_MembersInjector.injectIntercomService(instance, new IntercomService());
      BaseApplication_MembersInjector.injectUserRoleService(instance, userRoleService());
      // Taken straight from AppModule on each injection, with no caching in this component.
      BaseApplication_MembersInjector.injectUnleashApi(instance, AppModule_ProvideUnleashApiFactory.provideUnleashApi(appModule));
      return instance;
    }
  }
}
