/*
 * Provides an OkHttpClient from a NetworkModule instance rather than its companion, combining an
 * Authenticator401V2 and an AuthInterceptor. The module is fixed at construction while both
 * collaborators come from providers; get() obtains the authenticator first, then the interceptor,
 * and passes them with the module to the static provideOkHttpClient, which calls the module's
 * method and throws if it returns null.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.network.authenticator.AuthInterceptor;
import ai.homebase.auxiliary.network.authenticator.Authenticator401V2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Unlike the providers, the module is a plain reference, so every get() calls into this same
   * NetworkModule object.
   */
  private final NetworkModule module;

  private final Provider<Authenticator401V2> authenticator401Provider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<Authenticator401V2> authenticator401Provider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    this.module = module;
    this.authenticator401Provider = authenticator401Provider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, authenticator401Provider.get(), authInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<Authenticator401V2> authenticator401Provider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, authenticator401Provider, authInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      Authenticator401V2 authenticator401, AuthInterceptor authInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(authenticator401, authInterceptor));
  }
}
