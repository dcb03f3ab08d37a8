/*
 * Shows one member's pill boxes, cubes and medications in a swipe-to-refresh list and turns card
 * taps into actions. onCreate reads the member key and setup flag from the arguments.
 * onViewCreated settles the effective member key, builds the displayed list with filterArticles
 * plus a trailing "Add Medication" placeholder, creates the adapter and subscribes to
 * DashboardStore updates. Those updates, onResume and pull-to-refresh all lead back to
 * dashboardUpdated, which rebuilds both lists. A tapped card opens a dialog built by
 * getOptionsList, and takeMediActions turns the chosen label into navigation, an outbox event or a
 * delete request; the admin flag set at the end of onViewCreated limits which options appear.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.content.Context;
import android.content.DialogInterface;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.activities.SetupWizardActivity;
import com.wellera.android.pilldrillapp.adapters.ArticlesMemberAdapter;
import com.wellera.android.pilldrillapp.adapters.WelleRaDialogHelper;
import com.wellera.android.pilldrillapp.application.WelleRa;
import com.wellera.android.pilldrillapp.data.DashboardStore;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.fragmentscontainers.ArticlesBaseFragment;
import com.wellera.android.pilldrillapp.models.Article;
import com.wellera.android.pilldrillapp.models.DashboardMember;
import com.wellera.android.pilldrillapp.models.Member;
import com.wellera.android.pilldrillapp.models.OutboxEvent;
import com.wellera.android.pilldrillapp.models.SetupWizard;
import com.wellera.android.pilldrillapp.utilities.DateTimeHelpers;
import com.wellera.android.pilldrillapp.utilities.WelleRaUtility;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscriber;

/**
 * Serves as the adapter's card-tap callback, the toolbar's menu listener and the swipe layout's
 * refresh listener, so each of those interactions is handled by methods of this fragment.
 */
