/*
 * First choice in the setup wizard: set up the app for the signed-in member or for someone else.
 * Choosing self stores the session member's key as the wizard's setup member, marks the Account
 * step complete, moves the wizard past that step and shows the interim screen. Choosing someone
 * else opens SetupAccountAdditionalUserFragment. The view binding wires both handlers to clicks,
 * and each does nothing once the fragment has no activity.
 */
package com.wellera.android.pilldrillapp.fragments.setup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.activities.SetupWizardActivity;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.models.SetupWizard;

public class SetupScenarioChooseFragment extends SetupBaseFragment {
    /**
     * Step that setupMyself moves the wizard on from.
     */
    private final SetupWizard.SetupWizardStepTypeEnum _stepType = SetupWizard.SetupWizardStepTypeEnum.Account;
    private SetupWizard _wiz;

    public static SetupScenarioChooseFragment newInstance() {
        return new SetupScenarioChooseFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The host must be a SetupWizardActivity, or the cast throws.
        _wiz = SessionStore.getInstance().getSetupWizard();
        ((SetupWizardActivity)getActivity()).setActionBarTitleAndTag(_wiz);
        // This screen shows no options menu.
        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_setup_scenario_choose, container, false);
        mUnbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    //--------------------------------------------------------------------------------------------------------------------
    // region Events
    //--------------------------------------------------------------------------------------------------------------------
    protected void setupMyself() {
        final SetupWizardActivity activity = (SetupWizardActivity)getActivity();
        if (activity == null) {
            return;
        }

        SetupWizard wiz = SessionStore.getInstance().getSetupWizard();
        // Stored before the wizard advances, so the later steps work on the signed-in member.
        wiz.setSetupMemberKey(SessionStore.getInstance().getMemberToken().getMemberKey());
        wiz.updateStepCompleteFlag(SetupWizard.SetupWizardStepTypeEnum.Account, true);
        wiz.moveToNextStepFromStep(_stepType);
        activity.goToInterimScreen(true);
    }

    protected void setupSomeoneElse() {
        final BaseActivity activity = (BaseActivity)getActivity();
        if (activity == null) {
            return;
        }

        activity.replaceFragment(SetupAccountAdditionalUserFragment.newInstance(), true);
    }

    @Override
    protected String getTrackerScreenName(){
        return "SetupSomeoneElseChoose";
    }

}
