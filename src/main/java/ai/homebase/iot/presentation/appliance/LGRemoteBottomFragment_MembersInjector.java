/*
 * Fills LGRemoteBottomFragment's appManager field from an ApplicationManager provider when Dagger
 * injects the fragment.
 */
package ai.homebase.iot.presentation.appliance;

import ai.homebase.auxiliary.services.ApplicationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LGRemoteBottomFragment_MembersInjector implements MembersInjector<LGRemoteBottomFragment> {
  private final Provider<ApplicationManager> appManagerProvider;

  public LGRemoteBottomFragment_MembersInjector(Provider<ApplicationManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<LGRemoteBottomFragment> create(Provider<ApplicationManager> appManagerProvider) {
    return new LGRemoteBottomFragment_MembersInjector(appManagerProvider);
  }

  // Fields are set in the order DaggerIotComponent sets them.
  @Override
  public void injectMembers(LGRemoteBottomFragment instance) {
    // The provider is queried on every injection, so a recreated fragment receives whatever
    // instance the binding's scope gives at that moment.
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectAppManager(LGRemoteBottomFragment instance, ApplicationManager appManager) {
    // Writes the field directly, so appManager must not be private; it stays unset until
    // injectMembers runs.
    instance.appManager = appManager;
  }
}
