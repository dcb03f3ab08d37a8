/*
 * Shows the medications of one pill box cell as a list and passes changes back to the fragment
 * that opened it. The articles arrive as a parcelable list argument and go to
 * PillBoxCellMedsAdapter, together with this fragment as its callback. When the adapter calls
 * pillBoxMedListUpdated, the list this fragment holds is forwarded to the target fragment's
 * pillBoxPodMedListUpdated. Preparing the menu hides the save item and sets the title each time.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.adapters.PillBoxCellMedsAdapter;
import com.wellera.android.pilldrillapp.decorators.TimeZoneDividerItemDecoration;
import com.wellera.android.pilldrillapp.fragmentscontainers.ArticlesBaseFragment;
import com.wellera.android.pilldrillapp.models.PillBoxConfigArticle;

import java.util.ArrayList;
import java.util.List;

public class PillBoxCellMedsFragment extends ArticlesBaseFragment implements PillBoxCellMedsAdapter.PillBoxCellMedsAdapterInterface {

    /**
     * Checked for null before use, so the screen still opens without a list view.
     */
    protected RecyclerView mRecyclerView;

    private PillBoxCellMedsAdapter mPillBoxCellMedsAdapter;
    /**
     * The same list object is given to the adapter and forwarded to the caller on update, so both
     * see the same entries.
     */
    private List<PillBoxConfigArticle> mConfigArticles;

    public static PillBoxCellMedsFragment newInstance(ArrayList<PillBoxConfigArticle> arrayList) {
        PillBoxCellMedsFragment fragment = new PillBoxCellMedsFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("articles", arrayList);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
        // Read in onCreate so the list exists before the adapter is built in onViewCreated.
        mConfigArticles = getArguments().getParcelableArrayList("articles");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_pod_medication_info, container, false);
        mUnbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((BaseActivity) getActivity()).setActionBarTitle("MEDICATIONS");
        mPillBoxCellMedsAdapter = null;
        // A fresh adapter is made on each view creation, with this fragment as its callback.
        mPillBoxCellMedsAdapter = new PillBoxCellMedsAdapter(getContext(), this, mConfigArticles);
        if (mRecyclerView != null) {
            mRecyclerView.setAdapter(mPillBoxCellMedsAdapter);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // Adds a divider decoration each time this runs; it targets a RecyclerView taken from
            // the new view.
            mRecyclerView.addItemDecoration(new TimeZoneDividerItemDecoration(getContext()));
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        MenuItem item = menu.findItem(R.id.action_save);
        if (item != null) {
            // Hides the save item, which may not be in the menu.
            item.setVisible(false);
        }

        ((BaseActivity) getActivity()).setActionBarTitle("MEDICATIONS");
    }

    @Override
    public void pillBoxMedListUpdated() {

        // Without an article list there is nothing to report.
        if (mConfigArticles == null)
            return;

        // Updates are dropped when no target fragment was set.
        BaseFragment callerFragment = (BaseFragment) getTargetFragment();
        if (callerFragment == null)
            return;

        // Passes the whole held list, not just the changed entry.
        callerFragment.pillBoxPodMedListUpdated(mConfigArticles);
    }

    @Override
    protected String getTrackerScreenName() {
        // Screen name reported to the tracker by the base fragment.
        return "PillBoxCellMeds";
    }
}
