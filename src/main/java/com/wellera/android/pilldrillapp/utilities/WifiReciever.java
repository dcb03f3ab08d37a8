/*
 * Writes the latest Wi-Fi scan results to the log, with a count header, each time a broadcast
 * arrives. It keeps no state. The results come from WifiManager, not from the intent, so the
 * output is whatever scan the system last completed.
 */
package com.wellera.android.pilldrillapp.utilities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.util.Log;

import java.util.List;

public class WifiReciever extends BroadcastReceiver {
    @Override
    public void onReceive(Context c, Intent intent) {
        StringBuilder sb = new StringBuilder();
        WifiManager wifiManager = (WifiManager) c.getSystemService(c.WIFI_SERVICE);
        List<ScanResult> wifiList = wifiManager.getScanResults();
        sb.append("\n        Number Of Wifi connections :" + wifiList.size() + "\n\n");

        for (int i = 0; i < wifiList.size(); i++) {
            // The list printed in the log is numbered from 1.
            sb.append(new Integer(i + 1).toString() + ". ");
            sb.append((wifiList.get(i)).toString());
            sb.append("\n\n");
        }

        // Output goes to the error level with an empty tag.
        Log.e("", sb.toString());
    }
}
