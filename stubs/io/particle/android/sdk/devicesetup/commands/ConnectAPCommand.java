// Stand-in for the device-setup SDK (io.particle.android.sdk), which is not served: written from the
// app's callers. Tells the device to join the network it was configured with and leave its soft AP.
package io.particle.android.sdk.devicesetup.commands;

import com.google.gson.annotations.SerializedName;

public class ConnectAPCommand extends Command {

    /**
     * Index of the configured network to join.
     */
    @SerializedName("idx")
    private final int index;

    public ConnectAPCommand(int index) {
        this.index = index;
    }

    @Override
    public String getCommandName() {
        return "connect-ap";
    }

    public static class Response {
        @SerializedName("r")
        public int responseCode;

        public boolean isOK() {
            return responseCode == 0;
        }
    }
}
