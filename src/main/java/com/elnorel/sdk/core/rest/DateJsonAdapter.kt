/*
 * Moshi adapter mapping Date values to and from strings through DateUtils.
 */
package com.elnorel.sdk.core.rest

import com.elnorel.sdk.core.DateUtils
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.Date

class DateJsonAdapter : JsonApiAdapter<Date> {
    @FromJson
    override fun fromJson(json: String): Date {
        return Date(DateUtils.getTimeFromString(json))
    }

    @ToJson
    override fun toJson(date: Date): String {
        // Holds the DateUtils class lock while formatting, serialising with other code locking
        // that class.
        return synchronized(DateUtils::class.java) { DateUtils.isoDateTimeFormat.format(date) }
    }
}
