/*
 * Parses timestamp strings into Dates with shared SimpleDateFormat instances, then either tests
 * them against time windows relative to now or re-renders them in display patterns. Every method
 * funnels through the object-level formatters, so any caller that replaces FullUTCInput or
 * DateUTCInput, or changes a formatter's time zone, affects all later calls. Null or empty input
 * returns false or an empty string without parsing, and a ParseException is logged through
 * Logger.error and turns into the same result.
 */
package ai.homebase.auxiliary.util

import ai.homebase.auxiliary.R
import ai.homebase.auxiliary.extensions.formatTo
import ai.homebase.auxiliary.extensions.stringFormat
import ai.homebase.essential.util.Logger

import android.content.res.Resources

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.math.floor

object DateFormatUtil {

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" as UTC. It is a public var, so callers can swap it; every
     * full-timestamp method below reads whatever instance is current.
     */
    @JvmStatic
    var FullUTCInput = SimpleDateFormat(DateFormats.YearMonthDayTime.value, Locale.getDefault())
        .apply { timeZone = TimeZone.getTimeZone("UTC") }
    /**
     * Parses "yyyy-MM-dd" as UTC midnight. DateFormat.parse(String) need not consume the whole
     * text, so a full "2018-07-11 00:00:00" string also parses here with its time part ignored.
     */
    @JvmStatic
    var DateUTCInput = SimpleDateFormat(DateFormats.YearMonthDay.value, Locale.getDefault())
        .apply { timeZone = TimeZone.getTimeZone("UTC") }
    private val DateLocalInput = SimpleDateFormat(DateFormats.YearMonthDay.value, Locale.getDefault())
    private val FullLocalInput = SimpleDateFormat(DateFormats.YearMonthDayTime.value, Locale.getDefault())
    private val MonthYear = SimpleDateFormat(DateFormats.FullMonthYear.value, Locale.getDefault())
    private val MonthDayYear = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
    private val ShortMonthDay = SimpleDateFormat(DateFormats.AbrvMonthDay.value, Locale.getDefault()) // Dec 28
    private val ShortMonthDayYear = SimpleDateFormat(DateFormats.AbrvMonthDayYear.value, Locale.getDefault()) // Dec 09, 2015
    private val HourMinute = SimpleDateFormat(DateFormats.HourMinuteToD.value, Locale.getDefault())
    private val UserSessionFormat = SimpleDateFormat(DateFormats.AbrvMonthDayYearTime.value, Locale.getDefault())

    /**
     * Both strings are reduced to UTC midnight, so "2020-05-01" and "2020-05-01 23:00:00" give
     * equal Dates and return true. An empty day2 fails to parse and returns false.
     */
    fun isSameDay(day1: String, day2: String?): Boolean {
        return if (day1.isEmpty() || day2 == null) {
            false
        } else {
            try {
                // As long as both have had the same parsing and formatting
                DateUTCInput.parse(day1) == DateUTCInput.parse(day2)
            } catch (e: ParseException) {
                Logger.error(e)
                false
            }
        }
    }

    /**
     * Checks if a ISO UTC timestamp is within a day of now.
     */
    fun isToday(day: String?): Boolean {
        if (day.isNullOrEmpty()) return false

        // The window runs from 24 hours before now to 24 hours after, both ends exclusive. It is a
        // rolling 48-hour span, not the calendar day, and Date comparisons are instant-based, so
        // the device zone does not matter.
        try {
            val timeInUtc = FullUTCInput.parse(day)
            val calendarStart = Calendar.getInstance()
            calendarStart.add(Calendar.DATE, -1)

            val beforeToday = calendarStart.time

            val calendarEnd = Calendar.getInstance()
            calendarEnd.add(Calendar.DATE, 1)

            val afterToday = calendarEnd.time
            return (timeInUtc.after(beforeToday) && timeInUtc.before(afterToday))
        } catch (e: ParseException) {
            Logger.error(e)
            return false
        }
    }

