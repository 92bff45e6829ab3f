/*
 * Creates a LookupAccessCodeUc around a SharedAccessRepository taken from its provider. get pulls
 * the repository and passes it to newInstance, which calls the constructor. newInstance can also
 * be called directly with an existing repository.
 */
package ai.homebase.shared_access.domain.uc;

import ai.homebase.shared_access.domain.SharedAccessRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookupAccessCodeUc_Factory implements Factory<LookupAccessCodeUc> {
  private final Provider<SharedAccessRepository> sharedAccessRepositoryProvider;

  public LookupAccessCodeUc_Factory(Provider<SharedAccessRepository> sharedAccessRepositoryProvider) {
    this.sharedAccessRepositoryProvider = sharedAccessRepositoryProvider;
  }

  @Override
  public LookupAccessCodeUc get() {
    // A repository is requested on every get, so each use case receives whatever instance that
    // provider yields at that moment.
    return newInstance(sharedAccessRepositoryProvider.get());
  }

  public static LookupAccessCodeUc_Factory create(
      Provider<SharedAccessRepository> sharedAccessRepositoryProvider) {
    return new LookupAccessCodeUc_Factory(sharedAccessRepositoryProvider);
  }

  public static LookupAccessCodeUc newInstance(SharedAccessRepository sharedAccessRepository) {
    return new LookupAccessCodeUc(sharedAccessRepository);
  }
}
