// Stand-in for the device-setup SDK (io.particle.android.sdk), which is not served: written from the
// app's callers. Gives the device the Wi-Fi network to join: its name, security, channel and the password
// encrypted with the device's public key.
package io.particle.android.sdk.devicesetup.commands;

import com.google.gson.annotations.SerializedName;

import io.particle.android.sdk.devicesetup.commands.data.WifiSecurity;

public class ConfigureApCommand extends Command {

    @SerializedName("idx")
    private final int idx;

    @SerializedName("ssid")
    private final String ssid;

    /**
     * Hex of the encrypted password; null (left out of the JSON) for open networks.
     */
    @SerializedName("pwd")
    private final String encryptedPasswordHex;

    @SerializedName("ch")
    private final int channel;

    @SerializedName("sec")
    private final int securityType;

    public static Builder newBuilder() {
        return new Builder();
    }

    private ConfigureApCommand(int idx, String ssid, String encryptedPasswordHex, int channel, int securityType) {
        this.idx = idx;
        this.ssid = ssid;
        this.encryptedPasswordHex = encryptedPasswordHex;
        this.channel = channel;
        this.securityType = securityType;
    }

    @Override
    public String getCommandName() {
        return "configure-ap";
    }

    public static class Builder {
        private int idx;
        private String ssid;
        private String encryptedPasswordHex;
        private int channel;
        private WifiSecurity securityType;

        public Builder setIdx(int idx) {
            this.idx = idx;
            return this;
        }

        public Builder setSsid(String ssid) {
            this.ssid = ssid;
            return this;
        }

        public Builder setEncryptedPasswordHex(String encryptedPasswordHex) {
            this.encryptedPasswordHex = encryptedPasswordHex;
            return this;
        }

        public Builder setChannel(int channel) {
            this.channel = channel;
            return this;
        }

        public Builder setSecurityType(WifiSecurity securityType) {
            this.securityType = securityType;
            return this;
        }

        public ConfigureApCommand build() {
            return new ConfigureApCommand(idx, ssid, encryptedPasswordHex, channel, securityType.asInt());
        }
    }

    public static class Response {
        @SerializedName("r")
        public int responseCode;

        public boolean isOk() {
            return responseCode == 0;
        }
    }
}
