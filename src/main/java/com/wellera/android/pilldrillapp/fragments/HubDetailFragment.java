/*
 * Shows and edits one member's Wi-Fi hub: its online state, signal, brightness, volumes and name,
 * or a not-connected state with a button into the setup wizard. Device data comes from the
 * device-list web call through mGetDeviceCallback, which picks the device to show and hands it to
 * updateUI. The setting dialogs and the name field change _nDevice in place and send the whole
 * object back through callUpdateDeviceApi, reloading the list when that fails. Connect/disconnect
 * either starts pairing for a result or deletes the device, and both paths can set
 * navigateBackAuto so a later resume or device load leaves for the hub list. Single-user mode,
 * read from SessionStore, forces a reload on every resume and shapes which device and member are
 * chosen, while member-updated events redraw the screen for as long as the view exists.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.innovattic.font.FontButton;
import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.activities.SetupWizardActivity;
import com.wellera.android.pilldrillapp.adapters.WelleRaDialogHelper;
import com.wellera.android.pilldrillapp.application.WelleRa;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.fragmentscontainers.DashboardBaseFragment;
import com.wellera.android.pilldrillapp.models.Member;
import com.wellera.android.pilldrillapp.models.NoodleDevice;
import com.wellera.android.pilldrillapp.models.SetupWizard;
import com.wellera.android.pilldrillapp.utilities.HubSettingHelper;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscriber;

/**
 * The fragment is itself the Retrofit callback for device updates, the toolbar menu listener and
 * the name field's editor listener, so those three events arrive in the methods below.
 */
public class HubDetailFragment extends BaseFragment implements Toolbar.OnMenuItemClickListener, Callback<NoodleDevice>, TextView.OnEditorActionListener {

    /**
     * These views are filled in by the ButterKnife binding made in onCreateView, so they are
     * usable only once the view exists; updateUI checks getView() before touching them.
     */
    protected TextView txtUsername;
    protected TextView txtVolume;
    protected TextView txtBrightness;
    protected TextView description;

    /**
     * The device on screen; null means the member has no connected hub. Edits change this object
     * in place before it is sent whole to the server, and a reload replaces it with the server
     * copy.
     */
    protected NoodleDevice _nDevice;


    /**
     * These are the positions preselected in the choice dialogs; -1 checks no item until updateUI
     * derives them from the device values.
     */
    private int selectedIndexBrightness = -1;
    private int selectedIndexAlarmVolume = -1;
    private int selectedIndexScanVolume = -1;

    /**
     * Set after a successful pairing, or after a delete in single-user mode; onResume and the
     * device-list callback then leave for the hub list. Only the HubFragment-replacing branch of
     * goToHubListScreen clears it.
     */
    private boolean navigateBackAuto = false;
    /**
     * Holds single-user mode as it was in onCreate, so onViewCreated can notice the mode being
     * switched off in the meantime.
     */
    private boolean _wasSingleUserMode = false;

    protected TextView txtSignals;
    protected TextView volumeLabel;
    protected EditText etDevicename;
    protected FontButton btnConnect;
    protected LinearLayout layout_volume;
    protected LinearLayout scanVolumeLayout;
    protected FontTextView mScanVolume;
    protected View scanVolumeDivider;
    protected LinearLayout mDeviceNameLayout;
    protected LinearLayout mSignalStrengthLayout;
    protected View mDeviceNameTopDivider;
    protected View mDeviceNameBottomDivider;
    protected View mSignalStrengthTopDivider;
    protected View mSignalStrengthBottomDivider;
    protected FontTextView mDeviceStatus;
    protected FontTextView mStatusText;

    /**
     * The member whose hub is shown. It starts from the arguments, then is replaced by the shown
     * device's owner, or by the first visible member key when single-user mode finds no devices.
     */
    protected String _memberKey;



