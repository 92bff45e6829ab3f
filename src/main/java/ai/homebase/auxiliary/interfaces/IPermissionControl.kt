/*
 * Contract for checking whether Bluetooth and background Bluetooth permissions are held.
 */
package ai.homebase.auxiliary.interfaces

interface IPermissionControl {
    fun hasBackgroundBluetoothPermission(): Boolean
    fun hasBluetoothPermissions(): Boolean
}
