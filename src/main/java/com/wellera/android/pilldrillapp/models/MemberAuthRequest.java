/*
 * Login request body for Gson holding an email, a password and an app source code. Both
 * constructors set the source to APP_SOURCE_ANDROID (2), so a new instance never starts at 0.
 */
package com.wellera.android.pilldrillapp.models;

import com.google.gson.annotations.SerializedName;

public class MemberAuthRequest {
    @SerializedName("AppSource")
    public int appSource;

    @SerializedName("Email")
    public String email;

    @SerializedName("Password")
    public String password;

    public static final int APP_SOURCE_ANDROID = 2;

    public MemberAuthRequest(String email, String password) {
        this.email = email;
        this.password = password;
        this.appSource = APP_SOURCE_ANDROID;
    }

    public MemberAuthRequest() {
        this.appSource = APP_SOURCE_ANDROID;
    }
}
