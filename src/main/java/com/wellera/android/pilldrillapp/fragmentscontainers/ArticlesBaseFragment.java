package com.wellera.android.pilldrillapp.fragmentscontainers;

/**
 * Base for the Meds tab and its screens: swaps child fragments inside R.id.container_framelayout,
 * using the child fragment manager, as DashboardBaseFragment does for the other tabs.
 */
public abstract class ArticlesBaseFragment extends DashboardBaseFragment {
}
