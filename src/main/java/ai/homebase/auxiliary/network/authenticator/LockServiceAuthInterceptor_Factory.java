package ai.homebase.auxiliary.network.authenticator;

import ai.homebase.auxiliary.services.ApplicationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() constructs a new LockServiceAuthInterceptor; it reads the user from the manager on every request.
 */
public final class LockServiceAuthInterceptor_Factory implements Factory<LockServiceAuthInterceptor> {
  private final Provider<ApplicationManager> appManagerProvider;

  public LockServiceAuthInterceptor_Factory(Provider<ApplicationManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public LockServiceAuthInterceptor get() {
    return newInstance(appManagerProvider.get());
  }

  public static LockServiceAuthInterceptor_Factory create(Provider<ApplicationManager> appManagerProvider) {
    return new LockServiceAuthInterceptor_Factory(appManagerProvider);
  }

  /**
   * Same construction with ready arguments, skipping the providers.
   */
  public static LockServiceAuthInterceptor newInstance(ApplicationManager appManager) {
    return new LockServiceAuthInterceptor(appManager);
  }
}
