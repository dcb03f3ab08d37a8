/*
 * Gson response shape with one string field read from the JSON key "id".
 */
package com.wellera.android.pilldrillapp.models;

import com.google.gson.annotations.SerializedName;

public class ParticleDeviceId {
    @SerializedName("id")
    public String id;
}
