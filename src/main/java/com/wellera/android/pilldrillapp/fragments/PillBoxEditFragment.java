/*
 * Shows a pill box article's child compartments as grids of seven day slots per row and lets the
 * user add, edit or remove rows. On each resume or swipe refresh it downloads the article, and
 * fillPillboxArticlesDetails sorts every active row into every-week, this-week, next-week and
 * unscheduled lists of first times of day and child positions. It then picks a tab state and
 * builds a PillBoxSetupAdapter over the matching lists for each visible grid. Tapping a card opens
 * a choice dialog that either opens PillBoxCellEditFragment for the whole row or one pod, or sends
 * a row-state update to the server and refills the lists from the returned article. The add-row
 * buttons stay disabled until the first fill has run, because the row lists and totalrows only
 * describe the article after a download.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.activities.SetupWizardActivity;
import com.wellera.android.pilldrillapp.adapters.PillBoxSetupAdapter;
import com.wellera.android.pilldrillapp.adapters.WelleRaDialogHelper;
import com.wellera.android.pilldrillapp.application.WelleRa;
import com.wellera.android.pilldrillapp.data.DashboardStore;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.fragments.setup.SetupScheduleTagsFragment;
import com.wellera.android.pilldrillapp.fragmentscontainers.ArticlesBaseFragment;
import com.wellera.android.pilldrillapp.fragmentscontainers.DashboardBaseFragment;
import com.wellera.android.pilldrillapp.models.Article;
import com.wellera.android.pilldrillapp.models.ArticleScheduleGroup;
import com.wellera.android.pilldrillapp.models.Token;
import com.wellera.android.pilldrillapp.utilities.WelleRaUtility;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements four listener interfaces: view clicks for the two tab checkboxes and the two add-row
 * buttons, card clicks from PillBoxSetupAdapter, swipe-to-refresh, and toolbar menu item clicks.
 */
public class PillBoxEditFragment extends ArticlesBaseFragment implements View.OnClickListener, PillBoxSetupAdapter.MedCabinetWelleraArticlesEditInterface, SwipeRefreshLayout.OnRefreshListener, Toolbar.OnMenuItemClickListener {
    /**
     * Bundle key under which newInstance stores the parcelable article; onCreateView reads it back
     * as the starting _pillBoxArticle, whose articleId drives every later download.
     */
    private static final String ARG_ARTICLE = "article";

    @BindView(R.id.tv_pillstrip_setup_title)
    FontTextView tv_pillstrip_setup_title;
    @BindView(R.id.btn_add_row_this_week)
    FontTextView btn_add_row_this_week;
    @BindView(R.id.btn_add_row_next_week)
    FontTextView btn_add_row_next_week;

    @BindView(R.id.tv_this_week)
    FontTextView tv_this_week;
    @BindView(R.id.rv_grid_this_week)
    RecyclerView rv_grid_this_week;
    @BindView(R.id.rv_grid_next_week)
    RecyclerView rv_grid_next_week;
    /**
     * Container for the scheduled and unscheduled checkboxes that act as tabs; hidden in the
     * every-week layout, and in the scheduled layout when there are no unscheduled rows.
     */
    @BindView(R.id.ll_tabs_cb)
    LinearLayout ll_tabs_cb;
    @BindView(R.id.edit_medications)
    FontTextView edit_medications;


    @BindView(R.id.cb_scheduled)
    CheckBox cb_scheduled;

    @BindView(R.id.cb_unscheduled)
    CheckBox cb_unscheduled;

    /**
     * Next-week section, shown only in the scheduled layout, where this-week and next-week rows
     * are listed separately.
     */
    @BindView(R.id.ll_next_week)
    LinearLayout ll_next_week;

    @BindView(R.id.swipeRefreshLayoutPillBoxEdit)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Bundle key for setup-wizard mode, which changes the title source, the inflated menu and
     * whether the "next" menu item does anything.
     */
    private static final String ARG_IS_SETUP = "is_setup";
    /**
     * Sentinel for a row in which no pod has a schedule group; it sits outside the repeat option
     * values 0, 1 and 2 handled in populateChildCompartmentsAndReturnMode.
     */
    protected static final int NO_SCHEDULE_ATTACHED = -1;

    /**
     * The time lists and the child-position lists below are filled together, one row of seven day
     * slots at a time. A time entry is the pod's first time of day in minutes, or null when the
     * pod has no schedule group or no time of day.
     */
    ArrayList<Short> timeOfDayEveryWeek = new ArrayList<>();
    ArrayList<Short> timeOfDayUnscheduled = new ArrayList<>();
    ArrayList<Short> timeOfDayThisWeek = new ArrayList<>();
    ArrayList<Short> timeOfDayNextWeek = new ArrayList<>();


