/*
 * Dagger factory for BMXService, which needs no dependencies; create() always returns the same
 * lazily built factory, and get() returns a new service each call.
 */
package ai.homebase.iot.presentation.services;

import dagger.internal.Factory;

public final class BMXService_Factory implements Factory<BMXService> {
  @Override
  public BMXService get() {
    return newInstance();
  }

  public static BMXService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BMXService newInstance() {
    return new BMXService();
  }

  private static final class InstanceHolder {
    private static final BMXService_Factory INSTANCE = new BMXService_Factory();
  }
}
