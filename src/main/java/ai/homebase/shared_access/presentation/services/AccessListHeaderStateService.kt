/*
 * Builds timing text for access codes: a formatted timestamp, an expiry check, and a "time left"
 * message. The message bucket is chosen by comparing the end date against thresholds set at fixed
 * offsets from now, checked from the largest down. The counts inside each message come from the
 * gap between the current time and the end. A null end, or one beyond two years, gets the generic
 * information message.
 */
package ai.homebase.shared_access.presentation.services

import ai.homebase.auxiliary.domain.model.AccessCode
import ai.homebase.auxiliary.util.UiText
import ai.homebase.shared_access.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.math.abs

class AccessListHeaderStateService @Inject constructor() {
	/**
	 * Absolute dates written only by refreshThresholds and read by determineTimeLeftDescription.
	 */
	private lateinit var TWO_MONTHS: Date
	private lateinit var TWO_YEAR: Date
	private lateinit var TWO_DAYS: Date
	private lateinit var TWO_HOURS: Date
	private lateinit var TEN_MINUTES: Date

	/**
	 * Thresholds are set when this instance is built and refreshed before each description. The remaining-time counts below use the
	 * current time on every call.
	 */
	init {
		refreshThresholds()
	}

	private fun refreshThresholds() {
		// For 'MONTHS' message
		val twoYearsAhead = Calendar.getInstance()
		twoYearsAhead.add(Calendar.YEAR, 2)
		TWO_YEAR = twoYearsAhead.time

		val twoMonthsAhead = Calendar.getInstance()
		twoMonthsAhead.add(Calendar.MONTH, 2)
		TWO_MONTHS = twoMonthsAhead.time

		val twoDaysAhead = Calendar.getInstance()
		twoDaysAhead.add(Calendar.DAY_OF_YEAR, 2)
		TWO_DAYS = twoDaysAhead.time

		//For 'HOURS' message
		val twoHoursAhead = Calendar.getInstance()
		twoHoursAhead.add(Calendar.HOUR, 2)
		TWO_HOURS = twoHoursAhead.time

		//For 'MINUTES/SECONDS' message
		val tenMinutesAhead = Calendar.getInstance()
		tenMinutesAhead.add(Calendar.MINUTE, 10)
		TEN_MINUTES = tenMinutesAhead.time
	}

	fun generateTimeStamp(current: Date): String {
		return formatDate(current)
	}

	fun isExpired(expiration: Date?): Boolean {
		if (expiration == null) {
			// Indefinite access -- does not expire
			return false
		}
		// Zero or negative remaining time counts as expired, so an end equal to now is already
		// expired.
		return getTimeRemainingMs(expiration.time) <= 0
	}

	private fun getTimeRemainingMs(expiration: Long): Long {
		return expiration - Date().time
	}

	private fun formatDate(date: Date): String {
		val dateFormat = "MMM dd, h:mm a"
		// A new formatter is built on each call, giving an abbreviated month, a two-digit day and
		// 12-hour time with AM/PM in the device time zone.
		val format = SimpleDateFormat(dateFormat, Locale.getDefault())
		format.timeZone = TimeZone.getDefault()
		return format.format(date)
	}

	fun determineTimeLeftDescription(accessCode: AccessCode): UiText {
		val accessEnd = accessCode.accessEnd
		// Without this refresh, the buckets would stay measured from construction time.
		refreshThresholds()
		if (accessEnd == null) {
			return UiText.Resource(R.string.view_information)
		} else if (accessEnd.after(TWO_YEAR)) {
			return UiText.Resource(R.string.view_information)
		} else if (accessEnd.after(TWO_MONTHS)) {
			// For example, an end 90 days away is past the two-month mark and gives 90 / 30 = 3
			// months.
			val futMon: Int = calculateMonthsToAccessEnd(accessEnd)
			return UiText.Resource(R.string.formatted_access_ends_in_months, futMon)
		} else if (accessEnd.after(TWO_DAYS)) {
			// Counts truncate, so 2 days and 23 hours shows 2 days.
			val futDay: Int = calculateTimeUnitTilEndDate(accessEnd, TimeUnit.DAYS)
			return UiText.Resource(R.string.formatted_access_ends_in_days, futDay)
		} else if (accessEnd.after(TWO_HOURS)) {
			val futHours: Int = calculateTimeUnitTilEndDate(accessEnd, TimeUnit.HOURS)
			return UiText.Resource(R.string.formatted_access_ends_in_hours, futHours)
		} else if (accessEnd.after(TEN_MINUTES)) {
			val futMinutes: Int = calculateTimeUnitTilEndDate(accessEnd, TimeUnit.MINUTES)
			return UiText.Resource(R.string.formatted_access_ends_in_minutes, futMinutes)
		} else {
			// Below ten minutes abs() makes the count non-negative, so an end 5 s in the past
			// reads like one 5 s ahead; 125000 ms gives 2 minutes and 5 seconds.
			val futMs: Long = abs(getTimeRemainingMs(accessEnd.time))
			val millisToSeconds: Int = ((futMs / 1000) % 60).toInt()
			val millisToMinutes: Int = ((futMs / (1000 * 60)) % 60).toInt()
			return UiText.Resource(R.string.formatted_access_ends_in_minute_seconds, millisToMinutes, millisToSeconds)
		}
	}

	fun calculateTimeUnitTilEndDate(accessEnd: Date, timeUnit: TimeUnit): Int {
		val nowInMs: Long = Date().time
		val futureMs: Long = accessEnd.time

		// The gap is absolute, so past and future ends give the same count; the when lists every
		// TimeUnit constant and needs no else.
		val returnTimeUnit: Long = when (timeUnit) {
			TimeUnit.NANOSECONDS -> TimeUnit.MILLISECONDS.toNanos(abs(futureMs - nowInMs))
			TimeUnit.MICROSECONDS -> TimeUnit.MILLISECONDS.toMicros(abs(futureMs - nowInMs))
			TimeUnit.MILLISECONDS -> TimeUnit.MILLISECONDS.toMillis(abs(futureMs - nowInMs))
			TimeUnit.SECONDS -> TimeUnit.MILLISECONDS.toSeconds(abs(futureMs - nowInMs))
			TimeUnit.MINUTES -> TimeUnit.MILLISECONDS.toMinutes(abs(futureMs - nowInMs))
			TimeUnit.HOURS -> TimeUnit.MILLISECONDS.toHours(abs(futureMs - nowInMs))
			TimeUnit.DAYS -> TimeUnit.MILLISECONDS.toDays(abs(futureMs - nowInMs))
		}

		// toInt keeps the low 32 bits, so large counts wrap, such as nanosecond gaps over about
		// 2.1 seconds.
		return returnTimeUnit.toInt()
	}

	fun calculateMonthsToAccessEnd(accessEnd: Date): Int {
		// Months are approximated as 30 days with integer division, so 59 days gives 1.
		return calculateTimeUnitTilEndDate(accessEnd, TimeUnit.DAYS) / 30
	}
}
