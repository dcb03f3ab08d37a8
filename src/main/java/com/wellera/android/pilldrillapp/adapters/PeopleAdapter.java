/*
 * Feeds a RecyclerView one card per Member followed by a trailing add-someone row. getItemCount
 * reports the member count plus one, getItemViewType marks the index equal to the member count as
 * type 1, and onCreateViewHolder and onBindViewHolder branch on that type to inflate and fill the
 * matching holder. Each card's avatar color and access label come from comparing the row's member
 * with the session member from SessionStore, and from the two sharing flags fixed at construction.
 * updatePeopleData swaps in a new list and redraws every row.
 */
package com.wellera.android.pilldrillapp.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.models.Member;

import java.util.ArrayList;

public class PeopleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private ArrayList<Member> mMembers;
    /**
     * These flags choose the avatar color for members other than the session member; when both are
     * true, mIsSharingWithMe wins because it is tested first.
     */
    private boolean mIsSharingWithMe;
    private boolean mIsSharingWithThem;

    public PeopleAdapter(Context context, ArrayList<Member> members,
                         boolean isSharingWithMe, boolean isSharingWithThem) {
        mContext = context;
        mMembers = members;
        mIsSharingWithMe = isSharingWithMe;
        mIsSharingWithThem = isSharingWithThem;
    }

    // The row after the last member is the "add someone" row.
    @Override
    public int getItemViewType(int position) {
        // Only the position equal to the member count is type 1, the add row. With a null list,
        // the member count is zero, so position 0 is the add row.
        return (position == getCount()) ? 1 : 0;
    }

    /**
     * Member card holder; the constructor binds its six annotated views from the inflated card.
     */
    class ViewHolderPerson extends RecyclerView.ViewHolder {

        @BindView(R.id.card_layout)
        RelativeLayout cardLayout;

        @BindView(R.id.tv_name)
        FontTextView nickName;

        @BindView(R.id.tv_status)
        FontTextView fullName;

        @BindView(R.id.tv_connection)
        FontTextView email;

        @BindView(R.id.img_device_icon)
        ImageView profileImage;

        @BindView(R.id.account_control)
        FontTextView accountControl;

        ViewHolderPerson(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class ViewHolderAdd extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_dose_button)
        FontTextView addSomeone;

        ViewHolderAdd(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Views are inflated without attaching to the parent, because the RecyclerView attaches
        // them itself.
        switch (viewType) {
            case 0: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_people_cardview, parent, false);
                return new ViewHolderPerson(view);
            }
            case 1: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_add_medication, parent, false);
                return new ViewHolderAdd(view);
            }
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (getItemViewType(position) == 0) {
            ViewHolderPerson viewHolderPerson = (ViewHolderPerson) holder;

            // The position is a valid list index here, since type 0 only occurs below the member
            // count.
            Member thisMember = mMembers.get(position);
            Member sessionMember = SessionStore.getInstance().getMember();

            viewHolderPerson.nickName.setText(thisMember.realmGet$nick());
            viewHolderPerson.fullName.setText(thisMember.realmGet$fullName());
            // INVISIBLE keeps the email's space in the layout; the else branch restores VISIBLE
            // because a recycled card may have been hidden before.
            if(thisMember.realmGet$isProxy()){
                viewHolderPerson.email.setVisibility(View.INVISIBLE);
            } else {
                viewHolderPerson.email.setText(mMembers.get(position).realmGet$email());
                viewHolderPerson.email.setVisibility(View.VISIBLE);
            }

            boolean isAdminForMember = sessionMember.isAdminFor(thisMember.realmGet$memberKey());


            String accountControlNameToDisplay = isAdminForMember ? "View+Edit" : "View Only";
            // The session member always shows Me with a teal avatar. Example: another member,
            // while sharing with me, shows teal and View+Edit if the session member is admin for
            // them, and magenta and View Only otherwise.
            boolean isMe = thisMember.realmGet$memberKey().equals(sessionMember.realmGet$memberKey());
            int resourceID = R.drawable.ic_avatar_teal;
            if (isMe) {
                resourceID = R.drawable.ic_avatar_teal;
                accountControlNameToDisplay = "Me";
            } else {
                if (mIsSharingWithMe) {
                    resourceID = isAdminForMember ? R.drawable.ic_avatar_teal : R.drawable.ic_avatar_magenta;
                } else if (mIsSharingWithThem) {
                    resourceID = R.drawable.ic_avatar_yellow;
                } else {
                    resourceID = R.drawable.ic_avatar_magenta;
                }
            }

            viewHolderPerson.profileImage.setImageDrawable(ContextCompat.getDrawable(mContext, resourceID));
            viewHolderPerson.accountControl.setText(accountControlNameToDisplay.toUpperCase());

            // Hidden members are dimmed to quarter opacity; alpha is set in both cases so that
            // recycled cards don't keep an old value.
            if(thisMember.realmGet$isVisible()){
                viewHolderPerson.cardLayout.setAlpha((float) 1.0);
            } else {
                viewHolderPerson.cardLayout.setAlpha((float) 0.25);
            }



        } else {
            ViewHolderAdd viewHolderAdd = (ViewHolderAdd) holder;
            String displayText = "+ Add someone";

            viewHolderAdd.addSomeone.setText(displayText);
        }
    }

    @Override
    public int getItemCount() {
        // Plus one for the add row, so a null or empty list still shows one row.
        int count = (mMembers != null) ? mMembers.size() : 0;
        return count + 1;
    }

    public int getCount() {
        return (mMembers != null) ? mMembers.size() : 0;
    }

    /**
     * Null for a null list or for a position at or past the end, such as the add row's index.
     */
    public Member getItem(int position) {
        return (mMembers != null) ? ( (position < mMembers.size()) ? mMembers.get(position) : null ) : null;
    }

    /**
     * The previous list is emptied in place before the reference is swapped; notifyDataSetChanged
     * then rebinds every row.
     */
    public void updatePeopleData(ArrayList<Member> newList) {
        if (mMembers != null) mMembers.clear();
        mMembers = newList;
        notifyDataSetChanged();
    }

}
