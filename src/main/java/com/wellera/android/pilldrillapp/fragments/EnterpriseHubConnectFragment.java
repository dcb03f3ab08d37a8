/*
 * Shows the hub tab's "not connected" screen, where a member can register a hub by typing a
 * passcode. It leaves that screen once a device for the member exists. Each resume downloads the
 * device list, and if any device belongs to the session member, the parent
 * EnterpriseHubContainerFragment replaces this fragment with EnterpriseHubFragment, which chooses
 * the next screen. The submit button, wired in the view binding, calls submitPasscode; a true
 * reply shows a wait toast and swaps to EnterpriseHubFragment after 8000 ms. Both paths need the
 * parent to be an EnterpriseHubContainerFragment and SessionStore to hold a member token and a
 * member.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.innovattic.font.FontButton;
import com.innovattic.font.FontEditText;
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
import com.wellera.android.pilldrillapp.models.Token;
import com.wellera.android.pilldrillapp.utilities.WelleRaUtility;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EnterpriseHubConnectFragment extends BaseFragment {

    protected FontTextView mStatusText;
    protected FontTextView mStatusDesc;
    protected FontButton btnSubmit;
    protected FontEditText mPasscodeField;

    /**
     * Set by newInstance and restored from the arguments in onCreateView; this class only stores
     * it.
     */
    protected String _memberKey;

    public static EnterpriseHubConnectFragment newInstance(String memberKey) {
        EnterpriseHubConnectFragment fragment = new EnterpriseHubConnectFragment();
        Bundle b = new Bundle();
        b.putString("memberKey", memberKey);
        // The field is set directly and also saved in the arguments, because a fragment recreated
        // by the system keeps only its arguments, and onCreateView reads the key back from there.
        fragment._memberKey = memberKey;
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the menu disabled, onCreateOptionsMenu below is not called for this fragment.
        setHasOptionsMenu(false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-checking on every resume lets the screen move on as soon as the server lists a
        // device, even if it was registered while the screen was hidden.
        getDevices();
    }

    private void getDevices() {

        // Passes the session token's getMemberKey() and getToken() to getDevices, in that order;
        // the other hub screens pass the same pair in the same order.
        String token = SessionStore.getInstance().getMemberToken().getMemberKey();
        String memberkey = SessionStore.getInstance().getMemberToken().getToken();
        Call<List<NoodleDevice>> getDevices = WelleRa.getWebService().getDevices(token, memberkey);

        getDevices.enqueue(new Callback<List<NoodleDevice>>() {
            @Override
            public void onResponse(Call<List<NoodleDevice>> call, Response<List<NoodleDevice>> response) {

                // The reply can arrive after the fragment left its activity, when getString, the
                // parent lookup and the loading calls would have nothing to act on, so everything
                // is skipped then.
                if(isFragmentValid()) {
                    loadingFinished();
                    if (response.isSuccessful()) {
                        Log.d("", "");

                        List<NoodleDevice> allDeviceList = response.body();
                        // Picks the member's newest device. epoch starts at 0 and only a strictly
                        // larger insertTimeEpoch replaces it, so a device with epoch 0 or less is
                        // never picked and ties keep the first. Example: epochs 100, 250, 250 pick
                        // the second item.
                        double epoch = 0.0;

                        com.wellera.android.pilldrillapp.models.Member member = SessionStore.getInstance().getMember();
                        NoodleDevice _nDevice = null;
                        for (NoodleDevice item : allDeviceList) {
                            if (item.memberKey.equals(member.realmGet$memberKey())) {
                                if (item.insertTimeEpoch > epoch) {
                                    epoch = item.insertTimeEpoch;
                                    _nDevice = item;
                                }
                            }
                        }

                        // Online state is not checked here; EnterpriseHubFragment routes to the
                        // settings or offline screen. An unsuccessful response or no matching
                        // device leaves this screen as it is.
                        if (_nDevice != null) {

                            EnterpriseHubContainerFragment superFragment = (EnterpriseHubContainerFragment) getParentFragment();
                            superFragment.replaceFragment(EnterpriseHubFragment.newInstance(), false);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<List<NoodleDevice>> call, Throwable t) {
                t.printStackTrace();
                if(isFragmentValid()) {
                    loadingFinished();
                    // After a failure nothing retries until the next onResume.
                    WelleRaDialogHelper.showErrorAlert(getActivity(), getString(R.string.error), getString(R.string.data_unavailable), true, "Ok", null, null, null);
                }
            }
        });

        // Retrofit on Android delivers callbacks on the main thread, so this loadingStarted runs
        // before either callback's loadingFinished even though it comes after enqueue.
        loadingStarted();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View sView = inflater.inflate(R.layout.fragment_enterprise_hub_connect, container, false);

        Bundle b = getArguments();
        // The arguments are always set by newInstance; a fragment built without it would have no
        // bundle here.
        _memberKey = b.getString("memberKey");

        mUnbinder = ButterKnife.bind(this, sView);

         mStatusText.setText(getString(R.string.Hub_StatusHeader_Text).toUpperCase());
         mStatusDesc.setText(getString(R.string.not_connected).toUpperCase());
        return sView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((BaseActivity)getActivity()).setActionBarTitle(getString(R.string.TabbedViewController_TabBarItem_Hub).toUpperCase());
        ((CanvasActivity)getActivity()).hideMenu();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_add_article_medication, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    protected String getTrackerScreenName() {
        return "HubConnect";
    }

    /**
     * Sends the session token pair, the member's key, the typed passcode and the constant 2, and
     * expects a Boolean reply. Called from the button's click listener.
     */
    protected void submitPasscode(){

           final Token token = SessionStore.getInstance().getMemberToken();
        Member member = SessionStore.getInstance().getMember();
        Call<Boolean> createDevice = WelleRa.getWebService()
                .createDeviceWithPasscode(token.getMemberKey(), token.getToken(), member.realmGet$memberKey(),mPasscodeField.getText().toString(),2);


        createDevice.enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if(!isFragmentValid()) return;

                // An error response has no body and is treated as a rejected passcode
                if(Boolean.TRUE.equals(response.body())) {
                    Toast.makeText(getContext(),
                            getString(R.string.Hub_AlertView_PleaseWaitText),
                            Toast.LENGTH_LONG).show();

                    // The loading state spans the whole delay and is ended inside the timeout,
                    // after the validity check.
                    loadingStarted();
                    // After 8000 ms (8 s) EnterpriseHubFragment downloads the device list again.
                    // The fragment may have gone during the wait, hence the second isFragmentValid
                    // check.
                    WelleRaUtility.setTimeout(() -> {
                        if(!isFragmentValid()) return;
                        loadingFinished();
                        EnterpriseHubContainerFragment superFragment = (EnterpriseHubContainerFragment) getParentFragment();
                        superFragment.replaceFragment(EnterpriseHubFragment.newInstance(), false);
                    }
                    ,8000);



                }
                else{
                    // Reached for a false reply or a null body.
                    Toast.makeText(getContext(),
                            getString(R.string.Hub_AlertView_PasswordApiError),
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                // A network failure gets the same toast as a rejected passcode.
                if(!isFragmentValid()) return;
                Toast.makeText(getContext(),
                        getString(R.string.Hub_AlertView_PasswordApiError),
                        Toast.LENGTH_SHORT).show();
            }
        });
    }
}
