/*
 * Turns a key's start or expiry time into header and countdown text for the lock list. The
 * threshold fields are computed once at construction, so each comparison measures from when the
 * instance was created rather than from the call. determineTimeLeftDescription picks the coarsest
 * fitting unit and relies on calculateTimeUnitTilStartDate for the absolute gap, truncated to
 * whole units.
 */
package ai.homebase.iot.presentation.services

import ai.homebase.auxiliary.util.UiText
import ai.homebase.iot.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.abs

class LockListHeaderStateService @Inject constructor() {

    /**
     * Each cutoff is the construction moment plus an offset; an instance kept alive for hours
     * compares against cutoffs that have drifted into the past.
     */
    private val TWO_YEAR = Calendar.getInstance().apply {
        add(Calendar.YEAR, 2)
    }.time

    private val TWO_MONTHS = Calendar.getInstance().apply {
        add(Calendar.MONTH, 2)
    }.time

    private val TWO_DAYS = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, 2)
    }.time

    private val TWO_HOURS = Calendar.getInstance().apply {
        add(Calendar.HOUR, 2)
    }.time

    private val TEN_MINUTES = Calendar.getInstance().apply {
        add(Calendar.MINUTE, 10)
    }.time

    fun generateTimeStamp(date: Date): String {
        return formatDate(date)
    }

    /**
     * A null expiration counts as not expired; an expiration equal to the current millisecond
     * counts as expired because the remaining time is 0.
     */
    fun isExpired(expiration: Date?): Boolean {
        return expiration?.let {
            getTimeRemainingMs(it.time) <= 0
        } ?: false
    }

    private fun getTimeRemainingMs(expiration: Long): Long {
        return (expiration) - Date().time
    }

    private fun formatDate(date: Date): String {
        // A new formatter is built on each call, using the default locale and time zone.
        val dateFormat = SimpleDateFormat("MMM dd, h:mm a", Locale.getDefault())
        dateFormat.timeZone = TimeZone.getDefault()
        return dateFormat.format(date)
    }

    /**
     * A start strictly before now gives the static text; a start equal to now or later gives the
     * upcoming-key resource.
     */
    fun determineHeaderText(startDate: Date): UiText {
        val now = Date()
        val activeBefore = now.after(startDate)

        return if (activeBefore) {
            UiText.Static("Generating your access")
        } else {
            UiText.Resource(R.string.your_upcoming_key)
        }
    }

    fun determineTimeLeftDescription(startDate: Date): UiText {
        val now = Date()

        // Branches are checked from the largest cutoff down and the first match wins. Example: a
        // start 90 days ahead falls past TWO_MONTHS, giving 90 / 30 = 3 months; a start 5 days
        // ahead gives 5 days.
        return when {
            startDate.after(TWO_YEAR) -> {
                UiText.Resource(R.string.view_information)
            }
            startDate.after(TWO_MONTHS) -> {
                val months = calculateMonthsToAccessStart(startDate)
                UiText.Resource(R.string.formatted_access_starts_in_months, months)
            }
            startDate.after(TWO_DAYS) -> {
                val days = calculateTimeUnitTilStartDate(startDate, TimeUnit.DAYS)
                UiText.Resource(R.string.formatted_access_starts_in_days, days)
            }
            startDate.after(TWO_HOURS) -> {
                val hours = calculateTimeUnitTilStartDate(startDate, TimeUnit.HOURS)
                UiText.Resource(R.string.formatted_access_starts_in_hours, hours)
            }
            startDate.after(TEN_MINUTES) -> {
                val minutes = calculateTimeUnitTilStartDate(startDate, TimeUnit.MINUTES)
                UiText.Resource(R.string.formatted_access_starts_in_minutes, minutes)
            }
            now.after(startDate) -> {
                UiText.Static("This can take a few minutes, please refresh")
            }
            else -> {
                // Reached for a start at or within ten minutes ahead of now. Example: 450000 ms
                // gives second = 450 % 60 = 30 and minute = 7, so 7 and 30 are passed.
                val millis = calculateTimeUnitTilStartDate(startDate, TimeUnit.MILLISECONDS)
                val second = millis / 1000 % 60
                val minute = millis / (1000 * 60) % 60

                UiText.Resource(R.string.formatted_access_starts_in_minute_seconds, minute, second)
            }
        }
    }

    /**
     * Uses the absolute gap, so a past date yields a positive count too, and each conversion
     * truncates: a gap of 36 hours gives 1 day.
     */
    private fun calculateTimeUnitTilStartDate(date: Date, timeUnit: TimeUnit): Int {
        val newDate = Date()
        val endMillis = newDate.time
        val startMillis = date.time

        val timeUnitCalculated = when (timeUnit) {
            TimeUnit.NANOSECONDS -> TimeUnit.MILLISECONDS.toNanos(abs(startMillis - endMillis))
            TimeUnit.MICROSECONDS -> TimeUnit.MILLISECONDS.toMicros(abs(startMillis - endMillis))
            TimeUnit.MILLISECONDS -> TimeUnit.MILLISECONDS.toMillis(abs(startMillis - endMillis))
            TimeUnit.SECONDS -> TimeUnit.MILLISECONDS.toSeconds(abs(startMillis - endMillis))
            TimeUnit.MINUTES -> TimeUnit.MILLISECONDS.toMinutes(abs(startMillis - endMillis))
            TimeUnit.HOURS -> TimeUnit.MILLISECONDS.toHours(abs(startMillis - endMillis))
            TimeUnit.DAYS -> TimeUnit.MILLISECONDS.toDays(abs(startMillis - endMillis))
        }

        return timeUnitCalculated.toInt()
    }

    /**
     * Approximates a month as 30 days, dropping any remainder: 59 days gives 1.
     */
    private fun calculateMonthsToAccessStart(startDate: Date): Int {
        val days = calculateTimeUnitTilStartDate(startDate, TimeUnit.DAYS)

        return days / 30
    }
}
