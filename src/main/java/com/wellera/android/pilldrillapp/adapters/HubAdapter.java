/*
 * Fills cards in a list that mixes device entries and member entries, and binds both kinds to the
 * same card layout. A device card shows the owning member's display name from SessionStore, an
 * online or offline label, and a tinted icon loaded through Picasso. These depend on the seconds
 * since the device last communicated, and the card also gets a "last connected" description. A
 * member card marks the member as not connected. After each bind, the last card gets a full bottom
 * margin and every other card has its bottom margin removed.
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

import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.models.Member;
import com.wellera.android.pilldrillapp.models.NoodleDevice;
import com.wellera.android.pilldrillapp.utilities.ColorTransformation;
import com.wellera.android.pilldrillapp.utilities.TimeDescriptions;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HubAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for Picasso loads, color lookups and string formatting while binding.
     */
    private Context context;
    /**
     * Each entry is expected to be a NoodleDevice or a Member, and the list's size is the item
     * count.
     */
    private List<Object> data;

    public HubAdapter(Context _context, List<Object> _data) {
        this.data = _data;
        this.context = _context;
    }

    /**
     * Holds the views of one hub card, found once by id so binding does not search the view tree
     * again.
     */
    public static class DeviceViewHolder extends RecyclerView.ViewHolder {
        static final int RES_ID = R.layout.fragment_hub_cardview;

        TextView txtName;
        TextView txtStatus;
        TextView txtConnection;
        ImageView imgStatus;

        public DeviceViewHolder(View itemView) {
            super(itemView);
            this.txtName = (TextView)itemView.findViewById(R.id.tv_name);
            this.txtStatus = (TextView)itemView.findViewById(R.id.tv_status);
            this.txtConnection = (TextView)itemView.findViewById(R.id.tv_connection);
            this.imgStatus = (ImageView) itemView.findViewById(R.id.img_device_icon);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        // Every row uses this one layout, so every holder is a DeviceViewHolder, which makes the
        // cast in onBindViewHolder hold.
        View v = LayoutInflater.from(parent.getContext()).inflate(DeviceViewHolder.RES_ID, parent, false);
        return new DeviceViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,
                                 int position) {
        DeviceViewHolder deviceHolder = (DeviceViewHolder)holder;

        if (data.get(position) instanceof NoodleDevice) {
            NoodleDevice device = (NoodleDevice) data.get(position);

            // A null key, or a key with no matching member, gives an empty name.
            String memberDisplayName = getMemberDisplayName(device.memberKey);
            TextView txtName = ((DeviceViewHolder)holder).txtName;
            txtName.setText(memberDisplayName);
            TextView txtStatus = ((DeviceViewHolder)holder).txtStatus;
            txtStatus.setText(device.deviceId);

            // Truncates the stored value to a whole-number long that is compared as seconds.
            long epoch = (long)(device.lastCommunicationEpoch * 1000.0 / 1000.0);

            // Integer division of the millisecond clock by 1000 gives whole seconds before the
            // value is widened to double.
            double now = System.currentTimeMillis() / 1000;
            // For example, a last contact at 1,000 s with now at 9,000 s gives 8,000 s, which is
            // offline, while 3,000 s gives an online card.
            double difference = now - epoch;
            // A device last heard from two hours (7200 s) ago or more is shown as offline
            if ((difference) >= 7200) {
                deviceHolder.txtStatus.setText(R.string.status_offline);
                Picasso.with(context)
                        .load(R.drawable.ic_device_offline)
                        .transform(new ColorTransformation(ContextCompat.getColor(context, R.color.colorHubOfflineGray)))
                        .into(deviceHolder.imgStatus);
            }
            else {
                deviceHolder.txtStatus.setText(R.string.status_online);
                Picasso.with(context)
                        .load(R.drawable.ic_device_online)
                        .transform(new ColorTransformation(ContextCompat.getColor(context, R.color.colorHubOnlineGray)))
                        .into(deviceHolder.imgStatus);
            }

            // An epoch of 0 means no communication time is known, so the connection line is left
            // blank; the difference then equals the current time, which puts the card in the
            // offline branch.
            if(epoch == 0){
                deviceHolder.txtConnection.setText("");
            }else{
                // The connection text is formatted from the elapsed seconds in difference, not
                // from the timestamp itself.
                String connectedTime = TimeDescriptions.getTimeDescriptionFromSecondsForHub(difference);
                deviceHolder.txtConnection.setText(context.getString(R.string.last_connected, connectedTime));
            }
        } else if (data.get(position) instanceof Member) {
            Member member = (Member) data.get(position);

            // A member card has no device, so the status line reports not connected and no
            // connection time is shown.
            deviceHolder.txtName.setText(member.realmGet$displayName());

            deviceHolder.txtStatus.setText(R.string.not_connected);

            Picasso.with(context)
                    .load(R.drawable.ic_device_not_applicable)
                    .transform(new ColorTransformation(ContextCompat.getColor(context, R.color.colorHubOnlineGray)))
                    .into(deviceHolder.imgStatus);

            deviceHolder.txtConnection.setText("");
        }

        // The last card gets all four margins set to its top margin, so the list ends with the
        // same spacing as the gap above each card.
        if (getItemCount() == (position + 1)) {
            CardView itemView = (CardView)holder.itemView;
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)itemView.getLayoutParams();
            layoutParams.setMargins(layoutParams.topMargin, layoutParams.topMargin, layoutParams.topMargin, layoutParams.topMargin);
            itemView.requestLayout();
        }else{
            CardView itemView = (CardView)holder.itemView;
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)itemView.getLayoutParams();
            // Holders are recycled, so a card that was last before can come back with a bottom
            // margin; it is cleared here, and layout is requested only when something changed.
            if(layoutParams.bottomMargin>0){
                layoutParams.setMargins(layoutParams.topMargin, layoutParams.topMargin, layoutParams.topMargin, 0);
                itemView.requestLayout();
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the member for a device's key in the session; it returns an empty string when the
     * key is null or no member matches.
     */
    private String getMemberDisplayName(String memberKey) {
        if (memberKey != null) {
            Member member = SessionStore.getInstance().getMemberWithMemberKey(memberKey);
            if (member != null) {
                return SessionStore.getInstance().getMemberWithMemberKey(memberKey).realmGet$displayName();
            }
        }

        return "";
    }
}
