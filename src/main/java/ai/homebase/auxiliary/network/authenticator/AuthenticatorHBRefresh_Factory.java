/*
 * Dagger factory for AuthenticatorHBRefresh, whose only dependency is a Context read from its
 * provider and passed through newInstance.
 */
package ai.homebase.auxiliary.network.authenticator;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AuthenticatorHBRefresh on every get().
 */
public final class AuthenticatorHBRefresh_Factory implements Factory<AuthenticatorHBRefresh> {
  private final Provider<Context> appContextProvider;

  public AuthenticatorHBRefresh_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AuthenticatorHBRefresh get() {
    // The Context is fetched from the provider on every call and never kept by the factory.
    return newInstance(appContextProvider.get());
  }

  public static AuthenticatorHBRefresh_Factory create(Provider<Context> appContextProvider) {
    return new AuthenticatorHBRefresh_Factory(appContextProvider);
  }

  public static AuthenticatorHBRefresh newInstance(Context appContext) {
    return new AuthenticatorHBRefresh(appContext);
  }
}
