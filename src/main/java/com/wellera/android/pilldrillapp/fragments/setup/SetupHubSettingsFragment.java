/*
 * Shows and edits one hub's settings as a step of the setup wizard. newInstance stores the device
 * in the arguments. onViewCreated reads it back and fills the status, owner name, brightness,
 * volume, signal and name views. The brightness and volume dialogs, or the name field's Done
 * action, change the device object and send it with callUpdateDeviceApi. The fragment itself is
 * the Retrofit callback for those updates and acts only on failures. Pressing next in the toolbar
 * marks the Settings step complete, sets the step to Done and hands over to the activity's interim
 * screen.
 */
package com.wellera.android.pilldrillapp.fragments.setup;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.adapters.WelleRaDialogHelper;
import com.wellera.android.pilldrillapp.activities.SetupWizardActivity;
import com.wellera.android.pilldrillapp.application.WelleRa;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.models.Member;
import com.wellera.android.pilldrillapp.models.NoodleDevice;
import com.wellera.android.pilldrillapp.models.SetupWizard;
import com.wellera.android.pilldrillapp.utilities.HubSettingHelper;

import java.io.Serializable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SetupHubSettingsFragment extends SetupBaseFragment implements
        Toolbar.OnMenuItemClickListener, Callback<NoodleDevice>, TextView.OnEditorActionListener, View.OnClickListener {

    TextView txtUsername;
    TextView txtVolume;
    TextView txtSignals;
    TextView txtBrightness;
    FontTextView mDeviceStatus;
    FontTextView mStatusText;
    EditText etDevicename;

    protected LinearLayout scanVolumeLayout;
    protected TextView volumeLabel;
    protected FontTextView mScanVolume;
    protected View scanVolumeDivider;

    /**
     * The device being edited. The dialogs and the name field change its fields directly, and the
     * whole object is sent on each update.
     */
    protected NoodleDevice _nDevice;
    protected String _memberKey;

    /**
     * Index of the current choice in each option list. -1 means no item is checked when the dialog
     * opens, and that value remains if no device was supplied.
     */
    private int selectedIndexBrightness = -1;
    private int selectedIndexVolume = -1;

    /**
     * A failed update is reported; the screen keeps the locally chosen values.
     */
    @Override
    public void onFailure(Call<NoodleDevice> call, Throwable t) {
        if (isFragmentValid()) {
            WelleRaDialogHelper.showErrorAlert(getActivity(), getString(R.string.error),
                    getString(R.string.data_unavailable), true, "Ok", null, null, null);
        }
    }

    @Override
    public void onResponse(Call<NoodleDevice> call, Response<NoodleDevice> response) {
        // A reply that arrives but is not successful is reported through onFailure with a null
        // throwable. A successful reply needs no further action because the new values were
        // already put on screen before the request.
        if (!response.isSuccessful()) {
            onFailure(call, null);
        }
    }


    public SetupHubSettingsFragment() {
    }

    /**
     * The device goes both into the fields, for immediate use, and into the arguments, which the
     * framework keeps when it recreates the fragment. onViewCreated reads the arguments copy.
     */
    public static SetupHubSettingsFragment newInstance(NoodleDevice noodleDevice, String memberKey) {
        SetupHubSettingsFragment hubSettingsFragment = new SetupHubSettingsFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("data", noodleDevice);
        arguments.putSerializable("memberKey",memberKey);
        hubSettingsFragment.setArguments(arguments);

        hubSettingsFragment._nDevice = noodleDevice;
        hubSettingsFragment._memberKey = memberKey;
        return hubSettingsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu to be called, which adds the next item.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.fragment_setup_hub_settings, container, false);

        ((BaseActivity) getActivity()).setActionBarTitle("Hub");

        // The activity's toolbar becomes the support action bar with its title hidden, and this
        // fragment becomes its item listener so that pressing next reaches onMenuItemClick.
        AppCompatActivity parentActivity = (AppCompatActivity) getActivity();
        Toolbar toolbar = (Toolbar) parentActivity.findViewById(R.id.toolbar);
        parentActivity.setSupportActionBar(toolbar);
        parentActivity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setOnMenuItemClickListener(this);
        toolbar.inflateMenu(R.menu.menu_next);

        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only a NoodleDevice in the arguments fills the screen. Otherwise the views keep their
        // layout defaults, and only the name field's listener is attached.
        Serializable serializedNoodleDevice = getArguments().getSerializable("data");
        if (serializedNoodleDevice != null && serializedNoodleDevice instanceof NoodleDevice) {
            _nDevice = (NoodleDevice) serializedNoodleDevice;

            // Multiplying and then dividing by 1000 leaves epochMilliseconds holding the last
            // contact time in whole seconds, which is the unit it is compared in below.
            double lastComm = _nDevice.lastCommunicationEpoch * 1000.0;
            long epochMilliseconds = (long) (lastComm / 1000.0);
            // The hub counts as online if it reported within the last two hours
            if ((System.currentTimeMillis() / 1000) - epochMilliseconds < (2.0 * 60.0 * 60.0)) {
                // For example, a hub last heard from 3,000 seconds ago passes 3000 < 7200 and is
                // shown online in teal; a hub last heard from 9,000 seconds ago takes the red
                // offline branch.
                mStatusText.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTeal));
                mDeviceStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTeal));
                mDeviceStatus.setText(R.string.online);
            }
            else {
                mStatusText.setTextColor(ContextCompat.getColor(getContext(), R.color.colorRed));
                mDeviceStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.colorRed));
                mDeviceStatus.setText(R.string.offline);
            }

            // The owner is looked up by the device's own memberKey, not by the memberKey passed to
            // newInstance.
            Member member = SessionStore.getInstance().getMemberWithMemberKey(_nDevice.memberKey);

            txtUsername.setText(member.realmGet$fullName());
            txtBrightness.setText(HubSettingHelper.getBrightness(_nDevice.brightness, getContext()));
            txtBrightness.setOnClickListener(this);

            // The stored value is turned into an option index so that the dialog opens with the
            // current setting checked.
            selectedIndexBrightness = HubSettingHelper.getBrightnessIndex(_nDevice.brightness);

            txtVolume.setText(HubSettingHelper.getVolume(_nDevice.volume, getContext()));
            txtVolume.setOnClickListener(this);
            selectedIndexVolume = HubSettingHelper.getVolumeIndex(_nDevice.volume);

            txtSignals.setText(HubSettingHelper.getSignals(_nDevice.lastWifiSignal, getContext()));
            txtSignals.setOnClickListener(this);
            etDevicename.setText(_nDevice.name);

            // Firmware above 41 gets a separate scan volume row, and the main volume is relabelled
            // as alarm volume. For example, version 42 shows the row, while version 41 hides the
            // row and its divider.
            if (_nDevice.firmwareVersion > 41) {
                volumeLabel.setText("Alarm Volume");
                mScanVolume.setText(HubSettingHelper.getVolume(_nDevice.scanVolume, getContext()));
                scanVolumeLayout.setVisibility(View.VISIBLE);
                scanVolumeDivider.setVisibility(View.VISIBLE);
            } else {
                scanVolumeLayout.setVisibility(View.GONE);
                scanVolumeDivider.setVisibility(View.GONE);
            }

        }

        // Attached whether or not a device was found; onEditorAction itself skips the update when
        // _nDevice is null.
        etDevicename.setOnEditorActionListener(this);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_next, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.next:
                // Next completes the Settings step and moves the wizard to Done, whether or not a
                // device update is still in flight. The activity then shows its interim screen.
                SessionStore.getInstance().getSetupWizard().updateStepCompleteFlag(SetupWizard.SetupWizardStepTypeEnum.Settings, true);
                SessionStore.getInstance().getSetupWizard().setCurrentStep(SetupWizard.SetupWizardStepTypeEnum.Done);
                SetupWizardActivity setupWizardActivity = (SetupWizardActivity) getActivity();
                if (setupWizardActivity != null) {
                    setupWizardActivity.goToInterimScreen(true);
                }
                return true;
            default:
                // Other items are reported as unhandled so other menu handlers can process them.
                return false;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // Only the Done action saves the name, and surrounding spaces are trimmed before the
        // device is sent.
        if (actionId == EditorInfo.IME_ACTION_DONE) {

            if (_nDevice != null) {
                _nDevice.name = etDevicename.getText().toString().trim();
                callUpdateDeviceApi();
            }
        }

        // Returning false leaves the Done key's default handling in place, such as closing the
        // keyboard.
        return false;
    }

    /**
     * Reads the member key and token from the session's member token on each call, so the update
     * is made as the signed-in member and not with _memberKey.
     */
    private void callUpdateDeviceApi() {
        String accessToken = SessionStore.getInstance().getMemberToken().getToken();
        String memberKey = SessionStore.getInstance().getMemberToken().getMemberKey();

        // The fragment receives the reply through its own onResponse and onFailure.
        WelleRa.getWebService().updateDevice(memberKey, accessToken, _nDevice).enqueue(this);
    }

    @Override
    protected String getTrackerScreenName() {
        return "SetupHubSettings";
    }

    private void showDialogForBrightness() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final String[] options = HubSettingHelper.getAllOptionsBrightness(getContext());
        builder.setTitle("Brightness")
                .setSingleChoiceItems(options, selectedIndexBrightness, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The chosen label is mapped back to a device value by HubSettingHelper.
                        // The remembered index makes the next opening of the dialog check this
                        // option.
                        selectedIndexBrightness = which;
                        txtBrightness.setText(options[which]);
                        _nDevice.brightness = HubSettingHelper.getBrightness(options[which], getContext());
                        dialog.dismiss();
                        callUpdateDeviceApi();
                    }
                });
        builder.show();
    }

    private void showDialogForVolume() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final String[] options = HubSettingHelper.getAllOptionsVolume(getContext());
        builder.setTitle("Volume")
                .setSingleChoiceItems(options, selectedIndexVolume, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Follows the same flow as brightness: the volume label is converted back
                        // to the device's volume value before the whole device is sent.
                        selectedIndexVolume = which;
                        txtVolume.setText(options[which]);
                        _nDevice.volume = HubSettingHelper.getVolume(options[which], getContext());
                        dialog.dismiss();
                        callUpdateDeviceApi();
                    }
                });
        builder.show();
    }

    @Override
    public void onClick(View v) {
        // Only brightness and volume open a dialog; clicks from any other view have no effect
        // here.
        switch (v.getId()) {
            case R.id.txtBrightness:
                showDialogForBrightness();
                break;
            case R.id.txtVolume:
                showDialogForVolume();
                break;
        }
    }
}
