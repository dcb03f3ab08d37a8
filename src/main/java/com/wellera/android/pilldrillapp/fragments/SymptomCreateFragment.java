/*
 * Lets the user add a symptom for one member. The member key arrives through the fragment
 * arguments. The list is filled from SessionStore's symptoms and from the articles of that
 * member's dashboard at date offset 0, and typing in the search field filters the adapter. Tapping
 * a row posts a new article built from the symptom's tag id. On success the article is merged into
 * DashboardStore, the lists are reloaded, a dashboard sync starts and a confirmation dialog
 * appears. The two lists given to the adapter are cleared and refilled in place, so the adapter
 * always reads the same list objects.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.innovattic.font.FontEditText;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.activities.CanvasActivity;
import com.wellera.android.pilldrillapp.adapters.WelleRaDialogHelper;
import com.wellera.android.pilldrillapp.adapters.SymptomAdapter;
import com.wellera.android.pilldrillapp.application.WelleRa;
import com.wellera.android.pilldrillapp.data.DashboardStore;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.fragmentscontainers.DashboardBaseFragment;
import com.wellera.android.pilldrillapp.models.Article;
import com.wellera.android.pilldrillapp.models.Symptom;
import com.wellera.android.pilldrillapp.models.Token;
import com.wellera.android.pilldrillapp.utilities.WelleRaUtility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscriber;

public class SymptomCreateFragment extends DashboardBaseFragment {
    protected ListView mSymptomListView;
    protected FontEditText mSearchSypmtom;

    private SymptomAdapter mSymptomAdapter;
    /**
     * Passed by reference to the adapter in onViewCreated, so it must only be cleared and
     * refilled, never swapped for a new list while the adapter holds it.
     */
    private List<Symptom> mSymptoms = new ArrayList<>(0);
    private List<Article> mSymptomArticles = new ArrayList<>(0);

    /**
     * Key of the member the symptom is recorded for. It is read once in onCreate and used both to
     * find that member's dashboard and as the target member of the post.
     */
    private String mMemberKey;

    /**
     * Use this factory rather than the bare constructor, because onCreate reads the key back from
     * the "member" argument and a fragment without arguments has no Bundle to read.
     */
    public static SymptomCreateFragment newInstance(String memberKey) {

        Bundle args = new Bundle();
        args.putString("member", memberKey);
        SymptomCreateFragment fragment = new SymptomCreateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
        mMemberKey = getArguments().getString("member");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_create_symptom, container, false);
        // Assigns the search field and list view on this fragment. The binding is kept in
        // mUnbinder.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((BaseActivity) getActivity()).setActionBarTitle("ADD SYMPTOM");
        ((CanvasActivity) getActivity()).hideMenu();

        mSearchSypmtom.addTextChangedListener(mTextWatcher);
        // Opens the keyboard on the search field so the user can start filtering straight away.
        WelleRaUtility.showKeyboard(getContext(), mSearchSypmtom);

        // Setup the adapter.
        mSymptomAdapter = null;
        // The adapter wraps the same two lists that getSymptomData refills, so a
        // notifyDataSetChanged after refilling is enough to show new data.
        SymptomAdapter adapter = mSymptomAdapter = new SymptomAdapter(getContext(), mSymptoms, mSymptomArticles);
        // The adapter and click listener are attached only when the list view was bound.
        if (null != mSymptomListView) {
            mSymptomListView.setAdapter(adapter);
            mSymptomListView.setOnItemClickListener(mItemClickListener);
        }

        // The subscription is tied to the view's lifetime, so member updates reload the list only
        // while the view exists.
        unsubscribeOnDestroyView(SessionStore.getInstance().getMemberUpdatedObservable().subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object o) {
                getSymptomData();
            }
        }));

        // Initial load. If data is missing this triggers a sync, and the lists stay empty until a
        // later call finds data.
        getSymptomData();
    }

    /**
     * Rebuilds both lists from the stores. If either source returns null, it asks SessionStore to
     * sync and leaves both lists empty. Otherwise it copies both sources in and refreshes the
     * adapter.
     */
    private void getSymptomData() {
        if (mSymptoms == null) { mSymptoms = new ArrayList<>(0); }
        mSymptoms.clear();
        if (mSymptomArticles == null) {mSymptomArticles = new ArrayList<>(0); }
        mSymptomArticles.clear();
        List<Symptom> symptoms = SessionStore.getInstance().getSymptoms();
        List<Article> symptomArticles = DashboardStore.getInstance().dashboardMemberForMemberKeyAndDateOffset(mMemberKey, 0).findSymptoms();
        if (null == symptoms || null == symptomArticles) {
            // If there's no symptom data, try to load some in.
            SessionStore.getInstance().sync();
        } else {
            mSymptoms.addAll(symptoms);
            mSymptomArticles.addAll(symptomArticles);

            if (mSymptomAdapter != null) {
                // If there is, notify the adapter that the data has changed.
                mSymptomAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Each keystroke passes the whole current text to the adapter's filter. Nothing is filtered
     * before the adapter exists.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            if (null == mSymptomAdapter) {
                return;
            }
            mSymptomAdapter.getFilter().filter(charSequence);
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * The clicked position is resolved through the adapter's getItem. The session token's member
     * key and token go as the caller's credentials, and mMemberKey is the member the article is
     * created for. The two nulls and the fixed value 15 are passed through as they are.
     */
    private AdapterView.OnItemClickListener mItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            if (null == mSymptomAdapter) {
                return;
            }

            Token token = SessionStore.getInstance().getMemberToken();
            Symptom symptom = mSymptomAdapter.getItem(i);

            WelleRa.getWebService().postArticleForMemberKey(token.getMemberKey(),
                    token.getToken(),
                    mMemberKey,
                    null,
                    null,
                    15L,
                    String.valueOf(symptom.getSymptomTagId())).enqueue(articleCreateDidFinish);
        }
    };

    /**
     * Handles the result of the symptom post. Both paths show a dialog, and only a successful
     * response with a body changes any stored data.
     */
    private Callback<Article> articleCreateDidFinish = new Callback<Article>() {
        @Override
        public void onResponse(Call<Article> call, Response<Article> response) {


            // The reply can arrive after the fragment has left its activity. The getString and
            // getContext calls below need it attached, so such replies are dropped.
            if (getActivity() == null || !isAdded() || isDetached() || response == null) {
                return;
            }


            // Success requires both a successful HTTP status and a non-null parsed body. A success
            // status with an empty body is treated as an error.
            if (response.isSuccessful() && response.body() != null) {
                // Success.
                DashboardStore.getInstance().mergeArticleWithDashboardStore(response.body());
                // The merge comes first so this reload already sees the new article in
                // DashboardStore.
                getSymptomData();
                DashboardStore.getInstance().sync();

                // The same alert helper is used for the success message, with success and
                // symptom-added texts.
                WelleRaDialogHelper.showErrorAlert(getContext(),
                        getString(R.string.success),
                        getString(R.string.symptom_added),
                        false,
                        null,
                        getString(R.string.OK),
                        null,
                        null);
            } else {
                // Error, we didn't register the symptom.
                WelleRaDialogHelper.showErrorAlert(getContext(),
                        getString(R.string.error),
                        getString(R.string.could_not_add_symptom),
                        false,
                        null,
                        getString(R.string.OK),
                        null,
                        null);
            }
        }

        @Override
        public void onFailure(Call<Article> call, Throwable t) {
            // A missing context means the fragment is no longer attached, so no dialog can be
            // shown.
            Context context = getContext();
            if (null == context) { return; } // Something must have changed the state.

            // We had an issue, we didn't register the symptom.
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
     * @return A string that is used to track analytics about the current fragment.
     */
    @Override
    protected String getTrackerScreenName() {
        // Fixed name reported for analytics, independent of which member is shown.
        return "SymptomCreate";
    }
}
