/*
 * Formats dates for the API and turns timestamp strings into epoch milliseconds by trying a list
 * of known patterns in order. After each successful parse, the list is reordered so the pattern
 * that matched is tried first next time. Both methods are static synchronized, so they share the
 * class lock; that also covers apiDateFormat, which serves both formatting and parsing. Null
 * input, the text "null" and strings no pattern accepts all yield the current time instead of an
 * error.
 */
package com.elnorel.sdk.core;

import androidx.annotation.Keep;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateUtils {
    public static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    public final static DateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);

    public static final DateFormat isoDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZ", Locale.US);

    /**
     * Shared by formatting and by the parse list, so every use of it must stay under the class
     * lock.
     */
    private static final DateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZ", Locale.US);

    /**
     * Order decides the result, since the first pattern that parses wins; getTimeFromString
     * mutates this list at runtime.
     */
    private static final List<DateFormat> knownDateFormats;
    static {
        knownDateFormats = new ArrayList<>(Arrays.asList(
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZ", Locale.US),
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZ", Locale.US),
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US),
                apiDateFormat,
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZZ", Locale.US),
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ", Locale.US),
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZ", Locale.US),
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZ", Locale.US),
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US),
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US),
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        ));
    }

    @Keep
    public static synchronized String getAPIDateStringFromDate(Date date) {
        // ZZZ writes the offset in RFC 822 form, such as "+0000", with no milliseconds.
        return apiDateFormat.format(date);
    }

    @Keep
    public static synchronized long getTimeFromString(final String dateString) {
        // Missing values map to "now" rather than failing, so callers never see an exception here.
        if (dateString == null || dateString.equalsIgnoreCase("null")) {
            return System.currentTimeMillis();
        }

        // A trailing "Z" becomes "+0000" so the Z patterns can read it, and longer fractions are
        // cut to three digits, e.g. ".123456" becomes ".123".
        final String dateStringFormatted = dateString.replaceAll("Z$", "+0000")
                .replaceAll("(\\.\\d{3})\\d+", "$1");
        for (int i = 0; i < knownDateFormats.size(); i++) {
            // Guards the list reordering below. The method also holds the class lock for the whole loop.
            synchronized (knownDateFormats) {
                final DateFormat knownDateFormat = knownDateFormats.get(i);
                try {
                    final Date date = knownDateFormat.parse(dateStringFormatted);
                    // The format that matched moves to the front, so the next string in the same
                    // shape parses on the first try. The zone-less last format stays last, as it
                    // also accepts the start of strings that carry an offset.
                    if (i != 0 && i != knownDateFormats.size() - 1) {
                        knownDateFormats.remove(knownDateFormat);
                        knownDateFormats.add(0, knownDateFormat);
                    }
                    return date.getTime();
                } catch (final ParseException pe) {
                    // Continue through our known dateFormats
                    continue;
                }
            }
        }
        // Reached only when every pattern threw ParseException; returning the current time makes
        // this case look the same as a valid "now" to callers.
        Log.INSTANCE.e(
                "DateUtils",
                "/parseDate: No known Date format found: " + dateStringFormatted);
        return System.currentTimeMillis();
    }
}
