/*
 * Builds HapticService instances for dependency injection. get() asks contextProvider and then
 * viewSettingPrefsProvider for their values on every call and passes both to newInstance, so
 * whether instances are shared depends on those providers and on how this factory is scoped.
 * create and newInstance let callers build the factory, or a service, directly.
 */
package ai.homebase.view.services;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HapticService_Factory implements Factory<HapticService> {
  private final Provider<Context> contextProvider;

  private final Provider<ViewSettingPrefs> viewSettingPrefsProvider;

  public HapticService_Factory(Provider<Context> contextProvider,
      Provider<ViewSettingPrefs> viewSettingPrefsProvider) {
    this.contextProvider = contextProvider;
    this.viewSettingPrefsProvider = viewSettingPrefsProvider;
  }

  @Override
  public HapticService get() {
    // The providers are asked in constructor-argument order, Context first and ViewSettingPrefs
    // second.
    return newInstance(contextProvider.get(), viewSettingPrefsProvider.get());
  }

  public static HapticService_Factory create(Provider<Context> contextProvider,
      Provider<ViewSettingPrefs> viewSettingPrefsProvider) {
    return new HapticService_Factory(contextProvider, viewSettingPrefsProvider);
  }

  public static HapticService newInstance(Context context, ViewSettingPrefs viewSettingPrefs) {
    return new HapticService(context, viewSettingPrefs);
  }
}
