/*
 * Builds the Retrofit instance for the lock service from three inputs: an OkHttpClient, a Gson and
 * an ApplicationManager. get() draws one value from each provider in that order and passes them to
 * the static provideLockServiceRetrofit, which forwards to the companion method and throws if it
 * returns null. The factory stores only providers, so nothing is resolved until get() runs.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.services.ApplicationManager;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_Companion_ProvideLockServiceRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ApplicationManager> applicationManagerProvider;

  public NetworkModule_Companion_ProvideLockServiceRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<ApplicationManager> applicationManagerProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.applicationManagerProvider = applicationManagerProvider;
  }

  @Override
  public Retrofit get() {
    // No result is kept, so repeated calls query all three providers and the companion method
    // again.
    return provideLockServiceRetrofit(okHttpClientProvider.get(), gsonProvider.get(), applicationManagerProvider.get());
  }

  public static NetworkModule_Companion_ProvideLockServiceRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<ApplicationManager> applicationManagerProvider) {
    return new NetworkModule_Companion_ProvideLockServiceRetrofitFactory(okHttpClientProvider, gsonProvider, applicationManagerProvider);
  }

  public static Retrofit provideLockServiceRetrofit(OkHttpClient okHttpClient, Gson gson,
      ApplicationManager applicationManager) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideLockServiceRetrofit(okHttpClient, gson, applicationManager));
  }
}
