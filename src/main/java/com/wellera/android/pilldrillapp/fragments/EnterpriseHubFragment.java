/*
 * Routes the hub tab to the right screen for the session member. While it shows a please-wait
 * text, it downloads the device list, picks the member's newest device by insertTimeEpoch, and
 * asks the parent EnterpriseHubContainerFragment to replace it. An online device opens the
 * settings screen, an offline one the offline screen, and no device the connect screen. The
 * connect and offline screens hand control back here when their own checks change, so this
 * fragment is the shared entry point.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.activities.CanvasActivity;
import com.wellera.android.pilldrillapp.application.WelleRa;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.fragmentscontainers.EnterpriseHubContainerFragment;
import com.wellera.android.pilldrillapp.models.NoodleDevice;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EnterpriseHubFragment extends BaseFragment {

    protected FontTextView mSupportContentTextView;

    public static EnterpriseHubFragment newInstance() {
        EnterpriseHubFragment fragment = new EnterpriseHubFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View sView = inflater.inflate(R.layout.fragment_enterprise_hub, null);

        mUnbinder = ButterKnife.bind(this, sView);

        return sView;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((BaseActivity)getActivity()).setActionBarTitle(getString(R.string.TabbedViewController_TabBarItem_Hub).toUpperCase());
        ((CanvasActivity)getActivity()).hideMenu();
        mSupportContentTextView.setText(getString(R.string.Hub_Heading_PleaseWait));

        // Same argument order as the other hub screens: the token's member key first, then its
        // token.
        String token = SessionStore.getInstance().getMemberToken().getMemberKey();
        String memberkey = SessionStore.getInstance().getMemberToken().getToken();

        Call<List<NoodleDevice>> getDevices = WelleRa.getWebService().getDevices(token, memberkey);

        getDevices.enqueue(new Callback<List<NoodleDevice>>() {
            @Override
            public void onResponse(Call<List<NoodleDevice>> call, Response<List<NoodleDevice>> response) {
                // Retrofit gives a null body for an unsuccessful response, so error codes and an
                // empty body both end on the plain "Error." text with no navigation.
                if (response.body() == null) {
                    loadingFinished();
                    mSupportContentTextView.setText("Error.");
                    return;
                }
                devicesDidDownload(response.body());
            }

            @Override
            public void onFailure(Call<List<NoodleDevice>> call, Throwable t) {
                loadingFinished();
                mSupportContentTextView.setText("Error.");
            }
        });

        // Runs before either callback because Retrofit delivers them on the main thread, so
        // loadingFinished always follows it.
        loadingStarted();
    }

    /**
     * Ends the loading state and then replaces this fragment; it never returns to the please-wait
     * text.
     */
    private void devicesDidDownload(List<NoodleDevice> devices) {
        loadingFinished();

        // Only devices whose memberKey equals the session member's key count. The largest
        // insertTimeEpoch above 0 wins and ties keep the first; e.g. epochs 40 and 90 pick the 90
        // device.
        double epoch = 0.0;

        NoodleDevice _nDevice = null;
        com.wellera.android.pilldrillapp.models.Member member = SessionStore.getInstance().getMember();

        for(NoodleDevice device : devices)
        {
            if(device.memberKey.equals(member.realmGet$memberKey())){

                if(device.insertTimeEpoch > epoch)
                {
                    epoch = device.insertTimeEpoch;
                    _nDevice = device;
                }
            }
        }

        if(_nDevice != null)
        {
            // isOnline alone chooses between settings and offline. Both receive the chosen device
            // and the member's key.
            if(_nDevice.isOnline()) {
                EnterpriseHubContainerFragment superFragment = (EnterpriseHubContainerFragment) getParentFragment();
                superFragment.replaceFragment(EnterpriseHubSettingsFragment.newInstance(_nDevice,member.realmGet$memberKey()), false);
            }else{
                EnterpriseHubContainerFragment superFragment = (EnterpriseHubContainerFragment) getParentFragment();
                superFragment.replaceFragment(EnterpriseHubOfflineFragment.newInstance(_nDevice,member.realmGet$memberKey()), false);
            }
        }
        else{
            EnterpriseHubContainerFragment superFragment = (EnterpriseHubContainerFragment) getParentFragment();
            // With no matching device the connect screen is shown, and it polls until a device
            // appears.
            superFragment.replaceFragment(EnterpriseHubConnectFragment.newInstance(member.realmGet$memberKey()), false);
        }
    }

    @Override
    protected String getTrackerScreenName() {
        // The tracker screen name differs from the class name; it is what the tracker reports.
        return "WhatsNew";
    }
}
