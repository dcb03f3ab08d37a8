/*
 * Static helpers used across the app. They cover input validation, saved Wi-Fi networks for device
 * setup, keyboard and action bar handling, mood lookup, time formatting in a patient's offset, job
 * scheduling and repeat-schedule calculation. The only shared state is the pair of tag lists:
 * set_tagsList rebuilds them and getTagList returns one of them, so getTagList yields null until
 * set_tagsList has run. The mood helpers use PDMood's 1 to 5 index, with Awful at 1 and Great at
 * 5.
 */
package com.wellera.android.pilldrillapp.utilities;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.iid.FirebaseInstanceId;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.MainActivity;
import com.wellera.android.pilldrillapp.data.DashboardStore;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.models.Article;
import com.wellera.android.pilldrillapp.models.ArticleEvent;
import com.wellera.android.pilldrillapp.models.ArticleScheduleEvent;
import com.wellera.android.pilldrillapp.models.Member;
import com.wellera.android.pilldrillapp.models.TokenResponse;
import com.wellera.android.pilldrillapp.models.WifiNetwork;
import com.wellera.android.pilldrillapp.network.PreemptiveDataSyncJob;

import io.particle.android.sdk.devicesetup.commands.CommandClient;
import io.particle.android.sdk.devicesetup.commands.CommandClientFactory;
import io.particle.android.sdk.utils.WifiFacade;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WelleRaUtility {

    public static final long REALM_SCHEMA_VERSION = 0;

    /*
    @method - isEmailAddressValid
    @description - Checks if email address is valid
    @return - Boolean
    */
    public static boolean isEmailAddressValid(String emailAddress)
    {
        boolean res = false;
        // TextUtils.isEmpty treats null and the empty string alike, so both return false without
        // reaching the pattern.
        if(!TextUtils.isEmpty(emailAddress)) {
            Pattern pattern;
            Matcher matcher;
            String EMAIL_PATTERN = "^[a-zA-Z0-9.!#$%&'*+/=?^_`{|}~-]+@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))$";
            pattern = Pattern.compile(EMAIL_PATTERN);
            matcher = pattern.matcher(emailAddress);
            return matcher.matches();
        }
        return res;
    }

    /**
     * Raises the priority of, and enables, every saved network whose SSID contains "Photon-" or
     * "Wellera-". Any exception, including a null network list, is swallowed.
     */
    public static void enablePhotonNetworks(Context mContext) {
        try {
            final WifiManager conf = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            final List<WifiConfiguration> configuredNetworks = conf.getConfiguredNetworks();

            boolean networkFound = false;

            for (final WifiConfiguration wifiNetwork : configuredNetworks) {

                final String  ssid        = wifiNetwork.SSID;
                final int     networkId   = wifiNetwork.networkId;

                if (ssid.contains("Photon-") || ssid.contains("Wellera-")) {

                    wifiNetwork.priority = 99999; // Updating the later so it could be first among others

                    conf.updateNetwork(wifiNetwork);
                    // Passing false for disableOthers leaves the other saved networks enabled
                    // alongside the matched ones.
                    conf.enableNetwork(networkId, false);

                    networkFound = true;
                }
            }

            // The configuration is written back once, and only when at least one matching network
            // was changed.
            if (networkFound) {
                conf.saveConfiguration();
            }
        } catch (final Exception e) {
        }
    }

    /**
     * Forgets every saved network whose SSID contains "Photon-" or "Wellera-". Any exception is
     * swallowed.
     */
    public static void disablePhotonNetworks(Context mContext) {
        try {
            boolean networkFound = false;
            final WifiManager conf =  (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            final List<WifiConfiguration> configuredNetworks = conf.getConfiguredNetworks();

            for (final WifiConfiguration wifiNetwork : configuredNetworks) {

                final String  ssid        = wifiNetwork.SSID;
                final int     networkId   = wifiNetwork.networkId;

                if (ssid.contains("Photon-") || ssid.contains("Wellera-")) {
                    conf.disableNetwork(networkId);
                    conf.removeNetwork(networkId);

                    networkFound = true;
                }
            }

            // As with enabling, saving happens once after the loop and only if some network was
            // removed.
            if (networkFound) {
                conf.saveConfiguration();
            }
        } catch (final Exception e) {
        }
    }

    /*
    @method - isPasswordValid
    @description - Checks if password is valid
    @return - Boolean
    */
    public static boolean isPasswordValid(String password) {
        boolean res = false;
        if (!TextUtils.isEmpty(password)) {
            // Requires 5 to 20 characters with at least one digit, one lowercase letter and one
            // uppercase letter; Abc12 passes while abc12 fails.
            String PASSWORD_PATTERN = "((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[0-9]).{5,20})";
            Pattern pattern = Pattern.compile(PASSWORD_PATTERN);
            Matcher matcher = pattern.matcher(password);
            return matcher.matches();
        }
        return res;
    }

    public static Drawable setDrawableColor(Context context, int drawableImageId, int colorStringId) {
        final Drawable drawable = ContextCompat.getDrawable(context, drawableImageId);
        // The color resource is read as a string and parsed, so it must hold a form
        // Color.parseColor accepts, such as #RRGGBB; MULTIPLY tints the image's pixels by that
        // color.
        drawable.setColorFilter(Color.parseColor(context.getString(colorStringId)), PorterDuff.Mode.MULTIPLY);

        return drawable;
    }


    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS leaves the keyboard open if the user explicitly forced it to show.
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

    }

    /**
     * Runs the runnable on a new background thread after delay milliseconds, not on the main
     * thread, so it must not touch views directly. Any exception, including an interruption or one
     * thrown by the runnable, is printed to standard error.
     */
    public static void setTimeout(Runnable runnable, int delay){
        new Thread(() -> {
            try {
                Thread.sleep(delay);
                runnable.run();
            }
            catch (Exception e){
                System.err.println(e);
            }
        }).start();
    }

    public static void showKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT marks the request as not coming directly from the user, so the system may
        // decline to show the keyboard.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Returns true after showing a toast and starting the session when the token response
     * succeeded; otherwise it ends the session and returns false. Only the two exact server texts
     * checked below are rewritten, and any other message is shown as received. message must be
     * non-null because equals is called on it, while a null context only skips the toast.
     */
    public static boolean postLoginTasks(TokenResponse tokenResponse, String message, Context context) {
        if (tokenResponse.isSuccess()) {

            if (message.equals("Token created successfully.")) {
                message = "Login successful.";
            }

            if (context != null) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }

            // The push token is stored before beginSession runs, and automatic sync is turned on
            // for both stores only after the session has begun.
            String token = FirebaseInstanceId.getInstance().getToken();
            SessionStore.getInstance().setPushNotificationToken(token);
            SessionStore.getInstance().beginSession(tokenResponse, context);
            SessionStore.getInstance().enableAutomaticSync();
            DashboardStore.getInstance().enableAutomaticSync();

            return true;
        } else {
            if (message.equals("Token could not be created.")) {
                message = "Provided information is invalid.";
            }

            if (context != null) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
            SessionStore.getInstance().endSession();

            return false;
        }
    }

    public static void applyActionBarSettings(Context context, String title) {
        // The context must be a MainActivity; any other context fails this cast with
        // ClassCastException.
        MainActivity mainActivity = (MainActivity) context;
        ActionBar actionBar = mainActivity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(WelleRaUtility.setDrawableColor(mainActivity, R.drawable.ic_back_material, R.color.colorWhite));
            actionBar.setTitle(title);
            actionBar.show();
        }
    }

    /**
     * Returns 0 when parsing fails, so input such as 12a or a number with surrounding spaces gives
     * 0, the same as a real 0. The input itself is used as the log tag.
     */
    public static int getIntegerFromString(String string) {
        int value = 0;
        try {
            value = Integer.valueOf(string);
        } catch (NumberFormatException e) {
            Log.e(string, e.getMessage());
        }

        return value;
    }

    public static int getMoodDrawablefromString(String mood) {
        int moodDrawableId = R.drawable.mood_placeholder;
        // Switching on a String throws NullPointerException for null input; an unknown label falls
        // through to the placeholder drawable.
        switch (mood) {
            case PDMood.AWFUL:
                moodDrawableId = R.drawable.mood_awful;
                break;
            case PDMood.BAD:
                moodDrawableId = R.drawable.mood_bad;
                break;
            case PDMood.GOOD:
                moodDrawableId = R.drawable.mood_good;
                break;
            case PDMood.GREAT:
                moodDrawableId = R.drawable.mood_great;
                break;
            case PDMood.OK:
                moodDrawableId = R.drawable.mood_ok;
                break;
            default:
                moodDrawableId = R.drawable.mood_placeholder;
        }
        return moodDrawableId;
    }

    /**
     * _alocatedTagList holds the tags that articles already use, and _existingTagList holds the
     * letters A to Z still free. Both are static and are replaced on each set_tagsList call.
     */
    private static ArrayList<String> _alocatedTagList;
    private static ArrayList<String> _existingTagList;

    /**
     * Collects every non-null article tag, then adds, in alphabetical order, each letter A to Z
     * that no article uses. With articles tagged A and C, the free list is B followed by D through
     * Z, 24 entries. Tags that are not single capital letters are collected but never affect the
     * result.
     */
    public static void set_tagsList(List<Article> articleList) {
        _alocatedTagList = new ArrayList<>();
        _existingTagList = new ArrayList<>();

        for (Article article : articleList) {
            if (article.realmGet$tag() != null) {
                _alocatedTagList.add(article.realmGet$tag());
            }
        }

        if (!_alocatedTagList.contains("A")) {
            _existingTagList.add("A");
        }
        if (!_alocatedTagList.contains("B")) {
            _existingTagList.add("B");
        }
        if (!_alocatedTagList.contains("C")) {
            _existingTagList.add("C");
        }
        if (!_alocatedTagList.contains("D")) {
            _existingTagList.add("D");
        }
        if (!_alocatedTagList.contains("E")) {
            _existingTagList.add("E");
        }
        if (!_alocatedTagList.contains("F")) {
            _existingTagList.add("F");
        }
        if (!_alocatedTagList.contains("G")) {
            _existingTagList.add("G");
        }
        if (!_alocatedTagList.contains("H")) {
            _existingTagList.add("H");
        }
        if (!_alocatedTagList.contains("I")) {
            _existingTagList.add("I");
        }
        if (!_alocatedTagList.contains("J")) {
            _existingTagList.add("J");
        }
        if (!_alocatedTagList.contains("K")) {
            _existingTagList.add("K");
        }
        if (!_alocatedTagList.contains("L")) {
            _existingTagList.add("L");
        }
        if (!_alocatedTagList.contains("M")) {
            _existingTagList.add("M");
        }
        if (!_alocatedTagList.contains("N")) {
            _existingTagList.add("N");
        }
        if (!_alocatedTagList.contains("O")) {
            _existingTagList.add("O");
        }
        if (!_alocatedTagList.contains("P")) {
            _existingTagList.add("P");
        }
        if (!_alocatedTagList.contains("Q")) {
            _existingTagList.add("Q");
        }
        if (!_alocatedTagList.contains("R")) {
            _existingTagList.add("R");
        }
        if (!_alocatedTagList.contains("S")) {
            _existingTagList.add("S");
        }
        if (!_alocatedTagList.contains("T")) {
            _existingTagList.add("T");
        }
        if (!_alocatedTagList.contains("U")) {
            _existingTagList.add("U");
        }
        if (!_alocatedTagList.contains("V")) {
            _existingTagList.add("V");
        }
        if (!_alocatedTagList.contains("W")) {
            _existingTagList.add("W");
        }
        if (!_alocatedTagList.contains("X")) {
            _existingTagList.add("X");
        }
        if (!_alocatedTagList.contains("Y")) {
            _existingTagList.add("Y");
        }
        if (!_alocatedTagList.contains("Z")) {
            _existingTagList.add("Z");
        }
    }

    /**
     * Returns the stored list itself rather than a copy, and null before the first set_tagsList
     * call.
     */
    public static ArrayList<String> getTagList() {
        return _existingTagList;
    }

    /**
     * Null gives false and the empty string gives true, so an optional phone field passes when
     * left blank; any other value must fully match the platform's phone pattern.
     */
    public static boolean isPhoneNumberValidOrEmpty(String phoneNumber) {
        boolean result = false;

        if (phoneNumber != null) {
            if (phoneNumber.isEmpty()) {
                return true;
            }

            result = isPhoneNumberValid(phoneNumber);
        }

        return result;
    }

    private static boolean isPhoneNumberValid(String emailAddress) {
        return Patterns.PHONE.matcher(emailAddress).matches();
    }

    public static String getArticleScheduleEventTimeinString(ArticleScheduleEvent scheduleItem, Member currentPatient) {
        // The stored value counts seconds since the epoch and is scaled to milliseconds for Date.
        long epoch = (long) scheduleItem.realmGet$scheduleEpochTimeUtc();
        Date date = new Date(epoch * 1000L);
        SimpleDateFormat sdf = new SimpleDateFormat("h:mm aa");
        // The zone is built from a fixed offset in minutes converted to milliseconds, for example
        // -300 becomes -18,000,000. The IANA id serves only as the zone's name, so no daylight
        // saving rule is applied. Output looks like 9:05 AM.
        sdf.setTimeZone(new SimpleTimeZone(currentPatient.realmGet$timeZoneOffsetMins() * 60 * 1000, currentPatient.realmGet$ianaTimeZoneId()));
        return sdf.format(date);
    }

    /**
     * Formats an event's UTC epoch seconds in the same way as the schedule version above: a fixed
     * patient offset and the h:mm aa pattern.
     */
    public static String getArticleEventTimeinString(ArticleEvent event, Member currentPatient) {
        long epoch = (long) event.realmGet$eventEpochTimeUtc();
        Date date = new Date(epoch * 1000L);
        SimpleDateFormat sdf = new SimpleDateFormat("h:mm aa");
        sdf.setTimeZone(new SimpleTimeZone(currentPatient.realmGet$timeZoneOffsetMins() * 60 * 1000, currentPatient.realmGet$ianaTimeZoneId()));
        return sdf.format(date);
    }

    /**
     * Compares the text's width, measured with a copy of the view's paint, against the space from
     * the view's x position to deviceWidth minus its horizontal padding, truncated to an int. With
     * deviceWidth 1080, x 40 and 16 padding on each side, the space is 1008, and text measuring
     * 1008 or more counts as overflowing.
     */
    public static boolean isTextOverflow(String text, TextView model, float deviceWidth) {

        Paint prevTextPaint = new Paint();
        prevTextPaint.set(model.getPaint());

        float textWidth = prevTextPaint.measureText(text); //the text width based on current paint

        int totalPadding = (int) (deviceWidth - model.getX() - model.getPaddingRight() - model.getPaddingLeft());
        if(totalPadding > textWidth) {
            return false;
        } else {
            return true;
        }
    }

    public static void scheduleJob(Context context) {
        ComponentName serviceName = new ComponentName(context, PreemptiveDataSyncJob.class.getName());

        long secToMilliSec = 1000L;
        long oneMin = 60 * secToMilliSec;
        long oneHr = 60 * oneMin;
        long oneDay = 24 * oneHr;

        // The job id is fixed at 0, so scheduling again replaces the earlier job with that id
        // rather than adding another. The job repeats once a day, is kept across reboots through
        // setPersisted, and runs only when some network is connected.
        JobInfo.Builder builder = new JobInfo.Builder(0, serviceName);
        builder.setPeriodic(oneDay);
        builder.setPersisted(true);
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);

        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        jobScheduler.schedule(builder.build());
    }

    /**
     * Returns 0 when dosesPerDay is 7. Otherwise it counts whole weeks since dateStr in the given
     * zone and returns 1 only when repeatDaysNumber is under 7 and that week count is even; every
     * other case returns 2.
     */
    public static int calculateRepeatOptionWithDateStr(String dateStr, int repeatDaysNumber, int dosesPerDay, String ianaTimeZoneId) {
        if (dosesPerDay == 7) {
            return 0;
        }

        int repeatOption = 0;
        int count = 0;
        Date refDate = DateTimeHelpers.getDateFromString(dateStr, "yyyy-MM-dd", ianaTimeZoneId);
        // Get Today Date
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(ianaTimeZoneId));
        long now = calendar.getTimeInMillis();
        // Counts whole weeks: the millisecond difference is cut to seconds and then divided by the
        // 604,800 seconds in a week using long division, which truncates, so ten days gives 1 and
        // fifteen days gives 2.
        count = (int)Math.floor(((now - refDate.getTime()) / 1000) / (60 * 60 * 24 * 7));
        // Integer division truncates before floor sees the value, so 6 gives 0 and 14 gives 2; any
        // repeatDaysNumber of 7 or more forces option 2.
        int weekRepeat = (int)Math.floor(repeatDaysNumber / 7);
        // With repeatDaysNumber 3 and fifteen days elapsed, weekRepeat is 0 and len is 0, so the
        // result is 1; after ten days len is 1 and the result is 2. A future date gives a negative
        // count, whose odd remainder is -1, which also leads to 2.
        int len = count % 2;

        if (weekRepeat == 0 && len == 0) {
            repeatOption = 1;
        } else {
            repeatOption = 2;
        }
        return repeatOption;
    }

    public static CommandClient getCommandClient(Context context) {
        // Returns null when context is null; otherwise the client is built for whatever SSID the
        // device is connected to at the moment of the call.
        CommandClient commandClient = null;

        if (context != null) {
            final WifiFacade wifiFacade = WifiFacade.get(context);
            commandClient = CommandClientFactory.newClientUsingDefaultsForDevices(
                    wifiFacade, wifiFacade.getCurrentlyConnectedSSID()
            );
        }

        return commandClient;
    }

    public static boolean containsSsid(
            List<WifiNetwork> masterNetworkSSIDs, String ssid
    ) {
        // Stops at the first network whose ssid text equals the given one exactly, case included;
        // the list and each entry's ssid must be non-null.
        for (WifiNetwork masterNetworkSSID : masterNetworkSSIDs) {
            if (masterNetworkSSID.ssid.toString().equals(ssid)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;

        if (locationManager != null) {
            // An exception from either provider check is swallowed and keeps whatever flags were
            // already set, so a failed check counts as disabled.
            try {
                gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            } catch (Exception ex) {
            }
        }

        // Location counts as enabled when either the GPS provider or the network provider is on.
        return gps_enabled || network_enabled;
    }

    public static String getWelleRaAppVersion() {
        // The version is a string literal and is not read from the installed package.
        return "2.4.1.004";
    }

    public static int getIndexForChildArticle(int parentIndex, int dayIndex) {
        // Gives each parent seven consecutive slots, one per day, so parent 2 and day 3 map to 17;
        // indexes stay unique only while dayIndex is 0 to 6.
        return (parentIndex * 7) + dayIndex;
    }

    /**
     * Maps PDMood's index back to a drawable: 1 to 5 give the awful through great drawables, and
     * any other value, including 0, gives the placeholder.
     */
    public static int getMoodDrawable(int moodCubeIndex) {
        switch (moodCubeIndex) {
            case 1:
                return R.drawable.mood_awful;
            case 2:
                return R.drawable.mood_bad;
            case 3:
                return R.drawable.mood_ok;
            case 4:
                return R.drawable.mood_good;
            case 5:
                return R.drawable.mood_great;
            default:
                return R.drawable.mood_placeholder;
        }
    }

    /**
     * Uses the same 1 to 5 mapping as getMoodDrawable, but returns the adherence drawables and the
     * adherence placeholder.
     */
    public static int getLargerMoodDrawable(int moodCubeIndex) {
        switch (moodCubeIndex) {
            case 1:
                return R.drawable.mood_awful_adherence;
            case 2:
                return R.drawable.mood_bad_adherence;
            case 3:
                return R.drawable.mood_ok_adherence;
            case 4:
                return R.drawable.mood_good_adherence;
            case 5:
                return R.drawable.mood_great_adherence;
            default:
                return R.drawable.mood_placeholder_adherence;
        }
    }

    /**
     * Turns a 1 to 5 index back into its PDMood label, so
     * PDMood.getMoodCubeIndex(getMoodMessage(i)) returns i for those values; any other index
     * yields N/A.
     */
    public static String getMoodMessage(int moodCubeIndex) {
        switch (moodCubeIndex) {
            case 1:
                return PDMood.AWFUL;
            case 2:
                return PDMood.BAD;
            case 3:
                return PDMood.OK;
            case 4:
                return PDMood.GOOD;
            case 5:
                return PDMood.GREAT;
            default:
                return "N/A";
        }
    }
}
