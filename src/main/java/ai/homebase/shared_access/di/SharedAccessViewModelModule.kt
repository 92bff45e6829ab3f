/*
 * Registers the shared-access view models in Dagger's multibound ViewModel map. Each @Binds entry
 * files a concrete view model, whose constructor Dagger injects, under its own class key as a
 * plain ViewModel. Whatever reads the map can then create the right view model from just its
 * class.
 */
package ai.homebase.shared_access.di

import ai.homebase.auxiliary.di.ViewModelBaseModule
import ai.homebase.auxiliary.di.ViewModelKey
import ai.homebase.shared_access.presentation.ui.AccessListViewModel
import ai.homebase.shared_access.presentation.ui.vm.AccessCodeInputViewModel
import ai.homebase.shared_access.presentation.ui.vm.IntroFragmentViewModel
import ai.homebase.shared_access.presentation.ui.vm.SharedAccessEntryViewModel
import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(
    includes = [ViewModelBaseModule::class]
)
abstract class SharedAccessViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(AccessListViewModel::class)
    internal abstract fun bindAccessViewModel(viewModel: AccessListViewModel) : ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(IntroFragmentViewModel::class)
    internal abstract fun bindIntroFragmentViewModel(viewModel: IntroFragmentViewModel) : ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SharedAccessEntryViewModel::class)
    internal abstract fun bindPinFragmentViewModel(viewModel: SharedAccessEntryViewModel) : ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AccessCodeInputViewModel::class)
    internal abstract fun bindAccessCodeInputViewModel(viewModel: AccessCodeInputViewModel) : ViewModel

}
