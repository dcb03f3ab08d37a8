package com.wellera.android.pilldrillapp.activities;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.fragments.EnterpriseWelcomeFragment;

/**
 * Welcome screen of the limited modes, shown once after log-in.
 */
public class EnterpriseWelcomeActivity extends BaseActivity {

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
            replaceFragment(EnterpriseWelcomeFragment.newInstance(), false);
        }
    }

    @Override
    public int getFragmentContainerId() {
        return R.id.fragment_container;
    }
}
