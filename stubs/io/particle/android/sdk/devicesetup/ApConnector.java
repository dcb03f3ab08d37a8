// Stand-in for the device-setup SDK (io.particle.android.sdk), which is not served: written from the
// app's callers. Joins a device's soft-AP network through WifiManager (via WifiFacade) and reports,
// on the main thread, once the phone is on it or when it gave up.
package io.particle.android.sdk.devicesetup;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.os.Handler;
import android.os.SystemClock;

import io.particle.android.sdk.utils.SSID;
import io.particle.android.sdk.utils.SoftAPConfigRemover;
import io.particle.android.sdk.utils.TLog;
import io.particle.android.sdk.utils.WifiFacade;

public class ApConnector {

    public interface Client {
        void onApConnectionSuccessful(WifiConfiguration config);

        void onApConnectionFailed(WifiConfiguration config);
    }

    private static final TLog log = TLog.get(ApConnector.class);

    private static final long CONNECT_TIMEOUT_MILLIS = 10000;
    private static final long CHECK_INTERVAL_MILLIS = 500;

    private final SoftAPConfigRemover softAPConfigRemover;
    private final WifiFacade wifiFacade;
    private final Handler mainThreadHandler;
    /**
     * The pending check of the current connection attempt; null when none is running.
     */
    private Runnable connectionCheck;

    public ApConnector(Context context, SoftAPConfigRemover softAPConfigRemover, WifiFacade wifiFacade) {
        this.softAPConfigRemover = softAPConfigRemover;
        this.wifiFacade = wifiFacade;
        this.mainThreadHandler = new Handler(context.getMainLooper());
    }

    /**
     * A configuration for an open network; its SSID is in the quoted form Android uses.
     */
    public static WifiConfiguration buildUnsecuredConfig(SSID ssid) {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = ssid.inQuotes();
        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        return config;
    }

    /**
     * Saves the network if the phone does not know it yet, switches to it, then checks every
     * CHECK_INTERVAL_MILLIS whether the phone is on it. The client hears on the main thread, once:
     * successful as soon as the current SSID is the network's, failed after CONNECT_TIMEOUT_MILLIS.
     * A new call or stop() ends the attempt before it, without a callback.
     */
    public void connectToAP(final WifiConfiguration config, final Client client) {
        stop();

        final SSID ssid = SSID.from(config.SSID);
        WifiConfiguration saved = wifiFacade.getConfiguredNetwork(ssid);
        int networkId;
        if (saved != null) {
            networkId = saved.networkId;
        } else {
            networkId = wifiFacade.addNetwork(config);
            if (networkId != -1) {
                softAPConfigRemover.onSoftApConfigured(ssid);
            }
        }

        if (networkId == -1) {
            log.w("Could not save network " + ssid);
        } else {
            wifiFacade.enableNetwork(networkId, true);
            wifiFacade.reconnect();
        }

        final long deadline = SystemClock.uptimeMillis() + CONNECT_TIMEOUT_MILLIS;
        connectionCheck = new Runnable() {
            @Override
            public void run() {
                if (ssid.equals(wifiFacade.getCurrentlyConnectedSSID())) {
                    connectionCheck = null;
                    client.onApConnectionSuccessful(config);
                } else if (SystemClock.uptimeMillis() >= deadline) {
                    connectionCheck = null;
                    log.w("Timed out joining " + ssid);
                    client.onApConnectionFailed(config);
                } else {
                    mainThreadHandler.postDelayed(this, CHECK_INTERVAL_MILLIS);
                }
            }
        };
        mainThreadHandler.post(connectionCheck);
    }

    /**
     * Ends the running attempt, if any; its client hears nothing more.
     */
    public void stop() {
        if (connectionCheck != null) {
            mainThreadHandler.removeCallbacks(connectionCheck);
            connectionCheck = null;
        }
    }
}
