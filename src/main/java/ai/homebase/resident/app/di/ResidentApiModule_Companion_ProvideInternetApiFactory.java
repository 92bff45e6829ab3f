/*
 * Supplies InternetApi by taking a Retrofit from the given provider and passing it to
 * ResidentApiModule.Companion.provideInternetApi. The API therefore uses whatever Retrofit the
 * graph binds.
 */
package ai.homebase.resident.app.di;

import ai.homebase.resident.app.data.remote.InternetApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ResidentApiModule_Companion_ProvideInternetApiFactory implements Factory<InternetApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ResidentApiModule_Companion_ProvideInternetApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InternetApi get() {
    // Asks for a Retrofit on every call. Whether that Retrofit is shared depends on how
    // retrofitProvider is scoped.
    return provideInternetApi(retrofitProvider.get());
  }

  public static ResidentApiModule_Companion_ProvideInternetApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ResidentApiModule_Companion_ProvideInternetApiFactory(retrofitProvider);
  }

  public static InternetApi provideInternetApi(Retrofit retrofit) {
    // Throws if the companion method returns null.
    return Preconditions.checkNotNullFromProvides(ResidentApiModule.Companion.provideInternetApi(retrofit));
  }
}
