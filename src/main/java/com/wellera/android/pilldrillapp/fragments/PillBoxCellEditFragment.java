/*
 * Edits the medications, time of day, dose window and repeat option for one pill box compartment.
 * It works on either a single weekday or, when position is -1, a whole row across all seven
 * weekdays, and saves the result through the web service. Arguments read in onCreate seed the
 * fields. onViewCreated fills the status views and builds mConfigArticles from the member's
 * dashboard medications and the child article's recipe. The two dialogs only change the selected
 * texts, which saveSchedulePillBoxDetails turns into minutes, and Save runs the calls in order:
 * the compartment state is sent with true, then the recipe and schedule config, then, if the
 * repeat option moved away from every week, the empty compartments with false, before
 * onBackPressed is called.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.adapters.WelleRaDialogHelper;
import com.wellera.android.pilldrillapp.application.WelleRa;
import com.wellera.android.pilldrillapp.data.DashboardStore;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.fragmentscontainers.ArticlesBaseFragment;
import com.wellera.android.pilldrillapp.fragmentscontainers.DashboardBaseFragment;
import com.wellera.android.pilldrillapp.models.Article;
import com.wellera.android.pilldrillapp.models.ArticleScheduleGroup;
import com.wellera.android.pilldrillapp.models.PillBoxCellRecipe;
import com.wellera.android.pilldrillapp.models.PillBoxCellSchedule;
import com.wellera.android.pilldrillapp.models.PillBoxConfig;
import com.wellera.android.pilldrillapp.models.PillBoxConfigArticle;
import com.wellera.android.pilldrillapp.models.PillBoxRecipeConfig;
import com.wellera.android.pilldrillapp.models.PillBoxScheduleConfig;
import com.wellera.android.pilldrillapp.models.RecipeIngredient;
import com.wellera.android.pilldrillapp.models.Token;
import com.wellera.android.pilldrillapp.utilities.WelleRaUtility;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PillBoxCellEditFragment extends ArticlesBaseFragment implements View.OnClickListener, Toolbar.OnMenuItemClickListener {

    /**
     * Text shown, and later saved, as the dose window whenever a time of day other than "None" is
     * picked; mapDoseWindow(String) turns it into 240 minutes.
     */
    private static final String DEFAULT_DOSE_WINDOW = "4 hrs before/after alarm";
    private static final String DEFAULT_SELECTED_TIME = "8:00 AM";
    /**
     * Stored as a negative start offset in minutes, so mapDoseWindow(int) maps this -240 to the
     * same "4 hrs before/after alarm" text as DEFAULT_DOSE_WINDOW.
     */
    private static final Short DEFAULT_DOSE_WINDOW_VALUE = -240;

    @BindView(R.id.pillboxcell_mednames_status)
    FontTextView mMedications;

    @BindView(R.id.tv_repeat_status)
    FontTextView tvRepeatOption;

    @BindView(R.id.tv_repeat)
    FontTextView tvRepeat;

    @BindView(R.id.tv_time_of_day_status)
    FontTextView tvTimeOfDayStatus;

    @BindView(R.id.tv_dose_window_status)
    FontTextView tvDoseWindowStatus;

    @BindView(R.id.tv_dw)
    FontTextView tvDw;

    /**
     * row is the compartment number sent to the service and written into each cell; position is
     * the weekday of a single edited cell, or -1 when the whole row is edited.
     */
    private int row, position;
    /**
     * Replaced by the service response in updatePillBoxRow, so later steps see the server's copy
     * of the child compartments.
     */
    private Article _pillBoxArticle;
    /**
     * Child article of the edited cell, the source of the current dose counts and of the repeat
     * option; may be null.
     */
    private Article mChildArticle;
    /**
     * Written into both the recipe and the schedule config; it comes from the arguments,
     * separately from the pill box article's own id used in updatePillBoxRow.
     */
    private long _articleId;
    /**
     * Negative dose window start offset in minutes as loaded, e.g. -240, or -1 once the time of
     * day is "None"; choices made in the dose dialog do not change it.
     */
    private Short _doseWindowValue;
    private String articletime, day;
    /**
     * "None" or a time text such as "8:00 AM"; mapTime parses it when saving.
     */
    private String timeWindowSelected;
    private int timeWindowIndex;
    /**
     * Recomputed from _doseWindowValue each time the dose dialog opens.
     */
    private int doseWindowIndex;
    /**
     * Null here blocks saving while a time of day is chosen.
     */
    private String doseWindowSelected;

    /**
     * One entry per listed medication, with the dose count it holds in this cell, or 0.
     */
    private ArrayList<PillBoxConfigArticle> mConfigArticles = new ArrayList<>(0);
    /**
     * 0 is every week; 1 and 2 are the two every-other-week options, as labelled by
     * getRepeatOptionText.
     */
    private int mRepeatOptionIndex = 0;
    /**
     * Baseline compared after saving to decide whether other compartments must be disabled.
     */
    private int mPrevRepeatOptionIndex = 0;

    /**
     * The caller must set the arguments before the fragment is added, because onCreate reads every
     * value from them.
     */
    public static PillBoxCellEditFragment newInstance() {
        PillBoxCellEditFragment fragment = new PillBoxCellEditFragment();
        return fragment;
    }

    // ----------
    // Base class methods
    // ----------
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Numeric keys that are missing read as 0, so a missing "doseWindow" gives 0, which
        // mapDoseWindow(int) maps to null.
        row = getArguments().getInt("podrow");
        position = getArguments().getInt("pod");
        _articleId = getArguments().getLong("articleId");
        _pillBoxArticle = getArguments().getParcelable("article");
        articletime = getArguments().getString("articletime");
        day = getArguments().getString("day");
        _doseWindowValue = getArguments().getShort("doseWindow");
        mRepeatOptionIndex = getArguments().getInt("indexRepeatOption");
        // Snapshot taken before any edit, so savePillBoxScheduleChanges can tell whether the user
        // moved off every week.
        mPrevRepeatOptionIndex = mRepeatOptionIndex;
        mChildArticle = getArguments().getParcelable("child_article");
        // A cell without a time gets 8:00 AM with a 4 hour window, so the code that follows always
        // has a time of day.
        if (articletime == null) {
            articletime = DEFAULT_SELECTED_TIME;
            _doseWindowValue = DEFAULT_DOSE_WINDOW_VALUE;

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_pillbox_cell_edit, container, false);
        // Views must be bound here, before onViewCreated fills them; the unbinder goes into the
        // inherited mUnbinder field.
        mUnbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // For example, position -1 with row 3 gives "ROW 3 DETAILS"; a single cell gives the day
        // string, a space, and the row.
        String title = (position == -1) ? "ROW " + row + " DETAILS" : day + " " + row + " DETAILS";
        ((BaseActivity) getActivity()).setActionBarTitle(title);
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);

        // The activity's toolbar becomes the action bar and this fragment handles its menu clicks,
        // which is how Save reaches onMenuItemClick.
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setOnMenuItemClickListener(this);
        toolbar.inflateMenu(R.menu.menu_save);

        if (null != articletime) {
            // Seeding the selections from the loaded values lets the user save without opening
            // either dialog; if the loaded dose window has no text, doseWindowSelected stays null
            // and Save asks for a dose window.
            timeWindowSelected = articletime;
            doseWindowSelected = mapDoseWindow(_doseWindowValue);
            tvTimeOfDayStatus.setText(articletime);
            tvDoseWindowStatus.setText(mapDoseWindow(_doseWindowValue));
            tvDoseWindowStatus.setVisibility(View.VISIBLE);
            tvDoseWindowStatus.setEnabled(true);
            // Repeat can only be edited for a whole row, matching the check in
            // editAdvanceSchedule.
            setRepeatOptionEnabled(position == -1);
        } else {
            setDoseWindowEnabled(null);
            setRepeatOptionEnabled(false);
        }


        tvTimeOfDayStatus.setOnClickListener(this);
        tvDoseWindowStatus.setOnClickListener(this);

        // Must run before getMedications, which reads mConfigArticles.
        getConfigArticlesFromArticle();

        mMedications.setText(getMedications());

        // The option derived from the child's first schedule group, using its first interval day
        // and the member's time zone, overrides the argument value and becomes the new baseline.
        if (mChildArticle != null && mChildArticle.realmGet$articleScheduleGroups() != null && !mChildArticle.realmGet$articleScheduleGroups().isEmpty()) {
            ArticleScheduleGroup articleScheduleGroup = mChildArticle.realmGet$articleScheduleGroups().first();
            if (articleScheduleGroup != null) {
                mRepeatOptionIndex = WelleRaUtility
                        .calculateRepeatOptionWithDateStr(articleScheduleGroup.realmGet$intervalReferenceTime(), articleScheduleGroup.realmGet$intervalDays()[0],
                                articleScheduleGroup.realmGet$intervalLengthDays(), _pillBoxArticle.realmGet$member().realmGet$ianaTimeZoneId());
                mPrevRepeatOptionIndex = mRepeatOptionIndex;
            }
        }
        tvRepeatOption.setText(getRepeatOptionText(mRepeatOptionIndex));
    }

    /**
     * Marks the stored value -1 so the dose dialog falls back to its default entry, greys the
     * label, and hides and disables both the status view and the repeat option; the argument
     * becomes the status text.
     */
    private void setDoseWindowEnabled(String s) {
        _doseWindowValue = -1;
        tvDoseWindowStatus.setText(s);
        tvDw.setTextColor(Color.GRAY);
        tvDoseWindowStatus.setVisibility(View.INVISIBLE);
        tvDoseWindowStatus.setEnabled(false);
        setRepeatOptionEnabled(false);
    }

    /**
     * True gives a black label and an enabled status view; false gives a grey label and a disabled
     * view.
     */
    private void setRepeatOptionEnabled(boolean enabled) {
        if (enabled) {
            tvRepeat.setTextColor(ContextCompat.getColor(getContext(), R.color.blackTextColor));
        } else {
            tvRepeat.setTextColor(Color.GRAY);
        }
        tvRepeatOption.setEnabled(enabled);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        // Only the two status views are registered with this listener, in onViewCreated.
        switch (v.getId()) {
            case R.id.tv_time_of_day_status:
                showDialogforMedicationsTimesOfDay();
                break;
            case R.id.tv_dose_window_status:
                if (tvTimeOfDayStatus != null) {
                    showDialogforMedicationsDoseWindow();
                }
                break;
        }
    }

    /**
     * Tapping an entry only moves doseWindowIndex, and Done copies that entry's text into
     * doseWindowSelected and the status view; nothing is sent until the toolbar's Save. The
     * positions from mapDoseWindowIndex must follow the order of the dose window array resource.
     */
    private void showDialogforMedicationsDoseWindow() {
        AlertDialog.Builder b = new AlertDialog.Builder(getActivity());
        final String[] time_window = getResources().getStringArray(R.array.dose_window_array);

        if (_doseWindowValue != -1 && mapDoseWindow(_doseWindowValue) != null) {
            doseWindowIndex = mapDoseWindowIndex(mapDoseWindow(_doseWindowValue));
        } else {
            // Position 4 is the one mapDoseWindowIndex gives the 4 hour window, used when the
            // value is -1 or has no text.
            doseWindowIndex = 4;
        }

        b.setTitle("Dose Window")
                .setSingleChoiceItems(time_window, doseWindowIndex, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        doseWindowIndex = which;

                    }
                });

        b.setPositiveButton("Done", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                doseWindowSelected = time_window[doseWindowIndex];
                tvDoseWindowStatus.setText(time_window[doseWindowIndex]);

            }
        });
        b.show();
    }

    /**
     * Done stores the chosen time text. "None" turns the dose window off, while any other time
     * resets the dose window to the 4 hour default and replaces an earlier dose choice.
     */
    private void showDialogforMedicationsTimesOfDay() {
        AlertDialog.Builder b = new AlertDialog.Builder(getActivity());
        final String[] time_window = getResources().getStringArray(R.array.one_time);

        if (articletime == null) {
            timeWindowIndex = 0;
        } else {
            // The entry equal to the pod's time is preselected. If nothing matches, the index from
            // the previous dialog, or the field's initial 0, is kept.
            for (int i = 0; i < time_window.length; i++) {
                if (articletime.equals(time_window[i])) {
                    timeWindowIndex = i;
                }
            }
        }

        b.setTitle("Time of day")
                .setSingleChoiceItems(time_window, timeWindowIndex, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        timeWindowIndex = which;

                    }
                });

        b.setPositiveButton("Done", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                timeWindowSelected = time_window[timeWindowIndex];
                tvTimeOfDayStatus.setText(time_window[timeWindowIndex]);

                // The text must match the array entry exactly; it is the same "None" that
                // createPillBoxSchedule and saveSchedulePillBoxDetails treat as no time.
                if (time_window[timeWindowIndex].equals("None")) {
                    setDoseWindowEnabled(null);
                } else {
                    tvDw.setTextColor(ContextCompat.getColor(getContext(), R.color.blackTextColor));
                    tvDoseWindowStatus.setText(DEFAULT_DOSE_WINDOW);
                    doseWindowSelected = DEFAULT_DOSE_WINDOW;
                    tvDoseWindowStatus.setVisibility(View.VISIBLE);
                    tvDoseWindowStatus.setEnabled(true);
                    setRepeatOptionEnabled(position == -1);
                }
            }
        });
        b.show();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {

            // Only starts the request chain; the fragment stays on screen until a success path
            // calls onBackPressed.
            case R.id.action_save:
                createPillBoxSchedule();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_save, menu);
        super.onCreateOptionsMenu(menu, inflater);
        String title = (position == -1) ? "ROW " + row + " DETAILS" : day + " " + row + " DETAILS";
        ((BaseActivity) getActivity()).setActionBarTitle(title);
    }

    /**
     * There are three outcomes. With no time ("None" or never chosen), the empty strip warning is
     * shown and the listener passed to it still saves the row without times. A time without a dose
     * window only shows an error. A time with a dose window saves directly.
     */
    private void createPillBoxSchedule() {
        if (timeWindowSelected == null || timeWindowSelected.equals("None")) {
            WelleRaDialogHelper.showErrorAlert(getContext(), null,
                    getString(R.string.warning_empty_pill_strip), true,
                    getString(R.string.cancel), getString(R.string.ok),
                    null, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            updatePillBoxRow(row);
                        }
                    });

        } else if ((timeWindowSelected != null && !timeWindowSelected.equals("None")) && doseWindowSelected == null) {
            if (getActivity() != null) {
                WelleRaDialogHelper.showErrorAlert(getActivity(), "Error", "Dose Window needs to be selected.", true, "Ok", null, null, null);
            }
        } else if ((timeWindowSelected != null && !timeWindowSelected.equals("None")) && doseWindowSelected != null) {
            updatePillBoxRow(row);
        }
    }

    /**
     * First call of the save chain, with the row number as the compartment. The loading indicator
     * starts here, and the failure paths of the chain end it.
     */
    private void updatePillBoxRow(int compartment) {
        Token currentToken = SessionStore.getInstance().getMemberToken();
        if (_pillBoxArticle != null) {
            loadingStarted();
            WelleRa.getWebService().updatePillBoxCompartmentState(currentToken.getMemberKey(), currentToken.getToken(), _pillBoxArticle.realmGet$articleId(), compartment, true).enqueue(new Callback<Article>() {
                @Override
                public void onResponse(Call<Article> call, Response<Article> response) {
                    // A response arriving after the fragment has left its activity is dropped,
                    // since its views and resources are no longer usable.
                    if (getActivity() == null || !isAdded() || isDetached()) {
                        return;
                    }
                    if (response != null && response.isSuccessful()) {
                        // getPodArticleIdsToSetInactive later reads the compartments of this
                        // updated article.
                        _pillBoxArticle = response.body();
                        DashboardStore.getInstance().sync();
                        saveSchedulePillBoxDetails();
                    } else {
                        loadingFinished();
                    }
                }

                @Override
                public void onFailure(Call<Article> call, Throwable t) {
                    loadingFinished();
                }
            });
        }
    }

    /**
     * Builds one request holding a recipe config and a schedule config for the same article id.
     * Each config has one cell per affected weekday: seven for a whole row, one for a single cell.
     */
    void saveSchedulePillBoxDetails() {
        PillBoxRecipeConfig pillBoxRecipeConfig;
        PillBoxScheduleConfig pillBoxScheduleConfig;
        PillBoxCellSchedule pillBoxCellSchedule;
        PillBoxCellRecipe pillBoxCellRecipe;
        int intervalLength;
        int intervalType;
        int day;
        short offSet;

        PillBoxConfig pillBoxConfig = new PillBoxConfig();
        pillBoxConfig.recipeConfig = new PillBoxRecipeConfig();
        pillBoxConfig.scheduleConfig = new PillBoxScheduleConfig();
        pillBoxConfig.recipeConfig.articleId = _articleId;
        pillBoxConfig.scheduleConfig.articleId = _articleId;
        pillBoxRecipeConfig = pillBoxConfig.recipeConfig;
        pillBoxScheduleConfig = pillBoxConfig.scheduleConfig;

        // Option 0 gives interval type 1, length 7 and start day 0. Option 1 gives type 0, length
        // 14 and day 0. Option 2 gives type 0, length 14 and day 7, which starts the cycle in the
        // second week.
        day = 0;
        offSet = 0;
        if (mRepeatOptionIndex > 0) {
            // every other week
            intervalType = 0;
            intervalLength = 14;
            if (mRepeatOptionIndex == 2) {
                day = 7;
            }

        } else { // every week
            intervalType = 1;
            intervalLength = 7;
        }

        // Copied once; every recipe cell of a whole row points to this same list, including
        // medications whose dose count is 0.
        ArrayList<PillBoxConfigArticle> weekDayArticles = new ArrayList<>(mConfigArticles);
        ArrayList<PillBoxCellRecipe> pillBoxCellRecipes = new ArrayList<>();
        ArrayList<PillBoxCellSchedule> pillBoxCellSchedules = new ArrayList<>();
        if (position == -1) {

            // offSet doubles as the weekday id; e.g. option 2 on weekday 3 gives intervalDay 10.
            for (offSet = 0; offSet < 7; offSet++) {
                pillBoxCellRecipe = new PillBoxCellRecipe();
                pillBoxCellRecipe.containerWeekdayId = (byte) offSet;
                pillBoxCellRecipe.containerCompartmentId = (byte) row;
                pillBoxCellRecipe.recipe = weekDayArticles;
                pillBoxCellRecipes.add(pillBoxCellRecipe);

                pillBoxCellSchedule = new PillBoxCellSchedule();
                pillBoxCellSchedule.intervalTypeId = (byte) intervalType;
                pillBoxCellSchedule.containerWeekdayId = (byte) offSet;
                pillBoxCellSchedule.containerCompartmentId = (byte) row;
                pillBoxCellSchedule.intervalLengthDays = (byte) intervalLength;
                pillBoxCellSchedule.intervalDay = (byte) (day + offSet);

                // Null time fields mean the cell has no alarm. Otherwise "8:00 AM" with "4 hrs
                // before/after alarm" gives timeOfDayMins 480, a start offset of -240 and an end
                // offset of 240.
                if (timeWindowSelected == null || timeWindowSelected.equals("None")) {
                    pillBoxCellSchedule.timeOfDayMins = null;
                    pillBoxCellSchedule.doseWindowStartOffsetMins = null;
                    pillBoxCellSchedule.doseWindowEndOffsetMins = null;
                } else {
                    // doseWindowSelected is non-null here, because createPillBoxSchedule reaches
                    // this branch with a time only after a dose window is chosen.
                    short doseWindowMins = mapDoseWindow(doseWindowSelected);
                    pillBoxCellSchedule.timeOfDayMins = mapTime(timeWindowSelected);
                    pillBoxCellSchedule.doseWindowStartOffsetMins = (short) (0 - doseWindowMins);
                    pillBoxCellSchedule.doseWindowEndOffsetMins = doseWindowMins;
                }
                pillBoxCellSchedules.add(pillBoxCellSchedule);
            }
        } else {
            // A single cell uses position as its weekday id; e.g. position 4 with option 0 gives
            // intervalDay 4.
            pillBoxCellRecipe = new PillBoxCellRecipe();
            pillBoxCellRecipe.containerWeekdayId = (byte) position;
            pillBoxCellRecipe.containerCompartmentId = (byte) row;

            pillBoxCellRecipe.recipe = weekDayArticles;
            pillBoxCellRecipes.add(pillBoxCellRecipe);

            pillBoxCellSchedule = new PillBoxCellSchedule();
            pillBoxCellSchedule.containerWeekdayId = (byte) position;
            pillBoxCellSchedule.containerCompartmentId = (byte) row;

            pillBoxCellSchedule.intervalTypeId = (byte) intervalType;
            pillBoxCellSchedule.intervalLengthDays = (byte) intervalLength;
            pillBoxCellSchedule.intervalDay = (byte) (day + position);

            if (timeWindowSelected == null || timeWindowSelected.equals("None")) {
                pillBoxCellSchedule.timeOfDayMins = null;
                pillBoxCellSchedule.doseWindowStartOffsetMins = null;
                pillBoxCellSchedule.doseWindowEndOffsetMins = null;
            } else {
                short doseWindowMins = mapDoseWindow(doseWindowSelected);
                pillBoxCellSchedule.timeOfDayMins = mapTime(timeWindowSelected);
                pillBoxCellSchedule.doseWindowStartOffsetMins = (short) (0 - doseWindowMins);
                pillBoxCellSchedule.doseWindowEndOffsetMins = doseWindowMins;
            }
            pillBoxCellSchedules.add(pillBoxCellSchedule);
        }

        pillBoxRecipeConfig.cells = new ArrayList<>(pillBoxCellRecipes);
        pillBoxScheduleConfig.cells = new ArrayList<>(pillBoxCellSchedules);

        savePillBoxScheduleChanges(pillBoxConfig);
    }

    /**
     * Second call of the chain. On success it drops the member's future dashboards and resyncs,
     * then either disables unused compartments or ends loading and calls onBackPressed.
     */
    private void savePillBoxScheduleChanges(PillBoxConfig pillBoxConfig) {
        Token currentToken = SessionStore.getInstance().getMemberToken();
        WelleRa.getWebService().updatePillBox(currentToken.getMemberKey(), currentToken.getToken(), pillBoxConfig).enqueue(new Callback<Article>() {
            @Override
            public void onResponse(Call<Article> call, Response<Article> response) {
                if (getActivity() == null || !isAdded() || isDetached()) {
                    return;
                }
                if (response != null && response.isSuccessful()) {
                    DashboardStore.getInstance().removeFutureDashboardsForMember(_pillBoxArticle.realmGet$member());
                    DashboardStore.getInstance().sync();

                    // Only a move from every week (0) to option 1 or 2 triggers the extra call;
                    // any other result finishes here.
                    if (mPrevRepeatOptionIndex == 0 && mPrevRepeatOptionIndex != mRepeatOptionIndex) {
                        //Disabling unused pillbox cells

                        updatePillBoxPods();
                    } else {
                        loadingFinished();
                        if (getActivity() != null) {
                            getActivity().onBackPressed();
                        }
                    }
                } else {
                    loadingFinished();
                    WelleRaDialogHelper.showErrorAlert(getActivity(), "Error", "There is some error in saving schedule.", true, "Ok", null, null, null);
                }
            }

            @Override
            public void onFailure(Call<Article> call, Throwable t) {
                loadingFinished();
                t.printStackTrace();
                if (getActivity() != null) {
                    WelleRaDialogHelper.showErrorAlert(getActivity(), "Error", "There is some error in saving schedule.", true, "Ok", null, null, null);
                }
            }
        });
    }

    /**
     * Third call, sending false for the compartments from getPodArticleIdsToSetInactive; on
     * success the screen closes only while it is still visible.
     */
    private void updatePillBoxPods() {

        Token currentToken = SessionStore.getInstance().getMemberToken();
        if (_pillBoxArticle != null) {
            List<Long> articleIds = getPodArticleIdsToSetInactive();
            WelleRa.getWebService().updatePillBoxCompartmentsState(currentToken.getMemberKey(), currentToken.getToken(), articleIds, false).enqueue(new Callback<List<Article>>() {
                @Override
                public void onResponse(Call<List<Article>> call, Response<List<Article>> response) {
                    if (getActivity() == null || !isAdded() || isDetached()) {
                        return;
                    }
                    if (response != null && response.isSuccessful()) {
                        DashboardStore.getInstance().sync();
                        loadingFinished();
                        if (getActivity() != null && isVisible()) {
                            getActivity().onBackPressed();
                        }
                    } else {
                        loadingFinished();
                        WelleRaDialogHelper.showErrorAlert(getActivity(), "Error", "There is some error in saving schedule.", true, "Ok", null, null, null);
                    }
                }

                @Override
                public void onFailure(Call<List<Article>> call, Throwable t) {
                    loadingFinished();
                }
            });
        }
    }

    /**
     * returns the time of the day in minutes
     */
    private short mapTime(String articletime) {
        // Parses "h:mm AM" style text into minutes after midnight. "8:00 AM" gives 480, "12:15 AM"
        // gives 15, "12:15 PM" gives 735 and "1:00 PM" gives 780. A suffix other than AM or PM
        // returns 0. Text with no ':' or no space after the minutes, or with non-numeric parts,
        // throws.
        short offset = 0;

        String[] token = articletime.split(":");
        int hour = Integer.parseInt(token[0]);
        String[] token2 = token[1].split(" ");
        int minute = Integer.parseInt(token2[0]);
        String juncion = token2[1];

        // Resetting 12 to 0 first makes 12 AM midnight, and adding 12 for PM then makes 12 PM
        // noon.
        if (hour == 12) {
            hour = 0;
        }
        if (juncion.equals("AM")) {
        } else if (juncion.equals("PM")) {
            hour = hour + 12;
        } else {
            return 0;
        }
        offset = (short) ((hour * 60) + minute);

        return offset;
    }

    /**
     * Minutes on each side of the alarm for a dose window text; e.g. "2 hrs before/after alarm"
     * gives 120. Unmatched text gives 0, and a null argument throws a NullPointerException.
     */
    private short mapDoseWindow(String doseWindow) {
        short offset = 0;
        if (doseWindow.equals("30 mins before/after alarm")) {
            offset = 30;
        } else if (doseWindow.equals("60 mins before/after alarm")) {
            offset = 60;
        } else if (doseWindow.equals("2 hrs before/after alarm")) {
            offset = 120;
        } else if (doseWindow.equals("3 hrs before/after alarm")) {
            offset = 180;
        } else if (doseWindow.equals("4 hrs before/after alarm")) {
            offset = 240;
        } else if (doseWindow.equals("8 hrs before/after alarm")) {
            offset = 480;
        } else if (doseWindow.equals("12 hrs before/after alarm")) {
            offset = 720;
        }
        return offset;
    }

    /**
     * @return index of the item in the dose window array, 4 hrs if unknown
     */
    private int mapDoseWindowIndex(String articletime) {
        // Positions 0 to 6 follow the texts from 30 minutes to 12 hours, in the same order as the
        // two mapDoseWindow methods.
        int offset = 4;

        if (articletime.equals("30 mins before/after alarm")) {
            offset = 0;
        } else if (articletime.equals("60 mins before/after alarm")) {
            offset = 1;
        } else if (articletime.equals("2 hrs before/after alarm")) {
            offset = 2;
        } else if (articletime.equals("3 hrs before/after alarm")) {
            offset = 3;
        } else if (articletime.equals("4 hrs before/after alarm")) {
            offset = 4;
        } else if (articletime.equals("8 hrs before/after alarm")) {
            offset = 5;
        } else if (articletime.equals("12 hrs before/after alarm")) {
            offset = 6;
        }


        return offset;
    }

    @Override
    protected String getTrackerScreenName() {
        return "PillBoxCellConfig";
    }


    /**
     * Opens the medication editor with the current mConfigArticles. It goes into the parent if
     * that parent is one of the two known container types, or into the activity when there is no
     * parent. A parent of any other type gets nothing.
     */
    protected void editPodMedications() {
        PillBoxCellMedsFragment fragment = PillBoxCellMedsFragment.newInstance(mConfigArticles);
        fragment.setTargetFragment(this, 1003);
        if (getParentFragment() != null) {
            if (getParentFragment() instanceof ArticlesBaseFragment) {
                ((ArticlesBaseFragment) getParentFragment()).addFragment(fragment, true);
            } else if (getParentFragment() instanceof DashboardBaseFragment) {
                ((DashboardBaseFragment) getParentFragment()).addFragment(fragment, true);
            }
        } else {
            if (getActivity() != null) {
                ((BaseActivity) getActivity()).addFragment(fragment, true);
            }
        }
    }

    protected void editAdvanceSchedule() {
        // Single cells keep their repeat option; only a whole row can open the repeat editor.
        if (position != -1) {
            WelleRaDialogHelper.showErrorAlert(getActivity(), "Error", "To change repeat option, please select entire row.", true, "Ok", null, null, null);
            return;
        }

        // Registers with the same request code 1003 as the medication editor, using the same
        // placement rules.
        PillBoxAdvanceScheduleFragment fragment = PillBoxAdvanceScheduleFragment.newInstance(mRepeatOptionIndex);
        fragment.setTargetFragment(this, 1003);
        if (getParentFragment() != null) {
            if (getParentFragment() instanceof ArticlesBaseFragment) {
                ((ArticlesBaseFragment) getParentFragment()).addFragment(fragment, true);
            } else if (getParentFragment() instanceof DashboardBaseFragment) {
                ((DashboardBaseFragment) getParentFragment()).addFragment(fragment, true);
            }
        } else {
            if (getActivity() != null) {
                ((BaseActivity) getActivity()).addFragment(fragment, true);
            }
        }
    }

    @Override
    public void pillBoxPodMedListUpdated(List<PillBoxConfigArticle> medConfigList) {
        super.pillBoxPodMedListUpdated(medConfigList);
        // After the base class handles the new list, the summary is rebuilt from mConfigArticles.
        mMedications.setText(getMedications());
    }

    @Override
    public void pillBoxRepeatOptionSelected(int index) {
        // Only the field and label change here; the value is sent at Save, and a move away from 0
        // then also triggers updatePillBoxPods.
        mRepeatOptionIndex = index;
        tvRepeatOption.setText(getRepeatOptionText(mRepeatOptionIndex));
    }

    private void getConfigArticlesFromArticle() {
        // In limited mode, medList holds all of the member's medications on the dashboard at date
        // offset 0; otherwise it holds only pod medications.
        List<Article> medList = null;
        if (SessionStore.getInstance().genericLimitedModeEnabled()) {
            // limited mode: all medications of the member
            medList = DashboardStore
                    .getInstance()
                    .dashboardMemberForMemberKeyAndDateOffset(_pillBoxArticle.realmGet$memberKey(), 0)
                    .findMedications();
        } else {
            // otherwise only the pod medications
            medList = DashboardStore
                    .getInstance()
                    .dashboardMemberForMemberKeyAndDateOffset(_pillBoxArticle.realmGet$memberKey(), 0)
                    .findPodMedications();
        }
        if (medList == null) {
            return;
        }
        // Each medication takes the dose count of the matching ingredient in the child article's
        // recipe, or the last match if there are several, or 0 if none. Entries are appended to
        // mConfigArticles without clearing it first.
        for (Article med : medList) {
            PillBoxConfigArticle configArticle = new PillBoxConfigArticle();
            configArticle.articleId = med.realmGet$articleId();
            configArticle.name = med.realmGet$name();
            configArticle.doseCount = null;
            if (mChildArticle != null && mChildArticle.realmGet$recipeIngredients() != null) {
                for (RecipeIngredient ingredient : mChildArticle.realmGet$recipeIngredients()) {
                    if (ingredient.realmGet$articleId() == med.realmGet$articleId()) {
                        configArticle.doseCount = ingredient.realmGet$doseCount();
                    }
                }
            }
            if (configArticle.doseCount == null) {
                configArticle.doseCount = 0;
            }
            mConfigArticles.add(configArticle);
        }
    }

    /**
     * Dose count 0 is skipped, 1 shows only the name, and larger counts are prefixed. For example,
     * "Med A" with 2 and "Med B" with 1 give "2 Med A, Med B". Nothing dosed gives an empty
     * string.
     */
    private String getMedications() {

        String s = "";
        if (mConfigArticles != null && mConfigArticles.size() > 0) {

            for (int index = 0; index < mConfigArticles.size(); index++) {
                if (mConfigArticles.get(index).doseCount > 0) {
                    if (!s.isEmpty()) {
                        s += ", ";
                    }
                    if (mConfigArticles.get(index).doseCount > 1) {
                        s += mConfigArticles.get(index).doseCount + " ";
                    }
                    s += mConfigArticles.get(index).name;
                }
            }
        }
        return s;
    }

    /**
     * Any index other than 1 and 2, including 0, shows the every week text.
     */
    public String getRepeatOptionText(int index) {
        switch (index) {
            case 1:
                return getString(R.string.every_other_week_this);
            case 2:
                return getString(R.string.every_other_week_next);
            case 0:
            default:
                return getString(R.string.every_week);
        }
    }

    /**
     * Collects the pod ids of each other active compartment that is empty on all seven weekdays:
     * none of its pods has a schedule group and their dose counts total 0. The edited row must be
     * in the active list, because indexOf returns -1 otherwise and remove then throws.
     */
    public List<Long> getPodArticleIdsToSetInactive() {
        List<Long> idsToDisable = new ArrayList<>();
        _pillBoxArticle.sortChildCompartments();

        // Get the list of compartments that are active
        ArrayList<Integer> activeComps = _pillBoxArticle.activeChildContainerCompartments();
        // Remove the one we are currently editing
        activeComps.remove(activeComps.indexOf(row));

        // For each compartment that is active, check if we have a pod
        // that should be set to inactive
        for (Integer comp : activeComps) {
            // Generate the list current list of ids to disable
            List<Long> podArticleIds = new ArrayList<>();
            // Both values cover every day of the compartment, so the check at index % 7 == 6
            // sees the schedules and quantities of all its pods.
            int currentRepeatOption = -1;
            int currentQuantity = 0;
            // For each day of the week .. find article pod
            for (int day = 0; day < 7; day++) {
                // The helper takes the compartment minus one together with the weekday; the
                // returned index selects the pod from the pill box's child list.
                int index = WelleRaUtility.getIndexForChildArticle(comp - 1, day);
                Article pod = _pillBoxArticle.realmGet$childArticles().get(index);

                RealmList<ArticleScheduleGroup> articleScheduleGroups = pod.realmGet$articleScheduleGroups();

                // If pod has an active schedule group then grab that otherwise default to none
                if (articleScheduleGroups != null && articleScheduleGroups.size() > 0) {
                    ArticleScheduleGroup scheduleGroup = articleScheduleGroups.get(0);
                    // The value is never reset to -1 within a compartment, so one pod with a
                    // schedule group keeps the whole compartment enabled.
                    currentRepeatOption = WelleRaUtility.calculateRepeatOptionWithDateStr(
                            scheduleGroup.realmGet$intervalReferenceTime(),
                            scheduleGroup.realmGet$intervalDays()[0],
                            scheduleGroup.realmGet$intervalLengthDays(),
                            _pillBoxArticle.realmGet$member().realmGet$ianaTimeZoneId());
                }
                // Make sure there is a quantity for the current article
                if (pod.realmGet$recipeIngredients() != null) {
                    for (RecipeIngredient ingredient : pod.realmGet$recipeIngredients()) {
                        // Counts are summed over all seven pods, so any positive dose anywhere in
                        // the compartment keeps it enabled.
                        currentQuantity += ingredient.realmGet$doseCount();
                    }
                }
                podArticleIds.add(pod.realmGet$articleId());

                // Wait till the last day of the week before we commit our array of entries to set to inactive
                if (index % 7 == 6) {
                    // If we did not find a schedule and the comp has no quantity
                    // we can disable this comp for every day of the week
                    if (currentRepeatOption == -1 && currentQuantity == 0) {
                        idsToDisable.addAll(podArticleIds);
                    }

                }
            }
        }
        return idsToDisable;
    }

    /**
     * Maps loaded negative start offsets from -30 to -720 to their texts. Any other value,
     * including 0 and -1, gives null, which the callers treat as no dose window.
     */
    private String mapDoseWindow(int doseWindowValue) {
        if (doseWindowValue == -30) {
            return "30 mins before/after alarm";
        }
        if (doseWindowValue == -60) {
            return "60 mins before/after alarm";
        }
        if (doseWindowValue == -120) {
            return "2 hrs before/after alarm";
        }
        if (doseWindowValue == -180) {
            return "3 hrs before/after alarm";
        }
        if (doseWindowValue == -240) {
            return "4 hrs before/after alarm";
        }
        if (doseWindowValue == -480) {
            return "8 hrs before/after alarm";
        }
        if (doseWindowValue == -720) {
            return "12 hrs before/after alarm";
        }
        return null;
    }
}
