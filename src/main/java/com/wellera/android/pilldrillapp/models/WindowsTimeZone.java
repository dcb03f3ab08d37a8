/*
 * Gson model of one Windows time zone: its ID, its display name and two offsets in minutes.
 * TimeZoneMapData lookups match on the ID.
 */
package com.wellera.android.pilldrillapp.models;

import com.google.gson.annotations.SerializedName;

public class WindowsTimeZone {
    @SerializedName("TimeZoneId")
    public String timeZoneId;

    @SerializedName("DisplayName")
    public String displayName;

    @SerializedName("BaseOffsetMins")
    public int baseOffsetMins;

    @SerializedName("OffsetMins")
    public int offsetMins;
}
