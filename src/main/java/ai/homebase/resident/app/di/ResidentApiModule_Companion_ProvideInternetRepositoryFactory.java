/*
 * Supplies InternetRepository by taking an InternetApi from its provider and passing it to
 * ResidentApiModule.Companion.provideInternetRepository. It is usually chained after the
 * InternetApi factory, so one get() here can build the API and its Retrofit first.
 */
package ai.homebase.resident.app.di;

import ai.homebase.resident.app.data.remote.InternetApi;
import ai.homebase.resident.app.domain.InternetRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResidentApiModule_Companion_ProvideInternetRepositoryFactory implements Factory<InternetRepository> {
  private final Provider<InternetApi> internetApiProvider;

  public ResidentApiModule_Companion_ProvideInternetRepositoryFactory(
      Provider<InternetApi> internetApiProvider) {
    this.internetApiProvider = internetApiProvider;
  }

  @Override
  public InternetRepository get() {
    // Each get() asks the provider again, so the repository gets a new InternetApi unless that
    // provider caches one.
    return provideInternetRepository(internetApiProvider.get());
  }

  public static ResidentApiModule_Companion_ProvideInternetRepositoryFactory create(
      Provider<InternetApi> internetApiProvider) {
    return new ResidentApiModule_Companion_ProvideInternetRepositoryFactory(internetApiProvider);
  }

  public static InternetRepository provideInternetRepository(InternetApi internetApi) {
    // A null result from the companion method throws here instead of propagating.
    return Preconditions.checkNotNullFromProvides(ResidentApiModule.Companion.provideInternetRepository(internetApi));
  }
}
