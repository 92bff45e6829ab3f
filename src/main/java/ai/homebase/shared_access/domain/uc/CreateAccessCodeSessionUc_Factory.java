/*
 * Creates CreateAccessCodeSessionUc instances, which take no dependencies, through one shared
 * factory object.
 */
package ai.homebase.shared_access.domain.uc;

import dagger.internal.Factory;

public final class CreateAccessCodeSessionUc_Factory implements Factory<CreateAccessCodeSessionUc> {
  @Override
  public CreateAccessCodeSessionUc get() {
    // Each get builds a fresh use case; only the factory itself is shared.
    return newInstance();
  }

  public static CreateAccessCodeSessionUc_Factory create() {
    // The holder class is initialized on first use, so the JVM creates this factory lazily and
    // exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static CreateAccessCodeSessionUc newInstance() {
    return new CreateAccessCodeSessionUc();
  }

  private static final class InstanceHolder {
    private static final CreateAccessCodeSessionUc_Factory INSTANCE = new CreateAccessCodeSessionUc_Factory();
  }
}
