/*
 * Holds the fields of a contact message. Gson serializes them under the capitalized JSON keys
 * named in each annotation.
 */
package com.wellera.android.pilldrillapp.models;

import com.google.gson.annotations.SerializedName;

public class ContactUsForm {

    @SerializedName("FullName")
    public String fullName;

    @SerializedName("Email")
    public String email;

    @SerializedName("ContactReason")
    public String contactReason;

    @SerializedName("MessageSubject")
    public String messageSubject;

    @SerializedName("MessageContent")
    public String MessageContent;

}
