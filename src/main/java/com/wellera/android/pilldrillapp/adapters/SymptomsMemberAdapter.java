/*
 * Feeds a RecyclerView one row per article, followed by one trailing add row. getItemCount
 * reserves the extra slot, and getItemViewType marks as type 1 the slot at index size, or every
 * slot when the list is null. onCreateViewHolder inflates the layout for each type, and
 * onBindViewHolder writes either the article's name or the fixed add label.
 */
package com.wellera.android.pilldrillapp.adapters;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.models.Article;

import java.util.List;

public class SymptomsMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Article> mArticles;
    private List<Article> mArticlesFlat;

    public SymptomsMemberAdapter(List<Article> pArticles, List<Article> articlesFlat) {
        mArticles = pArticles;
        this.mArticlesFlat = articlesFlat;
    }

    @Override
    public int getItemViewType(int position) {
        int itemViewType;
        // Example: three articles give types 0, 0, 0, 1. With a null list getItemCount is 1, so
        // position 0 lands here as the add row.
        if (mArticles == null || position == mArticles.size()) {
            itemViewType = 1;
        } else {
            itemViewType = 0;
        }
        return itemViewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case 0: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_symptoms_member, parent, false);
                return new SymptomHolder(view);
            }
            case 1: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_add_medication, parent, false);
                return new AddHolder(view);
            }
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            SymptomHolder symptomHolder = (SymptomHolder) holder;
            // Type 0 only occurs with a non-null list and a position below its size, so this get
            // stays in range.
            Article article = mArticles.get(position);

            // A null or empty name is shown as a question mark.
            String name = "?";
            if (!TextUtils.isEmpty(article.realmGet$name())) {
                name = article.realmGet$name();
            }

            if (article.realmGet$isPillBox()) {
                // A pill box with more than one compartment gets the count appended: a box named
                // Box with 4 compartments shows "Box (4)", and the int cast drops any fraction.
                if (article.realmGet$childContainerCompartments() > 1) {
                    symptomHolder.name.setText(name + " (" + (int) article.realmGet$childContainerCompartments() + ")");
                } else {
                    symptomHolder.name.setText(name);
                }
            } else {
                symptomHolder.name.setText(name);
            }
        } else if (getItemViewType(position) == 1) {
            AddHolder addHolder = (AddHolder) holder;
            addHolder.addSomeone.setText("+ Add symptom");
        }
    }

    @Override
    public int getItemCount() {
        int size = mArticles != null ? mArticles.size() : 0;
        // The extra slot is the add row, so a null or empty list still shows one row.
        return size + 1;
    }

    /**
     * Counts only the articles, without the add row that getItemCount includes.
     */
    public int getCount() {
        return mArticles != null ? mArticles.size() : 0;
    }

    public Article getItem(int position) {
        Article article = null;
        // Returns null for the add-row position, any position past it, or a null list.
        if (mArticles != null && position < mArticles.size()) {
            article = mArticles.get(position);
        }
        return article;
    }



    class SymptomHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.symptom_sign)
        ImageView symptomSign;
        @BindView(R.id.name)
        FontTextView name;

        SymptomHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class AddHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_dose_button)
        FontTextView addSomeone;

        AddHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
