/*
 * Lists time zones in a RecyclerView, one cell per entry showing its display name. A check mark
 * appears on the entry whose id equals the time-zone id of the member held by SessionStore. That
 * id is read again on every bind, so rebinding rows after it changes moves the mark.
 */
package com.wellera.android.pilldrillapp.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.models.WindowsTimeZone;

import java.util.List;

public class TimeZoneAdapter extends RecyclerView.Adapter<TimeZoneAdapter.ViewHolder>{

    private List<WindowsTimeZone> mWindowsTimeZones;

    public TimeZoneAdapter(List<WindowsTimeZone> windowsTimeZones) {
        mWindowsTimeZones = windowsTimeZones;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_timezone, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WindowsTimeZone windowsTimeZone = mWindowsTimeZones.get(position);
        String timeZoneId = null;
        // With no member the id stays null, and no row gets the check mark.
        if(SessionStore.getInstance().getMember() != null) {
            timeZoneId = SessionStore.getInstance().getMember().realmGet$timeZoneId();
        }
        // Ids are compared by exact string equality. The else branch sets GONE so that a recycled
        // holder does not keep a mark from an earlier row.
        if((timeZoneId != null) && (timeZoneId.equals(windowsTimeZone.timeZoneId))){
            holder.ivChecked.setVisibility(View.VISIBLE);
        }
        else{
            holder.ivChecked.setVisibility(View.GONE);
        }
        holder.text.setText(windowsTimeZone.displayName);
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty rather than throwing.
        return mWindowsTimeZones != null ? mWindowsTimeZones.size() : 0;
    }

    public WindowsTimeZone getItem(int position) {
        WindowsTimeZone windowsTimeZone = null;
        // Returns null for positions past the end or when the list is null.
        if (mWindowsTimeZones != null && position < mWindowsTimeZones.size()) {
            windowsTimeZone = mWindowsTimeZones.get(position);
        }
        return windowsTimeZone;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.text)
        FontTextView text;
        @BindView(R.id.ivChecked)
        ImageView ivChecked;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
