/*
 * Supplies PeopleRepositoryImp instances through Dagger's Factory interface. get() resolves the
 * stored PeopleApi provider and passes the result to newInstance, which calls the constructor.
 */
package ai.homebase.auxiliary.data.repository;

import ai.homebase.auxiliary.data.remote.api.PeopleApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PeopleRepositoryImp_Factory implements Factory<PeopleRepositoryImp> {
  private final Provider<PeopleApi> peopleAPIProvider;

  public PeopleRepositoryImp_Factory(Provider<PeopleApi> peopleAPIProvider) {
    this.peopleAPIProvider = peopleAPIProvider;
  }

  @Override
  public PeopleRepositoryImp get() {
    // Each call constructs a new PeopleRepositoryImp. Reuse of the underlying PeopleApi depends
    // only on the provider's binding.
    return newInstance(peopleAPIProvider.get());
  }

  public static PeopleRepositoryImp_Factory create(Provider<PeopleApi> peopleAPIProvider) {
    return new PeopleRepositoryImp_Factory(peopleAPIProvider);
  }

  public static PeopleRepositoryImp newInstance(PeopleApi peopleAPI) {
    return new PeopleRepositoryImp(peopleAPI);
  }
}
