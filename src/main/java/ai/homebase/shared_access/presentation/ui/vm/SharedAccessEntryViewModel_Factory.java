/*
 * Creates SharedAccessEntryViewModel instances from three providers: the application manager, the
 * shared access repository and the visitor sign-up use case. get() draws one value from each
 * provider, and newInstance passes them on to the view model's constructor.
 */
package ai.homebase.shared_access.presentation.ui.vm;

import ai.homebase.auxiliary.services.ApplicationManager;
import ai.homebase.shared_access.domain.SharedAccessRepository;
import ai.homebase.shared_access.domain.uc.SignUpVisitorUc;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedAccessEntryViewModel_Factory implements Factory<SharedAccessEntryViewModel> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<SharedAccessRepository> sharedAccessRepositoryProvider;

  private final Provider<SignUpVisitorUc> signUpVisitorUcProvider;

  public SharedAccessEntryViewModel_Factory(Provider<ApplicationManager> appManagerProvider,
      Provider<SharedAccessRepository> sharedAccessRepositoryProvider,
      Provider<SignUpVisitorUc> signUpVisitorUcProvider) {
    this.appManagerProvider = appManagerProvider;
    this.sharedAccessRepositoryProvider = sharedAccessRepositoryProvider;
    this.signUpVisitorUcProvider = signUpVisitorUcProvider;
  }

  @Override
  public SharedAccessEntryViewModel get() {
    // Every call queries all three providers anew and builds a fresh view model, so the providers
    // alone decide whether two view models share a dependency.
    return newInstance(appManagerProvider.get(), sharedAccessRepositoryProvider.get(), signUpVisitorUcProvider.get());
  }

  public static SharedAccessEntryViewModel_Factory create(Provider<ApplicationManager> appManagerProvider,
      Provider<SharedAccessRepository> sharedAccessRepositoryProvider,
      Provider<SignUpVisitorUc> signUpVisitorUcProvider) {
    return new SharedAccessEntryViewModel_Factory(appManagerProvider, sharedAccessRepositoryProvider, signUpVisitorUcProvider);
  }

  /**
   * Usable without providers when the caller already holds all three dependencies.
   */
  public static SharedAccessEntryViewModel newInstance(ApplicationManager appManager,
      SharedAccessRepository sharedAccessRepository, SignUpVisitorUc signUpVisitorUc) {
    return new SharedAccessEntryViewModel(appManager, sharedAccessRepository, signUpVisitorUc);
  }
}
