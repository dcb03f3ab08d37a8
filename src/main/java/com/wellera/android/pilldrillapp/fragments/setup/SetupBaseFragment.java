/*
 * Keeps the setup wizard across fragment recreation. Its state is written into the saved-instance
 * bundle under "wiz", and when the fragment is recreated with that bundle the wizard is put back
 * into the shared SessionStore singleton.
 */
package com.wellera.android.pilldrillapp.fragments.setup;

import android.os.Bundle;

import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.fragments.BaseFragment;
import com.wellera.android.pilldrillapp.models.SetupWizard;

public abstract class SetupBaseFragment extends BaseFragment {

    public SetupBaseFragment() {
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            SetupWizard wiz = (SetupWizard) savedInstanceState.getSerializable("wiz");
            // A bundle without a wizard leaves the current session wizard untouched.
            if (wiz != null) {
                SessionStore.getInstance().setSetupWizard(wiz);
            }
        }

    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("wiz", SessionStore.getInstance().getSetupWizard());
        super.onSaveInstanceState(outState);
    }
}
