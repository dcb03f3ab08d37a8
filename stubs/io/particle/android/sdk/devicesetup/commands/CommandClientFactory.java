// Stand-in for the device-setup SDK (io.particle.android.sdk), which is not served: written from the
// app's callers. Makes the CommandClient for the device on the phone's current soft-AP network.
package io.particle.android.sdk.devicesetup.commands;

import android.content.Context;

import io.particle.android.sdk.utils.SSID;
import io.particle.android.sdk.utils.WifiFacade;

public class CommandClientFactory {

    /**
     * The device's address is the app's string setting "device_base_url", looked up by name
     * because this library cannot see the app's R class. softApSSID names the network the device
     * is on; the address does not depend on it.
     */
    public static CommandClient newClientUsingDefaultsForDevices(WifiFacade wifiFacade, SSID softApSSID) {
        Context context = wifiFacade.getContext();
        int baseUrlId = context.getResources().getIdentifier("device_base_url", "string", context.getPackageName());
        return new CommandClient(context.getString(baseUrlId));
    }
}
