/*
 * Shows one card per member with the member's first name, a medication count and a pill-strip/cube
 * summary, and reports card taps to ArticlesFragment. For each bound row, the member's
 * DashboardMember for date offset 0 comes from the DashboardStore singleton. Counts are then taken
 * over that member's articles, considering only parent articles. The last card gets an even margin
 * on all four sides, and every other card has its bottom margin set to zero. This margin reset
 * matters because RecyclerView reuses card views between positions. A tap sends the position,
 * member key and looked-up DashboardMember to the callback.
 */
package com.wellera.android.pilldrillapp.adapters;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.data.DashboardStore;
import com.wellera.android.pilldrillapp.fragments.ArticlesFragment;
import com.wellera.android.pilldrillapp.models.Article;
import com.wellera.android.pilldrillapp.models.DashboardMember;
import com.wellera.android.pilldrillapp.models.Member;

import java.util.List;

public class ArticlesAdapter extends RecyclerView.Adapter<ArticlesAdapter.MedCabinetViewHolder> {

    public interface MedCabinetAdapterInterface {
        void cardItemClicked(int postion, String key, DashboardMember dashboardMember);
    }

    private MedCabinetAdapterInterface _medCabinetCallBack = null;
    List<Member> _dashboardData;
    /**
     * These counters are fields, but they hold values only during one onBindViewHolder call, which
     * resets them first.
     */
    private int _countMeds;
    private int _countCube;
    private int _countWelleRa;


    /**
     * The fragment is stored as the click callback, which requires ArticlesFragment to implement
     * MedCabinetAdapterInterface. The member list is kept by reference, not copied.
     */
    public ArticlesAdapter(ArticlesFragment medCabinetFragment, List<Member> _dashboardData) {
        this._medCabinetCallBack = medCabinetFragment;
        this._dashboardData = _dashboardData;

    }

    @Override
    public MedCabinetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_articles_cardview, parent, false);
        return new MedCabinetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MedCabinetViewHolder holder, final int position) {
        // The counters are reset because they outlive each bind; without this, counts from the
        // previous card would add into this one.
        _countMeds = 0;
        _countCube = 0;
        _countWelleRa = 0;
        // With no list there is nothing to bind, and getItemCount already reports 0 in that case.
        if (_dashboardData == null) {
            return;
        }
        final Member member = _dashboardData.get(position);
        if (member != null) {

            // Offset 0 selects the store's current-date entry for this member. If the store has
            // none, the name and counts are left as they were and the click listener still runs
            // with a null DashboardMember.
            final DashboardMember dbMem = DashboardStore.getInstance().dashboardMemberForMemberKeyAndDateOffset(member.realmGet$memberKey(), 0);
            if (dbMem != null) {
                holder.tv_name.setText(member.realmGet$firstName());
                for (Article article : dbMem.realmGet$articles()) {
                    if (article.isMedication() && article.realmGet$isParentArticle()) {
                        _countMeds = _countMeds + 1;
                    }
                    // Cubes count only if they are parent articles with article type id 14.
                    if (article.realmGet$isCube() && article.realmGet$isParentArticle() && article.realmGet$articleTypeId() == 14) {
                        _countCube = _countCube + 1;
                    }
                    if (article.realmGet$isPillBox() && article.realmGet$isParentArticle()) {
                        // The pill strip count sums the compartment counts of the parent pill
                        // boxes: boxes with 7 and then 14 compartments show 21.
                        _countWelleRa = _countWelleRa + article.realmGet$childContainerCompartments();
                    }
                }

                // Any count other than 1 takes the plural, including zero: 0 gives "0
                // medications", 1 gives "1 medication" and 3 gives "3 medications".
                if (_countMeds != 1) {
                    holder.tv_medcabinet_medicines_count.setText(_countMeds + " medications");
                } else {
                    holder.tv_medcabinet_medicines_count.setText(_countMeds + " medication");
                }

                // Each noun is pluralised separately. For example, pill boxes with 21 compartments
                // in total and one cube give "21 pill strips, 1 cube", and 1 and 0 give "1 pill
                // strip, 0 cubes".
                if (_countWelleRa == 1 && _countCube == 1) {
                    holder.tv_medcabinet_pillstrip_cube_count.setText(_countWelleRa + " pill strip, " + _countCube + " cube");
                } else if (_countWelleRa != 1 && _countCube == 1) {
                    holder.tv_medcabinet_pillstrip_cube_count.setText(_countWelleRa + " pill strips, " + _countCube + " cube");
                } else if (_countWelleRa == 1 && _countCube != 1) {
                    holder.tv_medcabinet_pillstrip_cube_count.setText(_countWelleRa + " pill strip, " + _countCube + " cubes");
                } else {
                    holder.tv_medcabinet_pillstrip_cube_count.setText(_countWelleRa + " pill strips, " + _countCube + " cubes");
                }
            }

            // The listener captures the bind-time position, member and DashboardMember, and it
            // checks for a missing callback before calling it.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (_medCabinetCallBack != null) {
                        _medCabinetCallBack.cardItemClicked(position, member.realmGet$memberKey(), dbMem);
                    }
                }
            });
        }

        // The last card sets all four margins to its top margin. For example, a top margin of 8
        // gives 8 on the left, top, right and bottom, which leaves space under the final card.
        if (_dashboardData.size() - 1 == position) {
            CardView card = (CardView) holder.itemView;
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) card.getLayoutParams();
            params.setMargins(params.topMargin, params.topMargin, params.topMargin, params.topMargin);
            card.requestLayout();
        } else {
            CardView card = (CardView) holder.itemView;
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) card.getLayoutParams();

            // Other cards get their bottom margin cleared only if it is non-zero, which undoes the
            // last-card margin on a recycled view. Left and right are also set to the top margin.
            // Skipping cards that already have a zero bottom margin avoids an extra layout
            // request.
            if (params.bottomMargin > 0) {
                params.setMargins(params.topMargin, params.topMargin, params.topMargin, 0);
                card.requestLayout();
            }

        }

    }

    @Override
    public int getItemCount() {
        return _dashboardData != null ? _dashboardData.size() : 0;
    }


    /**
     * Holds a card's three text views, filled by ButterKnife through the generated ViewBinding.
     * The card's root view must be a CardView with margin layout params, because onBindViewHolder
     * casts to both.
     */
    public static class MedCabinetViewHolder
            extends RecyclerView.ViewHolder {

        /**
         * This public field hides RecyclerView.ViewHolder's itemView and is set to the same view
         * after binding.
         */
        public View itemView;

        FontTextView tv_name;

        FontTextView tv_medcabinet_medicines_count;

        FontTextView tv_medcabinet_pillstrip_cube_count;


        public MedCabinetViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }
}
