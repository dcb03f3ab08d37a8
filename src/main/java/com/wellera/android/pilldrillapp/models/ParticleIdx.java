/*
 * Gson response shape with one int field under the JSON key "idx", which stays 0 when absent.
 */
package com.wellera.android.pilldrillapp.models;

import com.google.gson.annotations.SerializedName;

public class ParticleIdx {
    @SerializedName("idx")
    public int idx;
}