    /**
     * Each child-position list is appended in the same steps as the time list of the same group,
     * so entry k of one belongs with entry k of the other, and both are passed together to one
     * adapter.
     */
    ArrayList<Integer> childPositionEveryWeek = new ArrayList<>();
    ArrayList<Integer> childPositionUnscheduled = new ArrayList<>();
    ArrayList<Integer> childPositionThisWeek = new ArrayList<>();
    ArrayList<Integer> childPositionNextWeek = new ArrayList<>();

    /**
     * everyweek shows a single grid and is chosen when no row is limited to this week or next
     * week; scheduled shows separate this-week and next-week grids; unscheduled shows rows whose
     * pods have no schedule group.
     */
    public enum TabState {
        everyweek,
        scheduled,
        unscheduled
    }

    /**
     * Kept across downloads so a tab the user picked survives a refresh, though
     * fillPillboxArticlesDetails can override it when the fetched data no longer fits that tab.
     */
    private TabState _tabStateResumed = TabState.scheduled;


    /**
     * Reassigned in onViewCreated, so after setup it refers to the next-week grid's layout
     * manager.
     */
    private GridLayoutManager _gridLayout;
    /**
     * Number of active compartment rows, set from the downloaded article; the add-row buttons
     * refuse to add once it reaches 8.
     */
    private int totalrows;
    /**
     * Holds whichever adapter was built last; in the scheduled layout that is the next-week one.
     */
    private PillBoxSetupAdapter rcAdapter;
    private Article _pillBoxArticle;