public class ArticlesMemberFragment extends ArticlesBaseFragment implements ArticlesMemberAdapter.MedCabinetArticleAdapterInterface, Toolbar.OnMenuItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    private static final String ARG_MEMBER_KEY = "memberKey";
    private static final String ARG_IS_SETUP = "is_setup";

    @BindView(R.id.rv_medcabinet_article_fragment)
    RecyclerView rv_medcabinet_article_fragment;

    @BindView(R.id.swipe_refresh_dashboard)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Read once in onCreate. onViewCreated compares it with the live setting so that, if single
     * user mode was switched off meanwhile, this view is replaced by ArticlesFragment.
     */
    private boolean _wasSingleUserMode = false;

    /**
     * The adapter holds references to both lists; dashboardUpdated assigns new lists to its fields
     * directly rather than building a new adapter.
     */
    ArticlesMemberAdapter _medCabinetArticlesAdapter;
    /**
     * The displayed subset from filterArticles, with the "Add Medication" placeholder appended at
     * the end unless generic limited mode is on.
     */
    List<Article> _filteredArticles;
    /**
     * Every article of the dashboard member, unfiltered, handed to the adapter next to the
     * filtered list.
     */
    List<Article> _flatArticles;
    String _memberKey;
    Member _member;
    DashboardMember _dashboardMember;

    private RealmList<String> adminMemberKeys;
    /**
     * Null until the loop at the end of onViewCreated runs; true only when the signed-in member's
     * admin keys include the dashboard member's key. It gates the add action and the fuller option
     * sets in the dialog.
     */
    private Boolean isAdmin;

    /**
     * Reused for every dialog; each branch of getOptionsList clears it before adding labels so
     * options from an earlier tap do not carry over.
     */
    List<String> popupOptions = new ArrayList<>();

    /**
     * A null member key is stored as an empty string, so onCreate and the store lookups always get
     * a non-null key.
     */
    public static ArticlesMemberFragment newInstance(String memberKey, boolean isSetup) {
        ArticlesMemberFragment fragment = new ArticlesMemberFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MEMBER_KEY, (memberKey == null) ? ("") : memberKey);
        args.putBoolean(ARG_IS_SETUP, isSetup);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // note whether or not the user was in single user mode once this fragment
        // was first created
        _wasSingleUserMode = SessionStore.getInstance().isSingleUserModeEnabled();

        // Default used when no arguments bundle is attached.
        _memberKey = "";

        Bundle args = getArguments();
        if (args != null) {
            _memberKey = args.getString(ARG_MEMBER_KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.fragment_articles, container, false);
        ButterKnife.bind(this, rootView);

        // hide the menu toggle if genericLimitedModeEnabled
        if (SessionStore.getInstance().genericLimitedModeEnabled()) {
            BaseActivity activity = (BaseActivity) this.getActivity();
            activity.hideMenu();
        }

        return rootView;
    }

    /**
     * Fetches the member's dashboard at date offset 0 and rebuilds only once it reports loaded;
     * while it is not loaded the lists and the refresh spinner are left as they were, so the
     * spinner keeps turning until a later update.
     */
    public void dashboardUpdated() {
        _dashboardMember = DashboardStore.getInstance().dashboardMemberForMemberKeyAndDateOffset(_memberKey, 0);
        if (_dashboardMember.realmGet$isLoaded()) {
            _flatArticles = new ArrayList<>();
            _filteredArticles = new ArrayList<>();
            // With no articles both lists stay as fresh empty lists, so the screen shows only the
            // placeholder, or nothing at all in generic limited mode.
            if (_dashboardMember.realmGet$articles().size() > 0) {
                _flatArticles = _dashboardMember.realmGet$articles();
                _filteredArticles = filterArticles(_flatArticles);
            }
            // The placeholder is appended after filtering so it always sits at the end of the
            // displayed list.
            getAddMedicationArticle(_filteredArticles);
            // Written into the adapter's fields before notifyDataSetChanged so the redraw reads
            // the new data.
            _medCabinetArticlesAdapter._articlesFlat = _flatArticles;
            _medCabinetArticlesAdapter._articlesFiltered = _filteredArticles;
            _medCabinetArticlesAdapter.notifyDataSetChanged();
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        boolean singleUserMode = SessionStore.getInstance().isSingleUserModeEnabled();
        // Only the change from single-user on to off triggers the switch; otherwise a member whose
        // only visible key is a single one has that key override the one from the arguments.
        if (_wasSingleUserMode && !singleUserMode) {
            // this fragment was displayed in single user mode, yet that mode
            // is no longer active so switch out of it.
            ArticlesFragment articlesFragment = new ArticlesFragment();
            ((ArticlesBaseFragment) this.getParentFragment()).replaceFragment(articlesFragment, false);
        } else {
            Member member = SessionStore.getInstance().getMember();
            if (member != null && member.realmGet$visibleMemberKeys() != null && member.realmGet$visibleMemberKeys().size() == 1) {
                _memberKey = member.realmGet$visibleMemberKeys().get(0);
            }
        }

        // Both lookups use the key as settled above, so the title and the list follow the
        // overridden key rather than the argument.
        _member = SessionStore.getInstance().getMemberWithMemberKey(_memberKey);
        _dashboardMember = DashboardStore.getInstance().dashboardMemberForMemberKeyAndDateOffset(_memberKey, 0);

        // In setup the wizard activity sets its own title and tag; outside setup the title is the
        // member's first name, or empty when the member is not found.
        if (getArguments().getBoolean(ARG_IS_SETUP)) {
            if (getActivity() instanceof SetupWizardActivity) {
                ((SetupWizardActivity) getActivity()).setActionBarTitleAndTag(SessionStore.getInstance().getSetupWizard());
            }
        } else {
            String titleStr = "";
            if (_member != null) {
                titleStr = _member.realmGet$firstName();
            }

            BaseActivity baseActivity = (BaseActivity) this.getActivity();
            baseActivity.setActionBarTitle(titleStr);
        }

        // The activity's toolbar becomes the support action bar with its built-in title hidden,
        // and this fragment receives its menu clicks.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        final Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setOnMenuItemClickListener(this);
        toolbar.inflateMenu(R.menu.menu_add_article_medication);


        // Takes the key back from the member record that matches the dashboard member, so later
        // navigation uses that stored key.
        if (_dashboardMember != null) {
            Member currentMember = SessionStore.getInstance().getMemberWithMemberKey(_dashboardMember.realmGet$memberKey());
            if (currentMember != null)
                _memberKey = currentMember.realmGet$memberKey();
        }

        _filteredArticles = new ArrayList<>();

        // The subscription is released when the view is destroyed. A null emission only stops the
        // spinner, and any other value triggers a full rebuild through dashboardUpdated.
        unsubscribeOnDestroyView(DashboardStore.getInstance().getDashboardsUpdatedObservable().subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object o) {

                if (o == null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                } else {
                    dashboardUpdated();
                }

            }
        }));

        // First population of the lists, following the same steps dashboardUpdated uses for later
        // reloads.
        if (_dashboardMember.realmGet$articles().size() > 0) {
            _flatArticles = _dashboardMember.realmGet$articles();
            _filteredArticles = filterArticles(_flatArticles);

        }
        getAddMedicationArticle(_filteredArticles);
        rv_medcabinet_article_fragment.setHasFixedSize(true);

        LinearLayoutManager lm = new LinearLayoutManager(getActivity());
        rv_medcabinet_article_fragment.setLayoutManager(lm);
        _medCabinetArticlesAdapter = new ArticlesMemberAdapter(_filteredArticles, _flatArticles, this, getActivity());
        rv_medcabinet_article_fragment.setAdapter(_medCabinetArticlesAdapter);
        // Hands the displayed list, placeholder included, to the shared utility.
        WelleRaUtility.set_tagsList(_filteredArticles);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        adminMemberKeys = SessionStore.getInstance().getMember().realmGet$adminMemberKeys();
        isAdmin = false;
        // A linear scan with no early exit; any matching admin key leaves isAdmin true.
        for (String memberKey : adminMemberKeys) {
            if (memberKey.equals(_dashboardMember.realmGet$memberKey()))
                isAdmin = true;
        }
    }

    /**
     * Builds the list of articles to display: parent pill boxes and parent cubes
     * (outside of setup), followed by parent medications.
     *
     * @param articles all articles of the dashboard member
     * @return the filtered articles
     */
    private List<Article> filterArticles(List<Article> articles) {
        // Order of the result: parent pill boxes, then parent cubes other than type 15, then
        // parent medications; during setup only the medications are kept. Example outside setup:
        // [medication A, pill box P, cube C of type 15, cube D of type 3], all parents, yields [P,
        // D, A].
        List<Article> filteredArticles = new ArrayList<>();
        if (!getArguments().getBoolean(ARG_IS_SETUP)) {
            for (Article article : articles) {
                if (article.realmGet$isParentArticle() && article.realmGet$isPillBox()) {
                    filteredArticles.add(article);
                }
            }
            // Parent cubes, excluding article type 15
            for (Article article : articles) {
                if (article.realmGet$isParentArticle() && article.realmGet$isCube()
                        && article.realmGet$articleTypeId() != 15) {
                    filteredArticles.add(article);
                }
            }
        }

        // In generic limited mode a parent medication is kept only when it has a tag; otherwise
        // every parent medication is kept.
        for (Article article : articles) {
            if (article.isMedication() && article.realmGet$isParentArticle()) {
                if (SessionStore.getInstance().genericLimitedModeEnabled()) {
                    if (article.realmGet$tag() != null)
                        filteredArticles.add(article);
                } else {
                    filteredArticles.add(article);
                }
            }
        }
        return filteredArticles;
    }

    /**
     * Adds a bare Article named "Add Medication" to the given list in place; getOptionsList later
     * recognises it by that exact name and opens the create screen instead of a dialog.
     */
    private void getAddMedicationArticle(List<Article> articles) {
        // In generic limited mode no placeholder is added, matching the hidden options menu.
        if(SessionStore.getInstance().genericLimitedModeEnabled()) {
            return;
        }
        if (articles == null) {
            articles = new ArrayList<>();
        }
        Article article = new Article();
        article.realmSet$name("Add Medication");
        articles.add(article);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Handle item selection
        switch (menuItem.getItemId()) {
            // The click counts as handled even when the user is not an admin, so nothing else acts
            // on it.
            case R.id.action_add:
                // Kick off add article process
                if (isAdmin)
                    addMedication();
                return true;
            // Inside the wizard, a schedule-only run leaves the wizard and closes the activity.
            // Otherwise the Schedule step is marked complete, the wizard moves past it and the
            // interim screen opens. The break then reaches the final return false; outside the
            // wizard control falls through to default and also returns false.
            case R.id.next: {
                if (getActivity() instanceof SetupWizardActivity) {
                    SetupWizardActivity swa = (SetupWizardActivity) getActivity();
                    if (swa.isScheduleOnly()) {
                        SessionStore.getInstance().exitSetupWizard();
                        getActivity().finish();
                    } else {
                        SetupWizard setupWizard = SessionStore.getInstance().getSetupWizard();
                        setupWizard.updateStepCompleteFlag(SetupWizard.SetupWizardStepTypeEnum.Schedule, true);
                        setupWizard.moveToNextStepFromStep(SetupWizard.SetupWizardStepTypeEnum.Schedule);
                        SetupWizardActivity activity = (SetupWizardActivity) getActivity();
                        activity.goToInterimScreen(true);
                    }
                    break;
                }
            }
            default:
                return false;
        }
        return false;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // No menu at all in generic limited mode; otherwise setup shows a Next item and normal use
        // shows the add item.
        if(SessionStore.getInstance().genericLimitedModeEnabled()) {
            return;
        }
        if (this.getArguments().getBoolean(ARG_IS_SETUP)) {
            inflater.inflate(R.menu.menu_next, menu);
        } else {
            inflater.inflate(R.menu.menu_add_article_medication, menu);
        }
        super.onCreateOptionsMenu(menu, inflater);


    }

    @Override
    public void onResume() {
        super.onResume();
        // The spinner is shown first; if the dashboard is not loaded yet, dashboardUpdated leaves
        // it on until the store emits an update.
        mSwipeRefreshLayout.setRefreshing(true);
        dashboardUpdated();

        // hide the soft keyboard if a view has focus
        View currentFocus = this.getActivity().getCurrentFocus();
        if (currentFocus != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    @Override
    public void cardItemClicked(int position, Article article) {
        if (article != null) {
            getOptionsList(article);
        }
    }

    // Pop-up Dialog Box for options
    private void getOptionsList(final Article article) {
        // Builds the dialog options from the admin flag and the article type. Non-admins get only
        // the history action. Admins: the placeholder opens the create screen directly with no
        // dialog; type 10 gets history and Edit; type 14 gets five mood labels, Schedule and
        // history; type 1 gets Log a dose (only outside setup), history, Edit and Delete. Other
        // types get an empty list. Example: an admin taps a type 1 article during setup and sees
        // history, Edit, Delete.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        final ArrayAdapter<String> adapter;
        if (isAdmin) {
            if (article.realmGet$name() != null && article.realmGet$name().equals("Add Medication")) {
                addMedication();
                return;
            } else if (article.realmGet$articleTypeId() == 10) {
                popupOptions.clear();
                popupOptions.add(getString(R.string.Dashboard_History_Action));
                popupOptions.add("Edit");
            } else if (article.realmGet$articleTypeId() == 14) {
                popupOptions.clear();
                popupOptions.add("Great");
                popupOptions.add("Good");
                popupOptions.add("OK");
                popupOptions.add("Bad");
                popupOptions.add("Awful");
                popupOptions.add("Schedule");
                popupOptions.add(getString(R.string.Dashboard_History_Action));
            } else {
                popupOptions.clear();
                if (article.realmGet$articleTypeId() == 1) {
                    popupOptions.clear();
                    if(!this.getArguments().getBoolean(ARG_IS_SETUP)){
                        popupOptions.add("Log a dose");
                    }
                    popupOptions.add(getString(R.string.Dashboard_History_Action));
                    popupOptions.add("Edit");
                    popupOptions.add("Delete");
                }
            }
        } else {
            popupOptions.clear();
            popupOptions.add(getString(R.string.Dashboard_History_Action));
        }
        adapter = WelleRaDialogHelper.getArrayAdapter(getActivity(), popupOptions);
        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        // The chosen label text is passed on as is, and takeMediActions decides by comparing
        // strings, so the labels here and the comparisons there have to match exactly.
        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
                dialog.dismiss();
                String strName = adapter.getItem(which);
                takeMediActions(strName, article);
            }

        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // Fetched after show(), because the dialog creates its buttons when it is shown.
        Button negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        negativeButton.setTextColor(WelleRaDialogHelper.NEGATIVE_BUTTON_COLOR);
    }

    /**
     * Dispatches on the label text. Edit opens ArticleEditFragment for type 1, in the parent
     * container when there is one and otherwise in the activity, and PillBoxEditFragment for type
     * 10; other types do nothing on Edit. The five mood labels go to updateMedicationStatus;
     * Schedule opens the cube schedule editor; the history label opens the timeline.
     */
    private void takeMediActions(String action, Article article) {
        if (action.equals("Edit")) {
            if (article.realmGet$articleTypeId() == 1) {
                ArticleEditFragment editArticle = ArticleEditFragment.newInstance(article, _memberKey, true, false);
                if (getParentFragment() != null && getParentFragment() instanceof ArticlesBaseFragment) {
                    ((ArticlesBaseFragment) getParentFragment()).replaceFragment(editArticle, true);
                } else if (getActivity() != null) {
                    ((BaseActivity) getActivity()).replaceFragment(editArticle, true);
                }
            } else if (article.realmGet$articleTypeId() == 10) {
                PillBoxEditFragment fragmentScheduleCube = PillBoxEditFragment.newInstance(article, false);
                ((ArticlesBaseFragment) this.getParentFragment()).replaceFragment(fragmentScheduleCube, true);
            }
        } else if (action.equals("Great")) {
            updateMedicationStatus(action, article);
        } else if (action.equals("Good")) {
            updateMedicationStatus(action, article);
        } else if (action.equals("OK")) {
            updateMedicationStatus(action, article);
        } else if (action.equals("Bad")) {
            updateMedicationStatus(action, article);
        } else if (action.equals("Awful")) {
            updateMedicationStatus(action, article);
        } else if (action.equals("Log a dose")) {
            // Records one dose of the tapped article at the current epoch time under the article's
            // own member key, with event type id 2, then shows a confirmation naming the article.
            OutboxEvent taken = new OutboxEvent();
            taken.articleId = article.realmGet$articleId();
            taken.eventEpochTimeUtc = DateTimeHelpers.epoch();
            taken.memberKey = article.realmGet$memberKey();
            taken.doseCount = 1;
            taken.articleEventTypeId = 2;

            // post the event to the outbox
            DashboardStore.getInstance().addOutboxEventToOutbox(taken);

            WelleRaDialogHelper.showErrorAlert(getContext(), null, getString(R.string.dose_logged_successfully, article.realmGet$name()), true, null, getString(R.string.Okay), null, null);
        }else if (action.equals(getString(R.string.delete))) {
            showpopUpforConfirmation(article);
        } else if (action.equals("Schedule")) {
            ArticleCubeEditScheduleFragment fragmentScheduleCube = ArticleCubeEditScheduleFragment.newInstance(article);
            ((ArticlesBaseFragment) this.getParentFragment()).replaceFragment(fragmentScheduleCube, true);
        } else if (action.equals(getString(R.string.Dashboard_History_Action))) {
            viewArticleHistory(article);
        }
    }

    private void viewArticleHistory(Article article) {
        ArticlesBaseFragment container = (ArticlesBaseFragment) this.getParentFragment();
        // Opens the timeline for this member and article in the parent container with event kind
        // 2.
        container.replaceFragment(TimelineFragment.newInstance(2, _memberKey, article.realmGet$articleId()), true);
    }

    private void showpopUpforConfirmation(final Article article) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getString(R.string.delete_medication_msg));
        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }

        });
        // Only the positive button starts the delete request; cancel just closes the dialog.
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                archiveArticle(article);
                dialog.dismiss();
            }

        });
        builder.show();
    }


    /**
     * Maps the label to a mood scale id, Awful 1, Bad 2, OK 3, Good 4, Great 5, and posts a dose
     * event against the matching child article, not the tapped one. Example: "Good" on article 42
     * looks for a type 14 child with tag id 4 and parent id 42; its article id and member key go
     * into the event.
     */
    private void updateMedicationStatus(String action, Article article) {
        Article moodScaleArticle = null;
        OutboxEvent taken = new OutboxEvent();
        if (action.equals("Awful")) {
            int moodScaleID = 1;
            moodScaleArticle = findMoodScaleArticle(moodScaleID, article);
        } else if (action.equals("Bad")) {
            int moodScaleID = 2;
            moodScaleArticle = findMoodScaleArticle(moodScaleID, article);
        } else if (action.equals("OK")) {
            int moodScaleID = 3;
            moodScaleArticle = findMoodScaleArticle(moodScaleID, article);
        } else if (action.equals("Good")) {
            int moodScaleID = 4;
            moodScaleArticle = findMoodScaleArticle(moodScaleID, article);
        } else if (action.equals("Great")) {
            int moodScaleID = 5;
            moodScaleArticle = findMoodScaleArticle(moodScaleID, article);
        }

        // return immediately if no mood scale is found for the supplied status
        if (moodScaleArticle == null) {
            return;
        }

        taken.articleId = moodScaleArticle.realmGet$articleId();

        taken.eventEpochTimeUtc = DateTimeHelpers.epoch();

        taken.memberKey = moodScaleArticle.realmGet$memberKey();
        taken.articleEventTypeId = 2;
        taken.doseCount = 1;

        // post the event to the outbox
        DashboardStore.getInstance().addOutboxEventToOutbox(taken);
    }

    /**
     * Searches every article of the dashboard member, not just the displayed ones, and returns the
     * first match. The null check on the tag id comes before the comparison, which unboxes it; a
     * parent id of 0 or less never matches.
     */
    Article findMoodScaleArticle(int moodScaleID, Article parentArticle) {
        // find the child article of type 14 under the given parent whose tag id matches the given mood scale id
        for (Article article : _dashboardMember.realmGet$articles()) {
            if (article.realmGet$articleTypeId() == 14
                    && article.realmGet$tagId() != null
                    && article.realmGet$tagId() == moodScaleID
                    && article.realmGet$parentArticleId() > 0
                    && article.realmGet$parentArticleId() == parentArticle.realmGet$articleId()) {
                return article;
            }
        }

        return null;
    }

    private void addMedication() {
        // Passes the setup flag through and opens the create screen in the parent container when
        // there is one, otherwise in the activity.
        ArticleCreateFragment addArticle = ArticleCreateFragment.newInstance(_memberKey, this.getArguments().getBoolean(ARG_IS_SETUP), true, false);
        if (getParentFragment() != null && getParentFragment() instanceof ArticlesBaseFragment) {
            ((ArticlesBaseFragment) getParentFragment()).replaceFragment(addArticle, true);
        } else if (getActivity() != null) {
            ((BaseActivity) getActivity()).replaceFragment(addArticle, true);
        }
    }

    /**
     * Authenticates with the signed-in member's key and token from the session, not with this
     * screen's member key, and identifies the article only by its id.
     */
    private void archiveArticle(final Article article) {

        String memberKey = SessionStore.getInstance().getMemberToken().getMemberKey();
        String member = SessionStore.getInstance().getMemberToken().getToken();

        // Paired with loadingFinished at the start of both callbacks, so the indicator stops
        // whether the call succeeds, returns no body or fails.
        this.loadingStarted();

        Call<Article> archiveCall = WelleRa.getWebService().deleteArticle(memberKey, member, article.realmGet$articleId());
        archiveCall.enqueue(new Callback<Article>() {

            @Override
            public void onResponse(Call<Article> call, Response<Article> response) {
                loadingFinished();

                // A returned body counts as success: the article is removed from the local store
                // and a sync is requested. A missing body or a failed call shows the same error,
                // but only while the fragment is still attached to an activity.
                if (response.body() != null) {
                    Article archivedArticle = response.body();
                    DashboardStore.getInstance().removeArticleFromDashboardStore(archivedArticle);
                    DashboardStore.getInstance().sync();
                } else {
                    if (getActivity() != null) {
                        WelleRaDialogHelper.showErrorAlert(getActivity(), "Error", getString(R.string.delete_medication_fail), true, "Ok", null, null, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<Article> call, Throwable t) {
                loadingFinished();
                if (getActivity() != null) {
                    WelleRaDialogHelper.showErrorAlert(getActivity(), "Error", getString(R.string.delete_medication_fail), true, "Ok", null, null, null);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Only starts a sync; the spinner stops when the dashboards observable emits, through the
        // subscription set up in onViewCreated.
        DashboardStore.getInstance().sync();
    }

    @Override
    protected String getTrackerScreenName() {
        // Screen name reported to the base class's tracker.
        return "ArticlesMember";
    }
}
