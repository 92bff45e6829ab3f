/*
 * Activity-scoped Dagger graph that fills the @Inject members of account, login, settings,
 * notification, user and debug fragments. It builds its own API, app, ViewModel and Telmetia
 * database bindings from its listed modules. From AppComponent it takes only ApplicationManager,
 * because a component dependency exposes just the dependency's provision methods and not its
 * modules.
 */
package ai.homebase.auxiliary.di

import ai.homebase.telmetia.cache.di.TelmetiaDatabaseModule
import ai.homebase.auxiliary.di.module.ApiModule
import ai.homebase.auxiliary.di.module.AppModule
import ai.homebase.auxiliary.di.module.AuxViewModelModule
import ai.homebase.auxiliary.di.scope.PerActivity
import ai.homebase.auxiliary.notification.fragment.NotificationConfigureSettingsFragment
import ai.homebase.auxiliary.notification.fragment.NotificationSettingsFragment
import ai.homebase.auxiliary.ui.account.AccountFragment
import ai.homebase.auxiliary.ui.account.DeleteAccountFragment
import ai.homebase.auxiliary.ui.config.ApplicationSettingsFragment
import ai.homebase.auxiliary.ui.login.LoginHelpMenuFragment
import ai.homebase.auxiliary.ui.login.UserSessionsFragment
import ai.homebase.auxiliary.ui.user.PasswordUpdateFragment
import ai.homebase.auxiliary.ui.user.UserEditFragment
import ai.homebase.auxiliary.ui.user.debug.UserDebugBleCredFragment
import ai.homebase.auxiliary.ui.user.debug.UserDebugFragment
import dagger.Component

/**
 * PerActivity must differ from AppComponent's Singleton scope, since Dagger rejects a dependent
 * component that shares its dependency's scope.
 */
@PerActivity
@Component(
    modules = [
        AppModule::class,
        AuxViewModelModule::class,
        TelmetiaDatabaseModule::class,
        ApiModule::class
    ],
    dependencies = [
        AppComponent::class
    ]
)
interface AuxComponent {

    /**
     * Dagger picks an overload by the argument's static fragment type, so a new fragment needs its
     * own overload here before it can call inject.
     */
    fun inject(fragment: DeleteAccountFragment)
    fun inject(fragment: AccountFragment)
    fun inject(fragment: LoginHelpMenuFragment)
    fun inject(fragment: ApplicationSettingsFragment)
    fun inject(fragment: NotificationSettingsFragment)
    fun inject(fragment: NotificationConfigureSettingsFragment)
    fun inject(fragment: PasswordUpdateFragment)
    fun inject(fragment: UserSessionsFragment)
    fun inject(fragment: UserEditFragment)
    fun inject(fragment: UserDebugBleCredFragment)

    fun inject(fragment: UserDebugFragment)
}
