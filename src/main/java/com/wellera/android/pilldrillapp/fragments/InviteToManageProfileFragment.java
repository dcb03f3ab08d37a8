/*
 * Screen that collects an email, password and confirmation for the member passed in through
 * newInstance, and submits them as a proxy registration request. Tapping the save item runs
 * validation. If it passes, the request is built from the member's key and the entered fields,
 * then enqueued with this fragment as the Retrofit callback. The inProgress flag blocks repeated
 * saves while a request is pending. After a successful response the session store is synced, and a
 * member-updated subscription leaves the screen on the first event.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.innovattic.font.FontEditText;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.adapters.WelleRaDialogHelper;
import com.wellera.android.pilldrillapp.application.WelleRa;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.fragmentscontainers.DashboardBaseFragment;
import com.wellera.android.pilldrillapp.models.Member;
import com.wellera.android.pilldrillapp.models.MemberProxyRegistrationRequest;
import com.wellera.android.pilldrillapp.models.Token;
import com.wellera.android.pilldrillapp.models.TokenResponse;
import com.wellera.android.pilldrillapp.utilities.WelleRaUtility;
import com.wellera.android.pilldrillapp.utilities.TrackerUtility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscriber;
import rx.Subscription;

/**
 * Serves as both the toolbar menu listener and the registration call's callback, so the save flow
 * and its result both come back to this instance.
 */
public class InviteToManageProfileFragment extends DashboardBaseFragment implements Toolbar.OnMenuItemClickListener, Callback<TokenResponse> {

    @BindView(R.id.email)
    protected FontEditText mEmail;

    @BindView(R.id.password)
    protected FontEditText mPassword;

    @BindView(R.id.confirm)
    protected FontEditText mConfirm;

    private Member mMember;

    /**
     * Set only after a successful response, then read and cleared by the member-updated subscriber
     * so that the back navigation runs once.
     */
    private boolean mDidMakeChangesToProfile = false;

    /**
     * Set at the start of saveTouched and cleared on each validation error, failed response or
     * call failure; it stays set after success, so further saves are ignored.
     */
    private boolean inProgress = false;

    /**
     * Assigned in onResponse and released in onDestroy; null while no subscription exists.
     */
    private Subscription mMemberUpdatedSubscription;

    /*
     * Static Methods
     */
    public static InviteToManageProfileFragment newInstance( Member member) {
        InviteToManageProfileFragment fragment = new InviteToManageProfileFragment();

        Bundle args = new Bundle();
        // onCreate reads the member back from the "member" key.
        args.putParcelable("member", member);
        fragment.setArguments(args);

        return fragment;
    }

    /*
     * Lifecycle
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // getArguments() is dereferenced directly, so the fragment needs arguments such as those
        // newInstance sets.
        mMember = getArguments().getParcelable("member");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View v = inflater.inflate(R.layout.fragment_invite_to_manage_profile, container, false);
        // The inherited mUnbinder keeps the binding so the three edit fields can be cleared later.
        mUnbinder = ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        ((BaseActivity)getActivity()).setActionBarTitle("INVITE: " + mMember.realmGet$displayName());

        AppCompatActivity act = (AppCompatActivity) getActivity();
        Toolbar toolbar = (Toolbar) act.findViewById(R.id.toolbar);
        // Makes the activity's toolbar the support action bar and hides its built-in title
        // display.
        act.setSupportActionBar(toolbar);
        act.getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Clicks on this toolbar's items are routed to onMenuItemClick, where action_save triggers
        // saveTouched.
        toolbar.setOnMenuItemClickListener(this);

        toolbar.inflateMenu(R.menu.menu_save);
    }

    @Override
    public void onDestroy() {
        // Unsubscribing stops the member-updated subscriber from calling onBackPressed after this
        // fragment is destroyed.
        if (mMemberUpdatedSubscription != null) {
            mMemberUpdatedSubscription.unsubscribe();
            mMemberUpdatedSubscription = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {


        //Inflate the menu
        inflater.inflate(R.menu.menu_save, menu);
        super.onCreateOptionsMenu(menu, inflater);

        ((BaseActivity)getActivity()).setActionBarTitle("INVITE: " +mMember.realmGet$displayName());
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.action_save:
                saveTouched();
                return true;
        }
        // Items other than action_save are reported as unhandled.
        return false;
    }

    /*
     * Handlers
     */

