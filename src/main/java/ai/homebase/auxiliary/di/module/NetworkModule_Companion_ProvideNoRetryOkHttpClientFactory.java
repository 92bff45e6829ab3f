/*
 * Provides an OkHttpClient built around an AuthInterceptor: get() takes the interceptor from its
 * provider and passes it to the static provideNoRetryOkHttpClient, which forwards to the companion
 * method and throws if the result is null.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.network.authenticator.AuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_Companion_ProvideNoRetryOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<AuthInterceptor> authInterceptorProvider;

  public NetworkModule_Companion_ProvideNoRetryOkHttpClientFactory(
      Provider<AuthInterceptor> authInterceptorProvider) {
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // No client is cached here; each call obtains an interceptor and asks the companion method for
    // a client again.
    return provideNoRetryOkHttpClient(authInterceptorProvider.get());
  }

  public static NetworkModule_Companion_ProvideNoRetryOkHttpClientFactory create(
      Provider<AuthInterceptor> authInterceptorProvider) {
    return new NetworkModule_Companion_ProvideNoRetryOkHttpClientFactory(authInterceptorProvider);
  }

  public static OkHttpClient provideNoRetryOkHttpClient(AuthInterceptor authInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideNoRetryOkHttpClient(authInterceptor));
  }
}
