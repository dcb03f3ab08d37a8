/*
 * Shows a list of dashboard members for one day, chosen by an offset from the starting day, and
 * lets the user step between days, pull to refresh, open a member's screen, or act on a member
 * through an options dialog. The offset drives the view. Each change clears the list and calls
 * dashboardUpdated, which reads the Dashboard for that offset from DashboardStore and hands it to
 * setDashboard. setDashboard refills the member list, updates the adapter and queues a store sync
 * for that offset. Store changes arrive through the subscription made in onViewCreated. Dialog
 * actions send web-service requests, and their callbacks resync SessionStore when they succeed.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.activities.CanvasActivity;
import com.wellera.android.pilldrillapp.adapters.DashboardAdapter;
import com.wellera.android.pilldrillapp.adapters.WelleRaDialogHelper;
import com.wellera.android.pilldrillapp.application.WelleRa;
import com.wellera.android.pilldrillapp.data.DashboardStore;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.fragmentscontainers.DashboardBaseFragment;
import com.wellera.android.pilldrillapp.models.Dashboard;
import com.wellera.android.pilldrillapp.models.Member;
import com.wellera.android.pilldrillapp.models.MemberAccess;
import com.wellera.android.pilldrillapp.models.Token;
import com.wellera.android.pilldrillapp.utilities.DateTimeHelpers;
import com.wellera.android.pilldrillapp.utilities.FontAwesomeTextView;
import com.wellera.android.pilldrillapp.utilities.RecyclerViewClickListener;
import com.wellera.android.pilldrillapp.utilities.RecyclerViewTouchListener;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscriber;

public class DashboardFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {


    /**
     * Rows shown by the adapter. This list is created once in onCreate and never reassigned, so
     * the instance given to the adapter's constructor stays the same one. setDashboard and onClick
     * change it only with clear and addAll.
     */
    ArrayList<Member> _dashboardMembers;
    /**
     * Starts as an empty placeholder from onCreate. It is replaced by the store's dashboard on
     * every setDashboard call, whose loaded flag then controls the progress indicators.
     */
    Dashboard _dashboard;
    DashboardAdapter _dashboardAdapter;

    /**
     * Offset of the shown day. It is reset to 0 when the view is created or the label is tapped,
     * lowered by one by the backward view and raised by one by the forward view. For example, two
     * backward taps from 0 give -2, and the same value is passed to every DashboardMemberFragment
     * opened from here.
     */
    int _dateOffset;

    /**
     * These view fields are filled by ButterKnife.bind in onCreateView through
     * DashboardFragment_ViewBinding. They are null before that call and again after the binding is
     * unbound.
     */
    FontTextView tv_day_label;
    FontAwesomeTextView tv_day_forward;
    FontAwesomeTextView tv_day_backward;

    RecyclerView rv_dashboardMembers;

    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Creates the placeholder dashboard and the empty list before any view exists, so the adapter
     * built in onCreateView starts with non-null data.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _dashboard = new Dashboard();
        _dashboardMembers = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.fragment_dashboard, container, false);
        ((BaseActivity) getActivity()).setActionBarTitle("Dashboard");
        ((BaseActivity) getActivity()).hideMenu();
        // Must run before any bound view field below is used; otherwise rv_dashboardMembers, the
        // day views and mSwipeRefreshLayout are still null.
        ButterKnife.bind(this, v);

        // Each new view starts again at offset 0, even when the fragment instance is reused. The
        // progress indicator turned on next stays visible until setDashboard gets a dashboard that
        // reports it is loaded.
        _dateOffset = 0;
        ((CanvasActivity) getActivity()).setProgressVisibility(true);

        RecyclerView recyclerView = rv_dashboardMembers;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The adapter is created before dashboardUpdated because setDashboard writes the dashboard
        // and offset into _dashboardAdapter and would fail on a null adapter.
        _dashboardAdapter = new DashboardAdapter(getContext(), _dashboard, _dashboardMembers, _dateOffset);
        recyclerView.setAdapter(_dashboardAdapter);
        // Loads whatever the store holds for offset 0 right away and queues a sync for that
        // offset; later results arrive through the subscription set up in onViewCreated.
        dashboardUpdated();

        // Taps and long presses on rows go to mClickListener. The three day views share this
        // fragment's onClick, which tells them apart by view id.
        recyclerView.addOnItemTouchListener(new RecyclerViewTouchListener(this.getContext(), recyclerView, mClickListener));
        tv_day_label.setOnClickListener(this);
        tv_day_backward.setOnClickListener(this);
        tv_day_forward.setOnClickListener(this);

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When the session member has exactly one visible member key, the list is skipped and that
        // member's screen replaces this one at once. It passes false as the second argument, while
        // row taps pass true.
        Member member = SessionStore.getInstance().getMember();
        if (member != null && member.realmGet$visibleMemberKeys() != null && member.realmGet$visibleMemberKeys()
                .size() == 1) {
            DashboardMemberFragment memberFragment = DashboardMemberFragment.newInstance(member
                                                                                                 .realmGet$visibleMemberKeys()
                                                                                                 .get(0),
                                                                                         _dateOffset);
            ((DashboardBaseFragment) getParentFragment()).replaceFragment(memberFragment, false);
        }

        // Pull-to-refresh calls onRefresh, which only queues and runs a sync; the spinner is
        // stopped later by the subscriber or by setDashboard.
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Every store emission goes through onNext below; onCompleted and onError do nothing. The
        // subscription is handed to unsubscribeOnDestroyView.
        unsubscribeOnDestroyView(DashboardStore.getInstance().getDashboardsUpdatedObservable().subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object o) {
                // A null emission only stops the refresh spinner without reloading. Any other
                // value reloads the dashboard for the current offset, which also queues another
                // sync for it.
                if (o == null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                } else {
                    dashboardUpdated();
                }
            }
        }));
    }

    /**
     * Called on startup, on every day change and on store updates. It always uses the current
     * _dateOffset, so results for a day the user has already left are not shown.
     */
    private void dashboardUpdated() {
        Dashboard dashboard = DashboardStore.getInstance().dashboardForDateOffset(_dateOffset);
        setDashboard(dashboard);
    }

    /**
     * Replaces the shown dashboard and refills the list from its friends. It also asks the store
     * to sync the current offset on every call, including calls made in response to a store
     * update.
     */
    public void setDashboard(Dashboard dashboard) {
        _dashboard = dashboard;
        _dashboardAdapter.set_dashboard(dashboard);
        _dashboardAdapter.set_dateOffset(_dateOffset);
        _dashboardMembers.clear();
        // addAll needs a non-null collection, so the dashboard returned by the store must have a
        // friends list, even an empty one.
        _dashboardMembers.addAll(_dashboard.realmGet$friends());
        _dashboardAdapter.notifyDataSetChanged();
        DashboardStore.getInstance().queueDateOffsetSync(_dateOffset);
        DashboardStore.getInstance().sync();
        // Indicators are hidden only for a loaded dashboard. An unloaded one, for example a day
        // the store has not fetched yet, leaves the progress bar and spinner showing until a later
        // update delivers a loaded one.
        if (_dashboard.realmGet$isLoaded()) {
            ((CanvasActivity) getActivity()).setProgressVisibility(false);
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    //implement interface method of View.OnClickListener
    @Override
    public void onClick(View view) {
        // The three cases differ only in the new offset: backward subtracts one, forward adds one,
        // and the label resets to 0. Each updates the label text and clears the old rows with a
        // notify before dashboardUpdated, so the previous day's members vanish even while the new
        // day is loading. For example, from -2 a label tap returns to 0.
        switch (view.getId()) {
            case R.id.tv_day_backward:
                --_dateOffset;
                tv_day_label.setText(DateTimeHelpers.descriptionForDateOffset(_dateOffset,
                                                                              getContext()));
                ((CanvasActivity) getActivity()).setProgressVisibility(true);
                _dashboardMembers.clear();
                _dashboardAdapter.notifyDataSetChanged();
                dashboardUpdated();
                break;

            case R.id.tv_day_forward:
                ++_dateOffset;
                tv_day_label.setText(DateTimeHelpers.descriptionForDateOffset(_dateOffset,
                                                                              getContext()));
                ((CanvasActivity) getActivity()).setProgressVisibility(true);
                _dashboardMembers.clear();
                _dashboardAdapter.notifyDataSetChanged();
                dashboardUpdated();
                break;

            case R.id.tv_day_label:
                _dateOffset = 0;
                tv_day_label.setText(DateTimeHelpers.descriptionForDateOffset(_dateOffset,
                                                                              getContext()));
                ((CanvasActivity) getActivity()).setProgressVisibility(true);
                _dashboardMembers.clear();
                _dashboardAdapter.notifyDataSetChanged();
                dashboardUpdated();
                break;
            default:
                break;
        }
    }

    /**
     * Syncs only the current offset. The spinner started by the swipe is stopped either by a null
     * store emission or by setDashboard once the dashboard is loaded.
     */
    @Override
    public void onRefresh() {
        DashboardStore.getInstance().queueDateOffsetSync(_dateOffset);
        DashboardStore.getInstance().sync();
    }

    /**
     * Row gestures. Both handlers return early when the adapter has not been created yet and
     * ignore positions for which the adapter returns no member.
     */
    private RecyclerViewClickListener mClickListener = new RecyclerViewClickListener() {
        @Override
        public void onClick(View view, final int position) {
            if (_dashboardAdapter == null) {
                return;
            }
            // A tap opens that member's screen for the shown day by passing the member key and the
            // current offset.
            Member member = _dashboardAdapter.getDashboardMember(position);
            if (member != null) {
                DashboardMemberFragment memberFragment = DashboardMemberFragment.newInstance(member
                                                                                                     .realmGet$memberKey(),
                                                                                             _dateOffset);
                ((DashboardBaseFragment) getParentFragment()).replaceFragment(memberFragment, true);
            }
        }

        @Override
        public void onLongClick(View view, int position) {
            if (_dashboardAdapter == null) {
                return;
            }
            // A long press opens the options dialog, which shows nothing unless the member shares
            // with the session member or is the session member.
            Member friend = _dashboardAdapter.getDashboardMember(position);
            if (friend != null) {
                DashboardFragment.this.showActionSheet(friend);
            }
        }
    };

    //region Member Networking
    private Callback<Boolean> deleteMemberAccessDidFinish = new Callback<Boolean>() {
        // Responses arriving after the fragment has lost its activity, is no longer added or is
        // detached are dropped before any UI work, because getContext and getString need an
        // attached fragment.
        @Override
        public void onResponse(Call<Boolean> call, Response<Boolean> response) {
            if (DashboardFragment.this.getActivity() == null || !DashboardFragment.this.isAdded() || DashboardFragment.this
                    .isDetached()) {
                return;
            }
            if (response == null) {
                return;
            }
            // The removal counts as saved only for a successful HTTP response whose body is true;
            // a successful response with a false body shows the not-saved toast.
            if (response.isSuccessful() && response.body().booleanValue()) {
                // Both stores are resynced because removing an access changes the session member's
                // data and the dashboard rows.
                SessionStore.getInstance().sync();
                DashboardStore.getInstance().sync();
                Toast.makeText(DashboardFragment.this.getContext(), DashboardFragment.this.getString(R.string.change_saved), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(DashboardFragment.this.getContext(), DashboardFragment.this.getString(R.string.change_not_saved), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onFailure(Call<Boolean> call, Throwable t) {
            // Failures only need a context for the toast, so they are dropped once the fragment
            // has none.
            Context ctx = DashboardFragment.this.getContext();
            if (ctx == null) {
                return;
            }

            Toast.makeText(ctx, DashboardFragment.this.getString(R.string.change_not_saved), Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Shared by Show and Hide in the dialog for a sharing member. A success resyncs only
     * SessionStore. An unsuccessful response shows no toast, and only a transport failure reports
     * not saved.
     */
    private Callback<MemberAccess> putMemberAccessDidFinish = new Callback<MemberAccess>() {
        @Override
        public void onResponse(Call<MemberAccess> call, Response<MemberAccess> response) {
            if (DashboardFragment.this.getActivity() == null || !DashboardFragment.this.isAdded() || DashboardFragment.this
                    .isDetached()) {
                return;
            }

            if (response != null && response.isSuccessful() && response.body() != null) {
                SessionStore.getInstance().sync();
            }
        }

        @Override
        public void onFailure(Call<MemberAccess> call, Throwable t) {
            Context ctx = DashboardFragment.this.getContext();
            if (ctx == null) {
                return;
            }

            Toast.makeText(ctx, DashboardFragment.this.getString(R.string.change_not_saved), Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Same handling as putMemberAccessDidFinish, but for the self Show and Hide requests, whose
     * response body is a Member.
     */
    private Callback<Member> putMemberAccessDidFinishForMember = new Callback<Member>() {
        @Override
        public void onResponse(Call<Member> call, Response<Member> response) {
            if (DashboardFragment.this.getActivity() == null || !DashboardFragment.this.isAdded() || DashboardFragment.this
                    .isDetached()) {
                return;
            }

            if (response != null && response.isSuccessful() && response.body() != null) {
                SessionStore.getInstance().sync();
            }
        }

        @Override
        public void onFailure(Call<Member> call, Throwable t) {
            Context ctx = DashboardFragment.this.getContext();
            if (ctx == null) {
                return;
            }

            Toast.makeText(ctx, DashboardFragment.this.getString(R.string.change_not_saved), Toast.LENGTH_SHORT).show();
        }
    };
    //endregion

    private void showActionSheet(final Member friend) {
        // Builds the long-press options dialog in one of two cases. One case is a member sharing
        // with the session member (access is non-null). The other is the session member's own row
        // (isMe). If neither holds, no dialog is shown. Choices are matched back by label text
        // with equalsIgnoreCase, so each label here must match a string tested in the click
        // handler. For example, the option "Manage notifications" is found by the test for "Manage
        // Notifications" only because case is ignored.
        final MemberAccess access = SessionStore.getInstance().getMember().memberAccessSharingWithMeForMemberKey(friend
                                                                                                                        .realmGet$memberKey());
        // Compares member keys with the session member; it is consulted only when there is no
        // access record.
        final boolean isMe = friend.realmGet$memberKey().equals(SessionStore.getInstance().getMember()
                                                                        .realmGet$memberKey());

        if (access != null) {
            // This friend is sharing their account with us
            ArrayList<String> options = new ArrayList<>();
            options.add("View dashboard");

            // If this member is the admin of sharing member, allow editing of that member's profile. Otherwise, no editing.
            if (SessionStore.getInstance().getMember().isAdminFor(friend.realmGet$memberKey())) {
                // The label includes the first name, so the click handler rebuilds the same string
                // from friend to recognise it.
                options.add("Edit " + friend.realmGet$firstName() + "'s profile");
            }

            options.add("Manage notifications");

            // Inviting others to manage is offered only when this access record reports admin
            // rights.
            if (access.isAdmin()) {
                options.add("Invite to manage");
            }

            // Exactly one of Show or Hide is added, chosen by the access record's current
            // visibility.
            if (!access.realmGet$isVisible()) {
                options.add("Show in my account");
            } else {
                options.add("Hide from my account");
            }

            options.add("Remove from my account");

            // The adapter keeps the option strings, and the click handler reads the chosen label
            // back with adapter.getItem(which).
            final ArrayAdapter<String> adapter = WelleRaDialogHelper.getArrayAdapter(getContext(), options);
            final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("OPTIONS");
            builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (adapter.getItem(which)
                            .equalsIgnoreCase("View dashboard")) {
                        DashboardMemberFragment memberFragment = DashboardMemberFragment.newInstance(friend
                                                                                                             .realmGet$memberKey(),
                                                                                                     _dateOffset);
                        ((DashboardBaseFragment) getParentFragment()).replaceFragment(memberFragment, true);
                    } else if (adapter.getItem(which)
                            .equalsIgnoreCase("Edit " + friend.realmGet$firstName() + "'s profile")) {
                        ((DashboardBaseFragment) getParentFragment()).replaceFragment(ProfileFragment.newInstance(friend),
                                                                                      true);

                    } else if (adapter.getItem(which)
                            .equalsIgnoreCase("Manage Notifications")) {
                        Member sharingMember = SessionStore.getInstance()
                                                           .getMemberWithMemberKey(access.realmGet$sharingMemberKey());
                        Member recipientMember = SessionStore.getInstance()
                                                             .getMemberWithMemberKey(access
                                                                                             .realmGet$recipientMemberKey());
                        ((DashboardBaseFragment) getParentFragment()).replaceFragment(NotificationSettingsFragment
                                                                                              .newInstance(sharingMember,
                                                                                                           recipientMember),
                                                                                      true);

                    } else if (adapter.getItem(which)
                            .equalsIgnoreCase("Invite to manage")) {
                        Member member = SessionStore.getInstance()
                                                    .getMemberWithMemberKey(access.realmGet$sharingMemberKey());
                        ((DashboardBaseFragment) getParentFragment()).replaceFragment(SendInviteFragment
                                                                                              .newInstance(member),
                                                                                      true);


                    } else if (adapter.getItem(which)
                            .equalsIgnoreCase("Show in my account")) {

                        // The visibility flag is changed on the local access object before it is
                        // sent. The callback resyncs SessionStore only on success.
                        access.realmSet$isVisible(true);
                        Token token = SessionStore.getInstance().getMemberToken();
                        WelleRa.getWebService().updateMemberAccess(token.getMemberKey(), token.getToken(), access).enqueue(DashboardFragment.this.putMemberAccessDidFinish);

                    } else if (adapter.getItem(which)
                            .equalsIgnoreCase("Hide from my account")) {
                        access.realmSet$isVisible(false);
                        Token token = SessionStore.getInstance().getMemberToken();
                        WelleRa.getWebService().updateMemberAccess(token.getMemberKey(), token.getToken(), access).enqueue(DashboardFragment.this.putMemberAccessDidFinish);

                    } else if (adapter.getItem(which)
                            .equalsIgnoreCase("Remove from my account")) {
                        // Removal asks for confirmation first; the delete request for this access
                        // id is sent from the listener passed to showErrorAlert, not from the
                        // option click.
                        WelleRaDialogHelper.showErrorAlert(getContext(),
                                                             null,
                                                             getString(R.string.remove_account),
                                                             false,
                                                             "Cancel", "Ok",
                                                             null,
                                                             new DialogInterface.OnClickListener() {
                                                                 @Override
                                                                 public void onClick(DialogInterface dialog,
                                                                                     int which) {
                                                                     Token token = SessionStore.getInstance()
                                                                                               .getMemberToken();
                                                                     WelleRa.getWebService()
                                                                              .deleteMemberAccess(token
                                                                                                          .getMemberKey(),
                                                                                                  token.getToken(),
                                                                                                  access
                                                                                                          .realmGet$memberAccessId())
                                                                              .enqueue(DashboardFragment.this
                                                                                                  .deleteMemberAccessDidFinish);

                                                                 }

                                                             });
                    }
                }
            });

            // Cancel only dismisses the dialog; no request is made.
            builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog alert = builder.create();
            alert.show();
            // getButton is called after show because AlertDialog creates its buttons only when
            // shown; before that it returns null.
            alert.getButton(AlertDialog.BUTTON_NEGATIVE)
                 .setTextColor(WelleRaDialogHelper.NEGATIVE_BUTTON_COLOR);

        } else if (isMe) {
            // Options for the session member's own row. A visible row gets View, Edit, Manage,
            // Invite and Hide (five items), and a hidden row gets View, Edit, Manage and Show
            // (four items).
            ArrayList<String> options = new ArrayList<>();
            options.add("View dashboard");
            options.add("Edit my profile");
            options.add("Manage notifications");


            if (friend.realmGet$isVisible()) {
                options.add("Invite to manage");
            }

            if (!friend.realmGet$isVisible()) {
                options.add("Show in my account");
            }

            if (friend.realmGet$isVisible()) {
                options.add("Hide from my account");
            }

            final ArrayAdapter<String> adapter = WelleRaDialogHelper.getArrayAdapter(getContext(), options);
            final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("OPTIONS");
            builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (adapter.getItem(which)
                            .equalsIgnoreCase("View dashboard")) {
                        DashboardMemberFragment memberFragment = DashboardMemberFragment.newInstance(friend
                                                                                                             .realmGet$memberKey(),
                                                                                                     _dateOffset);
                        ((DashboardBaseFragment) getParentFragment()).replaceFragment(memberFragment, true);

                    } else if (adapter.getItem(which)
                            .equalsIgnoreCase("Edit my profile")) {
                        ((DashboardBaseFragment) getParentFragment()).replaceFragment(ProfileFragment.newInstance(SessionStore
                                                                                                                          .getInstance()
                                                                                                                          .getMember()),
                                                                                      true);

                    } else if (adapter.getItem(which)
                            .equalsIgnoreCase("Manage Notifications")) {

                        ((DashboardBaseFragment) getParentFragment()).replaceFragment(NotificationSettingsFragment
                                                                                              .newInstance(friend,
                                                                                                           friend),
                                                                                      true);
                    } else if (adapter.getItem(which)
                            .equalsIgnoreCase("Invite to manage")) {
                        ((DashboardBaseFragment) getParentFragment()).replaceFragment(SendInviteFragment
                                                                                              .newInstance(SessionStore
                                                                                                                   .getInstance()
                                                                                                                   .getMember()),
                                                                                      true);

                    } else if (adapter.getItem(which)
                            .equalsIgnoreCase("Show in my account")) {
                        Token token = SessionStore.getInstance().getMemberToken();
                        // The self case sends the member key, the new visibility and the nickname
                        // through updateMemberAccessForSelf instead of changing a local access
                        // object.
                        WelleRa.getWebService().updateMemberAccessForSelf(token.getMemberKey(), token.getToken(), friend.realmGet$memberKey(), true, friend.realmGet$nickname()).enqueue(DashboardFragment.this.putMemberAccessDidFinishForMember);

                    } else if (adapter.getItem(which)
                            .equalsIgnoreCase("Hide from my account")) {
                        Token token = SessionStore.getInstance().getMemberToken();
                        WelleRa.getWebService().updateMemberAccessForSelf(token.getMemberKey(), token.getToken(), friend.realmGet$memberKey(), false, friend.realmGet$nickname()).enqueue(DashboardFragment.this.putMemberAccessDidFinishForMember);

                    }
                }
            });

            builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog alert = builder.create();
            alert.show();
            alert.getButton(AlertDialog.BUTTON_NEGATIVE)
                 .setTextColor(WelleRaDialogHelper.NEGATIVE_BUTTON_COLOR);
        }
    }

    /**
     * Screen name reported for tracking.
     */
    @Override
    protected String getTrackerScreenName() {
        return "Dashboard";
    }
}
