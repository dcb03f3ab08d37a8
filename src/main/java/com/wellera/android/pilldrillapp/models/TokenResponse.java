/*
 * Gson model of a token reply: a success flag, a response message, the Token and the Member. The
 * fields have only getters, so their values come only from deserialization, and success is false
 * when the field is absent.
 */
package com.wellera.android.pilldrillapp.models;

import com.google.gson.annotations.SerializedName;

public class TokenResponse {
    @SerializedName("Success")
    private boolean success;

    @SerializedName("ResponseMessage")
    private String responseMessage;

    @SerializedName("Token")
    private Token token;

    @SerializedName("Member")
    private Member member;

    public Member getMember() {
        return member;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public Token getToken() {
        return token;
    }
}
