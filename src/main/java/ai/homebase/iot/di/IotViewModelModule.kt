/*
 * Dagger module that adds each IoT view model class to a multibound map from class key to
 * ViewModel, for any consumer that injects that map. @Binds only aliases an implementation, so
 * each view model needs an @Inject constructor whose dependencies the component can supply.
 * ViewModelBaseModule is included alongside, and Dagger builds the map from every @IntoMap entry
 * declared here.
 */
package ai.homebase.iot.di

import ai.homebase.auxiliary.di.ViewModelBaseModule
import ai.homebase.auxiliary.di.ViewModelKey
import ai.homebase.iot.presentation.DeviceControlViewModel
import ai.homebase.iot.presentation.climate.ClimateShortcutSetupVM
import ai.homebase.iot.presentation.climate.ClimateVM
import ai.homebase.iot.presentation.device.vm.DeviceLogViewModel
import ai.homebase.iot.presentation.device.vm.DeviceViewModel
import ai.homebase.iot.presentation.light.LightViewModel
import ai.homebase.iot.presentation.light.rename.DeviceRenameViewModel
import ai.homebase.iot.presentation.lock.MultiSyncViewModel
import ai.homebase.iot.presentation.lock.fragment.splitscreen.LockSyncOptionViewModel
import ai.homebase.iot.presentation.lock.vm.TelmetiaSyncViewModel
import ai.homebase.iot.presentation.lock.vm.BLECredentialVM
import ai.homebase.iot.presentation.lock.vm.BleCredentialRefreshViewModel
import ai.homebase.iot.presentation.lock.vm.WifiEngageViewModel
import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [ViewModelBaseModule::class])
abstract class IotViewModelModule {

    // <editor-fold desc="Climate">
    @Binds
    @IntoMap
    @ViewModelKey(ClimateVM::class)
    internal abstract fun bindClimateViewModel(viewModel: ClimateVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ClimateShortcutSetupVM::class)
    internal abstract fun bindClimateShortcutViewModel(viewModel: ClimateShortcutSetupVM): ViewModel
    // </editor-fold>

    // <editor-fold desc="Device">
    @Binds
    @IntoMap
    @ViewModelKey(DeviceLogViewModel::class)
    internal abstract fun bindDeviceLogViewModel(viewModel: DeviceLogViewModel): ViewModel

    /**
     * LightViewModel sits in a block labelled Device. The fold labels only group the source and
     * have no effect on the binding.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LightViewModel::class)
    internal abstract fun bindLightViewModel(viewModel: LightViewModel): ViewModel
    // </editor-fold>

    // <editor-fold desc="Device">
    @Binds
    @IntoMap
    @ViewModelKey(DeviceViewModel::class)
    internal abstract fun bindDeviceViewModel(viewModel: DeviceViewModel): ViewModel

    /**
     * The method name mentions a controls fragment, but the map key is DeviceControlViewModel.
     * Lookups go by the key class only.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DeviceControlViewModel::class)
    internal abstract fun bindControlsFragmentViewModel(viewModel: DeviceControlViewModel): ViewModel
    // </editor-fold>

    // <editor-fold desc="Device Rename">
    @Binds
    @IntoMap
    @ViewModelKey(DeviceRenameViewModel::class)
    internal abstract fun bindDeviceRenameViewModel(viewModel: DeviceRenameViewModel): ViewModel
    // </editor-fold>

    // <editor-fold desc="Lock">
    @Binds
    @IntoMap
    @ViewModelKey(MultiSyncViewModel::class)
    internal abstract fun bindMultiSyncViewModel(viewModel: MultiSyncViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TelmetiaSyncViewModel::class)
    internal abstract fun bindTelmetiaSyncViewModel(viewModel: TelmetiaSyncViewModel): ViewModel

    /**
     * BLECredentialVM and BleCredentialRefreshViewModel are separate keys, so each resolves to its
     * own class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BLECredentialVM::class)
    internal abstract fun bindBleCredentialViewModel(viewModel: BLECredentialVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WifiEngageViewModel::class)
    internal abstract fun bindWifiEngageViewModel(viewModel: WifiEngageViewModel): ViewModel

    // Split screen flow
    @Binds
    @IntoMap
    @ViewModelKey(LockSyncOptionViewModel::class)
    internal abstract fun bindLockSyncOptionViewModel(viewModel: LockSyncOptionViewModel): ViewModel

    /**
     * Internal visibility keeps these binding methods out of other modules' API, while Dagger
     * still reads them at compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BleCredentialRefreshViewModel::class)
    internal abstract fun bindBleCredentialRefreshViewModel(viewModel: BleCredentialRefreshViewModel): ViewModel
    // </editor-fold>
}
