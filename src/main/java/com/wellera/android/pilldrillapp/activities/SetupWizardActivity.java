/*
 * Runs the setup wizard as a sequence of fragments and decides where the user goes when it ends or
 * when Back is pressed. On a fresh start, startSetupWizard reads the SetupWizard held by
 * SessionStore and shows the first fragment for its type. After that, goToInterimScreen and the
 * public setters switch screens and flags. Those flags and the name of the top back-stack entry
 * steer onBackPressed toward MainActivity, CanvasActivity, a toast, or the base behaviour.
 * Saved-state tracking defers an interim-screen switch until the next resume, and onDestroy
 * disables Photon networks and restores the Wi-Fi network recorded before setup.
 */
package com.wellera.android.pilldrillapp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.application.WelleRa;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.fragments.setup.SetupAccountAdditionalUserFragment;
import com.wellera.android.pilldrillapp.fragments.setup.SetupEmailValidationFragment;
import com.wellera.android.pilldrillapp.fragments.setup.SetupInterimFragment;
import com.wellera.android.pilldrillapp.fragments.setup.SetupNotificationSettingsFragment;
import com.wellera.android.pilldrillapp.fragments.setup.SetupScenarioChooseFragment;
import com.wellera.android.pilldrillapp.fragments.setup.SetupSchedulePillBoxChooseFragment;
import com.wellera.android.pilldrillapp.fragments.setup.SetupWifiIntroFragment;
import com.wellera.android.pilldrillapp.models.SetupWizard;
import com.wellera.android.pilldrillapp.utilities.WelleRaUtility;

import io.particle.android.sdk.utils.SSID;
import io.particle.android.sdk.utils.WifiFacade;

public class SetupWizardActivity extends BaseActivity
{
    /**
     * Analytics tracker taken from the application object; here it only sends the one screen view
     * in onCreate.
     */
    private Tracker mTracker;

