/*
 * Feeds a RecyclerView with one member's dashboard for a single day: position 0 is a summary row,
 * position 1 a day-switch header, then one card per item of eventsData, plus a trailing log-a-dose
 * row for admins when there are events. onBindViewHolder fills each row from the event list, the
 * DashboardMember summary and the member looked up at construction, whose language and time zone
 * shape every time string. Card clicks go to the fragment; header taps change the adapter's own
 * date_offset, relabel dayTitle and report to the callback set with setDayControllerCallBack.
 */
package com.wellera.android.pilldrillapp.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.innovattic.font.FontButton;
import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.fragments.DashboardMemberFragment;
import com.wellera.android.pilldrillapp.fragments.LogDoseFragment;
import com.wellera.android.pilldrillapp.models.ArticleEvent;
import com.wellera.android.pilldrillapp.models.ArticleScheduleEvent;
import com.wellera.android.pilldrillapp.models.DashboardMember;
import com.wellera.android.pilldrillapp.models.DoseStatus;
import com.wellera.android.pilldrillapp.models.Member;
import com.wellera.android.pilldrillapp.utilities.ArticleEventInterface;
import com.wellera.android.pilldrillapp.utilities.DateTimeHelpers;
import com.wellera.android.pilldrillapp.utilities.FontAwesomeTextView;
import com.wellera.android.pilldrillapp.utilities.WelleRaUtility;
import com.wellera.android.pilldrillapp.utilities.TimeDescriptions;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.SimpleTimeZone;

/**
 * Implements View.OnClickListener itself, so the four header controls share one handler that
 * switches on the clicked view's id.
 */
public class DashboardMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{

    /**
     * Receives card, mood-image and log-a-dose clicks; the constructor sets it from the fragment,
     * and each click handler checks it for null before calling.
     */
    private DashboardMemberAdapterInterface _dashboardMemberCallBack = null;
    /**
     * Stays null until setDayControllerCallBack is called; header taps still move date_offset and
     * relabel the header without it.
     */
    private DashboardDayControllerClick _dayControllerCallBack = null;
    /**
     * Day shown relative to today: 0 is today, negative values are past days and positive values
     * future days. onClick changes it, and onBindViewHolder picks the summary text and the
     * empty-schedule panel from it.
     */
    private int date_offset;
    /**
     * Rows that come before the first event card (summary and day header). An event's index is its
     * adapter position minus this, e.g. position 5 reads eventsData.get(3).
     */
    static final int NUMBER_OF_HEADERS = 2;

    //Shared resources
    List<ArticleEventInterface> eventsData;
    /**
     * Icon typeface loaded once from the app assets in the constructor and applied to every card's
     * dose label.
     */
    Typeface font;
    /**
     * Label of the most recently bound day header; onClick updates it directly, so the title
     * changes without a rebind. It stays null until the header has been bound once, which is why
     * onClick checks it.
     */
    TextView dayTitle;
    /**
     * Counter that setString increments once per icon appended; onBindViewHolder resets it to 0
     * before building each card's icon string.
     */
    int totalIcons;
    /**
     * Day summary for the info row. It may be null, in which case that row shows blank texts and a
     * placeholder mood image. setDbMem replaces it.
     */
    private DashboardMember dbMem;
    /**
     * Supplies the language code and time-zone id for both time formatters, which dereference it
     * without a null check; it is looked up once from SessionStore by member key.
     */
    Member member;
    /**
     * Limited-mode flag cached in the constructor; when it is set, the day header never shows the
     * empty-schedule panel.
     */
    private boolean _limitedProfileEnabled;
    /**
     * Admin mode adds the log-a-dose row after the cards and leaves card margins untouched.
     */
    private boolean mIsAdmin;

    //context from fragment
    Context _context;

    /**
     * View-type ids returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int VIEW_TYPE_NORMAL = 0;
    private static final int VIEW_TYPE_INFO = 1;
    private static final int VIEW_TYPE_DAYS_CONTROLLER = 2;
    private static final int VIEW_TYPE_LOG_DOSE = 3;

    /**
     * Keeps the fragment as the row-click callback and holds the list itself, so later changes to
     * events_data are seen by later binds. member_key is resolved to a Member here, once.
     */
    public DashboardMemberAdapter(List<ArticleEventInterface> events_data, DashboardMemberFragment fragment, Context context, String member_key, DashboardMember dbMem, int date_offset, boolean mIsAdmin){
        this._dashboardMemberCallBack=fragment;
        this._context = context;
        this.eventsData = events_data;
        // Typeface.createFromAsset throws when the named asset is missing, so the font file must
        // ship with the app for the adapter to be created.
        this.font = Typeface.createFromAsset(_context.getAssets(), "fontawesome-webfont.ttf");
        this.member = SessionStore.getInstance().getMemberWithMemberKey(member_key);
        this.dbMem = dbMem;
        this.date_offset = date_offset;
        this.mIsAdmin = mIsAdmin;
        // Read only once. A later change to the setting is not seen by the day header, while the
        // info row re-reads it from SessionStore on every bind.
        _limitedProfileEnabled = SessionStore.getInstance().pellepharmLimitedModeEnabled();
    }

