/*
 * Dagger factory that builds a PusherUserPreferences from a Context supplied by a Provider. create
 * wraps the provider, and get and newInstance construct the object.
 */
package ai.homebase.auxiliary;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PusherUserPreferences_Factory implements Factory<PusherUserPreferences> {
  private final Provider<Context> contextProvider;

  public PusherUserPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PusherUserPreferences get() {
    // Asks the provider for a Context on every call, and each call constructs a new
    // PusherUserPreferences.
    return newInstance(contextProvider.get());
  }

  public static PusherUserPreferences_Factory create(Provider<Context> contextProvider) {
    return new PusherUserPreferences_Factory(contextProvider);
  }

  public static PusherUserPreferences newInstance(Context context) {
    return new PusherUserPreferences(context);
  }
}
