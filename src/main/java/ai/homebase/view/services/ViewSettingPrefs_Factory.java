/*
 * Builds ViewSettingPrefs for dependency injection from a Context provider. Each get() call asks
 * the provider for a Context and constructs a new ViewSettingPrefs through newInstance, while
 * create returns a factory bound to that provider.
 */
package ai.homebase.view.services;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewSettingPrefs_Factory implements Factory<ViewSettingPrefs> {
  private final Provider<Context> contextProvider;

  public ViewSettingPrefs_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ViewSettingPrefs get() {
    return newInstance(contextProvider.get());
  }

  public static ViewSettingPrefs_Factory create(Provider<Context> contextProvider) {
    return new ViewSettingPrefs_Factory(contextProvider);
  }

  public static ViewSettingPrefs newInstance(Context context) {
    return new ViewSettingPrefs(context);
  }
}
