/*
 * Builds the app's main tab bar and routes Back presses and tab taps to the container fragment
 * behind the active tab. onCreate reads two session flags once and adds one of three tab sets;
 * generic mode wins over limited mode, and the default adds five tabs. Each container keeps its
 * own child back stack. Back pops within the current tab before offering to exit, and tapping the
 * already selected tab clears that tab's stack by mapping its position back to a tag. While the
 * activity is started, a broadcast receiver shows incoming notification text as a toast and
 * triggers a dashboard sync. A shared progress bar can be toggled from outside and is hidden on
 * every tab change.
 */
package com.wellera.android.pilldrillapp.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTabHost;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.adapters.WelleRaDialogHelper;
import com.wellera.android.pilldrillapp.data.DashboardStore;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.fragmentscontainers.AdherenceContainerFragment;
import com.wellera.android.pilldrillapp.fragmentscontainers.ArticlesBaseFragment;
import com.wellera.android.pilldrillapp.fragmentscontainers.ArticlesContainerFragment;
import com.wellera.android.pilldrillapp.fragmentscontainers.DashboardBaseFragment;
import com.wellera.android.pilldrillapp.fragmentscontainers.DashboardContainerFragment;
import com.wellera.android.pilldrillapp.fragmentscontainers.EnterpriseHubContainerFragment;
import com.wellera.android.pilldrillapp.fragmentscontainers.EnterpriseMoreContainerFragment;
import com.wellera.android.pilldrillapp.fragmentscontainers.EnterpriseSupportContainerFragment;
import com.wellera.android.pilldrillapp.fragmentscontainers.HubContainerFragment;
import com.wellera.android.pilldrillapp.fragmentscontainers.MoreContainerFragment;
import com.wellera.android.pilldrillapp.fragmentscontainers.SymptomContainerFragment;

/**
 * Main canvas activity hosting the tabbed fragment containers.
 *
 * the main toolbar and toolbar menu groups are viewed/removed from here.
 */
public class CanvasActivity extends BaseActivity implements View.OnTouchListener, TabHost.OnTabChangeListener {

  /**
   * Tab spec tags double as fragment tags, since FragmentTabHost adds each container under its
   * spec tag; onBackPressed and popAllFragmentsOfTab rely on that to find containers with
   * findFragmentByTag.
   */
  private static final String TAB_1_TAG = "Dashboard";
  private static final String TAB_2_TAG = "Meds";
  private static final String TAB_3_TAG = "Symptoms";
  private static final String TAB_4_TAG = "Hub";
  private static final String TAB_5_TAG = "Settings";
  private static final String TAB_6_TAG = "EnterpriseSupport";
  private static final String TAB_7_TAG = "EnterpriseMore";
  /**
   * Both flags are read once in onCreate. If both are true, generic mode takes precedence, and
   * onTouch checks them in the same order so that tab positions resolve to the same tags that were
   * added.
   */
  private boolean _limitedModeEnabled = false;
  private boolean _genericModeEnabled = false;
  private NotificationReceiver mNotificationReceiver;
  /**
   * Neither field is assigned in this class, so getName and getTag return them unchanged, null
   * until something sets them.
   */
  String name, tag;
  ProgressBar mProgressBar;

  FragmentTabHost mTabHost;

