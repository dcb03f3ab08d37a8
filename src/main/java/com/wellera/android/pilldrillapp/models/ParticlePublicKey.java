package com.wellera.android.pilldrillapp.models;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills r (the result code) from "r" and b (the hex DER public key) from "b".
 */
public class ParticlePublicKey {
    @SerializedName("r")
    public int r;

    @SerializedName("b")
    public String b;
}
