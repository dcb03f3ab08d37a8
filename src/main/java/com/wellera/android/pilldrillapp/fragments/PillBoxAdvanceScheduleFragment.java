/*
 * Lets the user choose how a pill box schedule repeats: every week, or every other week starting
 * this week or next week. The starting choice comes in as an int argument, and exactly one tick
 * image marks the current choice. Each row click, wired up by the view binding, stores the new
 * index, reports it to the target fragment through pillBoxRepeatOptionSelected, then moves the
 * tick. With no target fragment, a click changes nothing. Preparing the menu hides the save item
 * and sets the title.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.fragmentscontainers.ArticlesBaseFragment;

public class PillBoxAdvanceScheduleFragment extends ArticlesBaseFragment {

    /**
     * The same index values are passed to the caller, and setRepeatOptionVisible maps them to
     * ticks.
     */
    public static final int INDEX_REPEAT_OPTION_EVERY_WEEK = 0;
    public static final int INDEX_REPEAT_OPTION_EVERY_OTHER_WEEK_THIS = 1;
    public static final int INDEX_REPEAT_OPTION_EVERY_OTHER_WEEK_NEXT = 2;

    /**
     * Static, so the value is shared by every instance of this class; each onCreateView resets it
     * from that instance's arguments.
     */
    private static int mRepeatOptionIndex;

    /**
     * The three tick views are assigned by the view binding and nulled on unbind, so they can be
     * used only while the view is bound.
     */
    public ImageView ivTickEveryWeek;

    public ImageView ivTickOtherWeekThis;

    public ImageView ivTickOtherWeekNext;

    public static PillBoxAdvanceScheduleFragment newInstance(int repeatOptionIndex) {
        PillBoxAdvanceScheduleFragment fragment = new PillBoxAdvanceScheduleFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("mRepeatOptionIndex", repeatOptionIndex);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_pill_box_advance_schedule, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // A missing argument defaults to every week; the value is read after binding so
        // onViewCreated can show the right tick.
        mRepeatOptionIndex = getArguments().getInt("mRepeatOptionIndex", INDEX_REPEAT_OPTION_EVERY_WEEK);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the tick fields are already bound.
        setRepeatOptionVisible(mRepeatOptionIndex);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        MenuItem item = menu.findItem(R.id.action_save);
        if (item != null) {
            item.setVisible(false);
        }

        ((BaseActivity) getActivity()).setActionBarTitle(getString(R.string.repeat).toUpperCase());
    }

    public void onEveryWeekSelected() {
        // The whole selection is skipped when no target fragment was set, so both the index and
        // the tick stay as they were.
        BaseFragment callerFragment = (BaseFragment) getTargetFragment();
        if (callerFragment != null) {
            mRepeatOptionIndex = INDEX_REPEAT_OPTION_EVERY_WEEK;
            // The caller is told before the tick moves, so it receives the choice even though this
            // screen stays open.
            callerFragment.pillBoxRepeatOptionSelected(INDEX_REPEAT_OPTION_EVERY_WEEK);
            setRepeatOptionVisible(mRepeatOptionIndex);
        }
    }

    public void onEveryOtherWeekThisSelected() {
        BaseFragment callerFragment = (BaseFragment) getTargetFragment();
        if (callerFragment != null) {
            mRepeatOptionIndex = INDEX_REPEAT_OPTION_EVERY_OTHER_WEEK_THIS;
            callerFragment.pillBoxRepeatOptionSelected(INDEX_REPEAT_OPTION_EVERY_OTHER_WEEK_THIS);
            setRepeatOptionVisible(mRepeatOptionIndex);
        }
    }

    public void onEveryOtherWeekNextSelected() {
        BaseFragment callerFragment = (BaseFragment) getTargetFragment();
        if (callerFragment != null) {
            mRepeatOptionIndex = INDEX_REPEAT_OPTION_EVERY_OTHER_WEEK_NEXT;
            callerFragment.pillBoxRepeatOptionSelected(INDEX_REPEAT_OPTION_EVERY_OTHER_WEEK_NEXT);
            setRepeatOptionVisible(mRepeatOptionIndex);
        }
    }

    /**
     * Shows exactly one tick; any index other than 1 or 2, such as 0 or 7, falls to the default
     * branch and ticks every week.
     */
    private void setRepeatOptionVisible(int repeatOptionIndex) {
        switch (repeatOptionIndex) {

            case INDEX_REPEAT_OPTION_EVERY_OTHER_WEEK_THIS:
                ivTickEveryWeek.setVisibility(View.GONE);
                ivTickOtherWeekThis.setVisibility(View.VISIBLE);
                ivTickOtherWeekNext.setVisibility(View.GONE);
                break;

            case INDEX_REPEAT_OPTION_EVERY_OTHER_WEEK_NEXT:
                ivTickEveryWeek.setVisibility(View.GONE);
                ivTickOtherWeekThis.setVisibility(View.GONE);
                ivTickOtherWeekNext.setVisibility(View.VISIBLE);
                break;

            default:
                ivTickEveryWeek.setVisibility(View.VISIBLE);
                ivTickOtherWeekThis.setVisibility(View.GONE);
                ivTickOtherWeekNext.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected String getTrackerScreenName() {
        // Screen name reported to the tracker by the base fragment.
        return "PillBoxAdvanceScheduling";
    }
}
