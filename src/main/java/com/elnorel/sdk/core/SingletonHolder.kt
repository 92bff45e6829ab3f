package com.elnorel.sdk.core

/**
 * Helper class that creates and keeps an unique object. This class also can be initialized with an arg. The
 * instance will be created the first time it is accessed.
 * _T_ is the actual type that is implementing the singleton instance. _K_ is the type
 * of the instance holded via getInstance()
 * _A_ is the type of the arg to create the instance
 */
open class SingletonHolder<T : K, K, A>(creator: (A) -> T) {
    /**
     * Cleared after the first creation, so anything the lambda captured can be collected.
     */
    private var creator: ((A) -> T)? = creator
    @Keep
    @Volatile
    private var instance: T? = null

    /**
     * Double-checked locking: only the first successful call uses arg, and later calls return the
     * stored instance and ignore their argument.
     */
    @Keep
    fun getInstance(arg: A): K =
        instance ?: synchronized(this) {
            // creator is non-null here because it is cleared only after instance is set, and
            // instance is re-checked under the lock.
            instance ?: creator!!(arg).apply {
                instance = this
                creator = null
            }
        }

    /**
     * Returns the instance created via [getInstance] or fail if the instance wasn't created.
     */
    internal fun getInstance(): T = instance ?: throw IllegalStateException("The lib has not been initialized")
}
