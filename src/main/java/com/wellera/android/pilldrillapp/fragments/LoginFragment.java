/*
 * Screen where a member signs in with an email and a password. After the view is inflated and
 * bound, the action bar is hidden, and taps on the back, forgot-password and log-in views reach
 * goBack, forgotPassword and logIn through the bindings. logIn first checks the inputs locally,
 * then sends a MemberAuthRequest through the web service. In the asynchronous callback it sends
 * the member to a password change, a limited-mode welcome screen or the canvas screen, and then
 * finishes the host activity. The loading indicator starts before the request and stops on both
 * response and failure.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.innovattic.font.FontEditText;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.activities.CanvasActivity;
import com.wellera.android.pilldrillapp.activities.EnterpriseChangePasswordActivity;
import com.wellera.android.pilldrillapp.activities.EnterpriseWelcomeActivity;
import com.wellera.android.pilldrillapp.adapters.WelleRaDialogHelper;
import com.wellera.android.pilldrillapp.application.WelleRa;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.models.MemberAuthRequest;
import com.wellera.android.pilldrillapp.models.TokenResponse;
import com.wellera.android.pilldrillapp.preference.PreferenceManager;
import com.wellera.android.pilldrillapp.utilities.WelleRaUtility;
import com.wellera.android.pilldrillapp.utilities.PreferenceUtility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginFragment extends BaseFragment {

    /**
     * Set by ButterKnife.bind in onCreateView, so these fields are only usable once the view has
     * been created.
     */
    @BindView(R.id.email)
    FontEditText mEmail;
    @BindView(R.id.password)
    FontEditText mPassword;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_login, null);
        // Stores the Unbinder in the inherited field; the fields and click handlers below exist
        // only after this call.
        mUnbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hide the Actionbar
        ActionBar actionBar = ((BaseActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    @Override
    protected String getTrackerScreenName() {
        return "Login";
    }

    @OnClick(R.id.go_back)
    public void goBack() {
        // The null check covers a tap that arrives after the fragment has left its activity; back
        // handling is left to the activity.
        BaseActivity activity = ((BaseActivity) getActivity());
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    @OnClick(R.id.forgot_password)
    public void forgotPassword() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/ForgotPassword?AppSourceId=2"));
        startActivity(browserIntent);
    }

    @OnClick(R.id.log_in)
    public void logIn() {
        // Hides the keyboard first, so it is gone whether validation fails or the request is sent.
        WelleRaUtility.hideKeyboard(getActivity(), mPassword);

        // Email is checked before password, and only the first failed check shows a dialog; the
        // method then returns without any network call. For the password, being empty is the only
        // rule checked.
        if (!WelleRaUtility.isEmailAddressValid(mEmail.getText().toString())) {
            if (getActivity() != null) {
                WelleRaDialogHelper.showErrorAlert(getActivity(), "Error", getString(R.string.valid_email), true, "Ok", null, null, null);
            }
            return;
        }
        if (TextUtils.isEmpty(mPassword.getText().toString())) {
            if (getActivity() != null) {
                WelleRaDialogHelper.showErrorAlert(getActivity(), "Error", getString(R.string.enter_password), true, "Ok", null, null, null);
            }
            return;
        }

        // Declared final because the callback later reads aReq.password and stores it when the
        // member's password has expired.
        final MemberAuthRequest aReq = new MemberAuthRequest();
        aReq.email = mEmail.getText().toString();
        aReq.password = mPassword.getText().toString();

        // Both callback methods call loadingFinished first, so the indicator started here is
        // stopped on every outcome.
        loadingStarted();
        WelleRa.getWebService().createMemberToken(aReq).enqueue(new Callback<TokenResponse>() {
            @Override
            public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
                loadingFinished();
                // The callback can arrive after the fragment has left its activity, so the UI is
                // only touched while the fragment is still added. If the fragment is attached and
                // the response is unsuccessful or has no body, a credential error is shown; if it
                // is detached, nothing happens.
                if (getActivity() != null
                        && isAdded() && !isDetached()
                        && response != null
                        && response.isSuccessful()
                        && response.body() != null) {
                    // postLoginTasks decides whether to continue; when it returns false, no screen
                    // is started and the activity stays open.
                    if (WelleRaUtility.postLoginTasks(response.body(), response.body().getResponseMessage().toString(), getActivity())) {
                        // An expired password is saved in preferences as the old password before
                        // the change-password screen opens.
                        if (response.body().getMember().realmGet$passwordExpired()) {
                            PreferenceManager.getInstance().setOldPassword(aReq.password);
                            startActivity(new Intent(getActivity(), EnterpriseChangePasswordActivity.class));
                        } else {
                            if (SessionStore.getInstance().pellepharmLimitedModeEnabled() || SessionStore.getInstance().genericLimitedModeEnabled()) {
                                startActivity(new Intent(getActivity(), EnterpriseWelcomeActivity.class));
                            } else {
                                // Both branches open CanvasActivity; the second also stores 7082
                                // under build_version first, so a later login that finds that
                                // stored value takes the first branch.
                                if (PreferenceUtility.getIntKey(getActivity(), "build_version") == 7082) {
                                    startActivity(new Intent(getActivity(), CanvasActivity.class));
                                } else {
                                    PreferenceUtility.addIntKey(getActivity(), "build_version", 7082);
                                    startActivity(new Intent(getActivity(), CanvasActivity.class));
                                }

                            }
                        }
                        // Runs after whichever screen was started, so the login activity is
                        // removed and back does not return to this form.
                        getActivity().finish();
                    }
                } else if (getActivity() != null && isAdded() && !isDetached()) {
                    WelleRaDialogHelper.showErrorAlert(getActivity(), "Error", "Unable to log in. Please check your email and password and try again.", true, "Ok", null, null, null);
                }
            }

            @Override
            public void onFailure(Call<TokenResponse> call, Throwable t) {
                loadingFinished();
                // A network failure gets a connection message, which is different from the
                // credential message shown for a rejected response.
                if (getActivity() != null && isAdded() && !isDetached()) {
                    WelleRaDialogHelper.showErrorAlert(getActivity(), "Error", "Unable to connect. Please check your connection and try again.", true, "Ok", null, null, null);
                }
            }
        });
    }
}
