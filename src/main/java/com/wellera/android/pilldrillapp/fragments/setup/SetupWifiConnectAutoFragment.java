/*
 * Drives the Wi-Fi step of the setup wizard by scanning repeatedly for nearby Wi-Fi networks and
 * listing them so the user can pick one. In onStart the fragment checks the coarse location
 * permission, Wi-Fi and location services, and prompts through dialogs where needed. It then
 * forces a scan and starts a loop that rescans every five seconds until onStop. Each result
 * arrives in onLoadFinished, which rebuilds the list only when the set changed, and shows a retry
 * dialog once scanning has been possible for too long with nothing found. Picking a network hands
 * its SSID to SetupWifiScanFragment.
 */
package com.wellera.android.pilldrillapp.fragments.setup;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.activities.SetupWizardActivity;
import com.wellera.android.pilldrillapp.adapters.WelleRaDialogHelper;
import com.wellera.android.pilldrillapp.adapters.SetupWifiNetworkChooseAdapter;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.decorators.DividerItemDecoration;
import com.wellera.android.pilldrillapp.models.SetupWizard;
import com.wellera.android.pilldrillapp.models.WifiNetwork;
import com.wellera.android.pilldrillapp.utilities.DateTimeHelpers;
import com.wellera.android.pilldrillapp.utilities.WelleRaUtility;

