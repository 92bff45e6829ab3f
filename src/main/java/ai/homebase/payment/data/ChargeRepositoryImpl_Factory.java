/*
 * Builds ChargeRepositoryImpl objects for Dagger. The factory keeps a Provider of ChargeApi, and
 * get() takes a value from that provider and passes it to the static newInstance, which calls the
 * repository constructor.
 */
package ai.homebase.payment.data;

import ai.homebase.payment.data.remote.ChargeApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChargeRepositoryImpl_Factory implements Factory<ChargeRepositoryImpl> {
  private final Provider<ChargeApi> chargeApiProvider;

  public ChargeRepositoryImpl_Factory(Provider<ChargeApi> chargeApiProvider) {
    this.chargeApiProvider = chargeApiProvider;
  }

  @Override
  public ChargeRepositoryImpl get() {
    // Nothing here caches the result, so each get() call constructs a new ChargeRepositoryImpl
    // from whatever the provider returns at that moment.
    return newInstance(chargeApiProvider.get());
  }

  public static ChargeRepositoryImpl_Factory create(Provider<ChargeApi> chargeApiProvider) {
    return new ChargeRepositoryImpl_Factory(chargeApiProvider);
  }

  public static ChargeRepositoryImpl newInstance(ChargeApi chargeApi) {
    return new ChargeRepositoryImpl(chargeApi);
  }
}
