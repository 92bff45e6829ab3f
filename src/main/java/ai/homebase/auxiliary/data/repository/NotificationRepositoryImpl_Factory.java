/*
 * Supplies NotificationRepositoryImpl instances through Dagger's Factory interface. create() wraps
 * a NotificationApi provider, get() resolves it on each call, and newInstance passes the api to
 * the repository constructor.
 */
package ai.homebase.auxiliary.data.repository;

import ai.homebase.auxiliary.data.remote.api.NotificationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Silences unchecked and raw-type warnings for the whole class. It does not change behaviour.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationRepositoryImpl_Factory implements Factory<NotificationRepositoryImpl> {
  private final Provider<NotificationApi> notificationApiProvider;

  public NotificationRepositoryImpl_Factory(Provider<NotificationApi> notificationApiProvider) {
    this.notificationApiProvider = notificationApiProvider;
  }

  @Override
  public NotificationRepositoryImpl get() {
    // Each call yields a new repository. A failure inside notificationApiProvider.get() propagates
    // out of this call unchanged.
    return newInstance(notificationApiProvider.get());
  }

  public static NotificationRepositoryImpl_Factory create(
      Provider<NotificationApi> notificationApiProvider) {
    return new NotificationRepositoryImpl_Factory(notificationApiProvider);
  }

  // Static, so code outside the graph can build the repository from an api it already has.
  public static NotificationRepositoryImpl newInstance(NotificationApi notificationApi) {
    return new NotificationRepositoryImpl(notificationApi);
  }
}
