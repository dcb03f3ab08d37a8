/*
 * Gson binding for one WiFi network entry, the element type of a scan reply's "scans" array;
 * integer keys absent from the JSON leave 0.
 */
package com.wellera.android.pilldrillapp.models;

import com.google.gson.annotations.SerializedName;

public class ParticleWiFiNetwork {
    @SerializedName("ssid")
    public String ssid;

    @SerializedName("ch")
    public int ch;

    @SerializedName("mdr")
    public int mdr;

    @SerializedName("rssi")
    public int rssi;

    @SerializedName("sec")
    public int sec;
}
