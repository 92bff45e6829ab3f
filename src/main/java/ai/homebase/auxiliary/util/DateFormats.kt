/*
 * Names the SimpleDateFormat patterns that DateFormatUtil passes to its formatters and to
 * formatTo; quoted text such as 'at' is literal.
 */
package ai.homebase.auxiliary.util

enum class DateFormats (val value: String) {
    YearMonthDay("yyyy-MM-dd"),
    YearMonthDayTime("yyyy-MM-dd HH:mm:ss"),
    YearMonthDayTime_T("yyyy-MM-dd'T'HH:mm:ss"),
    FullMonthYear("MMMM yyyy"),
    AbrvMonthYear("MMM yyyy"),
    AbrvMonthDay("MMM dd"),
    AbrvMonthDayYear("MMM dd, yyyy"),
    AbrvMonthDayYearTime("MMM dd, yyyy 'at' h:mm a"),
    Day("dd"),
    HourMinuteToD("h:mm a"),
    HourMinuteSecond("HH:mm:ss")
}
