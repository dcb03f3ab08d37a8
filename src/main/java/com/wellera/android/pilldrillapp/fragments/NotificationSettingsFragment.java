/*
 * Lets the user view and edit the notification rules between a sharing member and a recipient
 * member: the rules are fetched from the web service, and an edited set is posted back.
 * onViewCreated starts an asynchronous fetch. onResponse splits the result into the rule with type
 * id 0, which fills the switches, and the ids of every other rule, which are kept in
 * mNotificationTypeIds. Saving from the toolbar sends one rule built from the switches for type 0
 * and one for each kept id, so saving is only possible after a successful fetch. The vacation
 * switch hides the alert and delivery-type sections, and a save that completes after
 * onSaveInstanceState leaves its back navigation to onResume.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.os.Bundle;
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
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.application.WelleRa;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.fragmentscontainers.DashboardBaseFragment;
import com.wellera.android.pilldrillapp.models.Member;
import com.wellera.android.pilldrillapp.models.NotificationRule;
import com.wellera.android.pilldrillapp.models.Token;
import com.wellera.android.pilldrillapp.utilities.WelleRaUtility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationSettingsFragment extends DashboardBaseFragment implements
        Toolbar.OnMenuItemClickListener,
        Callback<List<NotificationRule>>,
        CompoundButton.OnCheckedChangeListener {

    /**
     * Bundle keys under which newInstance stores the two members and onCreate reads them back.
     */
    private static final String SHARING_MEMBER = "sharing_member";
    private static final String RECIPIENT_MEMBER = "recipient_member";

    /**
     * Member whose notifications are configured; its first name titles the screen, and its key is
     * sent with the fetch and set on every saved rule.
     */
    private Member mSharingMember;
    private Member mRecipientMember;
    /**
     * True when sharer and recipient have equal member keys, which selects the self-facing title
     * string.
     */
    private boolean mIsMe;
    /**
     * Fetched rule whose type id is 0 and the only one that drives the switches; if several have
     * id 0 the last one wins, and if none does it stays null and renderForm leaves the form as
     * laid out.
     */
    private NotificationRule mRule;
    /**
     * Set when a save succeeds; together with isOnSavedStateInstanceCalled it lets onResume
     * perform the back navigation that the save callback skipped.
     */
    private boolean isResponseRecieved;
    /**
     * True from onSaveInstanceState until the next onResume; while set, the save callback does not
     * call onBackPressed.
     */
    private boolean isOnSavedStateInstanceCalled;

    /**
     * Type ids of the fetched rules other than 0, in response order. It stays null until a fetch
     * succeeds, and saveTouched refuses to run while it is null.
     */
    private List<Integer> mNotificationTypeIds;

    @BindView(R.id.title_text)
    protected FontTextView mTitleText;
    @BindView(R.id.vacation_mode)
    protected SwitchCompat mVacation;

    @BindView(R.id.mid_section)
    protected LinearLayout mMidSection;

    @BindView(R.id.bottom_section)
    protected LinearLayout mBottomSection;

    @BindView(R.id.reminder)
    protected SwitchCompat mAlertOnReminder;
    @BindView(R.id.scheduled)
    protected SwitchCompat mAlertOnScheduledEvent;
    @BindView(R.id.label_scheduled)
    protected TextView mTextScheduledEvent;
    @BindView(R.id.unscheduled)
    protected SwitchCompat mAlertOnUnscheduledEvent;
    @BindView(R.id.label_unscheduled)
    protected TextView mTextUnscheduledEvent;
    @BindView(R.id.late)
    protected SwitchCompat mAlertWhenLate;
    @BindView(R.id.missed)
    protected SwitchCompat mAlertUponMissed;
    @BindView(R.id.mood)
    protected SwitchCompat mAlertOnMood;
    @BindView(R.id.symptom)
    protected SwitchCompat mAlertOnSymptom;

    @BindView(R.id.notification_type)
    protected FontTextView mNotificationType;

    /**
     * Both members must be non-null, because onCreate dereferences them right after reading them
     * from these arguments.
     */
    public static NotificationSettingsFragment newInstance(Member sharingMember, Member recipientMember) {

        NotificationSettingsFragment notificationSettingsFragment = new NotificationSettingsFragment();

        Bundle args = new Bundle();
        args.putParcelable(SHARING_MEMBER, sharingMember);
        args.putParcelable(RECIPIENT_MEMBER, recipientMember);
        notificationSettingsFragment.setArguments(args);

        return notificationSettingsFragment;
    }

    public NotificationSettingsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Add the menu to the action bar
        setHasOptionsMenu(true);

        // Needs the arguments set by newInstance; a fragment built only with the empty constructor
        // has none here.
        mSharingMember = getArguments().getParcelable(SHARING_MEMBER);
        mRecipientMember = getArguments().getParcelable(RECIPIENT_MEMBER);
        // The comparison calls equals on the sharer's key, so that key must not be null.
        if (mSharingMember.realmGet$memberKey().equals(mRecipientMember.realmGet$memberKey()))
            mIsMe = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.fragment_notification_settings, container, false);

        // Bind the view for Butter Knife
        mUnbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        ((BaseActivity)getActivity()).setActionBarTitle(mSharingMember.realmGet$firstName());

        // Installs the activity's toolbar as the action bar with its own title hidden, routes its
        // menu clicks to onMenuItemClick and adds the save menu to it.
        AppCompatActivity activity = (AppCompatActivity)getActivity();
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setOnMenuItemClickListener(this);
        toolbar.inflateMenu(R.menu.menu_save);

        if (mIsMe)
            mTitleText.setText(getString(R.string.notification_settings_title_text_me));
        else
            mTitleText.setText(getString(R.string.notification_settings_title_text, mSharingMember.realmGet$firstName()));

        // Deferred with post so that getX() reads a laid-out position.
        // WelleRaUtility.isTextOverflow decides from the full text, the label view and that x, and
        // on overflow the label gets its shortened string.
        v.post(new Runnable() {
            @Override
            public void run() {
        String truncatedText = getString(R.string.alert_on_scheduled_scan);
        boolean isOverFlow = WelleRaUtility.isTextOverflow(truncatedText, mTextScheduledEvent, mAlertOnScheduledEvent.getX());
        if (isOverFlow)
            mTextScheduledEvent.setText(R.string.truncated_alert_on_scheduled_scan);

        truncatedText = getString(R.string.alert_on_unscheduled_scan);
        isOverFlow = WelleRaUtility.isTextOverflow(truncatedText, mTextUnscheduledEvent, mAlertOnScheduledEvent.getX());
        if (isOverFlow)
            mTextUnscheduledEvent.setText(R.string.truncated_alert_on_unscheduled_scan);
            }
        });

        // Registered before the fetch, so when renderForm changes the vacation switch,
        // onCheckedChanged also runs and shows or hides the sections to match.
        mVacation.setOnCheckedChangeListener(this);

        // Paired with loadingFinished, which both onResponse and onFailure call.
        loadingStarted();

        // Requests the rules for this sharer and recipient pair with the stored member key and
        // token; the reply arrives in onResponse or onFailure on this fragment.
        Token token = SessionStore.getInstance().getMemberToken();
        WelleRa.getWebService().getNotificationRules(token.getMemberKey(),
                token.getToken(),
                mSharingMember.realmGet$memberKey(),
                mRecipientMember.realmGet$memberKey()).enqueue(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_save, menu);
        super.onCreateOptionsMenu(menu, inflater);
        ((BaseActivity)getActivity()).setActionBarTitle(mSharingMember.realmGet$firstName());
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        // Only the save action is handled here; returning false for other ids leaves them to other
        // handlers.
        switch (item.getItemId()) {
            case R.id.action_save:
            saveTouched();
            return true;

            default:
                return false;
        }
    }

    /**
     * Opens the delivery-type picker, preselected from whether the current label contains App,
     * Email or SMS, so within this class the label text is the only record of the chosen types.
     * For example, the label "App, SMS" opens the picker with app and SMS checked. The picker
     * reports changes back through setNotificationType on this target fragment.
     */
    @OnClick(R.id.bottom_section)
    protected void selectNotificationType() {
        boolean isApp = mNotificationType.getText().toString().contains("App");
        boolean isEmail = mNotificationType.getText().toString().contains("Email");
        boolean isSMS = mNotificationType.getText().toString().contains("SMS");
        NotificationTypeFragment notificationTypeFragment = NotificationTypeFragment.newInstance(isApp, isEmail, isSMS, false);
        notificationTypeFragment.setTargetFragment(this, 1002);
        ((DashboardBaseFragment)getParentFragment()).addFragment(notificationTypeFragment, true);
    }

    /**
     * Rebuilds the label as a comma-separated list in the fixed order App, Email, SMS. For
     * example, email and SMS alone give "Email, SMS", and nothing selected gives an empty label.
     */
    @Override
    public void setNotificationType(boolean isApp, boolean isEmail, boolean isSMS) {
        super.setNotificationType(isApp, isEmail, isSMS);
        String type = "";
        if(isApp) type += "App";
        if(isEmail) {
            if(!TextUtils.isEmpty(type))
                type += ", ";
            type += "Email";
        }
        if(isSMS) {
            if(!TextUtils.isEmpty(type))
                type += ", ";
            type += "SMS";
        }
        mNotificationType.setText(type);
    }

    @Override
    public void onResponse(Call<List<NotificationRule>> call, Response<List<NotificationRule>> response) {

        // Stops early when the fragment is no longer attached, because the view updates and
        // getString calls below need an attached fragment.
        if ((getActivity() == null || !isAdded() || isDetached())
                    || response == null) {
            loadingFinished();
            return;
        }

        if (response.isSuccessful() && response.body() != null) {

            // Rebuilt on each successful reply, so ids from an earlier fetch do not linger.
            mNotificationTypeIds = new ArrayList<>(0);

            for (NotificationRule rule : response.body()) {
                // For example, rules with type ids 0, 1 and 3 leave mRule as the id-0 rule and
                // mNotificationTypeIds as [1, 3].
                if (rule.realmGet$notificationTypeId() == 0)
                    mRule = rule;
                else
                    mNotificationTypeIds.add((int) rule.realmGet$notificationTypeId());
            }

            renderForm();
        }
        else {
            // A failed reply leaves mNotificationTypeIds unchanged, so saving stays blocked if no
            // earlier fetch has succeeded.
            Toast.makeText(getContext(), getString(R.string.try_again), Toast.LENGTH_SHORT).show();
        }

        loadingFinished();

    }

    @Override
    public void onFailure(Call<List<NotificationRule>> call, Throwable t) {

        // Called before the attachment check, so the loading indicator is cleared even when the
        // toast is skipped.
        loadingFinished();
        if (!isAdded())
            return;
        Toast.makeText(getContext(), getString(R.string.try_again), Toast.LENGTH_SHORT).show();
    }

    /**
     * Vacation is shown as the inverse of the rule's active flag: an inactive rule turns the
     * vacation switch on.
     */
    private void renderForm() {

        if (mRule == null) return;

        mVacation.setChecked(!mRule.realmGet$active());
        mAlertOnReminder.setChecked(mRule.realmGet$alertOnReminder());
        mAlertOnScheduledEvent.setChecked(mRule.realmGet$alertOnScheduledEvent());
        mAlertOnUnscheduledEvent.setChecked(mRule.realmGet$alertOnUnscheduledEvent());
        mAlertWhenLate.setChecked(mRule.realmGet$alertWhenLate());
        mAlertUponMissed.setChecked(mRule.realmGet$alertUponMissed());
        mAlertOnMood.setChecked(mRule.realmGet$alertOnMood());
        mAlertOnSymptom.setChecked(mRule.realmGet$alertOnSymptom());

    }

    /**
     * Builds a new rule from the current switch states, again mapping vacation on to active false,
     * with type id 0; the caller overwrites the id when it needs another one.
     */
    private NotificationRule getRuleFromForm() {

        NotificationRule rule = new NotificationRule();
        rule.realmSet$sharingMemberKey(mSharingMember.realmGet$memberKey());
        rule.realmSet$recipientMemberKey(mRecipientMember.realmGet$memberKey());
        rule.realmSet$active(!mVacation.isChecked());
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

    /**
     * Sends a full replacement set: one type-0 rule plus one copy for each fetched type id, all
     * carrying the same switch values. With fetched ids [1, 3] the request holds three rules, with
     * ids 0, 1 and 3.
     */
    private void saveTouched() {

        if (mNotificationTypeIds == null) {
            Toast.makeText(getContext(), getString(R.string.try_again), Toast.LENGTH_SHORT).show();
            return;
        }

        List<NotificationRule> rules = new ArrayList<>(0);

        NotificationRule rule = getRuleFromForm();
        rule.realmSet$notificationTypeId((byte) 0);
        rules.add(rule);

        for (int notificationTypeId : mNotificationTypeIds) {
            rule = getRuleFromForm();
            rule.realmSet$notificationTypeId((byte) notificationTypeId);
            rules.add(rule);
        }

        // The reply goes to saveDidFinish, because this fragment's own callback is typed for a
        // list of rules rather than a boolean.
        Token token = SessionStore.getInstance().getMemberToken();
        WelleRa.getWebService().updateNotificationRules(token.getMemberKey(),
                token.getToken(),
                rules).enqueue(saveDidFinish);
    }

    /**
     * Handles the save reply; only a successful response whose boolean body is true counts as
     * saved.
     */
    private Callback<Boolean> saveDidFinish = new Callback<Boolean>() {

        @Override
        public void onResponse(Call<Boolean> call, Response<Boolean> response) {

            if (getActivity() == null || !isAdded() || isDetached()
                    || response == null) {
                return;
            }

            if (response.isSuccessful() && response.body()) {
                isResponseRecieved = true;

                Toast.makeText(getContext(), getString(R.string.change_saved), Toast.LENGTH_SHORT).show();
                // After onSaveInstanceState the back navigation is skipped here and performed by
                // onResume instead, which checks isResponseRecieved.
                if(!isOnSavedStateInstanceCalled)
                    getActivity().onBackPressed();
            }
            else {
                Toast.makeText(getContext(), getString(R.string.change_not_saved), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onFailure(Call<Boolean> call, Throwable t) {
            if (!isAdded())
                return;
            Toast.makeText(getContext(), getString(R.string.change_not_saved), Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Only the vacation switch has this listener, so isChecked is the vacation state: on hides the
     * alert and delivery-type sections, and off shows them.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        if (isChecked) {
            mMidSection.setVisibility(View.GONE);
            mBottomSection.setVisibility(View.GONE);
        }
        else {
            mMidSection.setVisibility(View.VISIBLE);
            mBottomSection.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Marks saved state so that a save reply arriving now does not navigate back.
        isOnSavedStateInstanceCalled = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Completes a back navigation that a successful save put off while state was saved; the
        // flag is cleared on every resume either way.
        if(isOnSavedStateInstanceCalled && isResponseRecieved) {
            isOnSavedStateInstanceCalled = false;
            isResponseRecieved = false;
            getActivity().onBackPressed();
        }
        isOnSavedStateInstanceCalled = false;
    }

    @Override
    protected String getTrackerScreenName() {
        return "NotificationSettings";
    }
}
