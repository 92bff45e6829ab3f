/*
 * Produces the login SharedAccessApi binding. It works like the plain API factory but calls the
 * companion's provideSharedAccessApiLogin, and the Retrofit it uses is whichever provider was
 * passed to create.
 */
package ai.homebase.shared_access.di;

import ai.homebase.shared_access.data.remote.SharedAccessApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SharedAccessApiModule_Companion_ProvideSharedAccessApiLoginFactory implements Factory<SharedAccessApi> {
  private final Provider<Retrofit> retrofitProvider;

  public SharedAccessApiModule_Companion_ProvideSharedAccessApiLoginFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SharedAccessApi get() {
    // Each get asks the provider for a Retrofit and builds a new API object through the static
    // method below.
    return provideSharedAccessApiLogin(retrofitProvider.get());
  }

  public static SharedAccessApiModule_Companion_ProvideSharedAccessApiLoginFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SharedAccessApiModule_Companion_ProvideSharedAccessApiLoginFactory(retrofitProvider);
  }

  public static SharedAccessApi provideSharedAccessApiLogin(Retrofit retrofit) {
    // A null result from provideSharedAccessApiLogin is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SharedAccessApiModule.Companion.provideSharedAccessApiLogin(retrofit));
  }
}