    /**
     * Checks if a ISO UTC timestamp is this week in UTC time.
     */
    fun isThisWeek(day: String?): Boolean {
        if (day.isNullOrEmpty()) return false

        // The window runs from seven days before now to one day after, both ends exclusive.
        try {
            val timeInUtc = FullUTCInput.parse(day)
            val calendarStart = Calendar.getInstance()
            calendarStart.add(Calendar.DATE, -7)

            val beforeStart = calendarStart.time
            val calendarEnd = Calendar.getInstance()
            calendarEnd.add(Calendar.DATE, 1)
            val afterEnd = calendarEnd.time

            return (timeInUtc.after(beforeStart) && timeInUtc.before(afterEnd))
        } catch (e: ParseException) {
            Logger.error(e)
            return false
        }
    }

    /**
     * Checks if a ISO UTC timestamp is this month in UTC time.
     */
    fun isThisMonth(day: String?): Boolean {
        if (day.isNullOrEmpty()) return false

        // Only the date part is read, as UTC midnight. The window runs from one calendar month
        // before now to one day after.
        try {
            val timeInUtc = DateUTCInput.parse(day)
            val calendarStart = Calendar.getInstance()
            calendarStart.add(Calendar.MONTH, -1)

            val beforeStart = calendarStart.time
            val calendarEnd = Calendar.getInstance()
            calendarEnd.add(Calendar.DATE, 1)
            val afterEnd = calendarEnd.time

            return (timeInUtc.after(beforeStart) && timeInUtc.before(afterEnd))
        } catch (e: ParseException) {
            Logger.error(e)
            return false
        }
    }

    /**
     * Checks if a ISO UTC timestamp lies between a year ago and a month ago.
     */
    fun isThisYear(day: String?): Boolean {
        if (day.isNullOrEmpty()) return false

        // beforeStart is one month ago and afterEnd is one year ago, so anything within the last
        // month returns false.
        try {
            val timeInUtc = DateUTCInput.parse(day)
            val calendarStart = Calendar.getInstance()
            calendarStart.add(Calendar.MONTH, -1)

            val beforeStart = calendarStart.time
            val calendarEnd = Calendar.getInstance()
            calendarEnd.add(Calendar.YEAR, -1)
            val afterEnd = calendarEnd.time

            return (timeInUtc.after(afterEnd) && timeInUtc.before(beforeStart))
        } catch (e: ParseException) {
            Logger.error(e)
            return false
        }
    }

    /**
     * Turns ISO strings like "2018-07-11 00:00:00" into "July 2018".
     */
    fun getMonthYear(fullUTCInput: String?, inputFormat: SimpleDateFormat): String {
        // The caller picks the parser. Output uses the default locale and zone, for example "July
        // 2018".
        if (fullUTCInput.isNullOrEmpty()) return ""

        try {
            return MonthYear.format(inputFormat.parse(fullUTCInput))
        } catch (e: ParseException) {
            Logger.error(e)
            return ""
        }
    }

    /**
     * Given an ISO time: "2015-12-09 05:33:04" returns "Dec 09".
     */
    fun getMonthDay(input: String?, inputFormat: SimpleDateFormat): String {
        if (input.isNullOrEmpty()) return ""

        try {
            return ShortMonthDay.format(inputFormat.parse(input))
        } catch (e: ParseException) {
            Logger.error(e)
            return ""
        }
    }

    /**
     * Given an ISO time: "2015-12-09 05:33:04" returns "Dec 09, 2015".
     */
    fun getMonthDayYear(input: String?): String {
        // Only full timestamps are accepted, so a date-only string fails to parse and returns "".
        if (input.isNullOrEmpty()) return ""

        try {
            return ShortMonthDayYear.format(FullUTCInput.parse(input))
        } catch (e: ParseException) {
            Logger.error(e)
            return ""
        }
    }

    /**
     * Month is a flat 30 days; getTimeSplit uses it as the cutoff for switching to a printed date.
     */
    private enum class TimePeriodMs(val ms: Long) {
        Minute(1000L * 60),
        Hour((1000L * 60 * 60)),
        Day((1000L * 60 * 60 * 24)),
        Week((1000L * 60 * 60 * 24 * 7)),
        Month((1000L * 60 * 60 * 24 * 30)),
        Year((1000L * 60 * 60 * 24 * 365) * 210),
    }

