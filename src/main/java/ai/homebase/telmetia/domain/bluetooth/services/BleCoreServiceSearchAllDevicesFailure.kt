/*
 * Device-search error callback that logs the throwable, then records its message as a breadcrumb;
 * that message may be null.
 */
package ai.homebase.telmetia.domain.bluetooth.services

import ai.homebase.essential.util.Logger

internal object BleCoreServiceSearchAllDevicesFailure : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Logger.error(throwable)
        Logger.leaveBreadcrumb(throwable.message)
    }
}
