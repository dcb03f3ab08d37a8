/*
 * First step of account creation. Gathers name, email, password, phone and time zone, validates
 * them in a fixed order and creates the member through the web service, or signs in to a demo
 * account when the email matches a demo value. The time zone starts from the device setting, and
 * the picker reports changes through setTimeZone. Both requests end in processSignUpResponse,
 * which on success starts the session, turns on automatic sync and opens the scenario choice
 * screen. The activity's create-account flag is on while this screen shows and off when leaving it
 * or opening the picker.
 */
package com.wellera.android.pilldrillapp.fragments.setup;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.firebase.iid.FirebaseInstanceId;
import com.innovattic.font.FontEditText;
import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.activities.SetupWizardActivity;
import com.wellera.android.pilldrillapp.application.WelleRa;
import com.wellera.android.pilldrillapp.data.DashboardStore;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.fragments.TimeZoneFragment;
import com.wellera.android.pilldrillapp.models.MemberAuthRequest;
import com.wellera.android.pilldrillapp.models.MemberRegistrationRequest;
import com.wellera.android.pilldrillapp.models.SetupWizard;
import com.wellera.android.pilldrillapp.models.TimeZoneMapData;
import com.wellera.android.pilldrillapp.models.TokenResponse;
import com.wellera.android.pilldrillapp.models.WindowsTimeZone;
import com.wellera.android.pilldrillapp.utilities.WelleRaUtility;

