package com.elnorel.sdk.core.rest

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import java.util.Locale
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
        // Formats the raw offset as "+HH:MM", the form that fromJson reads after the "GMT" prefix.
        val minutes = zone.rawOffset / 60000
        val abs = Math.abs(minutes)
        return String.format(Locale.ROOT, "%s%02d:%02d", if (minutes < 0) "-" else "+", abs / 60, abs % 60)
    }

}
