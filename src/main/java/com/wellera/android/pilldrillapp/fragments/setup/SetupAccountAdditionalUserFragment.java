/*
 * Collects name, phone, nickname and time zone for another person during the setup wizard, then
 * registers that person through the web service under the signed-in member's token. Views are
 * bound in onCreateView, and onViewCreated fills in the device's time zone, which the picker can
 * replace through setTimeZone. The next action validates the form and enqueues the request with
 * this fragment as the Retrofit callback. A successful response stores the new member key in the
 * shared wizard, marks the Account step complete and advances the wizard.
 */
package com.wellera.android.pilldrillapp.fragments.setup;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.innovattic.font.FontEditText;
import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.activities.SetupWizardActivity;
import com.wellera.android.pilldrillapp.adapters.WelleRaDialogHelper;
import com.wellera.android.pilldrillapp.application.WelleRa;
import com.wellera.android.pilldrillapp.data.DashboardStore;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.fragments.TimeZoneFragment;
import com.wellera.android.pilldrillapp.models.MemberRegistrationRequest;
import com.wellera.android.pilldrillapp.models.SetupWizard;
import com.wellera.android.pilldrillapp.models.TimeZoneMapData;
import com.wellera.android.pilldrillapp.models.Token;
import com.wellera.android.pilldrillapp.models.TokenResponse;
import com.wellera.android.pilldrillapp.models.WindowsTimeZone;
import com.wellera.android.pilldrillapp.utilities.WelleRaUtility;

