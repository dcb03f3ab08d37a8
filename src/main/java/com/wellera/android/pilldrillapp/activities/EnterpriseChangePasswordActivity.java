package com.wellera.android.pilldrillapp.activities;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.fragments.EnterpriseChangePasswordFragment;

/**
 * Forced password change, for a member whose password has expired.
 */
public class EnterpriseChangePasswordActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        // After recreation the fragment manager restores the fragments itself.
        if (savedInstanceState == null) {
            replaceFragment(EnterpriseChangePasswordFragment.newInstance(), false);
        }
    }

    @Override
    public int getFragmentContainerId() {
        return R.id.fragment_container;
    }
}
