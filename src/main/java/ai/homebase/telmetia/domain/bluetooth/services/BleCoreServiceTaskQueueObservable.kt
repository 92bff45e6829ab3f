/*
 * Delegate for the task queue property that, after each assignment, logs at debug level the class
 * name of the new queue itself, for example PriorityBlockingQueue, not the name of a task.
 */
package ai.homebase.telmetia.domain.bluetooth.services

import ai.homebase.essential.util.Logger
import java.util.concurrent.PriorityBlockingQueue
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class BleCoreServiceTaskQueueObservable(initialValue: Any?) :
    ObservableProperty<Any?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        // The new value must be a non-null PriorityBlockingQueue, otherwise the cast throws; the
        // old value may be null.
        val newTask: PriorityBlockingQueue<*> = newValue as PriorityBlockingQueue<*>
        val taskQueue: PriorityBlockingQueue<*>? = oldValue as PriorityBlockingQueue<*>?
        Logger.debug("New Task: ${newTask::class.java.simpleName}")
    }
}
