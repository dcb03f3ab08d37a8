/*
 * Shows the interim screen that comes before each setup wizard step. When the view is created it
 * reads the shared SetupWizard from SessionStore, draws a progress bar of up to four step slots,
 * and fills in the heading, body text and button labels for the current step type. goToNext opens
 * the fragment that does the current step's work or finishes the wizard at Done. goBackOrSkip
 * leaves setup, advances the wizard past the step, or finishes it. onResume and onStop set and
 * clear the host SetupWizardActivity's interim-screen flag. The label on the alternate button is
 * later read back to choose between going back and skipping.
 */
package com.wellera.android.pilldrillapp.fragments.setup;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.innovattic.font.FontButton;
import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.activities.MainActivity;
import com.wellera.android.pilldrillapp.activities.SetupWizardActivity;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.models.SetupWizard;
import com.wellera.android.pilldrillapp.models.SetupWizardStep;

/**
 * SetupInterimFragment is Fragment class for the 'interim screens' of the app, which
 * are the screens that show what the next screen will do for the user,
 * and have the user hit 'continue'
 */

public class SetupInterimFragment extends SetupBaseFragment {
    /**
     * Wizard state taken from SessionStore in onCreateView; the click handlers read it, so they
     * rely on the view having been created first.
     */
    SetupWizard _wiz = null;

    /**
     * This and the view fields below are package-private so the binding class can assign them on
     * bind and null them on unbind.
     */
    FontButton btn_continue_setup;

    FontTextView btn_continue_alt;

    FontTextView setup_inst_title;

    FontTextView setup_inst_text;

    /**
     * Connector n leads into slot n+1, so the first slot has no connector.
     */
    View setup_connector_1;

    View setup_connector_2;

    View setup_connector_3;

    FontTextView setup_step_circle_1;

    FontTextView setup_step_circle_2;

    FontTextView setup_step_circle_3;

    FontTextView setup_step_circle_4;

    FontTextView setup_step_header_1;

    FontTextView setup_step_header_2;

    FontTextView setup_step_header_3;

    FontTextView setup_step_header_4;

    public static SetupInterimFragment newInstance() {
        return new SetupInterimFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        SessionStore ds = SessionStore.getInstance();
        _wiz = ds.getSetupWizard();

        View view = inflater.inflate(R.layout.fragment_setup_interim, container, false);
        // Binding has to happen before customizeViewForSetupWizard, because that method writes
        // straight into the bound view fields; the Unbinder is kept in the inherited mUnbinder.
        mUnbinder = ButterKnife.bind(this, view);

        customizeViewForSetupWizard(_wiz);

        return view;
    }

