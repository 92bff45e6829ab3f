package ai.homebase.auxiliary.services;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() constructs a new MobileDeviceNameService over the context its provider gives.
 */
public final class MobileDeviceNameService_Factory implements Factory<MobileDeviceNameService> {
  private final Provider<Context> contextProvider;

  public MobileDeviceNameService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MobileDeviceNameService get() {
    return newInstance(contextProvider.get());
  }

  public static MobileDeviceNameService_Factory create(Provider<Context> contextProvider) {
    return new MobileDeviceNameService_Factory(contextProvider);
  }

  /**
   * Same construction with ready arguments, skipping the providers.
   */
  public static MobileDeviceNameService newInstance(Context context) {
    return new MobileDeviceNameService(context);
  }
}
