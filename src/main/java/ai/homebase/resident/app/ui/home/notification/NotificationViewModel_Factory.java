/*
 * Builds NotificationViewModel objects from four providers: the onboarding repository, the
 * notification repository, the application manager and the Unleash client. get() resolves the four
 * providers in constructor order and passes the results to newInstance, which only calls the view
 * model's constructor. create is a static alias for the constructor. newInstance serves callers
 * that already hold all four values.
 */
package ai.homebase.resident.app.ui.home.notification;

import ai.homebase.auxiliary.domain.NotificationRepository;
import ai.homebase.auxiliary.domain.OnboardingRepository;
import ai.homebase.auxiliary.network.api.UnleashApi;
import ai.homebase.auxiliary.services.ApplicationManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Every get() builds a new NotificationViewModel from what the providers give at that moment.
 */
public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  /**
   * The providers are final and queried afresh on every get(). The factory itself caches nothing.
   */
  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<ApplicationManager> applicationManagerProvider;

  private final Provider<UnleashApi> unleashApiProvider;

  public NotificationViewModel_Factory(Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<ApplicationManager> applicationManagerProvider,
      Provider<UnleashApi> unleashApiProvider) {
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.applicationManagerProvider = applicationManagerProvider;
    this.unleashApiProvider = unleashApiProvider;
  }

  @Override
  public NotificationViewModel get() {
    // Argument order must match NotificationViewModel's constructor: onboarding repository,
    // notification repository, application manager, Unleash client. A get() that throws ends the
    // call before any view model exists.
    return newInstance(onboardingRepositoryProvider.get(), notificationRepositoryProvider.get(), applicationManagerProvider.get(), unleashApiProvider.get());
  }

  /**
   * Returns a new factory each time; no provider is called here.
   */
  public static NotificationViewModel_Factory create(Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<ApplicationManager> applicationManagerProvider,
      Provider<UnleashApi> unleashApiProvider) {
    return new NotificationViewModel_Factory(onboardingRepositoryProvider, notificationRepositoryProvider, applicationManagerProvider, unleashApiProvider);
  }

  /**
   * No provider is involved, and the arguments are passed on as given.
   */
  public static NotificationViewModel newInstance(OnboardingRepository onboardingRepository, NotificationRepository notificationRepository, ApplicationManager applicationManager, UnleashApi unleashApi) {
    return new NotificationViewModel(onboardingRepository, notificationRepository, applicationManager, unleashApi);
  }
}
