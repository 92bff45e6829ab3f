package ai.homebase.auxiliary.extensions.android

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes this [LiveData] with [observer] when [owner] is not null.
 * The [failure] callback is currently not invoked.
 */
fun <T> LiveData<T>.obs(owner: LifecycleOwner?, observer: Observer<T>, failure: () -> Unit = {}) {
    // With a null owner nothing is observed and the observer never gets values.
    owner?.let { observe(it, observer) }
}
