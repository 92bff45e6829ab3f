/*
 * Wraps a DeviceOrder list so that ResidentPreferences can save it as one Gson value.
 */
package ai.homebase.auxiliary

import ai.homebase.auxiliary.model.DeviceOrder

data class ObjectPriority(val order: List<DeviceOrder>)
