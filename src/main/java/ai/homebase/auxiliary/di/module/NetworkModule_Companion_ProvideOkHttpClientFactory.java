/*
 * Provides an OkHttpClient configured with a LockServiceAuthInterceptor, taken from the injected
 * provider and passed through the static provideOkHttpClient to the companion method; a null
 * client causes an exception.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.network.authenticator.LockServiceAuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_Companion_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Typed to LockServiceAuthInterceptor, unlike the AuthInterceptor providers in the other
   * OkHttpClient factories of this package.
   */
  private final Provider<LockServiceAuthInterceptor> authInterceptorProvider;

  public NetworkModule_Companion_ProvideOkHttpClientFactory(
      Provider<LockServiceAuthInterceptor> authInterceptorProvider) {
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(authInterceptorProvider.get());
  }

  public static NetworkModule_Companion_ProvideOkHttpClientFactory create(
      Provider<LockServiceAuthInterceptor> authInterceptorProvider) {
    return new NetworkModule_Companion_ProvideOkHttpClientFactory(authInterceptorProvider);
  }

  /**
   * Static so the client can be built directly from an interceptor without a factory object.
   */
  public static OkHttpClient provideOkHttpClient(
      LockServiceAuthInterceptor authInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideOkHttpClient(authInterceptor));
  }
}
