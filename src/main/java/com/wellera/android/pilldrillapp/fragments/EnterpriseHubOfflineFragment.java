/*
 * Shows the member's newest device as offline and offers a route to Wi-Fi troubleshooting.
 * getDevices runs from onViewCreated and again from onResume, so a fresh view sends two requests.
 * Each reply repaints the status only while the newest device is still offline. If it came online,
 * or no device matches, the parent EnterpriseHubContainerFragment swaps back to
 * EnterpriseHubFragment, which routes again. troubleshootDevice replaces this screen with the
 * support Wi-Fi screen.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.wellera.android.pilldrillapp.models.NoodleDevice;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EnterpriseHubOfflineFragment extends BaseFragment {

    protected FontTextView txtExternalMemberKey;
    protected FontTextView mDeviceStatus;
    protected FontButton btnTroubleshoot;
    protected FontTextView txtSignals;
    protected FontTextView mStatusText;

    protected String _memberKey;

    /**
     * Set directly by newInstance and by updateUI. The arguments hold only the device id as a
     * string, so a fragment recreated from arguments starts with this field null.
     */
    protected NoodleDevice _nDevice;

    public static EnterpriseHubOfflineFragment newInstance(NoodleDevice nDevice, String memberKey) {
        EnterpriseHubOfflineFragment fragment = new EnterpriseHubOfflineFragment();
        Bundle b = new Bundle();
        // With a null device the arguments get no noodleDeviceId key at all.
        if (nDevice != null)
            b.putString("noodleDeviceId", String.valueOf(nDevice.noodleDeviceId));
        b.putString("memberKey", memberKey);
        fragment._memberKey = memberKey;
        fragment.setArguments(b);
        fragment._nDevice = nDevice;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opts into options menu callbacks; this class adds no menu items itself.
        setHasOptionsMenu(true);
    }

    @Override
    public void onResume() {
        super.onResume();

        getDevices();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View sView = inflater.inflate(R.layout.fragment_enterprise_hub_offline, container, false);

        Bundle b = getArguments();
        _memberKey = b.getString("memberKey");

        AppCompatActivity activity = (AppCompatActivity)getActivity();

        mUnbinder = ButterKnife.bind(this, sView);

         // The header gets a trailing colon here; the connect screen shows it without one.
         mStatusText.setText(getString(R.string.Hub_StatusHeader_Text).toUpperCase() + ":");

        return sView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((BaseActivity)getActivity()).setActionBarTitle(getString(R.string.TabbedViewController_TabBarItem_Hub));
        ((CanvasActivity)getActivity()).hideMenu();
        getDevices();


    }
    @Override
    protected String getTrackerScreenName() {
        return "HubConnect";
    }

    private void getDevices() {

        String token = SessionStore.getInstance().getMemberToken().getMemberKey();
        String memberkey = SessionStore.getInstance().getMemberToken().getToken();
        Call<List<NoodleDevice>> getDevices = WelleRa.getWebService().getDevices(token, memberkey);

        getDevices.enqueue(new Callback<List<NoodleDevice>>() {
            @Override
            public void onResponse(Call<List<NoodleDevice>> call, Response<List<NoodleDevice>> response) {

                if(isFragmentValid()) {
                    // Both branches end the loading state, but only while the fragment is valid;
                    // an unsuccessful response gets the same alert as a network failure.
                    if (response.isSuccessful()) {
                        loadingFinished();
                        Log.d("", "");

                        List<NoodleDevice> allDeviceList = response.body();
                        double epoch = 0.0;

                        com.wellera.android.pilldrillapp.models.Member member = SessionStore.getInstance().getMember();
                        // This local shadows the field of the same name; the field changes only
                        // when updateUI runs.
                        NoodleDevice _nDevice = null;
                        // Same selection as EnterpriseHubFragment: matching memberKey and the
                        // strictly largest insertTimeEpoch above 0.
                        for (NoodleDevice item : allDeviceList) {
                            if (item.memberKey.equals(member.realmGet$memberKey())) {
                                if (item.insertTimeEpoch > epoch) {
                                    epoch = item.insertTimeEpoch;
                                    _nDevice = item;
                                }
                            }
                        }

                        if (_nDevice != null) {

                            if (!_nDevice.isOnline()) {

                                updateUI(_nDevice);
                            } else {

                                EnterpriseHubContainerFragment superFragment = (EnterpriseHubContainerFragment) getParentFragment();
                                superFragment.replaceFragment(EnterpriseHubFragment.newInstance(), false);
                            }
                        } else {

                            EnterpriseHubContainerFragment superFragment = (EnterpriseHubContainerFragment) getParentFragment();
                            // With no device left, EnterpriseHubFragment is shown, and it in turn
                            // opens the connect screen.
                            superFragment.replaceFragment(EnterpriseHubFragment.newInstance(), false);
                        }
                    } else {
                        loadingFinished();
                        WelleRaDialogHelper.showErrorAlert(getActivity(), getString(R.string.error), getString(R.string.data_unavailable), true, "Ok", null, null, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<List<NoodleDevice>> call, Throwable t) {
                t.printStackTrace();
                if(isFragmentValid()) {
                    loadingFinished();
                    WelleRaDialogHelper.showErrorAlert(getActivity(), getString(R.string.error), getString(R.string.data_unavailable), true, "Ok", null, null, null);
                }
            }
        });

        // Called after enqueue; callbacks arrive later on the main thread, so loadingStarted
        // precedes loadingFinished.
        loadingStarted();
    }

    private void updateUI(NoodleDevice nDevice){
        // Besides the activity and attach checks, getView must be non-null, because the bound text
        // views exist only while the view is alive.
        if(getActivity() != null && isValidContext() && isAdded() && !isDetached() && getView() != null) {

            if (nDevice != null) {
                _nDevice = nDevice;
                // The stored member key is replaced with the device's own memberKey.
                _memberKey = nDevice.memberKey;
                com.wellera.android.pilldrillapp.models.Member member = SessionStore.getInstance().getMember();

                mStatusText.setTextColor(ContextCompat.getColor(getContext(), R.color.colorRed));
                mDeviceStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.colorRed));
                mDeviceStatus.setText(getString(R.string.Hub_StatusText_Offline).toUpperCase());

                txtSignals.setText(R.string.Hub_StatusText_Offline);

                // Shows the session member's external key, not a value from the device.
                String externalMemberKey = member.realmGet$externalMemberKey();
                txtExternalMemberKey.setText(externalMemberKey);
            } else {
                mStatusText.setTextColor(ContextCompat.getColor(getContext(), R.color.colorRed));
                mDeviceStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.colorRed));
                mDeviceStatus.setText(getString(R.string.Hub_StatusText_NotConnected).toUpperCase());
            }
        }
    }



    protected void troubleshootDevice(){

        // Unlike the other hub transitions, this one passes true as the second argument.
        EnterpriseHubContainerFragment superFragment = (EnterpriseHubContainerFragment) getParentFragment();
        superFragment.replaceFragment(EnterpriseSupportWiFiFragment.newInstance(), true);

    }
}
