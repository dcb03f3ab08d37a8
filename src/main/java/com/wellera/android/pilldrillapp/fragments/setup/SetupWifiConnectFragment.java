/*
 * Polls once a second to check whether the phone's current Wi-Fi SSID contains "Photon-", and if
 * so sends a version command to the device over that network on a background thread. The loop runs
 * scheduleDeviceTest, then lookForDevice, then foundDevice or didNotFindDevice, which call
 * scheduleDeviceTest again; it stops when _stillLooking is cleared, which happens in demo mode or
 * when the user continues. A response turns the button teal with "CONTINUE" and shows the settings
 * link. Otherwise the button stays gray with "GO TO SETTINGS". In that state the button checks
 * location permission and location services before opening Wi-Fi settings.
 */
package com.wellera.android.pilldrillapp.fragments.setup;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.innovattic.font.FontButton;
import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.activities.SetupWizardActivity;
import com.wellera.android.pilldrillapp.adapters.WelleRaDialogHelper;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.fragments.BaseFragment;
import com.wellera.android.pilldrillapp.models.SetupWizard;
import com.wellera.android.pilldrillapp.utilities.WelleRaUtility;

import io.particle.android.sdk.devicesetup.commands.CommandClient;
import io.particle.android.sdk.devicesetup.commands.CommandClientFactory;
import io.particle.android.sdk.devicesetup.commands.VersionCommand;
import io.particle.android.sdk.utils.SSID;
import io.particle.android.sdk.utils.WifiFacade;

public class SetupWifiConnectFragment extends BaseFragment {

    private final SetupWizard.SetupWizardStepTypeEnum _stepType = SetupWizard.SetupWizardStepTypeEnum.WiFi;
    /**
     * Number of consecutive failed version commands before the pairing error dialog appears. The
     * counter returns to zero when this number is reached and after any successful response.
     */
    private static final int THRESHOLD_CONNECTION_ATTEMPTS = 10;
    /**
     * Decides what the continue button does: advance to the scan screen, or go through the
     * location checks and on to Wi-Fi settings.
     */
    private boolean _foundDevice = false;
    /**
     * Each step of the poll loop checks this flag first, so clearing it stops the loop at its next
     * step.
     */
    private boolean _stillLooking = true;
    private int connectAttempt = 0;
    /**
     * The last SSID that matched "Photon-". It is handed to the scan fragment when the user
     * continues.
     */
    private String activeSsid = "";

    public static SetupWifiConnectFragment newInstance() {
        return new SetupWifiConnectFragment();
    }

    protected FontButton btnContinue;
    protected FontTextView mGoToSettings;

