/*
 * Sets two dependencies on an existing KeyFobFragment: its view model factory and the role
 * service. The constructor and create keep the providers without calling them. injectMembers
 * resolves each provider once, the factory first, and passes each value to the static method that
 * assigns the matching field. Both static methods can also be called on their own with ready
 * values.
 */
package ai.homebase.resident.app.ui.user.fragment;

import ai.homebase.auxiliary.services.UserRoleService;
import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Sets the injected fields of an existing KeyFobFragment, in the order below.
 */
public final class KeyFobFragment_MembersInjector implements MembersInjector<KeyFobFragment> {
  /**
   * Read only in injectMembers, so one injector can fill several fragments with freshly requested
   * values.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserRoleService> userRoleServiceProvider;

  public KeyFobFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserRoleService> userRoleServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userRoleServiceProvider = userRoleServiceProvider;
  }

  public static MembersInjector<KeyFobFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserRoleService> userRoleServiceProvider) {
    return new KeyFobFragment_MembersInjector(viewModelFactoryProvider, userRoleServiceProvider);
  }

  @Override
  public void injectMembers(KeyFobFragment instance) {
    // If the factory provider throws, userRoleService is never requested and keeps its earlier
    // value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserRoleService(instance, userRoleServiceProvider.get());
  }

  /**
   * The annotation string is the full path of the field written below and must follow any rename
   * of it.
   */
  @InjectedFieldSignature("ai.homebase.resident.app.ui.user.fragment.KeyFobFragment.viewModelFactory")
  public static void injectViewModelFactory(KeyFobFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("ai.homebase.resident.app.ui.user.fragment.KeyFobFragment.userRoleService")
  public static void injectUserRoleService(KeyFobFragment instance, UserRoleService userRoleService) {
    instance.userRoleService = userRoleService;
  }
}
