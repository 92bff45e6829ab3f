/*
 * Supplies a PaymentMethodCreateSelectFragment with a ViewModelProvider.Factory and an UnleashApi
 * under Dagger's MembersInjector contract. Both providers are stored at construction and only
 * resolved inside injectMembers, whose static helpers then assign the fragment's vmFactory and
 * unleashApi fields.
 */
package ai.homebase.payment.presentation.fundingsource.fragment;

import ai.homebase.auxiliary.network.api.UnleashApi;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentMethodCreateSelectFragment_MembersInjector implements MembersInjector<PaymentMethodCreateSelectFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<UnleashApi> unleashApiProvider;

  public PaymentMethodCreateSelectFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<UnleashApi> unleashApiProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.unleashApiProvider = unleashApiProvider;
  }

  public static MembersInjector<PaymentMethodCreateSelectFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<UnleashApi> unleashApiProvider) {
    return new PaymentMethodCreateSelectFragment_MembersInjector(vmFactoryProvider, unleashApiProvider);
  }

  @Override
  public void injectMembers(PaymentMethodCreateSelectFragment instance) {
    // vmFactory is set before unleashApi; if the first provider throws, unleashApi is left
    // unassigned.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectUnleashApi(instance, unleashApiProvider.get());
  }

  public static void injectVmFactory(PaymentMethodCreateSelectFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectUnleashApi(PaymentMethodCreateSelectFragment instance,
      UnleashApi unleashApi) {
    // Direct write to a non-private field with no null check, so whatever the provider returned,
    // including null, is stored.
    instance.unleashApi = unleashApi;
  }
}
