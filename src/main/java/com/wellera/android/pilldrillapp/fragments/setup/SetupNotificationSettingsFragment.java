/*
 * Lets the user choose which events raise alerts when one member shares data with another during
 * the setup wizard, then saves the choice and moves the wizard on. When the view is created it
 * takes the setup member and the signed-in member from SessionStore and fetches their notification
 * rules with Retrofit. onResponse splits the result into the rule with type id 0, which sets the
 * switches, and a list of the other type ids. Pressing the next toolbar item builds one rule from
 * the switches, copies it once per stored type id and uploads the batch. On success it fetches the
 * device list and opens hub settings for a device owned by the setup member; otherwise it marks
 * the settings step done and shows the interim screen.
 */
package com.wellera.android.pilldrillapp.fragments.setup;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.activities.SetupWizardActivity;
import com.wellera.android.pilldrillapp.adapters.WelleRaDialogHelper;
import com.wellera.android.pilldrillapp.application.WelleRa;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.fragments.NotificationTypeFragment;
import com.wellera.android.pilldrillapp.models.Member;
import com.wellera.android.pilldrillapp.models.NoodleDevice;
import com.wellera.android.pilldrillapp.models.NotificationRule;
import com.wellera.android.pilldrillapp.models.SetupWizard;
import com.wellera.android.pilldrillapp.models.Token;
import com.wellera.android.pilldrillapp.utilities.WelleRaUtility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscriber;

/**
 * Acts as the callback for the rule fetch and as the toolbar's item listener, so the first load
 * and the reload in saveTouched both report to onResponse below.
 */