import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SetupAccountFragment extends SetupBaseFragment {

    private final SetupWizard.SetupWizardStepTypeEnum _stepType = SetupWizard.SetupWizardStepTypeEnum.Account;
    private SetupWizard _wiz;

    FontEditText mFirstName;
    FontEditText mLastName;
    FontEditText mEmail;
    FontEditText mPassword;
    FontEditText mPhonenumber;
    FontTextView mTimeZone;

    ImageView mArrowRight;

    /**
     * Snapshots of the field values taken in nextTapped, except tv_timezone, which holds the
     * selected zone id rather than the displayed text.
     */
    private String et_firstname, et_lastname, et_email, et_password, et_phone, tv_timezone;

    public static SetupAccountFragment newInstance() {
        return new SetupAccountFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with a null parent, so the root's XML layout parameters are not resolved
        // against the container.
        View rootView = inflater.inflate(R.layout.fragment_setup_account, null);
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Shows the support action bar if there is one; the cast requires a BaseActivity host.
        ActionBar actionBar = ((BaseActivity)getActivity()).getSupportActionBar();
        if(actionBar != null){
            actionBar.show();
        }

        // The wizard is read after the view exists, and the title is applied again in
        // onCreateOptionsMenu.
        _wiz =  SessionStore.getInstance().getSetupWizard();
        ((SetupWizardActivity)getActivity()).setActionBarTitleAndTag(_wiz);

        // Set color of arrow
        Drawable ic_arrow = WelleRaUtility.setDrawableColor(getContext(), R.drawable.ic_arrow_right_white, R.color.colorTimeZoneDivider);
        mArrowRight.setImageDrawable(ic_arrow);

        // If the device zone cannot be mapped, both the id and the text stay empty, so nextTapped
        // will ask for a zone.
        WindowsTimeZone timeZone = TimeZoneMapData.getInstance().getWindowsTimeZoneFromIanaTimeZoneId(TimeZone.getDefault().getID());
        if(timeZone != null){
            this.tv_timezone = timeZone.timeZoneId;
            this.mTimeZone.setText(timeZone.displayName);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        SetupWizardActivity activity = (SetupWizardActivity)getActivity();
        if(activity != null){
            // Set on every resume, including the return from the picker, which cleared it.
            activity.setIsCreateAccountScreen(true);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_next, menu);
        ((SetupWizardActivity)getActivity()).setActionBarTitleAndTag(_wiz);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isHandled = super.onOptionsItemSelected(item);

        if (item.getItemId() == R.id.next) {
            isHandled = true;
            nextTapped();
        }
        return isHandled;
    }

    private void nextTapped(){
        WelleRaUtility.hideKeyboard(getContext(), mFirstName);
        et_firstname = mFirstName.getText().toString();
        et_lastname = mLastName.getText().toString();
        et_email = mEmail.getText().toString();
        et_password  = mPassword.getText().toString();
        et_phone = mPhonenumber.getText().toString();
        // The demo check comes first, so a demo sign-in skips every field check, even empty names.
        if(et_email.equals("demo@demo-account.example") || et_email.equals("demo")){
            demoCall();
        }else{
            // Checks stop at the first failure and show one toast, in this order: first name, last
            // name, password, email present, phone format, email format, time zone. For example,
            // an empty password with a malformed email reports only the password.
            if (TextUtils.isEmpty(et_firstname)) {
                Toast.makeText(getActivity(), "First name is required.", Toast.LENGTH_SHORT).show();
            }else if (TextUtils.isEmpty(et_lastname)) {
                Toast.makeText(getActivity(), "Last name is required.", Toast.LENGTH_SHORT).show();
            }else if (TextUtils.isEmpty(et_password)) {
                Toast.makeText(getActivity(), "Password is required.", Toast.LENGTH_SHORT).show();
            }else if (TextUtils.isEmpty(et_email)) {
                Toast.makeText(getActivity(), "Email address is required.", Toast.LENGTH_SHORT).show();
            }else if(!WelleRaUtility.isPhoneNumberValidOrEmpty(et_phone)){
                Toast.makeText(getActivity(), "Phone number is not valid!", Toast.LENGTH_SHORT).show();
                // An invalid phone is also cleared from the field, so the user types it again.
                mPhonenumber.setText(null);
            }else if(!WelleRaUtility.isEmailAddressValid(et_email)) {
                Toast.makeText(getActivity(), "Email is not valid.", Toast.LENGTH_SHORT).show();
            }else if (TextUtils.isEmpty(mTimeZone.getText().toString()) || TextUtils.isEmpty(tv_timezone)) {
                Toast.makeText(getActivity(), "Please select a time zone.", Toast.LENGTH_SHORT).show();
            }else{
                signUpCall();
            }
        }
    }

    private void demoCall(){
        loadingStarted();
        // Signs in with fixed demo credentials instead of registering, and a successful body
        // follows the same path as sign-up.
        WelleRa.getWebService().createMemberToken(new MemberAuthRequest("demo@demo-account.example", "<demo-password>"))
                .enqueue(new Callback<TokenResponse>() {
                    @Override
                    public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
                        loadingFinished();
                        // The response is handled only while attached. A non-2xx response or an
                        // empty body shows the same message as a failure.
                        if (getActivity() != null && isAdded() && !isDetached() && response != null) {
                            if(response.isSuccessful() && response.body() != null){
                                processSignUpResponse(response.body());
                            } else {
                                Toast.makeText(getActivity(), "Demo login failed.", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<TokenResponse> call, Throwable t) {
                        if (getActivity() != null && isAdded() && !isDetached()) {
                            loadingFinished();
                            Toast.makeText(getActivity(), "Demo login failed.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    private void signUpCall(){

        // Positional arguments, whose order must match the MemberRegistrationRequest constructor.
        MemberRegistrationRequest request = new MemberRegistrationRequest(et_firstname, et_lastname, null,
                et_email, et_password, et_phone, tv_timezone, null, false);
        loadingStarted();
        WelleRa.getWebService().createMember(request)
                .enqueue(new Callback<TokenResponse>() {
                    @Override
                    public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
                        loadingFinished();
                        // Processed only while attached; an HTTP error status or a missing body
                        // shows the generic failure toast.
                        if (getActivity() != null && isAdded() && !isDetached() && response != null) {
                            if(response.isSuccessful() && response.body() != null){
                                processSignUpResponse(response.body());
                            } else {
                                Toast.makeText(getActivity(), "Sign up failed.", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<TokenResponse> call, Throwable t) {
                        if (getActivity() != null && isAdded() && !isDetached()) {
                            loadingFinished();
                            Toast.makeText(getActivity(), "Sign up failed.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * A parsed body can still report failure through isSuccess; in that case the session is ended
     * and the server's message is appended after "Sign up failed. ".
     */
    private void processSignUpResponse(TokenResponse response){
        if (response.isSuccess()) {
            // The current push token is saved before the session begins; it may be null if none
            // has been issued yet.
            String pushToken = FirebaseInstanceId.getInstance().getToken();
            SessionStore.getInstance().setPushNotificationToken(pushToken);
            SessionStore.getInstance().beginSession(response, getContext());
            SessionStore.getInstance().enableAutomaticSync();
            DashboardStore.getInstance().enableAutomaticSync();
            // Navigation happens only after the session has begun and both stores sync
            // automatically.
            goToNext();
        } else {
            SessionStore.getInstance().endSession();
            String message = "Sign up failed. "+response.getResponseMessage();
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    private void goToEmailValidation() {
        SetupWizardActivity activity = (SetupWizardActivity)getActivity();
        if(activity != null){
            activity.setIsCreateAccountScreen(false);
            activity.replaceFragment(SetupEmailValidationFragment.newInstance(), true);
        }
    }

    private void goToNext() {
        SetupWizardActivity activity = (SetupWizardActivity)getActivity();
        if(activity != null){
            // The flag is cleared before this screen is replaced, so the activity no longer treats
            // it as the create-account screen.
            activity.setIsCreateAccountScreen(false);
            activity.replaceFragment(SetupScenarioChooseFragment.newInstance(), true);
        }
    }

    public void selectTimeZone(){
        WelleRaUtility.hideKeyboard(getActivity(), mTimeZone);
        SetupWizardActivity activity = (SetupWizardActivity) getActivity();
        if (activity != null) {
            // The flag stays cleared while the picker is on top and is restored in setTimeZone or
            // onResume.
            activity.setIsCreateAccountScreen(false);
            TimeZoneFragment timeZoneFragment = TimeZoneFragment.newInstance();
            timeZoneFragment.setTargetFragment(this, 1001);
            activity.addFragment(timeZoneFragment, true);
        }
    }

    @Override
    public void setTimeZone(WindowsTimeZone windowsTimeZone){
        super.setTimeZone(windowsTimeZone);
        SetupWizardActivity activity = (SetupWizardActivity) getActivity();
        if (activity != null) {
            // Restores the flag cleared in selectTimeZone, then stores the zone id and shows its
            // name.
            activity.setIsCreateAccountScreen(true);
        }
        this.tv_timezone = windowsTimeZone.timeZoneId;
        this.mTimeZone.setText(windowsTimeZone.displayName);
    }

    @Override
    protected String getTrackerScreenName() {
        return "SignUp";
    }
}