    /**
     * Returns a string like "2 days ago" or "23 minutes ago" given an ISO timestamp.
     */
    fun getTimeSplit(input: String?, resources: Resources): String {
        if (input.isNullOrEmpty()) return ""

        try {
            // FullUTCInput is public and mutable, so its zone is set back to UTC before parsing.
            // MonthDayYear is shared, and this call leaves it set to the device zone.
            FullUTCInput.timeZone = TimeZone.getTimeZone("UTC")
            val formatter = MonthDayYear
            formatter.timeZone = TimeZone.getDefault()
            val date = FullUTCInput.parse(input)
            // Future timestamps give a negative difference and fall into "just now".
            val ms = (Date().time - date.time).toFloat()

            return when {
                ms < TimePeriodMs.Minute.ms -> resources.getString(R.string.time_split_just_now)
                // Each branch floors by the next smaller unit. Ninety minutes is 5,400,000 ms,
                // which is at least an hour but under a day, and floor(5.4e6 / 3.6e6) = 1 hour.
                // Ten days is under 30, so it becomes floor(10 / 7) = 1 week.
                ms < TimePeriodMs.Hour.ms -> {
                    val time = floor(ms / TimePeriodMs.Minute.ms.toFloat()).toInt()
                    resources.getString(R.string.time_split_mins_ago).stringFormat(time)
                }
                ms < TimePeriodMs.Day.ms -> {
                    val time = floor(ms / TimePeriodMs.Hour.ms.toFloat()).toInt()
                    resources.getString(R.string.time_split_hours_ago).stringFormat(time)
                }
                ms < TimePeriodMs.Week.ms -> {
                    val time = floor(ms / TimePeriodMs.Day.ms.toFloat()).toInt()
                    resources.getString(R.string.time_split_days_ago).stringFormat(time)
                }
                ms < TimePeriodMs.Month.ms -> {
                    val time = floor(ms / TimePeriodMs.Week.ms.toFloat()).toInt()
                    resources.getString(R.string.time_split_weeks_ago).stringFormat(time)
                }
                else -> resources.getString(R.string.time_split_months_ago).stringFormat(formatter.format(date))
            }
        } catch (e: ParseException) {
            Logger.error(e)
            return ""
        }
    }

    /**
     * Formats in the device zone with "h:mm a".
     */
    fun getHourMinuteFromDate(date: Date): String {
        return HourMinute.format(date)
    }

    /**
     * Renders a UTC timestamp in the device zone with "MMM dd, yyyy 'at' h:mm a".
     */
    fun getUserSessionFormat(input: String?): String {
        if (input.isNullOrEmpty()) return ""

        FullUTCInput.timeZone = TimeZone.getTimeZone("UTC")
        val formatter = UserSessionFormat
        formatter.timeZone = TimeZone.getDefault()
        try {
            return formatter.format(FullUTCInput.parse(input))
        } catch (e: ParseException) {
            Logger.error(e)
            return ""
        }
    }

    fun getYearMonthDay(input: String?): String {
        if (input.isNullOrEmpty()) return ""

        try {
            val cal = Calendar.getInstance()
            FullUTCInput.parse(input)?.let {
                // The Calendar's zone is switched only after its time is set, so the year, month
                // and day read next are UTC fields. The six-argument set then zeroes hour, minute
                // and second, turning "2015-12-09 05:33:04" into midnight of 2015-12-09 UTC before
                // formatTo writes it back out in the same pattern.
                cal.time = it
                cal.timeZone = TimeZone.getTimeZone("UTC")
                cal[cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH], 0, 0] = 0
                return cal.time.formatTo(DateFormats.YearMonthDayTime.value, cal.timeZone)
            } ?: run {
                return input
            }
        } catch (e: ParseException) {
            Logger.error(e)
            return ""
        }
    }
}
