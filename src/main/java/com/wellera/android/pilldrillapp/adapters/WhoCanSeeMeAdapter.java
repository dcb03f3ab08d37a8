/*
 * Shows one text row per MemberAccess record, reusing the time-zone cell layout. Each row gives
 * the recipient's name or email and tags the access as view or view+edit. A record with no
 * recipient member key is marked pending and shown in gray. updateMemberAccessData swaps in a new
 * list and redraws every row.
 */
package com.wellera.android.pilldrillapp.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.models.MemberAccess;

import java.util.ArrayList;

public class WhoCanSeeMeAdapter extends RecyclerView.Adapter<WhoCanSeeMeAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<MemberAccess> mMemberAccesses;

    public WhoCanSeeMeAdapter(Context context, ArrayList<MemberAccess> memberAccesses) {
        this.mContext = context;
        mMemberAccesses = memberAccesses;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_timezone, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // An empty or null recipient member key marks the row as pending.
        boolean isPendingInvite = TextUtils.isEmpty(mMemberAccesses.get(position).realmGet$recipientMemberKey());
        String name = mMemberAccesses.get(position).realmGet$recipientMemberFullName();
        // Falls back to the recipient's email when the full name is null or empty.
        if(TextUtils.isEmpty(name)){
            name = mMemberAccesses.get(position).realmGet$recipientEmail();
        }

        // The parenthesis opened below is closed when the text is set. Example: an admin named Ann
        // who is pending shows "Ann (view+edit, pending)", and an accepted non-admin Ann shows
        // "Ann (view)".
        String feedBackText = name;
        if(mMemberAccesses.get(position).isAdmin()){
            feedBackText = feedBackText + " (view+edit";
        }else{
            feedBackText = feedBackText + " (view";
        }



        // Both branches set the color, so a recycled holder does not keep the gray from an earlier
        // pending row.
        if(isPendingInvite){
            holder.text.setText(feedBackText + ", pending)");
            holder.text.setTextColor(ContextCompat.getColor(mContext, R.color.colorGrayText));
        }else{
            holder.text.setText(feedBackText + ")");
            holder.text.setTextColor(ContextCompat.getColor(mContext, R.color.welleRaFormTitle));
        }
    }

    @Override
    public int getItemCount() {
        return mMemberAccesses != null ? mMemberAccesses.size() : 0;
    }

    public MemberAccess getItem(int position) {
        MemberAccess windowsTimeZone = null;
        // Returns null for positions past the end or when no list is set.
        if (mMemberAccesses != null && position < mMemberAccesses.size()) {
            windowsTimeZone = mMemberAccesses.get(position);
        }
        return windowsTimeZone;
    }

    public void updateMemberAccessData(ArrayList<MemberAccess> memberAccesses) {
        if(mMemberAccesses != null){
            // Empties the previous list object in place, which also empties it for any other code
            // holding that reference.
            mMemberAccesses.clear();
        }
        mMemberAccesses = memberAccesses;
        // Rebinds every row, since no per-item change is worked out.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.text)
        FontTextView text;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
