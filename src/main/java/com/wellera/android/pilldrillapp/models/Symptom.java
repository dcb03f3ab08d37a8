/*
 * A read-only symptom tag with its type id and type name, filled by Gson from the JSON names. With
 * no setters, the getters return whatever deserialization stored.
 */
package com.wellera.android.pilldrillapp.models;

import com.google.gson.annotations.SerializedName;

public class Symptom {

    @SerializedName("SymptomTagId")
    private int _symptomTagId;

    @SerializedName("Name")
    private String _name;

    @SerializedName("SymptomTypeId")
    private int _symptomTypeId;

    @SerializedName("SymptomTypeName")
    private String _symptomTypeName;

    public int getSymptomTagId() {
        return _symptomTagId;
    }

    public int getSymptomTypeId() {
        return _symptomTypeId;
    }

    public String getSymptomTypeName() {
        return _symptomTypeName;
    }

    public String getName() {
        return _name;
    }
}
