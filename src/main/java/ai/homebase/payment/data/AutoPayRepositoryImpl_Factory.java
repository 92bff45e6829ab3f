/*
 * Builds AutoPayRepositoryImpl objects for Dagger. The factory keeps a Provider of AutoPayApi, and
 * get() takes a value from that provider and passes it to the static newInstance, which calls the
 * repository constructor.
 */
package ai.homebase.payment.data;

import ai.homebase.payment.data.remote.AutoPayApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoPayRepositoryImpl_Factory implements Factory<AutoPayRepositoryImpl> {
  private final Provider<AutoPayApi> autoPayApiProvider;

  public AutoPayRepositoryImpl_Factory(Provider<AutoPayApi> autoPayApiProvider) {
    this.autoPayApiProvider = autoPayApiProvider;
  }

  @Override
  public AutoPayRepositoryImpl get() {
    // Nothing here caches the result, so each get() call constructs a new AutoPayRepositoryImpl
    // from whatever the provider returns at that moment.
    return newInstance(autoPayApiProvider.get());
  }

  public static AutoPayRepositoryImpl_Factory create(Provider<AutoPayApi> autoPayApiProvider) {
    return new AutoPayRepositoryImpl_Factory(autoPayApiProvider);
  }

  public static AutoPayRepositoryImpl newInstance(AutoPayApi autoPayApi) {
    return new AutoPayRepositoryImpl(autoPayApi);
  }
}
