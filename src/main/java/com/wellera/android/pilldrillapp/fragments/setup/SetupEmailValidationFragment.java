/*
 * Shows the signed-in member's e-mail address while waiting for it to be validated, then moves the
 * setup wizard on. After the view is created, beginCountdown repeatedly syncs the session and
 * reruns itself until SessionStore reports a validated member. At that point goToNext marks the
 * Account step complete and opens the scenario choice screen. The change-email button opens a
 * dialog; an accepted address is written into the session member and sent to the web service, and
 * mUpdateMemberDidFinish syncs the stores and updates the display when the server reports success.
 */
package com.wellera.android.pilldrillapp.fragments.setup;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.activities.SetupWizardActivity;
import com.wellera.android.pilldrillapp.application.WelleRa;
import com.wellera.android.pilldrillapp.data.DashboardStore;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.models.Member;
import com.wellera.android.pilldrillapp.models.SetupWizard;
import com.wellera.android.pilldrillapp.models.Token;
import com.wellera.android.pilldrillapp.models.TokenResponse;
import com.wellera.android.pilldrillapp.utilities.WelleRaUtility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SetupEmailValidationFragment extends SetupBaseFragment {

    ProgressBar mProgressBar;
    TextView tvEmail;
    Button btnChangeEmail;

    public SetupEmailValidationFragment() {
    }

    public static SetupEmailValidationFragment newInstance() {
        return (new SetupEmailValidationFragment() );
    }

    /**
     * Handles the reply to the change-email request. The fragment checks keep the reply from
     * touching views after the fragment has left its activity, because the reply can arrive later.
     */
    private Callback<TokenResponse> mUpdateMemberDidFinish = new Callback<TokenResponse>() {
        @Override
        public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
            if (getActivity() != null && isAdded() && !isDetached() && null != response && response.isSuccessful() &&
                    response.body().isSuccess()) {

                // Both stores are asked to sync only after a confirmed change, and the address
                // shown comes from the server's returned member, not from the typed text.
                SessionStore.getInstance().sync();
                DashboardStore.getInstance().sync();
                Member member = response.body().getMember();
                if (null != member) {
                    tvEmail.setText(member.realmGet$email());
                }

                Toast.makeText(getContext(), getString(R.string.email_change_successful), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onFailure(Call<TokenResponse> call, Throwable t) {
            if (getActivity() != null && isAdded() && !isDetached()) {
                Toast.makeText(getContext(), getString(R.string.email_change_failed), Toast.LENGTH_SHORT).show();
            }
        }
    };

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_setup_email_validation, container, false);
        mUnbinder = ButterKnife.bind(this, view);

        return view;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ActionBar actionBar = ((BaseActivity)getActivity()).getSupportActionBar();
        if (null != actionBar) {
            actionBar.show();
        }

        SetupWizard wiz = SessionStore.getInstance().getSetupWizard();
        ((SetupWizardActivity)getActivity()).setActionBarTitleAndTag(wiz);

        // Starts the polling loop. Each round schedules the next, so this one call keeps it
        // running until validation or until the fragment goes away.
        beginCountdown();
    }

    // Polls the session every half second until the member's e-mail address is validated
    private void beginCountdown() {

        new CountDownTimer(500, 1000) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                // Once the fragment is gone this check fails and no new timer is started, which is
                // what ends the loop.
                if (getActivity() != null && isAdded() && !isDetached()) {

                    Member member = SessionStore.getInstance().getMember();

                    // Without a member there is nothing to show or change, so the address and the
                    // change button are hidden instead of showing stale text.
                    if (null == member) {
                        tvEmail.setVisibility(View.INVISIBLE);
                        btnChangeEmail.setVisibility(View.INVISIBLE);
                        tvEmail.setText("");
                    } else {
                        tvEmail.setVisibility(View.VISIBLE);
                        btnChangeEmail.setVisibility(View.VISIBLE);
                        tvEmail.setText(member.realmGet$email());
                    }

                    // A missing member is treated like an unvalidated one: the session is synced
                    // and another round is queued, so the next round checks the session again.
                    if (null != member && member.realmGet$emailValidated()) {
                        goToNext();
                    } else {
                        SessionStore.getInstance().sync();
                        beginCountdown();
                    }
                }
            }
        }.start();
    }

    private void goToNext() {

        // A Default wizard is created only when none is active, so an existing wizard keeps its
        // type and its completed steps.
        if (!SessionStore.getInstance().isSetupWizardActive()) {
            SessionStore.getInstance().initSetupWizard(SetupWizard.SetupWizardTypeEnum.Default, null);
        }

        SetupWizard setupWizard = SessionStore.getInstance().getSetupWizard();
        setupWizard.updateStepCompleteFlag(SetupWizard.SetupWizardStepTypeEnum.Account, true);

        SetupWizardActivity setupWizardActivity = (SetupWizardActivity) getActivity();
        if (setupWizardActivity != null) {
            setupWizardActivity.setIsCreateAccountScreen(false);
            setupWizardActivity.replaceFragment(SetupScenarioChooseFragment.newInstance(), true);
        }

    }

    public void onChangeEmailPressed() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        final EditText edittext = new EditText(getContext());
        edittext.setText(tvEmail.getText());
        edittext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        builder.setMessage(R.string.change_email);

        builder.setView(edittext);

        builder.setPositiveButton("Done", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The address is checked before anything is changed. An invalid one leaves the
                // member untouched and only shows a toast.
                if (WelleRaUtility.isEmailAddressValid(edittext.getText().toString())) {
                    dialog.dismiss();
                    Member member = SessionStore.getInstance().getMember();
                    // The session member object itself receives the new address and is then sent
                    // as the body of the update request.
                    member.realmSet$email(edittext.getText().toString());

                    Token token = SessionStore.getInstance().getMemberToken();
                    // enqueue runs the call asynchronously, and the reply is handled by
                    // mUpdateMemberDidFinish.
                    WelleRa.getWebService().updateMember(token.getMemberKey(), token.getToken(), member).enqueue(mUpdateMemberDidFinish);

                } else {
                    Toast.makeText(getContext(), getString(R.string.valid_email), Toast.LENGTH_LONG).show();
                }
            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.show();

    }

    @Override
    protected String getTrackerScreenName() {
        return "SetupEmailValidation";
    }
}
