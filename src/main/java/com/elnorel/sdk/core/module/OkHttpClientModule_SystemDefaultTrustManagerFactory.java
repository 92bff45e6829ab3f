/*
 * Supplies an X509TrustManager by calling OkHttpClientModule.systemDefaultTrustManager(). This
 * factory takes no providers, so nothing in it ties the trust manager to the OkHttpClient that the
 * same module builds.
 */
package com.elnorel.sdk.core.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.net.ssl.X509TrustManager;

public final class OkHttpClientModule_SystemDefaultTrustManagerFactory
    implements Factory<X509TrustManager> {
  private final OkHttpClientModule module;

  public OkHttpClientModule_SystemDefaultTrustManagerFactory(OkHttpClientModule module) {
    this.module = module;
  }

  @Override
  public X509TrustManager get() {
    return systemDefaultTrustManager(module);
  }

  /**
   * The module is asked again on every call, and a null return throws a NullPointerException with
   * the message below.
   */
  public static X509TrustManager systemDefaultTrustManager(OkHttpClientModule module) {
    return Preconditions.checkNotNull(
        module.systemDefaultTrustManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OkHttpClientModule_SystemDefaultTrustManagerFactory create(OkHttpClientModule module) {
    return new OkHttpClientModule_SystemDefaultTrustManagerFactory(module);
  }
}
