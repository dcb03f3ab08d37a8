/*
 * Shows a list of articles as cards in a RecyclerView and reports taps back to the fragment that
 * created it. The filtered list drives positions and the item count. The flat list is only
 * searched for a pill box's child compartments when building its schedule text. The last position
 * is special: it gets a bottom margin and, unless limited mode is on in SessionStore, it is drawn
 * as a grey add-medication card instead of an article. Each bind resets the visibility of all four
 * text views and the card colour, because holders are reused across positions.
 */
package com.wellera.android.pilldrillapp.adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.fragments.ArticlesMemberFragment;
import com.wellera.android.pilldrillapp.models.Article;
import com.wellera.android.pilldrillapp.models.ArticleScheduleGroup;

import java.util.List;

public class ArticlesMemberAdapter extends RecyclerView.Adapter<ArticlesMemberAdapter.MedCabinetArticleViewHolder> {
    /**
     * Items in display order; its last index gets the bottom margin and, outside limited mode, the
     * add card.
     */
    public List<Article> _articlesFiltered;
    /**
     * All articles, compartments included, searched by Article.childArticlesForParentArticle when
     * a pill box's schedule text is built.
     */
    public List<Article> _articlesFlat;
    // context used to load drawables
    Context _context;

    /**
     * Receives the tapped position and the element at that position in the filtered list.
     */
    public interface MedCabinetArticleAdapterInterface {
        void cardItemClicked(int cardViewIndex, Article article);
    }

    /**
     * Set from the constructor's fragment argument; onClick checks it for null before calling.
     */
    private MedCabinetArticleAdapterInterface _medCabinetArticleCallback = null;

    /**
     * The lists are stored as given, not copied, and the fragment becomes the click callback, so
     * it has to implement MedCabinetArticleAdapterInterface.
     */
    public ArticlesMemberAdapter(List<Article> medAdminCardData, List<Article> articlesFlat, ArticlesMemberFragment articlesMemberFragment, Context context) {
        _articlesFiltered = medAdminCardData;
        _articlesFlat = articlesFlat;
        _medCabinetArticleCallback = articlesMemberFragment;
        _context = context;
    }

