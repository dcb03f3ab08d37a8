/*
 * Intro step of Wi-Fi pairing. It titles the action bar, inflates the intro layout and keeps its
 * binding in mUnbinder. When OK is tapped, it replaces itself with the connect screen chosen by
 * the device's API level.
 */
package com.wellera.android.pilldrillapp.fragments.setup;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.SetupWizardActivity;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.models.SetupWizard;

public class SetupWifiIntroFragment extends SetupBaseFragment {

    private final SetupWizard.SetupWizardStepTypeEnum _stepType = SetupWizard.SetupWizardStepTypeEnum.WiFi;
    private SetupWizard _wiz;

    private Unbinder mUnbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The wizard is read from the session but not used anywhere in this class.
        _wiz = SessionStore.getInstance().getSetupWizard();
        ((SetupWizardActivity)getActivity()).setActionBarTitle("CONNECT TO WI-FI");

        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // With a null parent, the layout_ attributes on the layout's root are not applied.
        View v = inflater.inflate(R.layout.fragment_setup_wifi_intro, null);
        mUnbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public static SetupWifiIntroFragment newInstance() {
        return new SetupWifiIntroFragment();
    }

    @SuppressWarnings("unused")
    protected void continueSetup() {
        final SetupWizardActivity activity = (SetupWizardActivity) getActivity();
        if (activity == null) return;

        // from API 28 the user joins the device network manually via Wi-Fi settings
        boolean useSuggestion = Build.VERSION.SDK_INT >= 28;
        // For example, API 28 or higher opens SetupWifiConnectFragment, and API 27 opens
        // SetupWifiConnectAutoFragment. Neither replacement passes true.
        if (useSuggestion) {
            activity.replaceFragment(SetupWifiConnectFragment.newInstance(), false);

        } else {
            activity.replaceFragment(SetupWifiConnectAutoFragment.newInstance(), false);
        }
    }

    @Override
    protected String getTrackerScreenName() {
        return "SetupPairingIntro";
    }
}
