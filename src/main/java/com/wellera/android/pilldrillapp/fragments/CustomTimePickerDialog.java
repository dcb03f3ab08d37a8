/*
 * Shows a holo-style time picker whose minute spinner moves in five-minute steps, and reports the
 * chosen time in real minutes to the listener given at construction. While the spinner is rewired,
 * the picker's minute value is a step index (minute / 5). The constructor, updateTime and onClick
 * convert between index and minutes according to mIndexMinutes. If the rewiring in
 * onAttachedToWindow fails, the picker goes back to plain minutes and mIndexMinutes is cleared.
 * mTimePicker is assigned only in onAttachedToWindow, so updateTime and the positive button rely
 * on the dialog having been attached.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class CustomTimePickerDialog extends TimePickerDialog {

    /**
     * Minutes per spinner step; 60 must divide evenly by it for the range and label table to
     * match, which gives 12 steps for 5.
     */
    private static final int TIME_PICKER_INTERVAL = 5;
    private final OnTimeSetListener mTimeSetListener;
    private TimePicker mTimePicker;
    /**
     * True while the picker's minute value holds a step index rather than a minute.
     */
    private boolean mIndexMinutes = true;

    public CustomTimePickerDialog(Context context, OnTimeSetListener timeSetListener, int hourOfDay, int minute, boolean is24HourView) {
        // A null listener goes to the base class, so the onClick below does the reporting. The
        // minute becomes an index: 37 gives 7, which is shown as 35.
        super(context, TimePickerDialog.THEME_HOLO_LIGHT, null, hourOfDay, minute / TIME_PICKER_INTERVAL, is24HourView);
        mTimeSetListener = timeSetListener;
    }

    @Override
    public void updateTime(int hourOfDay, int minutes) {
        mTimePicker.setCurrentHour(hourOfDay);
        // Converts to an index only while mIndexMinutes is set; 22 becomes 4, which shows as 20.
        mTimePicker.setCurrentMinute(mIndexMinutes ? minutes / TIME_PICKER_INTERVAL : minutes);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_NEGATIVE:
                // Any other button value, such as neutral, does nothing.
                cancel();
                break;
            case DialogInterface.BUTTON_POSITIVE:
                if (mTimeSetListener != null) {
                    int minute = mTimePicker.getCurrentMinute();
                    // Turns the index back into minutes, so index 7 gives 35; after the fallback
                    // the value is passed through unchanged.
                    mTimeSetListener.onTimeSet(mTimePicker, mTimePicker.getCurrentHour(), mIndexMinutes ? minute * TIME_PICKER_INTERVAL : minute);
                }
                break;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The holo theme gives the spinner layout, whose internal ids are looked up by reflection.
        // If any lookup fails, the error is logged, the spinner keeps its defaults and works in plain minutes.
        try {
            // Look up the internal picker views to show minutes in TIME_PICKER_INTERVAL steps
            Class<?> classForid = Class.forName("com.android.internal.R$id");
            // Finds the picker inside the dialog's own layout by its internal id.
            Field timePickerField = classForid.getField("timePicker");
            mTimePicker = (TimePicker) findViewById(timePickerField.getInt(null));
            Field field = classForid.getField("minute");

            NumberPicker mMinuteSpinner = (NumberPicker) mTimePicker.findViewById(field.getInt(null));
            // For a five-minute step the range is 0 to 11, one value for each displayed label.
            mMinuteSpinner.setMinValue(0);
            mMinuteSpinner.setMaxValue((60 / TIME_PICKER_INTERVAL) - 1);
            List<String> displayedValues = new ArrayList<>();
            for (int i = 0; i < 60; i += TIME_PICKER_INTERVAL) {
                // Builds the labels 00, 05, … 55, twelve in all, matching the spinner range.
                displayedValues.add(String.format("%02d", i));
            }
            mMinuteSpinner.setDisplayedValues(displayedValues.toArray(new String[displayedValues.size()]));
        } catch (Exception e) {
            e.printStackTrace();
            // The picker may already be set if the failure came after the first lookup; otherwise
            // the dialog's view tree is searched.
            if (mTimePicker == null) {
                mTimePicker = findTimePicker(getWindow().getDecorView());
            }
            if (mIndexMinutes && mTimePicker != null) {
                // Converts the stored index back to minutes, e.g. 7 to 35, so the plain spinner
                // shows the rounded-down time.
                mTimePicker.setCurrentMinute(mTimePicker.getCurrentMinute() * TIME_PICKER_INTERVAL);
                mIndexMinutes = false;
            }
        }
    }

    /**
     * Searches depth-first and returns the first TimePicker under view, or null if there is none.
     */
    private static TimePicker findTimePicker(View view) {
        if (view instanceof TimePicker) {
            return (TimePicker) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TimePicker found = findTimePicker(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

}
