/*
 * Stores session data in one private SharedPreferences file behind a process-wide singleton:
 * initializeInstance must run once with a Context before getInstance, which otherwise throws
 * IllegalStateException. Plain strings are stored as they are. Member, Token, TimeZoneMapData, the
 * symptom list and the outbox-event table are turned into JSON with Gson under fixed keys and read
 * back from it. Some writes use commit, which blocks until the value is persisted; others use
 * apply, which persists in the background.
 */
package com.wellera.android.pilldrillapp.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wellera.android.pilldrillapp.models.Member;
import com.wellera.android.pilldrillapp.models.OutboxEvent;
import com.wellera.android.pilldrillapp.models.Symptom;
import com.wellera.android.pilldrillapp.models.TimeZoneMapData;
import com.wellera.android.pilldrillapp.models.Token;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class PreferenceManager {

    /**
     * Name of the preferences file that holds every key below, so changing it leaves values saved
     * under the old name unreachable.
     */
    private static final String PREF_NAME = "com.wellera.preference.PREF";

    private static final String KEY_TOKEN = "com.wellera.preference.TOKEN";
    private static final String KEY_MEMEBER_KEY = "com.wellera.preference.PROFILE_KEY";
    private static final String KEY_MEMEBER_NAME = "com.wellera.preference.PROFILE_USERNAME";
    private static final String KEY_MEMEBER_FIRSTNAME = "com.wellera.preference.PROFILE_NAME";
    private static final String KEY_MEMEBER_LASTNAME = "com.wellera.preference.PROFILE_NAME";
    private static final String KEY_MEMEBER_PHONENUMBER = "com.wellera.preference.PROFILE_EMAIL";
    private static final String KEY_MEMEBER_TIMEZONE = "com.wellera.preference.PROFILE_EMAIL";
    private static final String KEY_MEMEBER_EMAIL = "com.wellera.preference.PROFILE_EMAIL";
    private static final String KEY_OLD_PASSWORD = "com.wellera.preference.OLD_PASSWORD";
    /**
     * Shared instance returned by getInstance, created by initializeInstance or replaced at any
     * time through setsInstance.
     */
    private static PreferenceManager sInstance = null;
    private final SharedPreferences mPref;
    /**
     * Held only in memory, so it returns to the empty string whenever the process restarts, and
     * clear does not reset it.
     */
    private String mOldPassword = "";

    /**
     * Replaces the shared instance without any check; passing null makes getInstance throw again
     * until initializeInstance runs.
     */
    public static void setsInstance(PreferenceManager sInstance) {
        PreferenceManager.sInstance = sInstance;
    }

    /**
     * Constructor is private so that the preference instance can be managed
     * from this utility class only.
     *
     * @param context Context
     */
    private PreferenceManager(Context context) {
        mPref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Initialize method must be called prior using this class to store
     * or retrieve data.
     *
     * @param context Context
     */
    public static synchronized void initializeInstance(Context context) {
        // Only the first call creates the instance, so later calls change nothing, even if they
        // pass a different Context.
        if (sInstance == null) {
            sInstance = new PreferenceManager(context);
        }
    }

    /**
     * getInstance method must be used to retrieve this class instance
     * which must have been initialized by calling initialize
     * method before being called.
     */
    public static synchronized PreferenceManager getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException(PreferenceManager.class.getSimpleName()
                    + " is not initialized, call initializeInstance(..) method first.");
        }
        return sInstance;
    }

    public void setToken(String value) {
        // commit persists the token before returning, unlike the apply calls used for the other
        // values, which write in the background.
        mPref.edit().putString(KEY_TOKEN, value).commit();
    }

    public void setEmailForSessionStore(String value) {
        mPref.edit().putString("com.wellera.preference.MemberEmailString", value).apply();
    }

    public void setTimeZoneMapData(TimeZoneMapData timeZoneMapData) {
        Gson gson = new Gson();
        String json = gson.toJson(timeZoneMapData);
        mPref.edit().putString("com.wellera.preference.TimeZoneMapData", json).apply();
    }

    public void setSymptomData(List<Symptom> list){
        Gson gson = new Gson();
        String json = gson.toJson(list);
        mPref.edit().putString("com.wellera.preference.SymptomJson", json).apply();
    }

    public List<Symptom> getSymptomData(){
        // The TypeToken keeps the generic element type at runtime, so Gson builds Symptom objects
        // rather than generic maps.
        Type type = new TypeToken<ArrayList<Symptom>>() {
        }.getType();
        String jsonText = mPref.getString("com.wellera.preference.SymptomJson", null);
        // If nothing has been stored, the string is null and Gson returns null, so callers get
        // null rather than an empty list.
        List<Symptom> sList = new Gson().fromJson(jsonText, type);
        return sList;
    }

    public TimeZoneMapData getTimeZoneMapData() {
        String json = mPref.getString("com.wellera.preference.TimeZoneMapData", null);
        Gson gson = new Gson();
        return gson.fromJson(json, TimeZoneMapData.class);
    }

    public void setMemberForSessionStore(Member member) {
        Gson gson = new Gson();
        String json = gson.toJson(member);
        mPref.edit().putString("com.wellera.preference.MemberJson", json).apply();

    }

    public Member getMemberForSessionStore() {
        String json = mPref.getString("com.wellera.preference.MemberJson", null);
        Gson gson = new Gson();
        // Returns null until setMemberForSessionStore has stored a member; the token object getter
        // behaves the same way.
        return gson.fromJson(json, Member.class);
    }

    public String getEmailForSessionStore() {
        return mPref.getString("com.wellera.preference.MemberEmailString", null);
    }

    public void setTokenObjectForSessionStore(Token t) {
        Gson gson = new Gson();
        String json = gson.toJson(t);
        mPref.edit().putString("com.wellera.preference.MemberTokenObject", json).apply();
    }


    public Token getTokenObjectForSessionStore() {
        String json = mPref.getString("com.wellera.preference.MemberTokenObject", null);
        Gson gson = new Gson();
        return gson.fromJson(json, Token.class);
    }


    public String getToken() {
        return mPref.getString(KEY_TOKEN, null);
    }

    /**
     * Kept in memory only; a copy stored in the preferences by an earlier version is removed.
     */
    public void setOldPassword(String value) {
        mOldPassword = value;
        mPref.edit().remove(KEY_OLD_PASSWORD).commit();
    }

    public String getOldPassword() {
        return mOldPassword;
    }


    /**
     * Needs the full stored key string; removing a key that is absent has no effect.
     */
    public void remove(String key) {
        mPref.edit().remove(key).commit();
    }


    public boolean clear() {
        // Wipes every key in the file, including the token, member and outbox events, and reports
        // whether the write succeeded; the in-memory old password and the shared instance are left
        // unchanged.
        return mPref.edit().clear().commit();
    }

    public void setOutboxEvents(Hashtable<String, OutboxEvent> outboxEvents) {
        // A null table is ignored and the events already stored stay; removeAllOutboxEvents is
        // what drops them.
        if (outboxEvents == null)
            return;

        Gson gson = new Gson();
        String json = gson.toJson(outboxEvents);

        mPref.edit().putString("com.wellera.preference.OutboxEventsJson", json).apply();
    }

    public Hashtable<String, OutboxEvent> getOutboxEventsMap() {

        // Results are copied into this fresh table, so callers always get a non-null, modifiable
        // map, which is empty when nothing is stored.
        Hashtable<String, OutboxEvent> outboxEvents = new Hashtable<>();
        // The default is an empty string, which Gson parses to null, so the check below also
        // covers the case where nothing was ever stored.
        String json = mPref.getString("com.wellera.preference.OutboxEventsJson", "");
        Gson gson = new Gson();
        Type type = new TypeToken<Hashtable<String, OutboxEvent>>() {
        }.getType();
        Hashtable<String, OutboxEvent> events = gson.fromJson(json, type);
        if (events != null && !events.isEmpty()) {
            outboxEvents.putAll(events);
        }
        return outboxEvents;
    }

    public void removeAllOutboxEvents() {
        mPref.edit().remove("com.wellera.preference.OutboxEventsJson").apply();
    }


}
