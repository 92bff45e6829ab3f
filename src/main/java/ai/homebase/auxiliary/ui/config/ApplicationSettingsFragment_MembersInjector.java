package ai.homebase.auxiliary.ui.config;

import ai.homebase.auxiliary.UserPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets userPreferences on ApplicationSettingsFragment; the field must stay non-private and in this
 * package.
 */
public final class ApplicationSettingsFragment_MembersInjector implements MembersInjector<ApplicationSettingsFragment> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public ApplicationSettingsFragment_MembersInjector(
      Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<ApplicationSettingsFragment> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new ApplicationSettingsFragment_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(ApplicationSettingsFragment instance) {
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  /**
   * Static per-field setters let one dependency be set without any provider.
   */
  public static void injectUserPreferences(ApplicationSettingsFragment instance, UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
