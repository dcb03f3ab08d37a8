/*
 * Shows a screen where the user invites someone by email to see a given member's data, with either
 * view-only or view-and-edit control. The member arrives in the arguments bundle built by
 * newInstance. It is re-read from SessionStore on every resume and decides whether the
 * invite-to-manage row appears. The toolbar invite action or the bound invite button runs
 * saveTouched, which validates the form, turns the chosen control label into an access level byte
 * and enqueues a createMemberAccess request. The saveDidFinish callback then syncs the session and
 * goes back on success. Other bound rows ask the parent container to show related screens for the
 * same member.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.innovattic.font.FontEditText;
import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.adapters.WelleRaDialogHelper;
import com.wellera.android.pilldrillapp.application.WelleRa;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.fragmentscontainers.DashboardBaseFragment;
import com.wellera.android.pilldrillapp.models.Member;
import com.wellera.android.pilldrillapp.models.MemberAccess;
import com.wellera.android.pilldrillapp.models.Token;
import com.wellera.android.pilldrillapp.utilities.WelleRaUtility;
import com.wellera.android.pilldrillapp.utilities.TrackerUtility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendInviteFragment extends DashboardBaseFragment implements Toolbar.OnMenuItemClickListener {

    /**
     * These views are assigned by SendInviteFragment_ViewBinding during the ButterKnife.bind call
     * in onCreateView, so they cannot be private.
     */
    protected FontTextView mUser;
    protected FontEditText mInvitee;
    protected FontEditText mEmail;
    /**
     * Its text also records the chosen access level: saveTouched compares it with the select, view
     * and view_edit strings, and selectAccountControl writes it.
     */
    protected FontTextView mAccountControl;
    protected LinearLayout mInviteToManageLayout;
    protected TextView mInviteToManageLabel;

    /**
     * Set from the arguments in onCreate, then replaced in onResume by the copy SessionStore holds
     * for the same memberKey.
     */
    private Member mMember;

    public SendInviteFragment() {}

    /**
     * onCreate reads the "member" key from getArguments without a null check, so instances must
     * come from here rather than from the empty constructor.
     */
    public static SendInviteFragment newInstance(Member member) {
        SendInviteFragment sendInviteFragment = new SendInviteFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("member", member);
        sendInviteFragment.setArguments(bundle);
        return sendInviteFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needed for onCreateOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true);

        Bundle bundle = this.getArguments();
        mMember = bundle.getParcelable("member");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_send_invite, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((BaseActivity) getActivity()).setActionBarTitle("SEND INVITATION");
        // The activity's toolbar becomes the support action bar with its own title hidden, because
        // the title text is set through BaseActivity just above.
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        Toolbar toolbar = (Toolbar) appCompatActivity.findViewById(R.id.toolbar);
        appCompatActivity.setSupportActionBar(toolbar);
        appCompatActivity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Taps on toolbar items now reach onMenuItemClick, where action_invite leads to
        // saveTouched.
        toolbar.setOnMenuItemClickListener(this);
        toolbar.inflateMenu(R.menu.menu_invite);

        // Needs mMember from onCreate; a missing "member" argument fails here.
        mUser.setText(mMember.realmGet$fullName());

        setVisibilityInviteToManage();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Picks up changes made on screens opened from here, such as inviteToManage.
        // setVisibilityInviteToManage dereferences the result, so the key must still resolve in
        // the store.
        mMember = SessionStore.getInstance().getMemberWithMemberKey(mMember.realmGet$memberKey());
        setVisibilityInviteToManage();
    }

    /**
     * Only proxy members get the invite-to-manage row, labelled with their first name; for all
     * others the row is GONE, so it takes no space.
     */
    private void setVisibilityInviteToManage() {
        if (mMember.realmGet$isProxy()) {
            mInviteToManageLayout.setVisibility(View.VISIBLE);
            mInviteToManageLabel.setText(getString(R.string.invite_to_manage_own_account, mMember.realmGet$firstName()));
        }
        else {
            mInviteToManageLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_invite, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning true consumes the invite action; any other item returns false and is left for
        // other handlers.
        if (item.getItemId() == R.id.action_invite) {
            WelleRaUtility.hideKeyboard(getContext(), mInvitee);
            saveTouched();
            return true;
        }
        return false;
    }

    /**
     * The checks stop at the first failure. An empty email shows an alert, a malformed one shows a
     * toast, and an unchanged account control shows an alert. The invitee name is not checked and
     * is sent even when empty.
     */
    public void saveTouched() {

        WelleRaUtility.hideKeyboard(getContext(), mInvitee);

        if (mEmail.getText().toString().isEmpty()) {
            WelleRaDialogHelper.showErrorAlert(getContext(), "Error", "An email address is required.", false, "Ok", null, null, null);
            return;
        }

        if (!WelleRaUtility.isEmailAddressValid(mEmail.getText().toString())) {
            Toast.makeText(getContext(), getString(R.string.valid_email), Toast.LENGTH_SHORT).show();
            return;
        }

        if (mAccountControl.getText().toString().equalsIgnoreCase(getString(R.string.select))) {
            WelleRaDialogHelper.showErrorAlert(getContext(), "Error", getString(R.string.valid_account_control), false, "Ok", null, null, null);
            return;
        }

        // The level is a one-element byte array. Text equal to R.string.view_edit, ignoring case,
        // gives {2}. Any other text that passed the checks, such as R.string.view, keeps {1}.
        byte[] level = new byte[]{(byte) 1};
        if (mAccountControl.getText().toString().equalsIgnoreCase(getString(R.string.view_edit))) {
            level[0] = (byte) 2;
        }

        // The session token supplies the caller's own member key and auth token. The invited
        // member's key, the email and the name follow in the call.
        Token token = SessionStore.getInstance().getMemberToken();

        Call<MemberAccess> call = WelleRa.getWebService()
                .createMemberAccess(token.getMemberKey(), token.getToken(), mMember.realmGet$memberKey(), mEmail.getText().toString(), mInvitee.getText().toString(), level);
        // The request runs asynchronously, so the fragment may be gone by the time saveDidFinish
        // is called.
        call.enqueue(saveDidFinish);
    }

    /**
     * Kept as a field so every request reports to the same handler.
     */
    private Callback<MemberAccess> saveDidFinish = new Callback<MemberAccess>() {
        @Override
        public void onResponse(Call<MemberAccess> call, Response<MemberAccess> response) {
            // Both methods return early once the fragment has left its activity, since getContext
            // and getString need an attached fragment.
            if (getActivity() == null || !isAdded() || isDetached()) return;
            if (response != null && response.isSuccessful()) {
                // Syncing refreshes the stored data so the new access can appear on the screens
                // the user goes back to.
                SessionStore.getInstance().sync();
                Toast.makeText(getContext(),getString(R.string.invitation_created), Toast.LENGTH_SHORT).show();
                getActivity().onBackPressed();
            }
        }

        @Override
        public void onFailure(Call<MemberAccess> call, Throwable t) {
            if (getActivity() == null || !isAdded() || isDetached()) return;
            // Reached on network or conversion errors, not on HTTP error codes, which arrive in
            // onResponse.
            Toast.makeText(getContext(),getString(R.string.invitation_not_created), Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * The adapter lists view first and view_edit second, so a which of 0 picks view and 1 picks
     * view_edit. The text colour switches to the form-input colour once a choice is made.
     */
    protected void selectAccountControl() {
        ArrayAdapter arrayAdapter = WelleRaDialogHelper.getArrayAdapter(getContext(),
                getString(R.string.view),
                getString(R.string.view_edit));

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        alertDialog.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (which == 0) {
                    mAccountControl.setText(getString(R.string.view));
                    mAccountControl.setTextColor(getResources().getColor(R.color.welleRaFormInputMulti));
                }
                else if (which == 1) {
                    mAccountControl.setText(getString(R.string.view_edit));
                    mAccountControl.setTextColor(getResources().getColor(R.color.welleRaFormInputMulti));
                }
            }
        });
        AlertDialog alert = alertDialog.create();
        alert.show();
    }

    /**
     * Assumes the parent fragment is a DashboardBaseFragment; otherwise the cast throws
     * ClassCastException. The current member is passed on.
     */
    protected void whoCanSeeMe() {
        ((DashboardBaseFragment) getParentFragment()).replaceFragment(PeopleWhoCanSeeMeFragment.newInstance(mMember), true);
    }

    protected void inviteToManage() {
        ((DashboardBaseFragment) getParentFragment()).replaceFragment(InviteToManageProfileFragment.newInstance(mMember), true);
    }

    /**
     * This screen reports TrackerUtility.SCREEN_NULL rather than a name of its own.
     */
    @Override
    protected String getTrackerScreenName() {
        return TrackerUtility.SCREEN_NULL;
    }
}
