/*
 * Hosts the adherence report screen: a members child fragment under a range bar that picks week,
 * month or year and steps back or forward in whole ranges. mRangeMode and mRangeIndex are sent to
 * ReportStore as a queued date range sync. When the store's update observable fires, the results
 * for that range are fetched and pushed to each adherence child found in the child fragment
 * manager. Automatic sync is enabled in onActivityCreated and disabled in onDestroyView.
 */
package com.wellera.android.pilldrillapp.fragmentscontainers;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.data.ReportStore;
import com.wellera.android.pilldrillapp.fragments.AdherenceDetailsVerticalFragmentPager;
import com.wellera.android.pilldrillapp.fragments.AdherenceMembersFragment;
import com.wellera.android.pilldrillapp.fragments.AdherenceVerticalFragmentPager;
import com.wellera.android.pilldrillapp.models.ReportResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscriber;

public class AdherenceContainerFragment extends DashboardBaseFragment implements View.OnClickListener {
    private boolean mIsViewInited;
    /**
     * Refilled from ReportStore on each update and passed to the members fragment together with
     * the results.
     */
    List<String> adminAndVisibleMemberKeys = new ArrayList<>();
    private HashMap<String, ReportResult> currentReportResultsForMembers;

    //Settings
    private static final int MONTHLY = 2;
    /**
     * These values are passed as the range mode to ReportStore; mRangeMode starts at WEEKLY.
     */
    private static final int WEEKLY = 1;
    private static final int YEARLY = 3;
    /**
     * Counts ranges back from the current one, where 0 is the current range. It never drops below
     * 0, because forward only decrements while it is above 0.
     */
    private int mRangeIndex = 0;
    private int mRangeMode = WEEKLY;

    //Components
    private TextView tvBack;
    private TextView tvLabel;
    private TextView tvForward;
    private CheckBox mWeekly;
    private CheckBox mMonthly;
    private CheckBox mYearly;

