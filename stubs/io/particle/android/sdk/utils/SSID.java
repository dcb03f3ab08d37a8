// Stand-in for the device-setup SDK (io.particle.android.sdk), which is not served: written from the
// app's callers. A Wi-Fi network name compared by value.
package io.particle.android.sdk.utils;

/**
 * Holds the bare network name. Android reports names wrapped in double quotes
 * (WifiInfo.getSSID(), WifiConfiguration.SSID); from() strips them, so "\"Home\"" and "Home" are
 * the same SSID.
 */
public class SSID {

    private final String ssid;

    public static SSID from(String rawSsid) {
        String ssid = rawSsid;
        if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return new SSID(ssid);
    }

    private SSID(String ssid) {
        this.ssid = ssid;
    }

    /**
     * The form WifiConfiguration.SSID takes for a name given as text.
     */
    public String inQuotes() {
        return "\"" + ssid + "\"";
    }

    @Override
    public String toString() {
        return ssid;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SSID && ssid.equals(((SSID) o).ssid);
    }

    @Override
    public int hashCode() {
        return ssid.hashCode();
    }
}
