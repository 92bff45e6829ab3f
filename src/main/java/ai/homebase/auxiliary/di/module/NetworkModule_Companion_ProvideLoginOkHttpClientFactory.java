/*
 * Supplies an OkHttpClient from the companion's provideLoginOkHttpClient, which takes no
 * dependencies, so the factory has no fields.
 */
package ai.homebase.auxiliary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_Companion_ProvideLoginOkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideLoginOkHttpClient();
  }

  public static NetworkModule_Companion_ProvideLoginOkHttpClientFactory create() {
    // create() always returns the same holder-backed object, built lazily on first access; since
    // the factory holds no state, sharing one object is enough.
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideLoginOkHttpClient() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideLoginOkHttpClient());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_Companion_ProvideLoginOkHttpClientFactory INSTANCE = new NetworkModule_Companion_ProvideLoginOkHttpClientFactory();
  }
}