    /**
     * Sets defaults first (CONTINUE/BACK, both buttons visible, blank texts), then overwrites them
     * for the current step type. The checks are separate ifs on one value, so at most one branch
     * applies. A type with no branch keeps the defaults.
     */
    private void customizeViewForSetupWizard(SetupWizard wiz) {
        customizeSetupWizStatusBar(wiz);
        btn_continue_setup.setText("CONTINUE");
        btn_continue_alt.setText("BACK");
        btn_continue_setup.setVisibility(View.VISIBLE);
        btn_continue_alt.setVisibility(View.VISIBLE);
        setup_inst_title.setText("");
        setup_inst_text.setText("");
        if (wiz.getCurrentStepTypeEnum() ==  SetupWizard.SetupWizardStepTypeEnum.Account) {
            setup_inst_title.setText(R.string.setup_step_account_heading);
            setup_inst_text.setText(R.string.setup_step_account_text);
            btn_continue_setup.setText("CONTINUE");
            btn_continue_alt.setText("BACK");
        }
        if (wiz.getCurrentStepTypeEnum() ==  SetupWizard.SetupWizardStepTypeEnum.WiFi) {
            setup_inst_title.setText(R.string.setup_step_wifi_heading);
            setup_inst_text.setText(R.string.setup_step_wifi_text);
            btn_continue_setup.setText("CONTINUE");
            btn_continue_alt.setText("SKIP");
        }
        if (wiz.getCurrentStepTypeEnum() ==  SetupWizard.SetupWizardStepTypeEnum.Schedule) {
            setup_inst_title.setText(R.string.setup_step_schedule_heading);
            setup_inst_text.setText(R.string.setup_step_schedule_text);
            btn_continue_setup.setText("CONTINUE");
            btn_continue_alt.setText("SKIP");
        }
        if (wiz.getCurrentStepTypeEnum() ==  SetupWizard.SetupWizardStepTypeEnum.Settings) {
            setup_inst_title.setText(R.string.setup_step_settings_heading);
            setup_inst_text.setText(R.string.setup_step_settings_text);
            btn_continue_setup.setText("CONTINUE");
            btn_continue_alt.setText("SKIP");
        }
        // At Done, the WiFi step's completion decides the screen: finished setup, or an offer to
        // go on to Wi-Fi. goToNext makes the same check.
        if (wiz.getCurrentStepTypeEnum() ==  SetupWizard.SetupWizardStepTypeEnum.Done) {
            // check to see whether the wifi step completed. If not, tell them
            // to connect to wifi here
            if (wiz.getStepForStepType(SetupWizard.SetupWizardStepTypeEnum.WiFi).getIsComplete()) {
                setup_inst_title.setText(R.string.setup_step_done_heading);
                setup_inst_text.setText(R.string.setup_step_done_text);
                btn_continue_setup.setText("CONTINUE");
                // With the alternate button hidden, CONTINUE is the only way on from the finished
                // Done screen.
                btn_continue_alt.setVisibility(View.GONE);
            } else {
                setup_inst_title.setText(R.string.setup_step_done_almost_heading);
                setup_inst_text.setText(R.string.setup_step_done_almost_text);
                btn_continue_setup.setText("CONTINUE TO WI-FI");
                // goBackOrSkip matches only the label "BACK", so these Done labels never take its
                // Account back path.
                btn_continue_alt.setText("NO, CONTINUE TO APP");
            }
        }
    }
    /**
     * Groups the circle, header and incoming connector of one progress slot so that a state can be
     * applied to all of them at once. index is zero-based, and the circle shows index + 1.
     */
    private class StepButtonGroup {
        public int index = 0;
        public FontTextView stepCircle = null;
        public FontTextView stepHeader = null;
        public View connector = null;

