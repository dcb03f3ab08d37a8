package com.wellera.android.pilldrillapp.utilities;

import com.wellera.android.pilldrillapp.data.ReportStore;
import com.wellera.android.pilldrillapp.models.ReportDate;

import java.sql.Time;
import java.util.Calendar;
import java.util.TimeZone;

public class ReportDateHelper {
    /*
     * When given the interval mode and index
     * (0= this week or month, 1= last week or month etc),
     * the function will return start date and end date which are rounded down in their calculation
     */
    public static ReportDate getRangeEpochFromModeAndIndex(int dateFilterSegment, int dateFilterSubmenuIndex, String timeZone) {
        // Segment 1 is weekly, 2 is monthly and 3 is yearly. Any other value leaves both epochs at
        // 0, giving an eventEndTime of -1.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZone));
        calendar.setTime(new Time(System.currentTimeMillis()));

        long startDateZeroTimeEpoch = 0;
        long endDateZeroTimeEpoch = 0;

        switch (dateFilterSegment) {
            case ReportStore.RANGE_MODE_WEEK:
                if (dateFilterSubmenuIndex == 0) { //this week
                    // DAY_OF_WEEK runs from 1 (Sunday) to 7, so on a Wednesday (4) the week start
                    // is 3 days back. Index 0 runs from that Sunday to now. Index 2 runs from the
                    // Sunday two weeks earlier to the Sunday one week earlier.
                    endDateZeroTimeEpoch = DateTimeHelpers.epoch();
                    //get the start of this week
                    calendar.add(Calendar.DAY_OF_WEEK, -(calendar.get(Calendar.DAY_OF_WEEK) - 1));
                    startDateZeroTimeEpoch = DateTimeHelpers.getBaseEpochForTimeInSeconds(calendar.getTimeInMillis() / 1000, timeZone);


                } else {
                    // Go back to the start of the current week
                    calendar.add(Calendar.DAY_OF_WEEK, -(calendar.get(Calendar.DAY_OF_WEEK) - 1));

                    // The range ends at the start of the week after the one x weeks ago
                    endDateZeroTimeEpoch = DateTimeHelpers.getBaseEpochForTimeInSeconds (calendar.getTimeInMillis() / 1000 - (dateFilterSubmenuIndex - 1) * 7 * 24L * 60 * 60, timeZone);

                    // The range starts at the start of the week x weeks ago
                    startDateZeroTimeEpoch = DateTimeHelpers.getBaseEpochForTimeInSeconds (calendar.getTimeInMillis() / 1000 - (dateFilterSubmenuIndex) * 7 * 24L * 60 * 60, timeZone);
                }
                break;
            case ReportStore.RANGE_MODE_MONTH:
                if (dateFilterSubmenuIndex == 0) {
                    // Index 0 runs from the 1st of this month up to now.
                    endDateZeroTimeEpoch = DateTimeHelpers.epoch();

                    //get the epoch for first day of  this month
                    calendar.set(Calendar.DAY_OF_MONTH, 1);
                    startDateZeroTimeEpoch = DateTimeHelpers.getBaseEpochForTimeInSeconds (calendar.getTimeInMillis() / 1000, timeZone);
                }
                else {
                    //go back x months
                    calendar.add(Calendar.MONTH, -dateFilterSubmenuIndex);

                    //get the start-epoch of that month
                    calendar.set(Calendar.DATE, 1);
                    // The month is moved before the day is set to 1, and add() clamps the day, so
                    // starting on the 31st cannot spill into the next month. For example, index 3
                    // in May gives Feb 1 to Mar 1.
                    startDateZeroTimeEpoch = DateTimeHelpers.getBaseEpochForTimeInSeconds (calendar.getTimeInMillis() / 1000, timeZone);

                    //Increment by one month
                    calendar.add(Calendar.MONTH, 1);

                    //Set first day of the next month
                    calendar.set(Calendar.DATE, 1);

                    endDateZeroTimeEpoch = DateTimeHelpers.getBaseEpochForTimeInSeconds (calendar.getTimeInMillis() / 1000, timeZone);
                }
                break;
            case ReportStore.RANGE_MODE_YEAR:
                if (dateFilterSubmenuIndex == 0){ //this year
                    // Index 0 runs from Jan 1 of this year up to now. Index n > 0 covers the whole
                    // calendar year n years back, ending at the next Jan 1.
                    endDateZeroTimeEpoch = DateTimeHelpers.epoch();

                    //set to the first day of this year
                    calendar.set(Calendar.DAY_OF_YEAR, 1);
                    startDateZeroTimeEpoch = DateTimeHelpers.getBaseEpochForTimeInSeconds (calendar.getTimeInMillis() / 1000, timeZone);


                } else {
                    //go back x years
                    calendar.add(Calendar.YEAR, -dateFilterSubmenuIndex);
                    //Get  epoch seconds at start of the that year
                    calendar.set(Calendar.DAY_OF_YEAR, 1);
                    startDateZeroTimeEpoch = DateTimeHelpers.getBaseEpochForTimeInSeconds (calendar.getTimeInMillis() / 1000, timeZone);

                    //go forward one year to the first day of the next year
                    calendar.add(Calendar.YEAR, 1);
                    calendar.set(Calendar.DAY_OF_YEAR, 1);
                    endDateZeroTimeEpoch = DateTimeHelpers.getBaseEpochForTimeInSeconds (calendar.getTimeInMillis() / 1000, timeZone);
                }

                break;
        }

        //the event end date of the range or now (if filter = 0)
        long eventEndTime = endDateZeroTimeEpoch - 1; //subtract a second
        // The end boundary is exclusive, so the last second actually in the range is one second
        // before it. The base end date is one day (86,400 s) before the base date of that second.
        long baseDateEndTime =   DateTimeHelpers.epochBaseDateForEpoch(eventEndTime) - (24 * 60 * 60);  //subtract a day for base date;
        long baseDateStartTime = DateTimeHelpers.epochBaseDateForEpoch(startDateZeroTimeEpoch);

        // The arguments are the base start, base end, first event second and last event second, in
        // the order ReportDate takes them.
        ReportDate rangeReportDate = new ReportDate(
                baseDateStartTime, //start date of the range base midnight;
                baseDateEndTime, //end date of the range before currdate is reached or passed (in which case shows up to current);
                startDateZeroTimeEpoch, //first epoch of the range
                eventEndTime, //first epoch second before next day's reporting range
                timeZone
        );
        return rangeReportDate;
    }
}
