/*
 * Feeds a RecyclerView timeline of one member's logged and scheduled article events, grouped under
 * sticky day headers. Each list entry is either an ArticleScheduleEvent or an ArticleEvent.
 * onBindViewHolder builds the title, time line, icon and memo for each entry, while getHeaderId
 * and onBindHeaderViewHolder turn the entry's time into a day in the member's time zone. While
 * more data may exist, one extra footer row follows the events, and binding it asks the fragment
 * for more until hideProgressBar removes it. The member's time zone, language and country are read
 * once in the constructor and drive every date and time format here.
 */
package com.wellera.android.pilldrillapp.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.fragments.TimelineFragment;
import com.wellera.android.pilldrillapp.models.Article;
import com.wellera.android.pilldrillapp.models.ArticleEvent;
import com.wellera.android.pilldrillapp.models.ArticleScheduleEvent;
import com.wellera.android.pilldrillapp.models.Member;
import com.wellera.android.pilldrillapp.utilities.ArticleEventInterface;
import com.wellera.android.pilldrillapp.utilities.WelleRaUtility;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class TimelineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaderAdapter<TimelineAdapter.HeaderHolder> {

    /**
     * View-type codes returned by getItemViewType; FOOTER marks the trailing progress row.
     */
    private static final int NORMAL = 1;
    private static final int FOOTER = 2;
    /**
     * Receives the item-click and load-more calls made from the rows.
     */
    private TimelineFragment _timelineFragment;
    /**
     * Kept by reference, not copied. Positions index straight into it, and the footer takes index
     * size().
     */
    private List<ArticleEventInterface> _events;
    private String _memberKey;
    private Context _context;
    /**
     * While false and the list is non-empty, one footer row is appended after the events; nothing
     * here sets it back to false.
     */
    private boolean _hideProgressBar = false;
    /**
     * Day-level formatter used to compare an event's day with _todayDate. It is month-first for US
     * and CA and day-first elsewhere.
     */
    private SimpleDateFormat _sdfToday;
    /**
     * Formatted once in the constructor and never refreshed, so the Today label keeps meaning the
     * day the adapter was built.
     */
    private String _todayDate;
    private TimeZone _timeZone;
    private String _languageCode;
    private String _countryCode;

    public TimelineAdapter(List<ArticleEventInterface> articleEvents, String memberKey, TimelineFragment fragment, Context context) {
        _memberKey = memberKey;
        // The time zone, language and country all come from the member whose key is passed, not
        // from device settings.
        Member member = SessionStore.getInstance().getMemberWithMemberKey(memberKey);
        _timeZone = TimeZone.getTimeZone(member.realmGet$ianaTimeZoneId());
        _languageCode = member.realmGet$languageCode();
        _countryCode = member.realmGet$countryCode();
        _events = articleEvents;
        _context = context;
        _timelineFragment = fragment;
        Date dateToday = new Date();
        _sdfToday = new SimpleDateFormat("MM/dd/yyyy", Locale.forLanguageTag(_languageCode));
        _sdfToday.setTimeZone(_timeZone);
        // Any country other than US or CA switches to day-first order. A new formatter is built,
        // so the time zone has to be set on it again.
        if (!_countryCode.equals("US") && !_countryCode.equals("CA")) {
            _sdfToday = new SimpleDateFormat("dd/MM/yyyy", Locale.forLanguageTag(_languageCode));
            _sdfToday.setTimeZone(_timeZone);
        }

        _todayDate = _sdfToday.format(dateToday);
    }

    /**
     * Inflates a card for NORMAL and the progress footer for FOOTER; any other code falls back to
     * a card.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v1;
        RecyclerView.ViewHolder vh;
        switch (viewType) {
            case NORMAL:
                v1 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_timeline_cardview, parent, false);
                vh = new TimelineViewHolder(v1);
                break;
            case FOOTER:
                v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_progress, parent, false);
                vh = new ProgressViewHolder(v1);
                break;
            default:
                v1 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_timeline_cardview, parent, false);
                vh = new TimelineViewHolder(v1);
                break;
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // FOOTER is seen here only while _hideProgressBar is false, because getItemViewType
        // returns NORMAL otherwise.
        switch (getItemViewType(position)) {
            case NORMAL:
                final TimelineViewHolder timilineViewHolder = (TimelineViewHolder) holder;

                if (_events.get(position) instanceof ArticleScheduleEvent) {

                    final ArticleScheduleEvent event = (ArticleScheduleEvent) _events.get(position);
                    // The first name comes from the member of the article's own key, not from
                    // _memberKey.
                    Member member = SessionStore.getInstance().getMemberWithMemberKey(event.realmGet$article().realmGet$memberKey());
                    Article article;
                    double epochTime;
                    // A schedule entry that already has a logged event is shown with that first
                    // event's article and time. Otherwise the scheduled article and scheduled time
                    // are used.
                    if (event.realmGet$articleEvents() == null || event.realmGet$articleEvents().isEmpty() || event.realmGet$articleEvents().get(0) == null) {
                        article = event.realmGet$article();
                        epochTime = event.realmGet$scheduleEpochTimeUtc();
                    } else {
                        article = event.realmGet$articleEvents().get(0).realmGet$article();
                        epochTime = event.realmGet$articleEvents().get(0).realmGet$eventEpochTimeUtc();
                    }

                    // An uncompleted schedule entry counts as due and gets a red title. It gets
                    // the yellow background only if it is also inside its dose window. Both colors
                    // are set on every path so a recycled card does not keep the previous row's
                    // colors.
                    boolean isDueEvent = false;
                    boolean isDueDosingWindow = false;
                    if (!event.eventCompleted()) {
                        isDueEvent = true;
                    }

                    if (event.isDueDoseWindow()) {
                        isDueDosingWindow = true;
                    }

                    timilineViewHolder.tvTitle.setText(getEventTextForArticle(article, member.realmGet$firstName(), false, event.eventSkipped(), isDueEvent, isDueDosingWindow));
                    if (isDueEvent) {
                        timilineViewHolder.tvTitle.setTextColor(ContextCompat.getColor(_context, R.color.colorRed));
                    } else {
                        timilineViewHolder.tvTitle.setTextColor(ContextCompat.getColor(_context, R.color.blackTextColor));
                    }

                    if (isDueDosingWindow && isDueEvent) {
                        timilineViewHolder.itemView.setBackgroundColor(ContextCompat.getColor(_context, R.color.welleRaYellowDue));
                    } else {
                        timilineViewHolder.itemView.setBackgroundColor(ContextCompat.getColor(_context, R.color.colorWhite));
                    }

                    // With a logged event, the line shows the logged time from epochTime followed
                    // by the scheduled time in parentheses, because getTime always reads
                    // scheduleEpochTimeUtc.
                    if (event.realmGet$articleEvents() == null || event.realmGet$articleEvents().isEmpty()) {
                        timilineViewHolder.tvHealthMoodDesc.setText(getEventTextForDoseCount(article, event.doseCountLogged(), event.doseCountSkipped(), epochTime, isDueEvent));
                    } else {
                        timilineViewHolder.tvHealthMoodDesc.setText(getEventTextForDoseCount(article, event.doseCountLogged(), event.doseCountSkipped(), epochTime, isDueEvent) + " (" + getTime(event) + ")");
                    }

                    setImageForArticle(article, timilineViewHolder.ivHealthMoodView, timilineViewHolder.tv_doseTag);

                    // The memo text comes from the first logged event. Indicator and text are
                    // hidden otherwise so a recycled card drops an old note.
                    if (event.containsMemo()) {
                        timilineViewHolder.iv_noteIndicator.setVisibility(View.VISIBLE);
                        timilineViewHolder.tvNoteText.setVisibility(View.VISIBLE);
                        timilineViewHolder.tvNoteText.setText(event.realmGet$articleEvents().get(0).realmGet$memo());
                    } else {
                        timilineViewHolder.iv_noteIndicator.setVisibility(View.GONE);
                        timilineViewHolder.tvNoteText.setVisibility(View.GONE);
                    }

                    // The listener is replaced on every bind, so a click reports the event now at
                    // this position rather than one from an earlier binding.
                    timilineViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            _timelineFragment.medicationArticleScheduleEventItemClicked(event);
                        }
                    });

                } else if (_events.get(position) instanceof ArticleEvent) {

                    final ArticleEvent event = (ArticleEvent) _events.get(position);
                    Member member = SessionStore.getInstance().getMemberWithMemberKey(event.realmGet$article().realmGet$memberKey());
                    // A standalone logged event is passed with isEvent true and no skipped, missed
                    // or due state. Its title is therefore always black, and its line uses its own
                    // dose count with zero skipped.
                    timilineViewHolder.tvTitle.setText(getEventTextForArticle(event.realmGet$article(), member.realmGet$firstName(), true, false, false, false));
                    timilineViewHolder.tvTitle.setTextColor(ContextCompat.getColor(_context, R.color.blackTextColor));
                    double epochTime = event.realmGet$eventEpochTimeUtc();
                    timilineViewHolder.tvHealthMoodDesc.setText(getEventTextForDoseCount(event.realmGet$article(), event.realmGet$doseCount(), 0, epochTime, false));

                    setImageForArticle(event.realmGet$article(), timilineViewHolder.ivHealthMoodView, timilineViewHolder.tv_doseTag);

                    if (!event.containsMemo()) {
                        timilineViewHolder.iv_noteIndicator.setVisibility(View.GONE);
                        timilineViewHolder.tvNoteText.setVisibility(View.GONE);
                    } else {
                        timilineViewHolder.iv_noteIndicator.setVisibility(View.VISIBLE);
                        timilineViewHolder.tvNoteText.setVisibility(View.VISIBLE);
                        timilineViewHolder.tvNoteText.setText(event.realmGet$memo());
                    }

                    timilineViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (_timelineFragment != null) {
                                _timelineFragment.medicationArticleEventItemClicked(event);
                            }
                        }
                    });

                }
                break;
            case FOOTER:
                ProgressViewHolder progressViewHolder = ((ProgressViewHolder) holder);
                // Binding a visible footer drives paging: each time it is bound, the fragment is
                // asked for more entries.
                if (_hideProgressBar) {
                    progressViewHolder.framelayout.setVisibility(View.GONE);
                } else {
                    progressViewHolder.framelayout.setVisibility(View.VISIBLE);
                    _timelineFragment.moreTimelineRequested();
                }
                break;
        }

    }

    /**
     * Only flips the flag and does not notify the RecyclerView. The footer drops out of the count
     * and view types on the next refresh.
     */
    public void hideProgressBar() {
        _hideProgressBar = true;
    }

    @Override
    public int getItemCount() {
        // Example: with 5 events and the footer enabled the count is 6, and position 5 is the
        // footer. An empty list gives 0 rows, never a lone footer.
        if (_hideProgressBar) {
            return _events.size();
        } else {
            if (_events.size() > 0) {
                return _events.size() + 1;
            }
            return _events.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Once the footer is hidden, every position is a card.
        if (_hideProgressBar) {
            return NORMAL;
        }

        // The footer is the position one past the last event.
        if (position == _events.size()) return FOOTER;
        return NORMAL;
    }

    /**
     * Returns the local midnight, in milliseconds, of the entry's day in the member's time zone,
     * so all entries on the same local day share one header id. Example: epoch second 90000 in a
     * UTC zone is 90000000 ms, cut back to midnight 86400000.
     */
    public long getHeaderId(int position) {
        if (_events.size() == 0) {
            return 0;
        }

        // The footer position has no event, so it borrows the last event's day and stays under the
        // same header.
        if (position == _events.size() && _events.size() > 0) {
            position = position - 1;
        }

        double epochTime;
        if (_events.get(position) instanceof ArticleScheduleEvent) {

            ArticleScheduleEvent event = (ArticleScheduleEvent) _events.get(position);
            // Uses the first logged event's time when one exists and the scheduled time otherwise,
            // the same time the card shows.
            if (event.realmGet$articleEvents() == null || event.realmGet$articleEvents().isEmpty()) {
                epochTime = event.realmGet$scheduleEpochTimeUtc();
            } else {
                epochTime = event.realmGet$articleEvents().get(0).realmGet$eventEpochTimeUtc();
            }

            Date dayDate = new Date((long) (epochTime * 1000));
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeZone(_timeZone);
            calendar.setTime(dayDate);
            // Clearing hour, minute, second and millisecond in the member's zone leaves the start
            // of that day.
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            long millis = calendar.getTimeInMillis();
            return millis;

        } else if (_events.get(position) instanceof ArticleEvent) {

            ArticleEvent event = (ArticleEvent) _events.get(position);
            Date dayDate = new Date((long) event.realmGet$eventEpochTimeUtc() * 1000);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeZone(_timeZone);
            calendar.setTime(dayDate);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            long millis = calendar.getTimeInMillis();
            return millis;
        }

        // Entries of neither event type all fall under header id 0.
        return 0;
    }

    /**
     * Header views come from fragment_timeline_header and are wrapped in a HeaderHolder.
     */
    public HeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_timeline_header, parent, false);
        return new HeaderHolder(v);
    }

    /**
     * Labels the header with the weekday and day in the member's language, month-first for US and
     * CA and day-first elsewhere. When the entry's day equals _todayDate, the label becomes the
     * Today text plus that date, upper-cased.
     */
    public void onBindHeaderViewHolder(HeaderHolder viewholder, int position) {
        Locale locale = Locale.forLanguageTag(_languageCode);
        SimpleDateFormat sdfItem = new SimpleDateFormat("EEE MM/dd", locale);
        if (!_countryCode.equals("US") && !_countryCode.equals("CA")) {
            sdfItem = new SimpleDateFormat("EEE dd/MM", locale);
        }
        sdfItem.setTimeZone(_timeZone);

        if (_events.get(position) instanceof ArticleScheduleEvent) {

            Date dateItem;
            ArticleScheduleEvent event = (ArticleScheduleEvent) _events.get(position);
            // Takes the first logged event's time when present and the scheduled time otherwise,
            // matching the card.
            if (event.realmGet$articleEvents() == null || event.realmGet$articleEvents().isEmpty() || event.realmGet$articleEvents().get(0) == null) {
                dateItem = new Date((long) event.realmGet$scheduleEpochTimeUtc() * 1000);
            } else {
                dateItem = new Date((long) event.realmGet$articleEvents().get(0).realmGet$eventEpochTimeUtc() * 1000);
            }

            // Today is decided by comparing full dates from _sdfToday, not the shorter header
            // pattern, so the year must match as well.
            String eventDate = _sdfToday.format(dateItem);
            if (eventDate.equals(_todayDate)) {
                viewholder.tv_date_label.setText(String.format(Locale.US, "%s, %s", _context.getString(R.string.DateTimeHelpers_Today_Text), sdfItem.format(dateItem)).toUpperCase());
            } else {
                viewholder.tv_date_label.setText(sdfItem.format(dateItem));
            }
        } else if (_events.get(position) instanceof ArticleEvent) {

            ArticleEvent event = (ArticleEvent) _events.get(position);
            Date dateItem = new Date((long) event.realmGet$eventEpochTimeUtc() * 1000);
            String eventDate = _sdfToday.format(dateItem);
            if (eventDate.equals(_todayDate)) {
                viewholder.tv_date_label.setText(String.format(Locale.US, "%s, %s", _context.getString(R.string.DateTimeHelpers_Today_Text), sdfItem.format(dateItem)).toUpperCase());
            } else {
                viewholder.tv_date_label.setText(sdfItem.format(dateItem));
            }
        }
    }

    /**
     * Formats epoch seconds as hour, minute and AM/PM in the member's zone and language. The cast
     * to long happens before the multiply, so fractional seconds are dropped.
     */
    private String getTimeForArticleScheduleEvent(double epochTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("h:mm aa", Locale.forLanguageTag(_languageCode));
        sdf.setTimeZone(_timeZone);
        Date date = new Date((long) epochTime * 1000);
        return sdf.format(date);
    }

    /**
     * Always formats the scheduled time, even when the entry has a logged event; this is the time
     * shown in parentheses on cards that have a log.
     */
    private String getTime(ArticleScheduleEvent event) {
        double epochTime = event.realmGet$scheduleEpochTimeUtc();
        Date date = new Date((long) epochTime * 1000);
        DateFormat formatter = new SimpleDateFormat("h:mm aa", Locale.forLanguageTag(_languageCode));
        formatter.setTimeZone(_timeZone);
        String dateFormatted = formatter.format(date);
        return dateFormatted;
    }

    /**
     * Holds the sticky day header. Its public itemView field is set to the same view the
     * superclass holds.
     */
    static class HeaderHolder extends RecyclerView.ViewHolder {
        public View itemView;

        @BindView(R.id.tv_date_label)
        FontTextView tv_date_label;

        public HeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }

    /**
     * Card holder whose views are bound by id once, at construction, and reused across bindings.
     */
    public static class TimelineViewHolder extends RecyclerView.ViewHolder {
        public View itemView;

        @BindView(R.id.tv_timeline_title)
        FontTextView tvTitle;

        @BindView(R.id.iv_timeline_health_mood_view)
        ImageView ivHealthMoodView;

        @BindView(R.id.tv_datetime_view)
        FontTextView tvHealthMoodDesc;

        @BindView(R.id.iv_note_indicator)
        ImageView iv_noteIndicator;

        @BindView(R.id.tv_note_text)
        FontTextView tvNoteText;

        @BindView(R.id.tv_doseTag)
        FontTextView tv_doseTag;

        public TimelineViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }

    /**
     * Footer holder; framelayout is the container whose visibility onBindViewHolder toggles.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public View itemView;

        @BindView(R.id.fl_main)
        FrameLayout framelayout;

        public ProgressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }

    /**
     * Builds the card title. A null firstName yields just the article name. In either limited mode
     * the title is a localized label plus the name; otherwise it is English text that starts with
     * the member's first name. Within each path the checks run in order and later matches
     * overwrite earlier ones, so skipped wins over due, and due wins over missed.
     */
    private String getEventTextForArticle(Article article, String firstName, boolean isEvent, boolean isSkipped, boolean isMissed, boolean isDueDosingWindow) {
        String eventText;
        if (firstName == null) {
            eventText = article.realmGet$name();
        } else {
            // Limited-mode titles never include the member's name.
            if (SessionStore.getInstance().pellepharmLimitedModeEnabled() || SessionStore.getInstance().genericLimitedModeEnabled()) {
                if (article.realmGet$isCube()) {
                    // Cube type 15 gets one fixed label and ignores the missed, due and skipped
                    // flags. Every other cube type goes through the checks below.
                    if (article.realmGet$articleTypeId() == 15) {
                        eventText = String.format(Locale.US, "%s: %s", _context.getString(R.string.History_Desc_LoggedSymptom), article.realmGet$name().toLowerCase());
                    } else  {
                        eventText = String.format(Locale.US, "%s: %s", _context.getString(R.string.History_Desc_LoggedMood), article.realmGet$name().toLowerCase());
                        if (isMissed) {
                            eventText = String.format(Locale.US, "%s: %s", _context.getString(R.string.History_Desc_MissedScheduled), article.realmGet$name().toLowerCase());
                        }
                        // Example: with isMissed and isDueDosingWindow both true, the missed label
                        // is chosen first and then replaced by the due label. If isSkipped is also
                        // true, the skipped label replaces both.
                        if (isDueDosingWindow && isMissed) {
                            eventText = String.format(Locale.US, "%s: %s", _context.getString(R.string.History_Desc_DueForScheduled), article.realmGet$name().toLowerCase());
                        }
                        if (isSkipped) {
                            eventText = String.format(Locale.US, "%s: %s", _context.getString(R.string.History_Desc_SkippedScheduled), article.realmGet$name().toLowerCase());
                        }
                    }

                } else {
                    // A non-cube article without a name shows "?" in limited mode but an empty
                    // string in the full-text path below.
                    String articleName = "?";
                    if (article.realmGet$name() != null) {
                        articleName = article.realmGet$name();
                    }

                    eventText = String.format(Locale.US, "%s: %s", _context.getString(R.string.History_Desc_Scanned), articleName);
                    if (isMissed) {
                        eventText = String.format(Locale.US, "%s: %s", _context.getString(R.string.History_Desc_Missed), articleName);
                    }
                    if (isDueDosingWindow && isMissed) {
                        eventText = String.format(Locale.US, "%s: %s", _context.getString(R.string.History_Desc_Due), articleName);
                    }
                    if (isSkipped) {
                        eventText = String.format(Locale.US, "%s: %s", _context.getString(R.string.History_Desc_Skipped), articleName);
                    }
                    // Logged events of articles that are not pill boxes get the unscheduled
                    // marker.
                    if (!article.realmGet$isPillBox() && isEvent) {
                        eventText = String.format(Locale.US, "%s (%s)", eventText, _context.getString(R.string.History_Desc_Unscheduled));
                    }
                }

            } else {
                // Cube titles branch on articleTypeId 15, 16, 17 and 13, with one wording for all
                // other types. For 16 and 17, a parent article swaps the named text for a generic
                // one in the missed, due and skipped cases.
                if (article.realmGet$isCube()) {
                    if (article.realmGet$articleTypeId() == 15) {
                        eventText = firstName + " logged a symptom: " + article.realmGet$name().toLowerCase();
                    } else if (article.realmGet$articleTypeId() == 16) {
                        eventText = firstName + " logged a " + article.realmGet$name().toLowerCase() + " activity";
                        // !isEvent means the entry came from a schedule, so the title says
                        // scheduled even when nothing was logged yet. The later checks replace it
                        // if the entry is missed, due or skipped.
                        if (!isEvent) {
                            eventText = firstName + " logged a scheduled " + article.realmGet$name().toLowerCase() + " activity";
                        }
                        if (!isDueDosingWindow && isMissed) {
                            eventText = firstName + " missed a scheduled " + article.realmGet$name().toLowerCase() + " activity";
                        }
                        if (!isDueDosingWindow && isMissed && article.realmGet$isParentArticle()) {
                            eventText = firstName + " missed a scheduled activity";
                        }
                        if (isDueDosingWindow && isMissed) {
                            eventText = firstName + " is due for " + article.realmGet$name().toLowerCase() + " activity";
                        }
                        if (isDueDosingWindow && isMissed && article.realmGet$isParentArticle()) {
                            eventText = firstName + " is due for an activity";
                        }
                        if (isSkipped) {
                            eventText = firstName + " skipped a scheduled " + article.realmGet$name().toLowerCase() + " activity";
                        }

                        if (isSkipped && article.realmGet$isParentArticle()) {
                            eventText = firstName + " skipped a scheduled activity";
                        }
                    } else if (article.realmGet$articleTypeId() == 17) {
                        eventText = firstName + " logged " + article.realmGet$name().toLowerCase();
                        if (!isEvent) {
                            eventText = firstName + " logged a scheduled " + article.realmGet$name().toLowerCase() + " chore";
                        }
                        if (!isDueDosingWindow && isMissed) {
                            eventText = firstName + " missed a scheduled " + article.realmGet$name().toLowerCase() + " chore";
                        }
                        if (!isDueDosingWindow && isMissed && article.realmGet$isParentArticle()) {
                            eventText = firstName + " missed a scheduled chore";
                        }
                        if (isDueDosingWindow && isMissed) {
                            eventText = firstName + " is due for " + article.realmGet$name().toLowerCase() + " chore";
                        }
                        if (isDueDosingWindow && isMissed && article.realmGet$isParentArticle()) {
                            eventText = firstName + " is due for a chore";
                        }
                        if (isSkipped) {
                            eventText = firstName + " skipped a scheduled " + article.realmGet$name().toLowerCase() + " chore";
                        }

                        if (isSkipped && article.realmGet$isParentArticle()) {
                            eventText = firstName + " skipped a scheduled chore";
                        }
                    } else if (article.realmGet$articleTypeId() == 13) {
                        // Type 13 produces one wording no matter what the missed, due and skipped
                        // flags say.
                        eventText = firstName + " logged their energy level as " + article.realmGet$name().toLowerCase();
                    } else {
                        eventText = firstName + " is feeling " + article.realmGet$name().toLowerCase();
                        if (!isDueDosingWindow && isMissed) {
                            eventText = firstName + " missed a scheduled " + article.realmGet$name().toLowerCase();
                        }
                        if (isDueDosingWindow && isMissed) {
                            eventText = firstName + " is due for a scheduled " + article.realmGet$name().toLowerCase();
                        }
                        if (isSkipped) {
                            eventText = firstName + " skipped a scheduled " + article.realmGet$name().toLowerCase();
                        }
                    }
                } else {
                    String articleName = "";
                    if (article.realmGet$name() != null) {
                        articleName = article.realmGet$name();
                    }

                    // The scanned and skipped texts keep the name's case; the missed and due texts
                    // lower-case it.
                    eventText = firstName + " scanned " + articleName;
                    if (!isDueDosingWindow && isMissed) {
                        eventText = firstName + " missed " + articleName.toLowerCase();
                    }
                    if (isDueDosingWindow && isMissed) {
                        eventText = firstName + " is due for " + articleName.toLowerCase();
                    }
                    if (isSkipped) {
                        eventText = firstName + " skipped " + articleName;
                    }
                    // The unscheduled suffix is added after the state checks, so it can follow any
                    // of the texts above.
                    if (!article.realmGet$isPillBox() && isEvent) {
                        eventText += " (unscheduled)";
                    }
                }
            }
        }

        return eventText;
    }

    /**
     * Builds the line under the title. Any skipped dose gives the skipped label and time. Cube
     * articles and missed doses give just "@ time". Otherwise the dose count is shown, with the
     * singular label for exactly 1 and the plural label for any other value, including 0. Example:
     * doseCount 2 gives "2 <doses label>, @ <time>".
     */
    private String getEventTextForDoseCount(Article article, int doseCount, int doseCountSkipped, double epochTime, boolean isMissedDose) {
        String eventText;
        String time = getTimeForArticleScheduleEvent(epochTime);
        if (doseCountSkipped > 0) {
            eventText = String.format(Locale.US, "%s, @ %s", _context.getString(R.string.History_Desc_SkippedLowercase), time);
        } else {
            if (article.realmGet$isCube()) {
                eventText = "@ " + time;
                return eventText;
            } else {
                if (isMissedDose) {
                    eventText = "@ " + time;
                    return eventText;
                }
            }

            if (doseCount == 1) {
                eventText = String.format(Locale.US, "%d %s, @ %s", doseCount, _context.getString(R.string.History_Desc_DoseLowercase), time);
            } else {
                eventText = String.format(Locale.US, "%d %s, @ %s", doseCount, _context.getString(R.string.History_Desc_DosesLowercase), time);
            }
        }

        return eventText;
    }

    /**
     * Chooses the card icon. Cubes show the image and make the text INVISIBLE, which keeps its
     * space in the layout. Pill boxes and other articles do the reverse and show the tag as text.
     */
    private void setImageForArticle(Article article, ImageView imageView, FontTextView textView) {
        if (article.realmGet$isCube()) {
            imageView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.INVISIBLE);
            if (article.realmGet$articleTypeId() == 17) {
                imageView.setImageResource(R.drawable.mood_placeholder);
            } else if (article.realmGet$articleTypeId() == 16) {
                imageView.setImageResource(R.drawable.mood_placeholder);
            } else if (article.realmGet$articleTypeId() == 15) {
                imageView.setImageResource(R.drawable.symptom_unknown);
            } else if (article.realmGet$articleTypeId() == 13) {
                imageView.setImageResource(R.drawable.mood_placeholder);
            } else if (article.realmGet$tag() == null) {
                imageView.setImageResource(R.drawable.ic_mood_cube);
            } else {
                int drawableId = WelleRaUtility.getMoodDrawable(WelleRaUtility.getIntegerFromString(article.realmGet$tag()));
                imageView.setImageResource(drawableId);
            }
        } else if (article.realmGet$isPillBox()) {
            imageView.setVisibility(View.INVISIBLE);
            textView.setVisibility(View.VISIBLE);
            textView.setText(article.realmGet$tag());
            textView.setBackground(ContextCompat.getDrawable(_context, R.drawable.ic_med_box));
        } else {
            imageView.setVisibility(View.INVISIBLE);
            textView.setVisibility(View.VISIBLE);
            // A positive tagId gives the rounded letter background; a null or non-positive one
            // falls back to the placeholder.
            if (article.realmGet$tagId() != null && article.realmGet$tagId() > 0) {
                textView.setBackground(ContextCompat.getDrawable(_context, R.drawable.letter_rounded_color_background));
            } else {
                textView.setBackground(ContextCompat.getDrawable(_context, R.drawable.mood_placeholder));
            }
            textView.setText(article.realmGet$tag());
        }
    }

    /**
     * Declares three callbacks with the same signatures as the fragment methods this adapter calls
     * on item clicks and footer binding.
     */
    public interface TimelineAdapterInterface {
        void medicationArticleScheduleEventItemClicked(ArticleScheduleEvent event);

        void medicationArticleEventItemClicked(ArticleEvent event);

        void moreTimelineRequested();
    }
}
