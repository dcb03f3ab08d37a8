/*
 * Lets the user turn a weekly schedule for one article on or off and edit its weekdays, times of
 * day and dose window, then saves or deletes it on the server. onCreateView reads the article from
 * the arguments, finds its member and binds the views; onViewCreated fills them from the article's
 * first schedule group or from defaults. The dialogs edit the shared lists repeatDays and
 * timeofDays, the field doseWindowIndex and the status labels. Save then builds one group from
 * those lists and from the dose window label's text. After the server answers, the member's future
 * dashboards are removed, a dashboard sync is requested and the fragment leaves through
 * onBackPressed.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.content.DialogInterface;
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
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.adapters.WelleRaDialogHelper;
import com.wellera.android.pilldrillapp.application.WelleRa;
import com.wellera.android.pilldrillapp.data.DashboardStore;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.fragmentscontainers.ArticlesBaseFragment;
import com.wellera.android.pilldrillapp.models.Article;
import com.wellera.android.pilldrillapp.models.ArticleScheduleGroup;
import com.wellera.android.pilldrillapp.models.Member;
import com.wellera.android.pilldrillapp.models.Token;

import io.realm.RealmList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Listens to its own toolbar menu for Save and to the schedule switch, which shows or hides the
 * schedule rows.
 */
public class ArticleCubeEditScheduleFragment extends ArticlesBaseFragment  implements Toolbar.OnMenuItemClickListener, CompoundButton.OnCheckedChangeListener {
    public static final int MOOD_SCHEDULE_FRAGMENT = 1;
    private static final String ARG_ARTICLE = "article";
    /**
     * Index of the preselected row in the dose window dialog; mapDoseWindowIndex numbers the seven
     * offsets 30 to 720 minutes as 0 to 6, so the default 4 stands for 240 minutes.
     */
    private int doseWindowIndex;
    private String timeWindowSelected;
    private int timeWindowIndex;
    private int doseWindowalreadyexist;

    /**
     * These fields are package-private so ButterKnife's binding can set the views; they are ready
     * only after ButterKnife.bind in onCreateView.
     */
    Article _moodcubeArticle;
    Member _member;
    SwitchCompat tbSchedule;
    LinearLayout schedule_container;
    FontTextView tvRepeatStatus;
    FontTextView tvTimeOfDayStatus;
    FontTextView tvDoseWindowStatus;


    /**
     * Times as shown to the user in "h:mm AM" form, for example "8:30 AM"; mapTime parses them
     * back into minutes when saving.
     */
    private ArrayList<String> timeofDays;
    /**
     * English weekday names such as "Monday"; weekdays() turns them back into day numbers when
     * saving.
     */
    private ArrayList<String> repeatDays;

    /**
     * The article goes into the arguments, so it is still available when the fragment is
     * recreated; onCreateView reads it back from there.
     */
    public static ArticleCubeEditScheduleFragment newInstance(Article moodcubeArticle) {
        ArticleCubeEditScheduleFragment fragment = new ArticleCubeEditScheduleFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_ARTICLE, moodcubeArticle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is so that the fragment's options menu is included
        this.setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View layoutView = inflater.inflate(R.layout.fragment_medcabinet_mood_schedule, container, false);

        ((BaseActivity) getActivity()).setActionBarTitle("SCHEDULE");

        // Setup the toolbar with a 'Save' button
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        // The host activity must be an AppCompatActivity whose layout has R.id.toolbar, or the
        // cast or the lookup fails.
        Toolbar toolbarWidget = (Toolbar) activity.findViewById(R.id.toolbar);
        activity.setSupportActionBar(toolbarWidget);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The listener is set before menu_save is inflated, so the Save item reaches
        // onMenuItemClick.
        toolbarWidget.setOnMenuItemClickListener(this);
        toolbarWidget.inflateMenu(R.menu.menu_save);
        // Binding must happen before onViewCreated, which uses tbSchedule and the status labels.
        ButterKnife.bind(this, layoutView);
        _moodcubeArticle = getArguments().getParcelable(ARG_ARTICLE);
        // The member is kept so that its future dashboards can be cleared after a save or a
        // delete.
        _member = SessionStore.getInstance().getMemberWithMemberKey(_moodcubeArticle.realmGet$memberKey());

        return layoutView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is attached before setFields, so setChecked(true) there also makes the
        // schedule rows visible.
        tbSchedule.setOnCheckedChangeListener(this);
        timeofDays = new ArrayList<>();
        // With no stored schedule, all seven days are preselected: bytes 0 to 6 become Sunday
        // through Saturday.
        repeatDays = weekdays(new byte[]{0, 1, 2, 3, 4, 5, 6});


        // Only the first schedule group is shown; save and delete also work on that group alone.
        if (_moodcubeArticle.realmGet$articleScheduleGroups().size() > 0){
            ArticleScheduleGroup group = _moodcubeArticle.realmGet$articleScheduleGroups().get(0);
            setFields(group);
        }else {
            setFields(null);
        }

    }