    @Override
    public void onClick(View v)
    {
        // Each day case updates date_offset first, so the callback receives the new offset, and
        // then relabels the header in place.
        switch (v.getId()) {
            case R.id.tv_day_label:
                // Tapping the day label jumps back to today; onClickToday receives only the view,
                // so the listener has to treat it as offset 0.
                date_offset = 0;
                if (_dayControllerCallBack != null)
                {
                    _dayControllerCallBack.onClickToday(v);
                }
                if (dayTitle != null)
                {
                    dayTitle.setText(DateTimeHelpers.descriptionForDateOffset(date_offset, _context));
                }
                break;

            case R.id.tv_day_backward:
                // Example: from 0, one backward tap gives -1 and calls onClickPrevious(v, -1); the
                // header text then comes from DateTimeHelpers for -1.
                date_offset--;
                if (_dayControllerCallBack != null)
                {
                    _dayControllerCallBack.onClickPrevious(v, date_offset);
                }
                if (dayTitle != null)
                {
                    dayTitle.setText(DateTimeHelpers.descriptionForDateOffset(date_offset, _context));
                }
                break;

            case R.id.tv_day_forward:
                // No bound is enforced in this method, so repeated forward taps keep raising the
                // offset by one each time.
                date_offset++;
                if (_dayControllerCallBack != null)
                {
                    _dayControllerCallBack.onClickNext(v, date_offset);
                }
                if (dayTitle != null)
                {
                    dayTitle.setText(DateTimeHelpers.descriptionForDateOffset(date_offset, _context));
                }
                break;

            // Create-schedule only forwards the tap; it leaves date_offset and the label as they
            // are.
            case R.id.fb_createschedule:
                if (_dayControllerCallBack != null) {
                    _dayControllerCallBack.onClickCreateSchedule();
                }
                break;

        }
    }

    /**
     * May be called at any time; later header taps reach the new listener, and passing null stops
     * the callbacks again.
     */
    public void setDayControllerCallBack(DashboardDayControllerClick dayControllerControllerCallBack)
    {
        this._dayControllerCallBack = dayControllerControllerCallBack;
    }

