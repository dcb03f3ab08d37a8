// Stand-in for the device-setup SDK (io.particle.android.sdk), which is not served: written from the
// app's callers. Lets a worker thread wait until the phone is back on the device's soft-AP network.
package io.particle.android.sdk.devicesetup;

import android.net.wifi.WifiConfiguration;
import android.os.Handler;

import io.particle.android.sdk.utils.SSID;
import io.particle.android.sdk.utils.WifiFacade;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class SetupStepApReconnector {

    private static final long RECONNECT_TIMEOUT_MILLIS = 20000;

    private final WifiFacade wifiFacade;
    private final ApConnector apConnector;
    private final Handler mainThreadHandler;
    private final SSID softApSSID;

    public SetupStepApReconnector(WifiFacade wifiFacade, ApConnector apConnector,
                                  Handler mainThreadHandler, SSID softApSSID) {
        this.wifiFacade = wifiFacade;
        this.apConnector = apConnector;
        this.mainThreadHandler = mainThreadHandler;
        this.softApSSID = softApSSID;
    }

    /**
     * Returns at once while the phone is on the soft AP. Otherwise has the ApConnector join it (on
     * the handler's thread) and blocks until it has; throws IOException if joining failed or took
     * longer than RECONNECT_TIMEOUT_MILLIS. Must not run on the handler's thread.
     */
    public void ensureConnectionToSoftAp() throws IOException, InterruptedException {
        if (softApSSID.equals(wifiFacade.getCurrentlyConnectedSSID())) {
            return;
        }

        final CountDownLatch done = new CountDownLatch(1);
        final boolean[] connected = {false};
        mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                apConnector.connectToAP(ApConnector.buildUnsecuredConfig(softApSSID), new ApConnector.Client() {
                    @Override
                    public void onApConnectionSuccessful(WifiConfiguration config) {
                        connected[0] = true;
                        done.countDown();
                    }

                    @Override
                    public void onApConnectionFailed(WifiConfiguration config) {
                        done.countDown();
                    }
                });
            }
        });

        if (!done.await(RECONNECT_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS) || !connected[0]) {
            throw new IOException("Could not reconnect to soft AP " + softApSSID);
        }
    }
}
