/*
 * Sets three injected fields on a MainFragment from providers held since construction.
 * injectMembers fetches one value from each provider in turn and hands it to the matching static
 * setter. Each setter writes the field directly, so those fields cannot be private.
 */
package ai.homebase.resident.app.ui.home;

import ai.homebase.auxiliary.domain.NotificationRepository;
import ai.homebase.view.services.HapticService;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the haptic service, the notification repository and the view-model factory on a
 * MainFragment.
 */
public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  /**
   * Providers are only stored here; nothing is fetched until injectMembers runs.
   */
  private final Provider<HapticService> hapticServiceProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public MainFragment_MembersInjector(Provider<HapticService> hapticServiceProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.hapticServiceProvider = hapticServiceProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<MainFragment> create(Provider<HapticService> hapticServiceProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    // Works the same as the constructor and takes the providers in the same order: haptic service,
    // notification repository, view-model factory.
    return new MainFragment_MembersInjector(hapticServiceProvider, notificationRepositoryProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // Injects the haptic service, then the notification repository, then the view-model factory.
    // If one provider fails, the fields after it stay unset.
    injectHapticService(instance, hapticServiceProvider.get());
    injectNotificationRepository(instance, notificationRepositoryProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * Names the field this setter writes, as the fully qualified class name plus the field.
   */
  @InjectedFieldSignature("ai.homebase.resident.app.ui.home.MainFragment.hapticService")
  public static void injectHapticService(MainFragment instance, HapticService hapticService) {
    instance.hapticService = hapticService;
  }

  @InjectedFieldSignature("ai.homebase.resident.app.ui.home.MainFragment.notificationRepository")
  public static void injectNotificationRepository(MainFragment instance,
      NotificationRepository notificationRepository) {
    instance.notificationRepository = notificationRepository;
  }

  @InjectedFieldSignature("ai.homebase.resident.app.ui.home.MainFragment.vmFactory")
  public static void injectVmFactory(MainFragment instance, ViewModelProvider.Factory vmFactory) {
    // Replaces any factory already set on the fragment.
    instance.vmFactory = vmFactory;
  }
}
