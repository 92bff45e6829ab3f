package ai.homebase.essential

import com.google.gson.Gson

// Runs block on the receiver only if it is a T; returns null otherwise
inline fun <reified T> Any?.tryCast(block: T.() -> Unit) = if (this is T) block() else null

/**
 * Gson serializes using the static type T, not the runtime class of the value.
 */
inline fun <reified T : Any> T.toJson(): String =
    Gson().toJson(this, T::class.java)

// Runs block when the receiver is null, then returns the receiver as non-null
fun <T : Any> T?.guard(block: () -> Unit): T {
    if (this == null) block()
    // If block returns normally on null, the !! throws. Because block is not inline, it can only
    // prevent that by throwing.
    return this!!
}
