/*
 * Renders one card per member for a day chosen by a date offset, fetching that member's
 * DashboardMember summary from DashboardStore on each bind. The offset selects one of three modes.
 * A positive offset shows the events due that day and the first one's time. Zero shows the time
 * since the last scan and the doses due now. A negative offset shows scans and missed doses for a
 * past day. The card turns yellow when any scheduled event has an incomplete due-dose window, and
 * set_dateOffset takes effect only as rows are bound again.
 */
package com.wellera.android.pilldrillapp.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.data.DashboardStore;
import com.wellera.android.pilldrillapp.models.ArticleEvent;
import com.wellera.android.pilldrillapp.models.ArticleScheduleEvent;
import com.wellera.android.pilldrillapp.models.Dashboard;
import com.wellera.android.pilldrillapp.models.DashboardMember;
import com.wellera.android.pilldrillapp.models.Member;
import com.wellera.android.pilldrillapp.utilities.ArticleEventInterface;
import com.wellera.android.pilldrillapp.utilities.DateTimeHelpers;
import com.wellera.android.pilldrillapp.utilities.WelleRaUtility;
import com.wellera.android.pilldrillapp.utilities.TimeDescriptions;

import io.realm.RealmList;

import java.util.List;

public class DashboardAdapter extends RecyclerView.Adapter<DashboardAdapter.DashboardViewHolder> {
    /**
     * Members in display order. It may be null; the count is then 0 and getDashboardMember returns
     * null.
     */
    private List<Member> _dashboardData;
    private Dashboard _dashboard;
    /**
     * Day offset from today: 0 for today, positive for future, negative for past. It is passed to
     * DashboardStore and DateTimeHelpers.descriptionForDateOffset.
     */
    private int _dateOffset;
    private Context _context;
    public void set_dashboard(Dashboard _dashboard) {
        this._dashboard = _dashboard;
    }

    /**
     * Does not notify the RecyclerView, so existing cards keep their text until they are rebound.
     */
    public void set_dateOffset(int _dateOffset) {
        this._dateOffset = _dateOffset;
    }

