/*
 * Builds InternetPlanViewModel instances from an ApplicationManager and a GetInternetPlanUc use
 * case. Each get() call resolves both providers, in that order, and passes the values to
 * newInstance, which calls the view model constructor. create just stores the providers, so
 * resolution is deferred until a view model is requested.
 */
package ai.homebase.resident.app.ui.wifi.vm;

import ai.homebase.auxiliary.services.ApplicationManager;
import ai.homebase.resident.app.domain.usecase.GetInternetPlanUc;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternetPlanViewModel_Factory implements Factory<InternetPlanViewModel> {
  private final Provider<ApplicationManager> applicationManagerProvider;

  private final Provider<GetInternetPlanUc> getInternetPlanUcProvider;

  public InternetPlanViewModel_Factory(
      Provider<ApplicationManager> applicationManagerProvider,
      Provider<GetInternetPlanUc> getInternetPlanUcProvider) {
    this.applicationManagerProvider = applicationManagerProvider;
    this.getInternetPlanUcProvider = getInternetPlanUcProvider;
  }

  @Override
  public InternetPlanViewModel get() {
    // The application manager is resolved before the use case, matching the constructor's
    // parameter order. Every call resolves both again rather than caching them in this factory.
    return newInstance(applicationManagerProvider.get(), getInternetPlanUcProvider.get());
  }

  public static InternetPlanViewModel_Factory create(
      Provider<ApplicationManager> applicationManagerProvider,
      Provider<GetInternetPlanUc> getInternetPlanUcProvider) {
    return new InternetPlanViewModel_Factory(applicationManagerProvider, getInternetPlanUcProvider);
  }

  public static InternetPlanViewModel newInstance(ApplicationManager applicationManager,
      GetInternetPlanUc getInternetPlanUc) {
    return new InternetPlanViewModel(applicationManager, getInternetPlanUc);
  }
}
