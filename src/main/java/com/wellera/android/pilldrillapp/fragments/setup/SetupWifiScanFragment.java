/*
 * Joins the phone to the setup device's open soft access point named in the arguments, asks the
 * device over that link for the Wi-Fi networks it can see, and hands the result to the network
 * choice screen. onViewCreated starts the connection, and ApConnector reports back through
 * onApConnectionSuccessful or onApConnectionFailed. Failures retry until ten attempts have been
 * made, then the retry screen is offered. On success a loader runs the scan command;
 * onLoadFinished either reschedules it a second later or, once, dedupes and sorts the networks
 * into the PairingTask. The _stillLooking flag ends the polling, and in demo mode dummy networks
 * replace the scan.
 */
package com.wellera.android.pilldrillapp.fragments.setup;

import android.content.DialogInterface;
import android.net.wifi.WifiConfiguration;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.app.ActionBar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.activities.SetupWizardActivity;
import com.wellera.android.pilldrillapp.adapters.WelleRaDialogHelper;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.models.PairingTask;
import com.wellera.android.pilldrillapp.models.SetupWizard;
import com.wellera.android.pilldrillapp.models.WifiNetwork;
import com.wellera.android.pilldrillapp.utilities.WelleRaUtility;

import io.particle.android.sdk.devicesetup.ApConnector;
import io.particle.android.sdk.devicesetup.commands.CommandClient;
import io.particle.android.sdk.devicesetup.loaders.ScanApCommandLoader;
import io.particle.android.sdk.devicesetup.model.ScanAPCommandResult;
import io.particle.android.sdk.utils.SSID;
import io.particle.android.sdk.utils.SoftAPConfigRemover;
import io.particle.android.sdk.utils.WifiFacade;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

public class SetupWifiScanFragment extends SetupBaseFragment implements ApConnector.Client, LoaderManager.LoaderCallbacks<Set<ScanAPCommandResult>> {
    /**
     * Package-private so the binding class can assign it when the view is bound.
     */
    TextView txtLoadStatus;

    private final SetupWizard.SetupWizardStepTypeEnum _stepType = SetupWizard.SetupWizardStepTypeEnum.WiFi;

    private static final String ARG_SSID = "softApSsid";
    /**
     * The same id is used by initLoader and restartLoader, so each restart replaces the one scan
     * loader.
     */
    private static final int LOADER_ID = 13;
    /**
     * Number of soft AP connection attempts, counted in deviceConntectionAttempts, after which a
     * failure shows the error alert instead of trying again.
     */
    private static final int THRESHOLD_CONNECTION_ATTEMPTS = 10;

    private SetupWizard _wiz;
    /**
     * True until a scan succeeds or demo mode fills the list. While true, failed or empty scans
     * keep being rescheduled; once false, any later scan result is ignored.
     */
    private boolean _stillLooking = true;
    private String softApSsid = "";
    /**
     * Receives the network list and is passed, with the soft AP SSID, to the network choice
     * screen.
     */
    private PairingTask _pairingTask;
    private int deviceConntectionAttempts = 0;
    private WifiFacade wifiFacade;
    private SoftAPConfigRemover softAPConfigRemover;
    private ApConnector apConnector;