        /**
         * Does not call setVisible, unlike the other state setters; the caller must already have
         * made the slot visible.
         */
        public void setCurrent() {
            stepHeader.setTextColor(ContextCompat.getColor(getContext(), R.color.welleRaTeal));
            // Index 2, for example, shows "3" in the circle.
            stepCircle.setText("" + (index + 1));
            stepCircle.setTextColor(ContextCompat.getColor(getContext(), R.color.welleRaTeal));
            stepCircle.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.setup_option_active));
        }
        public void setDisabled() {
            setVisible();
            stepHeader.setTextColor(ContextCompat.getColor(getContext(), R.color.welleRaDarkGray));
            stepCircle.setText("" + (index + 1));
            stepCircle.setTextColor(ContextCompat.getColor(getContext(), R.color.welleRaLightGray));
            stepCircle.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.setup_option_disabled));
        }
        /**
         * The circle text is cleared so the completed drawable alone marks the slot; the circle's
         * text colour is left as it was.
         */
        public void setCompleted() {
            setVisible();
            stepHeader.setTextColor(ContextCompat.getColor(getContext(), R.color.welleRaTeal));
            stepCircle.setText("");
            stepCircle.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.setup_option_completed));
        }
        /**
         * The connector is null for slot 0, hence the null checks here and in setInvisible.
         */
        public void setVisible() {
            if (connector != null) {
                connector.setVisibility(View.VISIBLE);
            }
            stepHeader.setVisibility(View.VISIBLE);
            stepCircle.setVisibility(View.VISIBLE);
        }
        public void setInvisible() {
            if (connector != null) {
                connector.setVisibility(View.GONE);
            }
            stepHeader.setVisibility(View.GONE);
            stepCircle.setVisibility(View.GONE);
        }
    }
    /**
     * Valid indexes are 0 to 3. For any other index the header and circle stay null, and the
     * returned group cannot be styled.
     */
    private StepButtonGroup getButtonsForStep(int buttonIndex) {
        StepButtonGroup sb = new StepButtonGroup();
        sb.index = buttonIndex;
        if (buttonIndex == 0) {
            sb.connector = null;
            sb.stepHeader = setup_step_header_1;
            sb.stepCircle = setup_step_circle_1;
        }
        if (buttonIndex == 1) {
            sb.connector = setup_connector_1;
            sb.stepHeader = setup_step_header_2;
            sb.stepCircle = setup_step_circle_2;
        }
        if (buttonIndex == 2) {
            sb.connector = setup_connector_2;
            sb.stepHeader = setup_step_header_3;
            sb.stepCircle = setup_step_circle_3;
        }
        if (buttonIndex == 3) {
            sb.connector = setup_connector_3;
            sb.stepHeader = setup_step_header_4;
            sb.stepCircle = setup_step_circle_4;
        }
        return sb;
    }
    /**
     * Hides all four slots first so that unused ones vanish when the wizard has fewer steps, then
     * styles one slot per step. Each slot starts out disabled; it becomes current if its type is
     * the current type, otherwise completed if the step is complete. Current takes precedence over
     * complete. Example: three steps, the first complete and the second current, give slot 1
     * completed, slot 2 current, slot 3 disabled and slot 4 hidden.
     */
    private void customizeSetupWizStatusBar(SetupWizard wiz) {
        StepButtonGroup sb = null;
        int countSteps = wiz.getStepCount();

        // clear steps
        for (int x=0; x<4; x++) {
            sb = getButtonsForStep(x);
            sb.setInvisible();
        }
        // Step positions map directly to slot indexes, so the step count must not exceed four.
        for (int x=0; x<countSteps; x++) {
            SetupWizardStep step = wiz.getSteps().get(x);
            sb = getButtonsForStep(x);
            sb.stepHeader.setVisibility(View.VISIBLE);
            sb.stepCircle.setVisibility(View.VISIBLE);
            if (sb.connector != null) {
                sb.connector.setVisibility(View.VISIBLE);
            }
            sb.stepHeader.setText(step.getStepTitle().toUpperCase());
            // Disabled is the base style. setCurrent and setCompleted below only change the parts
            // they need.
            sb.setDisabled();
            sb.setVisible();
            if (wiz.getCurrentStepTypeEnum() == step.getStepTypeEnum()) {
                sb.setCurrent();
            } else if (step.getIsComplete()) {
                sb.setCompleted();
            }
        }
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assumes the host activity is a BaseActivity. The action bar is hidden for this
        // full-screen step view.
        ActionBar actionBar = ((BaseActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // getActivity can be null once the fragment is detached, so the flags are set only when a
        // host is present.
        SetupWizardActivity sa = (SetupWizardActivity) getActivity();
        if (sa != null) {
            sa.setIsCreateAccountScreen(false);
            sa.setIsInterimScreen(true);
        }
    }
    /**
     * Sends the user into the work for the current step type; each branch replaces this fragment
     * and passes true as the second argument. A type not listed does nothing.
     */
    protected void goToNext() {
        SetupWizardActivity sa = (SetupWizardActivity)getActivity();
        if (sa == null)
            return;

        if (_wiz.getCurrentStepTypeEnum() == SetupWizard.SetupWizardStepTypeEnum.Account) {
            sa.replaceFragment(SetupAccountFragment.newInstance(), true);
        }
        else if (_wiz.getCurrentStepTypeEnum() == SetupWizard.SetupWizardStepTypeEnum.WiFi) {
            // True on API level 28 (P) and later, so level 28 itself takes the
            // SetupWifiConnectFragment path.
            boolean isAboveSdk28 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
            if (isAboveSdk28) {
                sa.replaceFragment(SetupWifiConnectFragment.newInstance(), true);
            } else {
                sa.replaceFragment(SetupWifiConnectAutoFragment.newInstance(), true);
            }
        }
        else if (_wiz.getCurrentStepTypeEnum() == SetupWizard.SetupWizardStepTypeEnum.Schedule) {
            // go to schedule filling
            sa.replaceFragment(SetupSchedulePillBoxChooseFragment.newInstance(), true);
        }
        else if (_wiz.getCurrentStepTypeEnum() == SetupWizard.SetupWizardStepTypeEnum.Settings) {
            sa.replaceFragment(SetupNotificationSettingsFragment.newInstance(), true);
        }
        else if (_wiz.getCurrentStepTypeEnum() == SetupWizard.SetupWizardStepTypeEnum.Done) {
            // If WiFi is complete, only the wizard is completed. Otherwise the wizard is
            // completed, a DeviceSetup wizard for the same member key is put into SessionStore,
            // and then a new SetupWizardActivity is started. Because the new wizard is initialised
            // before the start, fragments that read SessionStore.getSetupWizard, as this one does,
            // pick it up.
            if (_wiz.getStepForStepType(SetupWizard.SetupWizardStepTypeEnum.WiFi).getIsComplete()) {
                // complete setup wizard
                sa.completeSetupWizard();
            } else {
                // go into device setup wiz
                sa.completeSetupWizard();
                SessionStore ds = SessionStore.getInstance();
                ds.initSetupWizard(SetupWizard.SetupWizardTypeEnum.DeviceSetup, _wiz.getSetupMemberKey());
                startActivity(new Intent(sa, SetupWizardActivity.class));
            }
        }
    }

    /**
     * The label test comes first: on Account with the label "BACK", setup is left for MainActivity
     * and this activity is finished. The other step types skip instead.
     */
    protected void goBackOrSkip() {
        if (btn_continue_alt.getText().toString().equalsIgnoreCase("BACK") && _wiz.getCurrentStepTypeEnum() == SetupWizard.SetupWizardStepTypeEnum.Account) {
            // go back to MainActivity if you are on Account and in state back, do not skip
            startActivity(new Intent(getActivity(), MainActivity.class));
            getActivity().finish();
            return;
        }
        SetupWizardActivity sa = (SetupWizardActivity)getActivity();
        if (sa == null)
            return;

        // Skip
        if (_wiz.getCurrentStepTypeEnum() == SetupWizard.SetupWizardStepTypeEnum.Account) {
            if (sa != null)
                sa.onBackPressed();
        }
        else if (_wiz.getCurrentStepTypeEnum() == SetupWizard.SetupWizardStepTypeEnum.WiFi) {
            // Skipping WiFi or Schedule moves the wizard one step forward and shows a fresh
            // interim screen for the new current step.
            _wiz.moveToNextStep();
            sa.goToInterimScreen(true);
        }
        else if (_wiz.getCurrentStepTypeEnum() == SetupWizard.SetupWizardStepTypeEnum.Schedule) {
            _wiz.moveToNextStep();
            sa.goToInterimScreen(true);
        }
        else if (_wiz.getCurrentStepTypeEnum() == SetupWizard.SetupWizardStepTypeEnum.Settings) {
            // Skipping Settings jumps straight to Done instead of moving one step.
            _wiz.setCurrentStep(SetupWizard.SetupWizardStepTypeEnum.Done);
            sa.goToInterimScreen(true);
        }
        else if (_wiz.getCurrentStepTypeEnum() == SetupWizard.SetupWizardStepTypeEnum.Done) {
            // complete the wizard
            sa.completeSetupWizard();
        }
    }
    @Override
    public void onStop() {
        super.onStop();
        SetupWizardActivity sa = (SetupWizardActivity) getActivity();
        if (sa != null) {
            sa.setIsInterimScreen(false);
        }
    }

    @Override
    protected String getTrackerScreenName()
    {
        // Fixed screen name returned for tracking.
        return "SetupInterim";
    }
}
