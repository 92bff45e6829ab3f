/*
 * Adds ViewModel classes to a Dagger multibound map keyed by class, with ViewModelBaseModule
 * included. Each @Binds @IntoMap entry with a @ViewModelKey maps a class key to a Provider of that
 * ViewModel, so code that injects the map can create a ViewModel by its class. A class with no
 * entry can't be obtained from the map. Each key may be bound only once across all installed
 * modules, and a duplicate key fails at compile time.
 */
package ai.homebase.resident.app.di

import ai.homebase.auxiliary.di.ViewModelBaseModule
import ai.homebase.auxiliary.di.ViewModelKey
import ai.homebase.auxiliary.ui.location.LocationInfoViewModel
import ai.homebase.iot.presentation.DeviceControlViewModel
import ai.homebase.iot.presentation.device.vm.DeviceViewModel
import ai.homebase.iot.presentation.device.vm.LockListViewModel
import ai.homebase.payment.presentation.balance.vm.PaymentBalanceViewModel
import ai.homebase.resident.app.ui.home.notification.NotificationViewModel
import ai.homebase.resident.app.ui.integrations.IntegrationListVM
import ai.homebase.resident.app.ui.integrations.walmart.WalmartIntegrationVM
import ai.homebase.resident.app.ui.sheet.HomebaseWelcomeViewModel
import ai.homebase.resident.app.ui.user.vm.KeyFobFragmentViewModel
import ai.homebase.resident.app.ui.user.vm.StayInformationViewModel
import ai.homebase.resident.app.ui.wifi.vm.InternetPasswordViewModel
import ai.homebase.resident.app.ui.wifi.vm.InternetPlanViewModel
import ai.homebase.resident.app.ui.wifi.vm.InternetSelectionModalViewModel
import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Through includes, ViewModelBaseModule is installed in every component that installs this module,
 * which here means ResidentComponent and FragmentComponent.
 */
@Module(includes = [ViewModelBaseModule::class])
abstract class ResidentViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(NotificationViewModel::class)
    internal abstract fun bindNotificationViewModel(viewModel: NotificationViewModel): ViewModel
    /**
     * The map key is DeviceControlViewModel, and the method name plays no part in lookup.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DeviceControlViewModel::class)
    internal abstract fun bindControlsFragmentViewModel(viewModel: DeviceControlViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DeviceViewModel::class)
    internal abstract fun bindDeviceViewModel(viewModel: DeviceViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(IntegrationListVM::class)
    internal abstract fun bindIntegrationListVM(viewModel: IntegrationListVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WalmartIntegrationVM::class)
    internal abstract fun bindWalmartIntegrationVM(viewModel: WalmartIntegrationVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HomebaseWelcomeViewModel::class)
    internal abstract fun bindHomebaseWelcomeViewModel(viewModel: HomebaseWelcomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LockListViewModel::class)
    internal abstract fun bindLockListViewModel(viewModel: LockListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PaymentBalanceViewModel::class)
    internal abstract fun bindPaymentBalanceViewModel(viewModel: PaymentBalanceViewModel): ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(KeyFobFragmentViewModel::class)
    internal abstract fun bindKeyFobFragmentViewModel(viewModel: KeyFobFragmentViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(LocationInfoViewModel::class)
    internal abstract fun bindLocationInfoViewModel(viewModel: LocationInfoViewModel): ViewModel



    /**
     * Entries are independent, so their order in this class does not change the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(StayInformationViewModel::class)
    internal abstract fun bindStayInformationViewModel(viewModel: StayInformationViewModel): ViewModel

    //-------WIFI--------//

    //Internet Password Fragment View Model
    @Binds
    @IntoMap
    @ViewModelKey(InternetPasswordViewModel::class)
    internal abstract fun bindInternetPasswordViewModel(viewModel: InternetPasswordViewModel): ViewModel

    //Internet Plan Fragment View Model
    @Binds
    @IntoMap
    @ViewModelKey(InternetPlanViewModel::class)
    internal abstract fun bindInternetPlanViewModel(viewModel: InternetPlanViewModel): ViewModel

    //Internet Selection Modal View Model
    @Binds
    @IntoMap
    @ViewModelKey(InternetSelectionModalViewModel::class)
    internal abstract fun bindInternetSelectionModalViewModel(viewModel: InternetSelectionModalViewModel): ViewModel


}