    @Override
    public MedCabinetArticleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; passing parent still
        // lets the layout's params be applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_articlesmember_cardview, parent, false);
        MedCabinetArticleViewHolder viewHolder = new MedCabinetArticleViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MedCabinetArticleViewHolder holder, final int position) {
        // Example: with 5 items, position 4 gets a bottom margin equal to its top margin and
        // positions 0 to 3 have it cleared to 0. Both branches are needed because a reused holder
        // may still carry the last card's margin.
        if (position == _articlesFiltered.size() - 1) {
            // resize margin for buttom cardview
            CardView card = (CardView) holder.itemView;
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) card.getLayoutParams();
            params.setMargins(params.topMargin, params.topMargin, params.topMargin, params.topMargin);
            card.requestLayout();
        } else {
            // normal margin
            CardView card = (CardView) holder.itemView;
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) card.getLayoutParams();
            // Re-layout only when the margin actually changes, which avoids a layout pass on every
            // bind.
            if (params.bottomMargin > 0) {
                params.setMargins(params.topMargin, params.topMargin, params.topMargin, 0);
                card.requestLayout();
            }
        }

        // In limited mode the last position is shown as an ordinary article. Otherwise its article
        // is not read and the card shows only the add text.
        if (position == _articlesFiltered.size() - 1 && SessionStore.getInstance().genericLimitedModeEnabled() == false) {
            holder.tv_dose_name.setVisibility(View.INVISIBLE);
            holder.tv_dose_tag.setVisibility(View.INVISIBLE);
            holder.tv_dose_time.setVisibility(View.INVISIBLE);
            holder._cardView.setCardBackgroundColor(Color.parseColor("#969696"));
            holder.tv_add_medication.setVisibility(View.VISIBLE);
        } else {
            Article article = _articlesFiltered.get(position);

            // Undo what the add-card branch changes, since this holder may have shown the add card
            // before.
            holder._cardView.setCardBackgroundColor(Color.WHITE);
            holder.tv_add_medication.setVisibility(View.INVISIBLE);
            holder.tv_dose_name.setVisibility(View.VISIBLE);
            holder.tv_dose_tag.setVisibility(View.VISIBLE);
            holder.tv_dose_time.setVisibility(View.VISIBLE);
            // article type 10: pill box
            if (article.realmGet$articleTypeId() == 10) {
                if (article.realmGet$childContainerCompartments() > 1) {
                    holder.tv_dose_name.setText(_articlesFiltered.get(position).realmGet$name());
                } else {
                    holder.tv_dose_name.setText(_articlesFiltered.get(position).realmGet$name());
                }
            } else {
                holder.tv_dose_name.setText(article.realmGet$name());
            }

            // article types: 1 medication, 10 pill box, 14 mood cube, 100 WelleRa
            if (article.realmGet$articleTypeId() == 1) {
                holder.tv_dose_tag.setText(article.realmGet$tag());
                // A medication without a tag gets the placeholder background instead of the
                // lettered one.
                if ((article.realmGet$tag()) == null) {
                    holder.tv_dose_tag.setBackground(ContextCompat.getDrawable(_context,
                            R.drawable.mood_placeholder));
                } else {
                    holder.tv_dose_tag.setBackground(ContextCompat.getDrawable(_context,
                            R.drawable.letter_rounded_color_background));
                }
            } else if (article.realmGet$articleTypeId() == 10) {
                holder.tv_dose_tag.setBackground(ContextCompat.getDrawable(_context,
                        R.drawable.ic_med_box));
                holder.tv_dose_tag.setText("");
            } else if (article.realmGet$articleTypeId() == 14) {
                holder.tv_dose_tag.setText("");
                holder.tv_dose_tag.setBackgroundDrawable(ContextCompat.getDrawable(_context,
                        R.drawable.ic_mood_cube));

            } else if (article.realmGet$articleTypeId() == 100) {
                holder.tv_dose_tag.setText("");
                holder.tv_dose_tag.setBackgroundDrawable(ContextCompat.getDrawable(_context,
                        R.drawable.ic_med_wellera));
            }

            // Pill boxes are checked before isScheduled, so a pill box's text comes from its
            // compartments' schedules and not from its own groups.
            if (article.realmGet$isPillBox()) {
                List<Article> containerCompartments = Article.childArticlesForParentArticle(article.realmGet$articleId(), _articlesFlat);
                holder.tv_dose_time.setText(ArticleScheduleGroup.ScheduleDescriptionForChildArticles(containerCompartments));
            } else if (article.realmGet$isScheduled()) {
                // Joins each group's description with "; ". For example, two groups A and B give
                // "A; B", and a null or empty group list leaves the text empty.
                String scheduleDescription = "";
                int numScheduleGroups = 0;
                if (article.realmGet$articleScheduleGroups() != null) {
                    numScheduleGroups = article.realmGet$articleScheduleGroups().size();
                    for (int i = 0; i < numScheduleGroups; i++) {
                        scheduleDescription += ArticleScheduleGroup.getScheduleDescription(_articlesFiltered.get(position).realmGet$articleScheduleGroups().get(i));
                        if (i < numScheduleGroups - 1) {
                            scheduleDescription += "; ";
                        }
                    }
                }
                holder.tv_dose_time.setText(scheduleDescription);
            } else if (article.realmGet$isCube()) {
                holder.tv_dose_time.setText(R.string.not_schedule_msg);
            } else {
                holder.tv_dose_time.setText(R.string.as_needed_msg);
            }
        }

        // A new listener is set on every bind, replacing the one from the holder's previous
        // position; it captures this bind's position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (_medCabinetArticleCallback != null) {
                    _medCabinetArticleCallback.cardItemClicked(position, _articlesFiltered.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return _articlesFiltered.size();
    }

    /**
     * Holds one card's views, filled from the item layout's ids by ButterKnife.
     */
    public static class MedCabinetArticleViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.card_view) CardView _cardView;
        @BindView(R.id.tv_dose_tag) FontTextView tv_dose_tag;
        @BindView(R.id.tv_dose_name) FontTextView tv_dose_name;
        @BindView(R.id.tv_dose_time) FontTextView tv_dose_time;
        @BindView(R.id.tv_dose_button) FontTextView tv_add_medication;
        /**
         * This is the same view as the inherited itemView. onBindViewHolder casts it to CardView,
         * so the layout root must be a CardView.
         */
        View itemView;

        public MedCabinetArticleViewHolder(View v) {
            super(v);
            // Fills the @BindView fields from v through
            // ArticlesMemberAdapter$MedCabinetArticleViewHolder_ViewBinding.
            ButterKnife.bind(this, v);
            itemView = v;
        }
    }
}
