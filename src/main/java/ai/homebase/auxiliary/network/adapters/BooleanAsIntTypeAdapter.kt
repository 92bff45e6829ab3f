/*
 * Reads a Boolean from a JSON boolean, number or string, and writes it back as a plain JSON
 * boolean; null passes through both ways.
 */
package ai.homebase.auxiliary.network.adapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * TypeAdapter that roll with the punches when backends send back booleans APIs as integers
 */
class BooleanAsIntTypeAdapter : TypeAdapter<Boolean>() {
    override fun write(out: JsonWriter?, value: Boolean?) {
        when (value) {
            null -> out?.nullValue()
            else -> out?.value(value)
        }
    }

    override fun read(input: JsonReader?): Boolean?  {
        return when (input?.peek()) {
            JsonToken.BOOLEAN -> input.nextBoolean()
            // Any nonzero integer counts as true, so 2 gives true and 0 gives false.
            JsonToken.NUMBER -> input.nextInt() != 0
            // toBoolean is true only for "true", ignoring case, so "1" or "yes" give false.
            JsonToken.STRING -> input.nextString().toBoolean()
            JsonToken.NULL -> {
                // The null token is consumed so the reader moves past it.
                input.nextNull()
                null
            }
            else -> throw IllegalStateException("Expected BOOLEAN or NUMBER but was ${input?.peek()}")
        }
    }
}
