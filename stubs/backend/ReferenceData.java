// Stand-in for the app's REST backend, which is not part of this repository.
// The backend stand-in's fixed reference data: the Windows time zones the app offers (with their
// IANA ids; offsets are computed with java.time) and the symptom list.
package backend;

import com.wellera.android.pilldrillapp.models.Symptom;
import com.wellera.android.pilldrillapp.models.TimeZoneMap;
import com.wellera.android.pilldrillapp.models.TimeZoneMapData;
import com.wellera.android.pilldrillapp.models.WindowsTimeZone;

import java.time.Instant;
import java.time.ZoneId;
import java.time.zone.ZoneRules;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Serves fixed reference data: a table of Windows time zones and a symptom list. timeZoneMapData
 * gives one WindowsTimeZone per row, taking its offsets from the java.time rules of the row's
 * first IANA id at the current instant. It also gives one TimeZoneMap per IANA id in the row, so
 * the Eastern row yields three maps. The display name uses the standard offset, so Newfoundland's
 * -210 minutes becomes "(UTC-03:30)". ianaTimeZoneId falls back to Etc/UTC for a Windows id that
 * is not in the table.
 */
public final class ReferenceData {

    /** Windows id, place names, IANA id it maps to, then other IANA ids that map to it. */
    private static final String[][] TIME_ZONES = {
            {"Hawaiian Standard Time", "Hawaii", "Pacific/Honolulu"},
            {"Alaskan Standard Time", "Alaska", "America/Anchorage"},
            {"Pacific Standard Time", "Pacific Time (US & Canada)", "America/Los_Angeles", "America/Vancouver"},
            {"US Mountain Standard Time", "Arizona", "America/Phoenix"},
            {"Mountain Standard Time", "Mountain Time (US & Canada)", "America/Denver", "America/Edmonton"},
            {"Central Standard Time", "Central Time (US & Canada)", "America/Chicago", "America/Winnipeg"},
            {"Eastern Standard Time", "Eastern Time (US & Canada)", "America/New_York", "America/Toronto", "America/Detroit"},
            {"Atlantic Standard Time", "Atlantic Time (Canada)", "America/Halifax"},
            {"Newfoundland Standard Time", "Newfoundland", "America/St_Johns"},
            {"E. South America Standard Time", "Brasilia", "America/Sao_Paulo"},
            {"UTC", "Coordinated Universal Time", "Etc/UTC", "UTC", "Etc/GMT", "GMT"},
            {"GMT Standard Time", "Dublin, Edinburgh, Lisbon, London", "Europe/London", "Europe/Dublin", "Europe/Lisbon"},
            {"W. Europe Standard Time", "Amsterdam, Berlin, Bern, Rome, Stockholm, Vienna", "Europe/Berlin", "Europe/Amsterdam", "Europe/Rome", "Europe/Stockholm", "Europe/Vienna", "Europe/Zurich"},
            {"Romance Standard Time", "Brussels, Copenhagen, Madrid, Paris", "Europe/Paris", "Europe/Brussels", "Europe/Copenhagen", "Europe/Madrid"},
            {"Central European Standard Time", "Sarajevo, Skopje, Warsaw, Zagreb", "Europe/Warsaw"},
            {"GTB Standard Time", "Athens, Bucharest", "Europe/Bucharest", "Europe/Athens"},
            {"Russian Standard Time", "Moscow, St. Petersburg", "Europe/Moscow"},
            {"India Standard Time", "Chennai, Kolkata, Mumbai, New Delhi", "Asia/Kolkata", "Asia/Calcutta"},
            {"China Standard Time", "Beijing, Chongqing, Hong Kong, Urumqi", "Asia/Shanghai", "Asia/Hong_Kong"},
            {"Tokyo Standard Time", "Osaka, Sapporo, Tokyo", "Asia/Tokyo"},
            {"AUS Eastern Standard Time", "Canberra, Melbourne, Sydney", "Australia/Sydney", "Australia/Melbourne"},
            {"New Zealand Standard Time", "Auckland, Wellington", "Pacific/Auckland"},
    };

    /** SymptomTagId, Name, SymptomTypeId, SymptomTypeName. */
    private static final Object[][] SYMPTOMS = {
            {101, "Headache", 1, "Pain"},
            {102, "Back pain", 1, "Pain"},
            {103, "Joint pain", 1, "Pain"},
            {104, "Stomach ache", 1, "Pain"},
            {105, "Nausea", 2, "Digestive"},
            {106, "Diarrhea", 2, "Digestive"},
            {107, "Constipation", 2, "Digestive"},
            {108, "Fatigue", 3, "General"},
            {109, "Dizziness", 3, "General"},
            {110, "Fever", 3, "General"},
            {111, "Cough", 3, "General"},
            {112, "Insomnia", 4, "Sleep and mood"},
            {113, "Anxiety", 4, "Sleep and mood"},
    };

    private ReferenceData() {
    }

    /** The IANA id a Windows time zone id maps to; UTC for an id not in the table. */
    public static String ianaTimeZoneId(String windowsTimeZoneId) {
        for (String[] row : TIME_ZONES) {
            if (row[0].equals(windowsTimeZoneId)) {
                return row[2];
            }
        }
        return "Etc/UTC";
    }

    /** Minutes east of UTC now, daylight saving included. */
    public static int offsetMinsNow(String ianaTimeZoneId) {
        return ZoneId.of(ianaTimeZoneId).getRules().getOffset(Instant.now()).getTotalSeconds() / 60;
    }

    public static TimeZoneMapData timeZoneMapData() {
        TimeZoneMapData data = new TimeZoneMapData();
        data.timeZoneMaps = new ArrayList<>();
        data.windowsTimeZones = new ArrayList<>();
        Instant now = Instant.now();
        for (String[] row : TIME_ZONES) {
            ZoneRules rules = ZoneId.of(row[2]).getRules();
            WindowsTimeZone zone = new WindowsTimeZone();
            zone.timeZoneId = row[0];
            zone.baseOffsetMins = rules.getStandardOffset(now).getTotalSeconds() / 60;
            zone.offsetMins = rules.getOffset(now).getTotalSeconds() / 60;
            zone.displayName = String.format(Locale.US, "(UTC%s%02d:%02d) %s", zone.baseOffsetMins < 0 ? "-" : "+",
                    Math.abs(zone.baseOffsetMins) / 60, Math.abs(zone.baseOffsetMins) % 60, row[1]);
            data.windowsTimeZones.add(zone);
            for (int i = 2; i < row.length; i++) {
                TimeZoneMap map = new TimeZoneMap();
                map.windowsTimeZoneId = row[0];
                map.ianaTimeZoneId = row[i];
                data.timeZoneMaps.add(map);
            }
        }
        return data;
    }

    public static List<Symptom> symptoms() {
        List<Symptom> symptoms = new ArrayList<>();
        for (Object[] row : SYMPTOMS) {
            symptoms.add(Json.make(Symptom.class, "_symptomTagId", row[0], "_name", row[1],
                    "_symptomTypeId", row[2], "_symptomTypeName", row[3]));
        }
        return symptoms;
    }
}
