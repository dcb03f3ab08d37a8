/*
 * Lists the members whose symptoms the signed-in member can follow. Tapping one replaces this
 * screen, through the parent DashboardBaseFragment, with SymptomsMemberFragement for that member.
 * When the session member has exactly one visible member key, that replacement happens at once.
 * The member list is rebuilt in place from the admin and visible member keys on view creation, on
 * pull-to-refresh and on each non-null dashboard update. A null update only stops the refresh
 * spinner.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.adapters.SymptomTrackingAdapter;
import com.wellera.android.pilldrillapp.data.DashboardStore;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.fragmentscontainers.DashboardBaseFragment;
import com.wellera.android.pilldrillapp.models.Member;
import com.wellera.android.pilldrillapp.utilities.RecyclerViewClickListener;
import com.wellera.android.pilldrillapp.utilities.RecyclerViewTouchListener;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class SymptomTrackingFragment extends DashboardBaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    RecyclerView mRecyclerView;

    SwipeRefreshLayout mSwipeRefreshLayout;

    private SymptomTrackingAdapter mSymptomTrackingAdapter;
    /**
     * Shared by reference with the adapter and refilled in place by getMemberData.
     */
    private List<Member> mMembers = new ArrayList<>(0);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_manage_notifications, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((BaseActivity) getActivity()).setActionBarTitle("SYMPTOM TRACKING");
        ((BaseActivity) getActivity()).hideMenu();

        SessionStore store = SessionStore.getInstance();
        Member member = store.getMember();

        // With exactly one visible member there is nothing to choose, so that member's screen
        // opens directly. Setup below still runs afterwards.
        if (member != null && member.realmGet$visibleMemberKeys() != null && member.realmGet$visibleMemberKeys().size() == 1) {
            ((DashboardBaseFragment) getParentFragment()).replaceFragment(SymptomsMemberFragement.newInstance(member.realmGet$visibleMemberKeys().get(0)), false);
        }

        // The field stays null until the adapter is fully attached, so the click listener and
        // getMemberData skip the adapter until then.
        mSymptomTrackingAdapter = null;
        SymptomTrackingAdapter adapter = new SymptomTrackingAdapter(mMembers);

        if (mRecyclerView != null) {
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.addOnItemTouchListener(new RecyclerViewTouchListener(getContext(), mRecyclerView, mClickListener));
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }

        mSwipeRefreshLayout.setOnRefreshListener(this);

        mSymptomTrackingAdapter = adapter;

        getMemberData();

        // Dashboard updates are followed only while the view exists.
        unsubscribeOnDestroyView(DashboardStore.getInstance().getDashboardsUpdatedObservable().subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object o) {
                // A null emission only stops the refresh spinner. Any other value rebuilds the
                // member list, which also stops the spinner.
                if (o == null) {
                    if (mSwipeRefreshLayout != null) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                } else
                    getMemberData();
            }
        }));
    }

    @Override
    public void onRefresh() {
        getMemberData();
    }

    /**
     * Resolves each admin or visible member key through SessionStore and keeps only keys that
     * resolve. Order follows the key list. For example, keys a, b, c with b unknown give members a
     * and c. It always stops the refresh spinner at the end, even when no keys are found.
     */
    private void getMemberData() {
        mMembers.clear();
        List<String> memberKeys = SessionStore.getInstance().getMember().getAdminAndVisibleMemberKeys();
        if (memberKeys != null) {
            for (String memberKey : memberKeys) {
                Member member = SessionStore.getInstance().getMemberWithMemberKey(memberKey);
                if (member != null) {
                    mMembers.add(member);
                }
            }
        }

        if (mSymptomTrackingAdapter != null) {
            mSymptomTrackingAdapter.notifyDataSetChanged();
        }

        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Maps a touch position through the adapter to a Member and opens its symptom screen. Here the
     * replace call passes true, while the automatic single-member redirect passes false.
     */
    private RecyclerViewClickListener mClickListener = new RecyclerViewClickListener() {
        @Override
        public void onClick(View view, int position) {
            if (null == mSymptomTrackingAdapter) {
                return;
            }

            Member member = mSymptomTrackingAdapter.getItem(position);

            if (member != null) {
                ((DashboardBaseFragment) getParentFragment()).replaceFragment(SymptomsMemberFragement.newInstance(member.realmGet$memberKey()), true);
            }
        }

        @Override
        public void onLongClick(View view, int position) {

        }
    };

    /**
     * @return A string that is used to track analytics about the current fragment.
     */
    @Override
    protected String getTrackerScreenName() {
        // Fixed screen name used for analytics tracking.
        return "Symptoms";
    }
}
