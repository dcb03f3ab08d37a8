// Stand-in for the device-setup SDK (io.particle.android.sdk), which is not served: written from the
// app's callers. Asks the device which Wi-Fi networks it can see.
package io.particle.android.sdk.devicesetup.commands;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScanApCommand extends Command {

    @Override
    public String getCommandName() {
        return "scan-ap";
    }

    public static class Response {
        @SerializedName("scans")
        public List<Scan> scans;
    }

    /**
     * One network (one access point) the device sees.
     */
    public static class Scan {
        @SerializedName("ssid")
        public String ssid;

        /**
         * A security code as in WifiSecurity.
         */
        @SerializedName("sec")
        public int wifiSecurityType;

        @SerializedName("ch")
        public int channel;

        @SerializedName("rssi")
        public int rssi;
    }
}
