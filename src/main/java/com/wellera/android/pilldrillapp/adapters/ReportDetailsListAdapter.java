package com.wellera.android.pilldrillapp.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.models.ReportDetailItem;
import com.wellera.android.pilldrillapp.utilities.WelleRaUtility;

import java.util.List;

/**
 * Reports Details Recycler adapter
 * <p/>
 */
public class ReportDetailsListAdapter extends RecyclerView.Adapter<ReportDetailsListAdapter.ViewHolder> {
    /**
     * Internal reference to all report detail items
     */
    private List<ReportDetailItem> reportDetailItems;

    /**
     * ReportDetailsListAdapter constructor
     *
     * @param reportDetailItems list of report detail items
     */
    public ReportDetailsListAdapter(List<ReportDetailItem> reportDetailItems) {
        // The list is kept by reference, not copied, so the caller's later changes show only after
        // the adapter is notified.
        this.reportDetailItems = reportDetailItems;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves attaching to the RecyclerView while still
        // applying the parent's layout params.
        View reportsDetailsView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_report_details, parent, false);
        return new ViewHolder(reportsDetailsView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The RecyclerView passes only positions below getItemCount, so this get stays in range.
        ReportDetailItem reportDetailItem = reportDetailItems.get(position);

        String displayTitle;

        // A null or empty display name is shown as the literal text "(null)".
        if (reportDetailItem.displayName != null && !reportDetailItem.displayName.isEmpty()) {
            displayTitle = reportDetailItem.displayName;
        } else {
            displayTitle = "(null)";
        }

        //Section detail 0 shows logged/total, other sections only the logged count
        if (reportDetailItem.sectionDetail == 0) {
            // For example 3 logged out of 5 shows "3/5", while other sections show only "3".
            String text = reportDetailItem.countLogged + "/" + reportDetailItem.countTotal;
            holder.count.setText(text);
        } else {
            holder.count.setText(String.valueOf(reportDetailItem.countLogged));
        }

        //Set the proper icon for each item based on the type
        //If it is a standard article type, show its tag
        if (reportDetailItem.article.realmGet$articleTypeId() == 1) {
            // Each branch sets both background and text so a recycled holder does not keep the
            // icon or tag of a different article type.
            holder.icon.setText(reportDetailItem.article.realmGet$tag());
            holder.icon.setBackgroundResource(R.drawable.letter_rounded_color_background_sml);
        }
        //Check if it is the med box
        else if (reportDetailItem.article.realmGet$articleTypeId() == 10) {
            holder.icon.setBackgroundResource(R.drawable.ic_med_box);
            holder.icon.setText(null);
        }
        //Check if it is the mood
        else if (reportDetailItem.article.realmGet$articleTypeId() == 14) {
            //Mood detail sections show the icon of the mood itself
            if (reportDetailItem.sectionDetail == 1) {
                // The mood drawable is chosen from the mood article's name.
                holder.icon.setBackgroundResource(WelleRaUtility.getMoodDrawablefromString(reportDetailItem.article.realmGet$name()));
                holder.icon.setText(null);
            } else {
                holder.icon.setBackgroundResource(R.drawable.ic_mood_cube);
                holder.icon.setText(null);
            }
        }
        //Check if it is a symptom
        else if (reportDetailItem.article.realmGet$articleTypeId() == 15) {
            holder.icon.setBackgroundResource(R.drawable.symptom_unknown);
            holder.icon.setText(null);
        }
        //Check if it is the wellera
        else if (reportDetailItem.article.realmGet$articleTypeId() == 100) {
            holder.icon.setBackgroundResource(R.drawable.ic_setup_wellera);
            holder.icon.setText(null);
        }

        holder.name.setText(displayTitle);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return reportDetailItems != null ? reportDetailItems.size() : 0;
    }

    /**
     * Helper method to get an item from the reportDetailItems
     *
     * @param position Position of the report detail item that you'd like to get
     * @return Report detail item at the passed in position
     */
    public ReportDetailItem getItem(int position) {
        // Returns null instead of throwing when the list is null or the position is past the end.
        if (reportDetailItems != null && position < reportDetailItems.size()) {
            return reportDetailItems.get(position);
        } else {
            return null;
        }
    }

    /**
     * ViewHolder class for Reports Details cell
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        FontTextView name;
        FontTextView count;
        FontTextView icon;

        /**
         * ViewHolder constructor
         *
         * @param itemView View for the cell
         */
        public ViewHolder(View itemView) {
            // Views are looked up once per holder and reused for every row it displays.
            super(itemView);
            //Bind the ButterKnife views
            ButterKnife.bind(this, itemView);
        }
    }
}
