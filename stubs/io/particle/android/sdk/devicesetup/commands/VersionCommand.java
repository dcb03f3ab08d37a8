// Stand-in for the device-setup SDK (io.particle.android.sdk), which is not served: written from the
// app's callers. Asks the device for its firmware version.
package io.particle.android.sdk.devicesetup.commands;

import com.google.gson.annotations.SerializedName;

public class VersionCommand extends Command {

    @Override
    public String getCommandName() {
        return "version";
    }

    public static class Response {
        @SerializedName("v")
        public final int version;

        public Response(int version) {
            this.version = version;
        }
    }
}
