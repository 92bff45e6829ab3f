/*
 * Sets an EmailVerificationFragment's view-model factory and IntercomService fields from two
 * providers that are stored at construction. injectMembers reads each provider once and hands the
 * value to a static setter, which assigns the field directly. Each setter can also be used alone.
 */
package ai.homebase.login.ui.register;

import ai.homebase.auxiliary.services.IntercomService;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailVerificationFragment_MembersInjector implements MembersInjector<EmailVerificationFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<IntercomService> intercomServiceProvider;

  public EmailVerificationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<IntercomService> intercomServiceProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.intercomServiceProvider = intercomServiceProvider;
  }

  public static MembersInjector<EmailVerificationFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<IntercomService> intercomServiceProvider) {
    return new EmailVerificationFragment_MembersInjector(vmFactoryProvider, intercomServiceProvider);
  }

  /**
   * Reads the providers in field order, factory first. Calling it again reads them again and
   * overwrites both fields.
   */
  @Override
  public void injectMembers(EmailVerificationFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
    injectIntercomService(instance, intercomServiceProvider.get());
  }

  public static void injectVmFactory(EmailVerificationFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  /**
   * Writes the field directly, so it must be visible from this package, and nothing here checks
   * for null.
   */
  public static void injectIntercomService(EmailVerificationFragment instance,
      IntercomService intercomService) {
    instance.intercomService = intercomService;
  }
}
