/*
 * Dagger factory for NotificationApi: each get() obtains a Retrofit from the stored provider and
 * passes it to provideNotificationApiNew, a static wrapper around
 * ApiModule.Companion.provideNotificationApiNew that refuses null.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.data.remote.api.NotificationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies NotificationApi (data.remote.api) from the Retrofit it is given.
 */
public final class ApiModule_Companion_ProvideNotificationApiNewFactory implements Factory<NotificationApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_Companion_ProvideNotificationApiNewFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationApi get() {
    return provideNotificationApiNew(retrofitProvider.get());
  }

  public static ApiModule_Companion_ProvideNotificationApiNewFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_Companion_ProvideNotificationApiNewFactory(retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static NotificationApi provideNotificationApiNew(Retrofit retrofit) {
    // The value returned is whatever the module method built from this Retrofit; this class adds
    // only the null check, so changes to how the API is set up are made in ApiModule.
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideNotificationApiNew(retrofit));
  }
}
