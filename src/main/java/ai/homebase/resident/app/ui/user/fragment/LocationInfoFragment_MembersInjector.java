/*
 * Sets two dependencies on an existing LocationInfoFragment: its view model factory and
 * UserPreferences. The providers are stored at construction and called only in injectMembers. That
 * method resolves the factory first, then the preferences, and passes each value to the static
 * setter for that field. The setters are plain assignments and usable without an injector.
 */
package ai.homebase.resident.app.ui.user.fragment;

import ai.homebase.auxiliary.UserPreferences;
import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Sets the injected fields of an existing LocationInfoFragment, in the order below.
 */
public final class LocationInfoFragment_MembersInjector implements MembersInjector<LocationInfoFragment> {
  /**
   * Final and read only in injectMembers; each call requests both values again.
   */
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public LocationInfoFragment_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<LocationInfoFragment> create(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new LocationInfoFragment_MembersInjector(vmFactoryProvider, userPreferencesProvider);
  }

  @Override
  public void injectMembers(LocationInfoFragment instance) {
    // A get() that throws stops the sequence. If the factory fails, userPreferences is left as it
    // was.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  @InjectedFieldSignature("ai.homebase.resident.app.ui.user.fragment.LocationInfoFragment.vmFactory")
  public static void injectVmFactory(LocationInfoFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  /**
   * The string is the full path of the field assigned below.
   */
  @InjectedFieldSignature("ai.homebase.resident.app.ui.user.fragment.LocationInfoFragment.userPreferences")
  public static void injectUserPreferences(LocationInfoFragment instance, UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
