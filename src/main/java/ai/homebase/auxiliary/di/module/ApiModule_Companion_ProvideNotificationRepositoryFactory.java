/*
 * Dagger factory for NotificationRepository whose input is a NotificationApi, the type the
 * NotificationApi factory in this package returns: get() resolves the API first, then passes it
 * through the static provideNotificationRepository to ApiModule.Companion, failing on a null
 * result.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.data.remote.api.NotificationApi;
import ai.homebase.auxiliary.domain.NotificationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps the NotificationApi from notificationApiProvider in a NotificationRepositoryImpl on every get().
 */
public final class ApiModule_Companion_ProvideNotificationRepositoryFactory implements Factory<NotificationRepository> {
  private final Provider<NotificationApi> notificationApiProvider;

  public ApiModule_Companion_ProvideNotificationRepositoryFactory(Provider<NotificationApi> notificationApiProvider) {
    this.notificationApiProvider = notificationApiProvider;
  }

  @Override
  public NotificationRepository get() {
    return provideNotificationRepository(notificationApiProvider.get());
  }

  /**
   * Taking a Provider keeps resolution lazy: no API or repository is requested until get() is
   * first called, and each later get() repeats both the provider request and the module call.
   */
  public static ApiModule_Companion_ProvideNotificationRepositoryFactory create(Provider<NotificationApi> notificationApiProvider) {
    return new ApiModule_Companion_ProvideNotificationRepositoryFactory(notificationApiProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static NotificationRepository provideNotificationRepository(NotificationApi notificationApi) {
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideNotificationRepository(notificationApi));
  }
}
