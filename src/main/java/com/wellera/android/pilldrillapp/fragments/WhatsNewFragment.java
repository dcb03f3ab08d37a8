/*
 * Shows the What's New screen: it inflates its layout, binds views through ButterKnife, makes sure
 * the host activity's toolbar is visible and sets the toolbar title. next() leaves the screen by
 * starting CanvasActivity and finishing the host activity, so pressing back does not return here.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.activities.CanvasActivity;

public class WhatsNewFragment extends BaseFragment {

    public static WhatsNewFragment newInstance() {
        return new WhatsNewFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_whats_new, null);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // set toolbar visible
        ActionBar actionBar = ((BaseActivity) getActivity()).getSupportActionBar();

        // The support action bar can be null when the host has none, so it is shown only if
        // present.
        if (actionBar != null) {
            actionBar.show();
        }

        ((BaseActivity) getActivity()).setActionBarTitle("What's New?");
    }


    protected void next() {

        Intent intent = new Intent(getActivity(), CanvasActivity.class);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    protected String getTrackerScreenName() {
        return "WhatsNew";
    }

}
