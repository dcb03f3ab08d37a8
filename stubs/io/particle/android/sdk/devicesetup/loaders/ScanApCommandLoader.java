// Stand-in for the device-setup SDK (io.particle.android.sdk), which is not served: written from the
// app's callers. Loads, on a background thread, the networks the device sees (its scan-ap command).
package io.particle.android.sdk.devicesetup.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import io.particle.android.sdk.devicesetup.commands.CommandClient;
import io.particle.android.sdk.devicesetup.commands.ScanApCommand;
import io.particle.android.sdk.devicesetup.model.ScanAPCommandResult;
import io.particle.android.sdk.utils.TLog;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class ScanApCommandLoader extends AsyncTaskLoader<Set<ScanAPCommandResult>> {

    private static final TLog log = TLog.get(ScanApCommandLoader.class);

    private final CommandClient commandClient;

    public ScanApCommandLoader(Context context, CommandClient commandClient) {
        super(context);
        this.commandClient = commandClient;
    }

    @Override
    protected void onStartLoading() {
        forceLoad();
    }

    /**
     * One entry per access point the device reported; empty when the device could not be asked.
     */
    @Override
    public Set<ScanAPCommandResult> loadInBackground() {
        Set<ScanAPCommandResult> results = new HashSet<>();
        try {
            ScanApCommand.Response response = commandClient.sendCommand(new ScanApCommand(), ScanApCommand.Response.class);
            if (response != null && response.scans != null) {
                for (ScanApCommand.Scan scan : response.scans) {
                    results.add(new ScanAPCommandResult(scan));
                }
            }
        } catch (IOException ex) {
            log.w("scan-ap failed", ex);
        }
        return results;
    }
}
