/*
 * Lists time zones for the user to pick and passes the choice back to the fragment that opened it.
 * On view creation it uses the shared TimeZoneMapData instance if that already holds zones.
 * Otherwise it requests the maps from the web service, with this fragment as the Retrofit
 * callback, stores the result as the shared instance and builds the adapter from it. A tap goes
 * back and hands the chosen WindowsTimeZone to the target fragment's setTimeZone, so callers must
 * set a BaseFragment as target.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.adapters.TimeZoneAdapter;
import com.wellera.android.pilldrillapp.application.WelleRa;
import com.wellera.android.pilldrillapp.decorators.TimeZoneDividerItemDecoration;
import com.wellera.android.pilldrillapp.models.TimeZoneMapData;
import com.wellera.android.pilldrillapp.models.WindowsTimeZone;
import com.wellera.android.pilldrillapp.utilities.RecyclerViewClickListener;
import com.wellera.android.pilldrillapp.utilities.RecyclerViewTouchListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TimeZoneFragment extends BaseFragment implements Callback<TimeZoneMapData> {

    /**
     * Stays null until zones are available, and taps are ignored while it is null.
     */
    private TimeZoneAdapter mTimeZoneAdapter;

    RecyclerView mRecyclerView;

    public static TimeZoneFragment newInstance() {
        TimeZoneFragment timeZoneFragment = new TimeZoneFragment();
        return timeZoneFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_timezone, null);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new TimeZoneDividerItemDecoration(getContext()));
        mRecyclerView.addOnItemTouchListener(new RecyclerViewTouchListener(getContext(), mRecyclerView, mClickListener));

        // use cached time zones if present, otherwise fetch them
        if (TimeZoneMapData.getInstance().windowsTimeZones != null &&
                TimeZoneMapData.getInstance().windowsTimeZones.size() > 0) {
            mTimeZoneAdapter = new TimeZoneAdapter(TimeZoneMapData.getInstance().windowsTimeZones);
            // The adapter is kept even if the view is gone, so taps after a rebinding still
            // resolve zones.
            if (mRecyclerView == null) {
                return;
            }
            mRecyclerView.setAdapter(mTimeZoneAdapter);
        } else {
            // Paired with loadingFinished, which both callback methods call first.
            loadingStarted();
            WelleRa.getWebService().getTimeZoneMaps().enqueue(this);
        }
    }

    @Override
    protected String getTrackerScreenName() {
        return "TimeZone";
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Hides the next and save items when the menu contains them; findItem returns null for
        // absent items, hence the checks.
        MenuItem item = menu.findItem(R.id.next);
        if (item != null) {
            item.setVisible(false);
        }

        item = menu.findItem(R.id.action_save);
        if (item != null) {
            item.setVisible(false);
        }

        ((BaseActivity) getActivity()).setActionBarTitle(getString(R.string.time_zone));
    }

    private RecyclerViewClickListener mClickListener = new RecyclerViewClickListener() {
        @Override
        public void onClick(View view, final int position) {
            if (mTimeZoneAdapter != null) {
                WindowsTimeZone timeZone = mTimeZoneAdapter.getItem(position);
                // Set by the caller with setTargetFragment; without one the tap does nothing. The
                // fragment is popped first and the zone delivered afterwards.
                BaseFragment targetFragment = (BaseFragment) getTargetFragment();
                if (targetFragment != null) {
                    getActivity().onBackPressed();
                    targetFragment.setTimeZone(timeZone);
                }
            }
        }

        @Override
        public void onLongClick(View view, int position) {
        }
    };

    @Override
    public void onResponse(Call<TimeZoneMapData> call, Response<TimeZoneMapData> response) {
        // Called before every early return, so the loading indicator stops even when the fragment
        // is gone or the response is unusable.
        loadingFinished();

        if (getActivity() == null || !isAdded() || isDetached()) {
            return;
        }
        if (response == null || response.body() == null) {
            return;
        }
        if (!response.isSuccessful()) {
            return;
        }
        // Replaces the shared cache, so later openings of this screen skip the network request.
        TimeZoneMapData.setInstance(response.body());
        mTimeZoneAdapter = new TimeZoneAdapter(TimeZoneMapData.getInstance().windowsTimeZones);
        if (mRecyclerView == null) {
            return;
        }
        mRecyclerView.setAdapter(mTimeZoneAdapter);
    }

    @Override
    public void onFailure(Call<TimeZoneMapData> call, Throwable t) {
        // Stops the loading indicator and, only while attached, shows a short retry toast.
        t.printStackTrace();
        loadingFinished();
        Context context = getContext();
        if (context == null) {
            return;
        }
        Toast.makeText(context, getString(R.string.try_again), Toast.LENGTH_SHORT).show();
    }
}
