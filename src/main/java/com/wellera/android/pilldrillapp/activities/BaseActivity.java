package com.wellera.android.pilldrillapp.activities;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.models.SetupWizard;
import com.wellera.android.pilldrillapp.models.SetupWizardStep;

/**
 * Base for the app's activities: the toolbar with its custom title and tag views (bound by
 * BaseActivity_ViewBinding when a subclass calls ButterKnife.bind(this)), and fragment swaps in the
 * container a subclass names.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set and cleared by BaseActivity_ViewBinding.
     */
    protected Toolbar mToolbar;
    protected FontTextView mTitle;
    protected FontTextView mTag;

    /**
     * Id of the view that replaceFragment and addFragment put fragments into.
     */
    public abstract int getFragmentContainerId();

    public void replaceFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        if (addToBackStack) {
            // The back-stack name and the tag are both the class name, so the current screen can be
            // told from the newest back-stack entry and found with findFragmentByTag.
            transaction.addToBackStack(fragment.getClass().getName());
        }

        // Callers include network callbacks, which may come after the state has been saved.
        transaction.replace(getFragmentContainerId(), fragment, fragment.getClass().getName()).commitAllowingStateLoss();
    }

    public void addFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        if (addToBackStack) {
            transaction.addToBackStack(fragment.getClass().getName());
        }

        // Adds on top of the current fragment, which stays in place below it.
        transaction.add(getFragmentContainerId(), fragment, fragment.getClass().getName()).commitAllowingStateLoss();
    }

    /**
     * Pops every back-stack entry. The pop is queued, so a transaction committed right after it
     * runs once the back stack is empty.
     */
    public void clearBackStack() {
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    public void setActionBarTitle(String title) {
        setActionBarTitleAndTag(title, null);
    }

    /**
     * Shows the title of the wizard's current step and, when the wizard shows step numbers, the
     * step number out of the step count in the tag. The Done step is not in the step list, so it
     * shows its type name and no number.
     */
    public void setActionBarTitleAndTag(SetupWizard setupWizard) {
        SetupWizardStep step = setupWizard.getCurrentStep();

        if (step == null) {
            setActionBarTitle(setupWizard.getCurrentStepTypeEnum().name());
            return;
        }

        if (setupWizard.getShowStepNumber() != null && setupWizard.getShowStepNumber()) {
            setActionBarTitleAndTag(step.getStepTitle(),
                    (setupWizard.getCurrentStepIndex() + 1) + "/" + setupWizard.getStepCount());
        } else {
            setActionBarTitle(step.getStepTitle());
        }
    }

    /**
     * Shows a medication name with its tag letter. A null or empty tag hides the tag.
     */
    public void setActionBarTitleAndTag(String name, String tag) {
        // Fragments restored with the activity (after a rotation) ask before its toolbar is bound.
        if (mTitle == null) {
            return;
        }
        mTitle.setText(name);

        if (tag == null || tag.isEmpty()) {
            mTag.setVisibility(View.GONE);
        } else {
            mTag.setText(tag.toUpperCase());
            mTag.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Removes the items of the toolbar's menu.
     */
    public void hideMenu() {
        mToolbar.getMenu().clear();
    }
}
