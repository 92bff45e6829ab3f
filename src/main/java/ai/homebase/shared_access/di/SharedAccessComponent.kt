/*
 * Declares the activity-scoped Dagger graph for the shared-access screens. It combines the
 * bindings that AppComponent exports with the listed modules, so the six fragments it injects get
 * repositories, APIs and view models from one graph. An activity that implements
 * ISharedAccessComponent holds the built instance, and fragments reach it through
 * getAccessComponent.
 */
package ai.homebase.shared_access.di

import ai.homebase.telmetia.cache.di.TelmetiaDatabaseModule
import ai.homebase.auxiliary.di.AppComponent
import ai.homebase.auxiliary.di.module.ApiModule
import ai.homebase.auxiliary.di.module.AppModule
import ai.homebase.auxiliary.di.module.NetworkModule
import ai.homebase.auxiliary.di.scope.PerActivity
import ai.homebase.iot.di.IotApiModule
import ai.homebase.shared_access.presentation.ui.fragment.AccessCodeInputDialogFragment
import ai.homebase.shared_access.presentation.ui.fragment.AccessListFragment
import ai.homebase.shared_access.presentation.ui.fragment.LockInfoFragment
import ai.homebase.shared_access.presentation.ui.fragment.SharedAccessEntryFragment
import ai.homebase.shared_access.presentation.ui.fragment.splitscreen.AccessCodeErrorFragment
import ai.homebase.shared_access.presentation.ui.fragment.splitscreen.IntroFragment
import dagger.Component

@PerActivity
@Component(
    dependencies = [AppComponent::class], modules = [
        AppModule::class, NetworkModule::class, ApiModule::class, IotApiModule::class,
        SharedAccessApiModule::class, SharedAccessViewModelModule::class, TelmetiaDatabaseModule::class
    ]
)
interface SharedAccessComponent {
    /**
     * Dagger generates member injection for each concrete class, so every fragment type needs its
     * own inject overload.
     */
    fun inject(fragment: AccessCodeInputDialogFragment)
    fun inject(fragment: AccessListFragment)
    fun inject(fragment: LockInfoFragment)
    fun inject(fragment: SharedAccessEntryFragment)
    fun inject(fragment: AccessCodeErrorFragment)
    fun inject(fragment: IntroFragment)
}
