package com.wellera.android.pilldrillapp.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.fragmentscontainers.AdherenceContainerFragment;
import com.wellera.android.pilldrillapp.fragmentscontainers.DashboardBaseFragment;
import com.wellera.android.pilldrillapp.utilities.TrackerUtility;

/**
 * More screen: the root of the More tab. Each row opens its screen in the tab's container.
 */
public class MoreFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.fragment_more, container, false);
        // Binding happens here, and the views are released through mUnbinder.
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen adds no options-menu items.
        setHasOptionsMenu(false);
    }

    @Override
    protected String getTrackerScreenName() {
        return TrackerUtility.SCREEN_MORE;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((BaseActivity) getActivity()).setActionBarTitle(getString(R.string.TabbedViewController_TabBarItem_More));
        ((BaseActivity) getActivity()).hideMenu();
    }

    /**
     * The parent fragment must be the tab's DashboardBaseFragment, or the cast throws.
     */
    private void open(Fragment fragment) {
        ((DashboardBaseFragment) getParentFragment()).replaceFragment(fragment, true);
    }

    protected void myPeople() {
        open(PeopleFragment.newInstance());
    }

    protected void myProfile() {
        open(ProfileFragment.newInstance(SessionStore.getInstance().getMember()));
    }

    protected void manageNotifications() {
        open(ManageNotificationsFragment.newInstance());
    }

    /**
     * The report container goes straight into the tab's container, where the Back handling of
     * CanvasActivity looks for it.
     */
    protected void reports() {
        open(new AdherenceContainerFragment());
    }

    protected void support() {
        open(SupportFragment.newInstance());
    }

    protected void contactUs() {
        open(ContactUsFragment.newInstance());
    }

    protected void whatsNew() {
        open(WhatsNewFragment.newInstance());
    }

    /**
     * The same steps as the limited modes' More screen, in the same code.
     */
    protected void logOut() {
        EnterpriseMoreFragment.logOut(this);
    }
}
