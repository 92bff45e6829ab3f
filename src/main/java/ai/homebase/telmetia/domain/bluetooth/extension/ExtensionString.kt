/*
 * Tests whether a string parses as a UUID; any exception from the parse yields false.
 */
package ai.homebase.telmetia.domain.bluetooth.extension

import java.util.UUID

fun String.isUUID(): Boolean = try {
	UUID.fromString(this)
	true
} catch (e: Exception) {
	false
}
