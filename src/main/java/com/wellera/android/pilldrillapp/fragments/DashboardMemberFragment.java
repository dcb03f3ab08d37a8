/*
 * Shows one member's dashboard for a single day as a list of scheduled and unscheduled article
 * events, and turns taps on those events into outbox events. The day comes from the dashboard
 * store by member key and date offset. dashboardUpdated reloads it when the view is created, on
 * store notifications and after date changes, and setDashboardMember builds or refreshes the list
 * adapter. Tapping an item opens a dialog whose options depend on admin rights, article type and
 * dose counts. The chosen option either opens another screen in the parent container or is written
 * to the outbox, after which a sync of the current date offset is queued and started.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.activities.CanvasActivity;
import com.wellera.android.pilldrillapp.activities.SetupWizardActivity;
import com.wellera.android.pilldrillapp.adapters.DashboardMemberAdapter;
import com.wellera.android.pilldrillapp.adapters.WelleRaDialogHelper;
import com.wellera.android.pilldrillapp.application.WelleRa;
import com.wellera.android.pilldrillapp.data.DashboardStore;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.fragmentscontainers.DashboardBaseFragment;
import com.wellera.android.pilldrillapp.models.Article;
import com.wellera.android.pilldrillapp.models.ArticleEvent;
import com.wellera.android.pilldrillapp.models.ArticleScheduleEvent;
import com.wellera.android.pilldrillapp.models.DashboardMember;
import com.wellera.android.pilldrillapp.models.Member;
import com.wellera.android.pilldrillapp.models.OutboxEvent;
import com.wellera.android.pilldrillapp.models.SetupWizard;
import com.wellera.android.pilldrillapp.utilities.ArticleEventInterface;
import com.wellera.android.pilldrillapp.utilities.DateTimeHelpers;
import com.wellera.android.pilldrillapp.utilities.PDMood;
import com.wellera.android.pilldrillapp.utilities.WelleRaUtility;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscriber;

public class DashboardMemberFragment extends DashboardBaseFragment implements DashboardMemberAdapter.DashboardMemberAdapterInterface, Toolbar.OnMenuItemClickListener, SwipeRefreshLayout.OnRefreshListener, DashboardMemberAdapter.DashboardDayControllerClick {
    /**
     * Bundle keys written by newInstance and read back in onCreate; both sides must use the same
     * constants.
     */
    private static final String ARG_DATE_OFFSET = "dateOffset";
    private static final String ARG_KEY = "memberKey";

    /**
     * Single-user mode as it stood in onCreate; onViewCreated compares it with the current value
     * to detect that the mode was turned off while this fragment existed.
     */
    private boolean _wasSingleUserMode = false;

    /**
     * Member whose day is shown; onViewCreated may overwrite the argument value with the only
     * visible member key.
     */
    private String _memberKey;
    /**
     * Day shown relative to today, with 0 set by onClickToday; the date controls overwrite it, and
     * every sync from this screen is queued for it.
     */
    private int _dateOffset;
    /**
     * Recomputed in each setDashboardMember call from the session member's admin keys; it is null
     * before the first call, and the dialogs unbox it, so they rely on that call having happened.
     */
    private Boolean _isAdmin;

    /**
     * Day last passed to setDashboardMember; the dialog actions read its articles and member key.
     */
    DashboardMember _dashboardMember;

    /**
     * Sorted scheduled and unscheduled events from the last initUi call.
     */
    List<ArticleEventInterface> events;
    /**
     * The list given to the adapter when it is built; later updates clear and refill this same
     * instance instead of assigning a new one.
     */
    List<ArticleEventInterface> _dashboardMemberMedication;
    /**
     * Option labels for the item dialogs, cleared on each item click before a builder appends to
     * it; the chosen label is later matched against the same string resources.
     */
    List<String> popupOptions = new ArrayList<>();

    /**
     * Set back to null in onViewCreated so that the first initUi after a new view builds a fresh
     * adapter for the new RecyclerView.
     */
    DashboardMemberAdapter _dashboardMemberAdapter = null;

    /**
     * Read once in onCreate; it hides the Edit option in both dialogs and, with the generic
     * limited mode, switches the title to the dashboard title.
     */
    private boolean _limitedProfileEnabled;
    /**
     * Shared callback for the mute-alarm web call made from the scheduled-event dialog.
     */
    private Callback<Boolean> mMuteAlarmDeviceCallback = new Callback<Boolean>() {
    @Override
    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
        // The response can arrive after the fragment has left its activity, and these checks skip
        // the toast and adapter update then. Only a body equal to TRUE counts as success; a false
        // or null body shows the failure toast.
        if (getActivity() != null && isAdded() && !isDetached() && response != null) {
            if (Boolean.TRUE.equals(response.body())) {
                Toast.makeText(getContext(), getString(R.string.mute_alarm_successful), Toast.LENGTH_SHORT).show();
                // Redraws the existing rows after a successful mute without reloading the day.
                _dashboardMemberAdapter.notifyDataSetChanged();
            } else {
                Toast.makeText(getContext(), getString(R.string.mute_alarm_unsuccessful), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<Boolean> call, Throwable t) {
        // A failed call shows the same failure toast, but only while the fragment is still
        // attached.
        if (getActivity() != null && isAdded()) {
            Toast.makeText(getContext(), getString(R.string.mute_alarm_unsuccessful), Toast.LENGTH_SHORT).show();
        }
    }
};


    /**
     * Bound by ButterKnife in onCreateView, so it is null before that.
     */
    @BindView(R.id.rv_dashboard_member_events)
    RecyclerView rv_dashboardMemberEvents;

    @BindView(R.id.swipe_container)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Stores the member key and date offset as arguments so that they survive fragment recreation;
     * onCreate reads them back.
     */
    public static DashboardMemberFragment newInstance(String memberKey, int dateOffset) {
        DashboardMemberFragment fragment = new DashboardMemberFragment();

        Bundle arguments = new Bundle();
        arguments.putString(ARG_KEY, memberKey);
        arguments.putInt(ARG_DATE_OFFSET, dateOffset);
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needed so that onCreateOptionsMenu is called for the admin-only menu.
        setHasOptionsMenu(true);
        _wasSingleUserMode = SessionStore.getInstance().isSingleUserModeEnabled();
        // getArguments must not be null here, which holds when the fragment comes from
        // newInstance.
        _dateOffset = getArguments().getInt(ARG_DATE_OFFSET);
        _memberKey = getArguments().getString(ARG_KEY);

        // Limited mode is sampled once here and not re-read for each dialog.
        _limitedProfileEnabled = SessionStore.getInstance().pellepharmLimitedModeEnabled();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_dashboardmember, container, false);
        // Binds the annotated views, which must happen before onViewCreated uses the RecyclerView
        // or the refresh layout.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        boolean singleUserModeEnabled = SessionStore.getInstance().isSingleUserModeEnabled();

        // If single-user mode was on at creation but is now off, the parent container is switched
        // to the full dashboard; the method does not return here, so the setup below still runs.
        if (_wasSingleUserMode && !singleUserModeEnabled) {
            DashboardFragment dashboardFragment = new DashboardFragment();
            ((DashboardBaseFragment) getParentFragment()).replaceFragment(dashboardFragment, false);
        } else {
            Member member = SessionStore.getInstance().getMember();
            // With exactly one visible member key, that key replaces the argument key; with zero
            // or several, the argument key stays.
            if ((member != null) && (member.realmGet$visibleMemberKeys() != null) && (member.realmGet$visibleMemberKeys().size() == 1)) {
                _memberKey = member.realmGet$visibleMemberKeys().get(0);
            }
        }

        // The host activity's toolbar becomes the support action bar. Its built-in title is
        // hidden, and the title is set through BaseActivity further down.
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        Toolbar toolbar = (Toolbar) appCompatActivity.findViewById(R.id.toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);

        if (((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        // Only an admin of the shown member gets the menu and the click listener, so
        // onMenuItemClick only runs for admins.
        if (SessionStore.getInstance().getMember().isAdminFor(_memberKey)) {
            toolbar.setOnMenuItemClickListener(this);
            toolbar.inflateMenu(R.menu.menu_fragment_dashboard_member);
        }

        // Forces initUi to build a new adapter for this view instead of reusing one that belonged
        // to an earlier view.
        _dashboardMemberAdapter = null;
        rv_dashboardMemberEvents.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rv_dashboardMemberEvents.setLayoutManager(linearLayoutManager);

        // Limited modes show a fixed dashboard title. Otherwise the member's display name is
        // shown, or an empty title when the key is null or no member matches.
        if (_limitedProfileEnabled || SessionStore.getInstance().genericLimitedModeEnabled()) {
            ((BaseActivity) getActivity()).setActionBarTitle(getString(R.string.TabbedViewController_TabBarItem_Dashboard));
        } else {
            String memberName = "";

            if(_memberKey != null){
                Member member = SessionStore.getInstance().getMemberWithMemberKey(_memberKey);
                if (member != null) {
                    memberName = member.realmGet$displayName();
                }
            }

            ((BaseActivity) getActivity()).setActionBarTitle(memberName);
        }

        // Pull-to-refresh is routed to onRefresh.
        this.mSwipeRefreshLayout.setOnRefreshListener(this);

        // Subscribe to member's complete update notification
        unsubscribeOnDestroyView(DashboardStore.getInstance().getDashboardsUpdatedObservable().subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            // A null emission only stops the refresh spinner; any other value reloads the day
            // through dashboardUpdated. Completion and errors are ignored.
            @Override
            public void onNext(Object o) {
                if (o == null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                } else {
                    dashboardUpdated();
                }
            }
        }));

        // Initial load, which does not wait for a store emission; without it the list stays empty
        // until the next notification.
        dashboardUpdated();
    }

    /**
     * Looks up the day for the current member key and date offset and passes it to
     * setDashboardMember; called on view creation, on store notifications and by each date
     * control.
     */
    public void dashboardUpdated() {
        setDashboardMember(DashboardStore.getInstance().dashboardMemberForMemberKeyAndDateOffset(_memberKey, _dateOffset));
    }

    /**
     * Admin rights are recomputed before initUi because a new adapter is built with _isAdmin. The
     * argument must not be null, since its member key and events are read.
     */
    public void setDashboardMember(DashboardMember dashboardMember) {
        _dashboardMember = dashboardMember;

        _isAdmin = false;

        // Linear scan over the session member's admin keys; a key equal to the shown member's key
        // sets admin, and a duplicate key only sets it again.
        RealmList<String> adminMemberKeys = SessionStore.getInstance().getMember().realmGet$adminMemberKeys();
        for (String memberKey : adminMemberKeys) {
            if (memberKey.equals(dashboardMember.realmGet$memberKey())) {
                _isAdmin = true;
            }
        }

        initUi(dashboardMember);

        // Queues this offset for the store's next sync on every update, whether or not the day is
        // loaded.
        DashboardStore.getInstance().queueDateOffsetSync(_dateOffset);

        // A day not yet loaded turns on the spinner and starts a sync, and the day is reloaded
        // when the store next emits. A loaded day hides the activity's progress indicator and the
        // spinner.
        if (!dashboardMember.realmGet$isLoaded()) {
            if (!mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(true);
            }

            DashboardStore.getInstance().sync();
        } else {
            ((CanvasActivity) getActivity()).setProgressVisibility(false);
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only the search item is handled; returning false leaves other items to the toolbar's
        // default handling. The member's articles are published to the shared utility, and the
        // dose log screen opens in dose state.
        if (item.getItemId() == R.id.action_search) {


            if (item.getItemId() == R.id.action_search) {
                List<Article> _dashboardMemberArticles;
                _dashboardMemberArticles = _dashboardMember.realmGet$articles();

                // The member's articles are handed to WelleRaUtility before the log screen
                // opens.
                WelleRaUtility.set_tagsList(_dashboardMemberArticles);

                LogDoseFragment.LogState logState = LogDoseFragment.LogState.dose;
                LogDoseFragment logDoseFragment = LogDoseFragment.newInstance(_memberKey, logState);

                // Replace the current fragment with the logDoseFragment
                ((DashboardBaseFragment) getParentFragment()).replaceFragment(logDoseFragment, true);

            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Uses the same admin check as the toolbar setup in onViewCreated, so non-admins get no
        // menu items.
        if (SessionStore.getInstance().getMember().isAdminFor(_memberKey)) {
            inflater.inflate(R.menu.menu_fragment_dashboard_member, menu);
            super.onCreateOptionsMenu(menu, inflater);
        }
    }

    /**
     * On first use this builds the adapter with the current admin flag, date offset and day.
     * Afterwards it refills the shared list in place, swaps the day into the adapter and notifies
     * it, so the RecyclerView keeps the same adapter.
     */
    private void initUi(DashboardMember dashboardMember) {
        events = dashboardMember.sortedArrayOfScheduledAndUnscheduledEventsForDashboard();

        if(_dashboardMemberAdapter == null) {
            // The adapter receives this list instance, which the else branch later clears and
            // refills.
            _dashboardMemberMedication = events;

            // The member key is read from the _dashboardMember field, which setDashboardMember
            // assigns before calling here.
            _dashboardMemberAdapter = new DashboardMemberAdapter(_dashboardMemberMedication, this, getActivity(), _dashboardMember.realmGet$memberKey(), dashboardMember, _dateOffset, _isAdmin);
            _dashboardMemberAdapter.setDayControllerCallBack(this);
            rv_dashboardMemberEvents.setAdapter(_dashboardMemberAdapter);
        } else {
            _dashboardMemberMedication.clear();
            _dashboardMemberMedication.addAll(events);
            _dashboardMemberAdapter.setDbMem(dashboardMember);
            _dashboardMemberAdapter.notifyDataSetChanged();
            // Shows the list again after a refresh.
            rv_dashboardMemberEvents.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        // Tabs are shown each time this screen resumes; the host must be a CanvasActivity, or the
        // cast throws.
        super.onResume();
        ((CanvasActivity) getActivity()).showTabs();
    }

    @Override
    public void medicationArticleScheduleEventItemClicked(ArticleScheduleEvent ase) {
        // Options are cleared before each dialog so that labels from earlier taps do not pile up.
        popupOptions.clear();
        getListForScheduleEvent(ase);
    }

    @Override
    public void medicationArticleEventItemClicked(ArticleEvent ae) {
        // Same clearing as above, for the unscheduled-event dialog.
        popupOptions.clear();
        getListForUnscheduledEvents(ae);

    }

    @Override
    public void logDoseClicked(LogDoseFragment.LogState state) {
        List<Article> _dashboardMemberArticles;
        _dashboardMemberArticles = _dashboardMember.realmGet$articles();

        WelleRaUtility.set_tagsList(_dashboardMemberArticles);

        LogDoseFragment logDoseFragment = LogDoseFragment.newInstance(_memberKey, state);

        // Replace the current fragment with the logDoseFragment
        ((DashboardBaseFragment) getParentFragment()).replaceFragment(logDoseFragment, true);
    }

    /**
     * Builds the option list for an unscheduled event: admins get dose, history, note and edit
     * options, and everyone else gets only History. The tapped label goes to
     * updateUnscheduledMedicationStatus, which compares it with the same string resources, so
     * labels here and there must stay in step.
     */
    private void getListForUnscheduledEvents(final ArticleEvent ae) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        if (_isAdmin) {
            // Exactly one dose offers the singular archive label and more than one offers the
            // plural label; a dose count of 0 or less offers neither.
            if(ae.realmGet$doseCount() == 1){
                popupOptions.add(getString(R.string.Dashboard_ArchiveDose_Action)); //Archive dose
            }

            if(ae.realmGet$doseCount() > 1){
                popupOptions.add(getString(R.string.Dashboard_ArchiveDoses_Action)); //Archive doses
            }

            // Type ids 11 to 19 never offer Log another dose. For example, 14 fails both tests,
            // while 10 and 20 each pass one of them.
            if(ae.realmGet$article().realmGet$articleTypeId() <= 10 || ae.realmGet$article().realmGet$articleTypeId() >= 20){ // exclude MOOD completely
                popupOptions.add(getString(R.string.Dashboard_LogAnotherDose_Action)); //Log another dose
            }

            // Removing one dose is offered only when more than one dose is counted.
            if(ae.realmGet$doseCount() > 1) {
                popupOptions.add(getString(R.string.Dashboard_RemoveADose_Action)); // Remove a dose
            }

            popupOptions.add(getString(R.string.Dashboard_History_Action)); //History

            if(!ae.containsMemo()){
                popupOptions.add(getString(R.string.Dashboard_AddNote_Action)); //Add Note
            } else {
                popupOptions.add(getString(R.string.Dashboard_EditNote_Action)); //Edit Note
            }

            // Edit appears only for type ids 1 and 10, and never in limited profile mode.
            if (ae.realmGet$article().realmGet$articleTypeId() == 1 || ae.realmGet$article().realmGet$articleTypeId() == 10) {
                if (!_limitedProfileEnabled) {
                    popupOptions.add(getString(R.string.Dashboard_Edit_Action)); //Edit
                }
            }
        } else {
            popupOptions.add(getString(R.string.Dashboard_History_Action)); //History
        }

        // The dialog lists popupOptions in the order they were added, and a tap passes the label
        // at that position to the handler.
        final ArrayAdapter<String> arrayAdapter = WelleRaDialogHelper.getArrayAdapter(getContext(), popupOptions);
        final AlertDialog mAlertDialog;

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String strName = arrayAdapter.getItem(which);

                updateUnscheduledMedicationStatus(strName, ae);
                dialog.dismiss();
            }
        });

        mAlertDialog = builder.create();
        mAlertDialog.show();

        // The button is fetched after show because an AlertDialog's buttons exist only once it is
        // shown.
        Button negativeButton = mAlertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        negativeButton.setTextColor(WelleRaDialogHelper.NEGATIVE_BUTTON_COLOR);
    }

    /**
     * Builds the option list for a scheduled event. Type ids 11, 14 and 13 each get five fixed
     * text labels plus mark-incomplete, mute, history and note options, while any other type gets
     * options driven by dose counts. Non-admins only see History.
     */
    private void getListForScheduleEvent(final ArticleScheduleEvent ase) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        if (_isAdmin) {

            // These literal labels are passed on as text; for cube articles
            // updateScheduleMedicationStatus maps them to a tag through PDMood.
            if (ase.realmGet$article().realmGet$articleTypeId() == 11) {
                popupOptions.add("Very well");
                popupOptions.add("Well");
                popupOptions.add("OK");
                popupOptions.add("Unwell");
                popupOptions.add("Very unwell");

                if (ase.doseCountLogged() > 0) {
                    popupOptions.add(getString(R.string.Dashboard_MarkAsIncomplete_Action)); //Mark as Incomplete
                }

                // Mute Alarm is offered only while the event reports its due dose window as
                // incomplete.
                if (ase.isDueDoseWindowIncomplete()) {
                    popupOptions.add(getString(R.string.Dashboard_MuteAlarm_Action)); //Mute Alarm
                }

                popupOptions.add(getString(R.string.Dashboard_History_Action)); //History

                if (!ase.containsMemo()) {
                    popupOptions.add(getString(R.string.Dashboard_AddNote_Action)); //Add Note
                } else {
                    popupOptions.add(getString(R.string.Dashboard_EditNote_Action)); //Edit Note
                }

            } else if (ase.realmGet$article().realmGet$articleTypeId() == 14) {
                popupOptions.add("Great");
                popupOptions.add("Good");
                popupOptions.add("OK");
                popupOptions.add("Bad");
                popupOptions.add("Awful");

                if (ase.doseCountLogged() > 0) {
                    popupOptions.add(getString(R.string.Dashboard_MarkAsIncomplete_Action)); //Mark as Incomplete
                }

                if (ase.isDueDoseWindowIncomplete()) {
                    popupOptions.add(getString(R.string.Dashboard_MuteAlarm_Action)); //Mute Alarm
                }

                popupOptions.add(getString(R.string.Dashboard_History_Action)); //History

                if (!ase.containsMemo()) {
                    popupOptions.add(getString(R.string.Dashboard_AddNote_Action)); //Add Note
                } else {
                    popupOptions.add(getString(R.string.Dashboard_EditNote_Action)); //Edit Note
                }

            } else if (ase.realmGet$article().realmGet$articleTypeId() == 13) {
                // Type 13 lists Mute Alarm before Mark as Incomplete, whereas types 11 and 14 list
                // them the other way round.
                popupOptions.add("Very High");
                popupOptions.add("High");
                popupOptions.add("Medium");
                popupOptions.add("Low");
                popupOptions.add("Very Low");

                if (ase.isDueDoseWindowIncomplete()) {
                    popupOptions.add(getString(R.string.Dashboard_MuteAlarm_Action)); //Mute Alarm
                }

                if (ase.doseCountLogged() > 0) {
                    popupOptions.add(getString(R.string.Dashboard_MarkAsIncomplete_Action)); //Mark as Incomplete
                }

                popupOptions.add(getString(R.string.Dashboard_History_Action)); //History

                if (!ase.containsMemo()) {
                    popupOptions.add(getString(R.string.Dashboard_AddNote_Action)); //Add Note
                } else {
                    popupOptions.add(getString(R.string.Dashboard_EditNote_Action)); //Edit Note
                }

            } else {

                // Mark as Complete shows while fewer doses are logged than expected, or when none
                // are expected and none are logged. Example: expected 2 and logged 1 shows it,
                // while expected 0 and logged 1 hides it.
                if ((ase.doseCountLogged() < ase.realmGet$doseCountExpected()) || ((ase.doseCountLogged() == 0) && (ase.realmGet$doseCountExpected() == 0))) { //For doses that dont need a specified dose number.
                    popupOptions.add(getString(R.string.Dashboard_MarkAsComplete_Action)); //Mark as Complete
                }

                // Skip shows while the expected count exceeds the skipped count or nothing is
                // skipped yet, so expected 0 with skipped 0 still offers it through the second
                // test.
                if ((ase.realmGet$doseCountExpected() > ase.doseCountSkipped()) || (ase.doseCountSkipped() == 0)) {
                    popupOptions.add(getString(R.string.Dashboard_Skip_Action)); //Skip
                }

                if (ase.doseCountLogged() > 0) {
                    popupOptions.add(getString(R.string.Dashboard_MarkAsIncomplete_Action)); //Mark as Incomplete
                }

                if (ase.doseCountSkipped() > 0) {
                    popupOptions.add(getString(R.string.Dashboard_Unskip_Action)); //Unskip
                }

                // Log a Dose is offered only on events expecting several doses with none logged
                // yet; after the first dose, Log another Dose takes its place.
                if (ase.realmGet$doseCountExpected() > 1) {
                    if (ase.doseCountLogged() == 0) {
                        popupOptions.add(getString(R.string.Dashboard_LogADose_Action)); //Log a Dose
                    }
                }

                if (ase.doseCountLogged() > 0) {
                    popupOptions.add(getString(R.string.Dashboard_LogAnotherDose_Action)); //Log another Dose
                }

                // Remove a dose needs a logged dose on a multi-dose event, or more than one logged
                // dose; expected 1 with logged 1 does not show it.
                if (((ase.doseCountLogged() > 0) && (ase.realmGet$doseCountExpected() > 1)) || (ase.doseCountLogged() > 1)) {
                    popupOptions.add(getString(R.string.Dashboard_RemoveADose_Action)); // Remove a dose
                }

                if (ase.realmGet$article().realmGet$articleTypeId() == 1 || ase.realmGet$article().realmGet$articleTypeId() == 10) {
                    if (!_limitedProfileEnabled) {
                        popupOptions.add(getString(R.string.Dashboard_Edit_Action)); //Edit
                    }
                }

                popupOptions.add(getString(R.string.Dashboard_History_Action)); //History

                if (!ase.containsMemo()) {
                    popupOptions.add(getString(R.string.Dashboard_AddNote_Action)); //Add Note
                } else {
                    popupOptions.add(getString(R.string.Dashboard_EditNote_Action)); //Edit Note
                }

                if (ase.isDueDoseWindowIncomplete()) {
                    popupOptions.add(getString(R.string.Dashboard_MuteAlarm_Action)); //Mute Alarm
                }
            }
        } else {
            popupOptions.add(getString(R.string.Dashboard_History_Action)); //History
        }

        final ArrayAdapter<String> arrayAdapter = WelleRaDialogHelper.getArrayAdapter(getActivity(), popupOptions);
        final AlertDialog mAlertDialog;

        // Here the cancel label comes from a string resource, while the unscheduled dialog uses a
        // literal.
        builder.setNegativeButton(getString(R.string.Generic_AlertView_Cancel), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String strName = arrayAdapter.getItem(which);
                updateScheduleMedicationStatus(strName, ase);
                dialog.dismiss();
            }
        });

        mAlertDialog = builder.create();
        mAlertDialog.show();

        Button negativeButton = mAlertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        negativeButton.setTextColor(WelleRaDialogHelper.NEGATIVE_BUTTON_COLOR);
    }

    /**
     * Turns a chosen label into an action for a scheduled event. The outbox event is prefilled
     * with the schedule id, date key, schedule time, current time and member key. History, notes,
     * Edit and Mute return without queuing it, and the other handled labels reach the outbox,
     * offset queue and sync at the end.
     */
    private void updateScheduleMedicationStatus(String strName, ArticleScheduleEvent existingArticleEvent) {
        OutboxEvent outboxEvent = new OutboxEvent();

        outboxEvent.articleScheduleId = existingArticleEvent.realmGet$articleScheduleId();
        outboxEvent.scheduleEventDateKey = existingArticleEvent.realmGet$scheduleEventDateKey();
        // The schedule time is cast to long to fit the outbox field.
        outboxEvent.scheduleEpochTimeUtc = (long) existingArticleEvent.realmGet$scheduleEpochTimeUtc();
        outboxEvent.eventEpochTimeUtc = DateTimeHelpers.epoch();
        outboxEvent.memberKey = existingArticleEvent.realmGet$article().realmGet$memberKey();

        if (strName.equals(getString(R.string.Dashboard_History_Action))) {
            viewArticleHistory(existingArticleEvent);
            return;
        }

        // A note can be added only once the scheduled event has at least one article event;
        // otherwise an error alert is shown and nothing is queued.
        if (strName.equals(getString(R.string.Dashboard_AddNote_Action))) {

            if (existingArticleEvent.realmGet$articleEvents() != null && !existingArticleEvent.realmGet$articleEvents().isEmpty()) {
                addMemo(existingArticleEvent);
            } else {
                String title = getString(R.string.Generic_AlertView_Error);
                String body = getString(R.string.Dashboard_AlertView_CannotCreateNoteError);
                String preferredButton = getString(R.string.ok);
                WelleRaDialogHelper.showErrorAlert(getContext(), title, body, true, preferredButton, null, null, null);
            }

            return;
        }

        if (strName.equals(getString(R.string.Dashboard_EditNote_Action))) {
            addMemo(existingArticleEvent);
            return;
        }

        // Cube articles use the text labels. A label that PDMood maps to a tag logs one dose
        // against the matching type 14 child article, Mark as Incomplete cancels every logged dose
        // on the event's own article, and any other label ends here.
        if (existingArticleEvent.realmGet$article().realmGet$isCube()) {
            Integer moodCubeTag = PDMood.getMoodCubeTagFromText(strName);

            if (moodCubeTag == null) {
                if (strName.equals(getString(R.string.Dashboard_MarkAsIncomplete_Action))) {
                    outboxEvent.articleId = existingArticleEvent.realmGet$articleId();
                    outboxEvent.articleEventTypeId = 2;
                    // Sends the logged count negated, so 3 logged doses give -3.
                    outboxEvent.doseCount = 0 - existingArticleEvent.doseCountLogged();
                } else {
                    return; // not able to map tag string to tagId
                }
            } else {
                // Searches the day for a type 14 child with the mapped tag under this event's
                // article; with no match, nothing is queued.
                Article moodScaleArticle = _dashboardMember.findChildArticleByTagId(14, moodCubeTag, existingArticleEvent.realmGet$articleId());
                if (moodScaleArticle == null) {
                    return; // did not find moodScaleArticle
                }

                outboxEvent.articleEventTypeId = 2; // article event
                outboxEvent.articleId = moodScaleArticle.realmGet$articleId();
                outboxEvent.doseCount = 1;
            }

            if (strName.equals(getString(R.string.Dashboard_History_Action))) {
                viewArticleHistory(existingArticleEvent);
                return;
            }

        } else {

            // Non-cube actions always target the event's own article.
            outboxEvent.articleId = existingArticleEvent.realmGet$articleId();

            if (strName.equals(getString(R.string.Dashboard_LogADose_Action))) {
                outboxEvent.articleEventTypeId = 2;
                outboxEvent.doseCount = 1;

            } else if (strName.equals(getString(R.string.Dashboard_LogAnotherDose_Action))) {
                outboxEvent.articleEventTypeId = 2;
                outboxEvent.doseCount = 1;

            } else if (strName.equals(getString(R.string.Dashboard_MarkAsComplete_Action))) {
                // Mark as Complete logs the missing doses: expected 3 and logged 1 gives 2, and
                // with none expected it logs one.
                outboxEvent.articleEventTypeId = 2;
                outboxEvent.doseCount = 1;

                if (existingArticleEvent.realmGet$doseCountExpected() > 0) {
                    outboxEvent.doseCount = existingArticleEvent.realmGet$doseCountExpected() - existingArticleEvent.doseCountLogged();
                }

            } else if (strName.equals(getString(R.string.Dashboard_MarkAsIncomplete_Action))) {
                // Cancels every logged dose by negating the count, so 2 logged gives -2.
                outboxEvent.articleEventTypeId = 2;
                outboxEvent.doseCount = 0 - existingArticleEvent.doseCountLogged();

            } else if (strName.equals(getString(R.string.Dashboard_Skip_Action))) {
                // Skip uses event type 0 and covers every expected dose, or one dose when none are
                // expected; Unskip negates the skipped count the same way.
                outboxEvent.articleEventTypeId = 0;
                if (existingArticleEvent.realmGet$doseCountExpected() == 0) {
                    outboxEvent.doseCount = 1;
                } else {
                    outboxEvent.doseCount = existingArticleEvent.realmGet$doseCountExpected();
                }

            } else if (strName.equals(getString(R.string.Dashboard_Unskip_Action))) {
                outboxEvent.articleEventTypeId = 0;
                outboxEvent.doseCount = 0 - existingArticleEvent.doseCountSkipped();

            } else if (strName.equals(getString(R.string.Dashboard_RemoveADose_Action))) { // remove a scheduled dose
                outboxEvent.articleEventTypeId = 2;
                // Removes exactly one logged dose.
                outboxEvent.doseCount = -1;
            } else if (strName.equals(getString(R.string.Dashboard_MarkAsIncomplete_Action))) {
                outboxEvent.doseCount = 0 - existingArticleEvent.doseCountLogged();
            } else if (strName.equals(getString(R.string.Dashboard_MuteAlarm_Action))) {

                // Mute bypasses the outbox. It calls the web service directly with the session
                // member's key and token and the shown member's key, and mMuteAlarmDeviceCallback
                // reports the result.
                String callingUserKey = SessionStore.getInstance().getMemberToken().getMemberKey();
                String callingUserToken = SessionStore.getInstance().getMemberToken().getToken();
                String deviceMemberKey = _dashboardMember.realmGet$memberKey();

                WelleRa.getWebService().snoozeDevice(callingUserKey, callingUserToken, deviceMemberKey).enqueue(mMuteAlarmDeviceCallback);

                return;
            } else if (strName.equals(getString(R.string.Dashboard_Edit_Action))) {
                editMedication(existingArticleEvent);
                return;
            }
        }

        // Adds the event to the store's outbox, queues this day's offset and starts a sync. The
        // spinner stays on until a null store emission or a loaded day turns it off.
        DashboardStore.getInstance().addOutboxEventToOutbox(outboxEvent);
        DashboardStore.getInstance().queueDateOffsetSync(_dateOffset);
        DashboardStore.getInstance().sync();

        if (!mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }


    /**
     * The member's articles are handed to WelleRaUtility before editing. Pill box articles open
     * their parent pill box, and all others open the article itself.
     */
    private void editMedication(ArticleScheduleEvent ase) {

        List<Article> _dashboardMemberArticles;
        _dashboardMemberArticles = _dashboardMember.realmGet$articles();
        WelleRaUtility.set_tagsList(_dashboardMemberArticles);


        if (ase.realmGet$article().realmGet$isPillBox()) {
            // The pill box parent is looked up on the day, not taken from the event's article.
            Article pillBoxArticle = _dashboardMember.findPillBoxParentArticle();

            PillBoxEditFragment pillBoxEditFragment = PillBoxEditFragment.newInstance(pillBoxArticle, false);

            // Replace the current fragment with the pillBoxEditFragment
            ((DashboardBaseFragment) getParentFragment()).replaceFragment(pillBoxEditFragment, true);
        } else {
            ArticleEditFragment articleEditFragment = ArticleEditFragment.newInstance(ase.realmGet$article(), _memberKey, false, true);

            // Replace the current fragment with the articleEditFragment
            ((DashboardBaseFragment) getParentFragment()).replaceFragment(articleEditFragment, true);
        }
    }

    /**
     * Works like the scheduled variant above, for unscheduled events reached from their Edit
     * option.
     */
    private void editMedication(ArticleEvent ae) {

        List<Article> _dashboardMemberArticles;
        _dashboardMemberArticles = _dashboardMember.realmGet$articles();
        WelleRaUtility.set_tagsList(_dashboardMemberArticles);


        if (ae.realmGet$article().realmGet$isPillBox()) {
            Article pillBoxArticle = _dashboardMember.findPillBoxParentArticle();

            PillBoxEditFragment pillBoxEditFragment = PillBoxEditFragment.newInstance(pillBoxArticle, false);

            // Replace the current fragment with the pillBoxEditFragment
            ((DashboardBaseFragment) getParentFragment()).replaceFragment(pillBoxEditFragment, true);
        } else {
            ArticleEditFragment articleEditFragment = ArticleEditFragment.newInstance(ae.realmGet$article(), _memberKey, false, true);

            // Replace the current fragment with the articleEditFragment
            ((DashboardBaseFragment) getParentFragment()).replaceFragment(articleEditFragment, true);
        }
    }

    /**
     * Opens the timeline screen for the shown member and the event's article id in the parent
     * container.
     */
    private void viewArticleHistory(ArticleScheduleEvent ase) {
        TimelineFragment timelineFragment = TimelineFragment.newInstance(2, _memberKey, ase.realmGet$article().realmGet$articleId());

        // Replace the current fragment with the timelineFragment
        ((DashboardBaseFragment) getParentFragment()).replaceFragment(timelineFragment, true);
    }
    private void viewArticleHistory(ArticleEvent ae) {
        TimelineFragment timelineFragment = TimelineFragment.newInstance(2, _memberKey, ae.realmGet$article().realmGet$articleId());

        // Replace the current fragment with the timelineFragment
        ((DashboardBaseFragment) getParentFragment()).replaceFragment(timelineFragment, true);
    }

    /**
     * The memo screen opens only when the event reports it is synchronized; otherwise an error
     * alert with the wait-for-sync message is shown.
     */
    private void addMemo(ArticleScheduleEvent ase) { // Only allow memo for synchronized events
        AddMemoFragment addMemoFragment;

        if (ase.realmGet$isSynchronized()) {
            addMemoFragment = AddMemoFragment.newInstance(_memberKey, _dateOffset, ase);
            ((DashboardBaseFragment) getParentFragment()).replaceFragment(addMemoFragment, true);
        } else {
            String title = getString(R.string.Generic_AlertView_Error);
            String body = getString(R.string.error_wait_for_event_sync);
            String preferredButton = getString(R.string.Generic_AlertView_OK);
            WelleRaDialogHelper.showErrorAlert(getContext(), title, body, true, preferredButton, null, null, null);
        }
    }

    /**
     * Same check as above, for unscheduled events.
     */
    private void addMemo(ArticleEvent ae) { // Only allow memo for synchronized events
        AddMemoFragment addMemoFragment;

        if (ae.realmGet$isSynchronized()) {
            addMemoFragment = AddMemoFragment.newInstance(_memberKey, _dateOffset, ae);
            ((DashboardBaseFragment) getParentFragment()).replaceFragment(addMemoFragment, true);
        } else {
            String title = getString(R.string.Generic_AlertView_Error);
            String body = getString(R.string.error_wait_for_event_sync);
            String preferredButton = getString(R.string.Generic_AlertView_OK);
            WelleRaDialogHelper.showErrorAlert(getContext(), title, body, true, preferredButton, null, null, null);
        }
    }

    /**
     * Logs one dose against the type 14 child article whose tag equals the index PDMood returns
     * for the label, with schedule id 0, then queues and syncs like the other actions.
     */
    private void updateMedicationStatus(String strName, ArticleScheduleEvent existingArticleEvent) {
        OutboxEvent outboxEvent = new OutboxEvent();

        int moodTagId = PDMood.getMoodCubeIndex(strName);

        Article moodScaleArticle = findMoodScaleArticle(moodTagId);

        if (moodScaleArticle == null && rv_dashboardMemberEvents != null) {
            if (getActivity() != null) {
                WelleRaDialogHelper.showErrorAlert(getActivity(), "Error", "Error: moodScaleArticle NULL", true, "Cancel", null, null, null);
            }
            return;
        }

        outboxEvent.articleId = moodScaleArticle.realmGet$articleId();
        outboxEvent.eventEpochTimeUtc = DateTimeHelpers.epoch();
        outboxEvent.memberKey = existingArticleEvent.realmGet$article().realmGet$memberKey();
        outboxEvent.articleEventTypeId = 2;
        outboxEvent.articleScheduleId = 0L;
        outboxEvent.doseCount = 1;

        DashboardStore.getInstance().addOutboxEventToOutbox(outboxEvent);
        DashboardStore.getInstance().queueDateOffsetSync(_dateOffset);
        DashboardStore.getInstance().sync();

        if (!mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    /**
     * Returns the first type 14 article whose tag equals moodTagId and whose parent article id is
     * positive, or null. Articles with a null tag are skipped before the comparison unboxes the
     * tag.
     */
    Article findMoodScaleArticle(int moodTagId) {
        Article moodScaleArticle = null;
        for (Article article : _dashboardMember.realmGet$articles()) {
            if (article.realmGet$articleTypeId() == 14) {

                if (article.realmGet$tagId() != null) {
                    if (article.realmGet$tagId() == moodTagId) {
                        if (article.realmGet$parentArticleId() > 0) {
                            moodScaleArticle = article;
                            break;

                        }
                    }
                }
            }
        }

        return moodScaleArticle;
    }

    /**
     * Handles labels from the unscheduled dialog. Each label is tested separately rather than in
     * an else chain. Edit, History and the note labels open other screens, and every other label
     * leads to queuing the outbox event and syncing.
     */
    private void updateUnscheduledMedicationStatus(String strName, ArticleEvent existingArticleEvent) {
        OutboxEvent outboxEvent = new OutboxEvent();

        outboxEvent.articleId = existingArticleEvent.realmGet$articleId();
        outboxEvent.eventEpochTimeUtc = DateTimeHelpers.epoch();
        outboxEvent.articleEventGroupId = existingArticleEvent.realmGet$articleEventGroupId();
        outboxEvent.memberKey = existingArticleEvent.realmGet$article().realmGet$memberKey();

        if (strName.equals(getString(R.string.Dashboard_ArchiveDose_Action))) {
            outboxEvent.doseCount = -1;
        }

        if (strName.equals(getString(R.string.Dashboard_ArchiveDoses_Action))) {
            outboxEvent.articleEventTypeId = 2;
            // Archiving all doses sends the count negated, so 3 doses become -3.
            outboxEvent.doseCount = 0 - existingArticleEvent.realmGet$doseCount();
        }

        if (strName.equals(getString(R.string.Dashboard_LogAnotherDose_Action))) {
            outboxEvent.articleEventTypeId = 2;
            outboxEvent.doseCount = 1;
        }

        if (strName.equals(getString(R.string.Dashboard_RemoveADose_Action))) {
            outboxEvent.articleEventTypeId = 2;
            outboxEvent.doseCount = -1;
        }

        if (strName.equals(getString(R.string.Dashboard_Edit_Action))) {
            editMedication(existingArticleEvent);
        }

        if (strName.equals(getString(R.string.Dashboard_History_Action))) {
            viewArticleHistory(existingArticleEvent);
        }

        if (strName.equals(getString(R.string.Dashboard_AddNote_Action)) || strName.equals(getString(R.string.Dashboard_EditNote_Action))) {
            addMemo(existingArticleEvent);
        }

        // The four navigation labels are excluded here, so opening a screen never also queues an
        // outbox event.
        if (!strName.equals(getString(R.string.Dashboard_Edit_Action)) && !strName.equals(getString(R.string.Dashboard_AddNote_Action)) && !strName.equals(getString(R.string.Dashboard_EditNote_Action)) && !strName.equals(getString(R.string.Dashboard_History_Action))) {
            DashboardStore.getInstance().addOutboxEventToOutbox(outboxEvent);
            DashboardStore.getInstance().queueDateOffsetSync(_dateOffset);
            DashboardStore.getInstance().sync();

            if (!mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh queues the current offset and syncs. The spinner is cleared by a null
        // store emission or by a loaded day in setDashboardMember.
        DashboardStore.getInstance().queueDateOffsetSync(_dateOffset);
        DashboardStore.getInstance().sync();
    }

    @Override
    public void onClickToday(View view) {
        // Empties the list and clears the adapter's day before reloading, so the previous day is
        // not shown while the new one loads.
        _dateOffset = 0;
        _dashboardMemberMedication.clear();
        _dashboardMemberAdapter.setDbMem(null);
        _dashboardMemberAdapter.notifyDataSetChanged();
        dashboardUpdated();
    }

    @Override
    public void onClickPrevious(View view, int offset) {
        // The target offset comes from the adapter's date control; the reload follows the same
        // steps as onClickToday.
        _dateOffset = offset;
        _dashboardMemberMedication.clear();
        _dashboardMemberAdapter.setDbMem(null);
        _dashboardMemberAdapter.notifyDataSetChanged();
        dashboardUpdated();
    }

    @Override
    public void onClickNext(View view, int offset) {
        // Same steps as onClickPrevious, with the later offset supplied by the adapter.
        _dateOffset = offset;
        _dashboardMemberMedication.clear();
        _dashboardMemberAdapter.setDbMem(null);
        _dashboardMemberAdapter.notifyDataSetChanged();
        dashboardUpdated();
    }

    @Override
    public void onClickCreateSchedule() {
        // Open Setup Wizard to create schedule
        if (getActivity() != null) {
            // Sets up the session's wizard state for a schedule on the shown member before
            // starting the wizard activity in schedule-only mode.
            String memberKey = _dashboardMember.realmGet$memberKey();
            SessionStore.getInstance().initSetupWizard(SetupWizard.SetupWizardTypeEnum.Schedule, memberKey);
            Intent intent = new Intent(getActivity(), SetupWizardActivity.class);
            intent.putExtra("is_schedule_only", true);
            startActivity(intent);
        }
    }

    @Override
    protected String getTrackerScreenName() {
        // Fixed screen name returned to the base fragment.
        return "DashboardMember";
    }
}
