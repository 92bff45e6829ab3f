package ai.homebase.auxiliary.services;

import ai.homebase.auxiliary.UserPreferences;
import ai.homebase.auxiliary.data.local.CacheUserDataSource;
import ai.homebase.auxiliary.domain.UserAuthenticationRepository;
import ai.homebase.auxiliary.network.api.ApplicationApi;
import ai.homebase.auxiliary.network.api.UserRepository;
import ai.homebase.auxiliary.network.api.UserService;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ApplicationManager on every get(); AppComponent wraps it in DoubleCheck so one
 * instance is shared.
 */
public final class ApplicationManager_Factory implements Factory<ApplicationManager> {
  private final Provider<Context> appContextProvider;

  private final Provider<UserPreferences> userPrefsProvider;

  private final Provider<ApplicationApi> applicationApiProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CacheUserDataSource> cacheUserDataSourceProvider;

  private final Provider<UserAuthenticationRepository> userAuthenticationRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<String> appVersionProvider;

  public ApplicationManager_Factory(Provider<Context> appContextProvider,
      Provider<UserPreferences> userPrefsProvider,
      Provider<ApplicationApi> applicationApiProvider,
      Provider<UserService> userServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CacheUserDataSource> cacheUserDataSourceProvider,
      Provider<UserAuthenticationRepository> userAuthenticationRepositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<String> appVersionProvider) {
    this.appContextProvider = appContextProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.applicationApiProvider = applicationApiProvider;
    this.userServiceProvider = userServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.cacheUserDataSourceProvider = cacheUserDataSourceProvider;
    this.userAuthenticationRepositoryProvider = userAuthenticationRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public ApplicationManager get() {
    return newInstance(appContextProvider.get(), userPrefsProvider.get(), applicationApiProvider.get(), userServiceProvider.get(), userRepositoryProvider.get(), cacheUserDataSourceProvider.get(), userAuthenticationRepositoryProvider.get(), gsonProvider.get(), appVersionProvider.get());
  }

  public static ApplicationManager_Factory create(Provider<Context> appContextProvider,
      Provider<UserPreferences> userPrefsProvider,
      Provider<ApplicationApi> applicationApiProvider,
      Provider<UserService> userServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CacheUserDataSource> cacheUserDataSourceProvider,
      Provider<UserAuthenticationRepository> userAuthenticationRepositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<String> appVersionProvider) {
    return new ApplicationManager_Factory(appContextProvider, userPrefsProvider, applicationApiProvider, userServiceProvider, userRepositoryProvider, cacheUserDataSourceProvider, userAuthenticationRepositoryProvider, gsonProvider, appVersionProvider);
  }

  public static ApplicationManager newInstance(Context appContext,
      UserPreferences userPrefs,
      ApplicationApi applicationApi,
      UserService userService,
      UserRepository userRepository,
      CacheUserDataSource cacheUserDataSource,
      UserAuthenticationRepository userAuthenticationRepository,
      Gson gson,
      String appVersion) {
    return new ApplicationManager(appContext, userPrefs, applicationApi, userService, userRepository, cacheUserDataSource, userAuthenticationRepository, gson, appVersion);
  }
}
