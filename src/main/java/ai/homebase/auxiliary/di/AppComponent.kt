/*
 * Root Singleton-scoped Dagger graph built from the app, Gson and API modules; it injects
 * BaseApplication and exposes ApplicationManager, the one binding dependent components can read.
 */
package ai.homebase.auxiliary.di

import ai.homebase.auxiliary.BaseApplication
import ai.homebase.auxiliary.di.module.ApiModule
import ai.homebase.auxiliary.di.module.AppModule
import ai.homebase.auxiliary.di.module.GsonModule
import ai.homebase.auxiliary.services.ApplicationManager
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [AppModule::class,
        GsonModule::class,
        ApiModule::class
    ]
)

interface AppComponent {
    fun inject(application: BaseApplication)
    fun getAppManager(): ApplicationManager
}
