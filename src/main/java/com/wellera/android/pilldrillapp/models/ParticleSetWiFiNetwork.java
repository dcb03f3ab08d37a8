/*
 * Gson binding for WiFi network settings with five fields on short JSON keys; the three int fields
 * stay 0 when their key is missing.
 */
package com.wellera.android.pilldrillapp.models;

import com.google.gson.annotations.SerializedName;

public class ParticleSetWiFiNetwork {
    @SerializedName("idx")
    public int idx;

    @SerializedName("ssid")
    public String ssid;

    @SerializedName("pwd")
    public String pwd;

    @SerializedName("ch")
    public int ch;

    @SerializedName("sec")
    public int sec;
}
