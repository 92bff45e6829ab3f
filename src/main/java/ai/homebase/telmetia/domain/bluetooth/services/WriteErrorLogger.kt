/*
 * A stateless error handler that logs only a write failure's message, at debug level.
 */
package ai.homebase.telmetia.domain.bluetooth.services

import ai.homebase.essential.util.Logger

private object WriteErrorLogger : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        Logger.debug(throwable.message)
    }
}
