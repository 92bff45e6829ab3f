package ai.homebase.auxiliary.ui.account;

import ai.homebase.auxiliary.UserPreferences;
import ai.homebase.auxiliary.network.api.AdminService;
import ai.homebase.auxiliary.network.api.TenantService;
import ai.homebase.auxiliary.network.api.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets userPreferences, userService, adminApi and tenantApi on AccountFragment. Each field is
 * assigned from here and must stay non-private and in this package.
 */
public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AdminService> adminApiProvider;

  private final Provider<TenantService> tenantApiProvider;

  public AccountFragment_MembersInjector(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<UserService> userServiceProvider,
      Provider<AdminService> adminApiProvider,
      Provider<TenantService> tenantApiProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.userServiceProvider = userServiceProvider;
    this.adminApiProvider = adminApiProvider;
    this.tenantApiProvider = tenantApiProvider;
  }

  public static MembersInjector<AccountFragment> create(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<UserService> userServiceProvider,
      Provider<AdminService> adminApiProvider,
      Provider<TenantService> tenantApiProvider) {
    return new AccountFragment_MembersInjector(userPreferencesProvider, userServiceProvider, adminApiProvider, tenantApiProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectAdminApi(instance, adminApiProvider.get());
    injectTenantApi(instance, tenantApiProvider.get());
  }

  /**
   * Static per-field setters let one dependency be set without any provider.
   */
  public static void injectUserPreferences(AccountFragment instance, UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectUserService(AccountFragment instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectAdminApi(AccountFragment instance, AdminService adminApi) {
    instance.adminApi = adminApi;
  }

  public static void injectTenantApi(AccountFragment instance, TenantService tenantApi) {
    instance.tenantApi = tenantApi;
  }
}
