/*
 * Fills five fields of a PaymentSettingsFragment: appManager, vmFactory, userRoleService,
 * unleashApi and fundingSourceRepository. The injector keeps one provider per field, captured by
 * the constructor or by create in the same argument order. injectMembers resolves every provider
 * and passes each value to a static setter that assigns the fragment's field directly, so those
 * fields must be reachable from this package. No provider is resolved until injectMembers runs.
 */
package ai.homebase.payment.presentation.balance.fragment;

import ai.homebase.auxiliary.network.api.UnleashApi;
import ai.homebase.auxiliary.services.ApplicationManager;
import ai.homebase.auxiliary.services.UserRoleService;
import ai.homebase.payment.domain.FundingSourceRepository;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentSettingsFragment_MembersInjector implements MembersInjector<PaymentSettingsFragment> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<UserRoleService> userRoleServiceProvider;

  private final Provider<UnleashApi> unleashApiProvider;

  private final Provider<FundingSourceRepository> fundingSourceRepositoryProvider;

  /**
   * Callers must pass the five providers in this order: app manager, view model factory, user role
   * service, UnleashApi, funding source repository. create uses the same order.
   */
  public PaymentSettingsFragment_MembersInjector(Provider<ApplicationManager> appManagerProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<UserRoleService> userRoleServiceProvider, Provider<UnleashApi> unleashApiProvider,
      Provider<FundingSourceRepository> fundingSourceRepositoryProvider) {
    this.appManagerProvider = appManagerProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.userRoleServiceProvider = userRoleServiceProvider;
    this.unleashApiProvider = unleashApiProvider;
    this.fundingSourceRepositoryProvider = fundingSourceRepositoryProvider;
  }

  public static MembersInjector<PaymentSettingsFragment> create(
      Provider<ApplicationManager> appManagerProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<UserRoleService> userRoleServiceProvider, Provider<UnleashApi> unleashApiProvider,
      Provider<FundingSourceRepository> fundingSourceRepositoryProvider) {
    return new PaymentSettingsFragment_MembersInjector(appManagerProvider, vmFactoryProvider, userRoleServiceProvider, unleashApiProvider, fundingSourceRepositoryProvider);
  }

  @Override
  public void injectMembers(PaymentSettingsFragment instance) {
    // Fields are set one after another in the order listed. If a provider throws, the fields
    // assigned before it stay set and the later ones are not touched.
    injectAppManager(instance, appManagerProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
    injectUserRoleService(instance, userRoleServiceProvider.get());
    injectUnleashApi(instance, unleashApiProvider.get());
    injectFundingSourceRepository(instance, fundingSourceRepositoryProvider.get());
  }

  public static void injectAppManager(PaymentSettingsFragment instance,
      ApplicationManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectVmFactory(PaymentSettingsFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectUserRoleService(PaymentSettingsFragment instance,
      UserRoleService userRoleService) {
    instance.userRoleService = userRoleService;
  }

  /**
   * Each setter can be called alone to place one dependency without touching the other fields.
   */
  public static void injectUnleashApi(PaymentSettingsFragment instance, UnleashApi unleashApi) {
    instance.unleashApi = unleashApi;
  }

  public static void injectFundingSourceRepository(PaymentSettingsFragment instance,
      FundingSourceRepository fundingSourceRepository) {
    instance.fundingSourceRepository = fundingSourceRepository;
  }
}
