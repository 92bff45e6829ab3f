/*
 * Fills four fields of a ConfirmUserInfoFragment from injection providers: a user-role service, a
 * view-model factory, a tenant API and an admin API. The providers are stored once, at
 * construction or through create, and are never replaced. Each injectMembers call asks every
 * provider for a value and hands it to a matching static setter, which writes straight into the
 * fragment's field. The static setters can also be called on their own to set a single field
 * without any providers.
 */
package ai.homebase.login.ui.register;

import ai.homebase.auxiliary.network.api.AdminService;
import ai.homebase.auxiliary.network.api.TenantService;
import ai.homebase.auxiliary.services.UserRoleService;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmUserInfoFragment_MembersInjector implements MembersInjector<ConfirmUserInfoFragment> {
  private final Provider<UserRoleService> userRoleServiceProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<TenantService> tenantApiProvider;

  private final Provider<AdminService> adminApiProvider;

  public ConfirmUserInfoFragment_MembersInjector(Provider<UserRoleService> userRoleServiceProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<TenantService> tenantApiProvider, Provider<AdminService> adminApiProvider) {
    this.userRoleServiceProvider = userRoleServiceProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.tenantApiProvider = tenantApiProvider;
    this.adminApiProvider = adminApiProvider;
  }

  public static MembersInjector<ConfirmUserInfoFragment> create(
      Provider<UserRoleService> userRoleServiceProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<TenantService> tenantApiProvider, Provider<AdminService> adminApiProvider) {
    return new ConfirmUserInfoFragment_MembersInjector(userRoleServiceProvider, vmFactoryProvider, tenantApiProvider, adminApiProvider);
  }

  /**
   * Reads one value from each provider per call, in the order role service, view-model factory,
   * tenant API, admin API. Calling it again on the same fragment reads the providers again and
   * overwrites all four fields.
   */
  @Override
  public void injectMembers(ConfirmUserInfoFragment instance) {
    injectUserRoleService(instance, userRoleServiceProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
    injectTenantApi(instance, tenantApiProvider.get());
    injectAdminApi(instance, adminApiProvider.get());
  }

  /**
   * Assigns the fragment field directly, so the field must be reachable from this package. Nothing
   * here checks for null, so a null argument leaves the field null.
   */
  public static void injectUserRoleService(ConfirmUserInfoFragment instance,
      UserRoleService userRoleService) {
    instance.userRoleService = userRoleService;
  }

  public static void injectVmFactory(ConfirmUserInfoFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectTenantApi(ConfirmUserInfoFragment instance, TenantService tenantApi) {
    instance.tenantApi = tenantApi;
  }

  public static void injectAdminApi(ConfirmUserInfoFragment instance, AdminService adminApi) {
    instance.adminApi = adminApi;
  }
}
