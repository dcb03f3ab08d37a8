/*
 * Gson model pairing a token string with a member key, read-only after parsing and returned inside
 * TokenResponse.
 */
package com.wellera.android.pilldrillapp.models;

import com.google.gson.annotations.SerializedName;

public class Token {
    @SerializedName("Token")
    private String token;

    @SerializedName("MemberKey")
    private String memberKey;

    public String getToken() {
        return token;
    }

    public String getMemberKey() {
        return memberKey;
    }
}
