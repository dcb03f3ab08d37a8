/*
 * Holds one event record for Gson serialization: article and schedule ids, dose count, event and
 * schedule times, a date key and a sync attempt count. keyForOutboxEvent builds a string key from
 * the RFID hex value and the event time.
 */
package com.wellera.android.pilldrillapp.models;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public class OutboxEvent {
    @SerializedName("ArticleEventGroupId")
    public long articleEventGroupId;

    @SerializedName("ArticleEventTypeId")
    public int articleEventTypeId;

    @SerializedName("ArticleId")
    public long articleId;

    @SerializedName("ArticleScheduleId")
    public long articleScheduleId;

    @SerializedName("DoseCount")
    public int doseCount;

    @SerializedName("EventEpochTimeUtc")
    public long eventEpochTimeUtc;

    public String keyId;

    @SerializedName("MemberKey")
    public String memberKey;

    @SerializedName("RfidHex")
    public String rfidHex;

    @SerializedName("ScheduleEpochTimeUtc")
    public long scheduleEpochTimeUtc;

    @SerializedName("ScheduleEventDateKey")
    public String scheduleEventDateKey;

    @SerializedName("SyncAttempts")
    public int syncAttempts;

    /**
     * Joins the hex string and the time with a pipe; Locale.US keeps the number in ASCII digits
     * whatever the device locale. For example, "0A1B" and 1500 give "0A1B|1500", and a null hex
     * string gives "null|1500".
     */
    public static String keyForOutboxEvent(String rfidHex, long eventEpochTime) {
        return String.format(Locale.US, "%s|%d", rfidHex, eventEpochTime);
    }
}
