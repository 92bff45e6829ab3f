/*
 * A delegate that filters task status changes before they are published through publicTaskStatus,
 * so listeners mostly see statuses that rise in priority. If publishing throws, the service is
 * cleaned up and the exception is rethrown to the code that assigned the property.
 */
package ai.homebase.telmetia.domain.bluetooth.services

import ai.homebase.telmetia.domain.bluetooth.enums.Telmetia
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class TaskStatusObserver(
    initialValue: Telmetia.TaskStatus?,
    private val service: BleCoreService
) : ObservableProperty<Telmetia.TaskStatus?>(initialValue) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: Telmetia.TaskStatus?,
        newValue: Telmetia.TaskStatus?
    ) {
        // Publish the first status, any status of higher (or negative) priority, and progress/state/scan updates
        try {
            when {
                oldValue == null && newValue != null ->
                    service.publicTaskStatus?.invoke(newValue)
                // For example, old priority 2 to new 3 is published, and 3 to 2 is dropped unless
                // it matches one of the kinds below. A new priority of -1 is always published. A
                // null newValue is never published.
                oldValue != null && newValue != null &&
                        (oldValue.priority < newValue.priority || newValue.priority < 0) ->
                    service.publicTaskStatus?.invoke(newValue)
                newValue is Telmetia.TaskStatus.DatabaseSync.SyncProgress ->
                    service.publicTaskStatus?.invoke(newValue)
                newValue is Telmetia.TaskStatus.BleState ->
                    service.publicTaskStatus?.invoke(newValue)
                newValue is Telmetia.TaskStatus.OpenScan ->
                    service.publicTaskStatus?.invoke(newValue)
            }
        } catch (throwable: Exception) {
            // By now the property already holds newValue. Cleanup resets the service before the
            // exception leaves the setter.
            service.cleanup()
            throw throwable
        }
    }

}
