/*
 * Registers five ViewModels into a Dagger multibound map keyed by their class through
 * ViewModelKey, and pulls in the factory binding from ViewModelBaseModule. Each @Binds entry adds
 * no construction code, because Dagger builds the concrete ViewModel from that class's own
 * binding, so every listed class must be injectable in the graph.
 */
package ai.homebase.auxiliary.di.module

import ai.homebase.auxiliary.di.ViewModelBaseModule
import ai.homebase.auxiliary.di.ViewModelKey
import ai.homebase.auxiliary.notification.vm.NotificationSettingsVM
import ai.homebase.auxiliary.ui.account.DeleteAccountViewModel
import ai.homebase.auxiliary.ui.location.LocationInfoViewModel
import ai.homebase.auxiliary.ui.login.SessionViewModel
import ai.homebase.auxiliary.ui.user.UserEditViewModel
import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [ViewModelBaseModule::class])
internal abstract class AuxViewModelModule {
    /**
     * The key must name the bound class; a repeated key in the same map is a compile-time Dagger
     * error, so each ViewModel appears once.
     */
    @ViewModelKey(DeleteAccountViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindDeleteAccountViewModel(viewModel: DeleteAccountViewModel): ViewModel

    @ViewModelKey(LocationInfoViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindLocationInfoViewModel(viewModel: LocationInfoViewModel): ViewModel

    @ViewModelKey(SessionViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindSessionViewModel(viewModel: SessionViewModel): ViewModel

    @ViewModelKey(NotificationSettingsVM::class)
    @Binds
    @IntoMap
    internal abstract fun bindNotificationSettingsVM(viewModel: NotificationSettingsVM): ViewModel

    @ViewModelKey(UserEditViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindUserEditViewModel(viewModel: UserEditViewModel): ViewModel
}
