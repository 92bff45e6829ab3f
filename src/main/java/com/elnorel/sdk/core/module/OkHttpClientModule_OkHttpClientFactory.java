/*
 * Supplies an OkHttpClient from OkHttpClientModule.okHttpClient(); the Retrofit factories in this
 * package take their client through a provider of this type.
 */
package com.elnorel.sdk.core.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class OkHttpClientModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final OkHttpClientModule module;

  public OkHttpClientModule_OkHttpClientFactory(OkHttpClientModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return okHttpClient(module);
  }

  /**
   * The module is asked again on each call, and a null result throws a NullPointerException with
   * the message below.
   */
  public static OkHttpClient okHttpClient(OkHttpClientModule module) {
    return Preconditions.checkNotNull(
        module.okHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OkHttpClientModule_OkHttpClientFactory create(OkHttpClientModule module) {
    return new OkHttpClientModule_OkHttpClientFactory(module);
  }
}
