/*
 * Extends the core singleton holder with an instance property that throws IllegalStateException
 * while getInstance() still returns null, before the singleton has been created.
 */
package com.elnorel.sdk.call

open class SingletonHolder<T: K, K, A>(creator: (A) -> T): com.elnorel.sdk.core.SingletonHolder<T, K, A>(creator) {
    /**
     * Java callers see this getter as requireInstance().
     */
    @get:JvmName("requireInstance")
    internal val instance: T
        get() {
            val instance = getInstance()
                ?: throw IllegalStateException("The lib has not been initialized")
            return instance
        }
}
