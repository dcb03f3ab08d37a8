/*
 * Asks the user during setup whether to prepare a pill box and routes the answer to one of two
 * screens. onCreate reads the shared SetupWizard from SessionStore and titles the action bar from
 * it. onCreateView inflates the layout and binds it, which attaches the yes and no buttons to
 * yesTapped and noTapped. yesTapped reads _wiz, so it relies on onCreate having run first. A yes
 * opens the pill box editor on a matching article. A no opens the tags intro screen.
 */
package com.wellera.android.pilldrillapp.fragments.setup;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.activities.SetupWizardActivity;
import com.wellera.android.pilldrillapp.adapters.WelleRaDialogHelper;
import com.wellera.android.pilldrillapp.data.DashboardStore;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.fragments.PillBoxEditFragment;
import com.wellera.android.pilldrillapp.models.Article;
import com.wellera.android.pilldrillapp.models.DashboardMember;
import com.wellera.android.pilldrillapp.models.SetupWizard;


public class SetupSchedulePillBoxChooseFragment extends SetupBaseFragment
{
    /**
     * Set in onCreate from SessionStore; yesTapped uses its setup member key to find the dashboard
     * entry.
     */
    private SetupWizard _wiz;

    public static SetupSchedulePillBoxChooseFragment newInstance()
    {
        return new SetupSchedulePillBoxChooseFragment();
    }

    @Override
    public void onCreate(Bundle state)
    {
        super.onCreate(state);

        _wiz = SessionStore.getInstance().getSetupWizard();

        // The cast assumes the host is a SetupWizardActivity; any other host throws
        // ClassCastException here.
        SetupWizardActivity activity = (SetupWizardActivity) getActivity();
        activity.setActionBarTitleAndTag(_wiz);

        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);

        final View view = inflater.inflate(R.layout.fragment_setup_schedule_pillbox_choose,
                container, false);

        // Binding attaches the click listeners that call yesTapped and noTapped; the returned
        // Unbinder is kept in the inherited mUnbinder field.
        mUnbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(final View view, Bundle state)
    {
        super.onViewCreated(view, state);

        BaseActivity activity = (BaseActivity) getActivity();
        ActionBar actionBar = activity.getSupportActionBar();

        // getSupportActionBar returns null when the activity has no action bar, so the show call
        // is guarded.
        if(actionBar != null) {
            actionBar.show();
        }
    }

    /**
     * Looks up the dashboard entry for the setup member at date offset 0, picks a pill box article
     * from it and opens PillBoxEditFragment on that article.
     */
    protected void yesTapped()
    {
        BaseActivity ba = (BaseActivity)getActivity();

        DashboardMember dm = DashboardStore.getInstance().dashboardMemberForMemberKeyAndDateOffset(_wiz.getSetupMemberKey(), 0);

        // A detached fragment, a missing dashboard entry or a null article list all lead to the
        // same "data unavailable" alert and stop here.
        if(ba == null || dm == null || dm.realmGet$articles() == null) {
            WelleRaDialogHelper.showErrorAlert(getActivity(),
                    getString(R.string.error),
                    getString(R.string.data_unavailable),
                    true,
                    "Ok",
                    null,
                    null, null);

            return;

        }

        // Try to load first article for the Pill Box and display it
        Article article = null;

        // The first match in list order wins. For example, with [child pill box, parent
        // non-pill-box, parent pill box A, parent pill box B], A is chosen, because both flags
        // must be true.
        for(Article a : dm.realmGet$articles()) {
            if(a.realmGet$isParentArticle() && a.realmGet$isPillBox()) {
                article = a;
                break;
            }
        }

        // Reached when the list is empty or no article is both a parent and a pill box.
        if(article == null) {
            WelleRaDialogHelper.showErrorAlert(getActivity(),
                    getString(R.string.error),
                    getString(R.string.data_unavailable),
                    true,
                    "Ok",
                    null,
                    null, null);

            return;

        }

        // Open the pill box editor for the found article
        ba.replaceFragment(PillBoxEditFragment.newInstance(article, true), true);
    }

    /**
     * Passes false to the tags screen, so it shows the "tag any medication" text; does nothing
     * when the fragment is detached.
     */
    protected void noTapped()
    {
        BaseActivity ba = (BaseActivity)getActivity();

        if(ba != null) {
            ba.replaceFragment(SetupScheduleTagsFragment.newInstance(false), true);
        }
    }

    /**
     * Name reported for screen tracking.
     */
    @Override
    protected String getTrackerScreenName() {
        return "SetupPillBoxChoose";
    }
}
