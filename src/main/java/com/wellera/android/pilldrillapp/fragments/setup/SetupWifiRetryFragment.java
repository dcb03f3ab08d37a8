/*
 * Shows the retry screen of the Wi-Fi step and calls WelleRaUtility.disablePhotonNetworks on
 * creation. continueSetup picks the connect screen by Android version. skipWifiPairing depends on
 * the wizard, which is loaded in onCreate and reloaded on each member-updated event. With no
 * wizard it shows a loading error and requests a sync; otherwise it either advances the wizard to
 * the interim screen or leaves for CanvasActivity. The member subscription is handed to
 * unsubscribeOnDestroyView so it ends with the view.
 */
package com.wellera.android.pilldrillapp.fragments.setup;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.activities.CanvasActivity;
import com.wellera.android.pilldrillapp.activities.SetupWizardActivity;
import com.wellera.android.pilldrillapp.adapters.WelleRaDialogHelper;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.models.SetupWizard;
import com.wellera.android.pilldrillapp.utilities.WelleRaUtility;

import rx.Subscriber;

public class SetupWifiRetryFragment extends SetupBaseFragment
{
	private final SetupWizard.SetupWizardStepTypeEnum _stepType = SetupWizard.SetupWizardStepTypeEnum.WiFi;
	private SetupWizard _wiz;

	public static SetupWifiRetryFragment newInstance()
	{
		return new SetupWifiRetryFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this._wiz = SessionStore.getInstance().getSetupWizard();

		((SetupWizardActivity)getActivity()).setActionBarTitleAndTag(_wiz);
		setHasOptionsMenu(false);

		WelleRaUtility.disablePhotonNetworks(getContext());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
        super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.fragment_setup_wifi_retry, container, false);
		mUnbinder = ButterKnife.bind(this, view);

		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		// Subscribes only once the view exists, so the refresh lives exactly as long as the view;
		// errors and completion are ignored.
		unsubscribeOnDestroyView(SessionStore.getInstance().getMemberUpdatedObservable().subscribe(new Subscriber<Object>()
		{
			@Override
			public void onCompleted()
			{
			}

			@Override
			public void onError(Throwable e)
			{
			}

			@Override
			public void onNext(Object o)
			{
				// Picks up the wizard once the session store has one, so a skip that earlier found
				// null can succeed after the sync it started.
				_wiz = SessionStore.getInstance().getSetupWizard();
			}
		}));
	}

	protected void continueSetup()
	{
		BaseActivity activity = (BaseActivity) getActivity();
		if (activity == null)
			return;

		// VERSION_CODES.P is API 28. A device on API 29 goes to SetupWifiConnectFragment, while
		// one on API 26 goes to SetupWifiConnectAutoFragment.
		boolean complicatedRoute = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
		if (complicatedRoute)
			activity.replaceFragment(SetupWifiConnectFragment.newInstance(), false);
		else
			activity.replaceFragment(SetupWifiConnectAutoFragment.newInstance(), false);
	}

	protected void skipWifiPairing()
	{
		// _wiz is null when the session store had no wizard at onCreate and no member update has
		// arrived since.
		if (_wiz == null)
		{
			// We haven't loaded data from the server yet.
			WelleRaDialogHelper.showErrorAlert(getActivity(), getString(R.string.error), getString(R.string.data_loading), true, "Ok", null, null, null);

			// Get the data from the server.
			SessionStore.getInstance().sync();
			return;
		}

		// The Account step is looked up twice. If it is absent or not complete, the else branch
		// leaves setup for CanvasActivity.
		if (_wiz.getStepForStepType(SetupWizard.SetupWizardStepTypeEnum.Account) != null && _wiz.getStepForStepType(SetupWizard.SetupWizardStepTypeEnum.Account).getIsComplete())
		{
			// The wizard advances before the activity check, so the step moves even if the
			// fragment has detached.
			_wiz.moveToNextStep();
			SetupWizardActivity activity = (SetupWizardActivity) getActivity();
			if (activity == null)
				return;

			activity.goToInterimScreen(true);
		}
		else
		{
			Intent intent = new Intent(getActivity(), CanvasActivity.class);
			startActivity(intent);
			// Finishing the current activity removes it from the task, so Back from CanvasActivity
			// does not return to it.
			getActivity().finish();
		}
	}

	@Override
	protected String getTrackerScreenName()
	{
		// Name under which this screen is tracked.
		return "SetupNetworkRetry";
	}
}
