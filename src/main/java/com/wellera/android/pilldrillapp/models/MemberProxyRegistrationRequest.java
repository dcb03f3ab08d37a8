/*
 * Plain Gson request body that pairs an email and password with a member key; all three fields
 * start null and are set by the caller.
 */
package com.wellera.android.pilldrillapp.models;

import com.google.gson.annotations.SerializedName;

public class MemberProxyRegistrationRequest {
    @SerializedName("Email")
    public String email;

    @SerializedName("MemberKey")
    public String memberKey;

    @SerializedName("Password")
    public String password;
}
