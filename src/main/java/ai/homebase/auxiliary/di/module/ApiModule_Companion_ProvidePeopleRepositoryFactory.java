/*
 * Produces a PeopleRepository for the dependency graph from a PeopleApi: get() obtains the API
 * from its provider, then the static providePeopleRepository passes it to the companion method and
 * rejects a null result with an exception.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.data.remote.api.PeopleApi;
import ai.homebase.auxiliary.domain.PeopleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_Companion_ProvidePeopleRepositoryFactory implements Factory<PeopleRepository> {
  private final Provider<PeopleApi> peopleApiProvider;

  public ApiModule_Companion_ProvidePeopleRepositoryFactory(
      Provider<PeopleApi> peopleApiProvider) {
    this.peopleApiProvider = peopleApiProvider;
  }

  @Override
  public PeopleRepository get() {
    // The provider is asked on every call, so whether two repositories share one PeopleApi depends
    // on how that provider is scoped.
    return providePeopleRepository(peopleApiProvider.get());
  }

  public static ApiModule_Companion_ProvidePeopleRepositoryFactory create(
      Provider<PeopleApi> peopleApiProvider) {
    return new ApiModule_Companion_ProvidePeopleRepositoryFactory(peopleApiProvider);
  }

  public static PeopleRepository providePeopleRepository(PeopleApi peopleApi) {
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.providePeopleRepository(peopleApi));
  }
}
