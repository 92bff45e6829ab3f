/*
 * Dagger factory for NotificationSettingsVM that joins a NotificationRepository with the
 * ApplicationManager. create records the two providers without resolving them. get() resolves both
 * in constructor order and forwards them to newInstance, which holds the only constructor call. If
 * a provider returns a shared instance, every view model built here sees that same repository or
 * manager.
 */
package ai.homebase.auxiliary.notification.vm;

import ai.homebase.auxiliary.domain.NotificationRepository;
import ai.homebase.auxiliary.services.ApplicationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() constructs a new NotificationSettingsVM; it reads the user's settings from the manager when built.
 */
public final class NotificationSettingsVM_Factory implements Factory<NotificationSettingsVM> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<ApplicationManager> applicationManagerProvider;

  public NotificationSettingsVM_Factory(Provider<NotificationRepository> notificationRepositoryProvider, Provider<ApplicationManager> applicationManagerProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.applicationManagerProvider = applicationManagerProvider;
  }

  @Override
  public NotificationSettingsVM get() {
    // Resolves the repository before the manager on every call, matching the argument order of the
    // NotificationSettingsVM constructor.
    return newInstance(notificationRepositoryProvider.get(), applicationManagerProvider.get());
  }

  public static NotificationSettingsVM_Factory create(Provider<NotificationRepository> notificationRepositoryProvider, Provider<ApplicationManager> applicationManagerProvider) {
    return new NotificationSettingsVM_Factory(notificationRepositoryProvider, applicationManagerProvider);
  }

  /**
   * Same construction with ready arguments, skipping the providers.
   */
  public static NotificationSettingsVM newInstance(NotificationRepository notificationRepository, ApplicationManager applicationManager) {
    return new NotificationSettingsVM(notificationRepository, applicationManager);
  }
}
