/*
 * Lists schedule groups as cards in a RecyclerView and reports a tapped card's group to a
 * callback. Each row is inflated from layout_schedule_medication, and its holder gets its views
 * through ButterKnife. onBindViewHolder writes the group's description from
 * ArticleScheduleGroup.getScheduleDescription and a 1-based "Schedule # n" title. It then sets a
 * click listener on the card row that passes the group at that index to the callback.
 */
package com.wellera.android.pilldrillapp.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.fragments.ArticleCreateFragment;
import com.wellera.android.pilldrillapp.models.ArticleScheduleGroup;

import java.util.ArrayList;

public class ArticleScheduleAdapter extends RecyclerView.Adapter<ArticleScheduleAdapter.MedCabinetScheduleViewholder> {

    public interface MedCabinetScheduleAdapterInterface {
        void cardItemClicked(ArticleScheduleGroup scheduleGroup);
    }

    ArrayList<ArticleScheduleGroup> _articleScheduleGroups;
    MedCabinetScheduleAdapterInterface medcabInterface;

    /**
     * The callback parameter is an ArticleCreateFragment, which this assignment needs to implement
     * MedCabinetScheduleAdapterInterface. The list is kept by reference, so the caller's later
     * edits show up in getItemCount and in binds.
     */
    public ArticleScheduleAdapter(ArrayList<ArticleScheduleGroup> medcabinetSchdeuleList, ArticleCreateFragment callback) {
        this.medcabInterface = callback;
        _articleScheduleGroups = medcabinetSchdeuleList;
    }

    @Override
    public ArticleScheduleAdapter.MedCabinetScheduleViewholder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_schedule_medication, parent, false);

        return new MedCabinetScheduleViewholder(view);
    }


    @Override
    public void onBindViewHolder(final ArticleScheduleAdapter.MedCabinetScheduleViewholder holder, final int position) {

        String label = ArticleScheduleGroup.getScheduleDescription(_articleScheduleGroups.get(position));

        holder.tvScheduleStatus.setText(label);
        if (_articleScheduleGroups.size() >= 1) {
            // The title is 1-based: position 0 shows "Schedule # 1".
            holder.tvScheduleName.setText("Schedule # " + (position + 1));
        }
        // The listener captures the position at bind time and reads the list only when clicked. A
        // change to the list therefore needs a rebind, or the click sends the group now at that
        // old index.
        holder.rl_show_schedule_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                medcabInterface.cardItemClicked(_articleScheduleGroups.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return _articleScheduleGroups.size();
    }

    /**
     * Holds a row's views. The constructor binds the package-private fields through ButterKnife,
     * which uses the generated ViewBinding for this class.
     */
    public static class MedCabinetScheduleViewholder extends RecyclerView.ViewHolder {

        /**
         * This public field hides RecyclerView.ViewHolder's own itemView and is set to the same
         * view after binding.
         */
        public View itemView;

        FontTextView tvScheduleStatus;

        FontTextView tvScheduleName;

        LinearLayout rl_show_schedule_screen;

        public MedCabinetScheduleViewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }
}
