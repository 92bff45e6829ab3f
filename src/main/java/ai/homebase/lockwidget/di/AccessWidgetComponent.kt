/*
 * Dagger component that injects the lock-widget setup fragments, the tutorial video fragment and
 * the widget provider. It is scoped with PerActivity, so bindings carrying that scope are created
 * once per component instance. Callers reach it through IAccessWidgetComponent on the host
 * activity.
 */
package ai.homebase.lockwidget.di

import ai.homebase.telmetia.cache.di.TelmetiaDatabaseModule
import ai.homebase.auxiliary.di.AppComponent
import ai.homebase.auxiliary.di.module.ApiModule
import ai.homebase.auxiliary.di.module.AppModule
import ai.homebase.auxiliary.di.scope.PerActivity
import ai.homebase.iot.di.IotApiModule
import ai.homebase.lockwidget.ui.LockWidgetSetupStep0Fragment
import ai.homebase.lockwidget.ui.LockWidgetSetupStep1Fragment
import ai.homebase.lockwidget.ui.LockWidgetSetupStep2Fragment
import ai.homebase.lockwidget.ui.fragment.WidgetTutorialVideoFragment
import ai.homebase.lockwidget.widget_lock.HBLockWidgetProvider
import dagger.Component

/**
 * AppComponent supplies the upstream dependencies. The listed modules add the view models, API
 * services and the Telmetia database.
 */
@PerActivity
@Component(
    dependencies = [AppComponent::class],
    modules = [
        AppModule::class,
        AccessWidgetViewModelModule::class,
        ApiModule::class,
        IotApiModule::class,
        TelmetiaDatabaseModule::class
    ]
)
interface AccessWidgetComponent {

    fun inject(fragment : LockWidgetSetupStep0Fragment)
    fun inject(fragment : LockWidgetSetupStep1Fragment)
    fun inject(fragment : LockWidgetSetupStep2Fragment)
    fun inject(provider : HBLockWidgetProvider)
    fun inject(fragment: WidgetTutorialVideoFragment)
}