    public DashboardAdapter(Context context, Dashboard dashboard,  List<Member> dashboardData, int dateOffset) {
        _dashboard = dashboard;
        _dashboardData = dashboardData;
        _context=context;
        _dateOffset = dateOffset;
    }
    @Override
    public DashboardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_dashboard_cardview, parent, false);
        DashboardViewHolder viewHolder = new DashboardViewHolder(view);
        return viewHolder;
    }
    @Override
    public void onBindViewHolder(final DashboardViewHolder holder, final int position) {
        // A null member, or one with no summary for this offset, skips all content setup; only the
        // margin handling at the end runs for it.
        final Member member = _dashboardData.get(position);

        if (member != null) {
            DashboardMember dashboardMember = DashboardStore.getInstance().dashboardMemberForMemberKeyAndDateOffset(member.realmGet$memberKey(), _dateOffset);
            if (dashboardMember != null) {
                holder.tv_memeberName.setText(member.realmGet$firstName());

                final RealmList<ArticleScheduleEvent> scheduleEvents = dashboardMember.realmGet$scheduledEvents();

                // Start white; the loop switches to the due colour once any event counts as due.
                holder.card_view.setCardBackgroundColor(ContextCompat.getColor(_context, R.color.colorWhite));
                int _noOfDueSchedule = 0;
                // Example: events [not due, due, not due] make the count 1 from the second event
                // on, so the card ends yellow. With no events the loop does not run and the card
                // stays white.
                for (int i=0;i<scheduleEvents.size();i++){
                    ArticleScheduleEvent ase = scheduleEvents.get(i);
                    if (ase.isDueDoseWindowIncomplete()){
                        _noOfDueSchedule += 1;
                    }
                    if(_noOfDueSchedule > 0) {

                        holder.card_view.setCardBackgroundColor(ContextCompat.getColor(_context, R.color.welleRaYellowDue));

                    } else {
                        holder.card_view.setCardBackgroundColor(ContextCompat.getColor(_context, R.color.colorWhite));
                    }
                }

                // Shows logged over due; 3 logged of 5 due gives "3/5".
                holder.tv_member_schedule_count_detail.setText(dashboardMember.realmGet$scheduleCountLogged() + "/" + dashboardMember.realmGet$scheduleCountDue());
                if(dashboardMember.realmGet$adherenceScore()!=null) {
                    // Scaled by 100 and truncated by the int cast: a score of 0.876 shows "87%".
                    holder.tv_member_schedule_percentage.setText((int) (dashboardMember.realmGet$adherenceScore() * 100) + "%");
                }else{
                    holder.tv_member_schedule_percentage.setText("0%");
                }

                // Set up member mood
                if (dashboardMember.moodScaleScore() != null) {
                    holder.iv_health_mood_view.setImageResource(WelleRaUtility.getMoodDrawable(dashboardMember.moodScaleScore()));
                    holder.tv_health_mood_desc.setText(WelleRaUtility.getMoodMessage(dashboardMember.moodScaleScore()));
                } else {
                    holder.iv_health_mood_view.setImageResource(WelleRaUtility.getMoodDrawable(9));
                    holder.tv_health_mood_desc.setText(R.string.null_msg);
                }

                // GONE rather than INVISIBLE, so the icon's space is freed when there is no memo.
                if (dashboardMember.containsMemo()) {
                    holder.iv_noteIndicator.setVisibility(View.VISIBLE);
                } else {
                    holder.iv_noteIndicator.setVisibility(View.GONE);
                }

                // for when we're viewing the dashboard for a future day
                if (this._dateOffset > 0) {
                    List<ArticleEventInterface> sortedDashboardEvents = dashboardMember.sortedArrayOfScheduledAndUnscheduledEventsForDashboard();
                    int numberOfEventsDue= sortedDashboardEvents.size();

                    // Lower-cases the whole line, including the day description; with 3 events it
                    // reads "3 due " followed by that description.
                    holder.tv_member_scan.setText(String.format("%d due %s", numberOfEventsDue,
                            DateTimeHelpers.descriptionForDateOffset(this._dateOffset, _context)).toLowerCase());
                    holder.tv_member_scan_due_desc.setText("");
                    // The list is sorted, so index 0 is taken as the earliest. Its time is
                    // formatted for the member by the helper that matches its type, and anything
                    // that is not an ArticleScheduleEvent is cast to ArticleEvent.
                    if (numberOfEventsDue > 0 && sortedDashboardEvents != null && sortedDashboardEvents.size() > 0) {
                        ArticleEventInterface earliestEvent = sortedDashboardEvents.get(0);
                        if (earliestEvent instanceof ArticleScheduleEvent) {
                            holder.tv_member_scan_due_desc.setText(String.format("first @ %s",WelleRaUtility.getArticleScheduleEventTimeinString((ArticleScheduleEvent) earliestEvent, member)));
                        } else {
                            holder.tv_member_scan_due_desc.setText(String.format("first @ %s",WelleRaUtility.getArticleEventTimeinString((ArticleEvent) earliestEvent, member)));
                        }

                    }

                    // For future days, a missing score replaces the "0%" set above with the null
                    // message.
                    if (dashboardMember.realmGet$adherenceScore() == null) {
                        holder.tv_member_schedule_percentage.setText(R.string.null_msg);
                    }

                } else { // today or a past day
                    // When the offset is 0 this text is overwritten below, so it remains only for
                    // past days.
                    if (dashboardMember.realmGet$mostRecentScan() == null) {
                        holder.tv_member_scan.setText("No last scan");
                    }

                    if (this._dateOffset == 0) {
                        String lastScan;
                        if (dashboardMember.realmGet$mostRecentScan() != null) {
                            double mostRecentScan = dashboardMember.realmGet$mostRecentScan();
                            // Seconds since the last scan. A scan stamped later than now is
                            // clamped to 0 rather than described as negative.
                            double timeSinceLastScan = DateTimeHelpers.epoch() - mostRecentScan;
                            if (timeSinceLastScan < 0) {
                                timeSinceLastScan = 0;
                            }
                            lastScan = "Last scan " + TimeDescriptions.getTimeDescriptionFromSeconds(timeSinceLastScan);
                        } else {
                            lastScan = "No scans today";
                        }
                        holder.tv_member_scan.setText(lastScan);

                        // Same due test as the colour loop, counted again for the "due now" text.
                        int num = 0;
                        RealmList<ArticleScheduleEvent> ase = dashboardMember.realmGet$scheduledEvents();
                        for (ArticleScheduleEvent event : ase) {
                            if (event.isDueDoseWindowIncomplete()) {
                                num++;
                            }
                        }
                        holder.tv_member_scan_due_desc.setText(num +" due now");
                    } else {
                        String missedCount;
                        // Past-day scans are completed scheduled events plus unscheduled events: 4
                        // + 2 shows "6 scans", and a total of 0 shows "No scans".
                        if(dashboardMember.realmGet$scheduleCountCompleted()+dashboardMember.realmGet$unscheduledEvents().size() == 0){
                            missedCount = "No";
                        }else{
                            missedCount = "" + (dashboardMember.realmGet$scheduleCountCompleted()+dashboardMember.realmGet$unscheduledEvents().size());
                        }
                        holder.tv_member_scan.setText(String.format("%s scans %s", missedCount, DateTimeHelpers.descriptionForDateOffset(this._dateOffset, _context).toLowerCase()));

                        // Missed is due minus (completed minus skipped): 5 due, 4 completed and 1
                        // skipped give 5 - 3 = 2 missed.
                        holder.tv_member_scan_due_desc.setText(String.format("%d missed ", (dashboardMember.realmGet$scheduleCountDue() - (dashboardMember.realmGet$scheduleCountCompleted() - dashboardMember.realmGet$scheduleCountSkipped()))));
                    }
                }
            }
        }
        // Same rule as the articles list: the last card's bottom margin is set to its top margin,
        // and other cards have a set bottom margin cleared to 0. This runs even when the member
        // was null.
        if( _dashboardData.size() - 1 == position) {
            // resize margin for buttom cardview
            CardView card=(CardView)holder.itemView;
            ViewGroup.MarginLayoutParams params=(ViewGroup.MarginLayoutParams)card.getLayoutParams();
            params.setMargins(params.topMargin,params.topMargin,params.topMargin,params.topMargin);
            card.requestLayout();
        } else {
            // normal margin
            CardView card=(CardView)holder.itemView;
            ViewGroup.MarginLayoutParams params=(ViewGroup.MarginLayoutParams)card.getLayoutParams();
            if(params.bottomMargin > 0) {
                params.setMargins(params.topMargin,params.topMargin,params.topMargin,0);
                card.requestLayout();
            }
        }


    }

    @Override
    public int getItemCount() {return _dashboardData != null ? _dashboardData.size() : 0; }

    /**
     * Holds one member card's views, filled by ButterKnife.bind through
     * DashboardAdapter$DashboardViewHolder_ViewBinding.
     */
    static class DashboardViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_name) FontTextView tv_memeberName;
        @BindView(R.id.tv_scan_desc) FontTextView tv_member_scan;
        @BindView(R.id.tv_scan_due_desc) FontTextView tv_member_scan_due_desc;
        @BindView(R.id.tv_schedule_count_detail) FontTextView tv_member_schedule_count_detail;
        @BindView(R.id.tv_schedule_count_percentage) FontTextView tv_member_schedule_percentage;
        @BindView(R.id.iv_health_mood_view) ImageView iv_health_mood_view;
        @BindView(R.id.tv_health_mood_desc) TextView tv_health_mood_desc;
        @BindView(R.id.iv_note_indicator) ImageView iv_noteIndicator;
        @BindView(R.id.card_view) CardView card_view;

        /**
         * This is the same view as the inherited itemView. The margin code casts it to CardView,
         * so the layout root must be a CardView.
         */
        public View itemView;
        DashboardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }

    }

    /**
     * Maps a position to its Member. Returns null instead of throwing when the list is null or the
     * position is at or past its end.
     */
    public Member getDashboardMember(int position) {
        if (_dashboardData != null && position < _dashboardData.size()) {
            return _dashboardData.get(position);
        }
        return null;
    }
}
