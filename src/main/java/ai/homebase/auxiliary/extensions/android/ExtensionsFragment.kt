/*
 * Fragment lookups by tag and channel listener registration. lastFragment and getFragment find
 * fragments by tag in a FragmentManager. subscribeToChannels registers the fragment with the
 * object returned by getPusherInterface once for each of IDeviceUpdate, INotificationUpdate and
 * IWifiUpdate that it implements. unsubscribeFromChannels removes those same registrations, so the
 * two calls belong in pairs.
 */
package ai.homebase.auxiliary.extensions.android

import ai.homebase.auxiliary.interfaces.IDeviceUpdate
import ai.homebase.auxiliary.interfaces.INotificationUpdate
import ai.homebase.auxiliary.interfaces.IWifiUpdate
import ai.homebase.auxiliary.getPusherInterface
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

fun FragmentManager.lastFragment(offset: Int = 0): Fragment? {
    // Counts back from the top of the stack: with 3 entries, offset 0 gives position 2 (the top)
    // and offset 1 gives position 1. An offset of 3 or more gives a negative position, which
    // returns null.
    return (backStackEntryCount - (offset+1)).let { position ->
        when{
            position < 0 -> null
            else -> getBackStackEntryAt(position).let {
                // Uses the entry's name as the tag, so the lookup succeeds only if the fragment
                // was added under a tag equal to that name.
                findFragmentByTag(it.name)
            }
        }
    }
}

/**
 * Returns null when there is no activity or when no fragment has the tag.
 */
fun Fragment.getFragment(tag: String): Fragment? = activity?.supportFragmentManager?.findFragmentByTag(tag)

@Suppress("UNCHECKED_CAST")
fun <T> Fragment.getFragment(tag: String): T? {
    val fragment = activity?.supportFragmentManager?.findFragmentByTag(tag)
    // T is erased at runtime, so this cast is not checked here; a wrong type shows up where the
    // caller uses the result.
    return fragment as T?
}

fun Fragment.subscribeToChannels(){
    // Inside run, this@run is the listener registry and this in each apply is the fragment cast to
    // that interface.
    this.getPusherInterface().run {
        (this@subscribeToChannels as? IDeviceUpdate)?.apply {
            this@run.addChannelDeviceListener(this)
        }

        (this@subscribeToChannels as? INotificationUpdate)?.apply {
            this@run.addChannelNotificationFeedListener(this)
        }

        (this@subscribeToChannels as? IWifiUpdate)?.apply {
            this@run.addWifiUpdateListener(this)
        }
    }
}

fun Fragment.unsubscribeFromChannels(){
    this.getPusherInterface().run {
        (this@unsubscribeFromChannels as? IDeviceUpdate)?.apply {
            this@run.removeChannelDeviceListener(this)
        }

        (this@unsubscribeFromChannels as? INotificationUpdate)?.apply {
            this@run.removeChannelNotificationFeedListener(this)
        }

        (this@unsubscribeFromChannels as? IWifiUpdate)?.apply {
            this@run.removeWifiUpdate(this)
        }
    }
}
