package com.wellera.android.pilldrillapp.fragmentscontainers;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.fragments.BaseFragment;

/**
 * Base for the Meds tab and its screens: swaps child fragments inside R.id.container_framelayout,
 * using the child fragment manager, the same way DashboardBaseFragment does for the other tabs.
 */
public abstract class ArticlesBaseFragment extends BaseFragment {

    public void replaceFragment(Fragment fragment, boolean addToBackstack) {
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        if (addToBackstack) {
            // The back-stack name and the tag are both the class name, so
            // findFragmentByTag(cls.getName()) can find the fragment.
            transaction.addToBackStack(fragment.getClass().getName());
        }

        transaction.replace(R.id.container_framelayout, fragment, fragment.getClass().getName()).commit();
    }

    public void addFragment(Fragment fragment, boolean addToBackstack) {
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        if (addToBackstack) {
            transaction.addToBackStack(null);
        }

        // Adds without a tag and on top of any existing children, so tag lookups will not find it.
        transaction.add(R.id.container_framelayout, fragment).commit();
    }

    /**
     * popBackStack is asynchronous, so true means a pop was queued, not that it has finished.
     */
    public boolean popFragment() {
        boolean isPop = false;

        if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            isPop = true;
            getChildFragmentManager().popBackStack();
        }

        return isPop;
    }
}
