/*
 * Sets each injected field of a BaseApplication from a Dagger Provider. injectMembers calls get()
 * on each of the six providers and passes the value to a static inject method, which assigns the
 * field directly. The static methods can also be called alone to set one field. create() and the
 * constructor take the same six providers in the same order. No provider is read until
 * injectMembers runs, so building the injector does not create any service.
 */
package ai.homebase.auxiliary;

import ai.homebase.auxiliary.network.api.UnleashApi;
import ai.homebase.auxiliary.services.IntercomService;
import ai.homebase.auxiliary.services.PusherChannelService;
import ai.homebase.auxiliary.services.PusherNotificationService;
import ai.homebase.auxiliary.services.UserRoleService;
import ai.homebase.auxiliary.util.SimpleUserPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the application's six injected fields, in the order they are declared.
 */
public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  /**
   * One provider per injected field, stored unread; values are fetched only when injectMembers
   * runs.
   */
  private final Provider<SimpleUserPreferences> userPreferencesProvider;

  private final Provider<PusherNotificationService> pusherNotificationServiceProvider;

  private final Provider<PusherChannelService> pusherChannelServiceProvider;

  private final Provider<IntercomService> intercomServiceProvider;

  private final Provider<UserRoleService> userRoleServiceProvider;

  private final Provider<UnleashApi> unleashApiProvider;

  /**
   * The parameter order must match the call in create(); swapping two providers of different types
   * would not compile, but the order is kept fixed so the two stay in step.
   */
  public BaseApplication_MembersInjector(Provider<SimpleUserPreferences> userPreferencesProvider,
      Provider<PusherNotificationService> pusherNotificationServiceProvider,
      Provider<PusherChannelService> pusherChannelServiceProvider,
      Provider<IntercomService> intercomServiceProvider,
      Provider<UserRoleService> userRoleServiceProvider, Provider<UnleashApi> unleashApiProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.pusherNotificationServiceProvider = pusherNotificationServiceProvider;
    this.pusherChannelServiceProvider = pusherChannelServiceProvider;
    this.intercomServiceProvider = intercomServiceProvider;
    this.userRoleServiceProvider = userRoleServiceProvider;
    this.unleashApiProvider = unleashApiProvider;
  }

  /**
   * Static twin of the constructor, so callers can build the injector without calling new.
   */
  public static MembersInjector<BaseApplication> create(
      Provider<SimpleUserPreferences> userPreferencesProvider,
      Provider<PusherNotificationService> pusherNotificationServiceProvider,
      Provider<PusherChannelService> pusherChannelServiceProvider,
      Provider<IntercomService> intercomServiceProvider,
      Provider<UserRoleService> userRoleServiceProvider, Provider<UnleashApi> unleashApiProvider) {
    return new BaseApplication_MembersInjector(userPreferencesProvider, pusherNotificationServiceProvider, pusherChannelServiceProvider, intercomServiceProvider, userRoleServiceProvider, unleashApiProvider);
  }

  @Override
  public void injectMembers(BaseApplication instance) {
    // Each provider's get() runs once per injectMembers call; whether a later call returns the
    // same object depends on how that provider is bound, not on this class.
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectPusherNotificationService(instance, pusherNotificationServiceProvider.get());
    injectPusherChannelService(instance, pusherChannelServiceProvider.get());
    injectIntercomService(instance, intercomServiceProvider.get());
    injectUserRoleService(instance, userRoleServiceProvider.get());
    injectUnleashApi(instance, unleashApiProvider.get());
  }

  /**
   * Each static inject method sets exactly one field, so a single dependency can be injected
   * without building the whole injector.
   */
  public static void injectUserPreferences(BaseApplication instance,
      SimpleUserPreferences userPreferences) {
    // Writes the lateinit backing field directly, without going through a property setter.
    instance.userPreferences = userPreferences;
  }

  public static void injectPusherNotificationService(BaseApplication instance,
      PusherNotificationService pusherNotificationService) {
    instance.pusherNotificationService = pusherNotificationService;
  }

  public static void injectPusherChannelService(BaseApplication instance,
      PusherChannelService pusherChannelService) {
    instance.pusherChannelService = pusherChannelService;
  }

  public static void injectIntercomService(BaseApplication instance,
      IntercomService intercomService) {
    instance.intercomService = intercomService;
  }

  public static void injectUserRoleService(BaseApplication instance,
      UserRoleService userRoleService) {
    instance.userRoleService = userRoleService;
  }

  public static void injectUnleashApi(BaseApplication instance, UnleashApi unleashApi) {
    // Last of the six assignments, matching the last field declared in BaseApplication.
    instance.unleashApi = unleashApi;
  }
}