import io.particle.android.sdk.devicesetup.loaders.WifiScanResultLoader;
import io.particle.android.sdk.devicesetup.model.ScanResultNetwork;
import io.particle.android.sdk.utils.Py;
import io.particle.android.sdk.utils.WifiFacade;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class SetupWifiConnectAutoFragment extends SetupBaseFragment
        implements LoaderManager.LoaderCallbacks<Set<ScanResultNetwork>>, SetupWifiNetworkChooseAdapter.SetupWifiNetworkChooseAdapterInterface {

    /**
     * Wizard state read from the SessionStore in onCreate; exitSetup advances it past the WiFi
     * step and uses its type to decide where to go.
     */
    private SetupWizard _wiz;
    private final SetupWizard.SetupWizardStepTypeEnum _stepType = SetupWizard.SetupWizardStepTypeEnum.WiFi;

    /**
     * Set by SetupWifiConnectAutoFragment_ViewBinding when onCreateView binds the layout, so these
     * are unset before the view exists.
     */
    protected RecyclerView rv_recycler_view;
    protected ProgressBar progressBar;

    protected TextView titleText;

    /**
     * Passed to ensurePermission; onRequestPermissionsResult only logs other codes and then
     * handles the result the same way.
     */
    private static final int REQUEST_CODE_LOCATION_PERMISSION = 128;

    private static final int LOADER_ID = 12;
    /**
     * Delay in milliseconds for Handler.postDelayed, so 5000 gives one forced scan every five
     * seconds while the loop runs.
     */
    private static final long AGGRO_LOADING_TIME = 5000;

    private WifiFacade wifiFacade;

    /**
     * aggroLoadingRunnable holds the pending rescan. Null means no chain is scheduled, which
     * startAggroLoading checks so a second chain is not posted.
     */
    private Handler aggroLoadingHandler;
    private Runnable aggroLoadingRunnable;
    /**
     * Last result set applied to the list. Because it starts empty, an empty first result leaves
     * the progress bar from onViewCreated in place instead of rebuilding.
     */
    private Set<ScanResultNetwork> previousData = Py.set();
    /**
     * True while the Wi-Fi dialog is open, so a later checkWifiAndLocation does not stack a second
     * one; both dialog buttons clear it.
     */
    private boolean isShowingWifiPrompt = false;
    /**
     * Limit on the elapsed DateTimeHelpers.epoch() difference since scanning first became
     * possible, after which an empty result triggers the retry dialog.
     */
    private static int THRESHOLD_TIMEOUT_TO_LOCATE_PHOTON = 60;
    /**
     * Zero means scanning conditions have never held. It is set once, on the first load with
     * permission, Wi-Fi and (API 23+) location all available, and is not reset here.
     */
    private long firstAttemptSeconds = 0L;
    /**
     * Once true, onLoadFinished ignores every further result, so the retry dialog appears at most
     * once per fragment instance.
     */
    private boolean isRetryShown = false;
    /**
     * Divider currently attached to the list, replaced on every rebuild.
     */
    private DividerItemDecoration dividerItemDecoration;

    public static SetupWifiConnectAutoFragment newInstance() {
        SetupWifiConnectAutoFragment fragment = new SetupWifiConnectAutoFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

        // The Handler binds to the looper of the thread that attaches the fragment. It is kept
        // across reattachments so every rescan runs on that one looper.
        if (aggroLoadingHandler == null) {
            aggroLoadingHandler = new Handler();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before setActionBarTitleAndTag, which needs it for the title.
        _wiz = SessionStore.getInstance().getSetupWizard();

        wifiFacade = WifiFacade.get(getContext());

        ((SetupWizardActivity) getActivity()).setActionBarTitleAndTag(_wiz);
        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The scan loader must exist before scanAsync runs, because scanAsync fetches it by
        // LOADER_ID and forces a load.
        getLoaderManager().initLoader(12, null, this);

        View secondaryView = inflater.inflate(R.layout.fragment_setup_wifi_network_choose, container, false);
        // Binding fills rv_recycler_view, progressBar and titleText and wires the retry button;
        // the returned Unbinder is kept in mUnbinder.
        mUnbinder = ButterKnife.bind(this, secondaryView);
        return secondaryView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        ActionBar actionBar = ((BaseActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
        }

        // Starts in the loading state; onLoadFinished swaps to the list only when a changed,
        // non-empty result arrives.
        rv_recycler_view.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        titleText.setText(R.string.select_photon_device);

        // Records the network the phone is on before setup switches networks, in a static field of
        // SetupWizard that the rest of the wizard can read.
        SetupWizard.previouslyConnectedWifiNetwork = wifiFacade.getCurrentlyConnectedSSID();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Without the permission, only the explanatory dialog from the overridden ensurePermission
        // appears, and the Wi-Fi and location checks are skipped.
        if (!hasPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
            super.ensurePermission(Manifest.permission.ACCESS_COARSE_LOCATION, REQUEST_CODE_LOCATION_PERMISSION, getString(R.string.location_permission_dialog_title), getString(R.string.location_permission_dialog_text));
        } else {
            checkWifiAndLocation();
        }

        // Scanning starts regardless of the checks above; onLoadFinished starts the timeout only
        // once permission, Wi-Fi and location are all available.
        scanAsync();
        startAggroLoading();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels the pending rescan so no scan is forced while the fragment is stopped; onStart
        // restarts the loop.
        stopAggroLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Location services are checked only on API 23 and above, where Wi-Fi scan results depend on
     * them. The Wi-Fi and location dialogs can both appear in one call.
     */
    private void checkWifiAndLocation() {
        if (!wifiFacade.isWifiEnabled() && !isShowingWifiPrompt) {

            onWifiDisabled();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (!canGetLocation()) {

                onLocationDisabled();
            }
        }
    }

    @Override
    protected void ensurePermission(String permission, int requestCode, String title, String message) {

        WelleRaDialogHelper.showErrorAlert(getContext(), title, message, false,
                getString(R.string.exit_setup), getString(R.string.ok),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                        // A click arriving after the fragment has become invalid or hidden only
                        // dismisses the dialog.
                        if (!isFragmentValid() || !isVisible()) {
                            return;
                        }
                        exitSetup();
                    }

                }, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();

                        // Show System Settings
                        if (!isFragmentValid() || !isVisible()) {
                            return;
                        }

                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The package: URI selects this app's own entry in the application details
                        // settings.
                        Uri uri = Uri.parse("package:" + getActivity().getApplicationInfo().packageName);
                        intent.setData(uri);
                        startActivity(intent);
                    }

                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Log.i(SetupWifiConnectFragment.class.getName(),
                String.format("onRequestPermissionsResult(%d, %s, %s)",
                        requestCode, Arrays.toString(permissions), Arrays.toString(grantResults)));

        switch (requestCode) {
            case REQUEST_CODE_LOCATION_PERMISSION:
                break;
            default:
                Log.i(SetupWifiConnectFragment.class.getName(),
                        "Unrecognized request code: " + requestCode);
        }

        // An empty array, which Android delivers when the request is interrupted, is ignored;
        // otherwise only the first permission is examined.
        if (permissions.length == 0) return;
        String permission = permissions[0];
        // Re-reads the permission rather than using grantResults. If it is still denied, the
        // explanatory dialog is shown again.
        boolean hasPermission = hasPermission(getActivity(), permission);
        if (hasPermission) {
            checkWifiAndLocation();
        } else {
            ensurePermission(Manifest.permission.ACCESS_COARSE_LOCATION, REQUEST_CODE_LOCATION_PERMISSION, getString(R.string.location_permission_dialog_title), getString(R.string.location_permission_dialog_text));
        }
    }


    public void scanAsync() {
        // A detached fragment stops the rescan loop instead of forcing a load.
        if (isDetached()) {
            stopAggroLoading();
        } else {
            // forceLoad starts a fresh scan even if the loader already holds a result; the new set
            // comes back through onLoadFinished.
            getLoaderManager().getLoader(LOADER_ID).forceLoad();
        }
    }

    public void startAggroLoading() {
        if (aggroLoadingRunnable == null) {
            scheduleNextAggroLoad();
        }
    }

    private void scheduleNextAggroLoad() {

        // Each run clears its own reference and then schedules a new runnable, giving one scan per
        // AGGRO_LOADING_TIME until stopAggroLoading removes the pending one.
        aggroLoadingRunnable = () -> {
            Log.d("PAIRING", "Running aggro loading");
            scanAsync();
            aggroLoadingRunnable = null;
            scheduleNextAggroLoad();
        };
        aggroLoadingHandler.postDelayed(aggroLoadingRunnable, AGGRO_LOADING_TIME);
    }

    public void stopAggroLoading() {
        if (aggroLoadingRunnable != null) {
            aggroLoadingHandler.removeCallbacks(aggroLoadingRunnable);
            aggroLoadingRunnable = null;
        }
    }

    private void onLocationDisabled() {
        Log.d("PAIRING", "Location disabled; prompting user");
        WelleRaDialogHelper.showErrorAlert(getContext(), getString(R.string.location_required), getString(R.string.location_required_message), false,
                getString(R.string.exit_setup), getString(R.string.enable_location),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                        // Ignored once the fragment is invalid or hidden, so exitSetup never runs
                        // against a detached fragment.
                        if (!isFragmentValid() || !isVisible()) {
                            return;
                        }
                        exitSetup();
                    }

                }, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (!isFragmentValid() || !isVisible()) {
                            return;
                        }
                        // Opens the system location settings; the user returns here and onStart
                        // repeats the checks.
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }

                });
    }

    /**
     * True if either the GPS or the network provider is enabled; a null LocationManager yields
     * false.
     */
    private boolean canGetLocation() {
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);

        boolean isGpsEnabled = false;
        boolean isNetworkEnabled = false;

        if (locationManager != null) {
            try {
                isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            } catch (Exception exception) {
                // A GPS result obtained before the failure is kept
                isNetworkEnabled = false;
            }
        }

        return isGpsEnabled || isNetworkEnabled;
    }

    private void onWifiDisabled() {
        isShowingWifiPrompt = true;
        Log.d("PAIRING", "Wi-Fi disabled; prompting user");

        WelleRaDialogHelper.showErrorAlert(getContext(), getString(R.string.wifi_required), getString(R.string.wifi_required_message), false,
                getString(R.string.exit_setup), getString(R.string.enable_wifi),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                        isShowingWifiPrompt = false;
                        if (!isFragmentValid() || !isVisible()) {
                            return;
                        }
                        // Aborting from the Wi-Fi dialog leaves the wizard the same way as the
                        // location dialog does.
                        exitSetup();
                    }

                }, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();

                        isShowingWifiPrompt = false;
                        if (!isFragmentValid() || !isVisible()) {
                            return;
                        }

                        // Fall back to the system Wi-Fi settings if Wi-Fi can't be enabled directly
                        if (!wifiFacade.setWifiEnabled(true)) {
                            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                        }
                        scanAsync();
                    }

                });
    }

    private void exitSetup() {

        Log.d("PAIRING", "pairingAborted");

        // The wizard is advanced past the WiFi step before the activity check, so it moves on even
        // when the activity is already gone.
        _wiz.moveToNextStepFromStep(SetupWizard.SetupWizardStepTypeEnum.WiFi);

        SetupWizardActivity activity = (SetupWizardActivity) getActivity();
        if (activity == null) {
            return;
        }
        // DeviceSetup wizards end by finishing the activity. Other types flag the activity as
        // called from the wizard and show the interim screen, but only while the fragment is still
        // added and attached.
        if (_wiz.getSetupWizardType() == SetupWizard.SetupWizardTypeEnum.DeviceSetup)
            getActivity().finish();
        else {
            activity.setCallFromSetupWizard(true);
            if (getContext() != null) {
                if (isAdded() && !isDetached()) {
                    activity.goToInterimScreen(false);
                }
            }
        }
    }

    /**
     * Builds the adapter's list in the set's iteration order. A network is skipped when
     * WelleRaUtility.containsSsid reports its SSID already in the list, so a name broadcast by
     * several access points is listed once.
     */
    private List<WifiNetwork> scanSucceeded(@NonNull Set<ScanResultNetwork> scanResults) {

        List<WifiNetwork> wifiNetworks = new ArrayList<>();

        for (ScanResultNetwork network : scanResults) {

            if (!WelleRaUtility.containsSsid(wifiNetworks, network.getSsid().toString())) {
                wifiNetworks.add(new WifiNetwork(network));
            }
        }

        return wifiNetworks;
    }

    @Override
    public Loader<Set<ScanResultNetwork>> onCreateLoader(int id, @Nullable Bundle bundle) {
        // Returns null when the fragment is not valid, so no scan loader is created in that case.
        Loader<Set<ScanResultNetwork>> loader = null;
        if (isFragmentValid()) {
            loader = new WifiScanResultLoader(getContext(), wifiFacade);
        }
        return loader;
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Set<ScanResultNetwork>> loader, @Nullable Set<ScanResultNetwork> scanResults) {
        // begin becomes true only when coarse location is granted and Wi-Fi is on, and, on API 23
        // and above, a location provider is enabled.
        boolean begin = false;

        if (hasPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) && wifiFacade.isWifiEnabled()) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                begin = true;
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (canGetLocation()) {
                        begin = true;
                    }
                }
            }
        }

        if (begin) {
            // The timeout clock starts on the first such load and keeps that value. For example,
            // if it started at 1000, an empty result at 1061 exceeds 60 and shows the retry
            // dialog, but one at 1060 does not.
            if (firstAttemptSeconds == 0L) {
                firstAttemptSeconds = DateTimeHelpers.epoch();
            }
        }

        // A null result is treated as an empty set so the emptiness check and the equals
        // comparison below can proceed.
        if (scanResults == null) {
            scanResults = Collections.emptySet();
        }

        // Results arriving while the fragment is invalid or hidden, or after the retry dialog, are
        // dropped without touching previousData or the list.
        if (isFragmentValid() && isVisible() && !isRetryShown) {
            if (firstAttemptSeconds != 0L) {
                long elapsed = DateTimeHelpers.epoch() - firstAttemptSeconds;
                if (scanResults.isEmpty() && elapsed > THRESHOLD_TIMEOUT_TO_LOCATE_PHOTON) {
                    isRetryShown = true;
                    // Stops rescans so no loads follow the dialog. The return below also leaves
                    // the list as it was, and Retry replaces this fragment with
                    // SetupWifiRetryFragment.
                    stopAggroLoading();

                    WelleRaDialogHelper.showErrorAlert(getContext(), null, getString(R.string.error_pairing_device), false,
                            null, getString(R.string.retry),
                            null, new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (!isFragmentValid() || !isVisible()) {
                                        return;
                                    }
                                    retry();
                                }
                            });
                    return;
                }
            }

            // The list is rebuilt only when the set differs from the last one applied, so
            // identical rescans every five seconds leave the adapter and scroll position
            // untouched.
            if (!previousData.equals(scanResults)) {
                previousData = scanResults;
                List<WifiNetwork> wifiNetworks = scanSucceeded(scanResults);

                rv_recycler_view.setHasFixedSize(true);
                LinearLayoutManager llm = new LinearLayoutManager(getActivity());

                rv_recycler_view.setLayoutManager(llm);
                // The previous divider is removed first; otherwise each rebuild would add another
                // decoration and the dividers would stack.
                if (dividerItemDecoration != null) {
                    rv_recycler_view.removeItemDecoration(dividerItemDecoration);
                }
                dividerItemDecoration = new DividerItemDecoration(getContext());
                rv_recycler_view.addItemDecoration(dividerItemDecoration);
                SetupWifiNetworkChooseAdapter rv_adapter = new SetupWifiNetworkChooseAdapter(wifiNetworks, getActivity(), this);
                rv_recycler_view.setAdapter(rv_adapter);

                // A changed but empty result hides the list again and brings back the progress
                // bar.
                if (scanResults.isEmpty()) {
                    rv_recycler_view.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    rv_recycler_view.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Nothing to release: the adapter holds its own WifiNetwork list built by scanSucceeded, not
     * the loader's set.
     */
    @Override
    public void onLoaderReset(@NonNull Loader<Set<ScanResultNetwork>> loader) {
    }

    @Override
    protected String getTrackerScreenName() {
        return "SetupPairing";
    }

    @Override
    public void itemClicked(WifiNetwork wifiNetwork) {

        // Clicks are ignored once the fragment is invalid or no longer has an activity.
        if (!isFragmentValid()) {
            return;
        }

        BaseActivity activity = (BaseActivity) getActivity();
        if (activity == null) {
            return;
        }

        // Only the SSID string is handed on to SetupWifiScanFragment.
        activity.replaceFragment(SetupWifiScanFragment.newInstance(wifiNetwork.ssid.toString()), false);
    }

    /**
     * Reached both from the bound retry view and from the Retry button of the timeout dialog in
     * onLoadFinished.
     */
    @OnClick(R.id.retry)
    protected void retry() {
        BaseActivity activity = (BaseActivity) getActivity();
        if (activity == null) {
            return;
        }

        activity.replaceFragment(SetupWifiRetryFragment.newInstance(), false);
    }
}
