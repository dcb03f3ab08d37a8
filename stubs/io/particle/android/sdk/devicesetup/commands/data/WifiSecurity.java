// Stand-in for the device-setup SDK (io.particle.android.sdk), which is not served: written from the
// app's callers. Wi-Fi security types, with the codes the device uses for them in scan-ap and
// configure-ap.
package io.particle.android.sdk.devicesetup.commands.data;

public enum WifiSecurity {
    OPEN(0x0),
    WEP_SHARED(0x1),
    WPA_TKIP(0x200002),
    WPA_AES(0x200004),
    WPA2_TKIP(0x400002),
    WPA2_AES(0x400004),
    WPA2_MIXED(0x400006);

    private final int value;

    WifiSecurity(int value) {
        this.value = value;
    }

    public int asInt() {
        return value;
    }

    /**
     * Throws IllegalArgumentException for a code that is none of these.
     */
    public static WifiSecurity fromInteger(Integer value) {
        for (WifiSecurity security : values()) {
            if (security.value == value) {
                return security;
            }
        }
        throw new IllegalArgumentException("Unknown Wi-Fi security code: " + value);
    }
}
