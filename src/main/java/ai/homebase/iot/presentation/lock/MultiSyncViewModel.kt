/*
 * Holds the lock sync type chosen in the settings panel and runs a Bluetooth scan for nearby locks
 * through TelmetiaController. setSyncType publishes the choice as a LiveEvent, which getSyncType
 * exposes to observers. currentSyncType reads the last value directly. startLockScan passes each
 * found device to its caller and turns scan status updates into a true or false scanning flag.
 */
package ai.homebase.iot.presentation.lock

import ai.homebase.telmetia.TelmetiaController
import ai.homebase.telmetia.domain.bluetooth.enums.Telmetia
import ai.homebase.telmetia.domain.bluetooth.model.DiscoveredAlDevice
import ai.homebase.telmetia.domain.bluetooth.model.RestClientConfig
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.util.LiveEvent
import ai.homebase.iot.presentation.enums.LockSyncType
import android.content.Context
import javax.inject.Inject

class MultiSyncViewModel @Inject constructor() : BaseVM() {
  private val syncType: LiveEvent<LockSyncType> = LiveEvent()

  fun setSyncType(syncType: LockSyncType) {
    this.syncType.value = syncType
  }

  fun getSyncType(): LiveEvent<LockSyncType> {
    return syncType
  }

  fun currentSyncType(): LockSyncType {
    // Falls back to PerformLockMaintenance when no type has been set yet.
    return syncType.value ?: LockSyncType.PerformLockMaintenance
  }

  fun startLockScan(context: Context?, restClientConfig: RestClientConfig, onDeviceFound: (DiscoveredAlDevice) -> Unit, isScanning: (Boolean) -> Unit) {
    // A null context ends the call before any callback runs.
    context ?: return
    // Each call builds and initializes a new controller with the given REST config.
    TelmetiaController().init(context, restClientData = restClientConfig).apply {
      findLocalDevices({ simpleLock ->
        onDeviceFound.invoke(simpleLock)
      }, { status ->
        when (status) {
          Telmetia.TaskStatus.OpenScan.Scanning -> {
            isScanning.invoke(true)
          }
          Telmetia.TaskStatus.OpenScan.ScanComplete -> {
            isScanning.invoke(false)
          }
          else -> {}
        }
      })
    }
  }
}
