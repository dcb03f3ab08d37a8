/*
 * Lets the user toggle the app, email and SMS delivery channels, starting from the selection
 * passed in and reporting every change straight to the target fragment. The three check images are
 * the visible state, and the isApp, isEmail and isSms flags mirror them. Each tap flips one
 * channel and then calls setNotificationType on the target with all three flags, so there is no
 * separate save step. In setup mode the title comes from the session's setup wizard instead of the
 * fixed heading.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.fragmentscontainers.DashboardBaseFragment;
import com.wellera.android.pilldrillapp.utilities.WelleRaUtility;

public class NotificationTypeFragment extends DashboardBaseFragment {

    /**
     * Argument keys written by newInstance and read by onCreate, which defaults each value to
     * false when it is absent.
     */
    private static final String ARG_NOTIFY_APP = "not_app";
    private static final String ARG_NOTIFY_EMAIL = "not_email";
    private static final String ARG_NOTIFY_SMS = "not_sms";
    private static final String SETUP = "setup";

    /**
     * Selection received through the arguments; copied into the live flags in onViewCreated.
     */
    private boolean mNotificationApp;
    private boolean mNotificationEmail;
    private boolean mNotificationSms;
    private boolean mIsSetup;

    /**
     * Live selection sent to the target. Each flag must match whether its check image is visible,
     * because the click handlers decide the toggle from that visibility.
     */
    private boolean isApp;
    private boolean isEmail;
    private boolean isSms;

    @BindView(R.id.app_check)
    protected ImageView mAppCheck;

    @BindView(R.id.email_check)
    protected ImageView mEmailCheck;

    @BindView(R.id.sms_check)
    protected ImageView mSmsCheck;

    public static NotificationTypeFragment newInstance(boolean isApp, boolean isEmail, boolean isSms, boolean isSetup) {

        NotificationTypeFragment notificationTypeFragment = new NotificationTypeFragment();

        Bundle args = new Bundle();
        args.putBoolean(ARG_NOTIFY_APP, isApp);
        args.putBoolean(ARG_NOTIFY_EMAIL, isEmail);
        args.putBoolean(ARG_NOTIFY_SMS, isSms);
        args.putBoolean(SETUP, isSetup);
        notificationTypeFragment.setArguments(args);

        return notificationTypeFragment;
    }

    public NotificationTypeFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Add the menu to the action bar
        setHasOptionsMenu(true);

        mNotificationApp = getArguments().getBoolean(ARG_NOTIFY_APP, false);
        mNotificationEmail = getArguments().getBoolean(ARG_NOTIFY_EMAIL, false);
        mNotificationSms = getArguments().getBoolean(ARG_NOTIFY_SMS, false);
        mIsSetup = getArguments().getBoolean(SETUP, false);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.fragment_notification_type, container, false);

        // Bind the view for Butter Knife
        mUnbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // Setup mode takes the action bar title and tag from the session's setup wizard; otherwise
        // a fixed heading is shown.
        if (mIsSetup)
            ((BaseActivity)getActivity()).setActionBarTitleAndTag(SessionStore.getInstance().getSetupWizard());
        else
            ((BaseActivity)getActivity()).setActionBarTitle("NOTIFICATION TYPE");

        // Only sets flags to true; a false argument leaves the flag at its default false and the
        // check image as laid out.
        if (mNotificationApp) {
            isApp = true;
            mAppCheck.setVisibility(View.VISIBLE);
        }
        if (mNotificationEmail) {
            isEmail = true;
            mEmailCheck.setVisibility(View.VISIBLE);
        }
        if (mNotificationSms) {
            isSms = true;
            mSmsCheck.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Hides any save or next action a parent may have added to the menu, so none of them shows
        // on this screen.
        MenuItem item = menu.findItem(R.id.action_save);
        if (item != null)
            item.setVisible(false);

        item = menu.findItem(R.id.next);
        if (item != null)
            item.setVisible(false);

        item = menu.findItem(R.id.action_next);
        if (item != null)
            item.setVisible(false);
    }

    @OnClick(R.id.app_layout)
    protected void typeAppSelected() {

        // The target must be a BaseFragment, as the cast requires; when no target is set, the
        // toggle below still happens but nothing is reported.
        BaseFragment notificationSettings = (BaseFragment) getTargetFragment();

        // Toggles on the check's visibility rather than the flag, so both have to stay in step.
        if (mAppCheck.getVisibility() == View.VISIBLE) {
            isApp = false;
            mAppCheck.setVisibility(View.INVISIBLE);
        } else {
            isApp = true;
            mAppCheck.setVisibility(View.VISIBLE);
        }

        if (notificationSettings != null) {
            notificationSettings.setNotificationType(isApp, isEmail, isSms);
        }
    }

    @OnClick(R.id.email_layout)
    protected void typeEmailSelected() {

        // Same toggle-and-report pattern as the app choice, with no precondition for turning email
        // on.
        BaseFragment notificationSettings = (BaseFragment) getTargetFragment();

        if (mEmailCheck.getVisibility() == View.VISIBLE) {
            isEmail = false;
            mEmailCheck.setVisibility(View.INVISIBLE);
        } else {
            isEmail = true;
            mEmailCheck.setVisibility(View.VISIBLE);
        }

        if (notificationSettings != null) {
            notificationSettings.setNotificationType(isApp, isEmail, isSms);
        }
    }

    @OnClick(R.id.sms_layout)
    protected void typeSmsSelected() {

        BaseFragment notificationSettings = (BaseFragment) getTargetFragment();

        // Turning SMS off needs no check. Turning it on requires the member's phone to be
        // non-empty and to pass isPhoneNumberValidOrEmpty. Otherwise a toast is shown, the selection stays as it was,
        // and the target is still told the unchanged selection.
        if (mSmsCheck.getVisibility() == View.VISIBLE) {
            isSms = false;
            mSmsCheck.setVisibility(View.INVISIBLE);
        }

        else if (TextUtils.isEmpty(SessionStore.getInstance().getMember().realmGet$phone())
                || !WelleRaUtility.isPhoneNumberValidOrEmpty(SessionStore.getInstance().getMember().realmGet$phone())) {
            Toast.makeText(getContext(), "Please enter a valid phone number before selecting this option.", Toast.LENGTH_LONG).show();
        }

        else {
            isSms = true;
            mSmsCheck.setVisibility(View.VISIBLE);
        }


        // Reports even when the phone check rejected the tap, so the target always receives the
        // current state of all three channels.
        if (notificationSettings != null) {
            notificationSettings.setNotificationType(isApp, isEmail, isSms);
        }
    }

    @Override
    protected String getTrackerScreenName() {
        return "NotificationType";
    }
}
