/*
 * Supplies a SharedAccessApi by taking a Retrofit instance from its provider and passing it to the
 * module companion's provideSharedAccessApi. get delegates to the static method, which a caller
 * holding a Retrofit can also use directly.
 */
package ai.homebase.shared_access.di;

import ai.homebase.shared_access.data.remote.SharedAccessApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SharedAccessApiModule_Companion_ProvideSharedAccessApiFactory implements Factory<SharedAccessApi> {
  private final Provider<Retrofit> retrofitProvider;

  public SharedAccessApiModule_Companion_ProvideSharedAccessApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SharedAccessApi get() {
    // A Retrofit is requested from the provider on each get; this factory does not cache it.
    return provideSharedAccessApi(retrofitProvider.get());
  }

  public static SharedAccessApiModule_Companion_ProvideSharedAccessApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SharedAccessApiModule_Companion_ProvideSharedAccessApiFactory(retrofitProvider);
  }

  public static SharedAccessApi provideSharedAccessApi(Retrofit retrofit) {
    // If the companion method returns null, this throws a NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(SharedAccessApiModule.Companion.provideSharedAccessApi(retrofit));
  }
}
