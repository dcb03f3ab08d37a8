/*
 * Holds Gson-parsed time zone data as a process-wide singleton and maps an IANA zone ID or a
 * Windows zone ID to a WindowsTimeZone record. getInstance lazily creates an empty object whose
 * lists are null, so both lookups return null until setInstance installs a populated one.
 */
package com.wellera.android.pilldrillapp.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TimeZoneMapData {
    private static TimeZoneMapData instance = null;

    @SerializedName("TimeZoneMaps")
    public List<TimeZoneMap> timeZoneMaps;

    @SerializedName("WindowsTimeZones")
    public List<WindowsTimeZone> windowsTimeZones;

    public static TimeZoneMapData getInstance() {
        if (instance == null) {
            instance = new TimeZoneMapData();
        }

        return instance;
    }

    public static void setInstance(TimeZoneMapData instance) {
        TimeZoneMapData.instance = instance;
    }

    /**
     * Resolves in two steps: first finds a map entry with a matching IANA ID, then scans
     * windowsTimeZones for that entry's Windows ID. If a matching entry has no Windows zone, the
     * outer scan moves on to later entries, and no match at all gives null.
     */
    public WindowsTimeZone getWindowsTimeZoneFromIanaTimeZoneId(String ianaTimeZoneId) {
        if (timeZoneMaps == null || windowsTimeZones == null) {
            return null;
        }

        for (TimeZoneMap timeZoneMap : timeZoneMaps) {
            if (timeZoneMap.ianaTimeZoneId.equals(ianaTimeZoneId)) {
                for (WindowsTimeZone windowsTimeZone : windowsTimeZones) {
                    if (windowsTimeZone.timeZoneId.equals(timeZoneMap.windowsTimeZoneId)) {
                        return windowsTimeZone;
                    }
                }
            }
        }

        return null;
    }

    public WindowsTimeZone getWindowsTimeZoneFromWindowsTimeZoneId(String windowsTimeZoneId) {
        if (windowsTimeZones == null) {
            return null;
        }

        for (WindowsTimeZone windowsTimeZone : windowsTimeZones) {
            if (windowsTimeZone.timeZoneId.equals(windowsTimeZoneId)) {
                return windowsTimeZone;
            }
        }

        return null;
    }
}
