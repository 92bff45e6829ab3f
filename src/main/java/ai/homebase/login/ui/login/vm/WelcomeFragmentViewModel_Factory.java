/*
 * Creates a WelcomeFragmentViewModel from four dependencies: get() draws an ApplicationManager, a
 * SharedAccessRepository, a SignUpVisitorUc and a UserAuthenticationRepository from the stored
 * providers and passes them to newInstance, which calls the constructor directly. The constructor
 * and create only store the providers, so nothing is fetched until get() runs. No instance is
 * kept, so each get() fetches all four again and returns a new view model.
 */
package ai.homebase.login.ui.login.vm;

import ai.homebase.auxiliary.domain.UserAuthenticationRepository;
import ai.homebase.auxiliary.services.ApplicationManager;
import ai.homebase.shared_access.domain.SharedAccessRepository;
import ai.homebase.shared_access.domain.uc.SignUpVisitorUc;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeFragmentViewModel_Factory implements Factory<WelcomeFragmentViewModel> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<SharedAccessRepository> sharedAccessRepositoryProvider;

  private final Provider<SignUpVisitorUc> signUpVisitorUcProvider;

  private final Provider<UserAuthenticationRepository> userAuthenticationRepositoryProvider;

  public WelcomeFragmentViewModel_Factory(Provider<ApplicationManager> appManagerProvider,
      Provider<SharedAccessRepository> sharedAccessRepositoryProvider,
      Provider<SignUpVisitorUc> signUpVisitorUcProvider,
      Provider<UserAuthenticationRepository> userAuthenticationRepositoryProvider) {
    this.appManagerProvider = appManagerProvider;
    this.sharedAccessRepositoryProvider = sharedAccessRepositoryProvider;
    this.signUpVisitorUcProvider = signUpVisitorUcProvider;
    this.userAuthenticationRepositoryProvider = userAuthenticationRepositoryProvider;
  }

  @Override
  public WelcomeFragmentViewModel get() {
    // Providers are asked left to right, app manager first and authentication repository last; if
    // one throws, the later ones are not asked and no view model is made.
    return newInstance(appManagerProvider.get(), sharedAccessRepositoryProvider.get(), signUpVisitorUcProvider.get(), userAuthenticationRepositoryProvider.get());
  }

  public static WelcomeFragmentViewModel_Factory create(Provider<ApplicationManager> appManagerProvider,
      Provider<SharedAccessRepository> sharedAccessRepositoryProvider,
      Provider<SignUpVisitorUc> signUpVisitorUcProvider,
      Provider<UserAuthenticationRepository> userAuthenticationRepositoryProvider) {
    return new WelcomeFragmentViewModel_Factory(appManagerProvider, sharedAccessRepositoryProvider, signUpVisitorUcProvider, userAuthenticationRepositoryProvider);
  }

  public static WelcomeFragmentViewModel newInstance(ApplicationManager appManager,
      SharedAccessRepository sharedAccessRepository, SignUpVisitorUc signUpVisitorUc,
      UserAuthenticationRepository userAuthenticationRepository) {
    // The arguments go in the constructor's parameter order, and none is checked for null here.
    return new WelcomeFragmentViewModel(appManager, sharedAccessRepository, signUpVisitorUc, userAuthenticationRepository);
  }
}
