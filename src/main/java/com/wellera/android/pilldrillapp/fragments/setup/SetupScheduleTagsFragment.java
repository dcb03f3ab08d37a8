/*
 * Shows an intro line before tagging and, on OK, opens ArticlesMemberFragment for the member being
 * set up. newInstance stores the "organize_meds" flag in the arguments. onCreate reads the
 * SetupWizard from SessionStore and titles the action bar. onCreateView binds mText and the OK
 * button. onViewCreated then picks one of two strings from the flag.
 */
package com.wellera.android.pilldrillapp.fragments.setup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.activities.SetupWizardActivity;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.fragments.ArticlesMemberFragment;
import com.wellera.android.pilldrillapp.models.SetupWizard;

public class SetupScheduleTagsFragment extends SetupBaseFragment
{
    private final SetupWizard.SetupWizardStepTypeEnum _stepType = SetupWizard.SetupWizardStepTypeEnum.Schedule;

    private SetupWizard _wiz;

    /**
     * Filled by the view binding when onCreateView binds the view and set back to null by unbind;
     * it is only usable between those two points.
     */
    protected FontTextView mText;


    public static SetupScheduleTagsFragment newInstance(boolean isOrganizeSetup)
    {
        final SetupScheduleTagsFragment fragment = new SetupScheduleTagsFragment();

        final Bundle args = new Bundle();
        // The key must match the one read in onViewCreated; a mismatch would silently fall back to
        // false.
        args.putBoolean("organize_meds", isOrganizeSetup);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle state)
    {
        super.onCreate(state);

        _wiz = SessionStore.getInstance().getSetupWizard();

        SetupWizardActivity activity = (SetupWizardActivity) getActivity();
        activity.setActionBarTitleAndTag(_wiz);

        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);

        final View view = inflater.inflate(R.layout.fragment_setup_schedule_tags_intro,
                container, false);

        mUnbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(final View view, Bundle state)
    {
        super.onViewCreated(view, state);

        // getArguments is only set when the fragment comes from newInstance; the false default
        // applies if the key is absent.
        boolean isOrganizeSetup = getArguments().getBoolean("organize_meds", false);

        if(isOrganizeSetup) {
            mText.setText(getString(R.string.next_you_will_tag_any_other));
        } else {
            mText.setText(getString(R.string.next_you_will_tag_any_medication));
        }
    }

    /**
     * Package-private so the binding class in this package can call it; the sender is ignored, and
     * nothing happens when the fragment is detached.
     */
    void onClickOk(View sender)
    {
        BaseActivity ba = (BaseActivity)getActivity();

        if(ba != null) {
            ba.replaceFragment(ArticlesMemberFragment.newInstance(_wiz.getSetupMemberKey(), true), true);
        }
    }

    @Override
    protected String getTrackerScreenName() {
        // Name reported for screen tracking.
        return "SetupMedsIntro";
    }
}
