// Stand-in for the device-setup SDK (io.particle.android.sdk), which is not served: written from the
// app's callers. Keeps a record, in SharedPreferences, of the devices' soft-AP networks the phone was
// set up to join.
package io.particle.android.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class SoftAPConfigRemover {

    private static final String PREFS_NAME = "soft_ap_config_remover";
    private static final String KEY_SOFT_AP_SSIDS = "soft_ap_ssids";

    private final SharedPreferences prefs;

    public SoftAPConfigRemover(Context context, WifiFacade wifiFacade) {
        this.prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Records ssid as a soft-AP network, so its saved configuration can be told apart from the
     * user's own networks.
     */
    public void onSoftApConfigured(SSID ssid) {
        Set<String> ssids = new HashSet<>(prefs.getStringSet(KEY_SOFT_AP_SSIDS, new HashSet<String>()));
        ssids.add(ssid.toString());
        prefs.edit().putStringSet(KEY_SOFT_AP_SSIDS, ssids).apply();
    }
}
