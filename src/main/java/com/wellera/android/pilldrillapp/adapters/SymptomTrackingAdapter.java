/*
 * Shows one card per member, with a first name and a symptom count, both read from the
 * DashboardStore dashboard at date offset 0. The constructor's member list drives binding, item
 * count and getItem. On each bind the last card gets a bottom margin equal to its top margin, and
 * any bottom margin is cleared from other cards.
 */
package com.wellera.android.pilldrillapp.adapters;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.data.DashboardStore;
import com.wellera.android.pilldrillapp.models.Article;
import com.wellera.android.pilldrillapp.models.DashboardMember;
import com.wellera.android.pilldrillapp.models.Member;

import java.util.List;

/**
 * Symptom tracking Recycler adapter
 * <p/>
 */
public class SymptomTrackingAdapter extends RecyclerView.Adapter<SymptomTrackingAdapter.ViewHolder> {
    /**
     * Internal reference to the members
     */
    private List<Member> mMembers;

    /**
     * SymptomTrackingAdapter constructor
     *
     * @param members list of members
     */
    public SymptomTrackingAdapter(List<Member> members) {
        // The list is kept by reference, so the caller's later changes appear on the next bind
        // once the adapter is notified.
        mMembers = members;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View symptomTrackingView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_symptom_tracking_cardview, parent, false);
        return new ViewHolder(symptomTrackingView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Member member = mMembers.get(position);

        int symptomsLogged = 0;

        // The count stays 0 when the dashboard has no entry for this member key or the entry has
        // no symptom list.
        DashboardMember dashboardMember = DashboardStore.getInstance().dashboardForDateOffset(0).dashboardMemberForMemberKey(member.realmGet$memberKey());

        if (dashboardMember != null) {
            List<Article> symptoms = dashboardMember.findSymptoms();
            if (symptoms != null) {
                symptomsLogged = symptoms.size();
            }
        }

        // The name comes from the friend entry with the same member key. With no match the text is
        // blanked, so a recycled cell never keeps an earlier name.
        Member friend = DashboardStore.getInstance().dashboardForDateOffset(0).dashboardFriendForMemberKey(member.realmGet$memberKey());

        if (friend != null) {
            holder.name.setText(friend.realmGet$firstName());
        } else {
            holder.name.setText("");
        }

        String symptomsLoggedString = symptomsLogged + " symptoms";
        // Only a count of exactly 1 is singular: 0 gives "0 symptoms", 1 gives "1 symptom".
        if (symptomsLogged == 1) {
            symptomsLoggedString = symptomsLogged + " symptom";
        }

        holder.numSymptoms.setText(symptomsLoggedString);

        // With 4 members and a top margin of 8, position 3 gets margins 8,8,8,8, since left and
        // right also copy the top margin.
        if ((mMembers.size() - 1) == position) {
            // The cast needs the inflated layout's root to be a CardView.
            CardView card = (CardView) holder.itemView;
            ViewGroup.MarginLayoutParams cardViewLayoutParams = (ViewGroup.MarginLayoutParams) card.getLayoutParams();
            cardViewLayoutParams.setMargins(cardViewLayoutParams.topMargin, cardViewLayoutParams.topMargin, cardViewLayoutParams.topMargin, cardViewLayoutParams.topMargin);
            card.requestLayout();
        } else {
            CardView card = (CardView) holder.itemView;
            ViewGroup.MarginLayoutParams cardViewLayoutParams = (ViewGroup.MarginLayoutParams) card.getLayoutParams();
            // A recycled card that was last keeps its bottom margin, so it is zeroed here.
            if (cardViewLayoutParams.bottomMargin > 0) {
                cardViewLayoutParams.setMargins(cardViewLayoutParams.topMargin, cardViewLayoutParams.topMargin, cardViewLayoutParams.topMargin, 0);
                card.requestLayout();
            }
        }
    }

    @Override
    public int getItemCount() {
        return mMembers != null ? mMembers.size() : 0;
    }

    /**
     * Helper method to get an item from the mMembers
     *
     * @param position Position of the member that you'd like to get
     * @return Member at the passed in position
     */
    public Member getItem(int position) {
        if (mMembers != null && position < mMembers.size()) {
            return mMembers.get(position);
        } else {
            return null;
        }
    }

    /**
     * ViewHolder class for symptom tracking
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout cardLayout;
        FontTextView name;
        FontTextView numSymptoms;

        /**
         * ViewHolder constructor
         *
         * @param view View for the cell item
         */
        public ViewHolder(View view) {
            super(view);
            //Bind the ButterKnife views
            ButterKnife.bind(this, view);
        }
    }
}