public class SetupNotificationSettingsFragment extends SetupBaseFragment
        implements Callback<List<NotificationRule>>, Toolbar.OnMenuItemClickListener{
    /**
     * Switch and label views that the view binding assigns during ButterKnife.bind and sets back
     * to null when it unbinds.
     */
    protected SwitchCompat mAlertOnReminder;
    protected SwitchCompat mAlertOnScheduledEvent;
    protected TextView mTextScheduledEvent;
    protected SwitchCompat mAlertOnUnscheduledEvent;
    protected TextView mTextUnscheduledEvent;
    protected SwitchCompat mAlertWhenLate;
    protected SwitchCompat mAlertUponMissed;
    protected SwitchCompat mAlertOnMood;
    protected SwitchCompat mAlertOnSymptom;
    protected FontTextView mNotificationType;

    /**
     * Signed-in member, taken from the session; rules are fetched and saved with this member as
     * the recipient.
     */
    private Member mRecipientMember;
    /**
     * Member named by the wizard's setup member key, used as the sharing side of every rule.
     */
    private Member mSharingMember;
    /**
     * Set to true in onViewCreated when the setup member and the signed-in member have the same
     * key.
     */
    private boolean mIsMe;
    /**
     * Non-zero notification type ids from the last successful fetch; saveTouched sends one copy of
     * the form's rule per id and refuses to save while the list is empty.
     */
    private List<Integer> mNotificationTypeIds = new ArrayList<>(0);
    /**
     * Rule with notification type id 0 from the last fetch; renderForm takes every switch state
     * from it and does nothing while it is null.
     */
    private NotificationRule mRule;

    private final SetupWizard.SetupWizardStepTypeEnum _stepType = SetupWizard.SetupWizardStepTypeEnum.Settings;

    /**
     * Wizard taken in onCreate and taken again on each member update; goToNextStep reads the setup
     * member key from it.
     */
    private SetupWizard _wiz;

    public static SetupNotificationSettingsFragment newInstance() {
        return new SetupNotificationSettingsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Caches the wizard and lets the host set its title and tag from it; the host must be a
        // SetupWizardActivity, or the cast throws ClassCastException.
        _wiz = SessionStore.getInstance().getSetupWizard();
        ((SetupWizardActivity)getActivity()).setActionBarTitleAndTag(_wiz);
        // Without this, onCreateOptionsMenu below would not be called.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflated with a null parent, so the root's layout params are not resolved against any
        // container.
        View view = inflater.inflate(R.layout.fragment_setup_notification_settings, null);
        AppCompatActivity activity = (AppCompatActivity)getActivity();
        // Installs the activity's toolbar as the action bar, hides its title and sends its item
        // clicks to onMenuItemClick; onCreateOptionsMenu inflates the same menu resource again.
        Toolbar toolbar = (Toolbar)activity.findViewById(R.id.toolbar);
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setOnMenuItemClickListener(this);
        toolbar.inflateMenu(R.menu.menu_setup_new_person);

        // Binding here fills the switch fields before onViewCreated uses them; the Unbinder goes
        // into the base class field mUnbinder.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ActionBar ab = ((BaseActivity)getActivity()).getSupportActionBar();
        if (ab != null) ab.show();

        // Posted so it runs after layout, once the switches have x positions; each label gets its
        // shorter string when WelleRaUtility.isTextOverflow says the full text does not fit before
        // the switch's x position.
        view.post(new Runnable() {
            @Override
            public void run() {
                if (WelleRaUtility.isTextOverflow(getString(R.string.alert_on_scheduled_scan), mTextScheduledEvent, mAlertOnScheduledEvent.getX())){
                    mTextScheduledEvent.setText(R.string.truncated_alert_on_scheduled_scan);
                }
                if (WelleRaUtility.isTextOverflow(getString(R.string.alert_on_unscheduled_scan), mTextUnscheduledEvent, mAlertOnUnscheduledEvent.getX())) {
                    mTextUnscheduledEvent.setText(R.string.truncated_alert_on_unscheduled_scan);
                }

            }
        });

        // The sharing member is looked up by the wizard's setup member key; the recipient is the
        // session's member.
        String memberKey = SessionStore.getInstance().getSetupWizard().getSetupMemberKey();
        mRecipientMember = SessionStore.getInstance().getMember();
        mSharingMember = SessionStore.getInstance().getMemberWithMemberKey(memberKey);
        // If either member is missing there is no fetch and no loading indicator, and mRule stays
        // null, so the switches keep the state the layout gives them.
        if (mRecipientMember != null && mSharingMember != null) {
            if (mSharingMember.realmGet$memberKey().equals(mRecipientMember.realmGet$memberKey())) {
                mIsMe = true;
            }

            //load the data
            loadingStarted();
            Token token = SessionStore.getInstance().getMemberToken();
            // Authenticates with the session token's member key and token; the sharing key comes
            // before the recipient key.
            WelleRa.getWebService().getNotificationRules(token.getMemberKey(), token.getToken(),
                    mSharingMember.realmGet$memberKey(), mRecipientMember.realmGet$memberKey()).enqueue(this);
        }

        // Refreshes the cached wizard and both members whenever the session's member data changes,
        // and the base class drops the subscription when the view is destroyed. The fetched rules
        // and the switches are not reloaded here.
        unsubscribeOnDestroyView(SessionStore.getInstance().getMemberUpdatedObservable().subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object o) {
                _wiz = SessionStore.getInstance().getSetupWizard();
                String memberKey = SessionStore.getInstance().getSetupWizard().getSetupMemberKey();
                mRecipientMember = SessionStore.getInstance().getMember();
                mSharingMember = SessionStore.getInstance().getMemberWithMemberKey(memberKey);
            }
        }));
    }

    @Override
    public void onResponse(Call<List<NotificationRule>> call, Response<List<NotificationRule>> response) {
        // A response that arrives after the fragment has left its activity only stops the loading
        // indicator.
        if (getActivity() == null || !isAdded() || isDetached() || response == null) {
            loadingFinished();
            return;
        }

        // A failed status or an empty body leaves mRule and the type ids as they were, and the
        // form is not redrawn.
        if (response.isSuccessful() && response.body() != null) {
            // Cleared first so a repeat fetch, such as the reload in saveTouched, does not add ids
            // twice. Example: rules with type ids 0, 1 and 2 set mRule to the first one and the
            // list to [1, 2]; if several rules have id 0, the last one wins.
            mNotificationTypeIds.clear();
            for (NotificationRule rule: response.body()) {
                if (rule.realmGet$notificationTypeId() == 0) {
                    mRule = rule;
                }
                else {
                    mNotificationTypeIds.add(Integer.valueOf(rule.realmGet$notificationTypeId()));
                }
            }
            renderForm();
        }
        loadingFinished();
    }

    @Override
    public void onFailure(Call<List<NotificationRule>> call, Throwable t) {
        loadingFinished();
        // loadingFinished runs before this check, so the indicator stops even when the toast is
        // skipped.
        if (!isAdded()) return;
        Toast.makeText(getContext(), getString(R.string.try_again), Toast.LENGTH_SHORT).show();
    }

    private void renderForm() {
        // With no type-0 rule the switches keep whatever they already show.
        if (mRule == null) return;

        mAlertOnReminder.setChecked(mRule.realmGet$alertOnReminder());
        mAlertOnScheduledEvent.setChecked(mRule.realmGet$alertOnScheduledEvent());
        mAlertOnUnscheduledEvent.setChecked(mRule.realmGet$alertOnUnscheduledEvent());
        mAlertWhenLate.setChecked(true); // Always shown as on, regardless of the stored rule
        mAlertUponMissed.setChecked(mRule.realmGet$alertUponMissed());
        mAlertOnMood.setChecked(mRule.realmGet$alertOnMood());
        mAlertOnSymptom.setChecked(mRule.realmGet$alertOnSymptom());
    }

    private NotificationRule getRuleFromForm() {
        // Each call builds a new active rule from the current switch states with type id 0. The
        // member keys are filled only when both members are known.
        NotificationRule rule = new NotificationRule();
        if (mSharingMember != null && mRecipientMember != null) {
            rule.realmSet$sharingMemberKey(mSharingMember.realmGet$memberKey());
            rule.realmSet$recipientMemberKey(mRecipientMember.realmGet$memberKey());
        }
        rule.realmSet$active(true);
        rule.realmSet$alertOnReminder(mAlertOnReminder.isChecked());
        rule.realmSet$alertOnScheduledEvent(mAlertOnScheduledEvent.isChecked());
        rule.realmSet$alertOnUnscheduledEvent(mAlertOnUnscheduledEvent.isChecked());
        rule.realmSet$alertWhenLate(mAlertWhenLate.isChecked());
        rule.realmSet$alertUponMissed(mAlertUponMissed.isChecked());
        rule.realmSet$alertOnMood(mAlertOnMood.isChecked());
        rule.realmSet$alertOnSymptom(mAlertOnSymptom.isChecked());
        rule.realmSet$notificationTypeId((byte) 0);
        return rule;
    }

    private void saveTouched() {
        // Sends the type-0 rule first, then one copy for each stored type id, with each id
        // narrowed to a byte. Example: ids [1, 2] give three rules that differ only in their type
        // ids, 0, 1 and 2.
        List<NotificationRule> rules = new ArrayList<>(0);
        NotificationRule rule = getRuleFromForm();
        rule.realmSet$notificationTypeId((byte) 0);
        rules.add(rule);
        if (mSharingMember != null && mRecipientMember != null) {
            // An empty id list means the rules were never loaded. Instead of saving, it shows an
            // error and fetches them again; onResponse then fills the list, and the user has to
            // press next once more.
            if (mNotificationTypeIds != null && !mNotificationTypeIds.isEmpty()) {
                for (int typeId: mNotificationTypeIds) {
                    NotificationRule r = getRuleFromForm();
                    r.realmSet$notificationTypeId((byte) typeId);
                    rules.add(r);
                }

                Token token = SessionStore.getInstance().getMemberToken();
                // saveDidFinish decides whether the wizard advances.
                WelleRa.getWebService().updateNotificationRules(token.getMemberKey(), token.getToken(), rules).enqueue(saveDidFinish);
            } else {
                WelleRaDialogHelper.showErrorAlert(getActivity(), getString(R.string.error), getString(R.string.data_unavailable),
                        true, "Ok", null, null, null);

                // Load notification settings again
                Token token = SessionStore.getInstance().getMemberToken();
                WelleRa.getWebService().getNotificationRules(token.getMemberKey(), token.getToken(),
                        mSharingMember.realmGet$memberKey(), mRecipientMember.realmGet$memberKey()).enqueue(this);
            }
        } else {
            // With a member missing, it shows an error and asks SessionStore to sync; nothing is
            // sent.
            WelleRaDialogHelper.showErrorAlert(getActivity(), getString(R.string.error), getString(R.string.data_loading),
                    true, "Ok", null, null, null);
            SessionStore.getInstance().sync();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Inflates the same menu resource that onCreateView puts on the toolbar.
        menuInflater.inflate(R.menu.menu_setup_new_person, menu);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only the next action is handled; other items return false and are left to other
        // handlers.
        if (item.getItemId() == R.id.action_next) {
            saveTouched();
            return true;
        }
        return false;
    }

    /**
     * Only a successful response whose body is true advances the wizard; any other result shows
     * the not-saved toast and keeps the user on this screen.
     */
    private Callback<Boolean> saveDidFinish = new Callback<Boolean>() {
        @Override
        public void onResponse(Call<Boolean> call, Response<Boolean> response) {
            if (getActivity() == null || !isAdded() || isDetached() || response == null) return;
            if (response.isSuccessful() && response.body()) {
                goToNextStep();
                Toast.makeText(getContext(), getString(R.string.change_saved), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getContext(), getString(R.string.change_not_saved), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onFailure(Call<Boolean> call, Throwable t) {
            // A network failure does not advance the wizard; the toast is skipped once the
            // fragment is detached.
            if (!isAdded()) return;
            Toast.makeText(getContext(), getString(R.string.change_not_saved), Toast.LENGTH_SHORT).show();
        }
    };

    private void goToNextStep(){
        // After a save, lists the signed-in account's devices and opens hub settings for the first
        // device whose member key equals the wizard's setup member key. No body, no match or a
        // failed call skips device settings. These callbacks do not check isAdded; both target
        // methods return early when the activity is null.
        Token token = SessionStore.getInstance().getMemberToken();
        // Final so the anonymous callback below can use it.
        final String setupMemberKey = _wiz.getSetupMemberKey();
        Call<List<NoodleDevice>> call = WelleRa.getWebService().getDevices(token.getMemberKey(), token.getToken());
        call.enqueue(new Callback<List<NoodleDevice>>() {
            @Override
            public void onResponse(Call<List<NoodleDevice>> call, Response<List<NoodleDevice>> response) {
                if (response.body() != null) {
                    for (NoodleDevice device: response.body()) {
                        if (device.memberKey.equals(setupMemberKey)) {
                            goToDeviceSettings(device);
                            return;
                        }
                    }
                }
                skipToNextStepAndBypassDeviceSettings();
            }

            @Override
            public void onFailure(Call<List<NoodleDevice>> call, Throwable t) {
                skipToNextStepAndBypassDeviceSettings();
            }
        });
    }

    private void goToDeviceSettings(NoodleDevice device){
        // Does nothing once the fragment has lost its activity; otherwise it replaces this screen
        // with hub settings for the device and its member key.
        SetupWizardActivity activity = (SetupWizardActivity)getActivity();
        if (activity == null) {
            return;
        }
        activity.replaceFragment(SetupHubSettingsFragment.newInstance(device, device.memberKey), true);
    }

    private void skipToNextStepAndBypassDeviceSettings() {
        // The wizard is updated before the activity check, so the Settings step is marked complete
        // and the current step becomes Done even when the screen can no longer change.
        SessionStore.getInstance().getSetupWizard().updateStepCompleteFlag(SetupWizard.SetupWizardStepTypeEnum.Settings, true);
        SessionStore.getInstance().getSetupWizard().setCurrentStep(SetupWizard.SetupWizardStepTypeEnum.Done);
        SetupWizardActivity activity = (SetupWizardActivity)getActivity();
        if (activity == null) {
            return;
        }
        activity.goToInterimScreen(true);
    }

    @Override
    protected String getTrackerScreenName(){
        // Screen name returned for tracking.
        return "SetupNotifications";
    }

    @Override
    public void setNotificationType(boolean app, boolean email, boolean sms) {
        // Builds the label from the chosen channels in the fixed order App, Email, SMS, separated
        // by commas. Example: app false, email true, sms true gives "Email, SMS"; all false gives
        // an empty label.
        super.setNotificationType(app, email, sms);

        String notificationString = "";
        if (app) {
            notificationString += "App";
        }
        if (email) {
            if (!TextUtils.isEmpty(notificationString)) {
                notificationString += ", ";
            }
            notificationString += "Email";
        }
        if (sms) {
            if (!TextUtils.isEmpty(notificationString)) {
                notificationString += ", ";
            }
            notificationString += "SMS";
        }
        mNotificationType.setText(notificationString);
    }

    protected void selectNotificationType() {
        // Opens the type picker with the current choices, found by searching the label for the
        // words setNotificationType writes; results come back to this fragment as its target with
        // request code 1002.
        NotificationTypeFragment f = NotificationTypeFragment.newInstance(
                mNotificationType.getText().toString().contains("App"),
                mNotificationType.getText().toString().contains("Email"),
                mNotificationType.getText().toString().contains("SMS"), true);
        f.setTargetFragment(this, 1002);
        BaseActivity activity = (BaseActivity) getActivity();
        if (activity != null) {
            activity.addFragment(f, true);
        }
    }
}
