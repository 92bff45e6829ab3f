package com.elnorel.sdk.core.rest

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import java.util.TimeZone

internal class TimeZoneJsonAdapter : JsonApiAdapter<TimeZone> {

    @FromJson
    override fun fromJson(json: String): TimeZone {
        // For example, "+05:00" becomes the zone ID "GMT+05:00". Java's TimeZone falls back to GMT
        // for IDs it cannot parse.
        return TimeZone.getTimeZone("GMT$json")
    }

    @ToJson
    override fun toJson(zone: TimeZone): String {
        // Drops three leading characters, the length of the "GMT" prefix that fromJson adds.
        return zone.displayName.substring(3)
    }

}
