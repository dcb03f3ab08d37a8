/*
 * Hosts the Hub tab. It inflates the shared container layout and, once per instance when its
 * activity is created, gives replaceFragment a new HubFragment as the root child, unless one is
 * already tagged with that class name.
 */
package com.wellera.android.pilldrillapp.fragmentscontainers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.fragments.HubFragment;
import com.wellera.android.pilldrillapp.utilities.TrackerUtility;

/**
 * Container tab (Hub) whose root child is HubFragment.
 */
public class HubContainerFragment extends DashboardBaseFragment {
    private boolean mIsViewInited;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.container_fragment, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!mIsViewInited) {
            mIsViewInited = true;
            initView();
        }
    }

    private void initView() {
        // The lookup matches only a child whose tag is exactly HubFragment.class.getName().
        if (getChildFragmentManager().findFragmentByTag(HubFragment.class.getName()) == null) {
            replaceFragment(new HubFragment(), false);
        }
    }

    @Override
    protected String getTrackerScreenName() {
        return TrackerUtility.SCREEN_NULL;
    }
}
