/*
 * Formats an elapsed number of seconds as a short "ago" string and formats minutes of the day as a
 * 12-hour clock time. The two public formatters pick a unit by thresholds and differ only in where
 * seconds switch to minutes: 300 s in one, 60 s in the other. Both share the private unit helpers,
 * and every helper floors its value before printing it without decimals.
 */
package com.wellera.android.pilldrillapp.utilities;

import java.util.Locale;

/**
 *  Purpose: Return a descriptive string from times in seconds
 */


public class TimeDescriptions {

    public static String getTimeDescriptionFromSeconds (double countOfSeconds) {
        // Below 300 seconds the value stays in seconds, so 299 gives "299s ago" and 300 gives "5m
        // ago".
        if (countOfSeconds < 5 * 60) {
            return _toSeconds(countOfSeconds);
        }
        else if ((countOfSeconds >= 5 * 60) && (countOfSeconds < 60 * 60)) {
            return _toMinutes(countOfSeconds);
        }
        else if ((countOfSeconds >= 60 * 60) && (countOfSeconds < 60 * 60 * 24 *2)) {
            return _toHours(countOfSeconds);
        }
        else if ((countOfSeconds >= 60 * 60 * 24 *2) && (countOfSeconds < 60 * 60 * 24 * 14)) {
            return _toDays(countOfSeconds);
        }
        else if ((countOfSeconds >= 60 * 60 * 24 * 14) && (countOfSeconds < 60 * 60 * 24 * 60.875)) {
            return _toWeeks(countOfSeconds);
        }
        else if ((countOfSeconds >= 60 * 60 * 24 * 60.875) && (countOfSeconds < 60 * 60 * 24 * 365.25)) {
            return _toWeeks(countOfSeconds);
        }
        else {
            return _toYears(countOfSeconds);
        }
    }
    public static String getTimeDescriptionFromSecondsForHub(double countOfSeconds) {
        // Negative input falls into this branch and prints as is, e.g. -10 gives "-10s ago".
        if (countOfSeconds < 60) {
            return _toSeconds(countOfSeconds);
        }
        else if ((countOfSeconds >= 60) && (countOfSeconds < 60 * 60)) {
            return _toMinutes(countOfSeconds);
        }
        else if ((countOfSeconds >= 60 * 60) && (countOfSeconds < 60 * 60 * 24 *2)) {
            return _toHours(countOfSeconds);
        }
        else if ((countOfSeconds >= 60 * 60 * 24 *2) && (countOfSeconds < 60 * 60 * 24 * 14)) {
            return _toDays(countOfSeconds);
        }
        else if ((countOfSeconds >= 60 * 60 * 24 * 14) && (countOfSeconds < 60 * 60 * 24 * 60.875)) {
            return _toWeeks(countOfSeconds);
        }
        else if ((countOfSeconds >= 60 * 60 * 24 * 60.875) && (countOfSeconds < 60 * 60 * 24 * 365.25)) {
            return _toWeeks(countOfSeconds);
        }
        else {
            return _toYears(countOfSeconds);
        }
    }

    private static String _toSeconds (double countOfSeconds) {
        // Locale.US keeps the number format fixed whatever the device locale is.
        return String.format(Locale.US, "%1$.0fs ago", Math.floor(countOfSeconds));
    }
    private static String _toMinutes (double countOfSeconds) {
        return String.format(Locale.US, "%1$.0fm ago", Math.floor(countOfSeconds / 60));
    }

    private static String _toHours (double countOfSeconds) {
        return String.format(Locale.US, "%1$.0fh ago", Math.floor(countOfSeconds / 60 / 60));
    }

    private static String _toDays (double countOfSeconds) {
        return String.format(Locale.US, "%1$.0fd ago", Math.floor(countOfSeconds / 60 / 60 / 24));
    }

    private static String _toWeeks (double countOfSeconds) {
        return String.format(Locale.US,  "%1$.0fw ago", Math.floor(countOfSeconds / 60 / 60 / 24 / 7));
    }

    private static String _toMonths (double countOfSeconds) {
        return String.format(Locale.US, "%1$.0f months ago", Math.floor(countOfSeconds / 60 / 60 / 24 / (365.25 / 12)));
    }

    private static String _toYears (double countOfSeconds) {
        return String.format(Locale.US, "%1$.0fy ago", Math.floor(countOfSeconds / 60 / 60 / 24 / 365));
    }

    /**
     * Hours come from integer division with no wrapping at 24; e.g. 0 gives "12:00 AM", 750 gives
     * "12:30 PM" and 1425 gives "11:45 PM".
     */
    public static String getFriendlyTimeFromMins(int timeInMinutes) {
        int minutes = timeInMinutes % 60;
        int hours = timeInMinutes / 60;

        String hourText = String.format(Locale.US, "%1d", hours);
        String minutesText = String.format(Locale.US, "%1$02d", minutes);
        String ampmText;

        // Hour 12 counts as PM and keeps the label 12, because only hours above 12 are reduced.
        if (hours >= 12) {
            ampmText = "PM";
        }
        else {
            ampmText = "AM";
        }
        // Midnight hour 0 is shown as 12 with AM.
        if (hours == 0) {
            hourText = "12";
        }
        else if (hours > 12) {
            hourText = String.format(Locale.US, "%1d", hours - 12);
        }

        return String.format(Locale.US, "%s:%s %s", hourText, minutesText, ampmText);


    }
}
