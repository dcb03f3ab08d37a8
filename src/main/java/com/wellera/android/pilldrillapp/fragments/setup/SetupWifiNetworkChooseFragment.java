/*
 * Lists the networks held in a PairingTask. Tapping one stores it in that task and moves on: to
 * the password screen if it needs a password, otherwise to the save-status screen with an empty
 * password and a cleared back stack. The soft AP SSID travels in the arguments Bundle, but the
 * pairing task is set straight on the instance. The retry button replaces this screen with the
 * retry screen.
 */
package com.wellera.android.pilldrillapp.fragments.setup;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.activities.SetupWizardActivity;
import com.wellera.android.pilldrillapp.adapters.SetupWifiNetworkChooseAdapter;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.decorators.DividerItemDecoration;
import com.wellera.android.pilldrillapp.models.PairingTask;
import com.wellera.android.pilldrillapp.models.SetupWizard;
import com.wellera.android.pilldrillapp.models.WifiNetwork;

public class SetupWifiNetworkChooseFragment extends SetupBaseFragment implements SetupWifiNetworkChooseAdapter.SetupWifiNetworkChooseAdapterInterface {

    private final SetupWizard.SetupWizardStepTypeEnum _stepType = SetupWizard.SetupWizardStepTypeEnum.WiFi;
    /**
     * Bundle key for the soft AP SSID.
     */
    private static final String ARG_SSID = "softApSsid";

    protected RecyclerView rv_recycler_view;
    protected PairingTask _pairingTask;

    private SetupWizard _wiz;
    private String softApSsid = "";

    public SetupWifiNetworkChooseFragment() { }

    public static SetupWifiNetworkChooseFragment newInstance(PairingTask pairingTask, String softApSsid) {
        final SetupWifiNetworkChooseFragment f = new SetupWifiNetworkChooseFragment();
        // Plain field assignment, so the task is not part of the saved arguments.
        f._pairingTask = pairingTask;

        Bundle args = new Bundle();
        args.putString(ARG_SSID, softApSsid);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        _wiz = SessionStore.getInstance().getSetupWizard();
        // Arguments are only set by newInstance. Creating the fragment any other way leaves
        // getArguments null here.
        softApSsid = getArguments().getString(ARG_SSID);

        ((SetupWizardActivity)getActivity()).setActionBarTitleAndTag(_wiz);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.fragment_setup_wifi_network_choose, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initOrFreshNetworkListRecycler();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @SuppressWarnings("unused")
    protected void retry() {
        final SetupWizardActivity activity = (SetupWizardActivity) getActivity();
        if (activity == null) return;

        activity.replaceFragment(SetupWifiRetryFragment.newInstance(), false);
    }

    private SetupWifiNetworkChooseAdapter _networkListAdapter;

    @Override
    public void itemClicked(WifiNetwork selectedNetwork) {
        // The selection is stored in the shared task object, which is passed on to the next
        // screen.
        _pairingTask.selectedNetwork = selectedNetwork;
        continueToPasswordScreen();
    }

    public void continueToPasswordScreen() {
        final SetupWizardActivity activity = (SetupWizardActivity) getActivity();
        if (activity == null) return;

        // The password screen is opened with true. The other path clears the back stack first and
        // passes false.
        if (_pairingTask.selectedNetwork.requiresPassword()) {
            activity.replaceFragment(SetupWifiPasswordFragment.newInstance(_pairingTask, softApSsid), true);

        } else {
            // Networks without a password still get an empty string, so later steps see a set
            // value.
            _pairingTask.selectedNetwork.setPassword("");
            ((BaseActivity) getActivity()).clearBackStack();
            activity.replaceFragment(SetupWifiSaveStatusFragment.newInstance(_pairingTask, softApSsid), false);
        }
    }

    private void initOrFreshNetworkListRecycler() {

        // Without a pairing task (fragment recreated by the system) there are no networks to list.
        if (_pairingTask == null) return;

        // If the list is already set up, it is only refreshed. Running the setup again would add a
        // second divider decoration.
        if (rv_recycler_view.getAdapter() != null && _networkListAdapter != null) {
            _networkListAdapter.notifyDataSetChanged();
            return;
        }

        rv_recycler_view.setHasFixedSize(true);
        rv_recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_recycler_view.addItemDecoration(new DividerItemDecoration(getContext()));

        // The adapter is given the task's networks list, so changes to that list show after
        // notifyDataSetChanged.
        _networkListAdapter = new SetupWifiNetworkChooseAdapter(_pairingTask.networks, getActivity(), this);
        rv_recycler_view.setAdapter(_networkListAdapter);
    }

    @Override
    protected String getTrackerScreenName() {
        return "SetupNetworkChoose";
    }
}
