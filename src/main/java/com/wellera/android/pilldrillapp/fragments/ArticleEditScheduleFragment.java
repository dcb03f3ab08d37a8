/*
 * Lets a user turn a medication schedule for one article on or off, and edit its times of day,
 * weekdays, dose window and number per dose, then saves it to or deletes it from the server.
 * newInstance packs the article id, member key and an optional existing schedule group into
 * arguments. onCreateView reads them, and onViewCreated fills the fields either from that group
 * through setFields or with defaults. Three dialogs edit the shared lists _timeOfDays and
 * _repeatDays and the dose window label, while the plus and minus icons change _doseCount. The
 * save action turns these display values back into minutes, day indices and offsets and posts a
 * group, or deletes the existing one when the switch is off; either outcome is reported to the
 * target fragment with request code 1 before navigating back.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.adapters.WelleRaDialogHelper;
import com.wellera.android.pilldrillapp.application.WelleRa;
import com.wellera.android.pilldrillapp.data.DashboardStore;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.models.ArticleScheduleGroup;
import com.wellera.android.pilldrillapp.models.Member;
import com.wellera.android.pilldrillapp.models.Token;
import com.wellera.android.pilldrillapp.utilities.WelleRaUtility;

import io.realm.RealmList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment to create or edit the schedule of an article
 */
public class ArticleEditScheduleFragment extends BaseFragment implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, Toolbar.OnMenuItemClickListener, DatePickerDialog.OnDateSetListener {

    /**
     * Argument bundle keys; the schedule group itself is stored under the literal key
     * "scheduleGroup" in newInstance and read with the same literal in onCreateView.
     */
    private static final String ARG_MEMBER_KEY = "memberKey";
    private static final String ARG_ARTICLEID = "articleId";

    private long _articleId;
    private String _memberKey;
    /**
     * Schedule group being edited, or null when creating; it decides the defaults in
     * onViewCreated, whether saving carries over an id, whether deleting calls the server, and the
     * tracker screen name.
     */
    private ArticleScheduleGroup _sGroup;
    /**
     * Number of doses per time slot; the minus button keeps it at 1 or more, and it is sent as
     * doseCountExpected.
     */
    private int _doseCount = 1;
    private int _doseWindowOffset;
    /**
     * Selected weekday names in display form, in the order they were chosen; weekdays() turns them
     * into sorted indices on save.
     */
    private ArrayList<String> _repeatDays;
    /**
     * Selected times as "h:mm AM/PM" strings, in the order they were chosen; mapTime() turns them
     * into minutes since midnight on save.
     */
    private ArrayList<String> _timeOfDays;
    @BindView(R.id.iv_number_per_dose_minus)
    ImageView ivNumberPerDoseMinus;
    @BindView(R.id.iv_number_per_dose_add)
    ImageView ivNumberPerDoseAdd;
    @BindView(R.id.schedule_container)
    LinearLayout schedule_container;
    @BindView(R.id.tbSchedule)
    SwitchCompat tbSchedule;
    @BindView(R.id.tv_time_of_day_status)
    FontTextView tvTimeOfDayStatus;
    @BindView(R.id.tv_dose_window_status)
    FontTextView tvDoseWindowStatus;
    @BindView(R.id.tv_repeat_status)
    FontTextView tvRepeatStatus;
    @BindView(R.id.tv_number_per_dose_status)
    FontTextView tvNumberPerDoseStatus;

    /**
     * Position preselected in the dose window dialog; it is 4 when creating or when the stored
     * offset has no known label.
     */
    private int _doseWindowIndex;
    private boolean _checkedValuesTime[];
    private String _doseWindowStatus;
    Member _member;
    DatePickerDialog mDatePickerDialog;
    FontTextView mEndDate;
    private List _index = new ArrayList<>();

