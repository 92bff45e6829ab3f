/*
 * Creates AccessCodeInputViewModel instances for Dagger. The factory keeps providers for the
 * application manager, the shared access repository and the visitor sign-up use case. Each get()
 * draws one value from every provider and hands them to the view model's constructor through
 * newInstance.
 */
package ai.homebase.shared_access.presentation.ui.vm;

import ai.homebase.auxiliary.services.ApplicationManager;
import ai.homebase.shared_access.domain.SharedAccessRepository;
import ai.homebase.shared_access.domain.uc.SignUpVisitorUc;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessCodeInputViewModel_Factory implements Factory<AccessCodeInputViewModel> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<SharedAccessRepository> sharedAccessRepositoryProvider;

  private final Provider<SignUpVisitorUc> signUpVisitorUcProvider;

  public AccessCodeInputViewModel_Factory(Provider<ApplicationManager> appManagerProvider,
      Provider<SharedAccessRepository> sharedAccessRepositoryProvider,
      Provider<SignUpVisitorUc> signUpVisitorUcProvider) {
    this.appManagerProvider = appManagerProvider;
    this.sharedAccessRepositoryProvider = sharedAccessRepositoryProvider;
    this.signUpVisitorUcProvider = signUpVisitorUcProvider;
  }

  @Override
  public AccessCodeInputViewModel get() {
    // All three providers are read again on every call, in the constructor's parameter order, so
    // each get() yields a new view model. Its dependencies are shared between instances only as
    // far as the providers return shared values.
    return newInstance(appManagerProvider.get(), sharedAccessRepositoryProvider.get(), signUpVisitorUcProvider.get());
  }

  public static AccessCodeInputViewModel_Factory create(Provider<ApplicationManager> appManagerProvider,
      Provider<SharedAccessRepository> sharedAccessRepositoryProvider,
      Provider<SignUpVisitorUc> signUpVisitorUcProvider) {
    return new AccessCodeInputViewModel_Factory(appManagerProvider, sharedAccessRepositoryProvider, signUpVisitorUcProvider);
  }

  /**
   * Static, so callers that already hold all three dependencies can build the view model without
   * any providers.
   */
  public static AccessCodeInputViewModel newInstance(ApplicationManager appManager,
      SharedAccessRepository sharedAccessRepository, SignUpVisitorUc signUpVisitorUc) {
    return new AccessCodeInputViewModel(appManager, sharedAccessRepository, signUpVisitorUc);
  }
}
