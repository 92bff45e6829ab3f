/*
 * Contributes the lock-widget view models to Dagger's multibound map from ViewModel class to
 * provider. ViewModelBaseModule is included, so its bindings come along wherever this module is
 * installed.
 */
package ai.homebase.lockwidget.di

import ai.homebase.auxiliary.di.ViewModelBaseModule
import ai.homebase.auxiliary.di.ViewModelKey
import ai.homebase.lockwidget.ui.vm.LockWidgetSetupViewModel
import ai.homebase.lockwidget.ui.vm.WidgetTutorialVideoViewModel
import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [ViewModelBaseModule::class])
abstract class AccessWidgetViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(LockWidgetSetupViewModel::class)
    internal abstract fun bindLockWidgetSetupViewModel(
        viewModel: LockWidgetSetupViewModel
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WidgetTutorialVideoViewModel::class)
    internal abstract fun bindWidgetTutorialVideoViewModel(
        viewModel: WidgetTutorialVideoViewModel
    ): ViewModel
}
