/*
 * Sets up process-wide services when the app starts and hands them out through static getters. It
 * builds two REST clients whose API services back web calls, creates one Realm instance lazily on
 * first request, and builds an analytics tracker lazily. The static web service getters need
 * onCreate to have run first, because the clients are assigned only there.
 */
package com.wellera.android.pilldrillapp.application;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.innovattic.font.TypefaceManager;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.network.DeviceRestClient;
import com.wellera.android.pilldrillapp.network.DeviceWebService;
import com.wellera.android.pilldrillapp.network.PdRestClient;
import com.wellera.android.pilldrillapp.network.PdWebService;
import com.wellera.android.pilldrillapp.preference.PreferenceManager;
import com.wellera.android.pilldrillapp.utilities.WelleRaUtility;
import com.wellera.android.pilldrillapp.utilities.RealmUtility;

import io.realm.Realm;

public class WelleRa extends Application {

    private static PdRestClient mRestClient;
    private static DeviceRestClient deviceRestClient;
    private Tracker mTracker;
    private static Realm realm;

    @Override
    public void onCreate() {
        super.onCreate();

        // Realm.init has to run before any Realm is opened, including the shared instance that
        // getRealmInstance creates later.
        Realm.init(this);
        TypefaceManager.initialize(getApplicationContext(), R.xml.fonts);
        PreferenceManager.initializeInstance(this);
        mRestClient = new PdRestClient(getApplicationContext());
        deviceRestClient = new DeviceRestClient(getApplicationContext());
        WelleRaUtility.scheduleJob(getApplicationContext());
    }

    public static PdWebService getWebService() {
        return mRestClient.getApiService();
    }
    public static DeviceWebService getDeviceWebService() {  return deviceRestClient.getApiService(); }

    /**
     * Synchronized so that concurrent first callers build only one tracker. Every later call
     * returns the cached tracker.
     */
    synchronized public Tracker getDefaultTracker() {
        if (mTracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            mTracker = analytics.newTracker(R.xml.global_tracker);
            analytics.setDryRun(true);
            mTracker.enableExceptionReporting(true);
        }
        return mTracker;
    }

    /**
     * Not synchronized. The first call creates and caches one Realm instance, and every later
     * caller gets that same instance.
     */
    public static Realm getRealmInstance() {
        if (realm == null) {
            realm = RealmUtility.getNewRealmInstance();
        }
        return realm;
    }
}