    /**
     * custom constructor added to pass in the member and article Id
     *
     * @param articleId    articleId set on the schedule
     * @param memberKey    varible assigned to member key
     * @param scheduleItem existing schedule group to edit, or null to create a new one
     * @return returns instance of the fragment
     */
    public static ArticleEditScheduleFragment newInstance(long articleId, String memberKey, ArticleScheduleGroup scheduleItem) {
        // Values go in the argument bundle rather than in fields so the framework can restore them
        // when it recreates the fragment; scheduleItem may be null.
        ArticleEditScheduleFragment fragment = new ArticleEditScheduleFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_ARTICLEID, articleId);
        args.putString(ARG_MEMBER_KEY, memberKey);
        args.putParcelable("scheduleGroup", scheduleItem);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu is called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_medcabinet_add_medi_schedule, container, false);
        ((BaseActivity) getActivity()).setActionBarTitle("SCHEDULE");
        int timeArrayLength = getResources().getStringArray(R.array.time).length;
        _checkedValuesTime = new boolean[timeArrayLength];
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        // Set a toolbar which will replace the action bar.
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The toolbar belongs to the hosting activity's layout, so clicks on its menu items reach
        // onMenuItemClick through this listener.
        toolbar.setOnMenuItemClickListener(this);
        toolbar.inflateMenu(R.menu.menu_save);
        //initialize butterknife
        ButterKnife.bind(this, view);
        //retrieve articleId and member key from arguements
        _articleId = getArguments().getLong(ARG_ARTICLEID);
        // Arguments are read here, after binding and before onViewCreated builds the fields; the
        // member is looked up by key so its future dashboards can be cleared after a save or
        // delete.
        _memberKey = getArguments().getString(ARG_MEMBER_KEY);
        _sGroup = getArguments().getParcelable("scheduleGroup");
        _member = SessionStore.getInstance().getMemberWithMemberKey(_memberKey);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The switch still has its layout state here, because setFields only turns it on later in
        // this method, so a schedule that starts off hides the keyboard.
        if (!tbSchedule.isChecked()) {
            WelleRaUtility.hideKeyboard(getContext(), tbSchedule);
        }
        //checks state of schedule object
        if (_sGroup != null) {
            // Editing starts from the stored dose count; creating starts at one.
            _doseCount = _sGroup.realmGet$doseCountExpected();
        } else {
            _doseCount = 1;
        }
        tbSchedule.setOnCheckedChangeListener(this);
        ivNumberPerDoseMinus.setOnClickListener(this);
        ivNumberPerDoseAdd.setOnClickListener(this);
        tvTimeOfDayStatus.setOnClickListener(this);
        tvDoseWindowStatus.setOnClickListener(this);
        tvRepeatStatus.setOnClickListener(this);
        tvNumberPerDoseStatus.setText("" + _doseCount);

        if (_sGroup != null) {
            setFields(_sGroup);
        } else {
            // Defaults for a new schedule: no times, every day of the week (weekdays maps 0..6 to
            // Sunday..Saturday), and dose window position 4.
            _timeOfDays = new ArrayList<>();
            _repeatDays = weekdays(new byte[]{0, 1, 2, 3, 4, 5, 6});
            _doseWindowIndex = 4;
            // append adds to whatever text the label already has, with a space after each name.
            for (int i = 0; i < _repeatDays.size(); i++) {
                tvRepeatStatus.append(_repeatDays.get(i) + " ");
            }

        }


        // The picker dialog is built only once, and it opens on today's date.
        if (mDatePickerDialog == null) {
            // Get current date by calander
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            // Show current date
            mDatePickerDialog = new DatePickerDialog(getContext(), this, year, month, day);
        }

    }

    /**
     * Loads an existing group into the view. It turns the switch on, which shows the schedule
     * container through onCheckedChanged, and converts the stored day indices, dose window minutes
     * and times of day into display text. Example: an end offset of 120 becomes "2 hrs
     * before/after alarm" and index 2, while an offset not in the table gives a null label and
     * index 4.
     */
    private void setFields(ArticleScheduleGroup scheduleGroup) {
        tbSchedule.setChecked(true);

        ((BaseActivity) getActivity()).setActionBarTitle("SCHEDULE");
        _repeatDays = weekdays(scheduleGroup.realmGet$intervalDays());
        for (int i = 0; i < _repeatDays.size(); i++) {
            tvRepeatStatus.append(_repeatDays.get(i) + " ");
        }
        String s = mapDoseWindowBack(scheduleGroup.realmGet$doseWindowEndOffsetMins().shortValue());
        tvDoseWindowStatus.setText(s);
        _doseWindowIndex = mapDoseWindowIndex(s == null ? "" : s);
        tvNumberPerDoseStatus.setText("" + scheduleGroup.realmGet$doseCountExpected());
        try {
            // A parse error is printed and does not stop the rest of the screen from loading.
            _timeOfDays = getMappedTime(scheduleGroup.realmGet$timeOfDayMins());
            for (int i = 0; i < _timeOfDays.size(); i++) {
                tvTimeOfDayStatus.append(_timeOfDays.get(i) + " ");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_save, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_number_per_dose_minus:
                // The count never drops below 1; the add button has no upper limit.
                if (_doseCount > 1) {
                    _doseCount = _doseCount - 1;
                } else {
                    _doseCount = 1;
                }
                tvNumberPerDoseStatus.setText("" + _doseCount);
                break;
            case R.id.iv_number_per_dose_add:
                _doseCount = _doseCount + 1;
                tvNumberPerDoseStatus.setText("" + _doseCount);
                break;
            case R.id.tv_time_of_day_status:
                showDialogForMedicationTimeSelection();
                break;
            case R.id.tv_dose_window_status:
                showDialogForMedicationsDoseWindow();
                break;
            case R.id.tv_repeat_status:
                showDialogForMedicationsDays();
                break;

        }
    }

    /**
     * diplays dialog to select medication time of the day
     */
    private void showDialogForMedicationTimeSelection() {
        // An option shows as checked only if that exact string is already in _timeOfDays, so
        // stored times appear checked only when getMappedTime produced the same text as the array
        // entry.
        final String timesArray[] = getResources().getStringArray(R.array.time);
        boolean[] checkedValues = new boolean[timesArray.length];
        for (int i = 0; i < timesArray.length; i++) {
            if (_timeOfDays.contains(timesArray[i])) {
                checkedValues[i] = true;
            } else {
                checkedValues[i] = false;
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Edits go into a copy so that cancel leaves _timeOfDays unchanged; newly checked times
        // are appended at the end, so the list keeps tap order rather than clock order.
        final ArrayList repeat = new ArrayList();
        repeat.clear();
        repeat.addAll(_timeOfDays);
        builder.setTitle(R.string.time_of_day)
                .setMultiChoiceItems(timesArray, checkedValues, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which,
                                        boolean isChecked) {
                        if (isChecked) {
                            repeat.add(timesArray[which]);
                        } else {
                            repeat.remove(timesArray[which]);
                        }
                    }
                });
        // Add action buttons
        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Cancel redraws the label from the unchanged list.
                tvTimeOfDayStatus.setText("");
                for (int i = 0; i < _timeOfDays.size(); i++) {
                    tvTimeOfDayStatus.append(_timeOfDays.get(i) + " ");
                }
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("Done", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Done replaces the saved list with the copy and rebuilds the label from scratch.
                _timeOfDays.clear();
                tvTimeOfDayStatus.setText("");
                _timeOfDays.addAll(repeat);
                for (int i = 0; i < _timeOfDays.size(); i++) {
                    tvTimeOfDayStatus.append(_timeOfDays.get(i) + " ");
                }
            }
        });
        builder.show();
    }

    /**
     * displays list of options in the dialog to select the dose window
     */
    private void showDialogForMedicationsDoseWindow() {
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // A one-element array lets the anonymous listeners store the tapped label; it stays null
        // if the user presses Done without tapping.
        final String[] selectedItem = new String[1];
        final String[] dose_window = getResources().getStringArray(R.array.dose_window_array);
        builder.setTitle("Dose Window")
                .setSingleChoiceItems(dose_window, _doseWindowIndex, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        selectedItem[0] = dose_window[which];
                        // The index changes on every tap, even if the dialog is then cancelled, so
                        // the next dialog opens on the last tapped position.
                        _doseWindowIndex = which;
                    }
                });
        // Add action buttons
        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("Done", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                //to get the selected dose window from the dialog and show it in the layout
                _doseWindowStatus = selectedItem[0];
                // If no item was tapped while the dialog was open, the label is set to
                // the preselected item.
                if (selectedItem[0] != null) {
                    tvDoseWindowStatus.setText(selectedItem[0]);
                } else {
                    // saveSchedule reads the offset back from this label text, not from
                    // _doseWindowIndex.
                    tvDoseWindowStatus.setText(dose_window[_doseWindowIndex]);
                }

            }
        });
        builder.show();
    }

    /**
     * displays list of options in the dialog to select days
     */
    private void showDialogForMedicationsDays() {
        // Use the Builder class for convenient dialog construction
        final boolean[] checkedValues = new boolean[7];
        // One checked flag per day name; a name is checked when it is already in _repeatDays.
        final String[] days = getResources().getStringArray(R.array.days);
        for (int i = 0; i < days.length; i++) {
            if (_repeatDays.contains(days[i])) {
                checkedValues[i] = true;
            } else {
                checkedValues[i] = false;
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // As with times, changes go to a copy until Done; tap order does not matter for saving,
        // because weekdays() emits indices in Sunday-to-Saturday order.
        final ArrayList repeat = new ArrayList();
        repeat.clear();
        repeat.addAll(_repeatDays);
        builder.setTitle("Repeat")
                .setMultiChoiceItems(days, checkedValues, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which,
                                        boolean isChecked) {
                        if (isChecked) {
                            repeat.add(days[which]);
                        } else {
                            repeat.remove(days[which]);
                        }
                    }
                });
        // Add action buttons
        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                tvRepeatStatus.setText("");
                for (int i = 0; i < _repeatDays.size(); i++) {
                    tvRepeatStatus.append(_repeatDays.get(i) + " ");
                }
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("Done", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                //to get selected days from the dialog and append it to layout
                _repeatDays.clear();
                // Done replaces the saved days with the copy and rebuilds the label.
                tvRepeatStatus.setText("");
                _repeatDays.addAll(repeat);
                for (int i = 0; i < _repeatDays.size(); i++) {
                    tvRepeatStatus.append(_repeatDays.get(i) + " ");
                }
            }
        });
        builder.show();
    }

    /**
     * switch between layout to display or not display schedule
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Switching off hides the container but keeps the edited values, so switching back on
        // shows them again; the switch state also decides save versus delete in onMenuItemClick.
        if (isChecked) {
            schedule_container.setVisibility(View.VISIBLE);
        } else {
            WelleRaUtility.hideKeyboard(getContext(), tbSchedule);
            schedule_container.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Respond to clicks on the actions in the menu
        switch (item.getItemId()) {
            case R.id.action_save:
                WelleRaUtility.hideKeyboard(getContext(), tbSchedule);
                if (tbSchedule.isChecked()) {
                    saveSchedule();
                } else {
                    deleteSchedule();
                }
                // Consumes the save click; any other item returns false so other handlers can
                // process it.
                return true;
        }
        return false;
    }

    /**
     * creates the schedule api request and sends to server to update.
     */
    private void saveSchedule() {

        // At least one time of day is required; otherwise only an error dialog is shown and
        // nothing is sent. Weekdays are not checked, so an empty day selection is sent as an empty
        // array.
        if (_timeOfDays.size() > 0) {
            ArticleScheduleGroup scheduleGroup = new ArticleScheduleGroup();
            scheduleGroup.realmSet$articleId(_articleId);
            scheduleGroup.realmSet$doseCountExpected(_doseCount);
            // Example: "2 hrs before/after alarm" gives 120, so the window runs from -120 to +120
            // minutes around each time; label text that is not in the table gives 0 for both.
            short offsetTime = mapDoseWindow(tvDoseWindowStatus.getText().toString());
            scheduleGroup.realmSet$doseWindowStartOffsetMins((short) (-1 * offsetTime));
            scheduleGroup.realmSet$doseWindowEndOffsetMins(offsetTime);
            scheduleGroup.realmSet$intervalDays(weekdays());
            // A weekly interval of 7 days, matching the day indices 0 to 6 produced by weekdays().
            scheduleGroup.realmSet$intervalLengthDays((byte) 7);
            scheduleGroup.realmSet$intervalTypeId((byte) 1);
            // The cast holds because mapTime builds and returns a RealmList.
            scheduleGroup.realmSet$timeOfDayMins((RealmList<Short>) mapTime());

            // When editing, the existing group id is carried over; a null group or an id of 0
            // leaves the new group's id at its default.
            if (_sGroup != null) {
                if (_sGroup.realmGet$articleScheduleGroupId() != 0) {
                    scheduleGroup.realmSet$articleScheduleGroupId(_sGroup.realmGet$articleScheduleGroupId());
                }
            }
            Token memberToken = SessionStore.getInstance().getMemberToken();
            List<ArticleScheduleGroup> articleScheduleGroups = new ArrayList<>();
            articleScheduleGroups.add(scheduleGroup);
            // Every response and failure path below calls loadingFinished to end this loading
            // state.
            loadingStarted();
            Call<List<ArticleScheduleGroup>> call = WelleRa.getWebService().createArticleScheduleGroup(memberToken.getMemberKey(), memberToken.getToken(), articleScheduleGroups);
            call.enqueue(new Callback<List<ArticleScheduleGroup>>() {
                @Override
                public void onResponse(Call<List<ArticleScheduleGroup>> call, Response<List<ArticleScheduleGroup>> response) {

                    loadingFinished();
                    // The fragment may have been detached while the request was in flight; in that
                    // case nothing else is done.
                    if (getActivity() == null) {
                        return;
                    }

                    // A null body, which Retrofit returns for a non-success HTTP status, is
                    // handled as a failure.
                    if (response.body() != null) {
                        // Future dashboards for the member are removed and the dashboard store is
                        // synced after the schedule changes.
                        DashboardStore.getInstance().removeFutureDashboardsForMember(_member);
                        DashboardStore.getInstance().sync();
                        Intent result = new Intent();
                        // The target fragment gets the article id of the first returned group
                        // under "response", with request code 1, so the caller must have set a
                        // target fragment.
                        result.putExtra("response", response.body().get(0).realmGet$articleId());
                        getTargetFragment().onActivityResult(1, Activity.RESULT_OK, result);
                        getActivity().onBackPressed();
                    } else {
                        if (getActivity() != null) {
                            String errorTitle = "Error";
                            String errorMessage = "Medication schedule could not be created, due to server error.";
                            WelleRaDialogHelper.showErrorAlert(getActivity(), errorTitle, errorMessage, true,
                                    "Ok", null, null, null);
                        }
                        // Failure is reported to the target as RESULT_CANCELED with no data, and
                        // the screen still closes.
                        getTargetFragment().onActivityResult(1, Activity.RESULT_CANCELED, null);
                        if (getActivity() != null) {
                            getActivity().onBackPressed();
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<ArticleScheduleGroup>> call, Throwable t) {
                    loadingFinished();
                    if (getActivity() != null) {
                        WelleRaDialogHelper.showErrorAlert(getActivity(), "Error", "Medication schedule could not be created, due to server error.", true,
                                "Ok", null, null, null);
                        // Here the activity's own intent is passed as the result data.
                        getTargetFragment().onActivityResult(1, Activity.RESULT_CANCELED, getActivity().getIntent());
                        getActivity().onBackPressed();
                    }
                }
            });
        } else {
            if (getActivity() != null) {
                String errorTitle = "Error";
                String errorMessage = "Schedule could not be created due to empty fields.";
                WelleRaDialogHelper.showErrorAlert(getActivity(), errorTitle, errorMessage, true,
                        WelleRaDialogHelper.RETRY, null, null, null);
            }

        }

    }

    /**
     * creates the API and deletes the schedule on server and if succcessful
     * then removes the future doses.
     *
     */
    private void deleteSchedule() {
        // Only an existing group can be deleted on the server; when creating, saving with the
        // switch off just navigates back.
        if (_sGroup != null) {
            Token memberToken = SessionStore.getInstance().getMemberToken();
            Call<Boolean> call = WelleRa.getWebService().deleteArticleScheduleGroup(memberToken.getMemberKey(), memberToken.getToken(), _sGroup.realmGet$articleScheduleGroupId());
            call.enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    // The server answers with a Boolean: true means success, false shows an error
                    // and reports RESULT_CANCELED, and a null body goes through the same code as a
                    // network failure.
                    if (response.body() != null) {
                        if (response.body()) {
                            DashboardStore.getInstance().removeFutureDashboardsForMember(_member);
                            if (getActivity() != null) {
                                String errorMessage = "Schedule deleted successfully.";
                                WelleRaDialogHelper.showErrorAlert(getActivity(), null, errorMessage, true,
                                        "Done", null, null, null);
                            }
                            Intent result = new Intent();
                            // Puts true under "response", whereas a save puts the article id
                            // there.
                            result.putExtra("response", response.body().booleanValue());
                            getTargetFragment().onActivityResult(1, Activity.RESULT_OK, result);
                            if (getActivity() != null) {
                                getActivity().onBackPressed();
                            }
                        } else {
                            if (getActivity() != null) {
                                String errorTitle = "Error";
                                String errorMessage = "Schedule could not be deleted.";
                                WelleRaDialogHelper.showErrorAlert(getActivity(), errorTitle, errorMessage, true,
                                        "Ok", null, null, null);
                            }

                            getTargetFragment().onActivityResult(1, Activity.RESULT_CANCELED, null);
                            if (getActivity() != null) {
                                getActivity().onBackPressed();
                            }
                        }
                    } else {
                        // Routes to onFailure with a null Throwable, which onFailure does not
                        // read.
                        onFailure(call, null);
                    }
                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    if (getActivity() != null) {
                        String errorTitle = "Error";
                        String errorMessage = "Schedule could not be deleted.";
                        WelleRaDialogHelper.showErrorAlert(getActivity(), errorTitle, errorMessage, true,
                                "Ok", null, null, null);
                    }
                    // This path checks the target fragment for null before reporting, unlike the
                    // other paths in this class.
                    if (getTargetFragment() != null && getActivity() != null) {
                        getTargetFragment().onActivityResult(1, Activity.RESULT_CANCELED, getActivity().getIntent());
                    }
                    if (getActivity() != null) {
                        getActivity().onBackPressed();
                    }

                }
            });
        } else {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        }

    }

    /**
     * converts the selected times of day ("h:mm AM/PM") to minutes since midnight
     *
     * @return List<Short> to send in the api
     */
    private List<Short> mapTime() {
        List<Short> time = new ArrayList<>();
        for (int i = 0; i < _timeOfDays.size(); i++) {
            // Each entry must look like "h:mm AM" or "h:mm PM": the hour comes before the colon,
            // and the minute and suffix are separated by a space.
            String interimTime[] = _timeOfDays.get(i).split(":");
            int hour = Integer.parseInt(interimTime[0]);
            String minuteAndMeridian[] = interimTime[1].split(" ");
            int minute = Integer.parseInt(minuteAndMeridian[0]);
            String meridian = minuteAndMeridian[1];
            // 12 becomes 0 before the PM shift, so that 12 AM is midnight and 12 PM is noon:
            // "12:15 AM" gives 15, "12:00 PM" gives 720, and "7:30 PM" gives 19*60+30 = 1170.
            if (hour == 12) {
                hour = 0;
            }
            // An entry with any other suffix adds nothing, so the result can be shorter than
            // _timeOfDays.
            if (meridian.equals("AM")) {
                time.add((short) (hour * 60 + minute));
            } else if (meridian.equals("PM")) {
                hour = hour + 12;
                time.add((short) (hour * 60 + minute));
            }
        }
        // Copied into a RealmList because saveSchedule casts the result to that type for the model
        // setter.
        RealmList<Short> timeSender = new RealmList<>();
        for (Short interimTimeShort : time) {
            timeSender.add(interimTimeShort);
        }
        return timeSender;
    }

    /**
     * converts the selected day names to day indices (0 = Sunday .. 6 = Saturday)
     *
     * @return byte[] to send in the Api
     */
    private byte[] weekdays() {
        // Checks the days in fixed Sunday-to-Saturday order, so the result is sorted whatever the
        // order of _repeatDays: Friday, Monday gives {1, 5}. Names are compared as exact English
        // strings, and a duplicate name still adds its index only once.
        int counter = 0;
        List<String> t = new ArrayList<String>();
        if (_repeatDays.contains("Sunday")) {
            t.add("0");
        }
        if (_repeatDays.contains("Monday")) {
            t.add("1");
        }
        if (_repeatDays.contains("Tuesday")) {
            t.add("2");
        }
        if (_repeatDays.contains("Wednesday")) {
            t.add("3");
        }
        if (_repeatDays.contains("Thursday")) {
            t.add("4");
        }
        if (_repeatDays.contains("Friday")) {
            t.add("5");
        }
        if (_repeatDays.contains("Saturday")) {
            t.add("6");
        }

        // The array is sized to the number of matched names, so an empty selection gives a
        // zero-length array.
        byte[] b = new byte[t.size()];

        for (String s1 : t) {
            b[counter++] = Byte.parseByte(s1);
        }
        return b;

    }

    /**
     * maps the dose window text to its offset in minutes
     *
     * @return offset in minutes, or 0 if the text is not known
     */
    private short mapDoseWindow(String doseWindow) {
        // Inverse of mapDoseWindowBack; saveSchedule uses the value as the end offset and,
        // negated, as the start offset.
        if (doseWindow.equals("30 mins before/after alarm")) {
            return 30;
        } else if (doseWindow.equals("60 mins before/after alarm")) {
            return 60;
        } else if (doseWindow.equals("2 hrs before/after alarm")) {
            return 120;
        } else if (doseWindow.equals("3 hrs before/after alarm")) {
            return 180;
        } else if (doseWindow.equals("4 hrs before/after alarm")) {
            return 240;
        } else if (doseWindow.equals("8 hrs before/after alarm")) {
            return 480;
        } else if (doseWindow.equals("12 hrs before/after alarm")) {
            return 720;
        } else {
            return 0;
        }
    }

    /**
     * converts day indices (0 = Sunday .. 6 = Saturday) to day names
     *
     * @return list of day names to show in the View
     */
    private ArrayList<String> weekdays(byte[] repeatDays) {

        // Each index from 0 to 6 becomes its day name, in input order; other values are skipped,
        // so {6, 0} gives Saturday, Sunday.
        ArrayList<String> days = new ArrayList<String>();
        byte Sunday = 0;
        byte Monday = 1;
        byte Tuesday = 2;
        byte Wednesday = 3;
        byte Thursday = 4;
        byte Friday = 5;
        byte Saturday = 6;
        for (int i = 0; i < repeatDays.length; i++) {
            if (repeatDays[i] == Sunday) {
                days.add("Sunday");
            } else if (repeatDays[i] == Monday) {
                days.add("Monday");
            } else if (repeatDays[i] == Tuesday) {
                days.add("Tuesday");
            } else if (repeatDays[i] == Wednesday) {
                days.add("Wednesday");
            } else if (repeatDays[i] == Thursday) {
                days.add("Thursday");
            } else if (repeatDays[i] == Friday) {
                days.add("Friday");
            } else if (repeatDays[i] == Saturday) {
                days.add("Saturday");
            }
        }
        return days;

    }

    /**
     * converts minutes since midnight to "h:mm AM/PM" strings
     *
     * @return List<String> to receive in the View
     */
    private ArrayList<String> getMappedTime(List<Short> timeOfDayMins) throws ParseException {
        ArrayList<String> time = new ArrayList<>();

        for (int i = 0; i < timeOfDayMins.size(); i++) {
            // Builds "H:m" text from the minutes, for example 1170 becomes "19:30" and 5 becomes
            // "0:5"; adding Integer.parseInt("0") adds zero and leaves the numbers unchanged.
            String a = timeOfDayMins.get(i) / 60 + Integer.parseInt("0") + ":" + (timeOfDayMins.get(i) % 60 + Integer.parseInt("0"));
            // _12HourSDF parses the 24-hour "HH:mm" text, and _24HourSDF prints it as "h:mm a"
            // with the default locale's AM/PM marker.
            SimpleDateFormat _12HourSDF = new SimpleDateFormat("HH:mm");
            SimpleDateFormat _24HourSDF = new SimpleDateFormat("h:mm a");
            Date _24HourDt = _12HourSDF.parse(a);
            // Uppercasing and replacing "A.M."/"P.M." normalises locales that print dotted
            // markers, so 1170 ends as "7:30 PM" and 0 as "12:00 AM", the same form mapTime reads
            // back.
            String interimTime = _24HourSDF.format(_24HourDt).toUpperCase().replace("A.M.", "AM").replace("P.M.", "PM");
            time.add(interimTime);

        }
        return time;

    }

    /**
     * finds the index of the dose window text in the dose window options
     *
     * @param doseWindow string is passed to find the array index of the field selected
     *                   to handle the backend presistence of previous selections
     * @return the index position, 4 if the text is not known
     */
    private int mapDoseWindowIndex(String doseWindow) {
        // Returns the position in R.array.dose_window_array that the dialog preselects, so this
        // order must match that array; unknown text, including the empty string setFields passes
        // when no label matched, gives 4.
        if (doseWindow.equals("30 mins before/after alarm")) {
            return 0;
        } else if (doseWindow.equals("60 mins before/after alarm")) {
            return 1;
        } else if (doseWindow.equals("2 hrs before/after alarm")) {
            return 2;
        } else if (doseWindow.equals("3 hrs before/after alarm")) {
            return 3;
        } else if (doseWindow.equals("4 hrs before/after alarm")) {
            return 4;
        } else if (doseWindow.equals("8 hrs before/after alarm")) {
            return 5;
        } else if (doseWindow.equals("12 hrs before/after alarm")) {
            return 6;
        } else
            return 4;
    }

    protected void showDatePickerDialog() {
        // Shows the dialog built in onViewCreated; before that, it does nothing.
        if (mDatePickerDialog != null) {
            mDatePickerDialog.show();
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear,
                          int dayOfMonth) {
        // DatePicker months are 0-based, so 1 is added; the parts are not zero-padded, so day 5
        // prints as "5".
        mEndDate.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
    }

    @Override
    protected String getTrackerScreenName() {
        // The screen name tells editing apart from creating by whether a group was passed in.
        return _sGroup != null ?
                "ArticleEditSchedule"
                : "ArticleScheduleCreate";
    }

    private String mapDoseWindowBack(int doseWindow) {
        // Only the seven listed minute values have a label; any other offset, such as 0, returns
        // null, which setFields turns into index 4.
        int mappedValue = Integer.parseInt(String.valueOf(doseWindow));
        if (mappedValue == 30) {
            return "30 mins before/after alarm";
        } else if (mappedValue == 60) {
            return "60 mins before/after alarm";
        } else if (mappedValue == 120) {
            return "2 hrs before/after alarm";
        } else if (mappedValue == 180) {
            return "3 hrs before/after alarm";
        } else if (mappedValue == 240) {
            return "4 hrs before/after alarm";
        } else if (mappedValue == 480) {
            return "8 hrs before/after alarm";
        } else if (mappedValue == 720) {
            return "12 hrs before/after alarm";
        } else {
            return null;
        }
    }
}