    /**
     * Set through setIsInterimScreen and read only by onBackPressed, where it is combined with the
     * Account step's state.
     */
    private boolean mIsInterimScreen = false;
    /**
     * Set through setIsCreateAccountScreen; while true, Back opens MainActivity unless the
     * interim-and-Account branch matched first.
     */
    private boolean mIsCreateAccountScreen = false;
    public static final int PAIRING_REQ_CODE = 299;
    public  static final int PAIRING_COMPLETE_SUCCESS = 300;
    /**
     * Set once state has been saved and cleared on resume. While set, goToInterimScreen does
     * nothing, and onResume replays the blocked interim transition if setCallFromSetupWizard(true)
     * was called.
     */
    private boolean isOnSavedCalled = false;
    /**
     * Asks onResume to replay goToInterimScreen(false) when state was saved in between;
     * goToInterimScreen clears it whenever it runs past its saved-state guard.
     */
    private boolean isCallFromSetupWizard = false;
    private boolean mIsFromSignUp = false;
    /**
     * Read from the "is_schedule_only" extra with a default of false and exposed through
     * isScheduleOnly.
     */
    private boolean mIsScheduleOnly = false;
   @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Keeps the display on for as long as this window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity_setup_wizard);
        ButterKnife.bind(this);

        setActionBarSettings();

        //Google Analytics
        WelleRa application = (WelleRa) getApplication();
        mTracker = application.getDefaultTracker();
        mTracker.setScreenName("SetupWizard");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

        // Runs only on a fresh start; after recreation the fragment manager brings back the
        // fragments already shown, so the first one is not added again.
        if (savedInstanceState == null)
        {
            startSetupWizard();
        }

        mIsScheduleOnly = getIntent().getBooleanExtra("is_schedule_only", false);
        mIsFromSignUp = getIntent().getBooleanExtra("from_sign_up",false);
    }

    private void setActionBarSettings()
    {
        setSupportActionBar(mToolbar);

        if (getSupportActionBar() != null)
        {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    /**
     * Picks the first fragment from the wizard type. Default and DeviceSetup pass false as the
     * second argument, the flag goToInterimScreen names isAddToStack, and the other three types
     * pass true. A missing wizard or an unlisted type ends the wizard at once.
     */
    private void startSetupWizard()
    {
        //Start the setup wizard
        SessionStore sessionStore = SessionStore.getInstance();
        SetupWizard setupWizard = sessionStore.getSetupWizard();

        if (setupWizard == null)
        {
            //exit since something went wrong
            completeSetupWizard();
            return;
        }

        if (setupWizard.getSetupWizardType() == SetupWizard.SetupWizardTypeEnum.Default)
        {
            replaceFragment(SetupInterimFragment.newInstance(), false);
        }
        else if (setupWizard.getSetupWizardType() == SetupWizard.SetupWizardTypeEnum.DeviceSetup)
        {
            replaceFragment(SetupWifiIntroFragment.newInstance(), false);
        }
        else if (setupWizard.getSetupWizardType() == SetupWizard.SetupWizardTypeEnum.SomeoneElse)
        {
            replaceFragment(SetupAccountAdditionalUserFragment.newInstance(), true);
        }
        else if (setupWizard.getSetupWizardType() == SetupWizard.SetupWizardTypeEnum.Schedule)
        {
            replaceFragment(SetupSchedulePillBoxChooseFragment.newInstance(), true);
        }
        else if (setupWizard.getSetupWizardType() == SetupWizard.SetupWizardTypeEnum.Notifications)
        {
            replaceFragment(SetupNotificationSettingsFragment.newInstance(), true);
        }
        else
        {
            completeSetupWizard();
        }
    }

    @Override
    public int getFragmentContainerId()
    {
        return R.id.fragment_container;
    }

    /**
     * Ends the wizard in SessionStore before opening CanvasActivity, then finishes so this
     * activity leaves the task.
     */
    public void completeSetupWizard()
    {
        SessionStore.getInstance().exitSetupWizard();
        startActivity(new Intent(this, CanvasActivity.class));
        finish();
    }

    /**
     * Checks run in order and the first match wins. Example: on the interim screen with Account as
     * the current step, the first branch opens MainActivity even if the create-account flag is
     * also set. With Account complete and another step current, the later interim branch opens
     * CanvasActivity instead.
     */
    @Override
    public void onBackPressed()
    {
        SessionStore sessionStore = SessionStore.getInstance();
        SetupWizard setupWizard = sessionStore.getSetupWizard();

        if (mIsInterimScreen && setupWizard.getCurrentStepTypeEnum() == SetupWizard.SetupWizardStepTypeEnum.Account)
        {
            //Instead of actually going back, leave to the main screen.
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
        else if(mIsCreateAccountScreen)
        {
            // dont allow to goback on create account screen.
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
        else if (this.getCurrentFragmentTag().equalsIgnoreCase(SetupScenarioChooseFragment.class.getName()) &&
                setupWizard.getStepForStepType(SetupWizard.SetupWizardStepTypeEnum.Account).getIsComplete())
        {
            //From the scenario page if we did create an account, we don't want to go back to create account any more,
            //so lets just exit out.
            startActivity(new Intent(this, CanvasActivity.class));
            finish();
            return;
        }
        else if (this.getCurrentFragmentTag().equalsIgnoreCase(SetupEmailValidationFragment.class.getName()))
        {
            //let's not let user leave.
            Toast.makeText(this, getString(R.string.validate_email_before_proceeding), Toast.LENGTH_SHORT).show();
        }
        else if (mIsInterimScreen && setupWizard.getStepForStepType(SetupWizard.SetupWizardStepTypeEnum.Account).getIsComplete())
        {
            //once the account step is completed, back from the interim screen moves to the canvas screen.
            startActivity(new Intent(this, CanvasActivity.class));
            finish();
        }
        else
        {
            super.onBackPressed();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        isOnSavedCalled = true;
    }

    public void setIsInterimScreen(boolean isInterimScreen)
    {
        mIsInterimScreen = isInterimScreen;
    }

    public void setIsCreateAccountScreen(boolean isCreateAccountScreen)
    {
        mIsCreateAccountScreen = isCreateAccountScreen;
    }

    /**
     * Returns the name of the top back-stack entry, or "" when there is no manager or no entry.
     * onBackPressed compares this name with fragment class names, so a fragment counts only if it
     * was pushed under that name; fragments shown without the back stack give "" and match no tag
     * test.
     */
    private String getCurrentFragmentTag()
    {
        FragmentManager fragmentManager = getSupportFragmentManager();

        if (fragmentManager == null)
        {
            return "";
        }

        if (fragmentManager.getBackStackEntryCount() <= 0)
        {
            return "";
        }

        return fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName();
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // Replays the interim switch that goToInterimScreen skipped after state was saved.
        // isOnSavedCalled must be cleared before the call, because goToInterimScreen returns at
        // once while it is set; false is passed as isAddToStack.
        if (isOnSavedCalled && isCallFromSetupWizard)
        {
            isCallFromSetupWizard = false;
            isOnSavedCalled = false;
            goToInterimScreen(false);
        }
        // Cleared on every resume so later goToInterimScreen calls run again.
        isOnSavedCalled = false;
    }

    @Override
    protected void onDestroy()
    {
        // Restores the network that was active before setup, if one was recorded. The static SSID
        // is reset to empty before re-enabling, so the restore runs only once across instances.
        // A rotation recreates the activity while setup goes on, so it restores nothing.
        if (isChangingConfigurations())
        {
            super.onDestroy();
            return;
        }
        WelleRaUtility.disablePhotonNetworks(this);
        //Reverse the removal of network
        SSID originalConnectedNetwork = SetupWizard.previouslyConnectedWifiNetwork;

        if (!SetupWizard.previouslyConnectedWifiNetwork.toString().isEmpty())
        {
            WifiFacade wifi = WifiFacade.get(this);
            SetupWizard.previouslyConnectedWifiNetwork = SSID.from("");

            wifi.reenableNetwork(originalConnectedNetwork);
            wifi.reassociate();
        }

        super.onDestroy();
    }

    /**
     * Fragment transactions cannot be committed between onSaveInstanceState and the next resume,
     * hence the guard; to have the switch replayed, callers set setCallFromSetupWizard(true).
     */
    public void goToInterimScreen(boolean isAddToStack)
    {
        if (isOnSavedCalled)
        {
            return;
        }
        isCallFromSetupWizard = false;
        FragmentManager fragmentManager = getSupportFragmentManager();

        if (fragmentManager == null)
        {
            return;
        }

        //clear the entire back stack
        for(int index = 0; index < fragmentManager.getBackStackEntryCount(); index++)
        {
            // popBackStack only queues a pop, so the entry count stays fixed during the loop and
            // one pop is queued per entry; with three entries, three pops are queued and the back
            // stack ends up empty.
            fragmentManager.popBackStack();
        }
        replaceFragment(SetupInterimFragment.newInstance(), isAddToStack);
    }

    public boolean isScheduleOnly()
    {
        return mIsScheduleOnly;
    }

    /**
     * Takes effect only when state is saved before the next onResume; a direct goToInterimScreen
     * call clears it.
     */
    public void setCallFromSetupWizard(boolean isCallFromSetupWizard)
    {
        this.isCallFromSetupWizard = isCallFromSetupWizard;
    }



}
