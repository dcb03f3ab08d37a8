/*
 * Backs a RecyclerView that shows one name row per article and ends with a single input row for
 * adding a medication. Binding the input row stores its edit text in mMedName and attaches the
 * shared editor listener. On Done, that listener hides the keyboard and then either shows a toast
 * for empty text or clears the field and hands the name to the callback. The adapter's own list is
 * not changed here.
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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.innovattic.font.FontEditText;
import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.models.Article;
import com.wellera.android.pilldrillapp.utilities.WelleRaUtility;

import java.util.List;

public class PillBoxEditMedsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int VIEW_TYPE_ADD_MED = 1;
    private static final int VIEW_TYPE_MED = 0;
    private Context mContext;
    private List<Article> mConfigArticles;
    private MedsEditAdapterInterface mMedsEditAdapterInterface;
    /**
     * Edit text of the most recently bound input row, read and cleared by the editor listener;
     * null until that row is first bound.
     */
    private FontEditText mMedName;

    public PillBoxEditMedsAdapter(Context context, MedsEditAdapterInterface medsEditAdapterInterface, String pillBoxMemberKey, List<Article> configArticles) {

        mContext = context;
        mMedsEditAdapterInterface = medsEditAdapterInterface;
        mConfigArticles = configArticles;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type 1 inflates the input cell and type 0 the name cell; any other type falls through to
        // return null.
        switch (viewType) {
            case VIEW_TYPE_ADD_MED: {
                View screenlevelView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_pod_medication_add, parent, false);
                PodMedAddHolder podMedAddHolder = new PodMedAddHolder(screenlevelView);
                return podMedAddHolder;
            }
            case VIEW_TYPE_MED: {
                View screenlevelView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_pillbox_edit_meds, parent, false);
                PodMedHolder podMedHolder = new PodMedHolder(screenlevelView);
                return podMedHolder;
            }
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        switch (getItemViewType(position)) {
            case VIEW_TYPE_ADD_MED: {
                // The listener works on this field, not on its v argument, so rebinding the input
                // row points it at the new holder's edit text.
                mMedName = ((PodMedAddHolder) holder).medName;
                mMedName.setOnEditorActionListener(mEditorActionListener);
                break;
            }
            // Name rows map one-to-one to articles: with 3 articles, positions 0 to 2 show names
            // and position 3 is the input row.
            case VIEW_TYPE_MED: {
                ((PodMedHolder) holder).name.setText(mConfigArticles.get(position).realmGet$name());
            }
            break;
        }
    }

    // The last row holds the "add medication" input
    @Override
    public int getItemViewType(int position) {
        // With a null list every position is the input type, which matches getItemCount returning
        // 1.
        return (mConfigArticles == null) || (position == mConfigArticles.size()) ? VIEW_TYPE_ADD_MED : VIEW_TYPE_MED;
    }

    private TextView.OnEditorActionListener mEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Returns true only for IME_ACTION_DONE, consuming it even when mMedName is null or
            // empty; other actions return false and keep default handling.
            boolean isDone = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (mMedName != null) {
                    WelleRaUtility.hideKeyboard(mContext, mMedName);
                    if (TextUtils.isEmpty(mMedName.getText().toString())){
                        Toast.makeText(mContext,"Please enter a medication name and try again.", Toast.LENGTH_SHORT).show();
                    }else if (mMedsEditAdapterInterface != null) {
                        // The name is read before the field is cleared; with a null callback a
                        // non-empty entry stays in the field.
                        String medName = mMedName.getText().toString();
                        mMedName.setText("");
                        mMedsEditAdapterInterface.pillBoxMedEditListUpdated(medName);
                    }
                }
                isDone = true;
            }
            return isDone;
        }
    };


    @Override
    public int getItemCount() {

        int count = 1;
        if (mConfigArticles != null)
            count += mConfigArticles.size();

        return count;
    }

    public Article getItem(int position) {
        // Returns null for the input-row position, for any index past the list, and for every
        // position when the list is null.
        if (mConfigArticles != null && position < mConfigArticles.size())
            return mConfigArticles.get(position);

        return null;
    }

    /**
     * Called with each non-empty name confirmed with Done, after the field has been emptied.
     */
    public interface MedsEditAdapterInterface {
        void pillBoxMedEditListUpdated(String medName);
    }

    class PodMedAddHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.med_name_et)
        FontEditText medName;

        PodMedAddHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class PodMedHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        FontTextView name;


        public PodMedHolder(View screenlevelView) {
            super(screenlevelView);
            ButterKnife.bind(this, screenlevelView);
        }


    }
}
