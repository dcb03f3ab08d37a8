// Stand-in for the device-setup SDK (io.particle.android.sdk), which is not served: written from the
// app's callers. A thin wrapper around Android's WifiManager (under Robolectric its shadow plays the
// radio).
package io.particle.android.sdk.utils;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.Collections;
import java.util.List;

public class WifiFacade {

    /**
     * What WifiInfo.getSSID() reports while the phone is on no network.
     */
    private static final String UNKNOWN_SSID = "<unknown ssid>";

    public static WifiFacade get(Context context) {
        Context appContext = context.getApplicationContext();
        return new WifiFacade(appContext, (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE));
    }

    private final Context context;
    private final WifiManager wifiManager;

    private WifiFacade(Context context, WifiManager wifiManager) {
        this.context = context;
        this.wifiManager = wifiManager;
    }

    /**
     * The application context this facade was made from.
     */
    public Context getContext() {
        return context;
    }

    /**
     * Never null: an empty SSID while the phone is on no Wi-Fi network.
     */
    public SSID getCurrentlyConnectedSSID() {
        WifiInfo connectionInfo = wifiManager.getConnectionInfo();
        if (connectionInfo == null || connectionInfo.getSSID() == null
                || UNKNOWN_SSID.equals(connectionInfo.getSSID())) {
            return SSID.from("");
        }
        return SSID.from(connectionInfo.getSSID());
    }

    public boolean isWifiEnabled() {
        return wifiManager.isWifiEnabled();
    }

    public boolean setWifiEnabled(boolean enabled) {
        return wifiManager.setWifiEnabled(enabled);
    }

    /**
     * Enables the saved network with this SSID again, without disabling the others. Returns false
     * if no saved network has it.
     */
    public boolean reenableNetwork(SSID ssid) {
        WifiConfiguration config = getConfiguredNetwork(ssid);
        return config != null && wifiManager.enableNetwork(config.networkId, false);
    }

    public boolean reassociate() {
        return wifiManager.reassociate();
    }

    /**
     * The saved network with this SSID, or null.
     */
    public WifiConfiguration getConfiguredNetwork(SSID ssid) {
        List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
        if (configuredNetworks != null) {
            for (WifiConfiguration config : configuredNetworks) {
                if (config.SSID != null && ssid.equals(SSID.from(config.SSID))) {
                    return config;
                }
            }
        }
        return null;
    }

    /**
     * The new network id, or -1 on failure.
     */
    public int addNetwork(WifiConfiguration config) {
        return wifiManager.addNetwork(config);
    }

    /**
     * With attemptConnect, the phone leaves its current network for this one.
     */
    public boolean enableNetwork(int networkId, boolean attemptConnect) {
        return wifiManager.enableNetwork(networkId, attemptConnect);
    }

    public boolean reconnect() {
        return wifiManager.reconnect();
    }

    public boolean startScan() {
        return wifiManager.startScan();
    }

    /**
     * The results of the latest scan; never null.
     */
    public List<ScanResult> getScanResults() {
        List<ScanResult> scanResults = wifiManager.getScanResults();
        return (scanResults != null) ? scanResults : Collections.<ScanResult>emptyList();
    }
}