import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SetupAccountAdditionalUserFragment extends SetupBaseFragment implements Callback<TokenResponse> {

    private final SetupWizard.SetupWizardStepTypeEnum _stepType = SetupWizard.SetupWizardStepTypeEnum.Account;
    private SetupWizard _wiz;

    /**
     * Set once a submission passes the re-entry check and cleared on a validation error, a handled
     * response or a failure; while it is set, further next taps are ignored.
     */
    private boolean mIsWorking;

    FontEditText etFirstname;
    FontEditText etLastname;
    FontEditText etPhone;
    FontEditText etNickname;
    FontTextView txtTimezone;

    /**
     * Zone id sent with the request, kept apart from the displayed name that validation checks.
     */
    private String mTimeZoneId;

    public static SetupAccountAdditionalUserFragment newInstance() {
        return new SetupAccountAdditionalUserFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The wizard is read before the view exists; onResponse later updates it and then syncs
        // the session store.
        _wiz =  SessionStore.getInstance().getSetupWizard();
        ((SetupWizardActivity)getActivity()).setActionBarTitleAndTag(_wiz);

        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_setup_account_additional_user, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The device's IANA zone id is mapped to a WindowsTimeZone; if no match is found, the
        // field stays empty and validation will ask for a zone.
        WindowsTimeZone timeZone = TimeZoneMapData.getInstance().getWindowsTimeZoneFromIanaTimeZoneId(TimeZone.getDefault().getID());
        if(timeZone != null){
            this.mTimeZoneId = timeZone.timeZoneId;
            this.txtTimezone.setText(timeZone.displayName);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_setup_new_person, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isHandled = super.onOptionsItemSelected(item);
        // Only action_next triggers a save; other items keep the superclass's result.
        if (item.getItemId() == R.id.action_next) {
            isHandled = true;
            saveButtonPushed();
        }
        return isHandled;
    }

    private void saveButtonPushed(){
        WelleRaUtility.hideKeyboard(getContext(), etFirstname);
        if(mIsWorking){
            return;
        }
        mIsWorking = true;

        // Errors build up into one message, for example empty first and last names give "First
        // name is required. Last name is required." Later messages start with a space, so the text
        // begins with a space when the first name is present.
        String errorMessage = "";
        boolean hasError = false;
        if(TextUtils.isEmpty(etFirstname.getText().toString())){
            hasError = true;
            errorMessage += "First name is required.";
        }
        if(TextUtils.isEmpty(etLastname.getText().toString())){
            hasError = true;
            errorMessage += " Last name is required.";
        }
        if(TextUtils.isEmpty(txtTimezone.getText().toString())){
            hasError = true;
            errorMessage += " Time zone is required.";
        }
        if(hasError){
            // Clearing the flag before the alert lets the user correct the form and submit again.
            mIsWorking = false;
            WelleRaDialogHelper.showErrorAlert(getContext(), null, errorMessage,
                    false, "Cancel", "Ok", null, null);
        }else{
            loadingStarted();
            // The person is created on behalf of the signed-in member, whose key and token go with
            // the call.
            final Token token = SessionStore.getInstance().getMemberToken();
            MemberRegistrationRequest request = new MemberRegistrationRequest();
            request.firstName = this.etFirstname.getText().toString();
            request.lastName = this.etLastname.getText().toString();
            request.nickname = this.etNickname.getText().toString();
            request.timeZoneId = this.mTimeZoneId;
            request.phone = this.etPhone.getText().toString();
            request.isProxy = true;
            request.appSource = 2;
            // The call runs asynchronously, and the result arrives later in this fragment's
            // onResponse or onFailure.
            WelleRa.getWebService().createShadowMember(token.getMemberKey(), token.getToken(), request)
                    .enqueue(this);
        }
    }

    public void selectTimeZone(){
        WelleRaUtility.hideKeyboard(getActivity(), txtTimezone);
        BaseActivity activity = (BaseActivity) getActivity();
        if (activity != null) {
            TimeZoneFragment timeZoneFragment = TimeZoneFragment.newInstance();
            // The picker is added on top with this fragment as its target, so it can hand a result
            // back.
            timeZoneFragment.setTargetFragment(this, 1001);
            activity.addFragment(timeZoneFragment, true);
        }
    }

    @Override
    public void setTimeZone(WindowsTimeZone windowsTimeZone){
        super.setTimeZone(windowsTimeZone);
        this.mTimeZoneId = windowsTimeZone.timeZoneId;
        this.txtTimezone.setText(windowsTimeZone.displayName);
    }

    @Override
    public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
        // Loading is stopped before the attachment check, so it ends even after the fragment has
        // left its activity.
        loadingFinished();
        if (getActivity() == null || !isAdded() || isDetached()) {
            return;
        }

        if (response == null){
            return;
        }
        mIsWorking = false;
        if (response.body() != null && response.body().isSuccess()){
            // The returned member key becomes the wizard's setup member key, then the Account step
            // is marked complete and passed, and both stores sync before the activity shows its
            // interim screen.
            _wiz.setSetupMemberKey(response.body().getMember().realmGet$memberKey());
            _wiz.updateStepCompleteFlag(_stepType, true);
            _wiz.moveToNextStepFromStep(_stepType);
            SessionStore.getInstance().sync();
            DashboardStore.getInstance().sync();
            SetupWizardActivity activity = (SetupWizardActivity) getActivity();
            if(activity != null){
                activity.goToInterimScreen(true);
            }
        }else{
            // A missing body, including a non-2xx response, or a body that reports failure shows
            // one generic error.
            WelleRaDialogHelper.showErrorAlert(getContext(), getString(R.string.error), getString(R.string.error_create_user),
                    false, "Cancel", null, null, null);
        }
    }

    @Override
    public void onFailure(Call<TokenResponse> call, Throwable t) {
        // Flag and loading state are reset even when detached, but the alert needs an activity.
        mIsWorking = false;
        t.printStackTrace();
        loadingFinished();
        if (getActivity() != null) {
            WelleRaDialogHelper.showErrorAlert(getContext(), "Error", "Person could not be registered.",
                    false, "Ok", null, null, null);
        }
    }

    @Override protected String getTrackerScreenName() {
        return "SetupSomeoneElse";
    }
}
