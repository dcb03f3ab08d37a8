/*
 * Lists the member's notification rules fetched from the web service, and opens a settings screen
 * when a row is tapped. When the view is created, a new adapter is built over two lists owned by
 * the fragment, the list is set up, and the first fetch starts; pull-to-refresh starts the same
 * fetch. The fragment is itself the Retrofit callback, so onResponse and onFailure handle the
 * results of both the first load and every refresh, refilling the lists and notifying the adapter.
 * The fragment must sit inside a DashboardBaseFragment parent, because a row tap casts to it.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.adapters.ManageNotificationsAdapter;
import com.wellera.android.pilldrillapp.adapters.WelleRaDialogHelper;
import com.wellera.android.pilldrillapp.application.WelleRa;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.fragmentscontainers.DashboardBaseFragment;
import com.wellera.android.pilldrillapp.models.Member;
import com.wellera.android.pilldrillapp.models.NotificationRule;
import com.wellera.android.pilldrillapp.models.Token;
import com.wellera.android.pilldrillapp.utilities.RecyclerViewClickListener;
import com.wellera.android.pilldrillapp.utilities.RecyclerViewTouchListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManageNotificationsFragment extends DashboardBaseFragment implements Callback<List<NotificationRule>>,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.ptr_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private ManageNotificationsAdapter mManageNotificationsAdapter;
    /**
     * Created once per fragment and handed to each new adapter; they are cleared and refilled on
     * every successful response, never reassigned.
     */
    private List<Member> mMembers = new ArrayList<>(0);
    private List<NotificationRule> mNotificationRules = new ArrayList<>(0);

    /**
     * A row tap opens NotificationSettingsFragment with the adapter item at that position and the
     * current session member, using the parent fragment to replace the content. Long presses do
     * nothing, and the guard skips taps that arrive before the adapter exists.
     */
    private RecyclerViewClickListener mClickListener =  new RecyclerViewClickListener() {
        @Override
        public void onClick(View view, int position) {
            if (mManageNotificationsAdapter == null) {
                return;
            }
            DashboardBaseFragment aParentFragment = (DashboardBaseFragment)getParentFragment();
            aParentFragment.replaceFragment(NotificationSettingsFragment.newInstance(mManageNotificationsAdapter.getItem(position),
                    SessionStore.getInstance().getMember()), true);
        }

        @Override
        public void onLongClick(View view, int position) {

        }
    };

    public static ManageNotificationsFragment newInstance() {
        return new ManageNotificationsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_manage_notifications, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected String getTrackerScreenName() {
        return "Notifications";
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((BaseActivity)getActivity()).setActionBarTitle("PUSH NOTIFICATIONS");

        mManageNotificationsAdapter = null;
        mManageNotificationsAdapter = new ManageNotificationsAdapter(mMembers, mNotificationRules);

        // The adapter is rebuilt for every new view but over the same lists, so rules loaded
        // earlier appear at once while the new fetch runs.
        if (mRecyclerView != null) {
            mRecyclerView.setAdapter(mManageNotificationsAdapter);
            mRecyclerView.addOnItemTouchListener(new RecyclerViewTouchListener(getContext(), mRecyclerView, mClickListener));
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }

        mSwipeRefreshLayout.setOnRefreshListener(this);

        // The first load shows the general loading indicator, while a swipe refresh relies only on
        // the swipe spinner; both reach loadingFinished in the callbacks.
        loadingStarted();
        fetchNotificationRules();
    }

    private void fetchNotificationRules() {
        // Requires a logged-in session: if the token or the member is missing, this throws a
        // NullPointerException. The rules are requested for the member's own key, authenticated
        // with the token's member key and token.
        Token aToken = SessionStore.getInstance().getMemberToken();
        Member myMember = SessionStore.getInstance().getMember();
        WelleRa.getWebService().getNotificationRules(aToken.getMemberKey(), aToken.getToken(), myMember.realmGet$memberKey()).enqueue(this);
    }

    @Override
    public void onResponse(Call<List<NotificationRule>> call, Response<List<NotificationRule>> response) {
        loadingFinished();
        // Results are only applied while the fragment is attached. On success, the member list
        // becomes the members sharing with the current member, the rule list becomes the response
        // body, and the whole list is redrawn.
        if (getActivity() != null
                && isAdded() && !isDetached()
                && response != null
                && response.isSuccessful()) {

            mMembers.clear();
            mMembers.addAll(SessionStore.getInstance().getMember().membersSharingWithMe());
            mNotificationRules.clear();
            mNotificationRules.addAll(response.body());
            mManageNotificationsAdapter.notifyDataSetChanged();
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        } else if (getActivity() != null && isAdded() && !isDetached()) {
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
            WelleRaDialogHelper.showErrorAlert(getActivity(), "Error", getString(R.string.try_again), true, WelleRaDialogHelper.RETRY, null, null, null);
        }
    }

    @Override
    public void onFailure(Call<List<NotificationRule>> call, Throwable t) {
        loadingFinished();
        t.printStackTrace();
        // A failure stops the swipe spinner whether or not the fragment is still added, and the
        // dialog only requires a non-null activity.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if (getActivity() != null) {
            WelleRaDialogHelper.showErrorAlert(getActivity(), "Error", getString(R.string.try_again), true, WelleRaDialogHelper.RETRY, null, null, null);
        }
    }

    @Override
    public void onRefresh() {
        // Reuses the same fetch and callback, so the spinner started by the swipe is stopped in
        // onResponse or onFailure.
        fetchNotificationRules();
    }
}
