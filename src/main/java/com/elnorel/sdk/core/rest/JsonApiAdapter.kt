package com.elnorel.sdk.core.rest

/**
 * A Moshi adapter between a JSON string value and T; implementations annotate the two methods
 * with @FromJson and @ToJson.
 */
interface JsonApiAdapter<T> {
    fun fromJson(json: String): T

    fun toJson(value: T): String
}
