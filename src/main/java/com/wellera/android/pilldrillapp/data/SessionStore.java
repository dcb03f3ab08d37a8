/*
 * Keeps the signed-in member's session in static fields behind a lazily created singleton: the API
 * token, the member, symptom data and downloaded app strings. On first construction the token,
 * member, symptoms and time-zone map are read from PreferenceManager, and saveData writes them
 * back after each change and reapplies the member's language as the locale of the stored context.
 * beginSession resets other stores through initSession when the token changes, then starts two
 * asynchronous downloads whose callbacks fill the static fields. sync refetches the member,
 * guarded by the _isSyncing flag, publishes on the member-updated subject, and enableAutomaticSync
 * drives it from a Timer; endSession stops both timers and clears token, member and strings.
 */
package com.wellera.android.pilldrillapp.data;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.util.Log;

import com.wellera.android.pilldrillapp.application.WelleRa;
import com.wellera.android.pilldrillapp.models.AppInitData;
import com.wellera.android.pilldrillapp.models.Member;
import com.wellera.android.pilldrillapp.models.SetupWizard;
import com.wellera.android.pilldrillapp.models.Symptom;
import com.wellera.android.pilldrillapp.models.TimeZoneMapData;
import com.wellera.android.pilldrillapp.models.Token;
import com.wellera.android.pilldrillapp.models.TokenResponse;
import com.wellera.android.pilldrillapp.preference.PreferenceManager;
import com.wellera.android.pilldrillapp.utilities.DateTimeHelpers;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class SessionStore {
    public interface AppStringsLoadedCallback {
        void onAppStringsLoaded(boolean success);
    }

    private static Map<String, String> _appStrings;
    private static Timer _timer;
    /**
     * True while a getMember request is outstanding; volatile because it is set by sync and
     * cleared from request callbacks while the timer thread also triggers sync.
     */
    private static volatile boolean _isSyncing;
    /**
     * Sent with every getMember request; the constructor resets it to null, so it has to be set
     * after getInstance has run.
     */
    private static String _pushNotificationToken;
    private static Member _member;
    private static SessionStore _sharedSessionStore;
    /**
     * Filled by the app-init download and persisted by saveData, so it survives a restart.
     */
    private static List<Symptom> _symptomData;

    // Setup Wizard
    private static SetupWizard _setupWizard;

    // Token
    private static Token _token;

    // Last Sync Time (in seconds since the epoch)
    private static long _lastSync;

    /**
     * Period of the automatic-sync timer: 120 000 ms, that is 120 seconds.
     */
    private final int _syncDelay = 120 * 1000; // milliseconds
    private final String demoEmail = "demo@app.example";
    /**
     * Set only by initSession; until a session begins after construction it is null and setLocale
     * does nothing.
     */
    private static Context _context;

    /**
     * restoreData brings back token, member, symptoms and the time-zone map, but not the app
     * strings, which stay null until _downloadAppStrings succeeds.
     */
    private SessionStore() {
        restoreData();
        _isSyncing = false;
        _pushNotificationToken = null;
    }

    // RX/OBSERVABLES
    private final Subject<Object, Object> _memberUpdatedObservable = new SerializedSubject<>(PublishSubject.create());

    /**
     * Subscribers receive null after each sync that returned a member; the event carries no data,
     * so they read getMember themselves.
     */
    public Observable<Object> getMemberUpdatedObservable() {
        return _memberUpdatedObservable;
    }

    /**
     * Any running wizard is dropped before the new one is built from the type and optional data.
     */
    public void initSetupWizard(final @NonNull SetupWizard.SetupWizardTypeEnum setupWizardType, final @Nullable String wizardData) {
        exitSetupWizard();
        _setupWizard = SetupWizard.createSetupWizard(setupWizardType, wizardData);
    }

    public Context getContext() {
        return _context;
    }

    public List<Symptom> getSymptoms() {
        return _symptomData;
    }

    public Map<String, String> getAppStrings() {
        return _appStrings;
    }

    public SetupWizard getSetupWizard() {
        return _setupWizard;
    }

    public void setSetupWizard(final SetupWizard wizard) {
        _setupWizard = wizard;
    }

    public Boolean isSetupWizardActive() {
        return _setupWizard != null;
    }

    public void exitSetupWizard() {
        _setupWizard = null;
    }

    /**
     * initSession must run first, because clearing old data sets _member to null and the downloads
     * read _token and _member; saveData persists the new session at once, and the app-init
     * callback saves again when its data arrives.
     */
    public void beginSession(final @NonNull TokenResponse tokenResponse, final @Nullable Context context) {
        initSession(tokenResponse.getToken(), context);
        _member = tokenResponse.getMember();
        _downloadAppInitData();
        _downloadAppStrings(null);

        saveData();
    }

    /**
     * Same order as the TokenResponse overload, with token and member supplied separately.
     */
    public void beginSession(final @NonNull Token token, final @NonNull Member member, final @Nullable Context context) {
        initSession(token, context);
        _member = member;
        _downloadAppInitData();
        _downloadAppStrings(null);

        saveData();
    }

    private void _downloadAppInitData() {
        WelleRa.getWebService().getAppInit().enqueue(new Callback<AppInitData>() {
            @Override
            public void onResponse(Call<AppInitData> call, Response<AppInitData> response) {
                // A null body or a failure leaves the previously stored symptoms and time-zone map
                // in place.
                if (response.body() == null) {
                    return;
                }
                TimeZoneMapData.setInstance(response.body().timeZoneMapData);
                _symptomData = response.body().symptomData;
                saveData();
            }

            @Override
            public void onFailure(Call<AppInitData> call, Throwable t) {
            }
        });
    }

    /**
     * Needs an active session, since it reads _token and the member's language code. The callback
     * gets true only for a non-null body and false only on failure, so a response with a null body
     * calls it with neither. The strings are held in memory only and are never persisted.
     */
    public void _downloadAppStrings(final @Nullable AppStringsLoadedCallback appStringsLoadedCallback) {
        WelleRa.getWebService().getAppStrings(_token.getMemberKey(),
                _token.getToken(),
                _member.realmGet$languageCode()).enqueue(new Callback<Map<String, String>>() {
            @Override
            public void onResponse(Call<Map<String, String>> call, Response<Map<String, String>> response) {
                if (response.body() != null) {
                    _appStrings = response.body();
                    if (appStringsLoadedCallback != null) {
                        appStringsLoadedCallback.onAppStringsLoaded(true);
                    }
                }
            }

            @Override
            public void onFailure(Call<Map<String, String>> call, Throwable t) {
                if (appStringsLoadedCallback != null) {
                    appStringsLoadedCallback.onAppStringsLoaded(false);
                }
            }
        });
    }

    public String getGenericModeWelcomeMessage() {
        // Returns null when no strings are loaded or key "3" is absent.
        if (_appStrings == null || !_appStrings.containsKey("3")) {
            return null;
        }
        return _appStrings.get("3");
    }

    /**
     * Timers stop first so no sync starts after the token is gone; symptom data and the time-zone
     * map are kept, and saveData persists the cleared token and member and resets the locale to
     * the device default.
     */
    public void endSession() {
        disableAutomaticSync();
        DashboardStore.getInstance().disableAutomaticSync();
        _token = null;
        _member = null;
        _appStrings = null;
        saveData();
    }

    public Token getMemberToken() {
        return _token;
    }

    public Member getMember() {
        return _member;
    }

    public boolean isInDemoMode() {
        // This option is disabled
        return false;
    }

    public boolean pellepharmLimitedModeEnabled() {
        // True only when a member is loaded and its profile id is 2.
        return _member != null && _member.realmGet$appProfileId() == 2;
    }

    public boolean genericLimitedModeEnabled() {
        // True only when a member is loaded and its profile id is 99.
        return _member != null && _member.realmGet$appProfileId() == 99;
    }

    /**
     * Checks the signed-in member first, then its friends in list order, returning the first key
     * match; null when there is no member or no match.
     */
    public @Nullable Member getMemberWithMemberKey(final @NonNull String memberKey) {

        if (_member != null) {
            if (_member.realmGet$memberKey().equals(memberKey)) {
                return _member;
            }
        }

        if (_member != null && _member.realmGet$friends() != null) {
            // Look for user among friends
            for (final Member friend : _member.realmGet$friends()) {
                if (friend.realmGet$memberKey().equals(memberKey)) {
                    return friend;
                }
            }
        }

        return null;
    }

    public boolean sessionExists() {
        // Both the member key and the token string must be non-null and non-empty; a Token with an
        // empty string counts as no session.
        return _token != null && _token.getMemberKey() != null && _token.getToken() != null && _token.getMemberKey().length() > 0 && _token.getToken().length() > 0;
    }

    /**
     * Persists straight away, which also reapplies the new member's language locale.
     */
    public void setMember(final Member member) {
        this._member = member;
        this.saveData();
    }

    public boolean isSingleUserModeEnabled() {
        if (_member == null) {
            return false;
        }
        if (_member.realmGet$visibleMemberKeys() == null) {
            return false;
        }
        // Single-user means the member sees exactly one member key; no member or no key list gives
        // false.
        return _member.realmGet$visibleMemberKeys().size() == 1;
    }

    /**
     * synchronized together with _isSyncing makes a call while a request is outstanding a no-op;
     * without a token nothing happens. _lastSync is stamped when the request starts, so the
     * timer's interval counts from the start, not the completion.
     */
    public synchronized void sync() {
        Log.d("SessionStore", "Sync function triggered.");

        if (_token != null && !_isSyncing) {
            _isSyncing = true;
            _lastSync = DateTimeHelpers.epoch();
            Log.d("SessionStore", "Syncing started.");
            WelleRa.getWebService().getMember(_token.getMemberKey(), _token.getToken(), _pushNotificationToken).enqueue(new Callback<Member>() {
                @Override
                public void onResponse(Call<Member> call, Response<Member> response) {
                    // A null body leaves the member unchanged but still clears the flag.
                    syncComplete(response.body());
                }

                @Override
                public void onFailure(Call<Member> call, Throwable t) {
                    // Clearing the flag lets the next call retry; _lastSync stays, so the timer
                    // waits a full period.
                    _isSyncing = false;
                    Log.d("SessionStore", "Syncing failed.");
                }
            });
        }

    }

    /**
     * Only a non-null member replaces the current one and notifies subscribers; the synced member
     * is not written to preferences here.
     */
    private void syncComplete(Member syncedMember) {
        Log.d("SessionStore", "Syncing completed.");
        if (syncedMember != null) {
            _member = syncedMember;
            notifyMemberUpdatedObservers();
        }
        _isSyncing = false;
    }

    private void notifyMemberUpdatedObservers() {
        _memberUpdatedObservable.onNext(null);
    }

    public void setPushNotificationToken(String token) {
        _pushNotificationToken = token;
    }

    public String getPushNotificationToken() {
        return _pushNotificationToken;
    }

    // -------------------------------------------------------------------------
    // HELPERS
    // -------------------------------------------------------------------------
    // This will eliminate all data when the session token is cleared
    // or replaced by a different one.
    // -------------------------------------------------------------------------

    private void clearAllExistingData() {
        _member = null;
        DashboardStore.getInstance().resetEverything();
        ReportStore.getInstance().resetEverything();
    }

    /**
     * Language codes are read as BCP 47 tags by Locale.forLanguageTag; with no member the device
     * default locale is applied.
     */
    private void saveData() {
        PreferenceManager.getInstance().setTokenObjectForSessionStore(_token);
        PreferenceManager.getInstance().setMemberForSessionStore(_member);
        PreferenceManager.getInstance().setSymptomData(_symptomData);
        PreferenceManager.getInstance().setTimeZoneMapData(TimeZoneMapData.getInstance());

        if (_member != null) {
            setLocale(Locale.forLanguageTag(_member.realmGet$languageCode()));
        } else {
            setLocale(Locale.getDefault());
        }
    }

    private void setLocale(Locale locale) {
        if (_context == null) {
            return;
        }

        final Resources resources = _context.getResources();
        final Configuration configuration = resources.getConfiguration();
        final DisplayMetrics metrics = resources.getDisplayMetrics();

        // Older API levels lack Configuration.setLocale, so the public locale field is set
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(locale);
        } else {
            configuration.locale = locale;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            _context.createConfigurationContext(configuration);
        }
        // Applies the changed configuration to the stored context's resources so later string
        // lookups use the new locale.
        resources.updateConfiguration(configuration, metrics);
    }

    private void restoreData() {
        // Neither the app strings nor _lastSync are restored, so the first timer run after a
        // restart always syncs.
        _token = PreferenceManager.getInstance().getTokenObjectForSessionStore();
        _member = PreferenceManager.getInstance().getMemberForSessionStore();
        _symptomData = PreferenceManager.getInstance().getSymptomData();
        TimeZoneMapData.setInstance(PreferenceManager.getInstance().getTimeZoneMapData());
    }

    private void initSession(@Nullable Token token, @Nullable Context context) {
        // Old per-user data is cleared when the new token is null, when no token was held, or when
        // the API token string differs; the same token string keeps existing data.
        if (token == null) {
            // Clear all data
            clearAllExistingData();
        } else if (_token != null) {
            if (!_token.getToken().equals(token.getToken())) {
                // Clear all data because new API token does not match existing API token.
                clearAllExistingData();
            }
        } else {
            clearAllExistingData();
        }

        _token = token;
        // The context is replaced on every call, including with null.
        _context = context;
    }

    // -------------------------------------------------------------------------
    // TIMER - AUTOMATIC SYNCING
    // -------------------------------------------------------------------------

    public synchronized void disableAutomaticSync() {
        if (_timer != null) {
            // cancel stops future runs, purge drops the cancelled task, and nulling the field lets
            // enableAutomaticSync start a new timer.
            _timer.cancel();
            _timer.purge();
            _timer = null;
        }
    }

    public synchronized void enableAutomaticSync() {
        // No-op while a timer exists; the first run fires immediately (new Date()) and then every
        // _syncDelay.
        if (_timer == null) {
            _timer = new Timer();
            _timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    // Skips the run if a sync started within the last 115 seconds; with _lastSync
                    // at 1000 a run at 1110 gives 995, not greater, so it waits, while a run at
                    // 1120 gives 1005 and syncs.
                    if (DateTimeHelpers.epoch() - 115 > _lastSync) {
                        sync();
                    }
                }
            }, new Date(), _syncDelay);
        }
    }

    // -------------------------------------------------------------------------
    // FACTORY/SHARED INSTANCE
    // -------------------------------------------------------------------------
    public static synchronized SessionStore getInstance() {
        // The first call builds the store, which reads preferences, so PreferenceManager must
        // already be usable.
        if (_sharedSessionStore == null) {
            _sharedSessionStore = new SessionStore();
        }
        return _sharedSessionStore;
    }
    // -------------------------------------------------------------------------
}
