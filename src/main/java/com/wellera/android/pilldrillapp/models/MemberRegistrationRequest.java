/*
 * Sign-up request body for Gson covering name, nickname, contact details, password, time zones and
 * a proxy flag. The full constructor fills every field and turns validation on. The no-argument
 * constructor only sets the app source and leaves the rest to the caller.
 */
package com.wellera.android.pilldrillapp.models;

import com.google.gson.annotations.SerializedName;

public class MemberRegistrationRequest {
    @SerializedName("AppSource")
    public int appSource;

    @SerializedName("Email")
    public String email;

    @SerializedName("FirstName")
    public String firstName;

    @SerializedName("LastName")
    public String lastName;

    @SerializedName("Nickname")
    public String nickname;

    @SerializedName("Password")
    public String password;

    @SerializedName("Phone")
    public String phone;

    /**
     * This is false after the no-argument constructor and true after the full one, so the choice
     * of constructor decides whether validation is requested.
     */
    @SerializedName("RequireValidation")
    public boolean requireValidation;

    @SerializedName("TimeZoneId")
    public String timeZoneId;

    /**
     * Sent alongside timeZoneId; the full constructor takes both as separate arguments and does
     * not derive one from the other.
     */
    @SerializedName("IanaTimeZoneId")
    public String ianaTimeZoneId;

    @SerializedName("IsProxy")
    public boolean isProxy;

    public static final int APP_SOURCE_ANDROID = 2;

    public MemberRegistrationRequest() {
        this.appSource = APP_SOURCE_ANDROID;
    }

    public MemberRegistrationRequest(String firstName, String lastName, String nickname, String email, String password, String phone, String timeZoneId, String ianaTimeZoneId, boolean isProxy) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.nickname = nickname;
        this.email = email;
        this.password = password;
        this.phone = phone;
        this.timeZoneId = timeZoneId;
        this.ianaTimeZoneId = ianaTimeZoneId;
        this.isProxy = isProxy;
        this.appSource = APP_SOURCE_ANDROID;
        this.requireValidation = true;
    }
}