    /**
     * Card holder for one event row. It declares its own public itemView, which hides the base
     * class field of the same name and is set to the same view.
     */
    public static class DashboardViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_dose_labels)
        FontTextView tv_doselabel;

        @BindView(R.id.tv_dose_name)
        FontTextView tv_doseName;

        @BindView(R.id.tv_dose_time)
        FontTextView tv_doseTime;

        @BindView(R.id.tv_dose_tag)
        FontTextView tv_doseTag;

        @BindView(R.id.iv_mood)
        ImageView iv_mood;

        @BindView(R.id.iv_note_indicator)
        ImageView iv_noteIndicator;

        @BindView(R.id.card_view)
        CardView cv_medication;

        public View itemView;

        public DashboardViewHolder(View v) {
            super(v);
            // Binding must run before any field is used; a layout lacking one of the bound ids
            // fails here.
            ButterKnife.bind(this, v);
            itemView=v;
        }

    }

    /**
     * Holder for the summary row at position 0: scan text, due text, logged/due counts, adherence
     * percentage and a mood image with its caption.
     */
    public static class DashboardMemberInfo extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_scan_desc)
        FontTextView tv_member_scan;

        @BindView(R.id.tv_scan_due_desc)
        FontTextView tv_member_scan_due_desc;

        @BindView(R.id.tv_schedule_count_detail)
        FontTextView tv_member_schedule_count_detail;

        @BindView(R.id.tv_schedule_count_percentage)
        FontTextView tv_member_schedule_percentage;

        @BindView(R.id.iv_health_mood_view)
        ImageView iv_health_mood_view;

        @BindView(R.id.tv_health_mood_desc)
        TextView tv_health_mood_desc;

        public View itemView;

        /**
         * Binds the six summary fields from the inflated info layout before the holder is returned
         * to onCreateViewHolder.
         */
        public DashboardMemberInfo(View v) {
            super(v);
            ButterKnife.bind(this, v);
            itemView=v;
        }

    }

    /**
     * Holder for the day header at position 1, with back, today-label and forward controls, plus
     * the create-schedule button and the empty-schedule panel.
     */
    public static class DashboardDayController extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_day_backward)
        FontAwesomeTextView tv_day_backward;

        @BindView(R.id.tv_day_label)
        FontTextView tv_day_label;

        @BindView(R.id.tv_day_forward)
        FontAwesomeTextView tv_day_forward;

        @BindView(R.id.fb_createschedule)
        FontButton fbCreateschedule;

        @BindView(R.id.rl_empty_schedule)
        RelativeLayout rl_emptyschedule;

        public View itemView;

        /**
         * Binds the header controls; onBindViewHolder later attaches the adapter as their click
         * listener on every bind.
         */
        public DashboardDayController(View v) {
            super(v);
            ButterKnife.bind(this, v);
            itemView=v;
        }

    }

    /**
     * Non-static inner class, unlike the other holders, so each instance keeps a reference to its
     * adapter; it holds the log-a-dose row.
     */
    class ViewHolderAdd extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_dose_button)
        FontTextView addSomeone;

        public View itemView;

        ViewHolderAdd(View v) {
            super(v);
            ButterKnife.bind(this, v);
            itemView=v;
        }

    }

    /**
     * Inflates with attachToRoot false, as RecyclerView attaches rows itself. An unknown view type
     * falls through the switch and returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_dashboardmember_cardview, parent, false);
                return new DashboardViewHolder(view);
            case VIEW_TYPE_INFO:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dashboardmember_info, parent, false);
                return new DashboardMemberInfo(view);
            case VIEW_TYPE_DAYS_CONTROLLER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_days_scrolling_with_schedule, parent, false);
                return new DashboardDayController(view);
            case  VIEW_TYPE_LOG_DOSE:
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_add_medication, parent, false);
                return new ViewHolderAdd(v);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // The row kind comes from the position alone via getItemViewType, so the casts below hold
        // only while that mapping and the holder types built in onCreateViewHolder agree.
        int viewtype = getItemViewType(position);

        switch(viewtype)
        {
            case VIEW_TYPE_NORMAL:
                DashboardViewHolder dashboardViewHolder=(DashboardViewHolder) holder;

                // Example: position 2 maps to eventsData.get(0), the first card after the two
                // headers.
                int position_offset = position - NUMBER_OF_HEADERS;

                // Reset to white first because holders are recycled and an earlier bind may have
                // tinted this card.
                dashboardViewHolder.cv_medication.setCardBackgroundColor(ContextCompat.getColor(_context, R.color.colorWhite));

                final ArticleScheduleEvent event;

                // Schedule events and plain article events are drawn by separate branches; an item
                // of neither type gets only the white background and the margin handling below.
                if (eventsData.get(position_offset) instanceof ArticleScheduleEvent) {           //contain schedule.
                    event = ((ArticleScheduleEvent) eventsData.get(position_offset));
                    final ArticleScheduleEvent finalEvent2 = event;
                    // Type 14 schedules with at least one logged event show that first event's
                    // name and mood image instead of dose icons. The size check keeps get(0) from
                    // failing on an empty list.
                    if(event.realmGet$article().realmGet$articleTypeId() ==14 && event.realmGet$articleEvents().size() > 0) {
                        dashboardViewHolder.iv_mood.setVisibility(View.VISIBLE);
                        dashboardViewHolder.tv_doseName.setText(event.realmGet$articleEvents().get(0).realmGet$article().realmGet$name());
                        dashboardViewHolder.iv_mood.setImageResource(WelleRaUtility.getMoodDrawable(event.realmGet$articleEvents().get(0).realmGet$article().realmGet$tagId()));
                        dashboardViewHolder.tv_doselabel.setVisibility(View.INVISIBLE);
                        dashboardViewHolder.tv_doseTag.setVisibility(View.GONE);

                        // The time reads as the logged time followed by the scheduled time in
                        // brackets, e.g. "8:05 AM (8:00 AM)".
                        String eventTimeString = getTimeForArticleEvent(event.realmGet$articleEvents().get(0));
                        dashboardViewHolder.tv_doseTime.setText(eventTimeString +" ("+getTime(event)+")");
                    }
                    else {

                        dashboardViewHolder.iv_mood.setVisibility(View.GONE);
                        dashboardViewHolder.tv_doselabel.setVisibility(View.VISIBLE);
                        dashboardViewHolder.tv_doseTag.setVisibility(View.VISIBLE);
                        // DoseStatus counts drive the icons: one glyph per completed, skipped,
                        // extra, overdue and scheduled dose, in that order.
                        DoseStatus status = event.getDoseStatus();
                        // Reset before building, because totalIcons is one field shared by all
                        // rows.
                        totalIcons = 0;
                        String icons = "";
                        icons = setFont(status, icons);
                        dashboardViewHolder.tv_doseName.setText(event.realmGet$article().realmGet$name());
                        dashboardViewHolder.tv_doselabel.setTypeface(font);
                        // First logged event, if there is one; it is null for a schedule with no
                        // logged events.
                        ArticleEvent firstevent = null;
                        if(event.realmGet$articleEvents().size() > 0) {
                            firstevent = event.realmGet$articleEvents().get(0);
                        }
                        dashboardViewHolder.tv_doselabel.setTextColor(Color.GRAY);
                        if(firstevent != null)
                        {
                            if(firstevent.realmGet$articleEventTypeId() == 0 || firstevent.realmGet$articleEventTypeId() == 2)
                            {
                                dashboardViewHolder.tv_doselabel.setTextColor(Color.DKGRAY);
                            }
                        }
                        dashboardViewHolder.tv_doselabel.setText(icons);
                        // Sum of all five counts, used only to size the label; e.g. 2 completed +
                        // 1 scheduled = 3, which updateView draws at 26sp over 2 lines.
                        int totalDoses =  status.completed + status.overdue + status.extra + status.scheduled + status.skipped;

                        updateView( dashboardViewHolder.tv_doselabel, totalDoses);
                        // Tag badge by article type: type 1 shows the article's tag text on a
                        // rounded background, type 10 a box drawable without text, cube articles a
                        // cube drawable, and all other types no badge.
                        if (event.realmGet$article().realmGet$articleTypeId() == 1) {
                            dashboardViewHolder.tv_doseTag.setText(event.realmGet$article().realmGet$tag());
                            dashboardViewHolder.tv_doseTag.setBackground(ContextCompat.getDrawable(_context, R.drawable.letter_rounded_color_background_sml));
                        } else if (event.realmGet$article().realmGet$articleTypeId() == 10) {
                            dashboardViewHolder.tv_doseTag.setBackground(ContextCompat.getDrawable(_context, R.drawable.ic_med_box));
                            dashboardViewHolder.tv_doseTag.setText(null);
                        }
                        else if (event.realmGet$article().realmGet$isCube()) {
                            dashboardViewHolder.tv_doseTag.setText(null);

                            dashboardViewHolder.tv_doseTag.setBackgroundResource(R.drawable.ic_mood_cube);

                        } else if (event.realmGet$article().realmGet$articleTypeId() == 100) {
                            dashboardViewHolder.tv_doseTag.setText(null);
                            dashboardViewHolder.tv_doseTag.setBackgroundDrawable(null);
                        } else {
                            dashboardViewHolder.tv_doseTag.setText(null);
                            dashboardViewHolder.tv_doseTag.setBackgroundDrawable(null);
                        }

                        // With a logged event the time shows both logged and scheduled times;
                        // without one, only the scheduled time.
                        if (event.realmGet$articleEvents().size() > 0) {
                            String eventTimeString = getTimeForArticleEvent(event.realmGet$articleEvents().get(0));
                            dashboardViewHolder.tv_doseTime.setText(eventTimeString +" ("+getTime(finalEvent2)+")");
                        } else {
                            dashboardViewHolder.tv_doseTime.setText(getTime(finalEvent2));
                        }
                        // Final label colour: dark grey, unless the first logged event's type id
                        // is 0 or 2, which gives grey.
                        dashboardViewHolder.tv_doselabel.setTextColor(Color.DKGRAY);
                        if (event.realmGet$articleEvents().size() > 0) {
                            if (event.realmGet$articleEvents().get(0).realmGet$articleEventTypeId() == 0) {
                                dashboardViewHolder.tv_doselabel.setTextColor(Color.GRAY);
                            } else if (event.realmGet$articleEvents().get(0).realmGet$articleEventTypeId() == 1) {
                                dashboardViewHolder.tv_doselabel.setTextColor(Color.DKGRAY);
                            } else if (event.realmGet$articleEvents().get(0).realmGet$articleEventTypeId() == 2) {
                                dashboardViewHolder.tv_doselabel.setTextColor(Color.GRAY);
                            }
                        }
                    }

                    // The note icon shows only when the event reports a memo; both branches set
                    // visibility because the holder may be recycled.
                    if (event.containsMemo() == false) {
                        dashboardViewHolder.iv_noteIndicator.setVisibility(View.GONE);
                    } else {
                        dashboardViewHolder.iv_noteIndicator.setVisibility(View.VISIBLE);
                    }

                    // Background order of precedence: unsynchronised events get the translucent
                    // primary colour; synchronised ones turn yellow while their due window is
                    // incomplete and white otherwise.
                    if (event.realmGet$isSynchronized() == true) {
                        if (event.isDueDoseWindowIncomplete()) {
                            dashboardViewHolder.cv_medication.setCardBackgroundColor(ContextCompat.getColor(_context, R.color.welleRaYellowDue));
                        } else {
                            dashboardViewHolder.cv_medication.setCardBackgroundColor(ContextCompat.getColor(_context, R.color.colorWhite));
                        }
                    } else {
                        dashboardViewHolder.cv_medication.setCardBackgroundColor(ContextCompat.getColor(_context, R.color.app_primary_alpha));
                    }

                    // The listener captures this row's event, so a tap reports the item bound at
                    // this moment; a rebind replaces the listener.
                    dashboardViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (_dashboardMemberCallBack!=null)
                                _dashboardMemberCallBack.medicationArticleScheduleEventItemClicked(event);
                        }
                    });
                } else if (eventsData.get(position_offset) instanceof ArticleEvent) {
                    ArticleEvent eventAE;
                    eventAE = ((ArticleEvent) eventsData.get(position_offset));
                    final ArticleEvent finalEvent = eventAE;

                    // Type 14 article events show the name and a mood image picked from the
                    // article's tag id, hide the dose icons and badge, and show only the event's
                    // own time.
                    if(eventAE.realmGet$article().realmGet$articleTypeId() ==14) {

                        dashboardViewHolder.iv_mood.setVisibility(View.VISIBLE);
                        dashboardViewHolder.tv_doseName.setText(eventAE.realmGet$article().realmGet$name());
                        dashboardViewHolder.cv_medication.setCardBackgroundColor(Color.parseColor("#ffffff"));
                        dashboardViewHolder.iv_mood.setImageResource(WelleRaUtility.getMoodDrawable(eventAE.realmGet$article().realmGet$tagId()));
                        dashboardViewHolder.tv_doselabel.setVisibility(View.INVISIBLE);
                        dashboardViewHolder.tv_doseTag.setVisibility(View.GONE);
                        dashboardViewHolder.tv_doseTime.setText(getTimeForArticleEvent(eventAE));
                    }
                    else {

                        dashboardViewHolder.iv_mood.setVisibility(View.GONE);
                        dashboardViewHolder.tv_doselabel.setVisibility(View.VISIBLE);
                        dashboardViewHolder.tv_doseTag.setVisibility(View.VISIBLE);

                        DoseStatus status = eventAE.getDoseStatus();

                        if(status.overdue > 0 || status.skipped > 0){
                            dashboardViewHolder.cv_medication.setCardBackgroundColor(Color.parseColor("#ffffb3"));
                        } else {
                            dashboardViewHolder.cv_medication.setCardBackgroundColor(Color.parseColor("#ffffff"));
                        }

                        totalIcons = 0;
                        String icons = "";

                        icons = setFont(status, icons);

                        dashboardViewHolder.tv_doseName.setText(eventAE.realmGet$article().realmGet$name());
                        dashboardViewHolder.tv_doselabel.setTextColor(Color.DKGRAY);
                        if (eventAE.realmGet$articleEventTypeId() == 0 ||
                                eventAE.realmGet$articleEventTypeId() == 2) {
                            dashboardViewHolder.tv_doselabel.setTextColor(Color.GRAY);
                        }

                        dashboardViewHolder.tv_doselabel.setTypeface(font);

                        dashboardViewHolder.tv_doselabel.setText(icons);
                        // Total of the five counts, e.g. 1 overdue + 1 skipped = 2, which
                        // updateView draws at 30sp over 2 lines.
                        int totalDoses =  status.completed + status.overdue + status.extra + status.scheduled + status.skipped;

                        updateView( dashboardViewHolder.tv_doselabel, totalDoses);

                        // Badge by article type: type 1 shows the tag on a rounded background,
                        // type 10 the tag over a box drawable, type 100 another drawable with
                        // empty text, type 15 swaps the dose icons for a symptom image, and others
                        // show nothing.
                        if (eventAE.realmGet$article().realmGet$articleTypeId() == 1) {
                            dashboardViewHolder.tv_doseTag.setText(eventAE.realmGet$article().realmGet$tag());
                            dashboardViewHolder.tv_doseTag.setBackground(ContextCompat.getDrawable(_context, R.drawable.letter_rounded_color_background_sml));
                        } else if (eventAE.realmGet$article().realmGet$articleTypeId() == 10) {
                            dashboardViewHolder.tv_doseTag.setBackground(ContextCompat.getDrawable(_context, R.drawable.ic_med_box));
                            dashboardViewHolder.tv_doseTag.setText(eventAE.realmGet$article().realmGet$tag());
                        } else if (eventAE.realmGet$article().realmGet$articleTypeId() == 100) {
                            dashboardViewHolder.tv_doseTag.setBackground(ContextCompat.getDrawable(_context, R.drawable.ic_med_wellera));
                            dashboardViewHolder.tv_doseTag.setText("");
                        }else if (eventAE.realmGet$article().realmGet$articleTypeId() == 15) {

                            // INVISIBLE keeps the hidden icon label's space in the layout, while
                            // iv_mood is reused for a fixed image.
                            dashboardViewHolder.tv_doselabel.setVisibility(View.INVISIBLE);
                            dashboardViewHolder.iv_mood.setImageResource(R.drawable.symptom_unknown);
                            dashboardViewHolder.iv_mood.setVisibility(View.VISIBLE);
                            dashboardViewHolder.tv_doseTag.setText("");
                            dashboardViewHolder.tv_doseTag.setBackgroundDrawable(null);
                        } else {
                            dashboardViewHolder.tv_doseTag.setText(null);
                            dashboardViewHolder.tv_doseTag.setBackgroundDrawable(null);
                        }

                        // sets the time
                        dashboardViewHolder.tv_doseTime.setText(getTimeForArticleEvent(eventAE));

                        // Final label colour as in the schedule branch, but read from this event's
                        // own type id: 0 or 2 give grey, anything else dark grey.
                        dashboardViewHolder.tv_doselabel.setTextColor(Color.DKGRAY);
                        if (eventAE.realmGet$articleEventTypeId() == 0) {
                            dashboardViewHolder.tv_doselabel.setTextColor(Color.GRAY);
                        }
                        else if (eventAE.realmGet$articleEventTypeId() == 1) {
                            dashboardViewHolder.tv_doselabel.setTextColor(Color.DKGRAY);
                        }
                        else if (eventAE.realmGet$articleEventTypeId() == 2) {
                            dashboardViewHolder.tv_doselabel.setTextColor(Color.GRAY);
                        }
                    }


                    if (eventAE.containsMemo() == false) {
                        dashboardViewHolder.iv_noteIndicator.setVisibility(View.GONE);
                    } else {
                        dashboardViewHolder.iv_noteIndicator.setVisibility(View.VISIBLE);
                    }



                    // Sync state decides the final background: white once synchronised,
                    // translucent primary colour before that.
                    if (eventAE.realmGet$isSynchronized() == true) {
                        dashboardViewHolder.cv_medication.setCardBackgroundColor(ContextCompat.getColor(_context, R.color.colorWhite));
                    } else {
                        dashboardViewHolder.cv_medication.setCardBackgroundColor(ContextCompat.getColor(_context, R.color.app_primary_alpha));
                    }

                    // finalEvent is captured, so the tap reports this row's event to
                    // medicationArticleEventItemClicked.
                    dashboardViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(_dashboardMemberCallBack!=null)
                                _dashboardMemberCallBack.medicationArticleEventItemClicked(finalEvent);
                        }
                    });
                }

                // Margins are adjusted only for non-admin lists, where the final card is also the
                // adapter's final row.
                if (!mIsAdmin){
                    // Last card: with 3 events the last position is 3 - 1 + 2 = 4. Its left, right
                    // and bottom margins are all set to its top margin.
                    if (eventsData.size()-1+NUMBER_OF_HEADERS==position) {
                        CardView cv = (CardView) dashboardViewHolder.itemView;
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) cv.getLayoutParams();
                        int leftMarginParam = params.topMargin;
                        int topMarginParam = params.topMargin;
                        int rightMarginParams = params.topMargin;
                        int bottomMarginParams = params.topMargin;
                        params.setMargins(leftMarginParam, topMarginParam, rightMarginParams, bottomMarginParams);
                        cv.requestLayout();
                    } else {
                        CardView cv = (CardView) dashboardViewHolder.itemView;
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) cv.getLayoutParams();
                        // Any other card has its bottom margin cleared, which matters when a
                        // recycled holder was the last card before; the check skips the relayout
                        // when the margin is already 0 or less.
                        if (params.bottomMargin > 0) {
                            int leftMarginParam = params.topMargin;
                            int topMarginParam = params.topMargin;
                            int rightMarginParams = params.topMargin;
                            int bottomMarginParams = 0;
                            params.setMargins(leftMarginParam, topMarginParam, rightMarginParams, bottomMarginParams);
                            cv.requestLayout();
                        }
                    }
                }

                break;
            case VIEW_TYPE_INFO:
                DashboardMemberInfo dashboardMemberInfo = (DashboardMemberInfo) holder;
                // Without a summary every text is cleared and a placeholder image is shown; no
                // mood click listener is attached in this branch.
                if(dbMem == null) {
                    dashboardMemberInfo.tv_member_scan.setText("");
                    dashboardMemberInfo.tv_member_scan_due_desc.setText("");
                    dashboardMemberInfo.tv_member_schedule_count_detail.setText("");
                    dashboardMemberInfo.tv_member_schedule_percentage.setText("");
                    dashboardMemberInfo.iv_health_mood_view.setImageResource(R.drawable.mood_placeholder);
                    dashboardMemberInfo.tv_health_mood_desc.setText(R.string.null_msg);
                } else {
                    // Limited mode is read from SessionStore on every bind here, unlike the
                    // header, which uses the flag cached at construction.
                    if (SessionStore.getInstance().pellepharmLimitedModeEnabled()) {
                        dashboardMemberInfo.tv_member_scan.setVisibility(View.GONE);
                    } else {
                        dashboardMemberInfo.tv_member_scan.setVisibility(View.VISIBLE);
                    }
                    // Shows logged over due, e.g. "3/5".
                    dashboardMemberInfo.tv_member_schedule_count_detail.setText(dbMem.realmGet$scheduleCountLogged()+"/"+dbMem.realmGet$scheduleCountDue());
                    if(dbMem.realmGet$adherenceScore()!=null) {
                        // Adherence is a fraction cut down to a whole percent: 0.876 becomes 87%.
                        // A missing score shows "0%".
                        dashboardMemberInfo.tv_member_schedule_percentage.setText(((int)(dbMem.realmGet$adherenceScore()*100))+"%");
                    }else{
                        dashboardMemberInfo.tv_member_schedule_percentage.setText("0%");
                    }

                    // Mood image and caption come from the same score; the caption uses its int
                    // value.
                    if(dbMem.moodScaleScore() != null) {
                        dashboardMemberInfo.iv_health_mood_view.setImageResource(WelleRaUtility.getMoodDrawable(dbMem.moodScaleScore()));
                        dashboardMemberInfo.tv_health_mood_desc.setText(WelleRaUtility.getMoodMessage(dbMem.moodScaleScore().intValue()));
                    } else {
                        dashboardMemberInfo.iv_health_mood_view.setImageResource(R.drawable.mood_placeholder);
                        dashboardMemberInfo.tv_health_mood_desc.setText("-");

                    }

                    // Tapping the mood image asks the fragment to open logging in mood state.
                    dashboardMemberInfo.iv_health_mood_view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(_dashboardMemberCallBack!=null)
                            {
                                _dashboardMemberCallBack.logDoseClicked(LogDoseFragment.LogState.mood);
                            }
                        }
                    });

                    // Future day: the scan line is the event count, the due text and the day
                    // description, lower-cased after formatting. The second line gives the first
                    // event's time.
                    if(date_offset > 0){// we are in a future time
                        // count is the size of eventsData, i.e. the events listed for the shown
                        // day.
                        int count = eventsData.size();
                        String descFinal = String.format(Locale.US, "%d %s %s", count, _context.getString(R.string.Dashboard_Due_Text), DateTimeHelpers.descriptionForDateOffset(date_offset, _context)).toLowerCase();
                        dashboardMemberInfo.tv_member_scan.setText(descFinal);
                        dashboardMemberInfo.tv_member_scan_due_desc.setText("");
                        // Only the first list item is used, so the list order decides which time
                        // appears.
                        if(eventsData.size() > 0){
                            // grab the first event
                            if(eventsData.get(0) instanceof ArticleScheduleEvent)
                            {
                                String timeDescriptionForEvent = getTime((ArticleScheduleEvent)eventsData.get(0));
                                String descStartAt =  String.format("%s @ %s", _context.getString(R.string.Dashboard_First_Text), timeDescriptionForEvent);
                                dashboardMemberInfo.tv_member_scan_due_desc.setText(descStartAt);
                            }   else {
                                String timeDescriptionForEvent = getTimeForArticleEvent((ArticleEvent) eventsData.get(0));
                                String descStartAt =  String.format("%s @ %s", _context.getString(R.string.Dashboard_First_Text), timeDescriptionForEvent);
                                dashboardMemberInfo.tv_member_scan_due_desc.setText(descStartAt);
                            }
                        }
                        // For future days, a missing adherence score shows "-" instead of the "0%"
                        // set above.
                        if(dbMem.realmGet$adherenceScore()== null){
                            dashboardMemberInfo.tv_member_schedule_percentage.setText("-");
                        }
                    }else {
                        if (dbMem.realmGet$mostRecentScan() == null) {
                            dashboardMemberInfo.tv_member_scan.setText(_context.getString(R.string.Dashboard_NoScans_Text));
                        }
                        // Today: show the time since the last scan and how many scheduled events
                        // are due now.
                        if(date_offset == 0) {

                            //If we have a scan, then show that, else, show text no scans.
                            String msg;
                            if (dbMem.realmGet$mostRecentScan() != null) {
                                // The difference between DateTimeHelpers.epoch() and the scan time
                                // is clamped at 0 when negative, then described by
                                // TimeDescriptions.
                                double currentScanEpoch = DateTimeHelpers.epoch() - dbMem.realmGet$mostRecentScan();
                                msg = String.format("%s %s", _context.getString(R.string.Dashboard_LastScan_Text), TimeDescriptions.getTimeDescriptionFromSeconds(currentScanEpoch < 0 ? 0: currentScanEpoch));
                            } else {
                                msg = _context.getString(R.string.Dashboard_NoScans_Text);
                            }

                            dashboardMemberInfo.tv_member_scan.setText(msg);

                            // Counts scheduled events whose due window is still incomplete; the
                            // count is formatted into the Dashboard_DueNow_Text resource pattern
                            // with Locale.US.
                            int howManyDue = 0;
                            for (ArticleScheduleEvent scheduledEvent : dbMem.realmGet$scheduledEvents()){

                                if (scheduledEvent.isDueDoseWindowIncomplete()) {
                                    howManyDue += 1;
                                }
                            }

                            String dueMsg = String.format(Locale.US, _context.getString(R.string.Dashboard_DueNow_Text), howManyDue);

                            dashboardMemberInfo.tv_member_scan_due_desc.setText(dueMsg);
                        }
                        else {
                            // Past day: completed schedules plus unscheduled events, e.g. 3 + 2 =
                            // 5 shows "5", while a total of 0 shows "No" instead of a number.
                            int count = dbMem.realmGet$scheduleCountCompleted() + dbMem.realmGet$unscheduledEvents().size();
                            String decoratedString = "";
                            if(count == 0)
                            {
                                decoratedString = "No";
                            }
                            else {
                                decoratedString = ""+(dbMem.realmGet$scheduleCountCompleted() + dbMem.realmGet$unscheduledEvents().size());
                            }

                            String descFinal = String.format(Locale.US, "%s %s %s", decoratedString, _context.getString(R.string.Dashboard_Scans_Text), DateTimeHelpers.descriptionForDateOffset(date_offset,_context).toLowerCase());
                            dashboardMemberInfo.tv_member_scan.setText(descFinal);

                            // Missed = due - (completed - skipped); e.g. due 5, completed 3 and
                            // skipped 1 give 5 - 2 = 3.
                            String missedText = String.format(Locale.US, "%d %s ", (dbMem.realmGet$scheduleCountDue() - (dbMem.realmGet$scheduleCountCompleted()-dbMem.realmGet$scheduleCountSkipped())), _context.getString(R.string.Dashboard_Missed_Text));
                            dashboardMemberInfo.tv_member_scan_due_desc.setText(missedText);
                        }
                    }
                }
                break;
            case VIEW_TYPE_DAYS_CONTROLLER:
                DashboardDayController dashboardDayController=(DashboardDayController)holder;
                // The panel is hidden first, then shown only for today when there are no events
                // and limited mode is off; on every other day it stays hidden.
                dashboardDayController.rl_emptyschedule.setVisibility(View.GONE);
                if(date_offset == 0) {
                    if (eventsData.size() > 0 || _limitedProfileEnabled) {
                        dashboardDayController.rl_emptyschedule.setVisibility(View.GONE);
                    } else {
                        dashboardDayController.rl_emptyschedule.setVisibility(View.VISIBLE);
                    }
                }
                // Remembers this label so onClick can relabel it without a full rebind; if several
                // headers were bound, the last one wins.
                dayTitle = dashboardDayController.tv_day_label;
                dashboardDayController.tv_day_label.setText(DateTimeHelpers.descriptionForDateOffset(date_offset, _context));
                // The adapter itself is the listener; onClick tells the four controls apart by
                // view id.
                dashboardDayController. tv_day_label.setOnClickListener(this);
                dashboardDayController.tv_day_backward.setOnClickListener(this);
                dashboardDayController.tv_day_forward.setOnClickListener(this);
                dashboardDayController.fbCreateschedule.setOnClickListener(this);
                break;

            case VIEW_TYPE_LOG_DOSE:
                ViewHolderAdd viewHolderAdd = (ViewHolderAdd) holder;
                // Label text is "+ " followed by the log-a-dose string resource.
                viewHolderAdd.addSomeone.setText("+ "+ _context.getResources().getString(R.string.Generic_Button_LogADose));
                // The tap asks the fragment to open logging in dose state.
                viewHolderAdd.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (_dashboardMemberCallBack != null) {
                            _dashboardMemberCallBack.logDoseClicked(LogDoseFragment.LogState.dose);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Replaces the summary used by the info row; the row shows it only after it is rebound, for
     * example through a notify call.
     */
    public void setDbMem(DashboardMember dbMem) {
        this.dbMem = dbMem;
    }

    /* Utils time and bindable */
    private String getTimeForArticleEvent(ArticleEvent event){
        // The stored value is cast to long and multiplied by 1000 to give the milliseconds Date
        // expects, in long arithmetic.
        Date date = new Date((long) event.realmGet$eventEpochTimeUtc() * 1000L);
        String locale = member.realmGet$languageCode();
        // Formats the hour and minute with an AM/PM marker, e.g. "8:05 PM", using the member's
        // language code for the marker text.
        SimpleDateFormat sdf = new SimpleDateFormat("h:mm aa", Locale.forLanguageTag(locale));
        // The zone is a fixed offset built from the event's own minutes offset, so the shown time
        // is local to where the event was recorded; e.g. -300 minutes is UTC-5. The member's zone
        // id only names that zone.
        SimpleTimeZone stz = new SimpleTimeZone(event.realmGet$timeZoneOffsetMins()*60*1000, member.realmGet$ianaTimeZoneId());
        sdf.setTimeZone(stz);
        return sdf.format(date);
    }
    /**
     * Same formatting as getTimeForArticleEvent, applied to the scheduled time and the schedule's
     * own offset.
     */
    private String getTime(ArticleScheduleEvent event){
        Date date = new Date((long) event.realmGet$scheduleEpochTimeUtc() * 1000L);
        String locale = member.realmGet$languageCode();
        SimpleDateFormat sdf = new SimpleDateFormat("h:mm aa", Locale.forLanguageTag(locale));
        SimpleTimeZone stz = new SimpleTimeZone(event.realmGet$timeZoneOffsetMins()*60*1000, member.realmGet$ianaTimeZoneId());
        sdf.setTimeZone(stz);
        return sdf.format(date);
    }

    //Sets the line count and text size of the icon label from the number of icons
    private void updateView( FontTextView textview, int count) {
        // Bands by total dose count: 1-2 give 2 lines at 30sp, 3-6 give 2 lines at 26sp, 7-8 give
        // 3 lines at 20sp, 9-12 give 5 lines at 16sp, and 13 or more give 6 lines at 12sp. A count
        // of 0 or less changes nothing, so a recycled label keeps its earlier size.
        if(count > 0 && count < 3)
        {
            textview.setLines(2);
            textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
        }
        else if(count> 2 && count < 7)
        {
            textview.setLines(2);
            textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
        }
        else if(count > 6 && count < 9)
        {
            textview.setLines(3);
            textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        }
        else if(count > 8 && count < 13)
        {
            textview.setLines(5);
            textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }
        else if(count >= 13)
        {
            textview.setLines(6);
            textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }
    }

    // Both these methods build the icon string shown with the icon font.
    public String setFont(DoseStatus status, String icons) {

        icons = setString(icons, status.completed, _context.getResources().getString(R.string.icon_dose_completed));
        icons = setString(icons, status.skipped, _context.getResources().getString(R.string.icon_dose_skipped));
        icons = setString(icons, status.extra, _context.getResources().getString(R.string.icon_dose_unscheduled));
        icons = setString(icons, status.overdue, _context.getResources().getString(R.string.icon_dose_missed));
        icons = setString(icons, status.scheduled, _context.getResources().getString(R.string.icon_dose_upcoming));

        return icons;
    }

    /**
     * Appends mappedIcon plus a non-breaking space status times, adding one to totalIcons per
     * icon; a zero or negative count returns the input unchanged.
     */
    public String setString( String originalIcons, int status, String mappedIcon) {
        String iconString = originalIcons;
        for (int a = 0; a < status; a++)
        {
            iconString = iconString + mappedIcon + "\u00A0";
            totalIcons++;
        }
        return iconString;
    }

    @Override
    public int getItemViewType(int position) {
        // Maps positions to rows: 0 is the info row, 1 the day header, 2 + size the log-a-dose row
        // for admins with events, and anything else an event card. E.g. an admin with 3 events has
        // cards at positions 2-4 and the log row at 5.
        if (position == VIEW_TYPE_NORMAL) {
            return VIEW_TYPE_INFO;
        } else if (position == 1) {
            return VIEW_TYPE_DAYS_CONTROLLER;
        } else if (mIsAdmin && eventsData != null && eventsData.size() > 0 && position == 2 + eventsData.size())
        {
            return VIEW_TYPE_LOG_DOSE;
        } else {
            return VIEW_TYPE_NORMAL;
        }
    }

    @Override
    public int getItemCount() {
        // Two headers plus one row per event, plus one more for admins when the list is non-empty;
        // a null list still gives the two header rows. E.g. an admin with 3 events has 2 + 3 + 1 =
        // 6 rows.
        if (mIsAdmin && eventsData != null && eventsData.size() > 0){
            return eventsData.size() + NUMBER_OF_HEADERS + 1;
        } else {
            return eventsData != null ? NUMBER_OF_HEADERS + eventsData.size() : NUMBER_OF_HEADERS;
        }
    }

    /**
     * Callbacks for clicks on the dashboard rows.
     */
    public interface DashboardMemberAdapterInterface{
        /**
         * Called with the event bound to a tapped plain article event card.
         */
        void medicationArticleEventItemClicked(ArticleEvent articleEvent);
        /**
         * Called with the schedule event bound to the tapped card.
         */
        void medicationArticleScheduleEventItemClicked(ArticleScheduleEvent articleScheduleEvent);
        /**
         * Called with mood from the summary's mood image, and with dose from the admin log-a-dose
         * row.
         */
        void logDoseClicked(LogDoseFragment.LogState logState);
    }

    /**
     * Listener for the header controls: previous and next receive the offset after the change,
     * today receives only the view, and create-schedule receives nothing.
     */
    public interface DashboardDayControllerClick {
        void onClickPrevious(View v, int dayOffset);
        void onClickNext(View v, int dayOffset);
        void onClickToday(View v);
        void onClickCreateSchedule();
    }

}
