/*
 * Dagger factory that builds BLECredentialVM with no dependencies; get() and newInstance() each
 * return a fresh object, while create() hands out one shared factory.
 */
package ai.homebase.iot.presentation.lock.vm;

import dagger.internal.Factory;

public final class BLECredentialVM_Factory implements Factory<BLECredentialVM> {
  @Override
  public BLECredentialVM get() {
    return newInstance();
  }

  public static BLECredentialVM_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BLECredentialVM newInstance() {
    return new BLECredentialVM();
  }

  private static final class InstanceHolder {
    private static final BLECredentialVM_Factory INSTANCE = new BLECredentialVM_Factory();
  }
}