  @Override
  protected void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_canvas);

    ButterKnife.bind(this);
    setSupportActionBar(mToolbar);
    getSupportActionBar().setTitle(null);
    getSupportActionBar().setDisplayShowTitleEnabled(false);

    mProgressBar = (ProgressBar) findViewById(R.id.progress);

    /**
     * Instantiate the tab host and add the tabs according to which
     * limited mode (generic or Pellepharm) is enabled.
     */
    mTabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
    _limitedModeEnabled = SessionStore.getInstance().pellepharmLimitedModeEnabled();
    _genericModeEnabled = SessionStore.getInstance().genericLimitedModeEnabled();
    // setup must run before any addTab call; it binds the host to the support fragment manager and
    // to the realtabcontent container, where the tab fragments are placed.
    mTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);

    // add tabs to the fragment container
    if (_genericModeEnabled) {
      mTabHost.addTab(mTabHost.newTabSpec(TAB_1_TAG).setIndicator(getTabIndicator
        (mTabHost.getContext(), getString(R.string.TabbedViewController_TabBarItem_Dashboard), R.drawable.tab_drawer)), DashboardContainerFragment.class, null);

      mTabHost.addTab(mTabHost.newTabSpec(TAB_2_TAG).setIndicator(getTabIndicator
        (mTabHost.getContext(), getString(R.string.TabbedViewController_TabBarItem_MedCabinet), R.drawable.tab_med)), ArticlesContainerFragment.class, null);

      // In both limited modes, the Hub, Support and More tabs use the enterprise containers, while
      // the default branch uses HubContainerFragment and MoreContainerFragment.
      mTabHost.addTab(mTabHost.newTabSpec(TAB_4_TAG).setIndicator(getTabIndicator
        (mTabHost.getContext(), getString(R.string.TabbedViewController_TabBarItem_Hub), R.drawable.tab_hub)), EnterpriseHubContainerFragment.class, null);

      mTabHost.addTab(mTabHost.newTabSpec(TAB_6_TAG).setIndicator(getTabIndicator
        (mTabHost.getContext(), getString(R.string.TabbedViewController_TabBarItem_Support), R.drawable.tab_support)), EnterpriseSupportContainerFragment.class, null);

      mTabHost.addTab(mTabHost.newTabSpec(TAB_7_TAG).setIndicator(getTabIndicator
        (mTabHost.getContext(), getString(R.string.TabbedViewController_TabBarItem_More), R.drawable.tab_menu)), EnterpriseMoreContainerFragment.class, null);

    } else if (_limitedModeEnabled) {
      mTabHost.addTab(mTabHost.newTabSpec(TAB_1_TAG).setIndicator(getTabIndicator
        (mTabHost.getContext(), getString(R.string.TabbedViewController_TabBarItem_Dashboard), R.drawable.tab_drawer)), DashboardContainerFragment.class, null);

      mTabHost.addTab(mTabHost.newTabSpec(TAB_4_TAG).setIndicator(getTabIndicator
        (mTabHost.getContext(), getString(R.string.TabbedViewController_TabBarItem_Hub), R.drawable.tab_hub)), EnterpriseHubContainerFragment.class, null);

      mTabHost.addTab(mTabHost.newTabSpec(TAB_6_TAG).setIndicator(getTabIndicator
        (mTabHost.getContext(), getString(R.string.TabbedViewController_TabBarItem_Support), R.drawable.tab_support)), EnterpriseSupportContainerFragment.class, null);

      mTabHost.addTab(mTabHost.newTabSpec(TAB_7_TAG).setIndicator(getTabIndicator
        (mTabHost.getContext(), getString(R.string.TabbedViewController_TabBarItem_More), R.drawable.tab_menu)), EnterpriseMoreContainerFragment.class, null);

    } else {
      mTabHost.addTab(mTabHost.newTabSpec(TAB_1_TAG).setIndicator(getTabIndicator
        (mTabHost.getContext(), getString(R.string.TabbedViewController_TabBarItem_Dashboard), R.drawable.tab_drawer)), DashboardContainerFragment.class, null);

      mTabHost.addTab(mTabHost.newTabSpec(TAB_2_TAG).setIndicator(getTabIndicator
        (mTabHost.getContext(), getString(R.string.TabbedViewController_TabBarItem_MedCabinet), R.drawable.tab_med)), ArticlesContainerFragment.class, null);

      mTabHost.addTab(mTabHost.newTabSpec(TAB_3_TAG).setIndicator(getTabIndicator
        (mTabHost.getContext(), getString(R.string.TabbedViewController_TabBarItem_Symptoms), R.drawable.tab_symptoms)), SymptomContainerFragment.class, null);

      mTabHost.addTab(mTabHost.newTabSpec(TAB_4_TAG).setIndicator(getTabIndicator
        (mTabHost.getContext(), getString(R.string.TabbedViewController_TabBarItem_Hub), R.drawable.tab_hub)), HubContainerFragment.class, null);

      mTabHost.addTab(mTabHost.newTabSpec(TAB_5_TAG).setIndicator(getTabIndicator
        (mTabHost.getContext(), getString(R.string.TabbedViewController_TabBarItem_More), R.drawable.tab_menu)), MoreContainerFragment.class, null);

    }

    mTabHost.setOnTabChangedListener(this);

    //add on touch listener on tabs
    TabWidget tabWidget = mTabHost.getTabWidget();
    // Each tab view is tagged with its position as a string, such as "2" for the third tab;
    // onTouch parses it back with Integer.parseInt and compares it to getCurrentTab.
    for (int i = 0; i < tabWidget.getTabCount(); i++) {
      mTabHost.getTabWidget().getChildAt(i).setOnTouchListener(this);
      mTabHost.getTabWidget().getChildAt(i).setTag(i + "");
    }

    //set tab appearences
    for (int i = 0; i < tabWidget.getChildCount(); i++) {
      // This assumes the inflated tab_layout root is a LinearLayout whose child at index 1 is the
      // TextView. Reordering that layout would make these casts fail.
      LinearLayout relativeLayout = (LinearLayout) tabWidget.getChildAt(i);
      final TextView tv = (TextView) relativeLayout.getChildAt(1);
      tv.setTextSize(10);
      tv.setPadding(0, 0, 0, 6);
      tv.setGravity(Gravity.CENTER_HORIZONTAL);
      // fully transparent white
      relativeLayout.setBackgroundColor(0x00ffffff);

    }
    // An opaque light grey background sits behind the tab widget, and the transparent indicator
    // backgrounds set above let it show through.
    mTabHost.setBackground(new ColorDrawable(0xfff5f5f5));
    mTabHost.getTabWidget().setDividerDrawable(null);

  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    DashboardStore.getInstance().enableAutomaticSync();
  }

  /**
   * Hide tabs
   */
  public void hideTabs() {
    // GONE rather than INVISIBLE, so the tab bar takes no layout space while hidden; showTabs
    // reverses it.
    mTabHost.getTabWidget().setVisibility(View.GONE);
  }

  /**
   * Show tabs
   */
  public void showTabs() {
    mTabHost.getTabWidget().setVisibility(View.VISIBLE);
  }


  /**
   * Returns a view that contains an image view and a text view,
   * used as the indicator of a tab.
   *
   * @param context context used to inflate the view
   * @param text    desired tab text
   * @param image   desired tab image
   */
  private View getTabIndicator(Context context, String text, int image) {

    // Inflated with a null parent; the tab host attaches the view when the tab spec is added.
    View view = LayoutInflater.from(context).inflate(R.layout.tab_layout, null);
    ImageView imageView = (ImageView) view.findViewById(R.id.imageView);
    imageView.setImageResource(image);

    TextView tv = (TextView) view.findViewById(R.id.textView);
    tv.setText(text);

    return view;

  }


  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    return super.onOptionsItemSelected(item);
  }

  /**
   * Hiding uses GONE, so the bar takes no space; onTabChanged also hides it on every tab switch.
   */
  public void setProgressVisibility(boolean visible) {
    if (visible) {
      mProgressBar.setVisibility(View.VISIBLE);
    } else {
      mProgressBar.setVisibility(View.GONE);
    }
  }

  public String getName() {
    return name;
  }

  public String getTag() {
    return tag;
  }


  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Returns true without inflating anything, so no options items are added from this activity.
    return true;
  }

  /**
   * This is called when the Back button on device was pressed
   */
  @Override
  public void onBackPressed() {

    // The current tab's tag selects which container to ask. Each container's popFragment reports
    // whether it had an entry to pop, and that result decides whether the exit dialog is shown.
    String currentTab = mTabHost.getCurrentTabTag();
    boolean handled = false;

    if (currentTab.equals(TAB_1_TAG)) {
      final DashboardBaseFragment fragment = (DashboardBaseFragment) getSupportFragmentManager().findFragmentByTag(TAB_1_TAG);
      handled = fragment.popFragment();
    } else if (currentTab.equals(TAB_2_TAG)) {
      // The Meds container is cast to ArticlesBaseFragment rather than DashboardBaseFragment. The
      // toolbar menu is cleared after the pop whether or not anything was popped.
      final ArticlesBaseFragment fragment = (ArticlesBaseFragment) getSupportFragmentManager().findFragmentByTag(TAB_2_TAG);
      handled = fragment.popFragment();
      mToolbar.getMenu().clear();
    } else if (currentTab.equals(TAB_3_TAG)) {
      final DashboardBaseFragment fragment = (DashboardBaseFragment) getSupportFragmentManager().findFragmentByTag(TAB_3_TAG);
      handled = fragment.popFragment();
    } else if (currentTab.equals(TAB_4_TAG)) {
      // In the limited modes this tag belongs to EnterpriseHubContainerFragment rather than
      // HubContainerFragment, and both go through the same DashboardBaseFragment cast.
      final DashboardBaseFragment fragment = (DashboardBaseFragment) getSupportFragmentManager().findFragmentByTag(TAB_4_TAG);
      handled = fragment.popFragment();
    } else if (currentTab.equals(TAB_5_TAG)) {
      final MoreContainerFragment fragment = (MoreContainerFragment) getSupportFragmentManager().findFragmentByTag
        (TAB_5_TAG);
      // For the More tab, the adherence container nested in the More container's child manager is
      // tried first. The More container pops its own stack only if that nested container is absent
      // or has nothing to pop.
      Fragment adherenceFragment = fragment.getChildFragmentManager().findFragmentById(AdherenceContainerFragment
        .getFragmentContainerId());
      if (adherenceFragment instanceof AdherenceContainerFragment) {
        handled = ((DashboardBaseFragment) adherenceFragment).popFragment();
      }
      if (!handled) {
        handled = fragment.popFragment();
      }
    } else if (currentTab.equals(TAB_6_TAG)) {
      final DashboardBaseFragment fragment = (DashboardBaseFragment) getSupportFragmentManager().findFragmentByTag(TAB_6_TAG);
      handled = fragment.popFragment();
    } else if (currentTab.equals(TAB_7_TAG)) {
      final DashboardBaseFragment fragment = (DashboardBaseFragment) getSupportFragmentManager().findFragmentByTag(TAB_7_TAG);
      handled = fragment.popFragment();
    }

    //exit app if tab has no more backs to pop
    if (!handled) {
    /* close the app dialog */
      WelleRaDialogHelper.showErrorAlert(this,
        getString(R.string.exit),
        getString(R.string.exit_app),
        false,
        getString(R.string.no),
        getString(R.string.yes),
        null,
        new DialogInterface.OnClickListener() {
          // Reached only when no tab container handled Back. This listener dismisses the dialog if
          // there is one and then finishes the activity.
          @Override
          public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
              dialog.dismiss();
            }
            finish();
          }
        });
    }
  }

  @Override
  /**
   * Tab touch listener: when the already selected tab is touched again,
   * pops that tab's entire backstack.
   */
  public boolean onTouch(View view, MotionEvent motionEvent) {

    // Only ACTION_DOWN is examined. Returning false for a tab other than the current one lets the
    // tab host switch tabs normally, while a down on the current tab is consumed (true) after its
    // stack is cleared.
    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
      int currentTab = mTabHost.getCurrentTab();
      int tabTappedTag = Integer.parseInt((String) view.getTag());

      if (currentTab != tabTappedTag)
        return false;

      // Each switch mirrors the addTab order of the matching branch in onCreate. For example, in
      // limited mode position 1 is Hub (TAB_4_TAG), whereas in generic mode position 1 is Meds
      // (TAB_2_TAG).
      if (_genericModeEnabled) {
        switch (tabTappedTag) {
          case 0:
            popAllFragmentsOfTab(TAB_1_TAG);
            break;
          case 1:
            popAllFragmentsOfTab(TAB_2_TAG);
            break;
          case 2:
            popAllFragmentsOfTab(TAB_4_TAG);
            break;
          case 3:
            popAllFragmentsOfTab(TAB_6_TAG);
            break;
          case 4:
            popAllFragmentsOfTab(TAB_7_TAG);
            break;
        }
      } else if (_limitedModeEnabled) {
        switch (tabTappedTag) {
          case 0:
            popAllFragmentsOfTab(TAB_1_TAG);
            break;
          case 1:
            popAllFragmentsOfTab(TAB_4_TAG);
            break;
          case 2:
            popAllFragmentsOfTab(TAB_6_TAG);
            break;
          case 3:
            popAllFragmentsOfTab(TAB_7_TAG);
            break;
        }
      } else {
        switch (tabTappedTag) {
          case 0:
            popAllFragmentsOfTab(TAB_1_TAG);
            break;
          case 1:
            popAllFragmentsOfTab(TAB_2_TAG);
            break;
          case 2:
            popAllFragmentsOfTab(TAB_3_TAG);
            break;
          case 3:
            popAllFragmentsOfTab(TAB_4_TAG);
            break;
          case 4:
            popAllFragmentsOfTab(TAB_5_TAG);
            break;
        }
      }
      return true;
    }
    return false;
  }

  private void popAllFragmentsOfTab(String tagName) {
    FragmentManager tabFragmentManager = getSupportFragmentManager();
    // Each lookup returns early without popping if the manager or the tab's container is missing,
    // for example a tag not used in the current mode.
    if (tabFragmentManager == null)
      return;
    Fragment tabFragment = tabFragmentManager.findFragmentByTag(tagName);
    if (tabFragment == null)
      return;
    FragmentManager fragmentManager = tabFragment.getChildFragmentManager();
    if (fragmentManager == null)
      return;
    // popBackStack only enqueues a pop, so the entry count does not drop while the loop runs; a
    // stack of three entries gets three pop requests, which clear it once they execute.
    for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
      fragmentManager.popBackStack();
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Registered in onStart and unregistered in onStop, so notification toasts and syncs happen
    // only while the activity is started. The calls must stay paired, because unregistering a
    // receiver that is not registered throws.
    IntentFilter intentFilter = new IntentFilter("com.wellera.android.pilldrillapp.NOTIFICATION_ACTION");
    mNotificationReceiver = new NotificationReceiver();
    registerReceiver(mNotificationReceiver, intentFilter);
  }

  @Override
  protected void onStop() {
    super.onStop();
    unregisterReceiver(mNotificationReceiver);
  }

  @Override
  public void onTabChanged(String tabId) {
    // Any tab switch hides the shared progress bar, so a spinner started for one tab does not stay
    // on screen over another.
    if (mProgressBar.getVisibility() == View.VISIBLE) {
      mProgressBar.setVisibility(View.GONE);
    }
  }

  private class NotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      Bundle extras = intent.getExtras();
      String text = null;
      if (extras != null) {
        // A missing body key yields an empty string. With no extras at all, text stays null and is
        // still passed to showNotification.
        text = extras.getString("com.wellera.android.pilldrillapp.NOTIFICATION_BODY", "");
      }
      showNotification(text);
      // The sync runs only if the dashboard store already exists, so a broadcast alone does not
      // create it.
      if (DashboardStore.isInstanceCreated()) {
        DashboardStore.getInstance().sync();
      }
    }
  }

  private void showNotification(String text) {
    // The toast uses the application context, and nothing is shown if that context is null.
    Context context = getApplicationContext();
    if (context != null) {
      Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
  }

  @Override
  public int getFragmentContainerId() {
    return 0;
  }

}
