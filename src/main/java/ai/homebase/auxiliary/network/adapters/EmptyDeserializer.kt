/*
 * Turns any JSON body into a fresh EmptyResponse, so the body's content never affects the result.
 */
package ai.homebase.auxiliary.network.adapters

import ai.homebase.auxiliary.network.response.EmptyResponse

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class EmptyDeserializer: JsonDeserializer<EmptyResponse> {
  override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): EmptyResponse {
    return EmptyResponse()
  }
}
