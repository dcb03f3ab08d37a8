/*
 * Shows one score in a bubble with a title, a duration and bottom text, laid out according to a
 * numeric visibility type given to init. The single-argument constructor of AdherenceView calls
 * the inflate implemented here, which binds the fields. ButterKnife also wires a bubble tap to
 * onScoreImageClicked, which forwards the tap to the registered callback if there is one.
 */
package com.wellera.android.pilldrillapp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.utilities.WelleRaUtility;

/**
 * View to show a score on the adherence screen
 */
public class AdherenceScoreView extends AdherenceView {

    @BindView(R.id.duration_label)
    FontTextView mDurationLabel;

    @BindView(R.id.title)
    FontTextView mTitle;

    @BindView(R.id.score)
    FontTextView mScore;

    @BindView(R.id.scoreBubble)
    ImageView mScoreBubble;

    @BindView(R.id.bottom_text)
    FontTextView mBottomText;

    /**
     * Optional listener; while null, bubble taps are ignored. addAdherenceScoreViewInterface
     * replaces any earlier listener.
     */
    private AdherenceScoreViewInterface mCallback;

    public AdherenceScoreView(Context context) {
        super(context);
    }

    public AdherenceScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdherenceScoreView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void inflate() {
        LayoutInflater inflater = (LayoutInflater)getContext().
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.adherence_score_view, this, true);

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        ButterKnife.bind(this, view);
    }

    @Override
    public void init(int visibilityType, String labelType, String score, String reverseScore, String duration) {
        mDurationLabel.setText(duration);
        mTitle.setText(labelType);

        // Type 0 shows the numeric score in the bubble and uses the reverse score as bottom text,
        // unless it equals the localised n_a string, in which case the bottom text is hidden.
        if (visibilityType == 0) {
            mScore.setText(score);
            mScoreBubble.setImageResource(R.drawable.adherence_score_bg);
            if (reverseScore.equals(getContext().getString(R.string.n_a))) {
                mBottomText.setVisibility(GONE);
            } else {
                mBottomText.setText(reverseScore);
            }
        } else if (visibilityType == 1) {
            // Type 1 converts the score string to an integer and maps it to a large mood drawable.
            // If that drawable is the placeholder, the bubble shows the n_a text; otherwise the
            // image alone carries the value and the score text is hidden.
            int largerDrawable = WelleRaUtility.getLargerMoodDrawable(WelleRaUtility.getIntegerFromString(score));
            mScoreBubble.setImageResource(largerDrawable);

            if (largerDrawable == R.drawable.mood_placeholder_adherence) {
                mScore.setText(R.string.n_a);
            } else {
                mScore.setVisibility(GONE);
            }
            mBottomText.setVisibility(GONE);
        } else if (visibilityType == 2 || visibilityType == 3) {
            mScore.setText(score);
            mScoreBubble.setImageResource(R.drawable.adherence_score_bg);
            mBottomText.setVisibility(GONE);
        }
    }

    @OnClick(R.id.scoreBubble)
    void onScoreImageClicked() {
        if (mCallback != null) {
            mCallback.onScoreImageClicked();
        }
    }

    public void addAdherenceScoreViewInterface(AdherenceScoreViewInterface callback) {
        mCallback = callback;
    }

    public interface AdherenceScoreViewInterface {
        void onScoreImageClicked();
    }
}
