/*
 * Shows a medication article's name, tag and schedule groups, lets the user rename or retag it,
 * and opens a schedule editor to add or change a group. The article arrives as a Parcelable
 * argument, and the member key is read from it. When the view is created, the article's schedule
 * groups are fetched from the web service into a list shared with the adapter. Once four or more
 * groups exist, the "add schedule" row is hidden. The save item appears after the user touches the
 * name or tag. Saving sends the name and a tag id, then syncs DashboardStore. The schedule editor
 * is opened with this fragment as its target, and the groups are fetched again when it returns.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.activities.CanvasActivity;
import com.wellera.android.pilldrillapp.activities.SetupWizardActivity;
import com.wellera.android.pilldrillapp.adapters.ArticleScheduleEditAdapter;
import com.wellera.android.pilldrillapp.adapters.WelleRaDialogHelper;
import com.wellera.android.pilldrillapp.application.WelleRa;
import com.wellera.android.pilldrillapp.data.DashboardStore;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.fragmentscontainers.ArticlesBaseFragment;
import com.wellera.android.pilldrillapp.fragmentscontainers.DashboardBaseFragment;
import com.wellera.android.pilldrillapp.models.Article;
import com.wellera.android.pilldrillapp.models.ArticleScheduleGroup;
import com.wellera.android.pilldrillapp.models.DashboardMember;
import com.wellera.android.pilldrillapp.models.Token;
import com.wellera.android.pilldrillapp.utilities.ArticleScheduleDivider;
import com.wellera.android.pilldrillapp.utilities.WelleRaUtility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the click handler for its own rows, for toolbar menu items, and for adapter card taps,
 * which reach it through cardItemClicked.
 */
public class ArticleEditFragment extends BaseFragment implements View.OnClickListener, Toolbar.OnMenuItemClickListener, ArticleScheduleEditAdapter.MedCabinetScheduleAdapterInterface {
  private static final String ARG_MEMBERKEY = "memberKey";
  private static final String ARG_IS_MEDCABINET = "medcabinet";
  private static final String ARG_ARTICLE = "article";
  private static final String ARG_IS_DASHBOARD = "dashboard";

  FontTextView tvScheduleStatus;
  LinearLayout rl_show_schedule_screen;
  RecyclerView rvArticlesSchedulegroup;
  View divider_show_schedule;
  FontTextView showMsg;
  EditText tv_dose_name;
  FontTextView tv_dose_tag;
  LinearLayout ll_showtags;
  FontTextView tvAddSchedule;

  /**
   * This request code is given to the schedule editor via setTargetFragment and is matched again
   * in onActivityResult.
   */
  public static final int SCHEDULE_FRAGMENT = 1;
  /**
   * At or above this many schedule groups the add row is hidden. For example, 4 groups give GONE
   * and 3 give VISIBLE.
   */
  private static final int LIMIT_OF_SCHEDULE = 4;
  private ArticleScheduleEditAdapter _medCabinetScheduleAdapter;

  /**
   * The adapter holds this same list instance, so it is always refilled in place with clear and
   * addAll rather than reassigned.
   */
  private ArrayList<ArticleScheduleGroup> _articleScheduleGroup = new ArrayList<>();
  private ArrayList<String> _tagsList = new ArrayList<>();
  /**
   * This stays null until onCreateOptionsMenu runs. Until then, menuVisibility does nothing.
   */
  private Menu saveMenu;

  private String _memberKey;
  private DashboardMember _dashboardMember;
  private Article _article;
  private boolean _dashboardCalling;
  private boolean _medCabinetCalling;

