/*
 * Lets Dagger build InternetRepositoryImpl: create stores the InternetApi provider, and get reads
 * that provider on every call and passes the result to newInstance, which calls the constructor.
 */
package ai.homebase.resident.app.data;

import ai.homebase.resident.app.data.remote.InternetApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternetRepositoryImpl_Factory implements Factory<InternetRepositoryImpl> {
  private final Provider<InternetApi> internetApiProvider;

  public InternetRepositoryImpl_Factory(Provider<InternetApi> internetApiProvider) {
    this.internetApiProvider = internetApiProvider;
  }

  @Override
  public InternetRepositoryImpl get() {
    // Nothing is cached here, so each call builds a new repository.
    return newInstance(internetApiProvider.get());
  }

  public static InternetRepositoryImpl_Factory create(Provider<InternetApi> internetApiProvider) {
    return new InternetRepositoryImpl_Factory(internetApiProvider);
  }

  public static InternetRepositoryImpl newInstance(InternetApi internetApi) {
    return new InternetRepositoryImpl(internetApi);
  }
}