    /**
     * Only the device id goes into the arguments, as a string; the device object and member key
     * are also set straight on the fields so the first load can use them. A null device opens the
     * not-connected state.
     */
    public static HubDetailFragment newInstance(@Nullable NoodleDevice device, String memberKey) {
        HubDetailFragment fragment = new HubDetailFragment();

        final Bundle args = new Bundle();
        if (device != null) {
            args.putString("noodleDeviceId", String.valueOf(device.noodleDeviceId));
        }
        args.putString("memberKey", memberKey);

        fragment._memberKey = memberKey;

        fragment.setArguments(args);
        fragment._nDevice = device;

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        _wasSingleUserMode = SessionStore.getInstance().isSingleUserModeEnabled();
    }

    @Override
    public void onResume() {
        super.onResume();
        // In single-user mode every resume reloads, so the device-list callback decides what to
        // show, including after a pairing; otherwise a pending navigateBackAuto leaves for the hub
        // list here.
        if (SessionStore.getInstance().isSingleUserModeEnabled())
        {
            // always reload in single user mode
            getDevices();
        }
        else if (navigateBackAuto) {
            goToHubListScreen();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_hub_details, container, false);

        // The member key read from the arguments overrides the field, so it is the value that
        // survives the fragment being recreated from its arguments.
        _memberKey = getArguments().getString("memberKey");

        final AppCompatActivity activity = (AppCompatActivity) getActivity();
        // The activity's toolbar becomes the action bar with its own title hidden, and this
        // fragment handles its menu clicks; the visible title is set later through
        // BaseActivity.setActionBarTitle.
        final Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setOnMenuItemClickListener(this);
        toolbar.inflateMenu(R.menu.menu_add_article_medication);

        // The unbinder is kept in mUnbinder, a field of the base class.
        mUnbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        boolean isSingleUserMode = SessionStore.getInstance().isSingleUserModeEnabled();
        if (_wasSingleUserMode && !isSingleUserMode)
        {
            // no longer in single user mode, show the hub list
            goToHubListScreen();
        } else {
            updateMemberAndDevices();
        }

        // Each member-updated event re-runs the member and device refresh. Errors and completion
        // are ignored, and the subscription is handed to the base class to end together with the
        // view.
        unsubscribeOnDestroyView(SessionStore.getInstance().getMemberUpdatedObservable().subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object o) {
                updateMemberAndDevices();
            }
        }));

    }

    /**
     * Sets the title from the member's first name, so first name X gives "X's Hub", or plain "Hub"
     * when there is none. An unknown member key shows an error but still goes on to the device
     * step.
     */
    private void updateMemberAndDevices()
    {
        Member m = SessionStore.getInstance().getMemberWithMemberKey(_memberKey);
        if (m == null)
        {
            WelleRaDialogHelper.showErrorAlert(getActivity(), getString(R.string.error), getString(R.string.data_unavailable), true, "Ok", null, null, null);
        } else if (isVisible())
        {
            String title = (m.realmGet$firstName() != null) ?  m.realmGet$firstName() + "'s Hub" : "Hub";
            ((BaseActivity)getActivity()).setActionBarTitle(title);
        }

        // call device api
        if (_nDevice == null) {
            // Without a device there is nothing to fetch, so the not-connected state is drawn
            // directly; with one, the whole list is fetched and the callback finds the device by
            // id.
            updateUI(null);
        } else {
            getDevices();
        }
    }

    /**
     * Always asks for the logged-in member's devices with the session token, not for those of
     * _memberKey. The list goes to mGetDeviceCallback, which ends the loading state started here.
     */
    private void getDevices() {
        String memberKey = SessionStore.getInstance().getMemberToken().getMemberKey();
        String token = SessionStore.getInstance().getMemberToken().getToken();
        WelleRa.getWebService().getDevices(memberKey, token).enqueue(mGetDeviceCallback);
        loadingStarted();
    }

    private void updateUI(NoodleDevice device) {
        // Network callbacks can arrive after the view is gone, so nothing is drawn unless the
        // fragment is attached and its view exists.
        if (getActivity() == null || !isValidContext() || !isAdded() || isDetached() || getView() == null)
            return;

        if (device != null)
        {
            _nDevice = device;
            // The device's owner key replaces _memberKey, so the member lookup below names whoever
            // owns the shown hub.
            _memberKey = device.memberKey;

            // Multiplying and dividing by 1000 cancel each other out, so the cast only truncates
            // the epoch seconds: a value of 1500.9 becomes 1500.
            long deviceTimeSeconds = (long) (_nDevice.lastCommunicationEpoch * 1000.0 / 1000.0);
            long diffSeconds = System.currentTimeMillis() / 1000L - deviceTimeSeconds;
            // Online means heard from within the last 7200 seconds. A device last seen 3600 s ago
            // is online; one seen exactly 7200 s ago is offline.
            if (diffSeconds < 2 * 60 * 60)
            {
                //within 2 hours...
                mStatusText.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTeal));
                mDeviceStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTeal));
                mDeviceStatus.setText(R.string.online);
                txtSignals.setText(HubSettingHelper.getSignals(_nDevice.lastWifiSignal, getContext()));
            }
            else
            {
                //offline
                mStatusText.setTextColor(ContextCompat.getColor(getContext(), R.color.colorRed));
                mDeviceStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.colorRed));
                mDeviceStatus.setText(R.string.offline);
                txtSignals.setText(R.string.n_a);
            }

            txtBrightness.setText(HubSettingHelper.getBrightness(_nDevice.brightness, getContext()));
            // These indexes become the preselected choices in the brightness and volume dialogs.
            selectedIndexBrightness = HubSettingHelper.getBrightnessIndex(_nDevice.brightness);
            txtVolume.setText(HubSettingHelper.getVolume(_nDevice.volume, getContext()));

            selectedIndexAlarmVolume = HubSettingHelper.getVolumeIndex(_nDevice.volume);
            selectedIndexScanVolume = HubSettingHelper.getVolumeIndex(_nDevice.scanVolume);
            etDevicename.setText(_nDevice.name);
            setVisibilityDeviceInfoFields(true);
            // Firmware above 41 has a separate scan volume. Version 42 shows the row and relabels
            // the first volume as the alarm volume; version 41 hides the row.
            if(_nDevice.firmwareVersion > 41)
            {
                volumeLabel.setText("Alarm Volume");
                mScanVolume.setText(HubSettingHelper.getVolume(_nDevice.scanVolume, getContext()));
                scanVolumeLayout.setVisibility(View.VISIBLE);
                scanVolumeDivider.setVisibility(View.VISIBLE);
            } else {
                scanVolumeLayout.setVisibility(View.GONE);
                scanVolumeDivider.setVisibility(View.GONE);
            }
            // With a device present the button offers disconnecting, which connectDisconnectDevice
            // turns into a delete request.
            btnConnect.setBackgroundResource(R.drawable.red_button);
            btnConnect.setText(R.string.disconnect_hub_wifi);
        }
        else
        {
            // With no device, the status turns red as not connected, the button invites Wi-Fi
            // setup, and the name, signal and volume rows are hidden.
            mStatusText.setTextColor(ContextCompat.getColor(getContext(), R.color.colorRed));
            mDeviceStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.colorRed));
            mDeviceStatus.setText(R.string.NOT_CONNECTED);
            description.setText("Click below to connect this Hub to a local Wi-Fi network");
            btnConnect.setBackgroundResource(R.drawable.teal_button);
            btnConnect.setText("CONNECT HUB TO WI-FI");
            setVisibilityDeviceInfoFields(false);
        }

        // The member is looked up by the possibly updated key, to show the owner's full name and
        // set the title.
        Member m = SessionStore.getInstance().getMemberWithMemberKey(_memberKey);
        if (m != null) {
            txtUsername.setText(m.realmGet$fullName());
            if (isVisible())
            {
                String title = (m.realmGet$firstName() != null) ?  m.realmGet$firstName() + "'s Hub" : "Hub";
                ((BaseActivity)getActivity()).setActionBarTitle(title);
            }
        } else {
            // An unknown member returns before the name listener is attached; a later
            // member-updated event redraws the screen.
            return;
        }

        // The name field listens for Done only when a member was found. Attaching it again on each
        // redraw replaces the earlier listener.
        etDevicename.setOnEditorActionListener(this);
    }

    /**
     * Shows or hides the name, signal and volume rows together, and locks name editing when no
     * device is attached; the scan volume row is handled in updateUI instead.
     */
    private void setVisibilityDeviceInfoFields(boolean isAttached) {
        int visibility = isAttached ? View.VISIBLE : View.GONE;
        mDeviceNameTopDivider.setVisibility(visibility);
        mDeviceNameLayout.setVisibility(visibility);
        mDeviceNameBottomDivider.setVisibility(visibility);
        mSignalStrengthTopDivider.setVisibility(visibility);
        mSignalStrengthLayout.setVisibility(visibility);
        mSignalStrengthBottomDivider.setVisibility(visibility);
        layout_volume.setVisibility(visibility);
        etDevicename.setEnabled(isAttached);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The same menu also goes into the options menu, which setHasOptionsMenu in onCreate
        // enables.
        inflater.inflate(R.menu.menu_add_article_medication, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only the add action is handled; every other item returns false and counts as not
        // handled.
        if (item.getItemId() == R.id.action_add) {
            addDevice( getActivity() );
            return true;
        }

        return false;
    }

    /**
     * Lists each admin member key of the logged-in member by display name, plus a final "Someone
     * else" entry, and starts the setup wizard for the chosen entry.
     */
    private void addDevice(Context context) {

        // add item
        RealmList<String> memberKeys = SessionStore.getInstance().getMember().realmGet$adminMemberKeys();

        ArrayList<String> memberNames = new ArrayList<String>();
        for(String memberKey : memberKeys)
        {
            Member m = SessionStore.getInstance().getMemberWithMemberKey(memberKey);
            // A key with no member in the store keeps its place, so positions still match the keys.
            String memberInfo = m != null ? m.realmGet$displayName() : memberKey;
            memberNames.add(memberInfo);
        }
        // add an additional "Someone else" as the last item
        String someoneElse = "Someone else";
        memberNames.add(someoneElse);
        ArrayAdapter<String> arrayAdapter = WelleRaDialogHelper.getArrayAdapter(getContext(), memberNames);

        // With two admin keys the list has three items and lastIndex is 2, the "Someone else"
        // position; every smaller index maps straight back into memberKeys.
        final int lastIndex = arrayAdapter.getCount() - 1;
        final int count = arrayAdapter.getCount();

        AlertDialog.Builder builderSingle = new AlertDialog.Builder(context);
        builderSingle.setTitle("SETUP NEW HUB FOR");
        builderSingle.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();


                // "Someone else" starts the wizard with no member key and without asking for a
                // result, so no pairing result comes back here.
                if (which == lastIndex) {
                    SessionStore.getInstance().initSetupWizard(SetupWizard.SetupWizardTypeEnum.SomeoneElse, null);
                    startActivity(new Intent(getActivity(), SetupWizardActivity.class));
                } else {
                    // call the setup hub flow
                    String memberKey = memberKeys.get(which);

                    SessionStore.getInstance().initSetupWizard(SetupWizard.SetupWizardTypeEnum.DeviceSetup,
                            memberKey);
                    // Asking for a result lets onActivityResult see a successful pairing and set
                    // navigateBackAuto.
                    startActivityForResult(new Intent(getActivity(), SetupWizardActivity.class), SetupWizardActivity.PAIRING_REQ_CODE);
                }
            }
        });

        builderSingle.setNegativeButton("cancel", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builderSingle.create();
        alertDialog.show();
        // -2 is DialogInterface.BUTTON_NEGATIVE. The button only exists once the dialog has been
        // shown, so its colour is set after show().
        alertDialog.getButton(-2).setTextColor(WelleRaDialogHelper.NEGATIVE_BUTTON_COLOR);
    }



    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Done action saves, and only while a device is shown; the trimmed text replaces
        // the name before the whole device is sent.
        if (actionId == EditorInfo.IME_ACTION_DONE)
        {
            if (_nDevice != null) {
                // save the name
                _nDevice.name = etDevicename.getText().toString().trim();
                callUpdateDeviceApi();
            }
        }

        // Returning false leaves the default handling of the editor action in place.
        return false;
    }

    /**
     * Sends the whole device object. A failed update is reported and the device list is loaded
     * again so the saved values are shown.
     */
    private void callUpdateDeviceApi(){
        // call the device api to update the name
        String token = SessionStore.getInstance().getMemberToken().getToken();
        String memberKey = SessionStore.getInstance().getMemberToken().getMemberKey();
        // The reply arrives in this fragment's own onResponse and onFailure.
        WelleRa.getWebService().updateDevice(memberKey, token, _nDevice).enqueue(this);
    }

    @Override
    public void onResponse(Call<NoodleDevice> call, Response<NoodleDevice> response) {
        // on success the new value is already shown, nothing to do now
        if (!response.isSuccessful()) {
            onUpdateDeviceFailed();
        }
    }

    @Override
    public void onFailure(Call<NoodleDevice> call, Throwable t) {
        onUpdateDeviceFailed();
    }

    private void onUpdateDeviceFailed() {
        // A reply that arrives after the fragment is gone is dropped, with no alert and no reload.
        if (!isFragmentValid()) {
            return;
        }
        WelleRaDialogHelper.showErrorAlert(getActivity(), getString(R.string.error), getString(R.string.data_unavailable), true, "Ok", null, null, null);
        // The reload goes through mGetDeviceCallback, which replaces the locally edited _nDevice
        // with the matching server copy.
        getDevices();
    }

    /**
     * Picks which device to show from the logged-in member's list and passes it, or null, to
     * updateUI.
     */
    Callback<List<NoodleDevice>> mGetDeviceCallback = new Callback<List<NoodleDevice>>() {
        @Override
        public void onResponse(Call<List<NoodleDevice>> call, Response<List<NoodleDevice>> response) {
            if (!isFragmentValid()) {
                return;
            }
            if(response.isSuccessful())
            {
                loadingFinished();

                Log.d("", "");

                List<NoodleDevice> deviceList = response.body();
                NoodleDevice selectedDevice = null;

                boolean isSingleUserMode = SessionStore.getInstance().isSingleUserModeEnabled();
                RealmList<String> visibleMemberKeys = SessionStore.getInstance().getMember().realmGet$visibleMemberKeys();
                if (deviceList != null && deviceList.size() > 0)
                {

                    // In single-user mode, exactly one device owned by the first visible member is
                    // shown directly, even when navigateBackAuto is set, so the screen stays put
                    // after a pairing there.
                    if (deviceList.size() == 1 && isSingleUserMode && deviceList.get(0).memberKey.equals(visibleMemberKeys.get(0)))
                    {
                        selectedDevice = deviceList.get(0);
                    }
                    else
                    {
                        // Any other non-empty list leaves for the hub list when navigateBackAuto
                        // is pending, without redrawing. Otherwise the shown device is matched by
                        // id, and no match leaves selectedDevice null.
                        if (navigateBackAuto)
                        {
                            // navigate to the hubList screen
                            goToHubListScreen();
                            return;
                        } else if (_nDevice != null)
                        {
                            for(int index = 0; index < deviceList.size();index++)
                            {
                                NoodleDevice nDevice = deviceList.get(index);
                                if (_nDevice.noodleDeviceId == nDevice.noodleDeviceId)
                                {
                                    selectedDevice = deviceList.get(index);
                                    break;
                                }
                            }
                        }
                    }
                } else if (isSingleUserMode){
                    // An empty list in single-user mode points the screen at the first visible
                    // member, whose not-connected state is then drawn.
                    _memberKey = visibleMemberKeys.get(0);
                }

                // A null here draws the not-connected state, for example when the shown device was
                // not in the list.
                updateUI(selectedDevice);
            }
            else
            {
                // A non-success reply ends loading and shows the data-unavailable alert, leaving
                // the screen as it was.
                loadingFinished();
                WelleRaDialogHelper.showErrorAlert(getActivity(), getString(R.string.error), getString(R.string.data_unavailable), true, "Ok", null, null, null);
            }
        }

        @Override
        public void onFailure(Call<List<NoodleDevice>> call, Throwable t) {
            // The trace is printed before the validity check, so it appears even when the fragment
            // is gone.
            t.printStackTrace();
            if (!isFragmentValid()) {
                return;
            }
            loadingFinished();
            WelleRaDialogHelper.showErrorAlert(getActivity(), getString(R.string.error), getString(R.string.data_unavailable), true, "Ok", null, null, null);
        }


    };

    /**
     * Handles deleting the shown device. Success needs a true body, not just a successful HTTP
     * status.
     */
    private Callback<Boolean> mDeleteDeviceCallback = new Callback<Boolean>() {
        @Override
        public void onResponse(final Call<Boolean> call, Response<Boolean> response) {
            if (getActivity() == null || !isAdded() || isDetached())
                return;
            if(response != null && response.isSuccessful() && response.body()){

                Toast.makeText(getContext(), getString(R.string.device_deleted), Toast.LENGTH_SHORT).show();
                // The device is cleared first, so a following reload has no old device to match
                // and draws the not-connected state unless it leaves.
                _nDevice = null;

                // Outside single-user mode the screen simply goes back. In single-user mode the
                // flag is set, and the reload decides between staying in the not-connected state
                // and leaving for the hub list.
                if (!SessionStore.getInstance().isSingleUserModeEnabled() && getActivity() != null) {
                    getActivity().onBackPressed();
                } else {
                    navigateBackAuto = true;
                    getDevices();
                }
            }else{
                Toast.makeText(getContext(),getString(R.string.unable_to_delete),Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onFailure(final Call<Boolean> call, Throwable t) {
            if (getActivity() == null || !isAdded() || isDetached())
                return;
            Toast.makeText(getContext(),getString(R.string.unable_to_delete),Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Without a device there is nothing to adjust, so only an alert is shown.
     */
    private void showDialogForBrightness(){

        if (_nDevice == null)
        {
            WelleRaDialogHelper.showErrorAlert(getActivity(), getString(R.string.error), getString(R.string.data_unavailable), true, "Ok", null, null, null);
        } else {
            AlertDialog.Builder builderSingle = new AlertDialog.Builder(getActivity());

            final String[] options = HubSettingHelper.getAllOptionsBrightness(getContext());

            // The current choice is preselected. Picking an option shows it at once, converts the
            // label back into the device value through HubSettingHelper and sends the whole
            // device, so a failed send reloads the server values.
            builderSingle.setTitle("Brightness").setSingleChoiceItems(options,
                    selectedIndexBrightness,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int item) {
                            selectedIndexBrightness = item;
                            txtBrightness.setText(options[item]);
                            _nDevice.brightness = HubSettingHelper.getBrightness(options[item], getContext());
                            dialog.dismiss();
                            callUpdateDeviceApi();
                        }
                    });
            builderSingle.show();
        }
    }

    private void showDialogForVolume() {

        if (_nDevice == null)
        {
            WelleRaDialogHelper.showErrorAlert(getActivity(), getString(R.string.error), getString(R.string.data_unavailable), true, "Ok", null, null, null);
        } else {
            AlertDialog.Builder builderSingle = new AlertDialog.Builder(getActivity());
            final String[] options = HubSettingHelper.getAllOptionsVolume(getContext());
            // The alarm volume uses the same label list as the scan volume; only the field written
            // differs.
            builderSingle.setTitle("Volume").setSingleChoiceItems(options,
                    selectedIndexAlarmVolume,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int item) {

                            selectedIndexAlarmVolume = item;
                            txtVolume.setText(options[item]);
                            _nDevice.volume = HubSettingHelper.getVolume(options[item], getContext());

                            dialog.dismiss();
                            callUpdateDeviceApi();
                        }
                    });

            builderSingle.show();
        }
    }

    private void showDialogForScanVolume(){
        if (_nDevice == null) {
            WelleRaDialogHelper.showErrorAlert(getActivity(), getString(R.string.error), getString(R.string.data_unavailable), true, "Ok", null, null, null);
        } else {
            AlertDialog.Builder builderSingle = new AlertDialog.Builder(getActivity());
            final String[] options = HubSettingHelper.getAllOptionsVolume(getContext());
            // The scan volume writes scanVolume and its own index, under the same dialog title as
            // the alarm volume.
            builderSingle.setTitle("Volume").setSingleChoiceItems(options,
                    selectedIndexScanVolume,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int item) {

                            selectedIndexScanVolume = item;
                            mScanVolume.setText(options[item]);
                            _nDevice.scanVolume = HubSettingHelper.getVolume(options[item], getContext());

                            dialog.dismiss();
                            callUpdateDeviceApi();
                        }
                    });
            builderSingle.show();
        }
    }

    /**
     * Each tap handler just opens its matching setting dialog.
     */
    protected void alarmVolumeTapped() {
        showDialogForVolume();
    }

    protected void scanVolumeTapped(){
        showDialogForScanVolume();
    }

    protected void brightnessTapped() {
        showDialogForBrightness();
    }

    /**
     * With no device, starts pairing for _memberKey and asks for a result. With one, asks for
     * confirmation, and the listener handed to the alert sends the delete by device id to
     * mDeleteDeviceCallback.
     */
    protected void connectDisconnectDevice() {
        if (_nDevice == null) {
            SessionStore.getInstance().initSetupWizard(SetupWizard.SetupWizardTypeEnum.DeviceSetup,
                    _memberKey);
            startActivityForResult(new Intent(getActivity(), SetupWizardActivity.class), SetupWizardActivity.PAIRING_REQ_CODE);
        } else {
            WelleRaDialogHelper.showErrorAlert(getContext(), null, getString(R.string.remove_hub),false,"Cancel","Ok", null,  new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    String memberKey = SessionStore.getInstance().getMemberToken().getMemberKey();
                    String token = SessionStore.getInstance().getMemberToken().getToken();
                    // _nDevice is read when the confirmation is clicked, not when the dialog
                    // opens.
                    WelleRa.getWebService().deleteDevice(memberKey, token, _nDevice.noodleDeviceId).enqueue(mDeleteDeviceCallback);
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent intent) {
        super.onActivityResult(requestCode, responseCode, intent);
        // A PAIRING_COMPLETE_SUCCESS result of device setup marks the screen to leave on the next
        // resume or device load.
        if(requestCode == SetupWizardActivity.PAIRING_REQ_CODE) {
            if (responseCode == SetupWizardActivity.PAIRING_COMPLETE_SUCCESS) {
                navigateBackAuto = true;
            }
        }
    }

    private void goToHubListScreen()
    {
        // Does nothing when the fragment is invalid or hidden, which leaves navigateBackAuto set
        // for a later call.
        if (isFragmentValid() && isVisible())
        {
            // find out if the previous screen is hublist or not.
            // check if this fragment's parent's childfragmentmanager has a fragment with tag == HubFragment.class.getName()
            if (getParentFragment().getChildFragmentManager().findFragmentByTag(HubFragment.class.getName()) == null)
            {
                // this is the first hub fragment as none found
                navigateBackAuto = false;
                // The parent must be a DashboardBaseFragment for the cast that follows to succeed;
                // the new HubFragment takes this screen's place.
                HubFragment fragment = new HubFragment();
                ((DashboardBaseFragment)getParentFragment()).replaceFragment(fragment, false);
            } else {
                // A HubFragment already stacked below means going back returns to it;
                // navigateBackAuto stays set in this branch.
                getActivity().onBackPressed();
            }
        }
    }
    @Override
    protected String getTrackerScreenName() {
        // Fixed screen name returned to the base class through getTrackerScreenName.
        return "HubConnect";
    }
}
