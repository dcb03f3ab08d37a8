package com.wellera.android.pilldrillapp.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.adapters.WelleRaDialogHelper;
import com.wellera.android.pilldrillapp.application.WelleRa;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.models.PillBoxConfigArticle;
import com.wellera.android.pilldrillapp.models.WindowsTimeZone;

import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * This fragment is a superclass for all other fragment views in application. It tracks {@link Tracker}
 * and holds reference to {@link ProgressDialog}. Also provides stubs for communication with activity.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Set in onCreateView, so subclasses must call super.onCreateView before onViewCreated sends
     * the screen view.
     */
    protected Tracker mTracker;

    /**
     * Subclasses that bind views with Butter Knife store the unbinder here so onDestroyView can
     * release the bindings; it stays null when a subclass binds nothing.
     */
    public Unbinder mUnbinder;

    private ProgressDialog mProgressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog is rebuilt with every view, so loadingStarted and loadingFinished do nothing
        // before the first onCreateView.
        mProgressDialog = new ProgressDialog(inflater.getContext());
        mProgressDialog.setMessage(getString(R.string.loading));
        mTracker = ((WelleRa) getActivity().getApplication()).getDefaultTracker();
        // "&uid" is the Analytics user ID field; it is only set when a session and member exist,
        // so hits before login carry no member key.
        if (SessionStore.getInstance().sessionExists() && SessionStore.getInstance().getMember() != null ) {
            mTracker.set("&uid", SessionStore.getInstance().getMember().realmGet$memberKey());
        }
        // Fragment's default returns no view, so subclasses call this only for the setup above and
        // inflate their own layout.
        return super.onCreateView(inflater, container, savedInstanceState);


    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String trackerScreenName = getTrackerScreenName();
        // A null screen name opts the fragment out of screen-view hits.
        if (trackerScreenName != null) {
            mTracker.setScreenName(trackerScreenName);
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        }
    }


    @Override
    public void onDestroyView() {
        loadingFinished();
        mViewSubscriptions.clear();
        super.onDestroyView();
        // A second unbind on the same binding throws, which is why this only runs from
        // onDestroyView.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    /** Subscriptions made for the current view; onDestroyView releases them. */
    private final CompositeSubscription mViewSubscriptions = new CompositeSubscription();

    /**
     * Keeps the subscription until this fragment's view is destroyed, so that a view created again
     * subscribes afresh and no old subscriber updates views that were unbound.
     */
    protected void unsubscribeOnDestroyView(Subscription subscription) {
        mViewSubscriptions.add(subscription);
    }

    /**
     * Starts ProgressDialog.
     */
    public void loadingStarted() {
        // Show progress view
        if (getActivity() != null) {
            // The isShowing check keeps overlapping loads from showing the dialog twice.
            if (mProgressDialog != null && !mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
        }
    }

    /**
     * Dismisses ProgressDialog.
     */
    public void loadingFinished() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Returns true when a {@link Context} is valid
     */
    public boolean isValidContext() {
        return getContext() != null;
    }

    /**
     * Returns true when a {@link Fragment} is valid
     */
    public boolean isFragmentValid() {
        // Used before touching the activity from async callbacks, since the fragment can be
        // detached or its activity finishing by then.
        return getActivity() != null && !getActivity().isFinishing() && isAdded() && !isDetached();
    }

    private long lastClickedTime = -1;

    /**
     * Returns the "validity" of the clicked event. Checks if the user
     * has fired the click event before 1 second, disregard the click
     * event and returns false.
     */
    protected boolean isValidClick() {
        // Starting from -1, the first click always passes. After a click at t, a click at t+999 ms
        // is rejected and one at t+1000 ms is accepted; rejected clicks do not reset the timer.
        if ((System.currentTimeMillis() - lastClickedTime) < 1000)
            return false;

        lastClickedTime = System.currentTimeMillis();
        return true;
    }

    /**
     * Checks for permission
     */
    protected static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Requests permission
     */
    private void requestPermission(String permission, int requestCode) {
        // Using the fragment's requestPermissions delivers the result to this fragment's
        // onRequestPermissionsResult.
        requestPermissions(new String[]{permission}, requestCode);
    }

    /**
     * If the permission is not granted, shows an explanation dialog and then requests it.
     */
    protected void ensurePermission(final String permission, final int requestCode, String title, String message) {
        // Does nothing when the permission is already granted or the fragment is no longer usable.
        if (isFragmentValid() && ActivityCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
            WelleRaDialogHelper.showErrorAlert(getContext(), title, message, false, null, getString(R.string.ok), null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Checked again because the user may tap OK after the fragment has been
                    // detached or hidden.
                    if (isFragmentValid() && isVisible())
                        requestPermission(permission, requestCode);
                }
            });
        }
    }

    /**
     * Return null to skip screen tracking for this fragment.
     */
    protected abstract String getTrackerScreenName();

    /**
     * Set configuration related to notification settings.
     */
    public void setNotificationType(boolean isSMS, boolean isEmail, boolean isPush) {

    }

    /**
     * Set the selected time zone.
     */
    public void setTimeZone(WindowsTimeZone windowsTimeZone) {

    }

    /**
     * Event when selected repeat type to enable/disable buttons.
     */
    public void pillBoxRepeatOptionSelected(int repeatIndex) {
    }

    /**
     * Event when medication selections changed.
     */
    public void pillBoxPodMedListUpdated(List<PillBoxConfigArticle> medications) {
    }
}
