// Stand-in for the device-setup SDK (io.particle.android.sdk), which is not served: written from the
// app's callers. Asks the device for its id.
package io.particle.android.sdk.devicesetup.commands;

import com.google.gson.annotations.SerializedName;

public class DeviceIdCommand extends Command {

    @Override
    public String getCommandName() {
        return "device-id";
    }

    public static class Response {
        /**
         * The device id as hex digits.
         */
        @SerializedName("id")
        public String deviceIdHex;
    }
}
