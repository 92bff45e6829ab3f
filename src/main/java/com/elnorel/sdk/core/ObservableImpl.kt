package com.elnorel.sdk.core

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * A simple implementation of the [Observable] interface. This implementation uses a set.
 * `<T>` is the observer instance.
 */
@Keep
open class ObservableImpl<T> : Observable<T> {
    /**
     * Backed by a ConcurrentHashMap key set, so a second registration of an equal listener is
     * ignored and a null listener throws NullPointerException.
     */
    override fun register(listener: T) {
        observers.add(listener)
    }

    override fun remove(listener: T) {
        val iterator = observers.iterator()
        while (iterator.hasNext()) {
            if (iterator.next() == listener) {
                iterator.remove()
                break
            }
        }
    }

    /**
     * Iteration is weakly consistent, so listeners may register or remove themselves during a
     * notification without ConcurrentModificationException.
     */
    protected val observers: MutableSet<T> = Collections.newSetFromMap(ConcurrentHashMap<T, Boolean>())
}
