/*
 * Lets the signed-in member change their password. The form is prefilled with the stored old
 * password. The toolbar's save item checks the three fields and sends a ChangePasswordRequest with
 * the session token. A true reply shows a success toast, and goToNext starts either the enterprise
 * welcome screen or the canvas, depending on the session's limited-mode flags, then finishes the
 * activity. Cancel goes to the same next screen without sending anything, and failed checks or a
 * failed call show error dialogs.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.innovattic.font.FontEditText;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.activities.CanvasActivity;
import com.wellera.android.pilldrillapp.activities.EnterpriseWelcomeActivity;
import com.wellera.android.pilldrillapp.adapters.WelleRaDialogHelper;
import com.wellera.android.pilldrillapp.application.WelleRa;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.fragmentscontainers.DashboardBaseFragment;
import com.wellera.android.pilldrillapp.models.ChangePasswordRequest;
import com.wellera.android.pilldrillapp.preference.PreferenceManager;
import com.wellera.android.pilldrillapp.utilities.WelleRaUtility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EnterpriseChangePasswordFragment extends DashboardBaseFragment implements Toolbar.OnMenuItemClickListener {
	protected LinearLayout mLinearLayout;
	protected FontEditText mExistingPassword;
	protected FontEditText mNewPassword;
	protected FontEditText mConfirmPassword;

	// Factory
	public static EnterpriseChangePasswordFragment newInstance() {
		// Needs no arguments, because the key and token come from SessionStore when saving.
		EnterpriseChangePasswordFragment f = new EnterpriseChangePasswordFragment();
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View rootView = inflater.inflate(R.layout.fragment_enterprise_change_password, container, false);
		mUnbinder = ButterKnife.bind(this, rootView);
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		((BaseActivity) getActivity()).setActionBarTitle(getString(R.string.Account_ChangePassword_Title));

		AppCompatActivity activity = (AppCompatActivity) getActivity();
		Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
		activity.setSupportActionBar(toolbar);
		activity.getSupportActionBar().setDisplayShowTitleEnabled(false);

		toolbar.setOnMenuItemClickListener(this);
		// Toolbar clicks, both save and cancel, reach onMenuItemClick through the listener set
		// above.
		toolbar.inflateMenu(R.menu.menu_save);

		// Set the old password
		mExistingPassword.setText(PreferenceManager.getInstance().getOldPassword());
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.menu_save, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		switch (item.getItemId()) {
		// Cancel sends no request and goes to the same next screen that a successful change leads
		// to.
		case R.id.action_cancel:
			WelleRaUtility.hideKeyboard(getContext(), mExistingPassword);
			goToNext();
			return true;
		case R.id.action_save:
			WelleRaUtility.hideKeyboard(getContext(), mExistingPassword);
			saveTouched();
			return true;
		default:
			return false;
		}
	}

	// Callbacks
	private Callback<Boolean> mChangePasswordCallback = new Callback<Boolean>() {
		@Override
		public void onResponse(Call<Boolean> call, Response<Boolean> response) {
			if (getActivity() == null || !isAdded() || isDetached()) return;

			// Only an explicit TRUE body counts as success; a false or null body leaves the screen
			// as it is.
			if (response != null && Boolean.TRUE.equals(response.body())) {
				Toast.makeText(getContext(), getString(R.string.ForceChangePassword_AlertView_PasswordChangeSuccess), Toast.LENGTH_SHORT).show();
				goToNext();
			}
		}

		@Override
		public void onFailure(Call<Boolean> call, Throwable t) {
			t.printStackTrace();
			// Only the activity is checked here, because the dialog needs an activity to show in.
			if (getActivity() == null) return;

			WelleRaDialogHelper.showErrorAlert(getActivity(), "Error", getString(R.string.ForceChangePassword_AlertView_PasswordChangeApiError), true, "Ok", null, null, null);
		}
	};

	// Internal Methods
	private void saveTouched() {

		// The request is sent only when all three fields are filled and new equals confirm; for
		// example, new "abc" with confirm "abd" skips it and falls to the dialogs below.
		if (!mExistingPassword.getText().toString().isEmpty() && !mNewPassword.getText().toString().isEmpty() && !mConfirmPassword.getText().toString().isEmpty() && mNewPassword.getText().toString().equals(mConfirmPassword.getText().toString())) {
			ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest();
			changePasswordRequest.existingPassword = mExistingPassword.getText().toString();
			// The confirm field is not sent; the equality check above is its only use.
			changePasswordRequest.newPassword = mNewPassword.getText().toString();

			Call<Boolean> changePasswordCall = WelleRa.getWebService().changePassword(SessionStore.getInstance().getMemberToken().getMemberKey(), SessionStore.getInstance().getMemberToken().getToken(), changePasswordRequest);
			changePasswordCall.enqueue(mChangePasswordCallback);
			return;
		}

		// Show field errors
		if (getActivity() != null) {
			// Mismatch is checked before emptiness, so new "" with confirm "x" reports a mismatch
			// rather than an empty field.
			if (!mNewPassword.getText().toString().equals(mConfirmPassword.getText().toString())) {
				WelleRaDialogHelper.showErrorAlert(getActivity(), "Error", getString(R.string.ForceChangePassword_AlertView_PasswordMatchConfirmError), true, getString(R.string.Generic_AlertView_OK), null, null, null);
			} else if (mExistingPassword.getText().toString().isEmpty() || mNewPassword.getText().toString().isEmpty() || mConfirmPassword.getText().toString().isEmpty()) {
				WelleRaDialogHelper.showErrorAlert(getActivity(), "Error", getString(R.string.ForceChangePassword_AlertView_PasswordEmptyError), true, getString(R.string.Generic_AlertView_OK), null, null, null);
			} else if (mNewPassword.getText().toString().length() < 8) {
				WelleRaDialogHelper.showErrorAlert(getActivity(), "Error", getString(R.string.ForceChangePassword_AlertView_PasswordLengthError), true, getString(R.string.Generic_AlertView_OK), null, null, null);
			} else {
				WelleRaDialogHelper.showErrorAlert(getActivity(), "Error", getString(R.string.ForceChangePassword_AlertView_PasswordChangeApiError), true, getString(R.string.Generic_AlertView_OK), null, null, null);
			}
		}
	}

	private void goToNext() {
		// Either kind of limited mode leads to the enterprise welcome activity; otherwise the
		// canvas is started.
		if (SessionStore.getInstance().pellepharmLimitedModeEnabled() || SessionStore.getInstance().genericLimitedModeEnabled())
			startActivity(new Intent(getActivity(), EnterpriseWelcomeActivity.class));
		else
			startActivity(new Intent(getActivity(), CanvasActivity.class));
		// Finishing the activity keeps back from returning to this form.
		getActivity().finish();
	}

	@Override
	protected String getTrackerScreenName() {
		// Name under which this screen is reported to the tracker.
		return "ChangePassword";
	}
}
