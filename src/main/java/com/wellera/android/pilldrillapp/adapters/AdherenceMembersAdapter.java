/*
 * Shows one card per member key, with the name from SessionStore and the adherence percentage,
 * mood icon and date range from the ReportResult mapped to that key. The key list sets the order
 * and number of cards. The map is looked up by key on each bind, so a key without a report still
 * gets a card showing n/a. ViewHolder binds its views with ButterKnife when it is created.
 */
package com.wellera.android.pilldrillapp.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.models.Member;
import com.wellera.android.pilldrillapp.models.ReportResult;
import com.wellera.android.pilldrillapp.utilities.DateTimeHelpers;
import com.wellera.android.pilldrillapp.utilities.WelleRaUtility;

import java.util.HashMap;
import java.util.List;

public class AdherenceMembersAdapter extends RecyclerView.Adapter<AdherenceMembersAdapter.ViewHolder>
{
    /**
     * Latest report per member key; some keys may have no entry.
     */
    private HashMap<String, ReportResult> statsForMembers = null;
    private List<String> adminAndVisibleMemberKeys = null;


    public AdherenceMembersAdapter(List<String> adminAndVisibleMemberKeys, HashMap<String, ReportResult> statsForMembers)
    {
        this.statsForMembers = statsForMembers;
        this.adminAndVisibleMemberKeys = adminAndVisibleMemberKeys;
    }

    @Override
    public AdherenceMembersAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adherence_members_card_view, parent, false);
        return new AdherenceMembersAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(AdherenceMembersAdapter.ViewHolder holder, int position)
    {
        // A missing member clears the name. A missing report takes the else branch
        // below.
        ReportResult lastReportResult = statsForMembers.get(adminAndVisibleMemberKeys.get(position));
        Member member = SessionStore.getInstance().getMemberWithMemberKey(adminAndVisibleMemberKeys.get(position));

        if (member != null)
        {
            holder.name.setText(member.realmGet$firstName());
        }
        else
        {
            holder.name.setText("");
        }
        if (lastReportResult != null)
        {
            // Any value above -1, including 0, is shown as a percentage, so 85 becomes "85%"; -1
            // or lower shows n/a.
            if(lastReportResult.realmGet$percentageAdherence() > -1) {
                holder.percentage.setText(lastReportResult.realmGet$percentageAdherence() + "%");
            } else {
                holder.percentage.setText(R.string.n_a);
            }
            holder.mood.setImageResource(WelleRaUtility.getMoodDrawable(lastReportResult.realmGet$avgMoodScore()));
            // The range uses "M/d" with no year, formatted in the report's own time zone.
            String dateRangeString =  DateTimeHelpers.epochToDateString(lastReportResult.realmGet$reportDate().realmGet$startBaseDateEpoch(), "M/d", lastReportResult.realmGet$reportDate().realmGet$ianaTimeZoneId()) +
                    " - " + DateTimeHelpers.epochToDateString(lastReportResult.realmGet$reportDate().realmGet$endBaseDateEpoch(), "M/d", lastReportResult.realmGet$reportDate().realmGet$ianaTimeZoneId());
            holder.status.setText(dateRangeString);
        }
        else
        {
            holder.percentage.setText(R.string.n_a);
            // Mood score 0 is passed when there is no report.
            holder.mood.setImageResource(WelleRaUtility.getMoodDrawable(0));
            holder.status.setText("");
        }
    }

    @Override
    public int getItemCount()
    {
        // No cards when the key list or the map is missing, or the map is empty, even if keys
        // exist. Otherwise there is one card per key, including keys with no report.
        if (this.adminAndVisibleMemberKeys == null || this.statsForMembers == null || this.statsForMembers.size() <= 0)
        {
            return 0;
        }

        return adminAndVisibleMemberKeys.size();
    }

    public ReportResult getItem(int position)
    {
        // Returns the report mapped to the key at this position, or null when the map has none for
        // it.
        return (this.statsForMembers.get(adminAndVisibleMemberKeys.get(position))!= null && position<adminAndVisibleMemberKeys.size())?this.statsForMembers.get(adminAndVisibleMemberKeys.get(position)):null;
    }

    class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.card_layout)
        LinearLayout cardLayout;

        @BindView(R.id.name)
        FontTextView name;

        @BindView(R.id.status)
        FontTextView status;

        @BindView(R.id.adherence_member_percentage)
        FontTextView percentage;

        @BindView(R.id.adherence_member_mood)
        ImageView mood;

        ViewHolder(View view)
        {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
