/*
 * Dagger factory that builds a ManagerPreferences from a Context supplied by a Provider. create
 * wraps the provider, and get and newInstance construct the object.
 */
package ai.homebase.auxiliary;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerPreferences_Factory implements Factory<ManagerPreferences> {
  private final Provider<Context> contextProvider;

  public ManagerPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ManagerPreferences get() {
    // Asks the provider for a Context on each call, and each call constructs a new
    // ManagerPreferences.
    return newInstance(contextProvider.get());
  }

  public static ManagerPreferences_Factory create(Provider<Context> contextProvider) {
    return new ManagerPreferences_Factory(contextProvider);
  }

  public static ManagerPreferences newInstance(Context context) {
    return new ManagerPreferences(context);
  }
}
