/*
 * Dagger factory for LockListHeaderStateService with no inputs; get() delegates to newInstance()
 * for a new service on each call.
 */
package ai.homebase.iot.presentation.services;

import dagger.internal.Factory;

public final class LockListHeaderStateService_Factory implements Factory<LockListHeaderStateService> {
  @Override
  public LockListHeaderStateService get() {
    return newInstance();
  }

  public static LockListHeaderStateService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LockListHeaderStateService newInstance() {
    return new LockListHeaderStateService();
  }

  /**
   * Loaded on the first create() call, so the shared factory is built once, lazily, with class
   * initialization covering concurrent callers.
   */
  private static final class InstanceHolder {
    private static final LockListHeaderStateService_Factory INSTANCE = new LockListHeaderStateService_Factory();
  }
}
