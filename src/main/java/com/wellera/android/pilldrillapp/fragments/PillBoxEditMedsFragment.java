/*
 * Lists one member's medication articles for a pill box and lets the user rename, delete or add
 * them through the web service. newInstance stores the member key and the articles in the
 * arguments, onCreate reads them back, and onViewCreated builds the adapter over that list and
 * routes row taps to mClickListener. A tapped row opens an action sheet that leads to a rename
 * dialog or a delete confirmation, and the adapter interface's pillBoxMedEditListUpdated posts a
 * new medication. Each Retrofit callback syncs DashboardStore, applies the returned article to it,
 * then edits mConfigArticles in place and notifies the adapter.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.adapters.PillBoxEditMedsAdapter;
import com.wellera.android.pilldrillapp.adapters.WelleRaDialogHelper;
import com.wellera.android.pilldrillapp.application.WelleRa;
import com.wellera.android.pilldrillapp.data.DashboardStore;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.decorators.TimeZoneDividerItemDecoration;
import com.wellera.android.pilldrillapp.fragmentscontainers.ArticlesBaseFragment;
import com.wellera.android.pilldrillapp.models.Article;
import com.wellera.android.pilldrillapp.models.Token;
import com.wellera.android.pilldrillapp.utilities.RecyclerViewClickListener;
import com.wellera.android.pilldrillapp.utilities.RecyclerViewTouchListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment having the list of all the meds for pill box.
 */
public class PillBoxEditMedsFragment extends ArticlesBaseFragment implements PillBoxEditMedsAdapter.MedsEditAdapterInterface {

    /**
     * Bundle keys shared by newInstance, which writes the arguments, and onCreate, which reads
     * them back.
     */
    private static final String MEMBER_TOKEN = "member";
    private static final String ARTICLES_TOKEN = "articles";

    /**
     * Member whose medications are shown; it is given to the adapter and is the target member when
     * posting a new medication, while the session token's member key is only used for credentials.
     */
    private String _memberKey;
    /**
     * Backs the adapter and the dialogs. Tap positions are used directly as indices into this
     * list, and the callbacks change it in place.
     */
    private List<Article> mConfigArticles;

    /**
     * Configured in onViewCreated only when non-null; if it is null, the adapter is still built
     * but nothing shows it.
     */
    protected RecyclerView mRecyclerView;
    private PillBoxEditMedsAdapter mPillBoxEditMedsAdapter;

