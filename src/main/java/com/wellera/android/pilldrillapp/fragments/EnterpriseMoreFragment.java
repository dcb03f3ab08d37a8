/*
 * Shows the More screen of the enterprise dashboard: it sets the action bar title and the version
 * label, and turns its tap handlers into navigation inside the parent DashboardBaseFragment.
 * Viewing the account, notification settings and the timeline each replace this screen in the
 * parent with replaceFragment(..., true), built from the member held in SessionStore. Logging out
 * goes through a static helper that takes any Fragment, so it relies only on that fragment's
 * context and activity.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.activities.CanvasActivity;
import com.wellera.android.pilldrillapp.activities.MainActivity;
import com.wellera.android.pilldrillapp.adapters.WelleRaDialogHelper;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.fragmentscontainers.DashboardBaseFragment;
import com.wellera.android.pilldrillapp.models.Member;
import com.wellera.android.pilldrillapp.services.DeleteNotificationTokenService;

/**
 * More screen
 *
 */
public class EnterpriseMoreFragment extends DashboardBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.fragment_enterprise_more, container, false);
        // Binding fills mAppVersion from rootView before onViewCreated writes to it.
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
    }

    @Override
    protected String getTrackerScreenName() {
        return "More";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The casts that follow require the host activity to be both a BaseActivity and a
        // CanvasActivity; any other host throws ClassCastException.
        super.onViewCreated(view, savedInstanceState);
        ((BaseActivity)getActivity()).setActionBarTitle(getString(R.string.TabbedViewController_TabBarItem_More));
        ((CanvasActivity)getActivity()).hideMenu();
        mAppVersion.setText("VERSION 2.4.1.004");
    }

    /**
     * Opens the account screen for the session's current member. The parent fragment must be a
     * DashboardBaseFragment, as it must for the other handlers.
     */
    protected void viewAccount() {
        ((DashboardBaseFragment) getParentFragment()).replaceFragment(EnterpriseAccountFragment.newInstance(SessionStore
                .getInstance()
                .getMember()), true);
    }

    /**
     * The same Member is passed as both arguments of newInstance.
     */
    protected void managePushNotifications() {
        Member member = SessionStore.getInstance().getMember();
        ((DashboardBaseFragment) getParentFragment()).replaceFragment(
                EnterpriseNotificationSettingsFragment.newInstance(member,
                        member), true);
    }

    /**
     * Opens the timeline with 3 as the first argument and the current member's key as the second.
     */
    protected void timeline() {

        Member member = SessionStore.getInstance().getMember();

        ((DashboardBaseFragment) getParentFragment()).replaceFragment(
                TimelineFragment.newInstance(3, member.realmGet$memberKey()), true);
    }

    /**
     * Instance entry point that delegates to the static helper with this fragment.
     */
    protected void logOut() {
        logOut(this);
    }

    /**
     * Asks for confirmation first, and only the confirm callback logs out. In it, token deletion
     * is started, then the session is ended, then MainActivity is opened and this activity
     * finished so Back cannot return here. The More tab's menu (MoreFragment) logs out the same
     * way.
     */
    public static void logOut(final Fragment fragment) {
        DialogInterface.OnClickListener callback = null;
        callback = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent(fragment.getContext(), DeleteNotificationTokenService.class);
                // getContext and getActivity are read only when the user confirms, so the fragment
                // must still be attached at that moment.
                fragment.getContext().startService(intent);
                SessionStore.getInstance().endSession();
                fragment.startActivity(new Intent(fragment.getActivity(), MainActivity.class));
                fragment.getActivity().finish();

            }
        };
        // Passes callback as the last argument, together with the "No" and "Yes" labels. Nothing
        // in callback runs until the user answers the dialog.
        WelleRaDialogHelper.showErrorAlert(fragment.getContext(), null, fragment.getString(R.string.dialog_msg_logout), false, "No", "Yes", null, callback);
    }

    /**
     * Label for the app version text, set in onViewCreated.
     */
    protected FontTextView mAppVersion;
}
