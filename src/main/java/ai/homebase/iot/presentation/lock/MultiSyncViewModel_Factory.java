/*
 * Builds the multi-sync view model, which takes no arguments, as a new object on each get, from
 * one shared factory.
 */
package ai.homebase.iot.presentation.lock;

import dagger.internal.Factory;

public final class MultiSyncViewModel_Factory implements Factory<MultiSyncViewModel> {
  @Override
  public MultiSyncViewModel get() {
    return newInstance();
  }

  public static MultiSyncViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MultiSyncViewModel newInstance() {
    return new MultiSyncViewModel();
  }

  /**
   * The JVM loads this holder the first time create uses it, so the single factory instance needs
   * no locking.
   */
  private static final class InstanceHolder {
    private static final MultiSyncViewModel_Factory INSTANCE = new MultiSyncViewModel_Factory();
  }
}
