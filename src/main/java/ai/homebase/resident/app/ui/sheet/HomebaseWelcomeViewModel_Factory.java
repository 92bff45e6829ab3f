/*
 * Builds HomebaseWelcomeViewModel from a UserPreferences provider. get() resolves the preferences
 * and passes them to newInstance, which only calls the constructor. create is a static alias for
 * the constructor.
 */
package ai.homebase.resident.app.ui.sheet;

import ai.homebase.auxiliary.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() returns a new HomebaseWelcomeViewModel on the UserPreferences the provider gives.
 */
public final class HomebaseWelcomeViewModel_Factory implements Factory<HomebaseWelcomeViewModel> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public HomebaseWelcomeViewModel_Factory(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public HomebaseWelcomeViewModel get() {
    // The provider is asked again on every call; nothing is cached here.
    return newInstance(userPreferencesProvider.get());
  }

  public static HomebaseWelcomeViewModel_Factory create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new HomebaseWelcomeViewModel_Factory(userPreferencesProvider);
  }

  /**
   * Callers that already hold preferences can build the view model directly.
   */
  public static HomebaseWelcomeViewModel newInstance(UserPreferences userPreferences) {
    return new HomebaseWelcomeViewModel(userPreferences);
  }
}
