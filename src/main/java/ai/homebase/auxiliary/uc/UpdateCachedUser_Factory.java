package ai.homebase.auxiliary.uc;

import ai.homebase.auxiliary.UserPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new UpdateCachedUser on every get(); the Gson is the "Full" one.
 */
public final class UpdateCachedUser_Factory implements Factory<UpdateCachedUser> {
  private final Provider<Gson> gsonProvider;

  private final Provider<UserPreferences> userPrefsProvider;

  public UpdateCachedUser_Factory(Provider<Gson> gsonProvider,
      Provider<UserPreferences> userPrefsProvider) {
    this.gsonProvider = gsonProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public UpdateCachedUser get() {
    return newInstance(gsonProvider.get(), userPrefsProvider.get());
  }

  public static UpdateCachedUser_Factory create(Provider<Gson> gsonProvider,
      Provider<UserPreferences> userPrefsProvider) {
    return new UpdateCachedUser_Factory(gsonProvider, userPrefsProvider);
  }

  public static UpdateCachedUser newInstance(Gson gson,
      UserPreferences userPrefs) {
    return new UpdateCachedUser(gson, userPrefs);
  }
}
