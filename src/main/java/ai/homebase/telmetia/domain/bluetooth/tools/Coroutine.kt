/*
 * Shared scopes that run coroutines on the IO and Main dispatchers.
 */
package ai.homebase.telmetia.domain.bluetooth.tools

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

val ioScope = CoroutineScope(Dispatchers.IO)
val uiScope = CoroutineScope(Dispatchers.Main)
