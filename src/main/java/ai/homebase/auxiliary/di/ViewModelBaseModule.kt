/*
 * Binds ViewModelFactory as the ViewModelProvider.Factory, so the graph must be able to construct
 * ViewModelFactory itself.
 */
package ai.homebase.auxiliary.di

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module

@Module
internal abstract class ViewModelBaseModule {
    @Binds
    internal abstract fun bindViewModelFactory(viewModelFactory: ViewModelFactory): ViewModelProvider.Factory
}
