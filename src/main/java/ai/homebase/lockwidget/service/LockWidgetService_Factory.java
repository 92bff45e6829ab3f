/*
 * Builds LockWidgetService objects for Dagger by reading a Context from the stored provider and
 * handing it to the constructor via newInstance.
 */
package ai.homebase.lockwidget.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockWidgetService_Factory implements Factory<LockWidgetService> {
  private final Provider<Context> contextProvider;

  public LockWidgetService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LockWidgetService get() {
    // Each call asks the provider again and returns a new service, so nothing is cached at this
    // level.
    return newInstance(contextProvider.get());
  }

  public static LockWidgetService_Factory create(Provider<Context> contextProvider) {
    return new LockWidgetService_Factory(contextProvider);
  }

  public static LockWidgetService newInstance(Context context) {
    return new LockWidgetService(context);
  }
}