    private SetupWizard _wiz;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        _wiz = SessionStore.getInstance().getSetupWizard();
        ((SetupWizardActivity)getActivity()).setActionBarTitleAndTag(_wiz);
        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.fragment_setup_wifi_connect, container, false);
        mUnbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ActionBar ab = ((BaseActivity) getActivity()).getSupportActionBar();
        if (ab != null) {
            ab.show();
        }

        // If in demo, we're done here.
        if (SessionStore.getInstance().isInDemoMode()) {
            _stillLooking = false;
            foundDevice(new VersionCommand.Response(0));

        } else {

            // Setup initial text.
            didNotFindDevice();
        }
    }

    private void lookForDevice() {

        if (!_stillLooking) return;
        Context ctx = getContext();
        // A null context means the fragment is detached. Returning here ends the loop, because
        // nothing reschedules it.
        if (ctx == null) return;
        WifiManager wifiMgr = (WifiManager)ctx.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String currSsid = wifiMgr.getConnectionInfo().getSSID();

        // Not connected to the device's network yet; try again later.
        if (!currSsid.contains("Photon-")) {
            didNotFindDevice();
            return;
        }

        activeSsid = currSsid;

        // The client targets the device's network. The command is sent on a thread-pool executor
        // because it does network I/O.
        final CommandClient commandClient = CommandClientFactory.newClientUsingDefaultsForDevices(WifiFacade.get(ctx), SSID.from(currSsid));
        new AsyncTask<Void, Void, VersionCommand.Response>() {

            @Override
            protected VersionCommand.Response doInBackground(Void... voids) {
                VersionCommand.Response response = null;
                try {
                    // Any exception leaves response null, which counts as one failed attempt.
                    response = commandClient.sendCommand(new VersionCommand(), VersionCommand.Response.class);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return response;
            }

            @Override
            protected void onPostExecute(VersionCommand.Response response) {
                // Below the threshold, a null response falls through to foundDevice(null), which
                // shows the not-found state and polls again. For example, failures 1 to 9 each
                // retry after one second. The tenth resets the counter and shows the dialog, then
                // returns without rescheduling, so polling stops there.
                if (response == null) {
                    connectAttempt++;
                    if (connectAttempt >= THRESHOLD_CONNECTION_ATTEMPTS) {
                        connectAttempt = 0;
                        if (getActivity() != null && SetupWifiConnectFragment.this.isAdded() && !SetupWifiConnectFragment.this.isDetached()) {
                            WelleRaDialogHelper.showErrorAlert(ctx, null, getString(R.string.error_pairing_device), true, null, getString(R.string.retry), null, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Log.d("PAIRING", "showRetryScreen()");

                                    // The activity is fetched again at click time because the
                                    // dialog can outlive the fragment's attachment.
                                    final SetupWizardActivity swActivity = (SetupWizardActivity) getActivity();
                                    if (swActivity == null) {
                                        return;
                                    }

                                    swActivity.replaceFragment(SetupWifiRetryFragment.newInstance(), false);
                                }
                            });
                            return;
                        }
                    }
                }

                foundDevice(response);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void scheduleDeviceTest() {

        if (!_stillLooking) return;
        // Nothing is posted while the fragment is detached, which lets the loop die with the
        // fragment.
        if (getActivity() != null && SetupWifiConnectFragment.this.isAdded() && !SetupWifiConnectFragment.this.isDetached()) {
            // The Handler uses the looper of the calling thread, so lookForDevice runs on the UI
            // thread after 1000 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    lookForDevice();
                }
            }, 1000);
        }
    }

    private void foundDevice(VersionCommand.Response response) {

        // Async results can arrive after the fragment is gone. Touching views or resources then is
        // skipped.
        if (getActivity() == null || !SetupWifiConnectFragment.this.isAdded() || SetupWifiConnectFragment.this.isDetached()) return;

        if (response == null) {
            didNotFindDevice();
            return;
        }

        _foundDevice = true;
        // Resetting here makes the threshold count only consecutive failures.
        connectAttempt = 0;

        if (btnContinue != null) {
            btnContinue.setText("CONTINUE");
            btnContinue.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.teal_button));
        }

        if (mGoToSettings != null) {
            mGoToSettings.setVisibility(View.VISIBLE);
        }

        // Keep looking
        if (_stillLooking) {
            scheduleDeviceTest();
        }
    }

    private void didNotFindDevice() {

        _foundDevice = false;

        if (btnContinue != null) {
            btnContinue.setText("GO TO SETTINGS");
            btnContinue.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.gray_button));
        }

        if (mGoToSettings != null) {
            mGoToSettings.setVisibility(View.INVISIBLE);
        }

        // Keep looking
        if (_stillLooking) {
            scheduleDeviceTest();
        }
    }

    /**
     * Opens the system Wi-Fi screen so the user can join the device network by hand.
     */
    private void openWifiSettings() {
        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }

    /**
     * Bound to the continue button. When the device is found, polling stops and setup moves to the
     * scan step with activeSsid. Otherwise it starts the permission and location checks.
     */
    @SuppressWarnings("unused")
    protected void continueSetup() {

        if (_foundDevice) {
            _stillLooking = false;
            final BaseActivity activity = (BaseActivity) getActivity();
            if (activity == null) return;
            activity.replaceFragment(SetupWifiScanFragment.newInstance(activeSsid), false);

        } else {
            checkLocationPermission();
        }
    }

    private void checkLocationPermission() {
        // Without fine location, the base class asks for it with request code 128. The answer
        // arrives in onRequestPermissionsResult.
        if (!hasPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            super.ensurePermission(Manifest.permission.ACCESS_FINE_LOCATION, 128,
                    getString(R.string.location_permission_dialog_title), getString(R.string.location_permission_dialog_text));

        } else  {
            checkLocationEnabled();
        }
    }

    private void checkLocationEnabled() {
        // Location services are checked only on API 23 and up. Older versions go straight to Wi-Fi
        // settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!WelleRaUtility.isLocationEnabled(getContext())) {
                onLocationDisabled();
                return;
            }
        }

        openWifiSettings();
    }

    private void onLocationDisabled() {
        Log.d("PAIRING", "Location disabled; prompting user");

        WelleRaDialogHelper.showErrorAlert(getContext(), getString(R.string.location_required),
                getString(R.string.location_required_message),
                false, null, getString(R.string.enable_location), null, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The click can arrive after the fragment is gone or hidden, in which case
                        // it is ignored.
                        if (!isFragmentValid() || !isVisible()) {
                            return;
                        }
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                }
        );
    }

    /**
     * Bound to the settings link. It runs the same checks as continueSetup's not-found path,
     * whatever _foundDevice is.
     */
    @SuppressWarnings("unused")
    protected void goToSettings() {
        checkLocationPermission();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty permissions array, as when the request is interrupted, is ignored.
        if (permissions.length == 0) return;
        final String permission = permissions[0];
        // Only the first permission is checked, and the request code is not. A denial asks again
        // with the same dialog.
        if (hasPermission(getActivity(), permission)){
            // permission granted; make sure location services are turned on
            checkLocationEnabled();

        } else  {
            ensurePermission(Manifest.permission.ACCESS_FINE_LOCATION, 128,
                    getString(R.string.location_permission_dialog_title), getString(R.string.location_permission_dialog_text));
        }
    }

    @Override
    protected String getTrackerScreenName() {
        return "SetupPairing";
    }
}
