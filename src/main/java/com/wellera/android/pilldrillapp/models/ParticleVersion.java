/*
 * Gson binding for a JSON object whose single "v" key carries an integer.
 */
package com.wellera.android.pilldrillapp.models;

import com.google.gson.annotations.SerializedName;

public class ParticleVersion {
    @SerializedName("v")
    public int v;
}
