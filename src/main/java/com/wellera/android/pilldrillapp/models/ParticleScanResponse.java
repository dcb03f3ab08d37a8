/*
 * Gson binding for a JSON reply whose "scans" key holds scanned WiFi network entries.
 */
package com.wellera.android.pilldrillapp.models;

import com.google.gson.annotations.SerializedName;

public class ParticleScanResponse {
    @SerializedName("scans")
    public ParticleWiFiNetwork[] scans;
}
