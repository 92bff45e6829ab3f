/*
 * Makes UserPaymentMethodViewModel instances, which need no dependencies. create always returns
 * one shared factory held in InstanceHolder, while get and newInstance build a new view model on
 * every call.
 */
package ai.homebase.payment.presentation.balance.vm;

import dagger.internal.Factory;

public final class UserPaymentMethodViewModel_Factory implements Factory<UserPaymentMethodViewModel> {
  @Override
  public UserPaymentMethodViewModel get() {
    return newInstance();
  }

  public static UserPaymentMethodViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserPaymentMethodViewModel newInstance() {
    return new UserPaymentMethodViewModel();
  }

  private static final class InstanceHolder {
    private static final UserPaymentMethodViewModel_Factory INSTANCE = new UserPaymentMethodViewModel_Factory();
  }
}