    /**
     * Stores both arguments in the bundle so they are read back from getArguments after the
     * fragment is recreated, rather than kept in fields.
     */
    public static PillBoxEditFragment newInstance(Article article, boolean isSetup) {
        PillBoxEditFragment fragment = new PillBoxEditFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_ARTICLE, article);
        args.putBoolean(ARG_IS_SETUP, isSetup);
        fragment.setArguments(args);
        return fragment;
    }

    public PillBoxEditFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.fragment_pillbox_edit, container, false);
        String disableTitle = "PILL STRIP SETUP".toUpperCase();
        // Placeholder until fillPillboxArticlesDetails replaces it with the active row count of
        // the downloaded article.
        totalrows = 1;
        // Inside the wizard the action bar title and tag come from the session's setup wizard
        // state; outside setup mode the activity is cast to BaseActivity for a fixed title.
        if (getArguments().getBoolean(ARG_IS_SETUP)) {
            if (getActivity() instanceof SetupWizardActivity) {
                ((SetupWizardActivity) getActivity()).setActionBarTitleAndTag(SessionStore.getInstance().getSetupWizard());
            }
        } else {
            ((BaseActivity) getActivity()).setActionBarTitle("PILL STRIP SETUP");

        }
        //Custom Toolbar from base
        AppCompatActivity activity = ((AppCompatActivity) getActivity());
        // Uses the activity's toolbar as the support action bar and registers this fragment for
        // its menu item clicks, so onMenuItemClick receives the menu actions.
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setOnMenuItemClickListener(this);

        // Only a starting point: onResume downloads a fresh copy by this article's id, so the
        // argument must be present and carry an articleId.
        _pillBoxArticle = getArguments().getParcelable(ARG_ARTICLE);
        ButterKnife.bind(this, root);

        // Enabled again at the end of fillPillboxArticlesDetails, once the row lists and totalrows
        // reflect the downloaded article.
        btn_add_row_this_week.setEnabled(false);
        btn_add_row_next_week.setEnabled(false);

        // Hide menu items if mode is generic
        if (SessionStore.getInstance().genericLimitedModeEnabled()) {
            ((BaseActivity) getActivity()).hideMenu();
        }

        return root;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // To set up a grid view with 7 cols for days view
        _gridLayout = new GridLayoutManager(getActivity(), 7);
        rv_grid_this_week.setNestedScrollingEnabled(false);
        rv_grid_this_week.setLayoutManager(_gridLayout);

        // A second manager is created because a RecyclerView layout manager cannot be attached to
        // two RecyclerViews at once.
        _gridLayout = new GridLayoutManager(getActivity(), 7);
        rv_grid_next_week.setNestedScrollingEnabled(false);
        rv_grid_next_week.setLayoutManager(_gridLayout);
        btn_add_row_this_week.setOnClickListener(this);
        btn_add_row_next_week.setOnClickListener(this);
        cb_scheduled.setOnClickListener(this);
        cb_unscheduled.setOnClickListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Builds seven day labels per row; for example rows = 2 gives Sun through Sat twice, 14
     * labels. Callers pass a list size divided by 7, so a partial trailing group of fewer than
     * seven entries gets no labels.
     */
    private List<String> addrows(int rows) {
        List<String> row = new ArrayList<>();
        for (int i = 0; i < rows; i++) {
            row.addAll(getAllItemList());
        }
        return row;
    }

    /**
     * In generic limited mode no menu is inflated at all; otherwise setup mode gets the "next"
     * menu and normal mode the adherence reporting menu.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Hide menu items if mode is generic
        if (!SessionStore.getInstance().genericLimitedModeEnabled()) {
            if (getArguments().getBoolean(ARG_IS_SETUP)) {
                inflater.inflate(R.menu.menu_next, menu);
            } else {
                inflater.inflate(R.menu.menu_adherence_reporting, menu);
            }
            super.onCreateOptionsMenu(menu, inflater);
        }
    }

    /**
     * action_list opens the medication editor. The next item only acts in setup mode, yet it
     * reports the click as handled in either mode; unknown ids return false.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_list:
                editMedications();
                return true;
            case R.id.next:
                if (getArguments().getBoolean(ARG_IS_SETUP)) {
                    // tag id to replace the fragment
                    BaseActivity baseActivity = (BaseActivity) getActivity();
                    if (baseActivity != null) {
                        baseActivity.replaceFragment(SetupScheduleTagsFragment.newInstance(true), true);
                    }
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Populate the lists holding if time of day slots are set in current week or next week or unscheduled
     * so that rows can be added to placeholders based on these lists
     */

    private void fillPillboxArticlesDetails() {
        // With no article or no child articles the lists, tab state and disabled buttons are all
        // left as they were.
        if (_pillBoxArticle != null && _pillBoxArticle.realmGet$childArticles() != null) {
            // The active row numbers are read before sortChildCompartments runs, while the child
            // lookups in populateChildCompartmentsAndReturnMode happen after it.
            ArrayList<Integer> activeChildArticles = _pillBoxArticle.activeChildContainerCompartments();
            _pillBoxArticle.sortChildCompartments();
            // Clear the lists to avoid repetition
            timeOfDayEveryWeek.clear();
            timeOfDayUnscheduled.clear();
            timeOfDayThisWeek.clear();
            timeOfDayNextWeek.clear();

            childPositionEveryWeek.clear();
            childPositionUnscheduled.clear();
            childPositionThisWeek.clear();
            childPositionNextWeek.clear();

            // Example of the tab choice: with no this-week-only or next-week-only rows the single
            // every-week grid is used. If such rows exist, a stale everyweek state, or an
            // unscheduled state with no unscheduled rows left, switches to scheduled; otherwise
            // the user's tab is kept.
            boolean nextWeekRowsPresent = populateChildCompartmentsAndReturnMode(activeChildArticles);
            if (!nextWeekRowsPresent) {
                _tabStateResumed = TabState.everyweek;
            } else if ((_tabStateResumed == TabState.everyweek) || childPositionUnscheduled.isEmpty()) {
                _tabStateResumed = TabState.scheduled;
            }
            // Re-reads the active compartments so the add-row limit of 8 is checked against the
            // current row count.
            totalrows = _pillBoxArticle.activeChildContainerCompartments().size();
            setUpRecyclerViewForData();
            btn_add_row_this_week.setEnabled(true);
            btn_add_row_next_week.setEnabled(true);
        }
    }

    /**
     * Returns a boolean "nextWeekRowsPresent" which is true if any row is scheduled for this week only
     * or for next week only
     */
    private boolean populateChildCompartmentsAndReturnMode(ArrayList<Integer> activeChildContainerCompartments) {
        // For each active row number, walks the seven day slots, records each pod's first time of
        // day (or null) and its child index, and at the end of the row appends the collected seven
        // entries to the lists for the row's repeat option.
        boolean nextWeekRowsPresent = false;
        List<Short> dayTimePerPod = new ArrayList<>();
        List<Integer> childPositionPerPod = new ArrayList<>();

        // repeatOption is overwritten by every scheduled pod in the row, so the row is classified
        // by the last scheduled pod seen. It stays NO_SCHEDULE_ATTACHED only when no pod in the row has a schedule
        // group, and it is reset after each row.
        int repeatOption = NO_SCHEDULE_ATTACHED;
        // Row numbers are 1-based, which is why i - 1 is passed as the row below.
        for (int i : activeChildContainerCompartments) {
            for (int j = 0; j < 7; j++) {
                // The mapping from row and day to a position in childArticles lives in
                // WelleRaUtility; that position is also what the adapter and openPillStripEdit
                // receive.
                int childIndex = WelleRaUtility.getIndexForChildArticle(i - 1, j);
                RealmList<ArticleScheduleGroup> scheduleGroups = _pillBoxArticle.realmGet$childArticles().get(childIndex).realmGet$articleScheduleGroups();

                // Only the first schedule group and its first time of day are used; a pod with
                // several times shows just the first.
                if (scheduleGroups != null && scheduleGroups.size() > 0) {
                    ArticleScheduleGroup articleScheduleGroup = scheduleGroups.get(0);
                    if (articleScheduleGroup.realmGet$timeOfDayMins().size() > 0) {
                        dayTimePerPod.add(articleScheduleGroup.realmGet$timeOfDayMins().get(0));
                    } else {
                        dayTimePerPod.add(null);
                    }
                    // The repeat option comes from the group's reference time, its first interval
                    // day, its interval length and the member's IANA time zone. Values other than
                    // 0, 1 or 2 fall to the default branch below, and the row is then added to no
                    // list.
                    repeatOption = WelleRaUtility.calculateRepeatOptionWithDateStr(
                            articleScheduleGroup.realmGet$intervalReferenceTime(),
                            articleScheduleGroup.realmGet$intervalDays()[0],
                            articleScheduleGroup.realmGet$intervalLengthDays(),
                            _pillBoxArticle.realmGet$member().realmGet$ianaTimeZoneId());
                } else {
                    // A pod without a schedule group still gets a null time, so every slot in the
                    // row has an entry.
                    dayTimePerPod.add(null);
                }
                // Recorded for every pod, scheduled or not, so the per-row time and position lists
                // stay the same length.
                childPositionPerPod.add(childIndex);


                // The end of a row is detected from the child index rather than from j; for
                // example, child index 13 gives 13 % 7 == 6 and closes the second row of seven.
                if (childIndex % 7 == 6) { // end of week
                    if (repeatOption != NO_SCHEDULE_ATTACHED) {
                        switch (repeatOption) {
                            // A repeat option of 0 goes to the every-week lists and also to both
                            // the this-week and next-week lists, so in the scheduled layout the
                            // row appears in both grids.
                            case 0:
                                // Row is scheduled for every week
                                childPositionEveryWeek.addAll(childPositionPerPod);
                                timeOfDayEveryWeek.addAll(dayTimePerPod);

                                timeOfDayThisWeek.addAll(dayTimePerPod);
                                timeOfDayNextWeek.addAll(dayTimePerPod);
                                childPositionThisWeek.addAll(childPositionPerPod);
                                childPositionNextWeek.addAll(childPositionPerPod);
                                break;
                            // Setting the flag means the every-week single grid can no longer show
                            // all rows, so the caller moves to the scheduled layout.
                            case 1:
                                // Row scheduled for this week
                                timeOfDayThisWeek.addAll(dayTimePerPod);
                                childPositionThisWeek.addAll(childPositionPerPod);
                                nextWeekRowsPresent = true;
                                break;
                            case 2:
                                // Row scheduled for next week
                                timeOfDayNextWeek.addAll(dayTimePerPod);
                                childPositionNextWeek.addAll(childPositionPerPod);

                                nextWeekRowsPresent = true;
                                break;
                            default:
                                break;
                        }
                    } else {
                        // A row with no scheduled pod appears in the every-week grid and in the
                        // unscheduled tab, but not in the this-week or next-week grids.
                        timeOfDayEveryWeek.addAll(dayTimePerPod);
                        childPositionEveryWeek.addAll(childPositionPerPod);

                        timeOfDayUnscheduled.addAll(dayTimePerPod);
                        childPositionUnscheduled.addAll(childPositionPerPod);
                    }

                    // Empty the lists storing information for next row
                    dayTimePerPod.clear();
                    childPositionPerPod.clear();
                    repeatOption = NO_SCHEDULE_ATTACHED;
                }
            }
        }
        return nextWeekRowsPresent;
    }


    /**
     * Sets up recycler view based on the current tab state
     */
    private void setUpRecyclerViewForData() {
        // Each state setter is passed true so the matching checkbox is also checked and
        // highlighted.
        if (_tabStateResumed == TabState.everyweek) {
            setWeeklyLayoutState();
        } else if (_tabStateResumed == TabState.scheduled) {
            setScheduledCheckboxState(true);
        } else {
            setUnscheduledCheckboxState(true);
        }
    }

    /**
     * Shows only this layout to add single row for all the weeks
     */
    private void setWeeklyLayoutState() {
        // Every-week layout: no tabs and no next-week section. The this-week add button is kept,
        // and onClick maps it to repeat option 0 in this state.
        ll_tabs_cb.setVisibility(View.GONE);
        btn_add_row_this_week.setVisibility(View.VISIBLE);
        tv_this_week.setVisibility(View.GONE);
        ll_next_week.setVisibility(View.GONE);
        handleEditMedicationVisibility();
        // The empty-state title appears only when there are no active rows.
        if (totalrows <= 0) {
            tv_pillstrip_setup_title.setText(R.string.edit_pillstrip_empty_state);
        } else {
            tv_pillstrip_setup_title.setText(R.string.edit_pillstrip);
        }
        // For example, 21 every-week entries give 3 rows and 21 day labels passed alongside the
        // times and child positions.
        List<String> rows = addrows(timeOfDayEveryWeek.size() / 7);
        rcAdapter = new PillBoxSetupAdapter(_pillBoxArticle, rows, timeOfDayEveryWeek, childPositionEveryWeek, getActivity(), this);
        rv_grid_this_week.setAdapter(rcAdapter);
        // The grid is hidden when the adapter reports fewer than seven items, that is, not even
        // one full row.
        if (rcAdapter.getItemCount() / 7 == 0) {
            rv_grid_this_week.setVisibility(View.GONE);
        } else {
            rv_grid_this_week.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides if generic
     */
    private void handleEditMedicationVisibility() {
        // Hide menu items if mode is generic
        if (SessionStore.getInstance().genericLimitedModeEnabled()) {
            edit_medications.setVisibility(View.GONE);
        } else {
            edit_medications.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This function sets up tab for this and next week layout
     *
     * @param scheduledTabChecked It denotes whether scheduled tab has been checked
     */
    void setScheduledCheckboxState(Boolean scheduledTabChecked) {
        // With false the checkbox is only greyed and its checked state is left alone; the layout
        // and both grids are still rebuilt below.
        if (scheduledTabChecked) {
            cb_scheduled.setChecked(true);
            cb_scheduled.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorWhite));
            cb_unscheduled.setTextColor(ContextCompat.getColor(getActivity(), R.color.welleRaDarkGray));
            cb_unscheduled.setChecked(false);
        } else {
            cb_scheduled.setTextColor(ContextCompat.getColor(getActivity(), R.color.welleRaDarkGray));
        }
        // The tab strip is shown only when there are unscheduled rows to switch to.
        if (childPositionUnscheduled.isEmpty()) {
            ll_tabs_cb.setVisibility(View.GONE);
        } else {
            ll_tabs_cb.setVisibility(View.VISIBLE);
        }
        btn_add_row_this_week.setVisibility(View.VISIBLE);
        tv_this_week.setVisibility(View.VISIBLE);
        ll_next_week.setVisibility(View.VISIBLE);
        handleEditMedicationVisibility();
        tv_pillstrip_setup_title.setText(R.string.edit_pillstrip);
        // The this-week and next-week grids each get their own adapter over their own list pair;
        // rcAdapter ends up holding the next-week one.
        List<String> rows = addrows(timeOfDayThisWeek.size() / 7);
        rcAdapter = new PillBoxSetupAdapter(_pillBoxArticle, rows, timeOfDayThisWeek, childPositionThisWeek, getActivity(), this);
        rv_grid_this_week.setAdapter(rcAdapter);
        if (rcAdapter.getItemCount() / 7 == 0) {
            rv_grid_this_week.setVisibility(View.GONE);
        } else {
            rv_grid_this_week.setVisibility(View.VISIBLE);
        }
        List<String> nextweekrows = addrows(timeOfDayNextWeek.size() / 7);
        rcAdapter = new PillBoxSetupAdapter(_pillBoxArticle, nextweekrows, timeOfDayNextWeek, childPositionNextWeek, getActivity(), this);
        rv_grid_next_week.setAdapter(rcAdapter);
        if (rcAdapter.getItemCount() / 7 == 0) {
            rv_grid_next_week.setVisibility(View.GONE);
        } else {
            rv_grid_next_week.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Set state for unscheduled checkbox layout
     * Update focus when this checkbox is checked
     *
     * @param unscheduledTabChecked It denotes whether unscheduled tab has been checked
     */
    void setUnscheduledCheckboxState(Boolean unscheduledTabChecked) {
        // In the unscheduled layout the add-row button and the next-week section are hidden, and
        // edit medications is hidden regardless of generic mode.
        if (unscheduledTabChecked) {
            cb_unscheduled.setChecked(true);
            cb_unscheduled.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorWhite));
            cb_scheduled.setTextColor(ContextCompat.getColor(getActivity(), R.color.welleRaDarkGray));
            cb_scheduled.setChecked(false);
        } else {
            cb_unscheduled.setTextColor(ContextCompat.getColor(getActivity(), R.color.welleRaDarkGray));
        }
        ll_tabs_cb.setVisibility(View.VISIBLE);
        btn_add_row_this_week.setVisibility(View.GONE);
        tv_this_week.setVisibility(View.GONE);
        ll_next_week.setVisibility(View.GONE);
        edit_medications.setVisibility(View.GONE);
        tv_pillstrip_setup_title.setText(R.string.unscheduled_pillstrip);
        List<String> rows = addrows(timeOfDayUnscheduled.size() / 7);
        rcAdapter = new PillBoxSetupAdapter(_pillBoxArticle, rows, timeOfDayUnscheduled, childPositionUnscheduled, getActivity(), this);
        rv_grid_this_week.setAdapter(rcAdapter);
        if (rcAdapter.getItemCount() / 7 == 0) {
            rv_grid_this_week.setVisibility(View.GONE);
        } else {
            rv_grid_this_week.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Downloads the pillbox article details and sets up recycler view
     *
     * @param articleId articleId whose details are to be downloaded
     */
    private void downloadPillBoxArticle(long articleId) {
        // The token is taken from the session at call time. The response callback checks that the
        // fragment is still attached before touching views, because the reply can arrive after the
        // user has left.
        Token token = SessionStore.getInstance().getMemberToken();
        WelleRa.getWebService().getArticle(token.getMemberKey(), token.getToken(), articleId).enqueue(new Callback<Article>() {
            @Override
            public void onResponse(Call<Article> call, Response<Article> response) {
                if (getActivity() != null && isAdded() && !isDetached()) {
                    if (response != null) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        if (response.body() != null) {
                            _pillBoxArticle = response.body();
                            // Without child articles the article reference is replaced, but the
                            // lists and grids keep showing the previous data.
                            if (_pillBoxArticle.realmGet$childArticles() != null) {
                                fillPillboxArticlesDetails();
                            }
                        }
                        loadingFinished();
                    }
                }
            }

            @Override
            public void onFailure(Call<Article> call, Throwable t) {
                loadingFinished();
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Downloads again each time the fragment resumes, for example when returning from a fragment
     * opened from here, so the grids reflect changes made there.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadingStarted();
        downloadPillBoxArticle(_pillBoxArticle.realmGet$articleId());
    }

    /**
     * Day labels for a single row of the grid
     */
    private List<String> getAllItemList() {
        // The label order is the column order of the seven-column grids.
        List<String> days = new ArrayList<>();
        days.add("Sun");
        days.add("Mon");
        days.add("Tue");
        days.add("Wed");
        days.add("Thu");
        days.add("Fri");
        days.add("Sat");
        return days;
    }

    @Override
    public void onClick(View v) {
        // Always true, so a click on either checkbox re-checks it even though a CheckBox click
        // toggles it; tapping the active tab keeps it selected.
        Boolean scheduledTabChecked = true;
        switch (v.getId()) {
            case R.id.cb_scheduled:
                _tabStateResumed = TabState.scheduled;
                setScheduledCheckboxState(scheduledTabChecked);
                break;
            case R.id.cb_unscheduled:
                _tabStateResumed = TabState.unscheduled;
                setUnscheduledCheckboxState(scheduledTabChecked);
                break;
            case R.id.btn_add_row_this_week:
                // The add dialog opens only in the scheduled (repeat option 1) and everyweek
                // (repeat option 0) states; in other states nothing opens, although the grid is
                // still made visible.
                if (totalrows < 8) {
                    if (_tabStateResumed == TabState.scheduled) {
                        showRowsToAdd(1);
                    } else if (_tabStateResumed == TabState.everyweek) {
                        showRowsToAdd(0);
                    }
                    rv_grid_this_week.setVisibility(View.VISIBLE);
                } else {
                    if (getActivity() != null) {
                        WelleRaDialogHelper.showErrorAlert(getActivity(), "Error", "Cannot add more row.", true, "Ok", null, null, null);
                    }
                }
                break;
            case R.id.btn_add_row_next_week:
                // The next-week button always adds with repeat option 2, which is the next-week
                // value in populateChildCompartmentsAndReturnMode.
                if (totalrows < 8) {
                    showRowsToAdd(2);
                    rv_grid_next_week.setVisibility(View.VISIBLE);
                } else {
                    if (getActivity() != null) {
                        WelleRaDialogHelper.showErrorAlert(getActivity(), "Error", "Cannot add more row.", true, "Ok", null, null, null);
                    }
                }
                break;
            default:
                break;

        }
    }


    /**
     * indexRepeatOption is handed through to PillBoxCellEditFragment. The every-week layout offers
     * the article's inactive compartments, and the other layouts offer the compartments listed as
     * available to add.
     */
    private void showRowsToAdd(int indexRepeatOption) {
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(getActivity());
        final List<String> _rowFields = new ArrayList<>();
        final ArrayList<Integer> _availableRows = new ArrayList<>();

        // Collect the rows that can be added in the current tab
        if (_tabStateResumed == TabState.everyweek) {
            _availableRows.addAll(_pillBoxArticle.inactiveChildContainerCompartments());
        } else {
            _availableRows.addAll(_pillBoxArticle.toAddChildContainerCompartments());
        }

        for (Integer row : _availableRows) {
            // Labels use the 1-based row numbers, so entry which in the list maps back to
            // _availableRows.get(which).
            _rowFields.add("Add row " + row);
        }
        final ArrayAdapter<String> _rowsAdapter = WelleRaDialogHelper.getArrayAdapter(getActivity(), _rowFields);

        builderSingle.setNegativeButton("cancel", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builderSingle.setAdapter(_rowsAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, final int which) {
                // Opens the whole-row editor for the chosen row; the pod position is the row's
                // first slot, for example row 3 gives (3 - 1) * 7 = 14, with an empty day and no
                // timings.
                openPillStripEdit(0, _availableRows.get(which), (_availableRows.get(which) - 1) * 7, "", null, indexRepeatOption);
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builderSingle.create();
        alertDialog.show();
        // Styled after show() because the dialog creates its buttons only when shown, so getButton
        // returns null before then.
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(WelleRaDialogHelper.NEGATIVE_BUTTON_COLOR);
    }


    /**
     * Sends the row index with a false state flag for this article; the returned article replaces
     * the local one and the lists are rebuilt from it.
     */
    private void updatePillBoxRow(int rowIndex) {
        Token token = SessionStore.getInstance().getMemberToken();
        if (_pillBoxArticle != null) {
            loadingStarted();
            WelleRa.getWebService().updatePillBoxCompartmentState(token.getMemberKey(), token.getToken(), _pillBoxArticle.realmGet$articleId(), rowIndex, false).enqueue(new Callback<Article>() {
                @Override
                public void onResponse(Call<Article> call, Response<Article> response) {
                    // On an empty body the article stays unchanged and only the loading indicator
                    // is cleared.
                    if (response.body() != null) {
                        _pillBoxArticle = response.body();
                        // Syncs the dashboard store so other screens pick up the changed
                        // compartments.
                        DashboardStore.getInstance().sync();
                        if (getActivity() != null && isAdded() && !isDetached() && _pillBoxArticle.realmGet$childArticles() != null) {
                            fillPillboxArticlesDetails();
                        }
                    }
                    loadingFinished();
                }

                @Override
                public void onFailure(Call<Article> call, Throwable t) {
                    loadingFinished();
                }
            });
        }
    }

    @Override
    public void cardItemClicked(int rowIndex, String daystring, int podPosition, String articleTimings) {
        showPopUp(rowIndex, daystring, podPosition, articleTimings);
    }

    private void showPopUp(final int rowIndex, final String daystring, final int podPosition, final String articleTimings) {
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(getActivity());

        final List<String> menuItems = new ArrayList<>();

        // The order of these items matters: positions 0 and 1 become openPillStripEdit's whole-row
        // and single-pod choices, and position 2 is the remove action.
        menuItems.add("Select entire row");
        menuItems.add("Select this pod");
        menuItems.add(getString(R.string.remove_this_row));
        final ArrayAdapter<String> itemsAdapter = WelleRaDialogHelper.getArrayAdapter(getActivity(), menuItems);

        builderSingle.setNegativeButton("cancel", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builderSingle.setAdapter(itemsAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, final int which) {
                dialog.dismiss();
                // Removal asks for confirmation with a warning that depends on the tab state; the
                // supplied listener dismisses the alert and calls updatePillBoxRow for the tapped
                // row.
                if (which == 2) {
                    if (_tabStateResumed == TabState.everyweek || _tabStateResumed == TabState.scheduled) {

                        WelleRaDialogHelper.showErrorAlert(getContext(),
                                getString(R.string.cancel),
                                getString(R.string.warning_remove_row_scheduled),
                                false,
                                getString(R.string.no),
                                getString(R.string.yes),
                                null,
                                new AlertDialog.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                        updatePillBoxRow(rowIndex);
                                    }
                                });

                    } else if (_tabStateResumed == TabState.unscheduled) {
                        WelleRaDialogHelper.showErrorAlert(getContext(),
                                getString(R.string.cancel),
                                getString(R.string.warning_remove_row_unscheduled),
                                false,
                                getString(R.string.no),
                                getString(R.string.yes),
                                null,
                                new AlertDialog.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                        updatePillBoxRow(rowIndex);
                                    }
                                });

                    }

                } else {
                    // Positions 0 and 1 open the editor with repeat option 0.
                    openPillStripEdit(which, rowIndex, podPosition, daystring, articleTimings, 0);
                }
            }
        });
        // A custom title view is used so the title can be centred, padded, coloured and sized from
        // resources.
        FontTextView titleTextView = new FontTextView(getContext());
        titleTextView.setText("CONFIRM SELECTION");
        int titlePadding = (int) getResources().getDimension(R.dimen.padding_10);
        titleTextView.setPadding(titlePadding, titlePadding, titlePadding, titlePadding);
        titleTextView.setGravity(Gravity.CENTER);
        titleTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGray));
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_18));
        builderSingle.setCustomTitle(titleTextView);
        AlertDialog alertDialog = builderSingle.create();
        alertDialog.show();
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(WelleRaDialogHelper.NEGATIVE_BUTTON_COLOR);

    }


    /**
     * Bundles the edit target for PillBoxCellEditFragment. pod is -1 for the whole row or the day
     * within the row otherwise; for example, podPosition 16 gives 16 % 7 = 2, the Tue column. Any
     * other selectedPosition leaves pod unset.
     */
    private void openPillStripEdit(int selectedPosition, int rowIndex, int podPosition, String daystring, String articleTimings, int indexRepeatOption) {
        PillBoxCellEditFragment pillBoxCellEditFragment = PillBoxCellEditFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putInt("podrow", rowIndex);
        if (selectedPosition == 0) {
            // Select entire row
            bundle.putInt("pod", -1);
        } else if (selectedPosition == 1) {
            bundle.putInt("pod", podPosition % 7);
        }
        bundle.putString("day", daystring);
        bundle.putLong("articleId", _pillBoxArticle.realmGet$articleId());
        bundle.putString("articletime", articleTimings);
        bundle.putParcelable("article", _pillBoxArticle);
        bundle.putInt("indexRepeatOption", indexRepeatOption);

        // The position is bounds-checked against childArticles; when it falls outside the list, no
        // child_article is added and doseWindow is -1.
        if (podPosition < _pillBoxArticle.realmGet$childArticles().size() && _pillBoxArticle.realmGet$childArticles().get(podPosition) != null) {
            bundle.putParcelable("child_article", _pillBoxArticle.realmGet$childArticles().get(podPosition));
            if (_pillBoxArticle.realmGet$childArticles().get(podPosition).realmGet$articleScheduleGroups() != null && _pillBoxArticle.realmGet$childArticles().get(podPosition).realmGet$articleScheduleGroups().size() > 0) {
                // doseWindow is the first schedule group's start offset in minutes, or -1 when the
                // pod has no schedule group.
                bundle.putShort("doseWindow", _pillBoxArticle.realmGet$childArticles().get(podPosition).realmGet$articleScheduleGroups().get(0).realmGet$doseWindowStartOffsetMins());
            } else {
                bundle.putShort("doseWindow", (short) -1);
            }
        } else {
            bundle.putShort("doseWindow", (short) -1);
        }
        pillBoxCellEditFragment.setArguments(bundle);
        // Navigation goes through the parent container when there is one, and it handles only
        // ArticlesBaseFragment and DashboardBaseFragment parents; with no parent it goes through
        // the hosting BaseActivity.
        if (getParentFragment() != null) {
            if (getParentFragment() instanceof ArticlesBaseFragment) {
                ((ArticlesBaseFragment) getParentFragment()).replaceFragment(pillBoxCellEditFragment, true);
            } else if (getParentFragment() instanceof DashboardBaseFragment) {
                ((DashboardBaseFragment) getParentFragment()).replaceFragment(pillBoxCellEditFragment, true);
            }
        } else if (getActivity() != null) {
            ((BaseActivity) getActivity()).replaceFragment(pillBoxCellEditFragment, true);
        }
    }

    @Override
    public void onRefresh() {
        // Same reload as onResume; the swipe spinner is stopped in the download callbacks.
        loadingStarted();
        downloadPillBoxArticle(_pillBoxArticle.realmGet$articleId());
    }

    /**
     * Collects today's pod medications (date offset 0) for the article's member from the dashboard
     * store and opens PillBoxEditMedsFragment with them, using the same navigation rules as
     * openPillStripEdit.
     */
    protected void editMedications() {
        final ArrayList<Article> _medicationList = new ArrayList<>();
        if (_pillBoxArticle != null) {
            _medicationList.addAll(DashboardStore.getInstance()
                    .dashboardMemberForMemberKeyAndDateOffset(_pillBoxArticle.realmGet$memberKey(), 0)
                    .findPodMedications());
        }
        PillBoxEditMedsFragment pillBoxEditMedsFragment = PillBoxEditMedsFragment.newInstance(_pillBoxArticle.realmGet$memberKey(), _medicationList);
        if (getParentFragment() != null) {
            if (getParentFragment() instanceof ArticlesBaseFragment) {
                ((ArticlesBaseFragment) getParentFragment()).replaceFragment(pillBoxEditMedsFragment, true);
            } else if (getParentFragment() instanceof DashboardBaseFragment) {
                ((DashboardBaseFragment) getParentFragment()).replaceFragment(pillBoxEditMedsFragment, true);
            }
        } else if (getActivity() != null) {
            ((BaseActivity) getActivity()).replaceFragment(pillBoxEditMedsFragment, true);
        }
    }

    @Override
    protected String getTrackerScreenName() {
        // Screen name reported to the tracker that ArticlesBaseFragment uses.
        return "PillBoxSetup";
    }
}
