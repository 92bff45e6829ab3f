/*
 * Injects seven dependencies into a LockListFragment that already exists. The constructor and
 * create only keep the providers. injectMembers resolves each one with a single get() in a fixed
 * sequence and hands every value to the static method that assigns the matching field. Because
 * those static methods are plain assignments, any one field can be set alone, without an injector,
 * from a value the caller already holds.
 */
package ai.homebase.resident.app.ui.home.iot.fragment;

import ai.homebase.auxiliary.ResidentPreferences;
import ai.homebase.auxiliary.UserPreferences;
import ai.homebase.auxiliary.network.api.UnleashApi;
import ai.homebase.auxiliary.services.UserRoleService;
import ai.homebase.resident.app.ResidentManager;
import ai.homebase.telmetia.cache.uc.GetTelmetiaCredentialByDeviceUseCase;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets LockListFragment's injected fields, which are assigned from here and must stay non-private.
 */
public final class LockListFragment_MembersInjector implements MembersInjector<LockListFragment> {
  /**
   * Seven final providers, set once in the constructor and read only in injectMembers. The
   * injector holds no other state, so it can fill many fragments, and each gets freshly requested
   * values.
   */
  private final Provider<ResidentManager> residentManagerProvider;
  private final Provider<UserPreferences> userPreferencesProvider;
  private final Provider<ResidentPreferences> residentPreferencesProvider;
  private final Provider<UserRoleService> userRoleServiceProvider;
  private final Provider<UnleashApi> unleashApiProvider;
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;
  private final Provider<GetTelmetiaCredentialByDeviceUseCase> getTelmetiaCredentialByDeviceUseCaseProvider;

  /**
   * Parameter order here and in create matches the field order. All seven provider types differ,
   * so swapping two arguments fails to compile rather than injecting the wrong object.
   */
  public LockListFragment_MembersInjector(Provider<ResidentManager> residentManagerProvider, Provider<UserPreferences> userPreferencesProvider, Provider<ResidentPreferences> residentPreferencesProvider, Provider<UserRoleService> userRoleServiceProvider, Provider<UnleashApi> unleashApiProvider, Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<GetTelmetiaCredentialByDeviceUseCase> getTelmetiaCredentialByDeviceUseCaseProvider) {
    this.residentManagerProvider = residentManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.residentPreferencesProvider = residentPreferencesProvider;
    this.userRoleServiceProvider = userRoleServiceProvider;
    this.unleashApiProvider = unleashApiProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.getTelmetiaCredentialByDeviceUseCaseProvider = getTelmetiaCredentialByDeviceUseCaseProvider;
  }

  /**
   * A static alias for the constructor with the same seven parameters in the same order; it
   * resolves nothing.
   */
  public static MembersInjector<LockListFragment> create(Provider<ResidentManager> residentManagerProvider, Provider<UserPreferences> userPreferencesProvider, Provider<ResidentPreferences> residentPreferencesProvider, Provider<UserRoleService> userRoleServiceProvider, Provider<UnleashApi> unleashApiProvider, Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<GetTelmetiaCredentialByDeviceUseCase> getTelmetiaCredentialByDeviceUseCaseProvider) {
    return new LockListFragment_MembersInjector(residentManagerProvider, userPreferencesProvider, residentPreferencesProvider, userRoleServiceProvider, unleashApiProvider, vmFactoryProvider, getTelmetiaCredentialByDeviceUseCaseProvider);
  }

  @Override
  public void injectMembers(LockListFragment instance) {
    // Resolution follows this order exactly. For example, if unleashApiProvider.get() throws,
    // residentManager, userPreferences, residentPreferences and userRoleService are already set,
    // while vmFactory and getTelmetiaCredentialByDeviceUseCase keep their earlier values.
    injectResidentManager(instance, residentManagerProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectResidentPreferences(instance, residentPreferencesProvider.get());
    injectUserRoleService(instance, userRoleServiceProvider.get());
    injectUnleashApi(instance, unleashApiProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
    injectGetTelmetiaCredentialByDeviceUseCase(instance, getTelmetiaCredentialByDeviceUseCaseProvider.get());
  }

  /**
   * Each setter below writes straight into a field of LockListFragment, so renaming one of those
   * fields breaks this class at compile time.
   */
  public static void injectResidentManager(LockListFragment instance, ResidentManager residentManager) {
    instance.residentManager = residentManager;
  }

  public static void injectUserPreferences(LockListFragment instance, UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectResidentPreferences(LockListFragment instance, ResidentPreferences residentPreferences) {
    instance.residentPreferences = residentPreferences;
  }

  public static void injectUserRoleService(LockListFragment instance, UserRoleService userRoleService) {
    instance.userRoleService = userRoleService;
  }

  /**
   * The value is stored as given; nothing here calls the UnleashApi object.
   */
  public static void injectUnleashApi(LockListFragment instance, UnleashApi unleashApi) {
    instance.unleashApi = unleashApi;
  }

  public static void injectVmFactory(LockListFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  /**
   * The fragment's field has exactly the method's subject name,
   * getTelmetiaCredentialByDeviceUseCase, and is assigned last by injectMembers.
   */
  public static void injectGetTelmetiaCredentialByDeviceUseCase(LockListFragment instance, GetTelmetiaCredentialByDeviceUseCase getTelmetiaCredentialByDeviceUseCase) {
    instance.getTelmetiaCredentialByDeviceUseCase = getTelmetiaCredentialByDeviceUseCase;
  }
}
