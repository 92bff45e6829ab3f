/*
 * Builds KeyFobFragmentViewModel instances for the dependency graph. Each get() call pulls a
 * LeaseApi from the held provider and hands it to the view model's constructor.
 */
package ai.homebase.resident.app.ui.user.vm;

import ai.homebase.auxiliary.network.api.LeaseApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeyFobFragmentViewModel_Factory implements Factory<KeyFobFragmentViewModel> {
  private final Provider<LeaseApi> leaseApiProvider;

  public KeyFobFragmentViewModel_Factory(Provider<LeaseApi> leaseApiProvider) {
    this.leaseApiProvider = leaseApiProvider;
  }

  @Override
  public KeyFobFragmentViewModel get() {
    return newInstance(leaseApiProvider.get());
  }

  public static KeyFobFragmentViewModel_Factory create(Provider<LeaseApi> leaseApiProvider) {
    return new KeyFobFragmentViewModel_Factory(leaseApiProvider);
  }

  /**
   * Constructs the view model from a LeaseApi the caller already has. get() also goes through this
   * method, so both routes build it the same way.
   */
  public static KeyFobFragmentViewModel newInstance(LeaseApi leaseApi) {
    return new KeyFobFragmentViewModel(leaseApi);
  }
}
