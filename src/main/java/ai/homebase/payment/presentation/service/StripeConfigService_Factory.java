/*
 * Supplies StripeConfigService objects, which take no dependencies. create always returns one
 * shared factory held by a lazily loaded holder class, yet each get still builds a new service.
 */
package ai.homebase.payment.presentation.service;

import dagger.internal.Factory;

public final class StripeConfigService_Factory implements Factory<StripeConfigService> {
  @Override
  public StripeConfigService get() {
    return newInstance();
  }

  public static StripeConfigService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StripeConfigService newInstance() {
    return new StripeConfigService();
  }

  private static final class InstanceHolder {
    private static final StripeConfigService_Factory INSTANCE = new StripeConfigService_Factory();
  }
}
