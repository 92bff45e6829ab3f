/*
 * Hands the dependency graph a PeopleApi built from a Retrofit instance: get() pulls the Retrofit
 * from its provider and passes it to the static providePeopleApi, which delegates to the companion
 * method and throws if that method returns null.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.data.remote.api.PeopleApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_Companion_ProvidePeopleApiFactory implements Factory<PeopleApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_Companion_ProvidePeopleApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PeopleApi get() {
    // Nothing is cached here, so each call repeats the provider lookup.
    return providePeopleApi(retrofitProvider.get());
  }

  public static ApiModule_Companion_ProvidePeopleApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_Companion_ProvidePeopleApiFactory(retrofitProvider);
  }

  public static PeopleApi providePeopleApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.providePeopleApi(retrofit));
  }
}
