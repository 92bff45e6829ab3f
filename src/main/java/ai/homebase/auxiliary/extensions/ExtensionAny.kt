/*
 * Generic helpers: a type-checked receiver call, Gson serialization by static type, and a null
 * check with a fallback block.
 */
package ai.homebase.auxiliary.extensions

import com.google.gson.Gson

inline fun <reified T> Any?.tryCast(block: T.() -> Unit): Unit? {
    return if (this is T) block() else null
}

inline fun <reified T : Any> T.toJson(gson: Gson? = null): String = (gson ?: Gson()).toJson(this, T::class.java)

fun <T: Any> T?.guard(block: () -> Unit): T {
    if (this == null) {
        block()
    }

    // If block returns normally for a null receiver, this throws NullPointerException.
    return this!!
}
