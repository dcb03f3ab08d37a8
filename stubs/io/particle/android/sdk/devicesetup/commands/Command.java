// Stand-in for the device-setup SDK (io.particle.android.sdk), which is not served: written from the
// app's callers. A command to the device: an HTTP POST to its name on the device's soft-AP API, with
// the command's fields as the JSON body.
package io.particle.android.sdk.devicesetup.commands;

public abstract class Command {

    /**
     * The path of this command on the device's API, e.g. "device-id".
     */
    public abstract String getCommandName();
}
