/*
 * Shows one card per member, with the member's name and a status line. The status summarizes the
 * notification rules whose sharing member key matches that member, or reads "No alerts" when none
 * match. A card is dimmed when the session member's access record for that member is marked not
 * visible. Bottom margins follow the same last-card rule as the hub list.
 */
package com.wellera.android.pilldrillapp.adapters;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.models.Member;
import com.wellera.android.pilldrillapp.models.MemberAccess;
import com.wellera.android.pilldrillapp.models.NotificationRule;

import java.util.ArrayList;
import java.util.List;

public class ManageNotificationsAdapter extends RecyclerView.Adapter<ManageNotificationsAdapter.ViewHolder> {

    /**
     * Sets the item count, which is zero when this list is null.
     */
    private List<Member> mMembers;
    /**
     * Is searched for every bound card and may be null, which gives every card "No alerts".
     */
    private List<NotificationRule> mNotificationRules;

    public ManageNotificationsAdapter(List<Member> members, List<NotificationRule> notificationRules) {
        mMembers = members;
        mNotificationRules = notificationRules;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_manage_notifications_cardview, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Member member = mMembers.get(position);
        // The access record comes from the signed-in session member, and a null record is treated
        // as visible, so the card stays fully opaque.
        MemberAccess memberAccess = SessionStore.getInstance().getMember().memberAccessForSharingMemberKey(member.realmGet$memberKey());
        List<NotificationRule> notificationRules = getNotificationRulesMatchingSharingMemberKey(member.realmGet$memberKey());
        holder.name.setText(member.realmGet$displayName());

        String status = "No alerts";

        // The description comes from the matching rules only, not from every rule.
        if (notificationRules.size() > 0) {
            status = NotificationRule.notificationRulesDescriptionFromArray(notificationRules);
        }

        holder.status.setText(status);

        if (memberAccess != null && !memberAccess.realmGet$isVisible()) {
            // A member hidden from the session member is shown at a quarter opacity, and every
            // other card is reset to full opacity because holders are recycled.
            holder.cardLayout.setAlpha(0.25f);
        }
        else {
            holder.cardLayout.setAlpha(1.0f);
        }

        // The last card takes its top margin as its bottom margin, and the other cards lose any
        // bottom margin left over from an earlier bind.
        if (((mMembers.size() - 1) == position)) {
            CardView itemView = (CardView) holder.itemView;
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
            layoutParams.setMargins(layoutParams.topMargin, layoutParams.topMargin, layoutParams.topMargin, layoutParams.topMargin);
            itemView.requestLayout();
        } else {
            CardView itemView = (CardView) holder.itemView;
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
            if (layoutParams.bottomMargin > 0) {
                layoutParams.setMargins(layoutParams.topMargin, layoutParams.topMargin, layoutParams.topMargin, 0);
                itemView.requestLayout();
            }
        }
    }

    @Override
    public int getItemCount() {
        return mMembers != null ? mMembers.size() : 0;
    }

    /**
     * Scans every rule on each bind, so the cost grows with rule count times visible cards; it
     * returns a new list that is empty when there are no rules.
     */
    private List<NotificationRule> getNotificationRulesMatchingSharingMemberKey(String sharingMemberKey) {
        List<NotificationRule> notificationRules = new ArrayList<>(0);

        if (mNotificationRules != null) {
            for (NotificationRule rule : mNotificationRules){
                // Calls equals on the rule's key, so each rule must have a non-null sharing member
                // key.
                if (rule.realmGet$sharingMemberKey().equals(sharingMemberKey)) {
                    notificationRules.add(rule);
                }
            }
        }

        return notificationRules;
    }

    /**
     * Returns null instead of throwing when the member list is null or the position is past its
     * end.
     */
    public Member getItem(int position) {
        Member member = null;
        if (mMembers != null) {
            if (position < mMembers.size()) {
                member = mMembers.get(position);
            }
        }

        return member;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.card_layout)  RelativeLayout cardLayout;
        @BindView(R.id.name)  FontTextView name;
        @BindView(R.id.status)  FontTextView status;
        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the three @BindView fields from the card view, and the card layout must
            // contain all three ids.
            ButterKnife.bind(this,itemView);
        }
    }
}
