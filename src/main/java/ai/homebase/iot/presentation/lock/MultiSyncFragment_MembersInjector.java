/*
 * Supplies the multi-sync fragment with three field values after it is created. The constructor
 * stores one Provider per field. injectMembers asks each Provider for a value in a fixed order
 * (view-model factory, user role service, then updateCredentialInfo) and passes it to the matching
 * static setter. The setters write straight into the fragment's fields, so those fields must be
 * reachable from this package and cannot be private.
 */
package ai.homebase.iot.presentation.lock;

import ai.homebase.auxiliary.services.UserRoleService;
import ai.homebase.auxiliary.uc.UpdateTelmetiaCredentialInfo;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiSyncFragment_MembersInjector implements MembersInjector<MultiSyncFragment> {

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<UserRoleService> userRoleServiceProvider;
  private final Provider<UpdateTelmetiaCredentialInfo> updateCredentialInfoProvider;

  public MultiSyncFragment_MembersInjector(
      Provider<ViewModelProvider.Factory>viewModelFactoryProvider,
      Provider<UserRoleService> userRoleServiceProvider,
      Provider<UpdateTelmetiaCredentialInfo> updateCredentialInfoProvider
      ) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userRoleServiceProvider = userRoleServiceProvider;
    this.updateCredentialInfoProvider = updateCredentialInfoProvider;
  }

  public static MembersInjector<MultiSyncFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider ,
      Provider<UserRoleService> userRoleServiceProvider,
      Provider<UpdateTelmetiaCredentialInfo> updateCredentialInfoProvider) {
    // The three providers have different type arguments, so passing them in the wrong order fails
    // to compile.
    return new MultiSyncFragment_MembersInjector(viewModelFactoryProvider, userRoleServiceProvider, updateCredentialInfoProvider);
  }

  @Override
  public void injectMembers(MultiSyncFragment instance) {
    // The fields are set one after another with no rollback: if a later Provider throws, the
    // fields set before it stay assigned and the rest keep their earlier values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserRoleService(instance, userRoleServiceProvider.get());
    injectUpdateCredentialInfo(instance, updateCredentialInfoProvider.get());
  }

  public static void injectViewModelFactory(MultiSyncFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUserRoleService(MultiSyncFragment instance,
      UserRoleService userRoleService) {
    instance.userRoleService = userRoleService;
  }

  public static void injectUpdateCredentialInfo(MultiSyncFragment instance,
      UpdateTelmetiaCredentialInfo updateCredentialInfo) {
    instance.updateCredentialInfo = updateCredentialInfo;
  }


}
