/*
 * Entry screen that offers two choices: sign up or log in. Sign up resets the session's setup
 * wizard to the default type, opens the setup wizard marked as coming from sign up, and finishes
 * the host activity. Log in replaces this fragment with a LoginFragment inside the same
 * BaseActivity. Once the view exists, the action bar is hidden.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.innovattic.font.FontButton;
import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.activities.SetupWizardActivity;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.models.SetupWizard;

public class LoginSignUpFragment extends BaseFragment {

    /**
     * Both views are also click targets, wired to signUp and logIn through the binding; the
     * handlers themselves do not read these fields.
     */
    @BindView(R.id.sign_up) protected FontButton btn_signup;
    @BindView(R.id.log_in) protected FontTextView tv_login;

    public static LoginSignUpFragment newInstance() {
        return new LoginSignUpFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_login_signup, null);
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
        return "LoginOrSignUp";
    }

    @OnClick(R.id.sign_up) public void signUp() {
        // initSetupWizard runs before startActivity, so the default wizard state is already in
        // SessionStore when the next screen starts.
        SessionStore.getInstance().initSetupWizard(SetupWizard.SetupWizardTypeEnum.Default, null);

        Intent intent = new Intent(getActivity(), SetupWizardActivity.class);
        // The from_sign_up extra is set to true so the setup wizard can tell it was opened from
        // this button.
        intent.putExtra("from_sign_up", true);
        startActivity(intent);
        // Finishing the host activity removes this choice screen from the back stack after sign up
        // starts.
        getActivity().finish();
    }

    @OnClick(R.id.log_in) protected void logIn() {
        BaseActivity activity = ((BaseActivity) getActivity());
        if (activity != null) {
            // Stays inside the current BaseActivity and replaces this fragment with a fresh
            // LoginFragment instead of starting a new activity.
            activity.replaceFragment(LoginFragment.newInstance(), true);
        }
    }
}
