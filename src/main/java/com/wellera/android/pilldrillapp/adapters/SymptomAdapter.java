package com.wellera.android.pilldrillapp.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.models.Article;
import com.wellera.android.pilldrillapp.models.Symptom;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom adapter for a listview of symptoms
 * <p/>
 */
public class SymptomAdapter extends BaseAdapter implements Filterable {
    private Context mContext;
    private List<Symptom> mSymptoms;
    /**
     * Rows actually shown. It starts empty, so getCount is 0 until a filter has published results.
     */
    private List<Symptom> mSymptomsFiltered;
    private List<Article> mSymptomArticles;
    private SymptomFilter mSymptomFilter;

    /**
     * SymptomAdapter constructor
     *
     * @param context         Context of the adapter
     * @param symptoms        List of all possible symptoms
     * @param symptomArticles List of symptom articles already added
     */
    public SymptomAdapter(Context context, List<Symptom> symptoms, List<Article> symptomArticles) {
        super();
        mContext = context;
        mSymptoms = symptoms;
        mSymptomsFiltered = new ArrayList<>();
        mSymptomArticles = symptomArticles;

        // Creates the single filter instance that getFilter returns from then on.
        getFilter();
    }

    @Override
    public int getCount() {
        return mSymptomsFiltered != null ? mSymptomsFiltered.size() : 0;
    }

    @Override
    public Symptom getItem(int i) {
        if (mSymptomsFiltered != null && i < mSymptomsFiltered.size()) {
            return mSymptomsFiltered.get(i);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Symptom symptom = getItem(i);
        // A non-null view is a recycled row; its holder sits in the tag, so views are looked up
        // only once.
        if (view == null) {
            // use a layout inflater to get a reference to the view object
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.cell_symptom, viewGroup, false);
            view.setTag(new SymptomViewHolder(view));
        }

        SymptomViewHolder viewHolder = (SymptomViewHolder) view.getTag();

        if (symptom != null) {
            viewHolder.name.setText(symptom.getName());

            // Both branches set text color and check visibility so a recycled row does not keep
            // the previous symptom's state; INVISIBLE keeps the check's space so the row layout
            // does not shift.
            if (isSymptomAlreadyAdded(symptom.getSymptomTagId())) {
                viewHolder.name.setTextColor(ContextCompat.getColor(mContext, R.color.welleRaGray));
                viewHolder.check.setVisibility(View.VISIBLE);
            } else {
                viewHolder.name.setTextColor(ContextCompat.getColor(mContext, R.color.welleRaFormTitle));
                viewHolder.check.setVisibility(View.INVISIBLE);
            }
        }

        return view;
    }

    /**
     * Helper method to determine if the given symptom tagID is already added in mSymptomArticles.
     *
     * @param tagId symptom tag ID
     * @return True if the symptom is already added in mSymptomArticles, False otherwise
     */
    private boolean isSymptomAlreadyAdded(int tagId) {
        // A null list means nothing has been added yet. Otherwise each article's tag id is
        // compared in turn.
        if (mSymptomArticles != null) {
            for (Article article : mSymptomArticles) {
                if (article.realmGet$tagId() != null && article.realmGet$tagId() == tagId) {
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }

    @Override
    public Filter getFilter() {
        if (mSymptomFilter == null) {
            mSymptomFilter = new SymptomFilter();
        }

        return mSymptomFilter;
    }

    private class SymptomFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            // A null or empty constraint leaves values null, which publishResults turns into an
            // empty list.
            if (constraint != null && constraint.length() > 0) {
                //non-null constraint with filter text, iterate through symptoms
                //if it's a match, add it to the list
                ArrayList<Symptom> foundSymptoms = new ArrayList<>();

                // Runs on a worker thread and only reads mSymptoms, leaving mSymptomsFiltered to
                // publishResults. The match is a case-insensitive substring, so "ache" matches
                // "Headache".
                for (Symptom symptom : mSymptoms) {
                    if (symptom.getName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        foundSymptoms.add(symptom);
                    }
                }

                //need to set the results
                results.count = foundSymptoms.size();
                results.values = foundSymptoms;
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            //filtering is complete
            mSymptomsFiltered.clear();

            // publishResults runs on the UI thread, so the shown list only changes where the
            // adapter reads it.
            if (filterResults.values != null) {
                // The cast holds because performFiltering only ever stores an ArrayList of Symptom
                // in values.
                mSymptomsFiltered.addAll((ArrayList<Symptom>) filterResults.values);
            }

            //indicate that the data set has changed
            notifyDataSetChanged();
        }
    }

    static class SymptomViewHolder {
        FontTextView name;
        ImageView check;

        SymptomViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
