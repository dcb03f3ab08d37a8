/*
 * Screen for adding a medication for a member: the user types a name, picks a tag from a dialog
 * and saves, which posts the article to the web service and then unlocks the schedule section. The
 * arguments from newInstance name the caller (setup wizard, dashboard or med cabinet), and the
 * caller decides the title and which container hosts the schedule editor. The editor opens as a
 * target fragment with request code SCHEDULE_FRAGMENT, and its result in onActivityResult reloads
 * the schedule groups from the server into _articleScheduleGroup, the list behind the RecyclerView
 * adapter. _article stays null until the create call succeeds, and that null check decides whether
 * the schedule row saves first or opens the editor.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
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

import butterknife.ButterKnife;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.activities.CanvasActivity;
import com.wellera.android.pilldrillapp.activities.SetupWizardActivity;
import com.wellera.android.pilldrillapp.adapters.ArticleScheduleAdapter;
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
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ArticleCreateFragment extends BaseFragment implements View.OnClickListener, Toolbar.OnMenuItemClickListener, ArticleScheduleAdapter.MedCabinetScheduleAdapterInterface {
    /**
     * Argument keys written by newInstance and read back in onCreateView and onViewCreated.
     */
    private static final String ARG_IS_DASHBOARD = "isDashboard";
    private static final String ARG_MEMBERKEY = "memberKey";
    private static final String ARG_IS_MEDCABINET = "isMedCabinet";
    private static final String ARG_IS_SETUP = "isSetup";

    /**
     * Maximum number of schedule groups. At 4 or more, both showScheduleOffButtons and
     * showScheduleViewList hide the add-schedule row.
     */
    private static final int LIMIT_OF_SCHEDULE = 4;

    /**
     * Request code given to setTargetFragment for the schedule editor and matched in
     * onActivityResult.
     */
    public static final int SCHEDULE_FRAGMENT = 1;

    /**
     * Options menu captured in onCreateOptionsMenu; menuVisibilty does nothing while it is still
     * null.
     */
    private Menu _saveMenu;

    private String _memberKey;
    /**
     * Caller flags that choose which container swaps in the schedule editor; if both are true,
     * both branches in showScheduleScreen run.
     */
    private boolean _dashboardCalling, _medCabinetCalling;
    private ArrayList<String> _tagsList = new ArrayList<>();
    /**
     * Null until createArticle gets a response body. A view rebuilt while this instance still
     * holds an article takes the edit branch in onViewCreated.
     */
    private Article _article;
    private DashboardMember _dashboardMember;
    /**
     * Shared with the adapter, so it is changed in place with clear and addAll rather than
     * replaced; it is recreated empty in each onCreateView.
     */
    private ArrayList<ArticleScheduleGroup> _articleScheduleGroup;
    private ArticleScheduleAdapter _medCabinetScheduleAdapter;

    /**
     * View fields filled by ArticleCreateFragment_ViewBinding when ButterKnife.bind runs in
     * onCreateView.
     */
    EditText tv_dose_name;
    FontTextView tv_dose_tag;
    FontTextView showMsg;
    LinearLayout rl_show_schedule_screen;
    LinearLayout ll_showtags;
    View divider_show_schedule;
    RecyclerView rvArticlesSchedulegroup;
    FontTextView tvScheduleStatus;
    FontTextView tvAddSchedule;

    /**
     * Puts the member key and the three caller flags into the arguments bundle so they survive
     * fragment recreation.
     */
    public static ArticleCreateFragment newInstance(String memberKey, boolean isFromSetup, boolean isMedCabinet, boolean isDashboardBaseFragment) {
        ArticleCreateFragment fragment = new ArticleCreateFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MEMBERKEY, memberKey);
        args.putBoolean(ARG_IS_SETUP, isFromSetup);
        args.putBoolean(ARG_IS_MEDCABINET, isMedCabinet);
        args.putBoolean(ARG_IS_DASHBOARD, isDashboardBaseFragment);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called and _saveMenu stays null.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_medcabinet_add_medi, container, false);
        _articleScheduleGroup = new ArrayList<>();
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        Toolbar widgetToolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        activity.setSupportActionBar(widgetToolbar);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Clicks on the toolbar's own menu items are routed to onMenuItemClick, where action_save
        // is handled.
        widgetToolbar.setOnMenuItemClickListener(this);
        widgetToolbar.inflateMenu(R.menu.menu_save);
        _memberKey = getArguments().getString(ARG_MEMBERKEY);
        _dashboardCalling = getArguments().getBoolean(ARG_IS_DASHBOARD);
        _medCabinetCalling = getArguments().getBoolean(ARG_IS_MEDCABINET);
        _dashboardMember = DashboardStore.getInstance().dashboardMemberForMemberKeyAndDateOffset(_memberKey, 0);
        // Binding must happen here, before onViewCreated uses the view fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvArticlesSchedulegroup.setHasFixedSize(true);
        rvArticlesSchedulegroup.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvArticlesSchedulegroup.addItemDecoration(new ArticleScheduleDivider(getActivity(), null));
        // The adapter reads _articleScheduleGroup directly and reports card taps back through
        // cardItemClicked.
        _medCabinetScheduleAdapter = new ArticleScheduleAdapter(_articleScheduleGroup, this);
        rvArticlesSchedulegroup.setAdapter(_medCabinetScheduleAdapter);
        _tagsList = WelleRaUtility.getTagList();
        // An existing article refills the name and tag, reloads its schedule groups from the
        // server and enables the schedule section.
        if (_article != null) {
            setEditTextfields(_article.realmGet$name(), _article.realmGet$tag());
            getArticleScheduleGroupForArticle(_article.realmGet$articleId());
            showScheduleOffButtons();
        } else {
            // For a new article outside setup, the host is cast to CanvasActivity. In setup, the
            // title comes from the wizard state only when the host is a SetupWizardActivity.
            if (!getArguments().getBoolean(ARG_IS_SETUP)) {
                ((CanvasActivity) getActivity()).setActionBarTitle("Add Medication");
            } else if (getActivity() instanceof SetupWizardActivity) {
                ((SetupWizardActivity) getActivity()).setActionBarTitleAndTag(SessionStore.getInstance().getSetupWizard());
            }
        }
        showMsg.setText(getString(R.string.show_medication_msg));
        ll_showtags.setOnClickListener(this);
        rl_show_schedule_screen.setOnClickListener(this);
        tv_dose_name.setOnClickListener(this);
        // On the keyboard's Done action the cursor hides and save is offered. Returning false
        // leaves the event unconsumed, so the default Done handling still runs.
        tv_dose_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    tv_dose_name.setCursorVisible(false);
                    menuVisibilty(true);
                }
                return false;
            }
        });
    }

    /**
     * Pushes the name and tag to the host's action bar when the host is one of the two known
     * activities, then into the fields. A null value leaves its field unchanged, and the tag is
     * shown uppercased, for example "cardio" becomes "CARDIO".
     */
    private void setEditTextfields(String name, String tag) {
        if (getActivity() != null) {
            if (getActivity() instanceof CanvasActivity)
                ((CanvasActivity) getActivity()).setActionBarTitleAndTag(name, tag);
            else if (getActivity() instanceof SetupWizardActivity)
                ((SetupWizardActivity) getActivity()).setActionBarTitleAndTag(name, tag);
        }
        if (name != null)
            tv_dose_name.setText(name);
        if (tag != null)
            tv_dose_tag.setText(tag.toUpperCase());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        // Tapping the name or the tags row shows the save item again, which may have been hidden
        // after a save or a schedule result.
        switch (view.getId()) {
            case R.id.tv_dose_name:
                tv_dose_name.setCursorVisible(true);
                menuVisibilty(true);
                break;
            case R.id.ll_showtags:
                menuVisibilty(true);
                showTagsforMeidcines();
                break;
            // Before the article exists, a chosen tag goes through createArticle before the
            // schedule editor opens, and no tag shows an error; once it exists, the editor opens.
            case R.id.rl_show_schedule_screen:
                if(_article == null && !TextUtils.isEmpty(tv_dose_tag.getText().toString())) {
                    saveMedication(true);
                } else if (_article == null) {
                    WelleRaDialogHelper.showErrorAlert(view.getContext(), "Error", getResources().getString(R.string.empty_name_tag), true, "Cancel", null, null, null);
                } else {
                    showScheduleScreen(null);
                }
                break;
        }
    }

    /**
     * Show alert with tags and on click of item set it to the tag field
     **/
    private void showTagsforMeidcines() {
        // The chosen item's text goes into tv_dose_tag, which createArticle reads to build the tag
        // code. The cancel button is recoloured only after show(), once the dialog's buttons
        // exist.
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        final ArrayAdapter<String> adapter = WelleRaDialogHelper.getArrayAdapter(getActivity(), WelleRaUtility.getTagList());
        alert.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alert.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
                tv_dose_tag.setText(adapter.getItem(which));
                dialog.dismiss();
            }
        });
        AlertDialog alrdDialog = alert.create();
        alrdDialog.show();
        alrdDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(WelleRaDialogHelper.NEGATIVE_BUTTON_COLOR);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Once an article exists, the save item starts hidden, so it cannot be saved a second time
        // from a fresh menu.
        inflater.inflate(R.menu.menu_save, menu);
        _saveMenu = menu;
        if (_article != null) {
            menuVisibilty(false);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            // Saving from the menu creates the article but stays on this screen; only the schedule
            // row passes true.
            case R.id.action_save:
                saveMedication(false);
                return true;
        }
        return false;
    }

    private void saveMedication(boolean shouldShowScheduleScreen) {
        // Hide the cursor and keyboard before creating the new Article
        tv_dose_name.setCursorVisible(false);
        // Closes the keyboard so it does not stay over the result dialog or the next screen.
        WelleRaUtility.hideKeyboard(getContext(), tv_dose_name);
        createArticle(shouldShowScheduleScreen);
    }

    /**
     * Toggles both visibility and enabled state, so a hidden save item cannot be triggered either.
     */
    private void menuVisibilty(boolean value) {
        if (_saveMenu != null) {
            _saveMenu.findItem(R.id.action_save).setVisible(value);
            _saveMenu.findItem(R.id.action_save).setEnabled(value);
        }
    }

    /**
     * Opens the schedule editor for the current article, either for a new or an existing schedule group.
     **/
    private void showScheduleScreen(ArticleScheduleGroup scheduleGroup) {
        // A null group opens the editor for a new schedule, a non-null one edits that group;
        // _article must already be set. When neither caller flag is set, no editor opens.
        WelleRaUtility.hideKeyboard(getContext(), tv_dose_name);
        ArticleEditScheduleFragment articleEditScheduleFragment = ArticleEditScheduleFragment.newInstance(_article.realmGet$articleId(), _memberKey, scheduleGroup);
        // The editor's result comes back through onActivityResult with request code
        // SCHEDULE_FRAGMENT.
        articleEditScheduleFragment.setTargetFragment(this, SCHEDULE_FRAGMENT);
        if (_dashboardCalling)
            ((DashboardBaseFragment) getParentFragment()).replaceFragment(articleEditScheduleFragment, true);
        if (_medCabinetCalling) {
            if (getParentFragment() != null && (getParentFragment() instanceof ArticlesBaseFragment))
                ((ArticlesBaseFragment) getParentFragment()).replaceFragment(articleEditScheduleFragment, true);
            else if (getActivity() != null)
                ((BaseActivity) getActivity()).replaceFragment(articleEditScheduleFragment, true);
        }
    }

    /**
     * Enables the schedule section for an article that exists. With 3 groups the add row stays
     * visible; with 4 it is hidden.
     */
    private void showScheduleOffButtons() {
        rl_show_schedule_screen.setVisibility(_articleScheduleGroup.size() >= LIMIT_OF_SCHEDULE ? View.GONE : View.VISIBLE);
        tvAddSchedule.setTextColor(ContextCompat.getColor(tvAddSchedule.getContext(), R.color.blackTextColor));
        tvScheduleStatus.setEnabled(true);
        tvScheduleStatus.setTextColor(ContextCompat.getColor(tvScheduleStatus.getContext(), R.color.welleRaFormInputMulti));
        tvScheduleStatus.setVisibility(View.VISIBLE);
    }

    /**
     * Sends the typed name, the fixed type "medication" and a tag code, using the session's member
     * key and token. A successful response stores the article, syncs the dashboard, unlocks
     * scheduling and hides save.
     */
    private void createArticle(final boolean shouldShowScheduleScreen) {
        String authAppKey = SessionStore.getInstance().getMemberToken().getMemberKey();
        String authAppToken = SessionStore.getInstance().getMemberToken().getToken();
        String authForMemberKey = _memberKey;
        String artName = tv_dose_name.getText().toString();
        String artType = "medication";
        String temp = tv_dose_tag.getText().toString();
        String artTag = null;
        // Tag code is the first character's code minus 65 plus 100: a tag starting with "C" (67)
        // gives 67 - 65 + 100 = 102.
        if (!temp.isEmpty()) {
            // The tag code is derived from the first letter of the tag
            char[] array = temp.toCharArray();
            artTag = String.valueOf(array[0] - 65 + 100);
        }
        //NOTE: You have to select tag before saving the medication.
        if (!temp.isEmpty()) {
            // Each callback ends the loading state started here, on success as well as on failure.
            loadingStarted();
            WelleRa.getWebService().createArticle(authAppKey, authAppToken, authForMemberKey, artName, artType, artTag).enqueue(new Callback<Article>() {
                @Override
                public void onResponse(Call<Article> call, Response<Article> response) {
                    loadingFinished();
                    // Retrofit leaves the body null for a non-successful HTTP response, so that
                    // case shows the failure alert.
                    if (response.body() != null) {
                        // Sync the dashboard after creating the new medication.
                        DashboardStore.getInstance().sync();
                        _article = response.body();
                        showScheduleOffButtons();
                        menuVisibilty(false);
                        setEditTextfields(_article.realmGet$name(), _article.realmGet$tag());
                        // True only when the save came from the schedule row, so the editor opens
                        // once the article id exists.
                        if (shouldShowScheduleScreen) {
                            showScheduleScreen(null);
                        }
                    } else {
                        // The callback can arrive after the fragment has left its activity, so
                        // alerts are only shown when an activity is attached.
                        if (getActivity() != null)
                            WelleRaDialogHelper.showErrorAlert(getActivity(), "Error", "Add Medication operation fail.", true, "Ok", null, null, null);
                    }
                }

                @Override
                public void onFailure(Call<Article> call, Throwable t) {
                    loadingFinished();
                    if (getActivity() != null)
                        WelleRaDialogHelper.showErrorAlert(getActivity(), "Error", "Add Medication operation fail", true, "Ok", null, null, null);
                }
            });
        } else {
            if (getActivity() != null)
                WelleRaDialogHelper.showErrorAlert(getActivity(), "Error", "A tag needs to be selected before the medication can be saved.", true, "Ok", null, null, null);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both results reload the groups and keep save hidden. Only RESULT_OK also refreshes the
        // schedule buttons and the title with the current article.
        if (requestCode == SCHEDULE_FRAGMENT) {
            if (resultCode == Activity.RESULT_OK) {
                showScheduleOffButtons();
                getArticleScheduleGroupForArticle(_article.realmGet$articleId());
                setEditTextfields(_article.realmGet$name(), _article.realmGet$tag());
                menuVisibilty(false);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                getArticleScheduleGroupForArticle(_article.realmGet$articleId());
                menuVisibilty(false);
            }
        }
    }

    /**
     * Loads the article's schedule groups. On failure it reports a cancelled result to this
     * fragment's own target fragment and then goes back.
     */
    private void getArticleScheduleGroupForArticle(long articleId) {
        Token token = SessionStore.getInstance().getMemberToken();
        Call<List<ArticleScheduleGroup>> listCall = WelleRa.getWebService().getArticleScheduleGroupForArticle(token.getMemberKey(), token.getToken(), articleId);
        listCall.enqueue(new Callback<List<ArticleScheduleGroup>>() {
            @Override
            public void onResponse(Call<List<ArticleScheduleGroup>> call, Response<List<ArticleScheduleGroup>> response) {
                loadingFinished();
                showScheduleOffButtons();
                // A null body leaves the current list and adapter as they were.
                if (response.body() != null)
                    showScheduleViewList(response.body());
            }

            @Override
            public void onFailure(Call<List<ArticleScheduleGroup>> call, Throwable t) {
                loadingFinished();
                // Report the failed load to the target fragment as cancelled.
                if (getTargetFragment() != null)
                    getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_CANCELED, getActivity() != null ? getActivity().getIntent() : null);
                if (getActivity() != null) {
                    showScheduleOffButtons();
                    getActivity().onBackPressed();
                }
            }
        });
    }

    /**
     * A non-empty result replaces the shared list contents and refreshes the adapter. An empty one
     * clears the list and hides the recycler and divider. The add row hides from the result's
     * size, for example 4 groups hide it and 2 keep it.
     */
    public void showScheduleViewList(List<ArticleScheduleGroup> body) {
        if (body.size() > 0) {
            rvArticlesSchedulegroup.setVisibility(View.VISIBLE);
            divider_show_schedule.setVisibility(View.VISIBLE);
            _articleScheduleGroup.clear();
            _articleScheduleGroup.addAll(body);
            _medCabinetScheduleAdapter.notifyDataSetChanged();
        } else {
            _articleScheduleGroup.clear();
            rvArticlesSchedulegroup.setVisibility(View.GONE);
            divider_show_schedule.setVisibility(View.GONE);
        }
        if (body.size() >= LIMIT_OF_SCHEDULE)
            rl_show_schedule_screen.setVisibility(View.GONE);
        else
            rl_show_schedule_screen.setVisibility(View.VISIBLE);
    }

    @Override
    public void cardItemClicked(ArticleScheduleGroup item) {
        showScheduleScreen(item);
    }

    @Override
    protected String getTrackerScreenName() {
        // Screen name passed to the base fragment's tracking.
        return "ArticleCreate";
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
