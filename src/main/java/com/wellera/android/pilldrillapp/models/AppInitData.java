package com.wellera.android.pilldrillapp.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Start-up data sent by the server after log-in: the time-zone table and the symptom list.
 */
public class AppInitData {
    @SerializedName("TimeZoneMapData")
    public TimeZoneMapData timeZoneMapData;

    @SerializedName("SymptomData")
    public List<Symptom> symptomData;
}
