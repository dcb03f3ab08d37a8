/*
 * Runs the last stage of hub Wi-Fi pairing. Over the hub's soft AP it reads the device ID and
 * public key, sends the chosen network's SSID and encrypted password, and tells the hub to
 * connect. It then hands the phone back to its earlier Wi-Fi, registers the device with the web
 * service, and polls the device list until the hub has reported in. Each step is a scheduleX
 * method that posts X to a main-thread Handler after a short delay. X runs its work in an
 * AsyncTask or Retrofit call, then either calls XSucceeded, which schedules the next step, or
 * schedules X again. _pairingTask gathers the hub's ID and key along the way, the milestone
 * setters show progress, and exhausted limits or bad replies open the retry fragment.
 */
package com.wellera.android.pilldrillapp.fragments.setup;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.SetupWizardActivity;
import com.wellera.android.pilldrillapp.application.WelleRa;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.models.NoodleDevice;
import com.wellera.android.pilldrillapp.models.PairingTask;
import com.wellera.android.pilldrillapp.models.SetupWizard;
import com.wellera.android.pilldrillapp.models.Token;
import com.wellera.android.pilldrillapp.utilities.DateTimeHelpers;
import com.wellera.android.pilldrillapp.utilities.WelleRaUtility;

import io.particle.android.sdk.devicesetup.ApConnector;
import io.particle.android.sdk.devicesetup.SetupStepApReconnector;
import io.particle.android.sdk.devicesetup.commands.CommandClient;
import io.particle.android.sdk.devicesetup.commands.ConfigureApCommand;
import io.particle.android.sdk.devicesetup.commands.ConnectAPCommand;
import io.particle.android.sdk.devicesetup.commands.DeviceIdCommand;
import io.particle.android.sdk.devicesetup.commands.PublicKeyCommand;
import io.particle.android.sdk.devicesetup.commands.data.WifiSecurity;
import io.particle.android.sdk.utils.Crypto;
import io.particle.android.sdk.utils.SSID;
import io.particle.android.sdk.utils.SoftAPConfigRemover;
import io.particle.android.sdk.utils.WifiFacade;

import java.security.PublicKey;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Must be hosted by SetupWizardActivity, because onCreate, pairingDone and showRetryScreen cast
 * getActivity() to it.
 */
public class SetupWifiSaveStatusFragment extends SetupBaseFragment
{
    private static final String ARG_SSID = "softApSsid";
    private final long FIRST_COMM_TIMEOUT_SECS = (60*10); //10 minutes in seconds
    private final SetupWizard.SetupWizardStepTypeEnum _stepType = SetupWizard.SetupWizardStepTypeEnum.WiFi;

    /**
     * Holds the selected network and collects deviceId, publicKey and publicKeyFound as steps
     * succeed. It lives in a plain field rather than the arguments Bundle, so it is null after the
     * system recreates the fragment.
     */
    protected PairingTask _pairingTask;
    private SetupWizard _wiz;

    /**
     * Only the SSID travels in the arguments; the pairing task is set directly on the new
     * instance.
     */
    public static SetupWifiSaveStatusFragment newInstance(PairingTask pairingTask, String softApSsid)
    {
        SetupWifiSaveStatusFragment fragment = new SetupWifiSaveStatusFragment();
        fragment._pairingTask = pairingTask;
        Bundle args = new Bundle();
        args.putString(ARG_SSID, softApSsid);
        fragment.setArguments(args);
        return fragment;
    }

    public SetupWifiSaveStatusFragment() { }

    //region bind views
    protected FontTextView fv_hub_status;
    protected FontTextView fv_hub_status_text;
    //endregion

