/*
 * Shows hub troubleshooting options and lets the user remove one hub. The device id arrives as the
 * noodle_device_id argument and is read in onViewCreated. disconnectHub is wired to a tap by its
 * view binding; it asks for confirmation, then sends the delete request with the session's member
 * key and token. mDeleteDeviceCallback reports the outcome in a toast and, after a successful
 * delete, presses back twice.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.adapters.WelleRaDialogHelper;
import com.wellera.android.pilldrillapp.application.WelleRa;
import com.wellera.android.pilldrillapp.data.SessionStore;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HubTroubleshootingFragment extends BaseFragment {

    /**
     * Zero means there is no device, so disconnectHub does nothing. This is the case after the
     * no-argument newInstance.
     */
    private long mNoodleDeviceId = 0;

    public HubTroubleshootingFragment() {
        // Required empty public constructor
    }

    public static HubTroubleshootingFragment newInstance() {
        HubTroubleshootingFragment fragment = new HubTroubleshootingFragment();
        return fragment;
    }


    /**
     * The id is stored in the arguments bundle so that it survives the system recreating the
     * fragment.
     */
    public static HubTroubleshootingFragment newInstance(long noodleDeviceId) {
        HubTroubleshootingFragment fragment = new HubTroubleshootingFragment();
        Bundle args = new Bundle();
        args.putLong("noodle_device_id", noodleDeviceId);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.fragment_hub_troubleshooting, container, false);
        mUnbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((BaseActivity)getActivity()).setActionBarTitle("HUB TROUBLESHOOTING");

        Bundle extras = getArguments();
        if (extras != null) {
            // getLong returns 0 when the key is absent, which disconnectHub treats as no device.
            mNoodleDeviceId = extras.getLong("noodle_device_id");
        }
    }

    protected void disconnectHub() {
        if(mNoodleDeviceId == 0) return;

        // The delete request is enqueued only from the listener passed here, and it reads
        // mNoodleDeviceId at the moment of that tap.
        WelleRaDialogHelper.showErrorAlert(getContext(),
                null, getString(R.string.remove_hub),
                false, "Cancel", "Okay", null, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        String memberKey = SessionStore.getInstance().getMemberToken().getMemberKey();
                        String token = SessionStore.getInstance().getMemberToken().getToken();

                        WelleRa.getWebService().deleteDevice(memberKey, token, mNoodleDeviceId).enqueue(mDeleteDeviceCallback);

                    }
                }
        );
    }

    private Callback<Boolean> mDeleteDeviceCallback = new Callback<Boolean>() {
        @Override
        public void onResponse(Call<Boolean> call, Response<Boolean> response) {
            // This callback can fire after the fragment has left its activity, and getContext and
            // getActivity would then not be usable.
            if (getActivity() == null || !isAdded() || isDetached())
                return;

            // Any non-success status or a body of false counts as not deleted.
            if (response == null || !response.isSuccessful() || !response.body()) {
                Toast.makeText(getContext(), getString(R.string.unable_to_delete), Toast.LENGTH_SHORT).show();
                return;
            }

            Toast.makeText(getContext(), getString(R.string.device_deleted), Toast.LENGTH_SHORT).show();
            // Two back presses leave this screen and also the screen beneath it.
            getActivity().onBackPressed();
            getActivity().onBackPressed();
        }

        @Override
        public void onFailure(Call<Boolean> call, Throwable t) {
            // A network failure shows the same message as a refused delete.
            if (getActivity() == null || !isAdded() || isDetached())
                return;

            Toast.makeText(getContext(), getString(R.string.unable_to_delete), Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected String getTrackerScreenName() {
        return "HubTroubleShooting";
    }
}
