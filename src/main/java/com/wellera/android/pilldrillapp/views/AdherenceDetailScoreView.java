/*
 * A vertical, centred layout that inflates a detail layout holding a title, a duration label, an
 * empty-results label and a RecyclerView, then fills them through init. inflate binds the fields
 * and sets up the list, so it must run before init; until then every bound field is null. init
 * either shows the empty label or hands the items to a new ReportDetailsListAdapter.
 */
package com.wellera.android.pilldrillapp.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.adapters.ReportDetailsListAdapter;
import com.wellera.android.pilldrillapp.decorators.TimeZoneDividerItemDecoration;
import com.wellera.android.pilldrillapp.models.ReportDetailItem;

import java.util.ArrayList;

/**
 * View to show details on the adherence screen with a list
 */
public class AdherenceDetailScoreView extends LinearLayout {

    @BindView(R.id.duration_label)
    FontTextView mDurationLabel;

    @BindView(R.id.title)
    FontTextView mTitle;

    @BindView(R.id.label_empty_results)
    FontTextView mEmptyLabel;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    public AdherenceDetailScoreView(Context context) {
        super(context);

        inflate();
    }

    /**
     * This constructor and the next do not inflate, so a view created from XML needs an explicit
     * inflate() call before init().
     */
    public AdherenceDetailScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdherenceDetailScoreView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void inflate() {
        LayoutInflater inflater = (LayoutInflater)getContext().
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // With attachToRoot true the layout's views become children of this view, and the returned
        // view is this layout itself, which is what gets bound next.
        View view = inflater.inflate(R.layout.adherence_score_detail_view, this, true);

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        // Must come before the RecyclerView setup, because mRecyclerView stays null until binding
        // assigns it.
        ButterKnife.bind(this, view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new TimeZoneDividerItemDecoration(getContext()));
    }

    public void init(String title, String duration, ArrayList<ReportDetailItem> itemsList) {
        mDurationLabel.setText(duration);
        mTitle.setText(title);

        // Null and empty lists are treated alike: the empty label is shown and the list is set to
        // GONE so it takes no space.
        if (itemsList == null || itemsList.isEmpty()) {
            mEmptyLabel.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mEmptyLabel.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);

            // Each call builds a fresh adapter, replacing whatever list was shown before.
            ReportDetailsListAdapter adapter = new ReportDetailsListAdapter(itemsList);
            mRecyclerView.setAdapter(adapter);
        }
    }

}
