// Stand-in for the device-setup SDK (io.particle.android.sdk), which is not served: written from the
// app's callers. One network the device sees, as its scan-ap command reported it.
package io.particle.android.sdk.devicesetup.model;

import io.particle.android.sdk.devicesetup.commands.ScanApCommand;
import io.particle.android.sdk.utils.SSID;

public class ScanAPCommandResult {

    public final ScanApCommand.Scan scan;
    public final SSID ssid;

    public ScanAPCommandResult(ScanApCommand.Scan scan) {
        this.scan = scan;
        this.ssid = SSID.from(scan.ssid);
    }
}