    /**
     * A null group means no schedule yet, and the switch and labels get defaults; otherwise they
     * show the group's values.
     */
    private void setFields(ArticleScheduleGroup group) {

        if(group == null){
            tbSchedule.setChecked(false);
            ((BaseActivity) getActivity()).setActionBarTitle("SCHEDULE");

            // Fill up the ui with default values
            for (int i = 0; i < repeatDays.size(); i++) {
                // Each day is appended with a trailing space, for example "Sunday Monday ".
                tvRepeatStatus.append(repeatDays.get(i) + " ");
            }
            // This text must match a label that mapDoseWindow knows, because Save reads the offset
            // back from this label.
            tvDoseWindowStatus.setText("4 hrs before/after alarm");
            tvTimeOfDayStatus.setText(" ");

            doseWindowIndex = 4;
        }else{
            // An offset outside the seven known values gives a null, so empty, label and index 4;
            // saving then sends an offset of 0.
            tvDoseWindowStatus.setText(mapDoseWindowBack(group.getDoseWindowEndOffsetMins()));
            doseWindowIndex = mapDoseWindowIndex(group.getDoseWindowEndOffsetMins());
            tbSchedule.setChecked(true);
            ((BaseActivity) getActivity()).setActionBarTitle("SCHEDULE");

            // Fill up the ui with the existing schedule
            repeatDays = weekdays(group.realmGet$intervalDays());
            for (int i = 0; i < repeatDays.size(); i++) {
                tvRepeatStatus.append(repeatDays.get(i) + " ");
            }

            try {
                // Stored minutes become display times, for example 510 becomes "8:30 AM".
                timeofDays = getmappedtime(group.realmGet$timeOfDayMins());
                for (int i = 0; i < timeofDays.size(); i++) {
                    tvTimeOfDayStatus.append(timeofDays.get(i) + " ");
                }
            } catch (ParseException e) {

                // On a parse failure timeofDays keeps the empty list made in onViewCreated.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The same Save menu is also added to the options menu.
        inflater.inflate(R.menu.menu_save, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }


    //MULTI SELECT CHECKBOX ARRAY DIALOG
    private void showDialogforMedicationTimeSelection() {
        //declare and define attributes of this array.
        String[] timesArray = getResources().getStringArray(R.array.time);
        boolean[] booleanvalues = new boolean[timesArray.length];
        // Rows are prechecked by exact string match with the times already chosen.
        for (int i = 0; i < timesArray.length; i++) {
            //In order to show the already checked
            if(timeofDays.contains(timesArray[i])) {

                booleanvalues[i] = true;
            }else{
                booleanvalues[i]= false;
            }
        }

        //creating AlertDialog builder object
        AlertDialog.Builder ab = new AlertDialog.Builder(getActivity());
        // The checks go into a working copy, so timeofDays and the label change only when Done is
        // pressed; closing the dialog any other way discards them.
        final ArrayList repeat = new ArrayList();

        repeat.clear();
        repeat.addAll(timeofDays);

        ab.setTitle("Repeat");
        //define  attributes of array and checked items and single listener on those items.
        ab.setMultiChoiceItems(timesArray, booleanvalues, new DialogInterface.OnMultiChoiceClickListener() {

            public void onClick(DialogInterface dialog, int which, boolean isChecked)
            {
                //Selects and Adds the checked ones to the array list object
                if(isChecked){
                    // Items are appended in click order, so the saved times follow the order of
                    // clicks, not the order of the array.
                    repeat.add(timesArray[which]);
                }else{
                    // remove(Object) drops the first equal string.
                    repeat.remove(timesArray[which]);
                }

            }
        });

        ab.setPositiveButton("Done", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

                //checks the array and displays the selected right side of the required component
                timeofDays.clear();
                // The label is cleared first so the list is rebuilt rather than appended to the
                // old text.
                tvTimeOfDayStatus.setText("");
                timeofDays.addAll(repeat);
                for (int i = 0; i < timeofDays.size(); i++) {
                    tvTimeOfDayStatus.append(timeofDays.get(i) + " ");
                }
            }
        });
        ab.show();
    }

    //SINGLE ARRAY DIALOG BOX
    private void showDialogforMedicationsDoseWindow() {
        //creating AlertDialog builder object
        AlertDialog.Builder ab = new AlertDialog.Builder(getActivity());
        final String dose_window[] = getResources().getStringArray(R.array.dose_window_array);

        //setting up of setsingle choice item function of Alert Dialog Builder
        String title = "Dose Window";
        // A click updates doseWindowIndex at once, even if Done is never pressed; the next opening
        // preselects it. Save reads the label, not this index.
        ab.setTitle(title).setSingleChoiceItems(dose_window, doseWindowIndex, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                //to which does the user has clicked
                doseWindowIndex = which;
            }
        });

