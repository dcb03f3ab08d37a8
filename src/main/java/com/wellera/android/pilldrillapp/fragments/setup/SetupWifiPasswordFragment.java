/*
 * Collects the Wi-Fi password for the network chosen in a pairing task and passes that task on to
 * the save-status screen. newInstance puts the soft-AP SSID into the arguments bundle but sets the
 * pairing task directly on a field. onCreate then reads the SSID back, loads the setup wizard from
 * the session store and sets the action bar. ButterKnife binding fills the label and password
 * field and routes the continue button to passwordEntered. Because the task lives only in a field,
 * a fragment recreated by the system keeps its SSID but has no task.
 */
package com.wellera.android.pilldrillapp.fragments.setup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.innovattic.font.FontEditText;
import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.activities.SetupWizardActivity;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.models.PairingTask;
import com.wellera.android.pilldrillapp.models.SetupWizard;
import com.wellera.android.pilldrillapp.utilities.WelleRaUtility;

public class SetupWifiPasswordFragment extends SetupBaseFragment
{
	private final SetupWizard.SetupWizardStepTypeEnum _stepType = SetupWizard.SetupWizardStepTypeEnum.WiFi;
	private SetupWizard _wiz;
	protected PairingTask _pairingTask;
	private static final String ARG_SSID = "softApSsid";

	protected FontTextView mWifiNameText;

	protected FontEditText mWifiPassword;

	/**
	 * Stays empty until onCreate copies the SSID from the arguments.
	 */
	private String softApSsid = "";

	public static SetupWifiPasswordFragment newInstance(PairingTask pairingTask, String softApSsid)
	{
		SetupWifiPasswordFragment fragment = new SetupWifiPasswordFragment();
		Bundle args = new Bundle();
		args.putString(ARG_SSID, softApSsid);
		fragment.setArguments(args);
		fragment._pairingTask = pairingTask;
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
    	_wiz = SessionStore.getInstance().getSetupWizard();
		// Needs the arguments set by newInstance; the SSID is kept only so it can be forwarded to
		// the save-status screen.
		this.softApSsid = getArguments().getString(ARG_SSID);
		((SetupWizardActivity)getActivity()).setActionBarTitleAndTag(_wiz);
		setHasOptionsMenu(false);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
        super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.fragment_setup_wifi_password, container, false);
		// Fills mWifiNameText and mWifiPassword and wires the continue click through
		// SetupWifiPasswordFragment_ViewBinding; the returned Unbinder is kept in mUnbinder.
		mUnbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		// Without a pairing task (fragment recreated by the system) there is no network to name.
		if (_pairingTask == null) return;
		// Puts the selected network's SSID into the enter_wifi_password string, so a network named
		// HomeNet is shown by that name in the label.
		mWifiNameText.setText(getString(R.string.enter_wifi_password, _pairingTask.selectedNetwork.ssid.toString()));
	}

	protected void passwordEntered()
	{
		// The keyboard is hidden before the null check, so it closes even when nothing else can
		// happen.
		WelleRaUtility.hideKeyboard(getContext(), mWifiPassword);
		if (_pairingTask == null) return;
		// The password is stored exactly as entered, including any leading or trailing spaces.
		_pairingTask.selectedNetwork.setPassword(mWifiPassword.getEditableText().toString());

		BaseActivity activity = (BaseActivity) getActivity();
		// If the fragment has already detached, the password is still stored on the task but no
		// navigation takes place.
		if (activity == null)
			return;

		((BaseActivity)getActivity()).clearBackStack();
		// After the back stack is cleared, the save-status screen replaces this one and receives
		// the same pairing task and soft-AP SSID.
		activity.replaceFragment(SetupWifiSaveStatusFragment.newInstance(this._pairingTask, softApSsid), false);
	}

	@Override
	protected String getTrackerScreenName()
	{
		// Name under which this screen is tracked.
		return "SetupNetworkPassword";
	}
}
