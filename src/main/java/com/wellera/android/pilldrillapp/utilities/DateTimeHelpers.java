/*
 * Converts between epoch seconds, calendar days and display strings. A day's base date is its
 * midnight: in UTC by plain flooring, or in a local zone by shifting the time by a minute offset,
 * flooring, and shifting back. Day offsets from today are counted between such midnights, and
 * descriptionForDateOffset turns them into localized words. The Calendar-based helpers find
 * midnight and the start of the week in a named time zone.
 */
package com.wellera.android.pilldrillapp.utilities;

import android.content.Context;

import com.wellera.android.pilldrillapp.R;

import java.sql.Time;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateTimeHelpers {

    public static final String DATE_FORMAT_ADVANCE_SCHEDULING = "yyyy-MM-dd";
    public static final String DATE_FORMAT_ADHERENCE_DURATION = "M/d/yy";
    public static final String DATE_FORMAT_ADHERENCE_DURATION_SHORT = "M/d";

    public static int dateOffsetGivenEpoch(long base, int offsetMins) {

        long today = epochBaseDateForTimeZoneOffsetMins(offsetMins);

        long candidate = epochBaseDateForEpoch(base, offsetMins);
        // Both values are local midnights shifted by the same offset, so their difference is a
        // whole number of days; for example, a time during tomorrow in that zone gives 1 and a
        // time earlier today gives 0.
        int rc = (int) Math.floor((candidate -  today) / (60L * 60L * 24L));

        return rc;

    }

    public static long epoch() {
        return System.currentTimeMillis() / 1000L;
    }

    public static long epochMills() {
        return System.currentTimeMillis();
    }

    public static long epochBaseDateForTimeZoneOffsetMins(int offsetMins) {
        return epochBaseDateForEpoch(epoch(), offsetMins);
    }

    private static long epochBaseDateForEpoch(long epoch, int offsetMins) {

        long offset = (long)((60.0 * offsetMins));

        // Shifting into local time before flooring gives local midnight. For example, with
        // offsetMins -300 and an epoch at 01:00 UTC on day 10 (867600), 867600 - 18000 = 849600
        // floors to 777600, and adding 18000 back gives 795600, which is local midnight of day 9.
        return epochBaseDateForEpoch(epoch + offset) - offset;
    }

    public static long epochBaseDate() {

        return epochBaseDateForEpoch(epoch());
    }

    public static long epochBaseDateForEpoch(long epoch) {

        // Dividing as a double and flooring rounds negative epochs down as well; -1 becomes
        // -86400, where integer division would give 0.
        return (long) Math.floor((double) epoch / (60.0 * 60.0 * 24.0)) * (60L * 60L * 24L);

    }

    public static long epochBaseDateForOffset(int offsetMins, int offset) {
        long base = epochBaseDateForTimeZoneOffsetMins(offsetMins);

        return base + (offset * (24 * 60 * 60));

    }


    public static long epochGivenScheduleEventDateKey(String scheduleEventDateKey) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd'Z'", Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = null;
        try {
            // A literal Z is appended to match the quoted 'Z' that ends the yyyyMMdd pattern; a
            // key that cannot be parsed makes the method return 0 rather than throw.
            date = sdf.parse(String.format("%sZ", scheduleEventDateKey));
        } catch (Exception e) {
        }

        if (date != null)
            return date.getTime() / 1000L;
        else
            return 0L;
    }

    public static Date getDateFromString(String dateString, String formatPattern, String timeZone) {

        SimpleDateFormat dateFormatter = new SimpleDateFormat(formatPattern, Locale.US);
        dateFormatter.setTimeZone(TimeZone.getTimeZone(timeZone));

        Date date = null;
        try {
            // A Z is appended here as well, so formatPattern may consume it; any parse failure is
            // swallowed and leaves the result null.
            date = dateFormatter.parse(String.format("%sZ", dateString));
        } catch (Exception e) {
        }

        return date;
    }

    public static String epochToDateString(long timestamp, String format, String timeZone) {

        Date dateTime = new Date(timestamp * 1000L);
        // No Locale is given, so month and day names follow the device's default locale.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        sdf.setTimeZone(TimeZone.getTimeZone(timeZone));
        String timeString = sdf.format(dateTime);
        return timeString;
    }

    public static String descriptionForDateOffset(int offset, Context context) {

        String offsetStr = String.format(Locale.US, "%d", offset);

        String rc;

        if (offset == 1)
            rc = context.getString(R.string.DateTimeHelpers_Tomorrow_Text);
        else if (offset == 0)
            rc = context.getString(R.string.DateTimeHelpers_Today_Text);
        else if (offset == -1)
            rc = context.getString(R.string.DateTimeHelpers_Yesterday_Text);
        else if (offset < 0)
        {
            // The number is passed as a string, so the resource's placeholder receives, for
            // example, "3" when the offset is -3.
            String num = String.format(Locale.US, "%d", offset * -1);
            String format = context.getString(R.string.DateTimeHelpers_DaysAgo_Text);
            rc = String.format(Locale.US, format, num);
        }
        else
        {
            String format = context.getString(R.string.DateTimeHelpers_DaysAhead_Text);
            rc = String.format(Locale.US, format, offsetStr);
        }

        return rc;

    }

    public static long getBaseDateForCurrentWeek(String timeZone) {
        return getBaseEpochForTimeInSeconds(getDateForTodayFromBeginningOfTheWeek(timeZone).getTimeInMillis() / 1000, timeZone);
    }

    public static long getBaseEpochForTimeInSeconds(long currentEpoch, String timeZone) {
        int hours = 0;
        int minutes = 0;
        int seconds = 0;
        int milis = 0;

        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZone));
        // java.sql.Time is used only as a Date holding the full millisecond instant; the fields
        // that follow then reset that day to midnight in the given zone.
        calendar.setTime(new Time(currentEpoch * 1000L));
        calendar.set(Calendar.HOUR_OF_DAY, hours);
        calendar.set(Calendar.MINUTE, minutes);
        calendar.set(Calendar.SECOND, seconds);
        calendar.set(Calendar.MILLISECOND, milis);
        return calendar.getTimeInMillis() / 1000;
    }

    private static Calendar getStartDateOfTheWeek(Calendar calendar) {
        // DAY_OF_WEEK counts Sunday as 1, so this always moves back to Sunday, whatever the
        // locale's first day of week; a Wednesday (4) moves back 3 days. It also changes the
        // Calendar that was passed in.
        calendar.add(Calendar.DAY_OF_WEEK, -calendar.get(Calendar.DAY_OF_WEEK) + 1);
        return calendar;
    }

    private static Calendar getDateForTodayFromBeginningOfTheWeek(String timeZone) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZone));
        calendar.setTime(new Time(System.currentTimeMillis()));
        return getStartDateOfTheWeek(calendar);
    }


}