    private void saveTouched() {
        if (inProgress) {
            return;
        }

        inProgress = true;

        // Checks run in order: valid email, non-empty password, then matching confirmation. For
        // example, password "abc" with confirm "ab" passes the first two and fails the third; each
        // failure shows one dialog and re-enables saving.
        if (!WelleRaUtility.isEmailAddressValid(mEmail.getText().toString())) {
            inProgress = false;
            WelleRaDialogHelper.showErrorAlert(getContext(), "Error", "Email address is required.", false, null, "Okay", null, null);
            return;
        }

        if (TextUtils.isEmpty(mPassword.getText().toString())) {
            inProgress = false;
            WelleRaDialogHelper.showErrorAlert(getContext(), "Error", "Password is required.", false, null, "Okay", null, null);
            return;
        }

        if (!mPassword.getText().toString().equals(mConfirm.getText().toString())) {
            inProgress = false;
            WelleRaDialogHelper.showErrorAlert(getContext(), "Error", "Password and Confirm password fields must match.", false, null, "Okay", null, null);
            return;
        }

        WelleRaUtility.hideKeyboard(getContext(), mEmail);

        // The session member's key and token authorise the call, while req.memberKey names the
        // member being invited.
        Token reg = SessionStore.getInstance().getMemberToken();

        MemberProxyRegistrationRequest req = new MemberProxyRegistrationRequest();
        req.memberKey = mMember.realmGet$memberKey();
        req.email = mEmail.getText().toString();
        req.password = mPassword.getText().toString();

        // The call is asynchronous; its outcome arrives at onResponse or onFailure.
        WelleRa.getWebService().putShadowMember(reg.getMemberKey(), reg.getToken(), req).enqueue(this);
    }

    /*
     * Callbacks
     */
    @Override
    public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
        // If the fragment is no longer attached, nothing is shown or changed, because dialogs and
        // toasts need its context.
        if (getActivity() == null || !isAdded() || isDetached()) return;

        // A reply outside 200–299, for example 400, is treated as a failed registration and
        // re-enables saving.
        if (response == null || !response.isSuccessful()) {
            inProgress = false;
            WelleRaDialogHelper.showErrorAlert(getContext(), "Error", "Registration failed.", false, null, "Okay", null, null);
            return;
        }

        // The flag is set before subscribing, so the first member-updated event the subscriber
        // receives triggers navigation.
        mDidMakeChangesToProfile = true;
        SessionStore.getInstance().sync();

        Toast.makeText(getContext(), "Member has been successfully registered and can now login via the WelleRa app or website.", Toast.LENGTH_LONG).show();


        mMemberUpdatedSubscription = SessionStore.getInstance().getMemberUpdatedObservable().subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object o) {
                // Clearing the flag before onBackPressed keeps later emissions from navigating
                // back again.
                if (mDidMakeChangesToProfile && getActivity() != null) {
                    mDidMakeChangesToProfile = false;
                    getActivity().onBackPressed();
                }
            }
        });
    }

    @Override
    public void onFailure(Call<TokenResponse> call, Throwable t) {
        // inProgress is cleared before the attachment check, so it is reset even when the fragment
        // is gone.
        inProgress = false;
        if (getActivity() == null || !isAdded() || isDetached()) return;
        Toast.makeText(getContext(), getString(R.string.try_again), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected String getTrackerScreenName() {
        return TrackerUtility.SCREEN_NULL;
    }
}
