/*
 * Gson response shape with a single int field, which stays 0 when the key is absent.
 */
package com.wellera.android.pilldrillapp.models;

import com.google.gson.annotations.SerializedName;

public class ParticleGenericResponse {
    @SerializedName("r")
    public int r;
}
