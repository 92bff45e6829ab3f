/*
 * Supplies an OkHttpClient by calling NetworkModule's provideRefreshOkHttpClient with an
 * AuthRefreshInterceptor and an AuthenticatorHBRefresh, each taken from its own provider. The
 * providers are stored at construction and queried only inside get(), so both dependencies are
 * resolved lazily on every call. Each get() therefore asks the module for a new client, and any
 * reuse of that client has to be arranged outside this class.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.network.authenticator.AuthRefreshInterceptor;
import ai.homebase.auxiliary.network.authenticator.AuthenticatorHBRefresh;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideRefreshOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * A module instance is kept because provideRefreshOkHttpClient is called as an instance method
   * here, not through a companion.
   */
  private final NetworkModule module;

  private final Provider<AuthRefreshInterceptor> authRefreshInterceptorProvider;

  private final Provider<AuthenticatorHBRefresh> refreshAuthenticatorProvider;

  public NetworkModule_ProvideRefreshOkHttpClientFactory(NetworkModule module,
      Provider<AuthRefreshInterceptor> authRefreshInterceptorProvider,
      Provider<AuthenticatorHBRefresh> refreshAuthenticatorProvider) {
    this.module = module;
    this.authRefreshInterceptorProvider = authRefreshInterceptorProvider;
    this.refreshAuthenticatorProvider = refreshAuthenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is resolved before the authenticator because Java evaluates arguments left
    // to right, and if either provider throws, the module method is never reached.
    return provideRefreshOkHttpClient(module, authRefreshInterceptorProvider.get(), refreshAuthenticatorProvider.get());
  }

  public static NetworkModule_ProvideRefreshOkHttpClientFactory create(NetworkModule module,
      Provider<AuthRefreshInterceptor> authRefreshInterceptorProvider,
      Provider<AuthenticatorHBRefresh> refreshAuthenticatorProvider) {
    return new NetworkModule_ProvideRefreshOkHttpClientFactory(module, authRefreshInterceptorProvider, refreshAuthenticatorProvider);
  }

  public static OkHttpClient provideRefreshOkHttpClient(NetworkModule instance,
      AuthRefreshInterceptor authRefreshInterceptor, AuthenticatorHBRefresh refreshAuthenticator) {
    // A null return from the module method becomes a NullPointerException here, so a null client
    // never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideRefreshOkHttpClient(authRefreshInterceptor, refreshAuthenticator));
  }
}
