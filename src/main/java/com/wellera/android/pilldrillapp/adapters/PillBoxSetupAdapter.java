/*
 * Backs a RecyclerView of pill box day cards, one per entry in _daysOfWeek. Three parallel lists
 * share positions: _daysOfWeek holds the label, _timeOfDay an optional time in minutes after
 * midnight, and _childPosition an index into mPillBoxArticle's child articles. Binding formats the
 * time, tints cards that have one, shows a week number and a dose count, and reports clicks to the
 * edit fragment. addWeek and removeWeek grow or shrink the lists by seven and notify the changed
 * range.
 */
package com.wellera.android.pilldrillapp.adapters;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.data.DashboardStore;
import com.wellera.android.pilldrillapp.fragments.PillBoxEditFragment;
import com.wellera.android.pilldrillapp.models.Article;
import com.wellera.android.pilldrillapp.models.RecipeIngredient;


import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PillBoxSetupAdapter extends RecyclerView.Adapter<PillBoxSetupAdapter.MedCabinetArticleViewHolder> {
    private List<String> _daysOfWeek;
    /**
     * addWeek continues this list with consecutive values after its last entry, starting at 0 when
     * it is empty.
     */
    private ArrayList<Integer> _childPosition;
    /**
     * A null entry or a missing position means the card has no time; this list may be shorter than
     * _daysOfWeek.
     */
    private ArrayList<Short> _timeOfDay;
    private Context _context;
    MedCabinetWelleraArticlesEditInterface _medCabinetWelleraArticlesEditInterface;
    private Article mPillBoxArticle;

    public PillBoxSetupAdapter(Article pillBoxArticle, List<String> daysOfWeek, ArrayList<Short> timeOfDay, ArrayList<Integer> childPosition, Context context, PillBoxEditFragment medCabinetWelleraArticlesEditFragment) {
        _daysOfWeek = daysOfWeek;
        _childPosition = childPosition;
        _context = context;
        // Assigning the fragment to this field requires PillBoxEditFragment to implement
        // MedCabinetWelleraArticlesEditInterface.
        _medCabinetWelleraArticlesEditInterface = medCabinetWelleraArticlesEditFragment;
        _timeOfDay = timeOfDay;
        mPillBoxArticle = pillBoxArticle;
    }

    @Override
    public MedCabinetArticleViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View screenLevelView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_pillbox_cell_cardview, parent, false);
        MedCabinetArticleViewHolder viewHolder = new MedCabinetArticleViewHolder(screenLevelView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final MedCabinetArticleViewHolder holder, final int position) {
        holder.tv_day_label.setText(_daysOfWeek.get(position));

        // Both branches set the text and background because recycled holders keep their previous
        // card's state; the else branch restores the background captured at holder creation.
        if(position < _timeOfDay.size() &&_timeOfDay.get(position)!=null)
        {
            try {
                holder.tv_day_time.setText(getmappedtime(_timeOfDay.get(position)));
            } catch (ParseException e) {
                // If parsing fails, the time text keeps its old value, but the tint below is still
                // applied.
                e.printStackTrace();
            }
            holder.ll_cardView.setBackgroundResource(R.color.app_primary_alpha);

        }
        else
        {
            holder.tv_day_time.setText("");
            holder.ll_cardView.setBackgroundDrawable(holder.defaultBackground);
        }
        // The week number starts at 1: child indices 0 to 6 give 1, and index 9 gives 9/7+1 = 2.
        final int dayNolabel = (Integer.valueOf(_childPosition.get(position)) / 7) + 1;
        holder.tv_day_number.setText(""+dayNolabel);

        int numberDoses = getDoseCountOfChildArticle(_childPosition.get(position).intValue());
        String doseCounterText = "";
        // Reset to VISIBLE first so a recycled card that was hidden for zero doses reappears; 1
        // dose shows "1 item" and 3 show "3 items".
        holder.numberItems.setVisibility(View.VISIBLE);
        if (numberDoses == 0)
            holder.numberItems.setVisibility(View.INVISIBLE);
        else if (numberDoses == 1)
            doseCounterText = "1 item";
        else
            doseCounterText = numberDoses + " items";

        holder.numberItems.setText(doseCounterText);

        // position is captured at bind time and the lists are reread on click; the child index is
        // passed as articleId, and the time is null when absent.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    _medCabinetWelleraArticlesEditInterface.cardItemClicked(dayNolabel, _daysOfWeek.get(position), _childPosition.get(position),getmappedtime(position < _timeOfDay.size() ? _timeOfDay.get(position) : null));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return _daysOfWeek.size();
    }

    /**
     * Appends a week: seven null times inserted at the old card count, seven child indices, then
     * the labels. With last index 6 the new indices are 7 to 13. The notice covers
     * noDaysOfWeek.size() rows from the old end.
     */
    public void addWeek(List<String> noDaysOfWeek) {
        int positionStart = _daysOfWeek.size();

        // These adds use the unchanged _daysOfWeek size as the index, so _timeOfDay must be at
        // least that long or add throws IndexOutOfBoundsException.
        _timeOfDay.add(_daysOfWeek.size()+0,null);
        _timeOfDay.add(_daysOfWeek.size()+1,null);
        _timeOfDay.add(_daysOfWeek.size()+2,null);
        _timeOfDay.add(_daysOfWeek.size()+3,null);
        _timeOfDay.add(_daysOfWeek.size()+4,null);
        _timeOfDay.add(_daysOfWeek.size()+5,null);
        _timeOfDay.add(_daysOfWeek.size()+6,null);

        for (int i=0; i<7; i++) {
            if (_childPosition.isEmpty())
                _childPosition.add(Integer.valueOf(0));
            else
                _childPosition.add(Integer.valueOf(_childPosition.get(_childPosition.size() - 1).intValue() + 1));
        }
        _daysOfWeek.addAll(noDaysOfWeek);
        notifyItemRangeInserted(positionStart, noDaysOfWeek.size());
    }

    // Converts minutes after midnight into a 12-hour time such as "8:30 AM"
    private String getmappedtime(Short timedOfDay) throws ParseException {

        String stringTime = null;

            // Returns null for a null time.
            if (timedOfDay != null) {
                // Builds "H:M" without padding, e.g. 510 gives "8:30" and 900 gives "15:0", which
                // the HH:mm parser reads as 15:00.
                String pillTime= (timedOfDay / 60 +( Integer.parseInt("0")))+":"+(timedOfDay % 60 +( Integer.parseInt("0")));
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                Date pillDate = simpleDateFormat.parse(pillTime);
                // Reformats to the 12-hour pattern, so 900 becomes "3:00 PM"; the replace calls
                // turn a dotted marker into AM or PM.
                stringTime = new SimpleDateFormat("h:mm aa").format(pillDate).toUpperCase().replace("A.M.", "AM").replace("P.M.","PM");
            }
        return stringTime;
    }

    /**
     * Drops the last seven labels and child indices and notifies seven removed rows from the new
     * end; both lists need at least seven entries, and _timeOfDay is not shortened.
     */
    public void removeWeek() {
        for (int i=0; i<7; i++) {
            _daysOfWeek.remove(_daysOfWeek.size() - 1);
            _childPosition.remove(_childPosition.size() - 1);
        }
        notifyItemRangeRemoved(_daysOfWeek.size(),7);
    }

    public interface MedCabinetWelleraArticlesEditInterface {
        void cardItemClicked(int dayNo,String dayName,int articleId,String time);
    }

    public static class MedCabinetArticleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.card_view)
        CardView _cardView;
        @BindView(R.id.ll_cardsurface)
        LinearLayout ll_cardView;
        @BindView(R.id.tv_day_label)
        FontTextView tv_day_label;
        @BindView(R.id.tv_day_number)
        FontTextView tv_day_number;
        @BindView(R.id.tv_day_time)
        FontTextView tv_day_time;
        @BindView(R.id.numberItems)
        FontTextView numberItems;

        View itemView;
        /**
         * ll_cardsurface's background from inflation, reapplied by onBindViewHolder to cards
         * without a time.
         */
        Drawable defaultBackground;


        public MedCabinetArticleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
            defaultBackground = ll_cardView.getBackground();
        }
    }

    // Sums the dose counts of the child article's ingredients that are among today's pod medications
    private int getDoseCountOfChildArticle(int childposition) {

        // Returns 0 when the pill box, its child list or the child is missing, or the index is
        // past the list. Otherwise it loads the pod medications of the child's member at date
        // offset 0. For each one it adds the dose count of every ingredient with the same article
        // id, so matching doses of 2 and 1 give 3.
        int newcount=0;

        if(mPillBoxArticle!=null && mPillBoxArticle.realmGet$childArticles()!=null && mPillBoxArticle.realmGet$childArticles().size()>childposition) {

            Article child = mPillBoxArticle.realmGet$childArticles().get(childposition);

            if(child!=null) {
                List<Article> configMedicationArticles = DashboardStore.getInstance().dashboardMemberForMemberKeyAndDateOffset(child.realmGet$memberKey(), 0).findPodMedications();
                if(configMedicationArticles!=null)
                {

                    for(Article wellera:configMedicationArticles){

                        if (child.realmGet$recipeIngredients() != null) {

                            for(RecipeIngredient recipeIngredient:child.realmGet$recipeIngredients()){
                                if(recipeIngredient.realmGet$articleId()==wellera.realmGet$articleId()){
                                    newcount+= recipeIngredient.realmGet$doseCount().intValue();
                                }
                            }
                        }

                    }
                }
            }
        }

        return newcount;
    }
}