  /**
   * Use this factory method to create a new instance of
   * this fragment using the provided parameters.
   *
   * @return A new instance of fragment ArticleEditFragment.
   */
  public static ArticleEditFragment newInstance(Article article, String memberKey, boolean medCabinetCalling, boolean dashboardCalling) {
    ArticleEditFragment fragment = new ArticleEditFragment();
    Bundle args = new Bundle();
    // The two flags decide which container hosts the schedule editor in showScheduleScreen. The
    // memberKey argument is stored but not read back in this class.
    args.putBoolean(ARG_IS_MEDCABINET, medCabinetCalling);
    args.putBoolean(ARG_IS_DASHBOARD, dashboardCalling);
    args.putString(ARG_MEMBERKEY, memberKey);
    args.putParcelable(ARG_ARTICLE, article);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Android recreates fragments through this no-argument constructor and restores their state from
   * the arguments bundle.
   */
  public ArticleEditFragment() {}

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This is required for onCreateOptionsMenu to be called, and that callback is where saveMenu
    // is captured.
    setHasOptionsMenu(true);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    View view = inflater.inflate(R.layout.fragment_medcabinet_add_medi, container, false);

    // inflate toolbar with save menu option
    AppCompatActivity activity = (AppCompatActivity) getActivity();
    // The toolbar belongs to the hosting activity, not to this fragment's layout, so the host must
    // be an AppCompatActivity with an R.id.toolbar view.
    Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
    activity.setSupportActionBar(toolbar);
    activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
    // Clicks on toolbar items are routed to onMenuItemClick, which handles action_save.
    toolbar.setOnMenuItemClickListener(this);
    toolbar.inflateMenu(R.menu.menu_save);

    _dashboardCalling = getArguments().getBoolean(ARG_IS_DASHBOARD);
    _medCabinetCalling = getArguments().getBoolean(ARG_IS_MEDCABINET);

    // An article already held is kept. After a successful save, a recreated view therefore shows
    // the server's copy rather than the original argument.
    if (_article == null) {
      _article = getArguments().getParcelable(ARG_ARTICLE);
    }

    _memberKey = _article.realmGet$memberKey();
    // A date offset of 0 requests the member's dashboard entry for the current day.
    _dashboardMember = DashboardStore.getInstance().dashboardMemberForMemberKeyAndDateOffset(_memberKey, 0);

    // Binding must finish before onViewCreated, which uses every bound field.
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The field outlives the view, so an existing adapter and its list are reused when the view is
    // rebuilt.
    if (_medCabinetScheduleAdapter == null) {
      _medCabinetScheduleAdapter = new ArticleScheduleEditAdapter(_articleScheduleGroup, this);
    }
    rvArticlesSchedulegroup.setHasFixedSize(true);
    rvArticlesSchedulegroup.setLayoutManager(new LinearLayoutManager(getActivity()));
    rvArticlesSchedulegroup.addItemDecoration(new ArticleScheduleDivider(getActivity(), null));
    rvArticlesSchedulegroup.setAdapter(_medCabinetScheduleAdapter);
    rvArticlesSchedulegroup.clearOnScrollListeners();

    _tagsList = WelleRaUtility.getTagList();

    if (_article != null) {
      // The request is asynchronous. The groups arrive later through showScheduleViewList, so the
      // list is usually still empty when the next line runs.
      getArticleScheduleGroupForArticle(_article.realmGet$articleId());
    }

    showScheduleOffButtons();

    setEditTextfields(_article.realmGet$name(), _article.realmGet$tag());

    // In limited mode the name and tag cannot be edited, but the schedule rows stay clickable.
    if (SessionStore.getInstance().genericLimitedModeEnabled()) {
      tv_dose_name.setEnabled(false);
      ll_showtags.setEnabled(false);
    }

    showMsg.setText(getString(R.string.show_medication_msg));

    ll_showtags.setOnClickListener(this);
    rl_show_schedule_screen.setOnClickListener(this);
    tv_dose_name.setOnClickListener(this);
    tv_dose_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // On Done the cursor is hidden and save is shown. Returning false leaves the event
        // unconsumed, so the default editor action still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          tv_dose_name.setCursorVisible(false);
          menuVisibility(true);
        }
        return false;
      }
    });
  }

  /**
   * The host's title and tag are updated only for the two known activity types. A null name or tag
   * leaves the matching view unchanged, and the tag is shown in upper case.
   */
  private void setEditTextfields(String name, String tag) {
    if (getActivity() != null) {
      if (getActivity() instanceof CanvasActivity) {
        ((CanvasActivity) getActivity()).setActionBarTitleAndTag(name, tag);
      } else if (getActivity() instanceof SetupWizardActivity) {
        ((SetupWizardActivity) getActivity()).setActionBarTitleAndTag(name, tag);
      }
    }

    if (name != null) {
      tv_dose_name.setText(name);
    }

    if (tag != null) {
      tv_dose_tag.setText(tag.toUpperCase());
    }
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  protected String getTrackerScreenName() {
    return "ArticleEdit";
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      // A null group opens the schedule editor to create a new group rather than edit an existing
      // one.
      case R.id.rl_show_schedule_screen:
        showScheduleScreen(null);
        break;
      case R.id.ll_showtags:
        // Touching the tag row or the name field is treated as the start of an edit, so save is
        // shown before any value has changed.
        menuVisibility(true);
        showTagsForMedicines();
        break;
      case R.id.tv_dose_name:
        menuVisibility(true);
        break;
    }
  }

  /**
   * The chosen tag is only written to tv_dose_tag here. It is sent to the server when action_save
   * is pressed.
   */
  private void showTagsForMedicines() {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    final ArrayAdapter adapter = WelleRaDialogHelper.getArrayAdapter(getActivity(), WelleRaUtility.getTagList());

    builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
      }
    });

    builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int position) {
        tv_dose_tag.setText((CharSequence) adapter.getItem(position));
        dialog.dismiss();
      }
    });
    AlertDialog alertDialog = builder.create();
    alertDialog.show();
    // AlertDialog creates its buttons only when the dialog is shown, so the colour is applied
    // after show().
    alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(WelleRaDialogHelper.NEGATIVE_BUTTON_COLOR);
  }

  @Override
  public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
    inflater.inflate(R.menu.menu_save, menu);
    this.saveMenu = menu;
    // Save stays hidden until the user starts an edit.
    menuVisibility(false);
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.action_save:
        updateArticle();
        return true;
    }
    return false;
  }

  /**
   * Save is hidden and disabled together, so a hidden item cannot be triggered.
   */
  private void menuVisibility(boolean visible) {
    if (saveMenu != null) {
      saveMenu.findItem(R.id.action_save).setVisible(visible);
      saveMenu.findItem(R.id.action_save).setEnabled(visible);
    }
  }

  /**
   * Passing a group makes the editor edit that group; passing null makes it create one. The two
   * host flags are checked separately, each sending the editor to its own container.
   */
  private void showScheduleScreen(ArticleScheduleGroup articleScheduleGroup){
    ArticleEditScheduleFragment iFrag = ArticleEditScheduleFragment.newInstance(_article.realmGet$articleId(), _memberKey, articleScheduleGroup);
    iFrag.setTargetFragment(this, SCHEDULE_FRAGMENT);

    if(_dashboardCalling){
      ((DashboardBaseFragment) getParentFragment()).replaceFragment(iFrag, true);
    }

    if (_medCabinetCalling) {
      if (getParentFragment() != null && getParentFragment() instanceof ArticlesBaseFragment) {
        ((ArticlesBaseFragment) getParentFragment()).replaceFragment(iFrag, true);
      } else if (getActivity() != null) {
        ((BaseActivity) getActivity()).replaceFragment(iFrag, true);
      }
    }
  }

  /**
   * The current field text is sent, not the loaded article values. On success, the server's
   * returned article replaces _article and the views are refreshed from it.
   */
  private void updateArticle() {
    String name = tv_dose_name.getText().toString();
    String tag = tv_dose_tag.getText().toString();

    String userKey = SessionStore.getInstance().getMemberToken().getMemberKey();
    String token = SessionStore.getInstance().getMemberToken().getToken();
    String memberKey = _memberKey;
    long articleId = _article.realmGet$articleId();
    String articleDesc = "update medication article";

    // tag letters map to ids starting at 100 for 'A'
    String tagId = null;
    // Only the first character counts: 'C' is 67, and 67 - 65 + 100 gives "102". An empty tag
    // sends a null tag id.
    if (!tag.isEmpty()) tagId = String.valueOf(tag.toCharArray()[0] - 65 + 100);

    WelleRa.getWebService().updateArticle(userKey, token, memberKey, articleId, name, articleDesc, tagId).enqueue(new Callback<Article>() {
      @Override
      public void onResponse(Call<Article> call, Response<Article> response) {
        // The activity check keeps a late response from touching views after the fragment has left
        // its activity. An empty body is reported as a failure.
        if (response.body() != null && getActivity() != null) {
          _article = response.body();
          showScheduleOffButtons();
          menuVisibility(false);
          setEditTextfields(_article.realmGet$name(), _article.realmGet$tag());
          // The dashboard is synced so it picks up the renamed or retagged article.
          DashboardStore.getInstance().sync();
        } else if (getActivity() != null) {
          WelleRaDialogHelper.showErrorAlert(getActivity(), "Error", "Edit Medication operation fail", true, "Cancel", null, null, null);
        }
      }

      @Override
      public void onFailure(Call<Article> call, Throwable t) {
        if (getActivity() != null) {
          WelleRaDialogHelper.showErrorAlert(getActivity(), "Error", "Edit Medication operation fail", true, "Cancel", null, null, null);
        }
      }
    });
  }

  private void showScheduleOffButtons(){
    // This uses the current list size, so on first display it follows an empty list until the
    // fetch fills it.
    rl_show_schedule_screen.setVisibility(_articleScheduleGroup.size() >= LIMIT_OF_SCHEDULE ? View.GONE : View.VISIBLE);
    tvAddSchedule.setTextColor(Color.BLACK);
    tvScheduleStatus.setTextColor(ContextCompat.getColor(tvScheduleStatus.getContext(), R.color.welleRaFormInputMulti));
    tvScheduleStatus.setVisibility(View.VISIBLE);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    switch (requestCode) {
      case SCHEDULE_FRAGMENT:
        // Both OK and cancelled results fetch the groups again, since the editor may have saved
        // before returning. Any other code is ignored.
        if (resultCode == Activity.RESULT_OK) {
          getArticleScheduleGroupForArticle(_article.realmGet$articleId());
        }else if (resultCode == Activity.RESULT_CANCELED) {
          getArticleScheduleGroupForArticle(_article.realmGet$articleId());
        }
        break;
      default:
        break;
    }
  }

  private void getArticleScheduleGroupForArticle(long articleId) {
    Token token = SessionStore.getInstance().getMemberToken();
    String userKey = token.getMemberKey();
    String userToken = token.getToken();
    WelleRa.getWebService().getArticleScheduleGroupForArticle(userKey, userToken, articleId).enqueue(new Callback<List<ArticleScheduleGroup>>() {
      @Override
      public void onResponse(Call<List<ArticleScheduleGroup>> call, Response<List<ArticleScheduleGroup>> response) {
        loadingFinished();
        // The response is dropped once the fragment is no longer attached, because the bound views
        // may no longer be usable.
        if (getActivity() != null && isAdded() && !isDetached()) {
          List<ArticleScheduleGroup> groups = response.body();
          if (groups != null) {
            showScheduleViewList(groups);
          }
          // This sync also runs when the body is null.
          DashboardStore.getInstance().sync(); // update this article's schedule into dashboard

        }
      }
      @Override
      public void onFailure(Call<List<ArticleScheduleGroup>> call, Throwable t) {
        loadingFinished();
        if (getActivity() != null) {
          Toast.makeText(getActivity(), "Internet connection error.", Toast.LENGTH_SHORT).show();
          if (getTargetFragment()!=null) {
            // Result code 0 is Activity.RESULT_CANCELED. It is passed to this fragment's own
            // target before the back press removes this screen.
            getTargetFragment().onActivityResult(getTargetRequestCode(), 0, getActivity().getIntent());
          }
          getActivity().onBackPressed();
        }
      }
    });
  }

  /**
   * A null array is ignored. Otherwise the array is copied into an ArrayList and shown through the
   * list version.
   */
  public void showScheduleView(ArticleScheduleGroup[] scheduleViewList) {
    if (scheduleViewList != null) {
      showScheduleViewList(new ArrayList<>(Arrays.asList(scheduleViewList)));
    }
  }

  public void showScheduleViewList(List<ArticleScheduleGroup> articleScheduleGroups) {
    // With at least one group, the shared list is refilled and the adapter notified. With none,
    // the list is emptied and the recycler and divider are hidden.
    if(articleScheduleGroups.size() > 0){
      ArticleScheduleGroup.getArticleScheduleGroupsSorted(articleScheduleGroups);
      rvArticlesSchedulegroup.setVisibility(View.VISIBLE);
      divider_show_schedule.setVisibility(View.VISIBLE);

      _articleScheduleGroup.clear();
      _articleScheduleGroup.addAll(articleScheduleGroups);
      _medCabinetScheduleAdapter.notifyDataSetChanged();

    } else {
      _articleScheduleGroup.clear();
      rvArticlesSchedulegroup.setVisibility(View.GONE);
      divider_show_schedule.setVisibility(View.GONE);
    }

    // The same schedule limit rule as showScheduleOffButtons is applied here to the incoming
    // count.
    if (articleScheduleGroups.size() >= LIMIT_OF_SCHEDULE){
      rl_show_schedule_screen.setVisibility(View.GONE);
    } else {
      rl_show_schedule_screen.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void cardItemClicked(ArticleScheduleGroup articleScheduleGroup) {
    // A tapped card opens the schedule editor on that group, so its existing schedule is edited
    // rather than a new one created.
    showScheduleScreen(articleScheduleGroup);
  }
}
