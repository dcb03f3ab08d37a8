/*
 * Stand-in for Google Analytics' Tracker: the analytics of a cloud that is not here. It keeps the
 * fields it is given and logs each hit it would send; nothing leaves the process.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Tracker {

    private static final String TAG = "Tracker";

    private final GoogleAnalytics mAnalytics;
    private final Map<String, String> mFields = new HashMap<>();

    Tracker(GoogleAnalytics analytics) {
        mAnalytics = analytics;
    }

    /**
     * Crash reports would be hits too, and no hit leaves the process, so there is nothing to turn on.
     */
    public void enableExceptionReporting(boolean enable) {
    }

    public void set(String key, String value) {
        mFields.put(key, value);
    }

    public void setScreenName(String screenName) {
        set("&cd", screenName);
    }

    /**
     * The hit is the tracker's fields overlaid with the given ones.
     */
    public void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(mFields);
        hit.putAll(params);
        Log.d(TAG, (mAnalytics.isDryRun() ? "Dry run, hit not sent: " : "No analytics service, hit not sent: ") + hit);
    }
}
