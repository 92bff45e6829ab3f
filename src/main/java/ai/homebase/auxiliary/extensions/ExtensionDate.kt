package ai.homebase.auxiliary.extensions

import ai.homebase.auxiliary.util.DateFormats
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Shown in the device's zone unless another is given.
 */
fun Date.formatTo(pattern: String, timeZone: TimeZone = TimeZone.getDefault()): String =
    SimpleDateFormat(pattern, Locale.getDefault()).also { it.timeZone = timeZone }.format(this)

/**
 * Server dates are UTC "yyyy-MM-dd HH:mm:ss" unless told otherwise; throws ParseException when the
 * text does not match.
 */
fun String.toDate(pattern: String = DateFormats.YearMonthDayTime.value, timeZone: TimeZone = TimeZone.getTimeZone("UTC")): Date =
    SimpleDateFormat(pattern, Locale.getDefault()).also { it.timeZone = timeZone }.parse(this)