        //Done click listener and performs the action
        ab.setPositiveButton("Done", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                tvDoseWindowStatus.setText(dose_window[doseWindowIndex]);
            }
        });


        ab.show();

    }

    private void showDialogforMedicationsDays() {
        // Set the Default Values
        boolean[] booleanvalues = new boolean[7];

        String[] days = getResources().getStringArray(R.array.days);
        for (int i = 0; i < days.length; i++) {
            if(repeatDays.contains(days[i])) {
                booleanvalues[i] = true;
            }else{
                booleanvalues[i]= false;
            }
        }

        //creating AlertDialog builder object
        AlertDialog.Builder ab = new AlertDialog.Builder(getActivity());
        // The working copy keeps repeatDays unchanged until Done is pressed.
        final ArrayList repeatday = new ArrayList();

        repeatday.clear();
        repeatday.addAll(repeatDays);

        ab.setTitle("Repeat").setMultiChoiceItems(days, booleanvalues, new DialogInterface.OnMultiChoiceClickListener() {

            public void onClick(DialogInterface dialog, int which, boolean isChecked) {

                if (isChecked) {
                    repeatday.add(days[which]);
                } else {
                    repeatday.remove(days[which]);
                }

            }
        });

        // Cancel rewrites the label from repeatDays, which this dialog has not changed.
        ab.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                tvRepeatStatus.setText("");
                for (int i = 0; i < repeatDays.size(); i++) {
                    tvRepeatStatus.append(repeatDays.get(i) + " ");
                }
                dialog.dismiss();
            }
        });


        ab.setPositiveButton("Done", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                repeatDays.clear();
                tvRepeatStatus.setText("");
                repeatDays.addAll(repeatday);
                for (int i = 0; i < repeatDays.size(); i++) {
                    tvRepeatStatus.append(repeatDays.get(i) + " ");
                }
            }
        });
        ab.show();
    }


    /**
     * Only the visibility of the rows changes here; Save decides between saving and deleting from
     * the switch state.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            schedule_container.setVisibility(View.VISIBLE);
        } else {
            schedule_container.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.action_save:
                // With the switch on, a schedule is sent; with it off, any existing schedule is
                // deleted.
                if(tbSchedule.isChecked()) {
                    saveScheudle();
                }else{
                    deleteSchedule();
                }
                    return true;
            default:
                return false;
        }
    }

    private void saveScheudle() {
        // The group is built from the current state on screen, not from the stored group.
        ArticleScheduleGroup group = new ArticleScheduleGroup();
        group.realmSet$articleId(_moodcubeArticle.realmGet$articleId());
        // The offset comes from the label's text, for example "2 hrs before/after alarm" gives
        // 120, so the window runs from -120 to +120 minutes. An unknown label gives 0 for both
        // ends.
        short offset = mapDoseWindow(tvDoseWindowStatus.getText().toString());
        group.realmSet$doseWindowStartOffsetMins((short) (offset * -1));
        group.realmSet$doseWindowEndOffsetMins(offset);
        // Days are numbered Sunday 0 to Saturday 6 and ordered by weekday, whatever order they
        // were picked in.
        group.realmSet$intervalDays(weekdays());
        // The schedule always repeats over a 7-day interval.
        group.realmSet$intervalLengthDays((byte) 7);
        group.realmSet$intervalTypeId((byte) 1);
        group.realmSet$timeOfDayMins(mapTime());
        // When a group already exists, its id is carried over onto the new object; otherwise the
        // id keeps the new object's default.
        if (_moodcubeArticle.realmGet$articleScheduleGroups().size() > 0) {
            group.realmSet$articleScheduleGroupId(_moodcubeArticle.realmGet$articleScheduleGroups().get(0).realmGet$articleScheduleGroupId());
        }
        Token token = SessionStore.getInstance().getMemberToken();
        List<ArticleScheduleGroup> groups = new ArrayList<>();
        groups.add(group);

        // The call is queued, so the callbacks below may run after the fragment has been detached.
        WelleRa.getWebService().createArticleScheduleGroup(token.getMemberKey(), token.getToken(), groups).enqueue(new Callback<List<ArticleScheduleGroup>>() {
            @Override
            public void onResponse(Call<List<ArticleScheduleGroup>> call, Response<List<ArticleScheduleGroup>> response) {
                // Retrofit gives a null body for unsuccessful HTTP statuses, so only a parsed
                // reply counts as success.
                if(response.body() != null){
                    // Trigger sync dashboard
                    DashboardStore.getInstance().removeFutureDashboardsForMember(_member);
                    DashboardStore.getInstance().sync();
                    // Leave the fragment if you are still on it.
                    if(getActivity() != null){
                        WelleRaDialogHelper.showErrorAlert(getActivity(),"Information", "Schedule Medication saved.", true, "Ok", null, null, null);
                    }

                    if(getActivity() != null){
                        // The alert is shown on the activity first, then the fragment is left.
                        getActivity().onBackPressed();
                    }

                }else{
                    if(getActivity() != null){
                        // A response without a body also shows the error and leaves the screen.
                        WelleRaDialogHelper.showErrorAlert(getActivity(),"Error", "Schedule Medication failed.", true, "Ok", null, null, null);
                    }

                    if(getActivity() != null){
                        getActivity().onBackPressed();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ArticleScheduleGroup>> call, Throwable t) {
                // A network failure shows the error and leaves, as a failed response does.
                if(getActivity() != null){
                    WelleRaDialogHelper.showErrorAlert(getActivity(),"Error", "Schedule Medication failed.", true, "Ok", null, null, null);
                }

                if(getActivity() != null){
                    getActivity().onBackPressed();
                }
            }
        });
    }

    private void deleteSchedule() {
        // With no stored group there is nothing to delete, and the fragment simply leaves.
        if(_moodcubeArticle.realmGet$articleScheduleGroups().size() > 0) {
            Token token = SessionStore.getInstance().getMemberToken();
            // Only the first group is deleted, by its id.
            WelleRa.getWebService().deleteArticleScheduleGroup(token.getMemberKey(), token.getToken(),_moodcubeArticle.realmGet$articleScheduleGroups().get(0).realmGet$articleScheduleGroupId()).enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    // The body is a Boolean: true means success, and false, a null body or a
                    // network failure all show the deletion error and leave.
                    if(response.body() != null){
                        if(response.body()) {
                            // Trigger sync dashboard
                            DashboardStore.getInstance().removeFutureDashboardsForMember(_member);
                            DashboardStore.getInstance().sync();
                            // Leave the fragment if you are still on it.
                            if(getActivity() != null){
                                WelleRaDialogHelper.showErrorAlert(getActivity(),"Information", "Schedule Medication deleted Successfully.", true, "Done", null, null, null);
                            }

                            if(getActivity() != null){
                                getActivity().onBackPressed();
                            }
                        }else{
                            if(getActivity() != null){
                                WelleRaDialogHelper.showErrorAlert(getActivity(),"Error", "Schedule Medication deletion failed.", true, "Ok", null, null, null);
                            }

                            if(getActivity() != null){
                                getActivity().onBackPressed();
                            }
                        }
                    }else{
                        if(getActivity() != null){
                            WelleRaDialogHelper.showErrorAlert(getActivity(),"Error", "Schedule Medication deletion failed.", true, "Ok", null, null, null);
                        }

                        if(getActivity() != null){
                            getActivity().onBackPressed();
                        }
                    }
                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    // The network failure is only printed; the user sees the same error as for a
                    // false reply.
                    t.printStackTrace();
                    if(getActivity() != null){
                        WelleRaDialogHelper.showErrorAlert(getActivity(),"Error", "Schedule Medication deletion failed.", true, "Ok", null, null, null);
                    }

                    if(getActivity() != null){
                        getActivity().onBackPressed();
                    }
                }
            });
        }else {
            // This branch runs straight from the menu click, not from a callback.
            getActivity().onBackPressed();
        }

    }


    /**
     * Exact label to minutes, for example "8 hrs before/after alarm" gives 480. Any other text,
     * including the empty label left by an unknown stored offset, gives 0. The labels must match
     * the dose_window_array entries word for word.
     */
    private short mapDoseWindow(String text) {

        if(text.equals("30 mins before/after alarm")){
            return 30;
        }else if(text.equals("60 mins before/after alarm")){
            return 60;
        }else if(text.equals("2 hrs before/after alarm")){
            return 120;
        }else if(text.equals("3 hrs before/after alarm")){
            return 180;
        }else if(text.equals("4 hrs before/after alarm")){
            return 240;
        }else if(text.equals("8 hrs before/after alarm")){
            return 480;
        }else if(text.equals("12 hrs before/after alarm")){
            return 720;
        }
        return  0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Checks the names in weekday order, so ["Friday", "Monday"] gives {1, 5}; an empty list gives
     * an empty array.
     */
    private byte[] weekdays() {
        ArrayList<String> result = new ArrayList<>();
        if(repeatDays.contains("Sunday")){
            result.add("0");
        }
        if(repeatDays.contains("Monday")){
            result.add("1");
        }
        if(repeatDays.contains("Tuesday")){
            result.add("2");
        }
        if(repeatDays.contains("Wednesday")){
            result.add("3");
        }
        if(repeatDays.contains("Thursday")){
            result.add("4");
        }
        if(repeatDays.contains("Friday")){
            result.add("5");
        }
        if(repeatDays.contains("Saturday")){
            result.add("6");
        }

        int i = 0;
        byte [] date = new byte[result.size()];
        for (String s : result) {
            date[i++] = Byte.parseByte(s);
        }
        return date;
    }

    /**
     * Turns "h:mm AM/PM" strings into minutes after midnight: "12:15 AM" gives hour 0 and so 15,
     * "12:15 PM" gives 0 + 12 and so 735, and "8:30 PM" gives 20 × 60 + 30 = 1230. The largest
     * value, 1439, fits in a short.
     */
    private RealmList<Short> mapTime() {
        ArrayList<Short> alarm_times = new ArrayList<>();
            for (int i = 0; i < timeofDays.size(); i++) {
                String time = timeofDays.get(i);
                //Split the colon first.
                String[] values = time.split(":");
                // 12 AM is hour 0 and 12 PM is hour 12
                int hH = Integer.parseInt(values[0]) % 12;
                // An entry without a colon or without a space after the minutes throws here or in
                // the parse below.
                String[] minuteAndAmPm = values[1].split(" ");
                int mm = Integer.parseInt(minuteAndAmPm[0]);
                String amPm = minuteAndAmPm[1];
                // Entries whose suffix is neither "AM" nor "PM" are skipped without any error.
                if(amPm.equals("AM")) {
                    alarm_times.add((short) (hH * 60 + mm));
                } else if(amPm.equals("PM")) {
                    hH += 12;
                    alarm_times.add((short) (hH * 60 + mm));
                }
        }

        RealmList<Short> alarms = new RealmList<>();
        for (Short alarm_time : alarm_times) {
            alarms.add(alarm_time);
        }
        return alarms;
    }


    /**
     * Each byte is compared with the unboxed values 0 to 6; other values add nothing, and the
     * input order is kept.
     */
    private ArrayList<String> weekdays(byte [] integers) {
        ArrayList<String> result = new ArrayList<>();
        Byte Sunday = 0,Monday = 1, Tuesday = 2, Wednesday = 3, Thursday = 4, Friday = 5, Saturday = 6;
        for (int i = 0; i < integers.length; i++) {
            byte a = integers[i];
            if(a == Sunday){
                result.add("Sunday");
            }else  if(a == Monday){
                result.add("Monday");
            }else  if(a == Tuesday){
                result.add("Tuesday");
            }else  if(a == Wednesday){
                result.add("Wednesday");
            }else  if(a == Thursday){
                result.add("Thursday");
            }else  if(a == Friday){
                result.add("Friday");
            }else  if(a == Saturday){
                result.add("Saturday");
            }
        }
        return result;
    }

    /**
     * Turns minutes after midnight into "h:mm AM" strings, for example 1230 gives "20:30", which
     * is shown as "8:30 PM".
     */
    private ArrayList<String> getmappedtime(RealmList<Short> treatmentTimeOfDayMinutesList) throws ParseException {

        ArrayList<String> result = new ArrayList<>();
        for (int i = 0; i < treatmentTimeOfDayMinutesList.size(); i++) {
            String input = Integer.valueOf(treatmentTimeOfDayMinutesList.get(i) / 60 + Integer.parseInt("0")) + ":" + Integer.valueOf(treatmentTimeOfDayMinutesList.get(i) % 60 + Integer.parseInt("0"));
            SimpleDateFormat inFormat = new SimpleDateFormat("HH:mm");
            Date date = inFormat.parse(input);
            // The AM/PM marker follows the default locale, so the result is upper-cased and dotted
            // forms such as "P.M." are reduced to "PM".
            SimpleDateFormat outFormat = new SimpleDateFormat("h:mm a");
            String goal = outFormat.format(date).toUpperCase();
            goal = goal.replace("A.M.", "AM").replace("P.M.", "PM");
            result.add(goal);
        }
        return result;
    }


    /**
     * ButterKnife routes clicks on the three status labels here, and each label opens its own
     * dialog.
     */
    @OnClick({R.id.tv_repeat_status,R.id.tv_time_of_day_status,R.id.tv_dose_window_status})
    public void onClick(View view)
    {
        switch(view.getId()){
            case R.id.tv_repeat_status:
                showDialogforMedicationsDays();
                break;
            case R.id.tv_time_of_day_status:
                showDialogforMedicationTimeSelection();
                break;
            case R.id.tv_dose_window_status:
                showDialogforMedicationsDoseWindow();
                break;
        }
    }

    /**
     * The reverse of mapDoseWindow for the seven known offsets; any other value gives null.
     */
    private String mapDoseWindowBack(int doseWindowEndOffsetMins) {
        if(doseWindowEndOffsetMins == 30){
            return "30 mins before/after alarm";
        }else if(doseWindowEndOffsetMins == 60){
            return "60 mins before/after alarm";
        }else if(doseWindowEndOffsetMins == 120){
            return "2 hrs before/after alarm";
        }else if(doseWindowEndOffsetMins == 180){
            return "3 hrs before/after alarm";
        }else if(doseWindowEndOffsetMins == 240){
            return "4 hrs before/after alarm";
        }else if(doseWindowEndOffsetMins == 480){
            return "8 hrs before/after alarm";
        }else if(doseWindowEndOffsetMins == 720){
            return "12 hrs before/after alarm";
        }
        return  null;
    }

    /**
     * Any unknown offset falls back to index 4, the same as the default used when there is no
     * schedule.
     */
    private int mapDoseWindowIndex(int doseWindowEndOffsetMins) {
        if(doseWindowEndOffsetMins == 30){
            return 0;
        }else if(doseWindowEndOffsetMins == 60){
            return 1;
        }else if(doseWindowEndOffsetMins == 120){
            return 2;
        }else if(doseWindowEndOffsetMins == 180){
            return 3;
        }else if(doseWindowEndOffsetMins == 240){
            return 4;
        }else if(doseWindowEndOffsetMins == 480){
            return 5;
        }else if(doseWindowEndOffsetMins == 720){
            return 6;
        }
        return 4;
    }

    @Override
    protected String getTrackerScreenName() {
        return "ArticleCubeEdit";
    }

}
