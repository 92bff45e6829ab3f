/*
 * Supplies ApplicationApi by calling provideApplicationApi on a SplashApiModule instance with a
 * Retrofit from the given provider. DaggerSplashComponent wires it to the login Retrofit and wraps
 * it in SingleCheck.
 */
package ai.homebase.resident.app.di;

import ai.homebase.auxiliary.network.api.ApplicationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SplashApiModule_ProvideApplicationApiFactory implements Factory<ApplicationApi> {
  private final SplashApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SplashApiModule_ProvideApplicationApiFactory(SplashApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApplicationApi get() {
    // Fetches the Retrofit lazily here, not in the constructor, so building the factory costs
    // nothing.
    return provideApplicationApi(module, retrofitProvider.get());
  }

  public static SplashApiModule_ProvideApplicationApiFactory create(SplashApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SplashApiModule_ProvideApplicationApiFactory(module, retrofitProvider);
  }

  public static ApplicationApi provideApplicationApi(SplashApiModule instance, Retrofit retrofit) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationApi(retrofit));
  }
}
