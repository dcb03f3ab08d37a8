package com.wellera.android.pilldrillapp.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.activities.CanvasActivity;
import com.wellera.android.pilldrillapp.data.SessionStore;

/**
 * Specific fragment class made for Enterprise users welcome page
 */
public class EnterpriseWelcomeFragment extends BaseFragment
        implements SessionStore.AppStringsLoadedCallback {

    // Bound in EnterpriseWelcomeFragment_ViewBinding
    WebView webView;

    LinearLayout llRegularWelcome;

    ScrollView scrollView;

    /**
     *
     * @return returns a new instance of the fragment
     */
    public static EnterpriseWelcomeFragment newInstance() {
        return new EnterpriseWelcomeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_enterprise_welcome, null);
        // Binding fills webView, llRegularWelcome and scrollView and wires the next button; those
        // fields stay null before this call.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ActionBar actionBar =
                ((BaseActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        // Check if we're using Generic Limited Mode
        if (SessionStore.getInstance().genericLimitedModeEnabled()) {
            // A null message means the app strings have not been downloaded yet.
            String message = SessionStore.getInstance().getGenericModeWelcomeMessage();
            if (message != null) {
                setGenericModeWelcomeMessage(message);
            } else {
                // Not yet downloaded app strings, do it now
                loadingStarted();
                // The result arrives in onAppStringsLoaded, which calls loadingFinished to match
                // this loadingStarted.
                SessionStore.getInstance()._downloadAppStrings(this);

            }
        } else {
            // use regular view
            scrollView.setVisibility(View.VISIBLE);
        }
    }

    /**
     *
     * @param message set the message to the one given in the strings
     */
    private void setGenericModeWelcomeMessage(String message) {
        scrollView.setVisibility(View.VISIBLE);
        webView.setVisibility(View.VISIBLE);
        // In generic limited mode the HTML message replaces the regular welcome layout; both paths
        // make scrollView visible.
        llRegularWelcome.setVisibility(View.GONE);
        webView.loadData(message, "text/html", "UTF-8");
    }

    // Click handler for R.id.next, wired in EnterpriseWelcomeFragment_ViewBinding
    protected void next() {
        startMainActivity();
    }

    /**
     * Starts the canvas activity and closes the current one
     */
    private void startMainActivity() {
        startActivity(new Intent(getActivity(), CanvasActivity.class));
        // Finishing removes the welcome screen from the back stack, so Back from CanvasActivity
        // does not return here.
        getActivity().finish();
    }

    @Override
    public void onAppStringsLoaded(boolean succeed) {
        loadingFinished();
        // The strings can arrive after the screen has left; there is then no view to fill.
        if (getActivity() == null || !isAdded() || isDetached()) {
            return;
        }

        // The succeed flag is not read; the outcome depends only on whether a message now exists.
        // If it is still null, including after a failed download, the user goes straight to the
        // main screen.
        String message = SessionStore.getInstance().getGenericModeWelcomeMessage();
        if (message != null) {
            setGenericModeWelcomeMessage(message);
        } else {
            startMainActivity();
        }
    }

    @Override
    protected String getTrackerScreenName() {
        return "WhatsNew";
    }

}
