/*
 * Dagger component for the splash screen that combines AppComponent's exposed bindings with the
 * network and splash API modules to inject SplashActivity.
 */
package ai.homebase.resident.app.di

import ai.homebase.auxiliary.di.AppComponent
import ai.homebase.auxiliary.di.module.NetworkModule
import ai.homebase.auxiliary.di.scope.PerActivity
import ai.homebase.resident.app.ui.SplashActivity
import dagger.Component

@PerActivity
@Component(
        dependencies = [AppComponent::class],
        modules = [SplashApiModule::class, NetworkModule::class]
)
interface SplashComponent {
    fun inject(splashActivity: SplashActivity)
}
