// Stand-in for the device-setup SDK (io.particle.android.sdk), which is not served: written from the
// app's callers. One network the phone sees in its own Wi-Fi scan; equal by SSID.
package io.particle.android.sdk.devicesetup.model;

import io.particle.android.sdk.utils.SSID;

public class ScanResultNetwork {

    private final SSID ssid;

    public ScanResultNetwork(SSID ssid) {
        this.ssid = ssid;
    }

    public SSID getSsid() {
        return ssid;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ScanResultNetwork && ssid.equals(((ScanResultNetwork) o).ssid);
    }

    @Override
    public int hashCode() {
        return ssid.hashCode();
    }
}