    /**
     * The SSID travels in the arguments and is read back in onCreate, so it is still there when
     * the fragment is re-created.
     */
    public static SetupWifiScanFragment newInstance(String softApSsid) {
        SetupWifiScanFragment fragment = new SetupWifiScanFragment();

        Bundle args = new Bundle();
        args.putString(ARG_SSID, softApSsid);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _wiz = SessionStore.getInstance().getSetupWizard();
        _pairingTask = new PairingTask();
        softApSsid = getArguments().getString(ARG_SSID);

        wifiFacade = WifiFacade.get(getContext());
        // The remover is shared with the connector and is told about the soft AP config in
        // connectToSoftAp, so both must exist before onViewCreated makes the first attempt.
        softAPConfigRemover = new SoftAPConfigRemover(getContext(), wifiFacade);
        apConnector = new ApConnector(getContext(), softAPConfigRemover, wifiFacade);
        ((SetupWizardActivity) getActivity()).setActionBarTitleAndTag(_wiz);
        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_setup_wifi_scan, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ActionBar actionBar = ((BaseActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
        }

        // Each view creation starts a new attempt; onDestroyView stops the connector again.
        connectToSoftAp();
    }

    @Override
    public void onDestroyView() {
        apConnector.stop();
        super.onDestroyView();
    }

    private void connectToSoftAp() {
        // Counted before connecting, so the first failure sees 1 and the tenth failure sees 10,
        // which reaches the threshold.
        deviceConntectionAttempts++;
        WifiConfiguration apConfig = ApConnector.buildUnsecuredConfig(SSID.from(softApSsid));
        // Registers the SSID taken from the built config with the remover before the connector
        // uses that config.
        softAPConfigRemover.onSoftApConfigured(SSID.from(apConfig.SSID));
        // This fragment is the client, so the outcome arrives in onApConnectionSuccessful or
        // onApConnectionFailed.
        apConnector.connectToAP(apConfig, this);
    }

    @Override
    public void onApConnectionSuccessful(WifiConfiguration config) {
        // A success that arrives after the user has left or hidden the screen is ignored, so no
        // view or loader work happens then.
        if (!isFragmentValid() || !isVisible()) {
            return;
        }

        txtLoadStatus.setText(R.string.hub_locating_wifi_networks);

        Log.d("PAIRING", "onApConnectionSuccessful()");

        if (SessionStore.getInstance().isInDemoMode()) {
            // Dont bother to scan, there are no networks!
            _stillLooking = false;
            demoModeNetworks();
            (new Handler()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    continueToWifiNetworkChoose();
                }
            }, 1000);
        } else {
            // initLoader starts the scan loader, or reuses one already registered under LOADER_ID.
            // scanFailed then schedules a restart one second later while _stillLooking is true.
            getLoaderManager().initLoader(LOADER_ID, null, this);
            scanFailed();
        }
    }

    @Override
    public void onApConnectionFailed(WifiConfiguration config) {
        Log.d("PAIRING", "onApConnectionFailed()");
        // Example: with the threshold of 10, failures one to nine each call connectToSoftAp again,
        // and the tenth shows the alert.
        if (deviceConntectionAttempts >= THRESHOLD_CONNECTION_ATTEMPTS) {
            if (!isFragmentValid()) {
                return;
            }

            // The alert's retry button replaces this screen with SetupWifiRetryFragment, passing
            // false just as retry() does.
            WelleRaDialogHelper.showErrorAlert(this.getContext(),
                    null,
                    getString(R.string.error_pairing_device),
                    false,
                    null,
                    getString(R.string.retry),
                    null,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Log.d("PAIRING", "showRetryScreen()");
                            SetupWizardActivity activity = (SetupWizardActivity) getActivity();
                            // The click can come after the fragment has been detached, when
                            // getActivity() returns null.
                            if (activity == null) {
                                return;
                            }
                            SetupWifiRetryFragment fragment = SetupWifiRetryFragment.newInstance();
                            activity.replaceFragment(fragment, false);
                        }
                    } /* click listener */
            ); /* alert def */
        } else {
            connectToSoftAp();
            return;
        }
    }

    private void demoModeNetworks() {
        _pairingTask.networks = WifiNetwork.generateDummyNetworks();
    }

    /**
     * Reschedules only while still looking, so a failure after a success or in demo mode does
     * nothing.
     */
    private void scanFailed() {
        if (_stillLooking) {
            scheduleNetworkScan();
        }
    }

    private void scheduleNetworkScan() {
        if (!_stillLooking) {
            return;
        }

        // in case this happens to be called *after* the user navigates away
        // from the screen
        if (getActivity() == null || !isAdded() || isDetached()) {
            return;
        }

        (new Handler()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Checked again when the delay ends, because the user may have left during that
                // second.
                if (!isFragmentValid() || !isVisible()) {
                    return;
                }

                // restart instead of just re-initing the loader because we call this method from within onLoadFinished(), and at that
                // time we're in the middle of an already running loader operation.
                getLoaderManager().restartLoader(LOADER_ID, null, SetupWifiScanFragment.this);
            }
        }, 1000);
    }

    /**
     * Waits one second before moving on, as demo mode does; continueToWifiNetworkChoose checks
     * again for a missing activity.
     */
    private void scheduleProceedToChooseNetworkScreen() {
        if (!isFragmentValid()) {
            return;
        }

        (new Handler()).postDelayed(new Runnable() {
            @Override
            public void run() {
                continueToWifiNetworkChoose();
            }
        }, 1000);
    }

    /**
     * Runs at most once: the flag is cleared before any work, so later load results return at
     * once.
     */
    private void scanSucceeded(Set<ScanAPCommandResult> networks) {
        if (!_stillLooking) {
            return;
        }

        _stillLooking = false;

        apConnector.stop();

        _pairingTask.networks = new ArrayList<>();
        for (ScanAPCommandResult scanResultNetwork : networks) {
            // A network is added for an SSID only when containsSsid reports it missing from the
            // list. It is then built from the strongest scan for that SSID; two results with rssi
            // -70 and -50 give one entry from the -50 scan.
            if (!WelleRaUtility.containsSsid(_pairingTask.networks, scanResultNetwork.ssid.toString())) {
                ScanAPCommandResult strongestBssidNetwork = getStrongestBssidForSsid(scanResultNetwork.ssid.toString(), networks);
                WifiNetwork wifiNetwork = new WifiNetwork(strongestBssidNetwork.scan);
                _pairingTask.networks.add(wifiNetwork);
            }
        }


        // we've removed duplicate SSIDs, but
        // we want to get the strongest one quickly, too

        // Sort all the networks by signal strength (high to low)
        Collections.sort(_pairingTask.networks, (p1, p2) -> {
            Integer s1 = new Integer(p1.signal);
            Integer s2 = new Integer(p2.signal);

            return s2.compareTo(s1);
        });

        // we're good to give the user a chance to pick between these networks now.  so, slide to the next screen.
        scheduleProceedToChooseNetworkScreen();
    }

    // given an SSID, return the scan instance with the strongest signal
    private static ScanAPCommandResult getStrongestBssidForSsid(String ssid, Set<ScanAPCommandResult> networks) {
        ScanAPCommandResult strongestNetwork = null;
        for (ScanAPCommandResult network : networks) {
            if (!network.ssid.toString().equals(ssid)) {
                continue; // not a match
            }

            if (strongestNetwork == null) {
                strongestNetwork = network;
            } else if (strongestNetwork.scan.rssi < network.scan.rssi) {
                strongestNetwork = network;
            }
        }

        return strongestNetwork;
    }

    @Override
    public Loader<Set<ScanAPCommandResult>> onCreateLoader(int id, Bundle args) {
        // Builds a new ScanApCommandLoader, with a command client from WelleRaUtility, each time
        // the loader manager asks for one.
        if (isFragmentValid()) {
            CommandClient client = WelleRaUtility.getCommandClient(getContext());
            return new ScanApCommandLoader(getContext(), client);
        }

        return null;
    }

    @Override
    public void onLoadFinished(Loader<Set<ScanAPCommandResult>> loader, Set<ScanAPCommandResult> networks) {
        // A null or empty set counts as a failed scan and triggers another try one second later
        // while still looking.
        if (networks == null || networks.isEmpty()) {
            scanFailed();
        } else {
            scanSucceeded(networks);
        }
    }

    @Override
    public void onLoaderReset(Loader<Set<ScanAPCommandResult>> loader) {

    }

    private void continueToWifiNetworkChoose() {
        BaseActivity activity = (BaseActivity) getActivity();
        if (activity == null) {
            return;
        }

        // Hands on the filled PairingTask and the soft AP SSID, passing true where the retry paths
        // pass false.
        SetupWifiNetworkChooseFragment nextFragment = SetupWifiNetworkChooseFragment.newInstance(_pairingTask, softApSsid);
        activity.replaceFragment(nextFragment, true);
    }

    // Bound to the retry button
    protected void retry() {
        // Does the same as the alert's retry button: a missing activity is ignored, otherwise the
        // retry screen replaces this one.
        BaseActivity activity = (BaseActivity) getActivity();
        if (activity == null) {
            return;
        }

        SetupWifiRetryFragment fragment = SetupWifiRetryFragment.newInstance();
        activity.replaceFragment(fragment, false);
    }

    @Override
    protected String getTrackerScreenName() {
        return "SetupNetworkScan";
    }
}
