/*
 * Lists the friends of the offset-0 dashboard in a RecyclerView with pull-to-refresh. When the
 * session member can see exactly one member, it instead swaps itself, inside its
 * ArticlesBaseFragment parent, for that member's articles. The adapter is given _dashboardMembers
 * once, so setDashboard refills that same list in place and then notifies the adapter. onRefresh
 * asks DashboardStore to queue and run a sync for offset 0. The store's update observable then
 * either stops the spinner (a null emission) or reloads the dashboard.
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
import com.wellera.android.pilldrillapp.adapters.ArticlesAdapter;
import com.wellera.android.pilldrillapp.data.DashboardStore;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.fragmentscontainers.ArticlesBaseFragment;
import com.wellera.android.pilldrillapp.models.Dashboard;
import com.wellera.android.pilldrillapp.models.DashboardMember;
import com.wellera.android.pilldrillapp.models.Member;

import java.util.ArrayList;

import rx.Subscriber;

public class ArticlesFragment extends BaseFragment implements ArticlesAdapter.MedCabinetAdapterInterface, SwipeRefreshLayout.OnRefreshListener {

  private ArticlesAdapter _medCabinetAdapter;

  RecyclerView rv_medcabinet_fragment;
  SwipeRefreshLayout mSwipeRefreshLayout;

  private ArrayList<Member> _dashboardMembers;
  private Dashboard _dashboard;

  /**
   * Set true only in the single-member branch of onViewCreated, and reset to false on each
   * onCreateView.
   */
  boolean isArticlesMemberFragmentOpened = false;

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    _dashboard = new Dashboard();
    _dashboardMembers = new ArrayList<Member>();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    View view = inflater.inflate(R.layout.fragment_articlesmember, container, false);
    ((BaseActivity) getActivity()).setActionBarTitle("Med Cabinet");
    ((BaseActivity) getActivity()).hideMenu();

    // Fills rv_medcabinet_fragment and mSwipeRefreshLayout, which are used just below and in
    // setDashboard.
    ButterKnife.bind(this, view);

    isArticlesMemberFragmentOpened = false;

    rv_medcabinet_fragment.setHasFixedSize(true);
    rv_medcabinet_fragment.setLayoutManager(new LinearLayoutManager(getActivity()));
    // The adapter keeps this list object, which setDashboard later changes in place.
    _medCabinetAdapter = new ArticlesAdapter(this, _dashboardMembers);
    rv_medcabinet_fragment.setAdapter(_medCabinetAdapter);

    // Shows the stored dashboard at once, without waiting for an update event; setDashboard also
    // stops the spinner.
    dashboardUpdated();

    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    Member member = SessionStore.getInstance().getMember();
    // With a single visible member, go straight to that member's articles
    if ((member != null) && (member.realmGet$visibleMemberKeys() != null) &&
        member.realmGet$visibleMemberKeys().size() == 1) {
        isArticlesMemberFragmentOpened = true;
      // Opens the member at index 0 of visibleMemberKeys; this branch sets up neither the refresh
      // listener nor the store subscription.
      ArticlesBaseFragment container = ((ArticlesBaseFragment) getParentFragment());
      container.replaceFragment(ArticlesMemberFragment.newInstance(member.realmGet$visibleMemberKeys().get(0), false),
              false);
    } else {

      mSwipeRefreshLayout.setOnRefreshListener(this);
      // Errors and completion are ignored here; only onNext acts on the dashboard updates.
      unsubscribeOnDestroyView(DashboardStore.getInstance().getDashboardsUpdatedObservable().subscribe(new Subscriber<Object>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(Object o) {
          // A null emission only ends the refresh spinner. Any other value reloads the offset-0
          // dashboard, which ends the spinner too.
          if (o == null)
            mSwipeRefreshLayout.setRefreshing(false);
          else
            dashboardUpdated();
        }
      }));
    }
  }

  private void dashboardUpdated () {
    setDashboard(DashboardStore.getInstance().dashboardForDateOffset(0));
  }

  public void setDashboard(Dashboard dashboard) {
    _dashboard = dashboard;

    if (_dashboardMembers == null) {
      _dashboardMembers = new ArrayList<>(0);
    }
    // Clearing and refilling keeps the list object the adapter holds, so notifyDataSetChanged
    // shows the new friends.
    _dashboardMembers.clear();
    _dashboardMembers.addAll(_dashboard.realmGet$friends());
    _medCabinetAdapter.notifyDataSetChanged();
    mSwipeRefreshLayout.setRefreshing(false);
  }

  @Override
  protected String getTrackerScreenName() {
    return "Articles";
  }

  @Override
  public void cardItemClicked(int position, String userName, DashboardMember member) {
    ArticlesBaseFragment container = ((ArticlesBaseFragment) getParentFragment());
    // Unlike the single-member branch in onViewCreated, this passes true as the second
    // replaceFragment argument.
    container.replaceFragment(ArticlesMemberFragment.newInstance(userName, false), true);
  }

  @Override
  public void onRefresh() {
    // The spinner is not stopped here; it stops when the store's update observable emits.
    DashboardStore.getInstance().queueDateOffsetSync(0);
    DashboardStore.getInstance().sync();
  }
}
