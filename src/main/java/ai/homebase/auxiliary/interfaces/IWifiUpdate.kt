/*
 * Callback contract passing the new Wi-Fi enabled state to implementers.
 */
package ai.homebase.auxiliary.interfaces

interface IWifiUpdate {
    fun onWifiUpdate(isEnabled: Boolean)
}
