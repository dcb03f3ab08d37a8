/*
 * Lets the user log an event for a dashboard member. The event can be a dose, a pill box pod, a
 * mood or a symptom, chosen by four checkbox tabs. dashboardUpdated reads the member's dashboard
 * from DashboardStore and opens the tab named by _logStateResumed. Each tab method filters the
 * shared _articles list into _populateArticleList and passes it to initRecyclerUI. That method
 * builds the adapter once and afterwards only refreshes its list. A card tap queues an
 * OutboxEvent, syncs and goes back, but only when the session member's admin keys include the
 * dashboard member. The toolbar add item opens a create or edit screen matching the current tab.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.adapters.LogDoseAdapter;
import com.wellera.android.pilldrillapp.data.DashboardStore;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.decorators.DividerItemDecoration;
import com.wellera.android.pilldrillapp.fragmentscontainers.DashboardBaseFragment;
import com.wellera.android.pilldrillapp.models.Article;
import com.wellera.android.pilldrillapp.models.DashboardMember;
import com.wellera.android.pilldrillapp.models.OutboxEvent;
import com.wellera.android.pilldrillapp.utilities.DateTimeHelpers;

import io.realm.RealmList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.Subscriber;

public class LogDoseFragment extends DashboardBaseFragment implements View.OnClickListener, Toolbar.OnMenuItemClickListener,
        LogDoseAdapter.DashboardProfileArticlesAdapterInterface {

    //region | Enums |

    private static final String ARG_KEY = "memberKey";
    /**
     * Argument key for the serialized LogState. newInstance also writes the state straight into
     * the field, but that copy is lost when the fragment is recreated.
     */
    private static final String ARG_STATE = "state";
    /**
     * Set by newInstance and read again from the arguments in onViewCreated, so it is present even
     * after the fragment is recreated.
     */
    private String _memberKey;
    /**
     * Captured in onCreateOptionsMenu and stays null until then, or for good in pellepharm limited
     * mode. setMenuItemIcon and hidePlusIcon check it before use.
     */
    private Menu menu;
    /**
     * The current tab. It decides which list dashboardUpdated rebuilds after each store update and
     * which screen the add item opens.
     */
    private LogState _logStateResumed;

    /**
     * The four tabs, one per checkbox. Null or any unmatched state falls back to dose in
     * dashboardUpdated.
     */
    public enum LogState {
        dose, pod, mood, symptom
    }

    //endregion

    //region | Instance Variables |

    @BindView(R.id.cb_pod) CheckBox cb_pod;
    @BindView(R.id.cb_mood) CheckBox cb_mood;
    @BindView(R.id.cb_symptom) CheckBox cb_symptom;
    @BindView(R.id.cb_dose) CheckBox cb_dose;
    @BindView(R.id.rv_articlesList) RecyclerView rv_articlesList;
    @BindView(R.id.dose_type_selector) LinearLayout dose_type_selector;
    @BindView(R.id.show_empty_dose_list_msg) FontTextView show_empty_dose_list_msg;
    /**
     * The list owned by the adapter. refreshUI replaces its contents in place so that
     * notifyDataSetChanged sees the new items.
     */
    private ArrayList<Article> _articleList;
    /**
     * Scratch list that each tab method clears and refills before handing it to initRecyclerUI.
     */
    private ArrayList<Article> _populateArticleList;
    private DashboardMember _dashboardMember;
    /**
     * All articles of the dashboard member. It is empty until the dashboard has loaded, so a tab
     * opened earlier shows an empty list.
     */
    private List<Article> _articles = new ArrayList<>();
    private RealmList<String> _adminMemberKeys;
    private LogDoseAdapter _articlesAdapter;
    /**
     * Stays null until dashboardUpdated reaches its loaded branch. onMenuItemClick treats null as
     * not admin.
     */
    private Boolean _isAdmin;

    //endregion

    public LogDoseFragment() {
        // Both lists exist from construction, so the tab methods can clear them before any
        // dashboard data arrives.
        _articleList = new ArrayList<>();
        _populateArticleList = new ArrayList<>();
    }

    //region | Initializers |

    public static LogDoseFragment newInstance(String memberKey, LogState state) {
        LogDoseFragment fragment = new LogDoseFragment();
        Bundle args = new Bundle();
        args.putString(ARG_KEY, memberKey);
        args.putSerializable(ARG_STATE, state);
        // Setting the fields here makes them usable before onViewCreated. onViewCreated only takes
        // the state from the arguments when this field is null.
        fragment._logStateResumed = state;
        fragment._memberKey = memberKey;
        fragment.setArguments(args);
        return fragment;
    }

    //endregion

    //region | Lifecycle Methods |
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call onCreateOptionsMenu is never invoked, and menu stays null.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_log_dose, container, false);

        ((BaseActivity) getActivity()).setActionBarTitle(getString(R.string.LogDose_Heading_LogDose));

        // In pellepharm limited mode the activity menu is hidden and the toolbar is not set up, so
        // no add item reaches onMenuItemClick.
        if (SessionStore.getInstance().pellepharmLimitedModeEnabled()) {
            ((BaseActivity) getActivity()).hideMenu();

        } else {
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
            // The toolbar becomes the support action bar with its built-in title hidden. This
            // fragment is its item click listener, so action_add is routed to onMenuItemClick.
            activity.setSupportActionBar(toolbar);
            activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
            toolbar.setOnMenuItemClickListener(this);
            toolbar.inflateMenu(R.menu.menu_add_article_medication);
        }

        // Binding must follow inflation: the @BindView checkboxes, list and message view are used
        // in onViewCreated and would still be unset otherwise.
        ButterKnife.bind(this, view);
        return (view);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Generic limited mode removes the symptom tab.
        if (SessionStore.getInstance().genericLimitedModeEnabled()) {
            cb_symptom.setVisibility(View.GONE);
        }

        cb_dose.setOnClickListener(this);
        cb_pod.setOnClickListener(this);
        cb_mood.setOnClickListener(this);
        cb_symptom.setOnClickListener(this);

        // Pellepharm limited mode hides the whole tab selector, so only the tab chosen through the
        // state argument is shown.
        if (SessionStore.getInstance().pellepharmLimitedModeEnabled()) {
            dose_type_selector.setVisibility(View.GONE);

        }

        // The state is read from the arguments only when it is null. This keeps a value already
        // set on this instance, whether by newInstance or by a tab tap.
        if (getArguments() != null) {
            _memberKey = getArguments().getString(ARG_KEY);
            if (_logStateResumed == null) {
                _logStateResumed = (LogState) getArguments().getSerializable(ARG_STATE);
            }
        }

        // The subscription is handed to unsubscribeOnDestroyView so it ends with the view. Errors
        // and completion are ignored, so after an error no further updates rebuild the list.
        unsubscribeOnDestroyView(DashboardStore.getInstance().getDashboardsUpdatedObservable().subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable value) {
            }

            @Override
            public void onNext(Object value) {
                // Null emissions are skipped. Any other value ends the loading indicator and
                // rebuilds the current tab from fresh store data.
                if (value != null) {
                    loadingFinished();
                    dashboardUpdated();
                }
            }
        }));

        // First build for what the store already holds. If the dashboard is not loaded yet, this
        // only starts the loading indicator and waits for the observable.
        dashboardUpdated();
    }

    //region | Private Methods |

    private void dashboardUpdated() {
        // Date offset 0 asks the store for the member's dashboard at the base offset.
        _dashboardMember = DashboardStore.getInstance().dashboardMemberForMemberKeyAndDateOffset(_memberKey, 0);
        // Until the dashboard is loaded the lists are left untouched and only loading is shown.
        if (!_dashboardMember.realmGet$isLoaded()) {
            loadingStarted();
        } else {
            _articles = _dashboardMember.realmGet$articles();
            for (Article article : _articles) {
                // Dose filter: not archived, a parent article, neither cube nor pill box, with a
                // tagId. setDoseCheckboxState uses the same test and clears the list first.
                if (!article.realmGet$archived() && article.realmGet$isParentArticle() && !article.realmGet$isCube() && !article.realmGet$isPillBox() && article.realmGet$tagId() != null) {
                    _populateArticleList.add(article);
                }
            }
            sortDoses(_populateArticleList);
            // Opens the remembered tab. Anything else, including null, becomes dose and is stored
            // back.
            if (_logStateResumed == LogState.pod) {
                setPodCheckboxState(true);

            } else if (_logStateResumed == LogState.mood) {
                setMoodCheckboxState(true);

            } else if (_logStateResumed == LogState.symptom) {
                setSymptomCheckboxState(true);
            } else {
                _logStateResumed = LogState.dose;
                setDoseCheckboxState(true);
            }
            // _isAdmin becomes true when any of the session member's admin keys equals this
            // dashboard member's key. For example, keys ["a","b"] with member "b" gives true. An
            // empty key list gives false.
            _adminMemberKeys = SessionStore.getInstance().getMember().realmGet$adminMemberKeys();
            _isAdmin = false;
            for (String _adminMemberKey : _adminMemberKeys) {
                if (_adminMemberKey.equals(_dashboardMember.realmGet$memberKey()))
                    _isAdmin = true;
            }
        }
    }

    /**
     * Reorders in place into three groups, keeping input order within each. First come medications
     * with a tag and a type other than 100, then type 100, then untagged ones whose type is not
     * 100. Articles that are not medications or not parents are dropped. Example: [A type 100, B
     * type 3 tagged, C type 3 untagged] becomes [B, A, C]. An empty input instead shows the
     * empty-list message, which this method never hides.
     */
    private void sortDoses(ArrayList<Article> medicationList) {
        if (medicationList.size() >= 1) {
            List<Article> ordered = new ArrayList<>();
            for (Article medication : medicationList) {
                if (medication.isMedication() && medication.realmGet$isParentArticle() && medication.realmGet$articleTypeId() != 100 && medication.realmGet$tag() != null) {
                    ordered.add(medication);
                }
            }
            for (Article medication : medicationList) {
                if (medication.isMedication() && medication.realmGet$isParentArticle() && medication.realmGet$articleTypeId() == 100) {
                    ordered.add(medication);
                }
            }
            for (Article medication : medicationList) {
                if (medication.isMedication() && medication.realmGet$isParentArticle() && medication.realmGet$tag() == null && medication.realmGet$articleTypeId() != 100) {
                    ordered.add(medication);
                }
            }
            medicationList.clear();
            medicationList.addAll(ordered);
        } else {
            show_empty_dose_list_msg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The first call sets up the layout, the divider and an adapter over a shallow clone of the
     * list. The clone keeps the adapter's list apart from _populateArticleList, which the next tab
     * switch clears. Later calls only refresh. Setting up the divider once keeps repeated calls
     * from stacking it.
     */
    private void initRecyclerUI(ArrayList<Article> medicationList) {
        if (rv_articlesList.getAdapter() == null || _articlesAdapter == null) {
            rv_articlesList.setHasFixedSize(true);
            rv_articlesList.setLayoutManager(new LinearLayoutManager(getActivity()));
            rv_articlesList.addItemDecoration(new DividerItemDecoration(getContext()));
            _articleList = (ArrayList<Article>) medicationList.clone();
            _articlesAdapter = new LogDoseAdapter(_articleList, getActivity(), this);
            rv_articlesList.setAdapter(_articlesAdapter);
        } else {
            refreshUI(medicationList);
        }
    }

    /**
     * Nothing is inflated in pellepharm limited mode, so menu stays null there. In generic limited
     * mode the add item starts hidden, because the default dose tab offers no add action in that
     * mode.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (!SessionStore.getInstance().pellepharmLimitedModeEnabled()) {
            inflater.inflate(R.menu.menu_add_article_medication, menu);
            super.onCreateOptionsMenu(menu, inflater);
            this.menu = menu;
            if (SessionStore.getInstance().genericLimitedModeEnabled()) {
                LogDoseFragment.this.hidePlusIcon();
            }
        }
    }

    /**
     * Swaps the adapter's list contents in place and tells the adapter everything changed.
     */
    private void refreshUI(List<Article> medicationList) {
        _articleList.clear();
        _articleList.addAll(medicationList);
        _articlesAdapter.notifyDataSetChanged();
    }

    /**
     * Routing for a tapped card. Medications log a dose. Cubes of any type other than 15 log a
     * mood. Type 15 logs a symptom. Everything else logs a pod. Nothing happens when the session
     * member is not admin of this dashboard member.
     */
    @Override
    public void cardItemClicked(Article article) {
        if (_isAdmin) {
            if (article.isMedication()) {
                logDose(article);
            } else {

                if (article.realmGet$isCube() && article.realmGet$articleTypeId() != 15 ) {
                    updateMedicationStatus(article);
                } else if(article.realmGet$articleTypeId() == 15){
                    logSymptom(article);
                }else {
                    logPod(article);
                }
            }
        }
    }

    /**
     * Queues a type 2 event with a dose count of 1, stamped with the current epoch time. It then
     * syncs the store and leaves the screen through the activity's back handling.
     */
    private void logDose(final Article article) {
        final OutboxEvent event = new OutboxEvent();
        event.articleId = article.realmGet$articleId();
        event.eventEpochTimeUtc = DateTimeHelpers.epoch();
        event.memberKey = article.realmGet$memberKey();
        event.doseCount = 1;
        event.articleEventTypeId = 2;

        DashboardStore.getInstance().addOutboxEventToOutbox(event);
        DashboardStore.getInstance().sync();
        getActivity().onBackPressed();
    }

    /**
     * Builds exactly the same event fields as logDose; only the tapped article differs.
     */
    private void logPod(final Article article) {
        final OutboxEvent event = new OutboxEvent();
        event.articleId = article.realmGet$articleId();
        event.eventEpochTimeUtc = DateTimeHelpers.epoch();
        event.memberKey = article.realmGet$memberKey();
        event.doseCount = 1;
        event.articleEventTypeId = 2;

        DashboardStore.getInstance().addOutboxEventToOutbox(event);
        DashboardStore.getInstance().sync();
        getActivity().onBackPressed();
    }

    /**
     * Unlike the other log methods this one never sets articleEventTypeId, so the event keeps
     * OutboxEvent's default for that field.
     */
    private void logSymptom(final Article article) {
        final OutboxEvent event = new OutboxEvent();
        event.articleId = article.realmGet$articleId();
        event.memberKey = article.realmGet$memberKey();
        event.doseCount = 1;
        event.eventEpochTimeUtc = DateTimeHelpers.epoch();
        DashboardStore.getInstance().addOutboxEventToOutbox(event);
        DashboardStore.getInstance().sync();
        getActivity().onBackPressed();
    }

    /**
     * Maps the tapped mood label to a scale value from 1 to 5 and logs against the matching child
     * article. For example, "Good" looks up scale 4 under the same parent. If no such child
     * exists, the method returns before queuing anything.
     */
    private void updateMedicationStatus(final Article article) {
        final OutboxEvent event = new OutboxEvent();
        Article moodArticle = null;
        if (article.realmGet$name().equals("Awful")) {
            moodArticle = findMoodScaleArticle(1, article);
            if (moodArticle == null) return;
        } else if (article.realmGet$name().equals("Bad")) {
            moodArticle = findMoodScaleArticle(2, article);
            if (moodArticle == null) return;
        } else if (article.realmGet$name().equals("OK")) {
            moodArticle = findMoodScaleArticle(3, article);
            if (moodArticle == null) return;
        } else if (article.realmGet$name().equals("Good")) {
            moodArticle = findMoodScaleArticle(4, article);
            if (moodArticle == null) return;
        } else if (article.realmGet$name().equals("Great")) {
            moodArticle = findMoodScaleArticle(5, article);
            if (moodArticle == null) return;
        }

        // The event names the scale article that was found, not the tapped card.
        event.articleId = moodArticle.realmGet$articleId();
        event.eventEpochTimeUtc = DateTimeHelpers.epoch();
        event.memberKey = moodArticle.realmGet$memberKey();
        event.articleEventTypeId = 2;
        event.doseCount = 1;
        DashboardStore.getInstance().addOutboxEventToOutbox(event);
        DashboardStore.getInstance().sync();
        getActivity().onBackPressed();
    }

    /**
     * Returns the child article (parentArticleId > 0) of type 14 under the same parent as
     * moodArticle whose tagId equals the given scale value, or null.
     */
    Article findMoodScaleArticle(int tagId, Article moodArticle) {
        // Searches the member's full article list, archived ones included, and returns the first
        // match.
        for (Article a : _dashboardMember.realmGet$articles()) {
            // The tagId null check comes before the numeric comparison. Parent ids are compared
            // with equals, so the match is by value.
            if (a.realmGet$articleTypeId() == 14 && a.realmGet$tagId() != null && a.realmGet$tagId() == tagId && a.realmGet$parentArticleId() > 0
                    && a.realmGet$parentArticleId().equals(moodArticle.realmGet$parentArticleId())) {
                return a;
            }
        }
        return null;
    }
    //endregion

    //region | Click Listeners |

    @Override
    public void onClick(View v) {
        // Each tab sets the state, the title and the list, then adjusts the add item. Pod shows
        // the edit icon. Symptom always shows the add icon. Dose and mood hide the item in generic
        // limited mode and otherwise show the add icon.
        switch (v.getId()) {
            case R.id.cb_pod:
                _logStateResumed = LogState.pod;
                ((BaseActivity) getActivity()).setActionBarTitle(getString(R.string.msg_pod));
                setPodCheckboxState(true);
                setMenuItemIcon(getResources().getDrawable(R.drawable.icon_edit_med));
                break;
            case R.id.cb_mood:
                _logStateResumed = LogState.mood;
                ((BaseActivity) getActivity()).setActionBarTitle(getString(R.string.msg_mood));
                setMoodCheckboxState(true);
                if (SessionStore.getInstance().genericLimitedModeEnabled()) {
                    hidePlusIcon();
                } else {
                    setMenuItemIcon(getResources().getDrawable(R.drawable.icon_add_med));
                }
                break;
            case R.id.cb_symptom:
                _logStateResumed = LogState.symptom;
                ((BaseActivity) getActivity()).setActionBarTitle(getString(R.string.msg_symptom));
                setSymptomCheckboxState(true);
                setMenuItemIcon(getResources().getDrawable(R.drawable.icon_add_med));
                break;
            case R.id.cb_dose:
                _logStateResumed = LogState.dose;
                ((BaseActivity) getActivity()).setActionBarTitle(getString(R.string.msg_dose));
                setDoseCheckboxState(true);
                if (SessionStore.getInstance().genericLimitedModeEnabled()) {
                    hidePlusIcon();
                } else {
                    setMenuItemIcon(getResources().getDrawable(R.drawable.icon_add_med));
                }
                break;
        }
    }

    /**
     * Assumes the first menu item is the add item. It makes the item visible before changing its
     * icon, and does nothing before the menu exists.
     */
    private void setMenuItemIcon(Drawable drawable) {
        if(menu != null) {
            menu.getItem(0).setVisible(true);
            menu.getItem(0).setIcon(drawable);
        }
    }

    private void hidePlusIcon(){
        if(menu != null){
            menu.getItem(0).setVisible(false);
        }
    }

    /**
     * Doses View Fetcher
     * Where: cb_dose
     **/
    void setDoseCheckboxState(Boolean value) {
        // True makes this tab the only checked one, with white text while the others turn gray.
        // False only grays this tab's text, and the list is rebuilt either way.
        if (value) {
            cb_dose.setChecked(true);
            cb_dose.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorWhite));
            cb_pod.setTextColor(ContextCompat.getColor(getActivity(), R.color.welleRaDarkGray));
            cb_mood.setTextColor(ContextCompat.getColor(getActivity(), R.color.welleRaDarkGray));
            cb_symptom.setTextColor(ContextCompat.getColor(getActivity(), R.color.welleRaDarkGray));
            cb_pod.setChecked(false);
            cb_mood.setChecked(false);
            cb_symptom.setChecked(false);
        } else {
            cb_dose.setTextColor(ContextCompat.getColor(getActivity(), R.color.welleRaDarkGray));
        }

        // Rebuilt from _articles with the same dose filter used in dashboardUpdated.
        _populateArticleList.clear();
        for (Article article : _articles) {
            if (!article.realmGet$archived() && article.realmGet$isParentArticle() && !article.realmGet$isCube() && !article.realmGet$isPillBox() && article.realmGet$tagId() != null) {
                _populateArticleList.add(article);
            }
        }

        sortDoses(_populateArticleList);
        // The empty-list message is shown by sortDoses only when the filtered list is empty.
        // Nothing here hides it again.
        initRecyclerUI(_populateArticleList);
    }

    /**
     * Pod View Fetcher
     * Where: cb_pod
     **/
    void setPodCheckboxState(Boolean value) {
        if (value) {
            cb_pod.setChecked(true);
            cb_pod.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorWhite));
            cb_dose.setTextColor(ContextCompat.getColor(getActivity(), R.color.welleRaDarkGray));
            cb_mood.setTextColor(ContextCompat.getColor(getActivity(), R.color.welleRaDarkGray));
            cb_symptom.setTextColor(ContextCompat.getColor(getActivity(), R.color.welleRaDarkGray));
            cb_dose.setChecked(false);
            cb_mood.setChecked(false);
            cb_symptom.setChecked(false);
        } else {
            cb_pod.setTextColor(ContextCompat.getColor(getActivity(), R.color.welleRaDarkGray));
        }

        // Clearing the time fields leaves the day unchanged, and only the weekday is used. "EE" in
        // English, upper-cased, gives a short name such as "WED".
        final Calendar c = Calendar.getInstance();
        c.clear(Calendar.HOUR);
        c.clear(Calendar.MINUTE);
        c.clear(Calendar.SECOND);
        Date d = c.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("EE", Locale.ENGLISH);
        String current_day = sdf.format(d.getTime()).toUpperCase();

        _populateArticleList.clear();
        for (Article article : _articles) {
            // Pod filter: pill box children that are not archived.
            if (!article.realmGet$archived() && article.realmGet$isPillBox() && !article.realmGet$isParentArticle()) {
                _populateArticleList.add(article);
            }
        }

        // Sorts by Article.getDayWeight of each name, compared by subtraction.
        Collections.sort(_populateArticleList, new Comparator<Article>() {
            @Override
            public int compare(Article a1, Article a2) {
                return (Article.getDayWeight(a1.realmGet$name()) - Article.getDayWeight(a2.realmGet$name()));
            }
        });

        // Rotate the week so that it starts with today
        ArrayList<Article> popList = new ArrayList<>();
        // Index of the first pod whose name contains today's short name. If none matches it stays
        // 0 and the order is unchanged. Example: matches at index 2 of [p0..p6] give p2..p6, then
        // p0, p1.
        int initialDay = 0;
        for (int i = 0; i < _populateArticleList.size(); i++) {
            if (_populateArticleList.get(i).realmGet$name().contains(current_day)) {
                initialDay = i;
                break;
            }
        }
        for (int k = initialDay; k < _populateArticleList.size(); k++) {
            popList.add(_populateArticleList.get(k));
        }

        for (int k = 0; k < initialDay; k++) {
            popList.add(_populateArticleList.get(k));
        }
        // Pod, mood and symptom lists always hide the message, even when they are empty.
        show_empty_dose_list_msg.setVisibility(View.GONE);
        initRecyclerUI(popList);
    }

    /**
     * Moods View Fetcher
     * Where: cb_mood
     **/
    void setMoodCheckboxState(Boolean value) {
        if (value) {
            cb_mood.setChecked(true);
            cb_mood.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorWhite));
            cb_pod.setTextColor(ContextCompat.getColor(getActivity(), R.color.welleRaDarkGray));
            cb_dose.setTextColor(ContextCompat.getColor(getActivity(), R.color.welleRaDarkGray));
            cb_symptom.setTextColor(ContextCompat.getColor(getActivity(), R.color.welleRaDarkGray));
            cb_pod.setChecked(false);
            cb_dose.setChecked(false);
            cb_symptom.setChecked(false);
        } else {
            cb_mood.setTextColor(ContextCompat.getColor(getActivity(), R.color.welleRaDarkGray));
        }

        _populateArticleList.clear();
        for (Article article : _articles) {
            // Mood filter: cube children of type 14 that are not archived, shown in reverse
            // dashboard order.
            if (!article.realmGet$archived() && article.realmGet$isCube() && article.realmGet$articleTypeId() == 14 && !article.realmGet$isParentArticle()) {
                _populateArticleList.add(article);
            }
        }
        Collections.reverse(_populateArticleList);
        show_empty_dose_list_msg.setVisibility(View.GONE);
        initRecyclerUI(_populateArticleList);
    }


    /**
     * Symptoms View Fetcher
     * Where: cb_symptom
     **/
    private void setSymptomCheckboxState(boolean value) {
        if (value) {
            cb_symptom.setChecked(true);
            cb_symptom.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorWhite));
            cb_pod.setTextColor(ContextCompat.getColor(getActivity(), R.color.welleRaDarkGray));
            cb_dose.setTextColor(ContextCompat.getColor(getActivity(), R.color.welleRaDarkGray));
            cb_mood.setTextColor(ContextCompat.getColor(getActivity(), R.color.welleRaDarkGray));
            cb_pod.setChecked(false);
            cb_dose.setChecked(false);
            cb_mood.setChecked(false);
        } else {
            cb_mood.setTextColor(ContextCompat.getColor(getActivity(), R.color.welleRaDarkGray));
        }

        _populateArticleList.clear();
        for (Article article : _articles) {
            // Symptom filter: children of type 15 that are not archived, in dashboard order.
            if (!article.realmGet$archived() && !article.realmGet$isParentArticle() && article.realmGet$articleTypeId() == 15) {
                _populateArticleList.add(article);
            }
        }
        show_empty_dose_list_msg.setVisibility(View.GONE);
        initRecyclerUI(_populateArticleList);
    }

    //endregion

    //region | OnMenu Click Listener Methods |
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Only the add item is handled. It is consumed even for non-admins, so nothing else acts
        // on it.
        if (menuItem.getItemId() == R.id.action_add) {

            if(Boolean.TRUE.equals(_isAdmin)){
                if (_logStateResumed == LogState.dose) {
                    // Dose tab opens ArticleCreateFragment for this member, pushed through the
                    // parent container fragment.
                    ArticleCreateFragment articleCreateFragment = ArticleCreateFragment.newInstance(_memberKey, false, false, true);
                    ((DashboardBaseFragment) getParentFragment()).replaceFragment(articleCreateFragment, true);

                } else if (_logStateResumed == LogState.pod) {
                    // Pod tab edits the first parent pill box article. If there is none, the tap
                    // does nothing.
                    if (_dashboardMember != null && _dashboardMember.realmGet$articles() != null) {
                        Article pillBox = null;
                        for (Article a : _dashboardMember.realmGet$articles()) {
                            if (a.realmGet$isParentArticle() && a.realmGet$isPillBox()) {
                                pillBox = a;
                                break;
                            }
                        }
                        if (pillBox != null) {
                            PillBoxEditFragment pillBoxEditFragment = PillBoxEditFragment.newInstance(pillBox, false);
                            ((DashboardBaseFragment) getParentFragment()).replaceFragment(pillBoxEditFragment, true);
                        }

                    }

                } else if (_logStateResumed == LogState.mood) {

                    // Mood tab opens the schedule editor for the first parent cube article. If
                    // there is none, the tap does nothing.
                    if (_dashboardMember != null && _dashboardMember.realmGet$articles() != null) {
                        Article cube = null;
                        for (Article a : _dashboardMember.realmGet$articles()) {
                            if (a.realmGet$isParentArticle() && a.realmGet$isCube()) {
                                cube = a;
                                break;
                            }
                        }
                        if (cube != null) {
                            ArticleCubeEditScheduleFragment cubeEditSchedule = ArticleCubeEditScheduleFragment.newInstance(cube);
                            ((DashboardBaseFragment) getParentFragment()).replaceFragment(cubeEditSchedule, true);
                        }

                    }

                } else {
                    // Symptom tab, and any other state, opens symptom creation for this member.
                    SymptomCreateFragment symptomCreateFragment = SymptomCreateFragment.newInstance(_memberKey);
                    ((DashboardBaseFragment) getParentFragment()).replaceFragment(symptomCreateFragment, true);
                }
            }
            return true;
        }
        return false;
    }
    //endregion

    @Override
    protected String getTrackerScreenName() {
        // Fixed screen name handed to the base fragment's tracker hook.
        return "LogADose";
    }


}
