/*
 * Supplies AccessListHeaderStateService, which takes no dependencies, through a single factory
 * object held in a nested class.
 */
package ai.homebase.shared_access.presentation.services;

import dagger.internal.Factory;

public final class AccessListHeaderStateService_Factory implements Factory<AccessListHeaderStateService> {
  @Override
  public AccessListHeaderStateService get() {
    // Every get returns a new service; nothing here caches it.
    return newInstance();
  }

  public static AccessListHeaderStateService_Factory create() {
    // The holder's static field is initialized once on first access, so repeated create calls
    // return the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static AccessListHeaderStateService newInstance() {
    return new AccessListHeaderStateService();
  }

  private static final class InstanceHolder {
    private static final AccessListHeaderStateService_Factory INSTANCE = new AccessListHeaderStateService_Factory();
  }
}
