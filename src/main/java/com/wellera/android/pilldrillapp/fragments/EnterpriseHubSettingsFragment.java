/*
 * Shows the member's hub: connection status, Wi-Fi signal, external member key, serial number,
 * brightness, alarm volume and scan volume, and lets the user change the last three. Each time the
 * view is created or the fragment resumes, getDevices fetches the member's devices and keeps the
 * one with the latest insert time. It then either fills the screen through updateUI or, when there
 * is no such device or it is offline, swaps the parent EnterpriseHubContainerFragment to
 * EnterpriseHubFragment. A setting dialog edits _nDevice in place and sends the whole device
 * through callUpdateDeviceApi, and a failed save fetches again. The selectedIndex fields carry
 * each setting's current choice from updateUI into the dialogs.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.innovattic.font.FontButton;
import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.activities.CanvasActivity;
import com.wellera.android.pilldrillapp.adapters.WelleRaDialogHelper;
import com.wellera.android.pilldrillapp.application.WelleRa;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.fragmentscontainers.EnterpriseHubContainerFragment;
import com.wellera.android.pilldrillapp.models.Member;
import com.wellera.android.pilldrillapp.models.NoodleDevice;
import com.wellera.android.pilldrillapp.utilities.HubSettingHelper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EnterpriseHubSettingsFragment extends BaseFragment implements TextView.OnEditorActionListener {
    /**
     * Fields set here are lost if the system recreates the fragment, because only the arguments
     * bundle survives; that is why onCreateView reads memberKey back from the arguments. The
     * device id is stored as text, and only when nDevice is non-null.
     */
    public static EnterpriseHubSettingsFragment newInstance(NoodleDevice nDevice, String memberKey){
        EnterpriseHubSettingsFragment fragment = new EnterpriseHubSettingsFragment() ;
        Bundle args = new Bundle();
        if(nDevice!=null)
            args.putString("noodleDeviceId", String.valueOf(nDevice.noodleDeviceId));
        args.putString("memberKey", memberKey);
        fragment._memberKey = memberKey;
        fragment.setArguments(args);
        fragment._nDevice = nDevice ;
        return  fragment ;
    }

    @Override
    public void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState) ;
        setHasOptionsMenu(true);
    }

    @Override
    public void onResume(){
        super.onResume();
        // Refreshes on every resume, so returning from another screen shows the current device
        // state. On first display this runs after onViewCreated, which has already started a
        // fetch.
        getDevices();
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.fragment_enterprise_hub_details, container, false);
        // getArguments must be non-null here, so the fragment has to be built through newInstance.
        this._memberKey = getArguments().getString("memberKey");
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        // Binding must come before mStatusText is used on the next line. It fills the view fields
        // declared below, and the returned Unbinder is kept in mUnbinder.
        mUnbinder = ButterKnife.bind(this, rootView);
        // For example, a header string "Status" becomes "STATUS:".
        mStatusText.setText(getString(R.string.Hub_StatusHeader_Text).toUpperCase() + ":");
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The two casts that follow require the host activity to be both a BaseActivity and a
        // CanvasActivity; any other host throws ClassCastException.
        super.onViewCreated(view, savedInstanceState);
        ((BaseActivity)getActivity()).setActionBarTitle(getString(R.string.TabbedViewController_TabBarItem_Hub));
        ((CanvasActivity)getActivity()).hideMenu();
        getDevices();
    }


    /**
     * These view fields are set by the binding and set back to null by its unbind, so they can be
     * used only while the view is bound.
     */
    protected FontTextView mStatusText;

    protected FontTextView mDeviceStatus;

    protected FontTextView txtExternalMemberKey;

    protected FontTextView txtSerialNumber;

    protected FontTextView mAlarmVolume;

    protected FontTextView mScanVolume;

    protected FontTextView txtBrightness;

    protected FontTextView txtSignals;

    protected FontButton btnTroubleshoot;

    /**
     * updateUI overwrites this with the memberKey of the device it shows.
     */
    protected String _memberKey;
    /**
     * The device that the dialogs edit and callUpdateDeviceApi sends. It stays null until
     * newInstance is given a device or updateUI runs.
     */
    protected NoodleDevice _nDevice = null;

    /**
     * -1 makes a setting dialog open with nothing checked when it is shown before updateUI has
     * read the device.
     */
    private int selectedIndexBrightness = -1;
    private int selectedIndexAlarmVolume = -1;
    private int selectedIndexScanVolume = -1;
    private boolean navigateBackAuto = false;

    /**
     * Reads the key and the token from the session's member token, so a session must exist. The
     * request runs asynchronously. Every callback path that finds the fragment valid calls
     * loadingFinished, while a callback arriving when isFragmentValid is false changes nothing at
     * all.
     */
    private void getDevices() {
        String memberKey = SessionStore.getInstance().getMemberToken().getMemberKey();
        String authToken = SessionStore.getInstance().getMemberToken().getToken();
        Call<List<NoodleDevice>> callDevices = WelleRa.getWebService().getDevices(memberKey, authToken);
        callDevices.enqueue(new Callback<List<NoodleDevice>>() {
            @Override
            public void onResponse(Call<List<NoodleDevice>> call, Response<List<NoodleDevice>> response) {
                if (isFragmentValid() && response.isSuccessful()) {
                    loadingFinished();
                    Log.d("", "");
                    List<NoodleDevice> lstDevices = response.body();
                    Member mamber = SessionStore.getInstance().getMember();
                    // Because largestId starts at 0, a device whose insertTimeEpoch is 0 or
                    // negative is never picked. For the member's devices with times 100 and 250,
                    // the loop keeps the one at 250. With equal times the earlier device in the
                    // list wins, because the test is strictly greater.
                    double largestId = 0;
                    NoodleDevice largestIdDevice = null ;
                    // Pick the most recently inserted device of the current member
                    for (NoodleDevice noodleDevice : lstDevices) {
                        if(noodleDevice.memberKey.equals(mamber.realmGet$memberKey()) && noodleDevice.insertTimeEpoch > largestId){
                            largestIdDevice = noodleDevice;
                            largestId = largestIdDevice.insertTimeEpoch;
                        }
                    }
                    // A missing device and an offline device both replace this screen with
                    // EnterpriseHubFragment, passing false as the second argument. Either way the
                    // parent fragment must be an EnterpriseHubContainerFragment.
                    if(largestIdDevice != null){
                        if(largestIdDevice.isOnline()) {
                            updateUI(largestIdDevice);
                        }
                        else{
                            ((EnterpriseHubContainerFragment) getParentFragment()).replaceFragment(EnterpriseHubFragment.newInstance(), false);
                        }
                    }
                    else{
                        ((EnterpriseHubContainerFragment) getParentFragment()).replaceFragment(EnterpriseHubFragment.newInstance(), false);
                    }

                }
                else if (isFragmentValid()) {
                    // A non-2xx response ends loading and shows the generic data-unavailable
                    // alert.
                    loadingFinished();
                    WelleRaDialogHelper.showErrorAlert(getActivity(), getString(R.string.error),
                            getString(R.string.data_unavailable), true, "Ok", null, null, null);
                }


            }

            @Override
            public void onFailure(Call<List<NoodleDevice>> call, Throwable t) {
                // The stack trace is printed even when the fragment is gone; the alert is shown
                // only while the fragment is still valid.
                t.printStackTrace();
                if (isFragmentValid()) {
                    loadingFinished();
                    WelleRaDialogHelper.showErrorAlert(getActivity(), getString(R.string.error),
                            getString(R.string.data_unavailable), true, "Ok", null, null, null);
                }
            }
        });
        // Retrofit on Android delivers callbacks on the main thread. So when getDevices runs
        // there, loadingStarted still comes before the matching loadingFinished, even though it is
        // called after enqueue.
        loadingStarted();
    }

    /**
     * Makes no change unless the fragment is attached with a live view, since every branch below
     * writes to views and reads getContext.
     */
    private void updateUI(NoodleDevice nDevice) {
        if (this.getActivity() == null || !isValidContext() || !this.isAdded() || this.isDetached() || this.getView() == null) {
            return;
        }
        if (nDevice != null) {

            // The device is kept so that later dialog edits change and send this same object.
            this._nDevice = nDevice ;
            this._memberKey= nDevice.memberKey;
            Member member = SessionStore.getInstance().getMember();
            // Online colours both status labels teal and shows a signal text derived from
            // lastWifiSignal. Offline colours them red and shows the n/a text instead.
            if (_nDevice.isOnline()) {
                //Device is online
                mStatusText.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTeal));
                mDeviceStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTeal));
                mDeviceStatus.setText(getString(R.string.Hub_StatusText_Connected).toUpperCase());
                txtSignals.setText(HubSettingHelper.getSignals(_nDevice.lastWifiSignal, getContext()));
            } else {
                mStatusText.setTextColor(ContextCompat.getColor(getContext(), R.color.colorRed));
                mDeviceStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.colorRed));
                mDeviceStatus.setText(getString(R.string.Hub_StatusText_Offline).toUpperCase());
                txtSignals.setText(R.string.n_a);
            }
            // The member key label, like the serial number label below, keeps its previous text
            // when the value is null or empty.
            if(member.realmGet$externalMemberKey() != null && !member.realmGet$externalMemberKey().isEmpty()){
                txtExternalMemberKey.setText(member.realmGet$externalMemberKey());
            }
            txtBrightness.setText(HubSettingHelper.getBrightness(_nDevice.brightness, getContext()));
            // Each label and its dialog index come from the same raw value, so the checked item
            // matches the shown text.
            selectedIndexBrightness = HubSettingHelper.getBrightnessIndex(_nDevice.brightness);

            mAlarmVolume.setText(HubSettingHelper.getVolume(_nDevice.volume, getContext()));
            selectedIndexAlarmVolume = HubSettingHelper.getVolumeIndex(_nDevice.volume);

            selectedIndexScanVolume = HubSettingHelper.getVolumeIndex(_nDevice.scanVolume);
            mScanVolume.setText(HubSettingHelper.getVolume(_nDevice.scanVolume, getContext()));
            if(_nDevice.serialNo != null && !_nDevice.serialNo.isEmpty()){
                txtSerialNumber.setText(_nDevice.serialNo);
            }

        }
        else{
            mStatusText.setTextColor(ContextCompat.getColor(getContext(), R.color.colorRed));
            mDeviceStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.colorRed));
            mDeviceStatus.setText(getString(R.string.Hub_StatusText_NotConnected).toUpperCase());
        }
    }

    //Catch Keyboard Done button tap straight away
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // A save is made only for the Done action and only when a device is known. Returning false
        // leaves the action unconsumed, so the system's default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE){
            if(_nDevice != null) {
                callUpdateDeviceApi();
            }
        }
        return false;
    }

    /**
     * Sends the whole current _nDevice. When the save fails, an error is shown and the devices are
     * fetched again, so the screen shows the stored values.
     */
    private void callUpdateDeviceApi(){
        // A successful response is ignored, because the screen already shows the values the user
        // picked.
        String authToken = SessionStore.getInstance().getMemberToken().getToken();
        String memberKey = SessionStore.getInstance().getMemberToken().getMemberKey();

        Call<NoodleDevice> callUpdate = WelleRa.getWebService().updateDevice(memberKey, authToken, _nDevice);
        callUpdate.enqueue(new Callback<NoodleDevice>() {
            @Override
            public void onResponse(Call<NoodleDevice> call, Response<NoodleDevice> response) {
                if (!response.isSuccessful() && isFragmentValid()) {
                    WelleRaDialogHelper.showErrorAlert(getActivity(), getString(R.string.error),
                            getString(R.string.data_unavailable), true, "Ok", null, null, null);
                    getDevices();
                }
            }

            @Override
            public void onFailure(Call<NoodleDevice> call, Throwable t) {
                t.printStackTrace();
                if (isFragmentValid()) {
                    WelleRaDialogHelper.showErrorAlert(getActivity(), getString(R.string.error),
                            getString(R.string.data_unavailable), true, "Ok", null, null, null);
                    getDevices();
                }
            }
        });
    }

    private void showDialogForBrightness() {
        if (_nDevice == null) {
            WelleRaDialogHelper.showErrorAlert(getActivity(), getString(R.string.error),
                    getString(R.string.data_unavailable), true, "Ok", null, null, null);
            return;
        }

        // Picking an item updates the index, the label and _nDevice.brightness before the dialog
        // closes and the save starts, so the screen changes before the server answers.
        // HubSettingHelper maps the chosen label back to the stored value.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final String options[] = HubSettingHelper.getAllOptionsBrightness(getContext());
        builder.setTitle("Brightness").setSingleChoiceItems(options, selectedIndexBrightness, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                selectedIndexBrightness = item;
                txtBrightness.setText(options[item]);
                _nDevice.brightness = HubSettingHelper.getBrightness(options[item], getContext());
                dialog.dismiss();
                callUpdateDeviceApi();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    private void showDialogForAlarmVolume() {
        if (_nDevice == null) {
            WelleRaDialogHelper.showErrorAlert(getActivity(), getString(R.string.error),
                    getString(R.string.data_unavailable), true, "Ok", null, null, null);
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The alarm and scan volume dialogs share the same option list and label-to-value mapping.
        // They differ only in which field of _nDevice and which index they write.
        final String options[] = HubSettingHelper.getAllOptionsVolume(getContext());
        builder.setTitle("Volume").setSingleChoiceItems(options, selectedIndexAlarmVolume, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                selectedIndexAlarmVolume = item;
                mAlarmVolume.setText(options[item]);
                _nDevice.volume = HubSettingHelper.getVolume(options[item], getContext());
                dialog.dismiss();
                callUpdateDeviceApi();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    private void showDialogForScanVolume() {
        if (_nDevice == null) {
            WelleRaDialogHelper.showErrorAlert(getActivity(), getString(R.string.error),
                    getString(R.string.data_unavailable), true, "Ok", null, null, null);
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final String options[] = HubSettingHelper.getAllOptionsVolume(getContext());
        builder.setTitle("Volume").setSingleChoiceItems(options, selectedIndexScanVolume, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                selectedIndexScanVolume = item;
                mScanVolume.setText(options[item]);
                _nDevice.scanVolume = HubSettingHelper.getVolume(options[item], getContext());
                dialog.dismiss();
                callUpdateDeviceApi();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * These tap handlers are called by the click listeners that the binding attaches.
     */
    protected void alarmVolumeTapped() {
        showDialogForAlarmVolume();
    }

    protected void scanVolumeTapped() {
        showDialogForScanVolume();
    }

    protected void brightnessTapped() {
        showDialogForBrightness();
    }

    /**
     * Opens the Wi-Fi support screen in the parent container with true as the second argument,
     * whereas the automatic switch in getDevices passes false.
     */
    protected void troubleshootDevice() {
        EnterpriseHubContainerFragment parentFragment = (EnterpriseHubContainerFragment) this.getParentFragment();
        parentFragment.replaceFragment(EnterpriseSupportWiFiFragment.newInstance(), true);
    }

    @Override
    protected String getTrackerScreenName() {
        // The name reported for this screen to the tracker.
        return "HubConnect";
    }

}
