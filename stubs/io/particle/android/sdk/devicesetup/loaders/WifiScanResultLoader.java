// Stand-in for the device-setup SDK (io.particle.android.sdk), which is not served: written from the
// app's callers. Runs a Wi-Fi scan on the phone, on a background thread, and loads the networks it
// found (one per SSID, hidden networks left out).
package io.particle.android.sdk.devicesetup.loaders;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.support.v4.content.AsyncTaskLoader;

import io.particle.android.sdk.devicesetup.model.ScanResultNetwork;
import io.particle.android.sdk.utils.SSID;
import io.particle.android.sdk.utils.WifiFacade;

import java.util.HashSet;
import java.util.Set;

public class WifiScanResultLoader extends AsyncTaskLoader<Set<ScanResultNetwork>> {

    private final WifiFacade wifiFacade;

    public WifiScanResultLoader(Context context, WifiFacade wifiFacade) {
        super(context);
        this.wifiFacade = wifiFacade;
    }

    @Override
    protected void onStartLoading() {
        forceLoad();
    }

    /**
     * Starts a new scan and returns the latest results. A new Set on every load.
     */
    @Override
    public Set<ScanResultNetwork> loadInBackground() {
        wifiFacade.startScan();
        Set<ScanResultNetwork> networks = new HashSet<>();
        for (ScanResult scanResult : wifiFacade.getScanResults()) {
            if (scanResult.SSID != null && !scanResult.SSID.isEmpty()) {
                networks.add(new ScanResultNetwork(SSID.from(scanResult.SSID)));
            }
        }
        return networks;
    }
}
