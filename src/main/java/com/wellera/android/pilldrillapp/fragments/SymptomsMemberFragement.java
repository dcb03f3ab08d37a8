/*
 * Shows one member's symptom articles in a swipe-to-refresh list and lets the user log, delete or
 * add symptoms. setMemberArticles rebuilds both article lists from the DashboardStore dashboard at
 * date offset 0 for mMemberKey. If that dashboard lacks a symptom container, it posts one create
 * request. The merged result comes back through the store's dashboards-updated observable, which
 * calls setMemberArticles again. Taps on a listed symptom open an action sheet for logging or
 * deleting it. Taps past the last symptom, or the toolbar add item, open SymptomCreateFragment;
 * delete results update the store and reload the list.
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
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import butterknife.ButterKnife;

import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.adapters.WelleRaDialogHelper;
import com.wellera.android.pilldrillapp.adapters.SymptomsMemberAdapter;
import com.wellera.android.pilldrillapp.application.WelleRa;
import com.wellera.android.pilldrillapp.data.DashboardStore;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.fragmentscontainers.DashboardBaseFragment;
import com.wellera.android.pilldrillapp.models.Article;
import com.wellera.android.pilldrillapp.models.DashboardMember;
import com.wellera.android.pilldrillapp.models.Member;
import com.wellera.android.pilldrillapp.models.OutboxEvent;
import com.wellera.android.pilldrillapp.models.Token;
import com.wellera.android.pilldrillapp.utilities.DateTimeHelpers;
import com.wellera.android.pilldrillapp.utilities.RecyclerViewClickListener;
import com.wellera.android.pilldrillapp.utilities.RecyclerViewTouchListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscriber;

public class SymptomsMemberFragement extends DashboardBaseFragment implements SwipeRefreshLayout.OnRefreshListener, Toolbar.OnMenuItemClickListener {

    /**
     * Snapshot of single user mode taken in onCreate, compared again in onViewCreated to notice
     * that the mode was switched off while this fragment still existed.
     */
    private boolean _wasSingleUserMode = false;
    /**
     * Member whose symptoms are shown: read from the "member" argument, but replaced in
     * onViewCreated when the session member has exactly one visible member key.
     */
    private String mMemberKey;

    RecyclerView mRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    private SymptomsMemberAdapter mSymptomsMemberAdapter;
    /**
     * Display list: only unarchived, non-parent articles whose type id is 15. It is cleared and
     * refilled in place by setMemberArticles, never reassigned, because the adapter was given this
     * object.
     */
    private List<Article> mArticles = new ArrayList<>(0);
    /**
     * Every article of the member's offset-0 dashboard, before filtering; also handed to the
     * adapter and refilled in place.
     */
    private List<Article> mArticlesFlat = new ArrayList<>(0);

    /**
     * True while a container create request is in flight, so repeated refreshes or store updates
     * post at most one request; both callback methods reset it.
     */
    private boolean mCreatingSymptomCube = false;

    /**
     * Result of creating the missing symptom container article. On success it is merged into the
     * store and the store is synced. An unsuccessful response stops the spinner and shows an error.
     */
    private Callback<Article> articleCreateDidFinish = new Callback<Article>() {
        @Override
        public void onResponse(Call<Article> call, Response<Article> response) {
            // Reset before the lifecycle check so that a later refresh can post again even if the
            // fragment was detached when the response arrived.
            mCreatingSymptomCube = false;
            if (getActivity() == null || !isAdded() || isDetached()) {
                return;
            }
            // The spinner is left running here; it stops when the resulting store update makes
            // setMemberArticles run and find the container.
            if (response != null && response.isSuccessful() && response.body() != null) {
                DashboardStore.getInstance().mergeArticleWithDashboardStore(response.body());
                DashboardStore.getInstance().sync();
            } else {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                // Reuses onFailure with a null throwable so HTTP errors and network errors show
                // the same alert.
                onFailure(call, null);
            }
        }

        @Override
        public void onFailure(Call<Article> call, Throwable t) {
            mCreatingSymptomCube = false;
            Context context = getContext();
            // No context means the fragment is no longer attached, so no alert can be shown.
            if (context == null) {

                return;
            }
            WelleRaDialogHelper.showErrorAlert(context,
                    getString(R.string.error),
                    getString(R.string.could_not_add_symptom),
                    false,
                    null,
                    getString(R.string.OK),
                    null,
                    null);
        }
    };

    /**
     * Stores the key under "member", the same key onCreate reads back.
     */
    public static SymptomsMemberFragement newInstance(String memberKey) {
        SymptomsMemberFragement fragment = new SymptomsMemberFragement();
        Bundle args = new Bundle();
        args.putString("member", memberKey);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        _wasSingleUserMode = SessionStore.getInstance().isSingleUserModeEnabled();
        Bundle args = getArguments();
        // Requires arguments, as supplied by newInstance; a fragment created without them has null
        // args here.
        mMemberKey = args.getString("member");
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_manage_notifications, container, false);
        mUnbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        boolean isNowSingleUserMode = SessionStore.getInstance().isSingleUserModeEnabled();
        // Only a change from on to off triggers this. The replacement is requested, but the rest
        // of this method still runs for the current fragment.
        if (_wasSingleUserMode && !isNowSingleUserMode) {
            // Single user mode was turned off: go back to the symptom tracking overview
            SymptomTrackingFragment fragment = new SymptomTrackingFragment();
            DashboardBaseFragment parentFragment = (DashboardBaseFragment) getParentFragment();
            parentFragment.replaceFragment(fragment, false);
        } else {
            Member member = SessionStore.getInstance().getMember();
            // Example: visible member keys ["k1"] makes mMemberKey "k1" whatever key was passed
            // in; with two or more keys the argument is kept.
            if (member != null && member.realmGet$visibleMemberKeys() != null && member.realmGet$visibleMemberKeys().size() == 1) {
                // Only one visible member: use that one
                mMemberKey = member.realmGet$visibleMemberKeys().get(0);
            }
        }

        // The title falls back to an empty string when no member matches the key.
        Member member = SessionStore.getInstance().getMemberWithMemberKey(mMemberKey);
        String userName = "";
        if (member != null) {
            userName = member.realmGet$firstName();
        }
        ((BaseActivity) getActivity()).setActionBarTitle(userName);

        AppCompatActivity activity = (AppCompatActivity) getActivity();
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        activity.setSupportActionBar(toolbar);
        // hide the default title on the toolbar
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Toolbar item clicks come to onMenuItemClick; the add menu is also inflated here directly
        // onto the toolbar.
        toolbar.setOnMenuItemClickListener(this);
        toolbar.inflateMenu(R.menu.menu_add_article_medication);

        mSymptomsMemberAdapter = null;
        // setMemberArticles refills these two list objects in place and then notifies this
        // adapter, so the lists must not be replaced by new instances.
        mSymptomsMemberAdapter = new SymptomsMemberAdapter(mArticles, mArticlesFlat);

        if (mRecyclerView != null) {
            mRecyclerView.setAdapter(mSymptomsMemberAdapter);

            // add recycler click listener
            mRecyclerView.addOnItemTouchListener(new RecyclerViewTouchListener(getContext(), mRecyclerView, mClickListener));
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }

        mSwipeRefreshLayout.setOnRefreshListener(this);

        // get articles
        setMemberArticles();

        // The subscription is ended when the view is destroyed. A null value only stops the
        // spinner, while any other value rebuilds the list from the store, which can also post the
        // container create again. Errors and completion are ignored.
        unsubscribeOnDestroyView(DashboardStore.getInstance().getDashboardsUpdatedObservable().subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Object value) {
                if (value == null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                } else {
                    setMemberArticles();
                }
            }
        }));
    }

    /**
     * Field initialised at construction, so it already exists when onViewCreated registers it.
     */
    private RecyclerViewClickListener mClickListener = new RecyclerViewClickListener() {
        @Override
        public void onClick(View view, final int position) {
            if (mSymptomsMemberAdapter == null) {
                return;
            }
            // Example: with 3 symptoms in the adapter, positions 0 to 2 open the action sheet for
            // that article, and position 3 or higher opens SymptomCreateFragment for mMemberKey.
            if (position < mSymptomsMemberAdapter.getCount()) {
                showSymptomActionSheet(mSymptomsMemberAdapter.getItem(position));
            } else {
                DashboardBaseFragment parentFragment = (DashboardBaseFragment) getParentFragment();
                parentFragment.replaceFragment(SymptomCreateFragment.newInstance(mMemberKey), true);
            }
        }

        @Override
        public void onLongClick(View view, int position) {
        }
    };

    /**
     * Rebuilds the lists from the store only; the only network call it can make is the container
     * create.
     */
    private void setMemberArticles() {
        mArticles.clear();
        mArticlesFlat.clear();
        DashboardStore data = DashboardStore.getInstance();
        DashboardMember dm = data.dashboardMemberForMemberKeyAndDateOffset(mMemberKey, 0);
        mArticlesFlat.addAll(dm.realmGet$articles());
        // Appends into mArticles, so the clear above is what keeps entries from being duplicated
        // on each rebuild.
        filterArticlesForDisplay();
        if (mSymptomsMemberAdapter != null) {
            mSymptomsMemberAdapter.notifyDataSetChanged();
        }
        // Turned off after every rebuild, then turned back on below while the container is still
        // missing.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // While the container is still missing, one create request is posted at a time and the
        // spinner keeps running.
        if (dm.containsSymptomCube() == false) {
            // member has no symptom container article yet: create one
            mSwipeRefreshLayout.setRefreshing(true);
            // A request is already pending: keep the spinner and wait for its callback or the next
            // store update.
            if (mCreatingSymptomCube) {
                return;
            }
            mCreatingSymptomCube = true;
            Token memberToken = SessionStore.getInstance().getMemberToken();
            // Authenticates with the session member token but creates the article for the
            // dashboard member's key; the 15L argument equals the type id that
            // filterArticlesForDisplay keeps, and the other optional arguments are null.
            WelleRa.getWebService().postArticleForMemberKey(memberToken.getMemberKey(),
                    memberToken.getToken(),
                    dm.realmGet$memberKey(),
                    null,
                    null,
                    15L,
                    null).enqueue(articleCreateDidFinish);
        }

    }

    /**
     * Example: of an archived type-15 article, a parent article and an active non-parent type-15
     * article, only the last is added to mArticles.
     */
    private void filterArticlesForDisplay() {
        for (Article article : mArticlesFlat) {
            if (!article.realmGet$archived() && !article.realmGet$isParentArticle() && article.realmGet$articleTypeId() == 15) {
                mArticles.add(article);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The same add menu the toolbar inflates in onViewCreated.
        inflater.inflate(R.menu.menu_add_article_medication, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    protected String getTrackerScreenName() {
        // Screen name used for tracking by the base fragment.
        return "SymptomsMember";
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        int id = menuItem.getItemId();
        // Same destination as tapping past the last list item; other items return false so other
        // handlers can take them.
        if (id == R.id.action_add) {
            DashboardBaseFragment parentFragment = (DashboardBaseFragment) getParentFragment();
            parentFragment.replaceFragment(SymptomCreateFragment.newInstance(mMemberKey), true);
            return true;
        }
        return false;
    }

    /**
     * Handles the delete request posted from the action sheet; loadingStarted was called before
     * that request.
     */
    private Callback<Article> deleteArticleDidFinish = new Callback<Article>() {
        @Override
        public void onResponse(Call<Article> call, Response<Article> response) {
            if (getActivity() == null || !isAdded() || isDetached()) {
                return;
            }
            if (response == null) {
                return;
            }
            if (!response.isSuccessful()) {
                loadingFinished();
                WelleRaDialogHelper.showErrorAlert(getContext(),
                        getString(R.string.error),
                        getString(R.string.cannot_delete_symptom),
                        false,
                        null,
                        getString(R.string.OK),
                        null,
                        null);
                return;
            }
            DashboardStore data = DashboardStore.getInstance();
            // The article to remove is looked up by the id returned in the response body, then
            // removed from the store; the offset-0 dashboard is queued for sync and the list is
            // rebuilt from the store.
            DashboardMember dashboardMember = data.dashboardMemberForMemberKeyAndDateOffset(mMemberKey, 0);
            // remove from current data
            Article a = dashboardMember.findArticleGivenArticleId(response.body().realmGet$articleId());
            DashboardStore.getInstance().removeArticleFromDashboardStore(a);
            // always sync 0
            DashboardStore.getInstance().queueDateOffsetSync(0);
            setMemberArticles();
            loadingFinished();
        }

        @Override
        public void onFailure(Call<Article> call, Throwable t) {
            Context context = getContext();
            if (context == null) {
                return;
            }
            loadingFinished();
            WelleRaDialogHelper.showErrorAlert(context,
                    getString(R.string.error),
                    getString(R.string.cannot_delete_symptom),
                    false,
                    null,
                    getString(R.string.OK),
                    null,
                    null);
        }
    };

    private void showSymptomActionSheet(final Article article) {
        // "?" stands in for the name when the article has none, e.g. "Log ?".
        String symptomName = "?";
        if (!TextUtils.isEmpty(article.realmGet$name())) {
            symptomName = article.realmGet$name();
        }
        String logSymptom = "Log " + symptomName;
        String delete = getString(R.string.delete);
        // Index order matters: the dialog handler treats 0 as log and 1 as delete, and index 2
        // only dismisses.
        String[] actions = new String[]{logSymptom, delete, "Cancel"};

        ArrayAdapter<String> arrayAdapter = WelleRaDialogHelper.getArrayAdapter(getContext(),
                actions[0],
                actions[1],
                actions[2]);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (which == 0) {
                    // log symptom
                    OutboxEvent event = new OutboxEvent();
                    event.memberKey = article.realmGet$memberKey();
                    event.articleId = article.realmGet$articleId();
                    event.doseCount = 1;
                    event.eventEpochTimeUtc = DateTimeHelpers.epoch();
                    DashboardStore.getInstance().addOutboxEventToOutbox(event);
                    // Confirmation alert, shown right after queuing.
                    WelleRaDialogHelper.showErrorAlert(getContext(),
                            getString(R.string.done),
                            getString(R.string.symptom_logged, article.realmGet$name()),
                            true,
                            null,
                            getString(R.string.Okay),
                            null,
                            null);
                } else if (which == 1) {
                    // delete symptom
                    WelleRaDialogHelper.showErrorAlert(getContext(),
                            null,
                            getString(R.string.delete_symptom),
                            false,
                            getString(R.string.cancel),
                            getString(R.string.OK),
                            null,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Paired with loadingFinished in deleteArticleDidFinish, on
                                    // success, HTTP error and failure.
                                    loadingStarted();
                                    Token memberToken = SessionStore.getInstance().getMemberToken();
                                    WelleRa.getWebService().deleteArticle(
                                            memberToken.getMemberKey(),
                                            memberToken.getToken(),
                                            article.realmGet$articleId()).enqueue(deleteArticleDidFinish);
                                }
                            });
                }
            }
        });
        AlertDialog not_taken = builder.create();
        not_taken.show();
    }

    /**
     * A swipe rebuilds from the local store; besides a possible container create, no fetch is made
     * here.
     */
    @Override
    public void onRefresh() {
        setMemberArticles();
    }
}
