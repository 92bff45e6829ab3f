/*
 * Dagger factory for a view model with no dependencies: each get returns a new
 * ClimateShortcutSetupVM.
 */
package ai.homebase.iot.presentation.climate;

import dagger.internal.Factory;

public final class ClimateShortcutSetupVM_Factory implements Factory<ClimateShortcutSetupVM> {
  @Override
  public ClimateShortcutSetupVM get() {
    return newInstance();
  }

  public static ClimateShortcutSetupVM_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClimateShortcutSetupVM newInstance() {
    return new ClimateShortcutSetupVM();
  }

  /**
   * The holder class defers creating the shared factory until create is first called.
   */
  private static final class InstanceHolder {
    private static final ClimateShortcutSetupVM_Factory INSTANCE = new ClimateShortcutSetupVM_Factory();
  }
}
