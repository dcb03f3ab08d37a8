/*
 * Carries the existing and new password under the JSON key names Gson serializes.
 */
package com.wellera.android.pilldrillapp.models;

import com.google.gson.annotations.SerializedName;

public class ChangePasswordRequest {
    @SerializedName("ExistingPassword")
    public String existingPassword;

    @SerializedName("NewPassword")
    public String newPassword;
}