    //Runnables
    Runnable updateViewRunnable = new Runnable() {
        @Override
        public void run() {
            // Posted once, one second after the view is created, to make the first data request.
            requestDataFromStore();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_adherence_container, null);
        tvBack = view.findViewById(R.id.back);
        tvLabel = view.findViewById(R.id.label);
        tvForward = view.findViewById(R.id.forward);
        mWeekly = view.findViewById(R.id.weekly);
        mMonthly = view.findViewById(R.id.monthly);
        mYearly = view.findViewById(R.id.yearly);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //Check the checkbox of the current range mode
        if (mRangeMode == WEEKLY) {
            // The fields outlive the view, so a re-created view restores the previous mode,
            // checkbox and label rather than resetting to weekly.
            setWeeklyCheckboxState(true);
        } else if (mRangeMode == MONTHLY) {
            setMonthlyCheckboxState(true);
        } else {
            setYearlyCheckboxState(true);
        }

        tvBack.setOnClickListener(this);
        tvForward.setOnClickListener(this);

        mWeekly.setOnClickListener(this);
        mMonthly.setOnClickListener(this);
        mYearly.setOnClickListener(this);

        // Forward is hidden at index 0 because there is no newer range.
        if (mRangeIndex <= 0) {
            tvForward.setVisibility(View.INVISIBLE);
        } else {
            tvForward.setVisibility(View.VISIBLE);
        }

        new Handler().postDelayed(updateViewRunnable, 1000);

        // Each store update refreshes the data for the current mode and index. The subscription is
        // handed to unsubscribeOnDestroyView, and errors and completion are ignored.
        unsubscribeOnDestroyView(ReportStore.getInstance().getReportStoreUpdatedObservable().subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Object o) {
                updateDataSetAndViews();
            }
        }));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated can run again for the same instance when the view is recreated; the
        // flag makes sure the members child is set up only once, while automatic sync is
        // enabled each time because onDestroyView disables it.
        ReportStore.getInstance().enableAutomaticSync();
        if (!mIsViewInited) {
            mIsViewInited = true;
            initView();
        }
    }

    private void initView() {
        // Places the members fragment in the container without a back stack entry; it is one of
        // the children that propagateDataSetToFragments updates.
        replaceFragment(AdherenceMembersFragment.newInstance(), false);
    }

    // OnClickListener
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Back moves one range further into the past by incrementing the index: weekly at
            // index 1 becomes index 2 and is labelled as two weeks ago.
            case R.id.back:
                mRangeIndex += 1;
                setLabelForModeAndRange();
                tvForward.setVisibility(View.VISIBLE);
                requestDataFromStore();
                break;
            case R.id.forward:
                //Future data does not exist and not allowed
                if (mRangeIndex > 0) {
                    mRangeIndex -= 1;
                    setLabelForModeAndRange();
                    requestDataFromStore();
                }
                //Disable 'forward' button when no future data is allowed
                if (mRangeIndex <= 0) {
                    tvForward.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.monthly:
                //Only request new data if request type changes
                if (mRangeMode != MONTHLY) {
                    tvForward.setVisibility(View.INVISIBLE);
                    mRangeIndex = 0;
                    mRangeMode = MONTHLY;
                    requestDataFromStore();
                }
                setMonthlyCheckboxState(true);
                break;
            case R.id.weekly:
                //Only request new data if request type changes
                if (mRangeMode != WEEKLY) {
                    tvForward.setVisibility(View.INVISIBLE);
                    mRangeIndex = 0;
                    mRangeMode = WEEKLY;
                    requestDataFromStore();
                }
                setWeeklyCheckboxState(true);
                break;
            case R.id.yearly:
                //Only request new data if request type changes
                if (mRangeMode != YEARLY) {
                    tvForward.setVisibility(View.INVISIBLE);
                    mRangeIndex = 0;
                    mRangeMode = YEARLY;
                    requestDataFromStore();
                }
                setYearlyCheckboxState(true);
                break;
        }
    }

    /**
     * Shows loading, queues a sync for the current mode and index, then starts it. Results come
     * back through the store observable to updateDataSetAndViews, whose propagation ends the
     * loading.
     */
    private void requestDataFromStore() {
        loadingStarted();
        ReportStore.getInstance().queueDateRangeSync(mRangeMode, mRangeIndex);
        ReportStore.getInstance().sync();
    }

    /**
     * Index 0 formats this_range with the range word. Index 1 formats one_range_ago, and higher
     * indexes format multiple_range_ago, each with the index, a space and the range word. For
     * example, monthly index 3 gives multiple_range_ago with "3" and the month string.
     */
    private void setLabelForModeAndRange() {
        String rangeLabel = "";
        String label = "";
        if (mRangeMode == WEEKLY) {
            rangeLabel = getString(R.string.week);
        }
        if (mRangeMode == MONTHLY) {
            rangeLabel = getString(R.string.month);
        }
        if (mRangeMode == YEARLY) {
            rangeLabel = getString(R.string.year);
        }
        if (mRangeIndex == 0) {
            label = getString(R.string.this_range, rangeLabel);
            tvLabel.setText(label);
        } else if (mRangeIndex == 1) {
            label = mRangeIndex + " " + rangeLabel;
            label = getString(R.string.one_range_ago, label);
            tvLabel.setText(label);
        } else {
            label = mRangeIndex + " " + rangeLabel;
            label = getString(R.string.multiple_range_ago, label);
            tvLabel.setText(label);
        }
    }

    private void updateDataSetAndViews() {
        // Store updates can arrive after the screen is gone, so nothing is done unless the
        // fragment is attached to an activity.
        if (getActivity() == null || !isAdded() || isDetached()) {
            return;
        }

        loadingStarted();

        HashMap<String, ReportResult> currentReportResults = ReportStore.getInstance().getReportingStatsForRange(mRangeMode, mRangeIndex);

        if (currentReportResults != null && currentReportResults.size() >= 0) {
            propagateDataSetToFragments(currentReportResults);
        }
    }

    /**
     * Every child of the three adherence types gets the same result map, and the members fragment
     * also gets the refreshed keys. loadingFinished runs only when the child list is non-null.
     */
    private void propagateDataSetToFragments(HashMap<String, ReportResult> memberDoseEvents) {
        this.currentReportResultsForMembers = memberDoseEvents;
        adminAndVisibleMemberKeys.clear();
        adminAndVisibleMemberKeys.addAll(ReportStore.getInstance().getAdminAndVisibleMemberKeys());
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment currentFragment : fragments) {
                if (currentFragment instanceof AdherenceMembersFragment) {
                    ((AdherenceMembersFragment) currentFragment).updateStatsForMembers(adminAndVisibleMemberKeys, currentReportResultsForMembers);
                }
                if (currentFragment instanceof AdherenceVerticalFragmentPager) {
                    ((AdherenceVerticalFragmentPager) currentFragment).updateStatsForMembers(currentReportResultsForMembers);
                }
                if (currentFragment instanceof AdherenceDetailsVerticalFragmentPager) {
                    ((AdherenceDetailsVerticalFragmentPager) currentFragment).updateStatsForMembers(currentReportResultsForMembers);
                }
            }
            loadingFinished();
        }
    }

    /**
     * With true, refreshes the label, checks weekly in white and unchecks the other two in dark
     * gray, so exactly one box stays checked. With false, only weekly's text color changes.
     */
    void setWeeklyCheckboxState(Boolean weeklyCheckboxState) {
        if (weeklyCheckboxState) {
            setLabelForModeAndRange();
            mWeekly.setChecked(true);
            mWeekly.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorWhite));
            mMonthly.setChecked(false);
            mMonthly.setTextColor(ContextCompat.getColor(getActivity(), R.color.welleRaDarkGray));
            mYearly.setChecked(false);
            mYearly.setTextColor(ContextCompat.getColor(getActivity(), R.color.welleRaDarkGray));
        } else {
            mWeekly.setTextColor(ContextCompat.getColor(getActivity(), R.color.welleRaDarkGray));
        }
    }

    /**
     * Same pattern as setWeeklyCheckboxState, applied to the monthly box.
     */
    void setMonthlyCheckboxState(Boolean monthlyCheckboxState) {
        if (monthlyCheckboxState) {
            setLabelForModeAndRange();
            mMonthly.setChecked(true);
            mMonthly.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorWhite));
            mWeekly.setChecked(false);
            mWeekly.setTextColor(ContextCompat.getColor(getActivity(), R.color.welleRaDarkGray));
            mYearly.setChecked(false);
            mYearly.setTextColor(ContextCompat.getColor(getActivity(), R.color.welleRaDarkGray));
        } else {
            mMonthly.setTextColor(ContextCompat.getColor(getActivity(), R.color.welleRaDarkGray));
        }
    }

    /**
     * Same pattern as setWeeklyCheckboxState, applied to the yearly box.
     */
    void setYearlyCheckboxState(Boolean yearlyCheckboxState) {
        if (yearlyCheckboxState) {
            setLabelForModeAndRange();
            mYearly.setChecked(true);
            mYearly.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorWhite));
            mWeekly.setChecked(false);
            mWeekly.setTextColor(ContextCompat.getColor(getActivity(), R.color.welleRaDarkGray));
            mMonthly.setChecked(false);
            mMonthly.setTextColor(ContextCompat.getColor(getActivity(), R.color.welleRaDarkGray));
        } else {
            mYearly.setTextColor(ContextCompat.getColor(getActivity(), R.color.welleRaDarkGray));
        }
    }

    @Override
    protected String getTrackerScreenName() {
        return "Reporting";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the enableAutomaticSync of onActivityCreated, which is why that call runs on
        // every view creation.
        ReportStore.getInstance().disableAutomaticSync();
    }

    /**
     * The same container id that DashboardBaseFragment uses for its child transactions.
     */
    public static int getFragmentContainerId() {
        return R.id.container_framelayout;
    }
}
