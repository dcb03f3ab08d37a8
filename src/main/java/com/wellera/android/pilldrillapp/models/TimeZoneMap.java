/*
 * Pairs a Windows time zone id with its IANA id, both read by Gson.
 */
package com.wellera.android.pilldrillapp.models;

import com.google.gson.annotations.SerializedName;

public class TimeZoneMap  {

    @SerializedName("WindowsTimeZoneId")
    public String windowsTimeZoneId;

    @SerializedName("IanaTimeZoneId")
    public String ianaTimeZoneId;

}
