/*
 * Dagger factory that builds a ResidentPreferences from a Context supplied by a Provider. create
 * wraps the provider, and get and newInstance construct the object.
 */
package ai.homebase.auxiliary;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResidentPreferences_Factory implements Factory<ResidentPreferences> {
  private final Provider<Context> contextProvider;

  public ResidentPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResidentPreferences get() {
    // Asks the provider for a Context on every call, and each call constructs a new
    // ResidentPreferences.
    return newInstance(contextProvider.get());
  }

  public static ResidentPreferences_Factory create(Provider<Context> contextProvider) {
    return new ResidentPreferences_Factory(contextProvider);
  }

  public static ResidentPreferences newInstance(Context context) {
    return new ResidentPreferences(context);
  }
}