    /**
     * Passing the values through arguments lets the fragment be recreated by the framework with
     * the same member and list.
     */
    public static PillBoxEditMedsFragment newInstance(String _memberKey, ArrayList<Article> _articles) {
        PillBoxEditMedsFragment fragmentMembers = new PillBoxEditMedsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(MEMBER_TOKEN, _memberKey);
        bundle.putParcelableArrayList(ARTICLES_TOKEN, _articles);
        fragmentMembers.setArguments(bundle);
        return fragmentMembers;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
        // getArguments is dereferenced without a check, so the fragment must be created through
        // newInstance or these lines throw.
        _memberKey = getArguments().getString(MEMBER_TOKEN);
        mConfigArticles = getArguments().getParcelableArrayList(ARTICLES_TOKEN);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.fragment_pod_medication_info, container, false);
        // The binding is kept in the inherited mUnbinder field.
        mUnbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((BaseActivity) getActivity()).setActionBarTitle(getString(R.string.pill_strip_meds));
        mPillBoxEditMedsAdapter = null;
        // The fragment passes itself as the MedsEditAdapterInterface, which is how
        // pillBoxMedEditListUpdated is reached.
        mPillBoxEditMedsAdapter = new PillBoxEditMedsAdapter(getContext(), this, _memberKey, mConfigArticles);
        if (mRecyclerView != null) {
            mRecyclerView.setAdapter(mPillBoxEditMedsAdapter);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.addItemDecoration(new TimeZoneDividerItemDecoration(getContext()));
            // The touch listener turns row gestures into calls on mClickListener with the row's
            // adapter position.
            mRecyclerView.addOnItemTouchListener(new RecyclerViewTouchListener(getContext(),
                    mRecyclerView, mClickListener));
        }
    }

    @Override
    protected String getTrackerScreenName() {
        return "PillBoxPodMedications";
    }

    /**
     * Builds a three-item sheet: index 0 opens the rename dialog, index 1 asks for delete
     * confirmation, and index 2 ("Cancel") only dismisses. position is captured at tap time, so it
     * must still match the same article when a choice is made.
     */
    private void showActionSheet(final int position) {
        AlertDialog.Builder builder;
        final ArrayAdapter<String> edits = WelleRaDialogHelper.getArrayAdapter(getContext(), getString(R.string.label_edit_name), getString(R.string.delete), "Cancel");

        builder = new AlertDialog.Builder(getContext());
        builder.setTitle("EDIT");
        builder.setAdapter(edits, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (which == 0) {
                    showEditMedNameDialog(position);
                } else if (which == 1) {
                    // The listener passed last runs the delete; the confirm dialog dismisses
                    // itself before sending the request.
                    WelleRaDialogHelper.showErrorAlert(
                            getContext(),
                            null,
                            getString(R.string.warning_delete_med_pillbox),
                            false,
                            getString(R.string.cancel), getString(R.string.OK),
                            null,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    Token memberToken = SessionStore.getInstance().getMemberToken();
                                    // Sends the session credentials with the id of the article at
                                    // the tapped position; the list changes only when
                                    // deleteArticleDidFinish gets a successful reply.
                                    WelleRa.getWebService().deleteArticle(memberToken.getMemberKey(), memberToken.getToken(),
                                            mConfigArticles.get(position).realmGet$articleId())
                                        .enqueue(deleteArticleDidFinish);
                                }
                            });
                }
            }
        });
        // Records the edit screen view before the sheet is shown.
        mTracker.setScreenName("PillBoxPodMedicationEdit");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        builder.create().show();
    }

    /**
     * Finds the first article whose id equals the returned one (compared with ==) and copies only
     * its name. When nothing matches, the adapter is still notified.
     */
    private void updateArticleInList(final Article _article) {
        if ((mConfigArticles == null) || (_article == null)) {
            return;
        }
        for (Article article : mConfigArticles) {
            if (article.realmGet$articleId() == _article.realmGet$articleId()) {
                article.realmSet$name(_article.realmGet$name());
                break;
            }
        }
        if (mPillBoxEditMedsAdapter != null) {
            mPillBoxEditMedsAdapter.notifyDataSetChanged();
        }
    }

    private void removeArticleFromList(final Article _article) {
        if ((mConfigArticles == null) || (_article == null)) {
            return;
        }
        // An explicit iterator allows removal during the loop without a
        // ConcurrentModificationException. For example, with ids [5, 7] and a returned id of 7,
        // the list becomes [5].
        for (Iterator iterator = mConfigArticles.iterator(); iterator.hasNext(); ) {
            final Article article = (Article) iterator.next();
            if (article.realmGet$articleId() == _article.realmGet$articleId()) {
                iterator.remove();
                break;
            }
        }
        if (mPillBoxEditMedsAdapter != null) {
            mPillBoxEditMedsAdapter.notifyDataSetChanged();
        }
    }

    private void addArticleInList(final Article _article) {
        if ((mConfigArticles == null) || (_article == null)) {
            return;
        }
        // Appends at the end without checking for duplicates, so the new row shows last.
        mConfigArticles.add(_article);
        if (mPillBoxEditMedsAdapter != null) {
            mPillBoxEditMedsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Prefills the current name. On Done it sends the edited name together with the article's
     * existing description; the local name changes only in mUpdateArticleDidFinish.
     */
    private void showEditMedNameDialog(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        final EditText editText = new EditText(getContext());
        editText.setText(mConfigArticles.get(position).realmGet$name());
        builder.setMessage(R.string.label_edit_name);

        builder.setView(editText);

        builder.setPositiveButton("Done", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Token memberToken = SessionStore.getInstance().getMemberToken();
                // Re-reads the article at position when Done is pressed, not when the dialog was
                // opened.
                Article article = mConfigArticles.get(position);
                WelleRa.getWebService().updateArticle(memberToken.getMemberKey(), memberToken.getToken(),
                        article.realmGet$memberKey(), article.realmGet$articleId(),
                        editText.getText().toString(), article.realmGet$description(), null).enqueue(mUpdateArticleDidFinish);
            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.show();
    }

    /******************************************************************************************* */
    // RecyclerView event listener
    /******************************************************************************************* */

    private RecyclerViewClickListener mClickListener = new RecyclerViewClickListener() {
        @Override
        public void onClick(final View view, final int position) {
            // Taps that arrive before onViewCreated has built the adapter are ignored.
            if (mPillBoxEditMedsAdapter == null) {
                return;
            }
            final int type = mPillBoxEditMedsAdapter.getItemViewType(position);
            switch (type) {
                // view type 1 rows open no action sheet
                case 1:
                    break;
                default:
                    showActionSheet(position);
                    break;
            }
        }

        // Long presses are deliberately ignored.
        @Override
        public void onLongClick(final View view, final int position) {
        }
    };


    /******************************************************************************************* */
    // MedsEditAdapterInterface
    /******************************************************************************************* */

    @Override
    public void pillBoxMedEditListUpdated(String medName) {
        // Posts the new name for _memberKey using the session credentials. loadingStarted is
        // matched by loadingFinished in both branches of mAddMedArticleCallback, except when the
        // activity is gone.
        Token memberToken = SessionStore.getInstance().getMemberToken();
        WelleRa.getWebService().postArticleForMemberKey(memberToken.getMemberKey(),
                memberToken.getToken(), _memberKey, medName, null, 30L, null)
                .enqueue(mAddMedArticleCallback);
        loadingStarted();
    }

    /******************************************************************************************* */
    // Callbacks
    /******************************************************************************************* */

    private Callback<Article> deleteArticleDidFinish = new Callback<Article>() {
        @Override
        public void onResponse(Call<Article> call, Response<Article> response) {
            // Once the fragment is detached, getString and getContext cannot be used, so the reply
            // is dropped.
            if (getActivity() == null || !isAdded() || isDetached()) {
                return;
            }

            if (response != null) {
                if (response.isSuccessful()) {
                    // The store is synced before the article is removed. removeArticleFromList
                    // returns early on a null body.
                    DashboardStore.getInstance().sync();
                    DashboardStore.getInstance().removeArticleFromDashboardStore(response.body());
                    removeArticleFromList(response.body());
                } else {
                    WelleRaDialogHelper.showErrorAlert(
                            getContext(),
                            getString(R.string.error),
                            getString(R.string.cannot_delete_med),
                            false, null, getString(R.string.OK),
                            null, null);
                }
            }
        }

        @Override
        public void onFailure(Call<Article> call, Throwable t) {
            // Only a missing context stops the failure alert here, unlike onResponse's fuller
            // guard.
            Context context = getContext();
            if (context == null)
                return;
            WelleRaDialogHelper.showErrorAlert(
                    context,
                    getString(R.string.error),
                    getString(R.string.cannot_delete_med),
                    false, null, getString(R.string.OK),
                    null, null);
        }
    };

    private Callback<Article> mUpdateArticleDidFinish = new Callback<Article>() {
        @Override
        public void onResponse(Call<Article> call, Response<Article> response) {
            if (getActivity() == null || !isAdded() || isDetached()) {
                return;
            }

            if (response != null) {
                if (response.isSuccessful()) {
                    // Same order as the delete path: sync, merge the returned article into the
                    // store, then rename it in the local list.
                    DashboardStore.getInstance().sync();
                    DashboardStore.getInstance().mergeArticleWithDashboardStore(response.body());
                    updateArticleInList(response.body());
                } else {
                    WelleRaDialogHelper.showErrorAlert(
                            getContext(),
                            getString(R.string.error),
                            getString(R.string.cannot_update_med),
                            false,
                            null, getString(R.string.OK),
                            null, null);
                }
            }
        }

        @Override
        public void onFailure(Call<Article> call, Throwable t) {
            Context context = getContext();
            if (context == null)
                return;
            WelleRaDialogHelper.showErrorAlert(
                    context,
                    getString(R.string.error),
                    getString(R.string.cannot_update_med),
                    false,
                    null, getString(R.string.OK),
                    null, null);
        }
    };

    private Callback<Article> mAddMedArticleCallback = new Callback<Article>() {
        @Override
        public void onResponse(Call<Article> call, Response<Article> response) {
            // Only a null activity stops this callback. The body is merged, shown and appended
            // only when the response is successful.
            if (getActivity() == null) {
                return;
            }
            // The spinner stops before the success check, so it clears on both the error and the
            // success paths.
            loadingFinished();
            if (!response.isSuccessful()) {
                WelleRaDialogHelper.showErrorAlert(getActivity(),
                        "Error",
                        "There is some error in adding medication.",
                        true, "Ok", null,
                        null, null);
                return;
            }
            DashboardStore.getInstance().sync();
            DashboardStore.getInstance().mergeArticleWithDashboardStore(response.body());

            WelleRaDialogHelper.showErrorAlert(
                    getActivity(),
                    getString(R.string.success),
                    "Medication has been added successfully.",
                    true,
                    "Ok", null,
                    null, null);
            // The article is added to the list after the success alert is shown; addArticleInList
            // skips a null body.
            addArticleInList(response.body());
        }

        @Override
        public void onFailure(Call<Article> call, Throwable t) {
            // The trace is printed before the activity check, so failures are logged even when the
            // fragment is gone.
            t.printStackTrace();
            if (getActivity() == null) {
                return;
            }
            loadingFinished();
            WelleRaDialogHelper.showErrorAlert(getActivity(),
                    "Error",
                    "There is some error in adding medication.",
                    true, "Ok", null,
                    null, null);
        }
    };
}
