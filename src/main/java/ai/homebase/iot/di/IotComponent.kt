/*
 * Dagger component that injects the IoT screens: appliance controls, climate, device log and
 * visibility, light control, device rename, and the lock sync and lock control fragments. It
 * depends on AppComponent, so only what AppComponent exposes through its own methods reaches this
 * graph. It installs the app, API, database, view model, service and IoT API modules. A fragment's
 * fields are filled only when the matching inject overload is called with it.
 */
package ai.homebase.iot.di

import ai.homebase.telmetia.cache.di.TelmetiaDatabaseModule
import ai.homebase.auxiliary.di.AppComponent
import ai.homebase.auxiliary.di.module.ApiModule
import ai.homebase.auxiliary.di.module.AppModule
import ai.homebase.auxiliary.di.scope.PerActivity
import ai.homebase.iot.presentation.appliance.LGRemoteBottomFragment
import ai.homebase.iot.presentation.appliance.fragment.DishwasherControlFragment
import ai.homebase.iot.presentation.appliance.fragment.DryerControlFragment
import ai.homebase.iot.presentation.appliance.fragment.RefrigeratorControlFragment
import ai.homebase.iot.presentation.appliance.fragment.WasherControlFragment
import ai.homebase.iot.presentation.climate.fragment.ClimateFragment
import ai.homebase.iot.presentation.climate.fragment.ClimateShortcutFragment
import ai.homebase.iot.presentation.climate.fragment.ClimateShortcutSetupFragment
import ai.homebase.iot.presentation.device.DeviceLogFragment
import ai.homebase.iot.presentation.device.DeviceVisibleMultiSelectFragment
import ai.homebase.iot.presentation.light.LightControlFragment
import ai.homebase.iot.presentation.light.rename.DeviceRenameFragment
import ai.homebase.iot.presentation.lock.MultiSyncFragment
import ai.homebase.iot.presentation.lock.MultiSyncSettingsFragment
import ai.homebase.iot.presentation.lock.fragment.TelmetiaSyncFragment
import ai.homebase.iot.presentation.lock.fragment.SchlageLockControlFragment
import ai.homebase.iot.presentation.lock.fragment.WifiLockControlFragment
import ai.homebase.iot.presentation.lock.fragment.splitscreen.BleCredentialRefreshSSFragment
import ai.homebase.iot.presentation.lock.fragment.splitscreen.LockSyncOptionFragment
import ai.homebase.iot.presentation.lock.fragment.splitscreen.SchlageAuditFragment
import ai.homebase.iot.presentation.lock.fragment.splitscreen.SchlageDatabaseFragment
import ai.homebase.iot.presentation.lock.fragment.splitscreen.SchlageEngageFragment
import ai.homebase.iot.presentation.lock.fragment.splitscreen.SchlageLockConfigFragment
import ai.homebase.iot.presentation.lock.fragment.splitscreen.WifiEngageFragment
import dagger.Component

@PerActivity
@Component(
  dependencies = [AppComponent::class],
  modules = [
    // <editor-fold desc="App">
    AppModule::class,
    ApiModule::class,
    TelmetiaDatabaseModule::class,
    IotViewModelModule::class,
    IotServiceModule::class,
    IotApiModule::class
    // </editor-fold>
  ]
)
interface IotComponent {
    // <editor-fold desc="Appliance">
    fun inject(lgRemoteFragment: LGRemoteBottomFragment)

    fun inject(dishwasherControlFragment: DishwasherControlFragment)

    fun inject(dryerControlFragment: DryerControlFragment)

    fun inject(refrigeratorControlFragment: RefrigeratorControlFragment)

    fun inject(washerControlFragment: WasherControlFragment)
    // </editor-fold>

    // <editor-fold desc="Climate">
    fun inject(climateFragment: ClimateFragment)

    /**
     * Every fragment needs its own overload. Dagger does not inject subtypes through a shared
     * supertype method, so a new screen added to this graph needs a new inject line.
     */
    fun inject(climateShortcutFragment: ClimateShortcutFragment)

    fun inject(climateShortcutSetupFragment: ClimateShortcutSetupFragment)
    // </editor-fold>

    // <editor-fold desc="Device">
    fun inject(deviceLogFragment: DeviceLogFragment)

    fun inject(deviceVisibleMultiSelectFragment: DeviceVisibleMultiSelectFragment)
    // </editor-fold>

    // <editor-fold desc="Light">
    fun inject(lightControlFragment: LightControlFragment)
    // </editor-fold>

    // <editor-fold desc="Device Rename">
    fun inject(deviceRenameFragment: DeviceRenameFragment)
    // </editor-fold>

    // <editor-fold desc="Lock">
    fun inject(multiSyncFragment: MultiSyncFragment)

    fun inject(multiSyncSettingsFragment: MultiSyncSettingsFragment)

    fun inject(telmetiaSyncFragment: TelmetiaSyncFragment)

    // Locks on the control device flow
    fun inject(controlsSchlageLockFragment: SchlageLockControlFragment)

    fun inject(controlWifiLockFragment: WifiLockControlFragment)

    // Locks on the split screen flow
    fun inject(bleFragment: BleCredentialRefreshSSFragment)

    /**
     * The parameter name does not affect which fields are filled. Only the declared type
     * LockSyncOptionFragment decides that.
     */
    fun inject(allLockFragment: LockSyncOptionFragment)

    fun inject(schlageAuditFragment: SchlageAuditFragment)

    fun inject(schlageDatabaseFragment: SchlageDatabaseFragment)

    fun inject(schlageEngageFragment: SchlageEngageFragment)

    fun inject(schlageLockConfigFragment: SchlageLockConfigFragment)

    fun inject(wifiEngageFragment: WifiEngageFragment)
    // </editor-fold>
}
