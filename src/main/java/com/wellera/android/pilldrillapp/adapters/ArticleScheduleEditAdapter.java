/*
 * Lists schedule groups for editing in a RecyclerView, reusing the layout_schedule_medication row
 * layout. onBindViewHolder shows each group's description and a title such as "Schedule #2", with
 * no space before the number. A tap on the description text alone passes the group at that
 * position to the callback. mapDoseWindow turns a dose window given in minutes into a label.
 */
package com.wellera.android.pilldrillapp.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.fragments.ArticleEditFragment;
import com.wellera.android.pilldrillapp.models.ArticleScheduleGroup;

import java.util.ArrayList;

public class ArticleScheduleEditAdapter extends RecyclerView.Adapter<ArticleScheduleEditAdapter.MedCabinetScheduleViewHolder> {

    public interface MedCabinetScheduleAdapterInterface {
        void cardItemClicked(ArticleScheduleGroup scheduleGroup);
    }

    ArrayList<ArticleScheduleGroup> _articleScheduleGroups;
    MedCabinetScheduleAdapterInterface medcabInterface;

    /**
     * The constructor takes an ArticleEditFragment as the callback, so that fragment must
     * implement MedCabinetScheduleAdapterInterface. The list is stored by reference.
     */
    public ArticleScheduleEditAdapter(ArrayList<ArticleScheduleGroup> medcabinetSchdeuleList, ArticleEditFragment callback) {
        this.medcabInterface = callback;
        _articleScheduleGroups = medcabinetSchdeuleList;
    }

    @Override
    public MedCabinetScheduleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_schedule_medication, parent, false);

        return new MedCabinetScheduleViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final MedCabinetScheduleViewHolder holder, final int position) {

        String label = ArticleScheduleGroup.getScheduleDescription(_articleScheduleGroups.get(position));
        holder.tvScheduleStatus.setText(label);
        // The title is 1-based: position 1 shows "Schedule #2".
        holder.tvScheduleName.setText("Schedule #" + (position + 1));
        // Here the click is tied only to the status text view, not to the whole row. The group is
        // looked up at click time using the index captured when the row was bound.
        holder.tvScheduleStatus.setOnClickListener(new View.OnClickListener() {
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
     * Only 30, 60, 120, 180, 240, 480 and 720 minutes have labels: for example, 120 gives "2 hrs
     * before/after alarm". Any other value, such as 90, returns null, so callers must handle a
     * missing label.
     */
    private String mapDoseWindow(int min) {
        if (min == 30) {
            return "30 mins before/after alarm";
        } else if (min == 60) {
            return "60 mins before/after alarm";
        } else if (min == 120) {
            return "2 hrs before/after alarm";
        } else if (min == 180) {
            return "3 hrs before/after alarm";
        } else if (min == 240) {
            return "4 hrs before/after alarm";
        } else if (min == 480) {
            return "8 hrs before/after alarm";
        } else if (min == 720) {
            return "12 hrs before/after alarm";
        } else {
            return null;
        }
    }


    /**
     * Holds the two text views that ButterKnife fills through the generated ViewBinding. Its
     * public itemView field hides the base class field and is set to the same view.
     */
    public static class MedCabinetScheduleViewHolder extends RecyclerView.ViewHolder {
        public View itemView;

        FontTextView tvScheduleStatus;

        FontTextView tvScheduleName;

        public MedCabinetScheduleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }
}