    @Override
    protected String getTrackerScreenName()
    {
        return "SetupPairingSave";
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The wizard comes from SessionStore rather than from arguments, and pairingDone later
        // updates that same object.
        _wiz = SessionStore.getInstance().getSetupWizard();
        // getArguments() is non-null only when the fragment was built through newInstance.
        softApSsid = getArguments().getString(ARG_SSID);

        // The Wi-Fi helpers are built in dependency order. The remover needs the facade, the
        // connector needs both, and the reconnector wraps the connector for the SSID read just
        // above, which must already be set.
        wifiFacade = WifiFacade.get(getContext());
        softAPConfigRemover = new SoftAPConfigRemover(getContext(), wifiFacade);
        apConnector = new ApConnector(getContext(), softAPConfigRemover, wifiFacade);
        workerThreadApConnector = new SetupStepApReconnector(wifiFacade, apConnector,
                new Handler(), SSID.from(softApSsid));

        SetupWizardActivity wizAct = (SetupWizardActivity)getActivity();
        wizAct.setActionBarTitleAndTag(_wiz);
        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_setup_wifi_save_status, container, false);
        // Binding fills fv_hub_status and fv_hub_status_text and wires the retry view; the
        // returned Unbinder is kept in mUnbinder.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Progress starts at 0% here rather than in onCreate, because the milestone setters write
        // to the views bound in onCreateView.
        setMilestoneStatusA_Initial();
        scheduleObtainDeviceId();
    }

    /**
     * Each scheduleX method has this shape: it returns if the fragment is no longer attached,
     * otherwise it posts X 100 ms later on a Handler tied to the calling thread. The posted
     * runnable itself does not check attachment again.
     */
    private void scheduleObtainDeviceId() {
        Log.d("PAIRING", "scheduleObtainDeviceId()");
        if ( ( getActivity() == null ) || ( ! isAdded() ) || ( isDetached() ) ) { return; }
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                obtainDeviceId();
            }
        }, 100);
    }

    /**
     * Counts retries of the device ID read. The first attempt is not counted, so up to six reads
     * are made before the retry screen opens.
     */
    private int mObtainDeviceIdTries = 0;

    private void obtainDeviceId() {
        Log.d("PAIRING", "obtainDeviceId()");
        // Without a pairing task (fragment recreated by the system) there is nothing to save.
        if (_pairingTask == null) { showRetryScreen(); return; }

        final CommandClient commandClient = WelleRaUtility.getCommandClient(getContext());
        // If no CommandClient is returned, nothing is sent and no retry is scheduled, so the chain
        // halts at this step. The same holds for the other hub commands.
        if (commandClient != null) {
            AsyncTask<Void, Void, DeviceIdCommand.Response> asyncTask = new AsyncTask<Void, Void, DeviceIdCommand.Response>() {
                @Override
                protected DeviceIdCommand.Response doInBackground(Void... params) {
                    DeviceIdCommand.Response deviceIdResponse = null;
                    // Any exception from the command is swallowed and leaves null, which
                    // onPostExecute counts as a failed try.
                    try {
                        deviceIdResponse = commandClient
                                .sendCommand(new DeviceIdCommand(), DeviceIdCommand.Response.class);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    return deviceIdResponse;
                }
                @Override
                protected void onPostExecute(DeviceIdCommand.Response deviceIdResponse) {
                    if (deviceIdResponse != null) {
                        obtainDeviceIdSucceeded(deviceIdResponse);
                    }
                    else {
                        // Trace: failures with the count at 0 through 4 increment it and
                        // reschedule. The sixth failure finds 5, resets the count to 0 so a later
                        // run starts fresh, and opens the retry screen.
                        if (mObtainDeviceIdTries < 5) {
                            mObtainDeviceIdTries++;
                            scheduleObtainDeviceId();
                        }
                        else {
                            mObtainDeviceIdTries = 0;
                            showRetryScreen();
                        }
                    }
                }
            };
            // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of
            // queueing behind them on the serial default executor.
            asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    private void obtainDeviceIdSucceeded(DeviceIdCommand.Response deviceIdResponse) {
        Log.d("PAIRING", "obtainDeviceIdSucceeded()");
        // The hex device ID is used later both to register the device and to find it in the polled
        // device list.
        _pairingTask.deviceId = deviceIdResponse.deviceIdHex;
        scheduleObtainPublicKey();
    }

    private void scheduleObtainPublicKey() {
        Log.d("PAIRING", "scheduleObtainPublicKey()");
        if ( ( getActivity() == null ) || ( ! isAdded() ) || ( isDetached() ) ) { return; }
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                obtainPublicKey();
            }
        }, 100);
    }

    private void obtainPublicKey() {
        Log.d("PAIRING", "obtainPublicKey()");

        final CommandClient commandClient = WelleRaUtility.getCommandClient(getContext());
        if (commandClient != null) {
            AsyncTask<Void, Void, PublicKey> asyncTask = new AsyncTask<Void, Void, PublicKey>() {
                @Override
                protected PublicKey doInBackground(Void... params) {
                    PublicKey publicKey = null;
                    try {
                        PublicKeyCommand.Response pubKeyResponse = commandClient
                                .sendCommand(new PublicKeyCommand(), PublicKeyCommand.Response.class);
                        // The key arrives as hex-encoded DER. A missing response or a parse error
                        // lands in the catch and yields null.
                        publicKey = Crypto.readPublicKeyFromHexEncodedDerString(pubKeyResponse.publicKey);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    return publicKey;
                }
                @Override
                protected void onPostExecute(PublicKey publicKey) {
                    if (publicKey != null) {
                        obtainPublicKeySucceeded(publicKey);
                    }
                    else {
                        // Unlike the device ID step, this step keeps no try count and retries
                        // every 100 ms until a key is read.
                        scheduleObtainPublicKey();
                        return;
                    }
                }
            };
            asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    private void obtainPublicKeySucceeded(PublicKey publicKey) {
        Log.d("PAIRING", "obtainPublicKeySucceeded()");
        // The key must be stored before configureAp runs, because configureAp encrypts the network
        // password with it.
        _pairingTask.publicKey = publicKey;
        _pairingTask.publicKeyFound = true;
        setMilestoneStatusB_SavingToDevice();
        scheduleConfigureAp();
    }

    private void scheduleConfigureAp() {
        Log.d("PAIRING", "scheduleConfigureAp()");
        if ( ( getActivity() == null ) || ( ! isAdded() ) || ( isDetached() ) ) { return; }
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                configureAp();
            }
        }, 100);
    }

    private void configureAp() {
        Log.d("PAIRING", "configureAp()");

        // The selected network's security code selects the WifiSecurity type. Only types other
        // than OPEN get an encrypted password below.
        final WifiSecurity security = WifiSecurity.fromInteger(_pairingTask.selectedNetwork.security);
        ConfigureApCommand.Builder builder =
                ConfigureApCommand.newBuilder()
                        .setSsid(this._pairingTask.selectedNetwork.ssid.toString())
                        .setSecurityType(security)
                        .setChannel(9)
                        .setIdx(0);

        if (security != WifiSecurity.OPEN) {
            String pwd = this._pairingTask.selectedNetwork.password;
            try {
                // The password is encrypted with the hub's public key and sent as a hex string.
                String encHex = Crypto.encryptAndEncodeToHex(pwd, this._pairingTask.publicKey);
                builder.setEncryptedPasswordHex(encHex);
            } catch (Crypto.CryptoException ex) {
                ex.printStackTrace();
            }
        }

        // Each retry re-enters configureAp, so the command is rebuilt and the password
        // re-encrypted on every attempt.
        final ConfigureApCommand command = builder.build();

        final CommandClient commandClient = WelleRaUtility.getCommandClient(getContext());
        if (commandClient != null) {
            AsyncTask<Void, Void, ConfigureApCommand.Response> asyncTask = new AsyncTask<Void, Void, ConfigureApCommand.Response>() {
                @Override
                protected ConfigureApCommand.Response doInBackground(Void... params) {
                    ConfigureApCommand.Response configureApResponse = null;
                    try {
                        // Called before every send. An exception from it is caught together with
                        // the command's own and counts as a failed try.
                        workerThreadApConnector.ensureConnectionToSoftAp();
                        configureApResponse = commandClient
                                .sendCommand(command, ConfigureApCommand.Response.class);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    return configureApResponse;
                }
                @Override
                protected void onPostExecute(ConfigureApCommand.Response configureApResponse) {
                    // A null reply and a reply that is not ok both schedule another attempt after
                    // 100 ms.
                    if (configureApResponse != null && configureApResponse.isOk()) {
                        configureApSucceeded(configureApResponse);
                    }
                    else {
                        scheduleConfigureAp();
                        return;
                    }

                }
            };
            asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    private void configureApSucceeded(ConfigureApCommand.Response configureApResponse) {
        Log.d("PAIRING", "configureApSucceeded()");
        scheduleConnectAp();
    }

    private void scheduleConnectAp() {
        Log.d("PAIRING", "scheduleConnectAp()");
        if ( ( getActivity() == null ) || ( ! isAdded() ) || ( isDetached() ) ) { return; }
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                connectAp();
            }
        }, 500);
    }

    private void connectAp() {
        Log.d("PAIRING", "connectAp()");

        final CommandClient commandClient = WelleRaUtility.getCommandClient(getContext());
        if (commandClient != null) {
            AsyncTask<Void, Void, ConnectAPCommand.Response> asyncTask = new AsyncTask<Void, Void, ConnectAPCommand.Response>() {
                @Override
                protected ConnectAPCommand.Response doInBackground(Void... params) {
                    ConnectAPCommand.Response connectAPCommandResponse = null;
                    try {
                        workerThreadApConnector.ensureConnectionToSoftAp();
                        connectAPCommandResponse = commandClient
                                .sendCommand(new ConnectAPCommand(0), ConnectAPCommand.Response.class);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    return connectAPCommandResponse;
                }
                @Override
                protected void onPostExecute(ConnectAPCommand.Response connectAPCommandResponse) {
                    // Retries continue every 500 ms until the hub's reply reports OK.
                    if (connectAPCommandResponse != null && connectAPCommandResponse.isOK()) {
                        connectApSucceeded(connectAPCommandResponse);
                    }
                    else {
                        scheduleConnectAp();
                        return;
                    }

                }
            };
            asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    private void connectApSucceeded(ConnectAPCommand.Response connectAPCommandResponse) {
        Log.d("PAIRING", "connectApSucceeded()");

        // Progress moves to 50% before the phone's Wi-Fi is switched away from the hub's networks
        // and back to the earlier one.
        setMilestoneStatusC_SavingToCloudWaitingForInternet();
        WelleRaUtility.disablePhotonNetworks(getContext());

        // The static saved SSID is read and then reset to an empty SSID, so a later pairing does
        // not reuse it; the value read here is still re-enabled.
        SSID previouslyConnectedWifiNetwork = SetupWizard.previouslyConnectedWifiNetwork;
        SetupWizard.previouslyConnectedWifiNetwork = SSID.from("");
        wifiFacade.reenableNetwork(previouslyConnectedWifiNetwork);
        wifiFacade.reassociate();

        // The 5-second delay gives the phone time to rejoin the re-enabled network before the
        // first API call.
        scheduleCreateDeviceInWelleRaApi();
    }

    private void scheduleCreateDeviceInWelleRaApi() {
        Log.d("PAIRING", "scheduleCreateDeviceInWelleRaApi()");
        if ( ( getActivity() == null ) || ( ! isAdded() ) || ( isDetached() ) ) { return; }
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                createDeviceInWelleRaApi();
            }
        }, 5000);
    }

    private void createDeviceInWelleRaApi() {
        Log.d("PAIRING", "createDeviceInWelleRaApi()");
        // The logged-in member's key and token go with the call. The device is registered under
        // the wizard's setup member key, using the ID read from the hub.
        final Token token = SessionStore.getInstance().getMemberToken();
        final String deviceMemberKey = _wiz.getSetupMemberKey();
        final String deviceId = _pairingTask.deviceId;
        WelleRa.getWebService().createDevice(token.getMemberKey(), token.getToken(),
                deviceMemberKey, deviceId, 2).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                // Only a successful response with a true body takes the success path; any other
                // response opens the retry screen, and onFailure retries.
                if ((getActivity() == null) || (!isAdded()) || (isDetached())) {
                    return;
                }
                Boolean created = response.body();
                if (!response.isSuccessful() || !Boolean.TRUE.equals(created)) {
                    showRetryScreen();
                    return;
                }
                createDeviceInApiSucceeded(created);
            }
            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                if ( ( getActivity() == null ) || ( ! isAdded() ) || ( isDetached() ) ) { return; }
                // Each network failure waits the same 5 seconds as the first attempt, with no
                // limit on tries.
                scheduleCreateDeviceInWelleRaApi();
                return;
            }
        });
    }

    private void createDeviceInApiSucceeded(Boolean created) {
        Log.d("PAIRING", "createDeviceInApiSucceeded()");
        setMilestoneStatusD_SavedToCloud();
        // Polling for the hub's first contact starts 2 seconds after the device is registered.
        scheduleConfirmDeviceFirstCommunicationViaApi();
    }

    private void scheduleConfirmDeviceFirstCommunicationViaApi() {
        Log.d("PAIRING", "scheduleConfirmDeviceFirstCommunicationViaApi()");
        if ( ( getActivity() == null ) || ( ! isAdded() ) || ( isDetached() ) ) { return; }
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                confirmDeviceFirstCommunicationViaApi();
            }
        }, 2000);
    }

    /**
     * Set on the first poll and never reset here, so the timeout covers every later poll,
     * including those rescheduled from onFailure.
     */
    private long mFirstCommAttemptStartEpoch = 0;

    private void confirmDeviceFirstCommunicationViaApi() {
        Log.d("PAIRING", "confirmDeviceFirstCommunicationViaApi()");
        if (mFirstCommAttemptStartEpoch == 0) { mFirstCommAttemptStartEpoch = DateTimeHelpers.epoch(); }
        // Each poll sets the 90% milestone again.
        setMilestoneStatusE_CheckingForDeviceFirstComms();
        final Token token = SessionStore.getInstance().getMemberToken();
        final String deviceMemberKey = _wiz.getSetupMemberKey();
        final String deviceId = _pairingTask.deviceId;
        WelleRa.getWebService().getDevices(token.getMemberKey(), token.getToken()).enqueue(new Callback<List<NoodleDevice>>() {
            @Override
            public void onResponse(Call<List<NoodleDevice>> call, Response<List<NoodleDevice>> response) {
                if ((getActivity() == null) || (!isAdded()) || (isDetached())) {
                    return;
                }
                // A null body is handled like a list without the device and falls through to the
                // timeout check.
                List<NoodleDevice> userDevices = response.body();
                if (userDevices != null) {
                    for (NoodleDevice device : userDevices) {
                        // A match needs the hub's ID, the setup member key and a positive
                        // lastCommunicationEpoch. If the device is listed but has never
                        // communicated, polling continues.
                        if (device.deviceId.equals(deviceId)
                                && (device.memberKey.equals(deviceMemberKey)) && (device.lastCommunicationEpoch > 0)) {
                            confirmDeviceFirstCommunicationViaApiSucceeded();
                            return;
                        }
                    }
                }
                //What happens if user switches wifi network at this point, using completely different wifi networks -- that could never succeed
                long currentEpoch = DateTimeHelpers.epoch();
                // If polling started at epoch 1000, it gives up on the first reply after epoch
                // 1600. onFailure applies the same limit.
                if (currentEpoch - mFirstCommAttemptStartEpoch > FIRST_COMM_TIMEOUT_SECS) {
                    //tried for N minutes without receiving comm from device -- give up & send to retry screen
                    showRetryScreen();
                    return;
                } else {
                    //continue scheduling next attempt
                    scheduleConfirmDeviceFirstCommunicationViaApi();
                }
            }
            @Override
            public void onFailure(Call<List<NoodleDevice>> call, Throwable t) {
                if ( ( getActivity() == null ) || ( ! isAdded() ) || ( isDetached() ) ) { return; }
                // Same limit as in onResponse, measured from the same start time.
                if (DateTimeHelpers.epoch() - mFirstCommAttemptStartEpoch > FIRST_COMM_TIMEOUT_SECS) {
                    showRetryScreen();
                    return;
                }
                scheduleConfirmDeviceFirstCommunicationViaApi();
                return;
            }
        });
    }

    private void confirmDeviceFirstCommunicationViaApiSucceeded() {
        Log.d("PAIRING", "confirmDeviceFirstCommunicationViaApiSucceeded()");
        setMilestoneStatusF_FoundDeviceInCloud();
        // The 100% milestone stays visible for 2 seconds before pairingDone runs.
        schedulePairingDone();
    }

    private void schedulePairingDone() {
        Log.d("PAIRING", "schedulePairingDone()");
        if ( ( getActivity() == null ) || ( ! isAdded() ) || ( isDetached() ) ) { return; }
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                pairingDone();
            }
        }, 2000);
    }

    private void pairingDone() {
        Log.d("PAIRING", "pairingDone()");
        //mark step completed
        _wiz.updateStepCompleteFlag(SetupWizard.SetupWizardStepTypeEnum.WiFi, true);

        _wiz.moveToNextStepFromStep(SetupWizard.SetupWizardStepTypeEnum.WiFi);

        SetupWizardActivity wizAct = (SetupWizardActivity) getActivity();
        if (wizAct == null) { return; }

        //If this is a new setup, finish the ACTIVITY -- not just move to next fragment
        if (_wiz.getSetupWizardType() == SetupWizard.SetupWizardTypeEnum.DeviceSetup) {
            // For a device setup, the activity returns PAIRING_COMPLETE_SUCCESS to its caller and
            // the session's wizard is cleared before the activity finishes.
            getActivity().setResult(SetupWizardActivity.PAIRING_COMPLETE_SUCCESS);
            SessionStore.getInstance().exitSetupWizard();
            getActivity().finish();
        }
        else {
            // Otherwise the activity is flagged as entered from the wizard, and the interim screen
            // is shown only while the fragment is still attached.
            wizAct.setCallFromSetupWizard(true);
            if ((getContext() == null) || (!isAdded()) || isDetached()) {
                return;
            } else {
                wizAct.goToInterimScreen(false);
            }
        }
    }

    /**
     * The milestone setters map the steps to progress values: A is 0%, B 25%, C 50%, D 75%, E 90%
     * and F 100%. The null checks cover calls made while the views are not bound.
     */
    private void setMilestoneStatusA_Initial() {
        if (fv_hub_status != null) { fv_hub_status.setText("0%"); }
        if (fv_hub_status_text != null) { fv_hub_status_text.setText("Saving Wi-Fi credentials..."); }
    }

    private void setMilestoneStatusB_SavingToDevice() {
        if (fv_hub_status != null) { fv_hub_status.setText("25%"); }
        if (fv_hub_status_text != null) { fv_hub_status_text.setText("Saving Wi-Fi credentials..."); }
    }

    private void setMilestoneStatusC_SavingToCloudWaitingForInternet() {
        if (fv_hub_status != null) { fv_hub_status.setText("50%"); }
        if (fv_hub_status_text != null) { fv_hub_status_text.setText("Saving your settings..."); }
    }

    private void setMilestoneStatusD_SavedToCloud() {
        if (fv_hub_status != null) { fv_hub_status.setText("75%"); }
        if (fv_hub_status_text != null) { fv_hub_status_text.setText("Updating your Hub's software..."); }
    }

    private void setMilestoneStatusE_CheckingForDeviceFirstComms() {
        if (fv_hub_status != null) { fv_hub_status.setText("90%"); }
        if (fv_hub_status_text != null) { fv_hub_status_text.setText("Updating your Hub's software..."); }
    }

    private void setMilestoneStatusF_FoundDeviceInCloud() {
        if (fv_hub_status != null) { fv_hub_status.setText("100%"); }
        if (fv_hub_status_text != null) { fv_hub_status_text.setText("Wi-Fi successfully connected."); }
    }

    /**
     * Built in onCreate. workerThreadApConnector is called from the background threads of
     * configureAp and connectAp.
     */
    private ApConnector apConnector;
    private SetupStepApReconnector workerThreadApConnector;
    private String softApSsid = "";
    private SoftAPConfigRemover softAPConfigRemover;
    private WifiFacade wifiFacade;

    /**
     * Protected so the view binding can call it from the retry view's click. A null activity means
     * the fragment is detached, and nothing is shown.
     */
    protected void showRetryScreen() {
        Log.d("PAIRING", "showRetryScreen()");
        SetupWizardActivity wizAct = (SetupWizardActivity) getActivity();
        if (wizAct == null) {
            return;
        }
        wizAct.replaceFragment(SetupWifiRetryFragment.newInstance(), false);
    }

}
