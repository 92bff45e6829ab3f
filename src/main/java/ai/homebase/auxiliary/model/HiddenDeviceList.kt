/*
 * Holds mutable device IDs, starting from an empty list when none is given.
 */
package ai.homebase.auxiliary.model

data class HiddenDeviceList(
    var deviceIds: ArrayList<String> = ArrayList()
)
