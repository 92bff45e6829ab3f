/*
 * Supplies a LightListFragment with its preferences, view model factory, device use case and light
 * control service. Providers are captured at construction and first queried in injectMembers. That
 * method takes one value from each provider and passes it to the static setter for that field. The
 * setters do nothing but assign, so they work just as well for a caller that already holds the
 * values.
 */
package ai.homebase.resident.app.ui.home.iot.fragment;

import ai.homebase.auxiliary.ResidentPreferences;
import ai.homebase.iot.presentation.services.LightControlService;
import ai.homebase.resident.app.ui.home.iot.GetDeviceUC;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets LightListFragment's injected fields, which are assigned from here and must stay non-private.
 */
public final class LightListFragment_MembersInjector implements MembersInjector<LightListFragment> {
  /**
   * Never resolved eagerly: get() runs only within injectMembers, once per call, so repeated
   * injections ask each provider again.
   */
  private final Provider<ResidentPreferences> residentPreferencesProvider;
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;
  private final Provider<GetDeviceUC> getDeviceUCProvider;
  private final Provider<LightControlService> lightControlServiceProvider;

  /**
   * Arguments arrive in the same order injectMembers later resolves them. Each has a distinct
   * type, so a mix-up is a compile error.
   */
  public LightListFragment_MembersInjector(Provider<ResidentPreferences> residentPreferencesProvider, Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<GetDeviceUC> getDeviceUCProvider, Provider<LightControlService> lightControlServiceProvider) {
    this.residentPreferencesProvider = residentPreferencesProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.getDeviceUCProvider = getDeviceUCProvider;
    this.lightControlServiceProvider = lightControlServiceProvider;
  }

  public static MembersInjector<LightListFragment> create(Provider<ResidentPreferences> residentPreferencesProvider, Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<GetDeviceUC> getDeviceUCProvider, Provider<LightControlService> lightControlServiceProvider) {
    return new LightListFragment_MembersInjector(residentPreferencesProvider, vmFactoryProvider, getDeviceUCProvider, lightControlServiceProvider);
  }

  @Override
  public void injectMembers(LightListFragment instance) {
    // Preferences come first and the light control service last. A get() that throws stops the
    // sequence, and the fields after it stay as they were.
    injectResidentPreferences(instance, residentPreferencesProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
    injectGetDeviceUC(instance, getDeviceUCProvider.get());
    injectLightControlService(instance, lightControlServiceProvider.get());
  }

  public static void injectResidentPreferences(LightListFragment instance, ResidentPreferences residentPreferences) {
    instance.residentPreferences = residentPreferences;
  }

  /**
   * The fragment's field is vmFactory, and the method name follows that field.
   */
  public static void injectVmFactory(LightListFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectGetDeviceUC(LightListFragment instance, GetDeviceUC getDeviceUC) {
    instance.getDeviceUC = getDeviceUC;
  }

  /**
   * A second injectMembers on the same fragment replaces this field with whatever the provider
   * returns at that time.
   */
  public static void injectLightControlService(LightListFragment instance, LightControlService lightControlService) {
    instance.lightControlService = lightControlService;
  }
}
