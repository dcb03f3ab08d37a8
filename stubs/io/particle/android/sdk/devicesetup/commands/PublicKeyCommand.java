// Stand-in for the device-setup SDK (io.particle.android.sdk), which is not served: written from the
// app's callers. Asks the device for the RSA public key the Wi-Fi password is encrypted with.
package io.particle.android.sdk.devicesetup.commands;

import com.google.gson.annotations.SerializedName;

public class PublicKeyCommand extends Command {

    @Override
    public String getCommandName() {
        return "public-key";
    }

    public static class Response {
        @SerializedName("r")
        public int responseCode;

        /**
         * Hex of the DER-encoded key (X.509 SubjectPublicKeyInfo).
         */
        @SerializedName("b")
        public String publicKey;
    }
}
