/*
 * Creates LockListViewModel objects from three collaborators: a LockListHeaderStateService, a
 * DeviceRepository and an ApplicationManager. The factory stores one provider per collaborator.
 * get() resolves all three and forwards them to newInstance, which calls the view model
 * constructor with the same argument order. Callers holding ready-made values can skip the
 * providers and call newInstance themselves.
 */
package ai.homebase.iot.presentation.device.vm;

import ai.homebase.auxiliary.services.ApplicationManager;
import ai.homebase.iot.domain.repository.DeviceRepository;
import ai.homebase.iot.presentation.services.LockListHeaderStateService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LockListViewModel_Factory implements Factory<LockListViewModel> {
  // Supplies the LockListHeaderStateService that is passed first to the view model constructor.
  private final Provider<LockListHeaderStateService> countDownServiceProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<ApplicationManager> applicationManagerProvider;

  public LockListViewModel_Factory(
      Provider<LockListHeaderStateService> countDownServiceProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ApplicationManager> applicationManagerProvider) {
    this.countDownServiceProvider = countDownServiceProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.applicationManagerProvider = applicationManagerProvider;
  }

  @Override
  public LockListViewModel get() {
    // Providers resolve left to right, header state service first, and a fresh view model is built
    // on every call.
    return newInstance(countDownServiceProvider.get(), deviceRepositoryProvider.get(), applicationManagerProvider.get());
  }

  public static LockListViewModel_Factory create(
      Provider<LockListHeaderStateService> countDownServiceProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ApplicationManager> applicationManagerProvider) {
    return new LockListViewModel_Factory(countDownServiceProvider, deviceRepositoryProvider, applicationManagerProvider);
  }

  public static LockListViewModel newInstance(LockListHeaderStateService countDownService,
      DeviceRepository deviceRepository, ApplicationManager applicationManager) {
    // No checks are made here, so whatever values arrive, null included, go straight to the
    // constructor.
    return new LockListViewModel(countDownService, deviceRepository, applicationManager);
  }
}
