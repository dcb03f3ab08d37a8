/*
 * Shows a change-password form in the dashboard and checks its three fields locally. Only when all
 * checks pass does it send the existing and new password to the web service, along with the
 * session's member key and token. The toolbar save item leads to saveTouched, and
 * mChangePasswordCallback handles the reply by leaving the screen or showing an alert. Views are
 * bound in onCreateView, and the returned Unbinder is stored in mUnbinder so the base class can
 * release it when the view is destroyed.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.innovattic.font.FontEditText;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.adapters.WelleRaDialogHelper;
import com.wellera.android.pilldrillapp.application.WelleRa;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.fragmentscontainers.DashboardBaseFragment;
import com.wellera.android.pilldrillapp.models.ChangePasswordRequest;
import com.wellera.android.pilldrillapp.utilities.WelleRaUtility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordFragment extends DashboardBaseFragment implements Toolbar.OnMenuItemClickListener {

    /**
     * Assigned by ChangePasswordFragment_ViewBinding from R.id.existing_password and set back to
     * null on unbind, so it is usable only while the view exists.
     */
    protected FontEditText mExistingPassword;

    protected FontEditText mNewPassword;

    protected FontEditText mConfirmPassword;

    /**
     * Takes no arguments; the form starts empty and reads the session only at save time.
     */
    public static ChangePasswordFragment newInstance() {
        return new ChangePasswordFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu is called and menu_save is added to the options menu.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Called for the BaseFragment setup of the progress dialog and analytics tracker; the view
        // it returns is not used.
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_change_password, container, false);
        // BaseFragment.onDestroyView calls unbind on this, which clears the three field
        // references.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The super call sends the ChangePassword screen-view hit through the tracker set up in
        // onCreateView.
        super.onViewCreated(view, savedInstanceState);

        ((BaseActivity) getActivity()).setActionBarTitle(getString(R.string.Account_ChangePassword_Title));

        AppCompatActivity activity = (AppCompatActivity) getActivity();
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);

        // The toolbar becomes the support action bar with its own title hidden; the visible title
        // comes from setActionBarTitle above.
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Toolbar item clicks come to onMenuItemClick, so the save item inflated next reaches
        // saveTouched.
        toolbar.setOnMenuItemClickListener(this);
        toolbar.inflateMenu(R.menu.menu_save);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_save, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only action_save is handled; any other id returns false so the click can be handled
        // elsewhere.
        switch (item.getItemId()) {
            case R.id.action_save:
                // Hides the keyboard, using the existing-password field, before any alert or
                // request.
                WelleRaUtility.hideKeyboard(getContext(), mExistingPassword);
                saveTouched();
                return true;
        }
        return false;
    }

    /**
     * Checks run in a fixed order and stop at the first failure: mismatch, then any empty field,
     * then a new password under 8 characters. Example: new and confirm both empty pass the match
     * test and get the empty error. New and confirm both "abc1234" (7 characters), with an
     * existing password filled in, get the length error.
     */
    private void saveTouched() {

        if (mNewPassword.getText().toString()
                .equals(mConfirmPassword.getText().toString()) == false) {
            WelleRaDialogHelper.showErrorAlert(getActivity(), "Error", getString(R.string.ForceChangePassword_AlertView_PasswordMatchConfirmError), true, getString(R.string.Generic_AlertView_OK), null, null, null);
        } else if (mExistingPassword.getText().toString().isEmpty() || mNewPassword.getText().toString().isEmpty() || mConfirmPassword.getText().toString().isEmpty()) {
            WelleRaDialogHelper.showErrorAlert(getActivity(), "Error", getString(R.string.ForceChangePassword_AlertView_PasswordEmptyError), true, getString(R.string.Generic_AlertView_OK), null, null, null);
        } else if (mNewPassword.getText().toString().length() < 8) {
            WelleRaDialogHelper.showErrorAlert(getActivity(), "Error", getString(R.string.ForceChangePassword_AlertView_PasswordLengthError), true, getString(R.string.Generic_AlertView_OK), null, null, null);
        } else {
            // The confirm field is only checked locally; the request carries just the existing and
            // new passwords.
            ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest();
            changePasswordRequest.existingPassword = mExistingPassword.getText().toString();
            changePasswordRequest.newPassword = mNewPassword.getText().toString();
            // The member key and token come from the current session token, and the reply arrives
            // asynchronously in mChangePasswordCallback.
            WelleRa
                    .getWebService()
                    .changePassword(SessionStore.getInstance().getMemberToken().getMemberKey(),
                            SessionStore.getInstance().getMemberToken().getToken(), changePasswordRequest)
                    .enqueue(mChangePasswordCallback);
        }

    }

    /**
     * Held as a field so the callback can use the fragment's methods; it may run after the user
     * has left the screen.
     */
    private Callback<Boolean> mChangePasswordCallback = new Callback<Boolean>() {
        @Override
        public void onResponse(Call<Boolean> call, Response<Boolean> response) {
            // Skips all handling once the fragment is no longer attached, so no toast, alert or
            // back press acts on a screen that is gone.
            if (getActivity() != null && isAdded() && !isDetached() && response != null) {
                // Retrofit leaves the body null for an unsuccessful HTTP status, and that case
                // falls to the generic error below.
                if (response.body() != null) {
                    // True means the server accepted the change: a toast confirms it and the back
                    // press leaves this screen.
                    if (response.body()) {
                        Toast.makeText(getContext(), getString(R.string.ForceChangePassword_AlertView_PasswordChangeSuccess), Toast.LENGTH_SHORT).show();
                        getActivity().onBackPressed();
                    } else {
                        // A false body gets the change-specific error message rather than the
                        // generic one.
                        WelleRaDialogHelper.showErrorAlert(getActivity(), "Error", getString(R.string.ForceChangePassword_AlertView_PasswordChangeApiError), true, getString(R.string.Generic_AlertView_OK), null, null, null);
                    }
                } else {
                    WelleRaDialogHelper.showErrorAlert(getActivity(), "Error", getString(R.string.Generic_AlertView_Error), true, getString(R.string.Generic_AlertView_OK), null, null, null);
                }
            }
        }

        @Override
        public void onFailure(Call<Boolean> call, Throwable t) {
            // Network or conversion failures land here; the alert needs only an activity to attach
            // to.
            t.printStackTrace();
            if (getActivity() != null)
                WelleRaDialogHelper.showErrorAlert(getActivity(), "Error", getString(R.string.ForceChangePassword_AlertView_PasswordChangeApiError), true, "Ok", null, null, null);
        }
    };

    @Override
    protected String getTrackerScreenName() {
        // Non-null, so BaseFragment sends a screen-view hit under this name.
        return "ChangePassword";
    }
}
