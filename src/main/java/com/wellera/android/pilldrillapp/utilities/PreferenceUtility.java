/*
 * Reads and writes boolean and int values in one private SharedPreferences file whose name comes
 * from the pref_name string resource. Each call looks the file up again. Writes use apply, which
 * updates memory at once and saves to disk in the background.
 */
package com.wellera.android.pilldrillapp.utilities;

import android.content.Context;
import android.content.SharedPreferences;

import com.wellera.android.pilldrillapp.R;

public class PreferenceUtility {

    public static void addBooleanKey(Context context, String key, boolean keyValue) {
        SharedPreferences prefs =  context.getSharedPreferences(context.getString(R.string.pref_name),
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, keyValue);
        editor.apply();
    }

    public static boolean getBooleanKey(Context context, String key) {
        SharedPreferences prefs =  context.getSharedPreferences(context.getString(R.string.pref_name),
                Context.MODE_PRIVATE);
        // A missing key reads as false.
        return prefs.getBoolean(key, false);
    }

    public static void addIntKey(Context context, String key, int value) {
        SharedPreferences prefs =  context.getSharedPreferences(context.getString(R.string.pref_name),
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static int getIntKey(Context context, String key) {
        SharedPreferences prefs =  context.getSharedPreferences(context.getString(R.string.pref_name),
                Context.MODE_PRIVATE);
        // A missing key reads as -1, so a stored -1 cannot be told apart from an absent key.
        return prefs.getInt(key, -1);
    }
}
