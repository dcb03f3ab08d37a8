/*
 * Shows a RecyclerView list of pill box medication entries, each with a name and a dose count that
 * can be stepped down or up. Unless SessionStore reports generic limited mode, a final row holds a
 * text field for adding a medication. The list passed to the constructor is changed in place:
 * count taps replace entries and the editor's Done action appends one. After each change the
 * adapter redraws all rows and calls pillBoxMedListUpdated on the fragment passed in. The add row
 * must be bound before the Done listener can act, since binding is where mMedName is set.
 */
package com.wellera.android.pilldrillapp.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.innovattic.font.FontEditText;
import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.fragments.PillBoxCellMedsFragment;
import com.wellera.android.pilldrillapp.models.PillBoxConfigArticle;
import com.wellera.android.pilldrillapp.utilities.WelleRaUtility;

import java.util.List;

public class PillBoxCellMedsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<PillBoxConfigArticle> mConfigArticles;
    private PillBoxCellMedsAdapterInterface mMedsAdapterInterface;
    /**
     * Edit field of the most recently bound add row; the Done listener reads it and does nothing
     * while it is null.
     */
    private FontEditText mMedName;
    private TextView.OnEditorActionListener mEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only Done is consumed; other actions return false so the default handling runs. A
            // blank name shows a toast and adds nothing; otherwise the entry is added with a count
            // of one and the field is cleared for the next name.
            if(actionId == EditorInfo.IME_ACTION_DONE) {
                if(mMedName != null) {
                    WelleRaUtility.hideKeyboard(mContext, mMedName);
                    if(TextUtils.isEmpty(mMedName.getText().toString())){
                        Toast.makeText(mContext, "Please enter a medication name and try again.", Toast.LENGTH_SHORT).show();
                    } else {
                        PillBoxConfigArticle newArticle = new PillBoxConfigArticle();
                        newArticle.name = mMedName.getText().toString();
                        newArticle.doseCount = 1;
                        mMedName.setText("");
                        mConfigArticles.add(newArticle);
                        notifyDataSetChanged();

                        if(mMedsAdapterInterface != null) {
                            mMedsAdapterInterface.pillBoxMedListUpdated();
                        }
                    }
                }
                return true;
            }
            return false;
        }
    };

    public PillBoxCellMedsAdapter(Context context, PillBoxCellMedsFragment medsFragment, List<PillBoxConfigArticle> configArticles) {
        mContext = context;
        mConfigArticles = configArticles;
        // The fragment is stored as the callback for list changes; a null fragment turns the
        // callbacks off.
        mMedsAdapterInterface = medsFragment;
    }

    // In generic limited mode there is no "add medication" row.
    @Override
    public int getItemViewType(int position) {
        if(SessionStore.getInstance().genericLimitedModeEnabled()) {
            return 0;
        } else {
            // With a null list every position is the add row; otherwise only the index equal to
            // the list size is.
            return (mConfigArticles == null || (position == (mConfigArticles.size()))) ? 1 : 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case 0: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_pod_medication_info, parent, false);
                return new PodMedHolder(view);
            }
            case 1: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_pod_medication_add, parent, false);
                return new PodMedAddHolder(view);
            }
        }

        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == 0) {

            final PillBoxConfigArticle configArticle = mConfigArticles.get(position);
            PodMedHolder podMedHolder = (PodMedHolder) holder;
            podMedHolder.medName.setText(configArticle.name);
            // A null doseCount shows as an empty label rather than zero.
            if (configArticle.doseCount != null) {
                podMedHolder.medCount.setText(String.valueOf(configArticle.doseCount));
            } else {
                podMedHolder.medCount.setText("");
            }

            // Listeners read the holder's current adapter position at tap time rather than the
            // bound position, since rows may have moved since binding. getItem returns null for -1
            // or any out-of-range position, which ends the tap early.
            podMedHolder.reduceMed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final PillBoxConfigArticle tappedArticle = getItem(holder.getAdapterPosition());
                    if (tappedArticle == null) return;

                    // Example: a count of 0 (or null) becomes -1 and is clamped back to 0, so the
                    // minus button never goes below zero.
                    int count = (tappedArticle.doseCount != null) ? tappedArticle.doseCount : 0;
                    count--;
                    tappedArticle.doseCount = count >= 0 ? count : 0;
                    mConfigArticles.set(holder.getAdapterPosition(), tappedArticle);
                    notifyDataSetChanged();

                    if(mMedsAdapterInterface != null) {
                        mMedsAdapterInterface.pillBoxMedListUpdated();
                    }
                }
            });

            podMedHolder.addMed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final PillBoxConfigArticle tappedArticle = getItem(holder.getAdapterPosition());
                    if (tappedArticle == null) return;

                    // A null count starts from 0, so the first tap on the plus button gives 1.
                    int count = (tappedArticle.doseCount != null) ? tappedArticle.doseCount : 0;
                    count++;
                    tappedArticle.doseCount = count >= 0 ? count : 0;
                    mConfigArticles.set(holder.getAdapterPosition(), tappedArticle);
                    notifyDataSetChanged();

                    if(mMedsAdapterInterface != null) {
                        mMedsAdapterInterface.pillBoxMedListUpdated();
                    }
                }
            });

        } else {
            PodMedAddHolder podMedAddHolder = (PodMedAddHolder) holder;
            // Kept so the shared Done listener knows which field to read; binding the add row
            // again replaces the previous reference.
            mMedName = podMedAddHolder.medName;
            mMedName.setOnEditorActionListener(mEditorActionListener);
        }
    }

    @Override
    public int getItemCount() {

        // This count matches getItemViewType: only the entries in limited mode, and the entries
        // plus the add row otherwise, so a null list shows just the add row.
        if(SessionStore.getInstance().genericLimitedModeEnabled()) {
            return mConfigArticles.size();
        } else {
            int count = (mConfigArticles != null) ? mConfigArticles.size() : 0;
            return count + 1;
        }
    }

    public int getCount() {
        return (mConfigArticles != null) ? mConfigArticles.size() : 0;
    }

    /**
     * Null for a null list or for any index outside 0 to size minus one.
     */
    public PillBoxConfigArticle getItem(int position) {
        return (mConfigArticles != null) ? ( (position >= 0 && position < mConfigArticles.size()) ? mConfigArticles.get(position) : null ) : null;
    }

    class PodMedHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.med_name)
        FontTextView medName;

        @BindView(R.id.reduce_med)
        ImageView reduceMed;

        @BindView(R.id.med_count)
        FontTextView medCount;

        @BindView(R.id.add_med)
        ImageView addMed;

        PodMedHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class PodMedAddHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.med_name_et)
        FontEditText medName;

        PodMedAddHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by the fragment passed to the constructor; called after each count change or
     * added entry.
     */
    public interface PillBoxCellMedsAdapterInterface {
        void pillBoxMedListUpdated();
    }
}
