/*
 * Lists articles as rows, each with a label and an icon. The icon's background and text are chosen
 * by the article's type id, and one type also changes the label. Each row click passes that row's
 * Article to the click interface. The constructor takes a LogDoseFragment as that interface, so
 * the fragment must implement DashboardProfileArticlesAdapterInterface.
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
import com.wellera.android.pilldrillapp.fragments.LogDoseFragment;
import com.wellera.android.pilldrillapp.models.Article;
import com.wellera.android.pilldrillapp.utilities.WelleRaUtility;

import java.util.List;

public class LogDoseAdapter extends RecyclerView.Adapter<LogDoseAdapter.ArticleListViewholder> {
    List<Article> _Data;
    Context _context;
    /**
     * Receives the Article of the tapped row.
     */
    DashboardProfileArticlesAdapterInterface dashboardProfileArticlesAdapterInterface;

    public interface DashboardProfileArticlesAdapterInterface {
        void cardItemClicked(Article article);
    }

    public LogDoseAdapter(List<Article> _articleData, Context context,
                          LogDoseFragment dashboardProfileArticlesAdapterInterface) {
        this._context = context;
        this._Data = _articleData;
        this.dashboardProfileArticlesAdapterInterface = dashboardProfileArticlesAdapterInterface;
    }

    @Override
    public ArticleListViewholder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.log_dose_item, viewGroup, false);

        return new ArticleListViewholder(itemView);
    }

    @Override
    public void onBindViewHolder(ArticleListViewholder articleListViewholder, final int i) {

        // The label starts as the article name, and type 15 below may replace it.
        articleListViewholder.tv_articleLabel.setText(_Data.get(i).realmGet$name());
        // For type 1, the tag is shown as the icon text; a non-null tag gets a letter background,
        // and a null tag gets the placeholder background.
        if (_Data.get(i).realmGet$articleTypeId() == 1) {

                articleListViewholder.tv_articleIcon.setText(_Data.get(i).realmGet$tag());
                if(_Data.get(i).realmGet$tag() != null){
                    articleListViewholder.tv_articleIcon.setBackground(ContextCompat.getDrawable(_context, R.drawable.letter_rounded_color_background_sml));
                }else{
                    articleListViewholder.tv_articleIcon.setBackground(ContextCompat.getDrawable(_context, R.drawable.mood_placeholder));
                }
        }else if (_Data.get(i).realmGet$articleTypeId() == 100) {
            articleListViewholder.tv_articleIcon.setText(_Data.get(i).realmGet$tag());
            articleListViewholder.tv_articleIcon.setBackground(ContextCompat.getDrawable(_context, R.drawable.ic_med_wellera));
            articleListViewholder.tv_articleIcon.setText("");
        }else if (_Data.get(i).realmGet$articleTypeId() == 10) {
            articleListViewholder.tv_articleIcon.setBackground(ContextCompat.getDrawable(_context, R.drawable.ic_med_box));
            articleListViewholder.tv_articleIcon.setText("");
        }else if (_Data.get(i).realmGet$articleTypeId() == 14) {
            articleListViewholder.tv_articleIcon.setText("");
            // The background for type 14 is chosen from the article name through WelleRaUtility.
            articleListViewholder.tv_articleIcon.setBackgroundDrawable(ContextCompat.getDrawable(_context, WelleRaUtility.getMoodDrawablefromString(_Data.get(i).realmGet$name())));
        } else if (_Data.get(i).realmGet$articleTypeId() == 15) {
            articleListViewholder.tv_articleIcon.setBackground(ContextCompat.getDrawable(_context, R.drawable.tab_icon_symptoms_off));
            articleListViewholder.tv_articleIcon.setText("");
            // A null or empty name is shown as "?".
            String txt="?";
            if(!TextUtils.isEmpty(_Data.get(i).realmGet$name())){
                txt=_Data.get(i).realmGet$name();
            }

            if(_Data.get(i).realmGet$isPillBox()){
                // For a pill box with more than one compartment, the count is appended as a whole
                // number; for example, "Morning" with 3 compartments becomes "Morning (3)". One
                // compartment or less shows the bare name.
                if(_Data.get(i).realmGet$childContainerCompartments()>1){
                    articleListViewholder.tv_articleLabel.setText(txt+" ("+(int)_Data.get(i).realmGet$childContainerCompartments()+")");
                }
                else{
                    articleListViewholder.tv_articleLabel.setText(txt);
                }
            }
            else{
                articleListViewholder.tv_articleLabel.setText(txt);
            }
        }

        // The listener is replaced on every bind, so a recycled row reports the article at the
        // position it was last bound to.
        articleListViewholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dashboardProfileArticlesAdapterInterface.cardItemClicked(_Data.get(i));
            }
        });
    }



    @Override
    public int getItemCount() {
        return _Data.size();
    }

    public static class ArticleListViewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.label) FontTextView tv_articleLabel;
        @BindView(R.id.icon) FontTextView tv_articleIcon;
        /**
         * Holds the same view passed to the constructor, which is the view the click listener is
         * set on.
         */
        public View itemView;

        public ArticleListViewholder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from the row view, so the row layout must contain both
            // ids.
            ButterKnife.bind(this,itemView);
            this.itemView = itemView;

        }
    }

}
