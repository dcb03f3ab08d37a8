/*
 * Declares the Realm proxy accessors for one member's statistics event, pairing each getter with a
 * setter of the same type. The fields are dose window offsets, dose counts, time zone offset,
 * article and schedule identifiers, epoch times, and the memberKey and keyId strings.
 */
package io.realm;

public interface StatMemberEventRealmProxyInterface {
    int realmGet$doseWindowStartOffsetMins();
    int realmGet$doseWindowEndOffsetMins();
    int realmGet$doseCountExpected();
    int realmGet$doseCountLogged();
    int realmGet$doseCountSkipped();
    int realmGet$timeZoneOffsetMins();
    long realmGet$articleId();
    /**
     * Boxed Long fields such as this one can be set to null to mean no value, while the primitive
     * long and int fields cannot be null.
     */
    Long realmGet$articleIdLogged();
    long realmGet$baseDateEpoch();
    long realmGet$sortableEventTimeEpoch();
    long realmGet$scheduleEventDateKeyEpoch();
    Long realmGet$eventTimeEpoch();
    Long realmGet$scheduleTimeEpoch();
    Long realmGet$articleScheduleId();
    Long realmGet$articleEventId();
    String realmGet$memberKey();
    String realmGet$keyId();
    void realmSet$doseWindowStartOffsetMins(int value);
    void realmSet$doseWindowEndOffsetMins(int value);
    void realmSet$doseCountExpected(int value);
    void realmSet$doseCountLogged(int value);
    void realmSet$doseCountSkipped(int value);
    void realmSet$timeZoneOffsetMins(int value);
    void realmSet$articleId(long value);
    void realmSet$articleIdLogged(Long value);
    void realmSet$baseDateEpoch(long value);
    void realmSet$sortableEventTimeEpoch(long value);
    void realmSet$scheduleEventDateKeyEpoch(long value);
    void realmSet$eventTimeEpoch(Long value);
    void realmSet$scheduleTimeEpoch(Long value);
    void realmSet$articleScheduleId(Long value);
    void realmSet$articleEventId(Long value);
    void realmSet$memberKey(String value);
    void realmSet$keyId(String value);
}
