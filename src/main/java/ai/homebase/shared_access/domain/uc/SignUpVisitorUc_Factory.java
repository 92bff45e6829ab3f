/*
 * Assembles SignUpVisitorUc from a SharedAccessRepository and a LookupAccessCodeUc. The lookup use
 * case itself needs a repository, so the graph resolves it through its own factory during this
 * get. Whether both objects end up holding the same repository depends on how the repository
 * binding is scoped.
 */
package ai.homebase.shared_access.domain.uc;

import ai.homebase.shared_access.domain.SharedAccessRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpVisitorUc_Factory implements Factory<SignUpVisitorUc> {
  private final Provider<SharedAccessRepository> sharedAccessRepositoryProvider;

  private final Provider<LookupAccessCodeUc> lookupAccessCodeUcProvider;

  public SignUpVisitorUc_Factory(Provider<SharedAccessRepository> sharedAccessRepositoryProvider,
      Provider<LookupAccessCodeUc> lookupAccessCodeUcProvider) {
    this.sharedAccessRepositoryProvider = sharedAccessRepositoryProvider;
    this.lookupAccessCodeUcProvider = lookupAccessCodeUcProvider;
  }

  @Override
  public SignUpVisitorUc get() {
    // The repository is fetched first and the lookup use case second, matching the parameter order
    // of newInstance and the constructor.
    return newInstance(sharedAccessRepositoryProvider.get(), lookupAccessCodeUcProvider.get());
  }

  public static SignUpVisitorUc_Factory create(
      Provider<SharedAccessRepository> sharedAccessRepositoryProvider,
      Provider<LookupAccessCodeUc> lookupAccessCodeUcProvider) {
    return new SignUpVisitorUc_Factory(sharedAccessRepositoryProvider, lookupAccessCodeUcProvider);
  }

  public static SignUpVisitorUc newInstance(SharedAccessRepository sharedAccessRepository,
      LookupAccessCodeUc lookupAccessCodeUc) {
    return new SignUpVisitorUc(sharedAccessRepository, lookupAccessCodeUc);
  }
}
