/*
 * Realm accesses a stored schedule-group record through this interface, one realmGet$/realmSet$
 * pair per field. The record holds a list of short time-of-day values, interval settings,
 * dose-window offsets and activation and deactivation dates.
 */
package io.realm;

import java.util.Date;

public interface ArticleScheduleGroupRealmProxyInterface {
    public long realmGet$articleScheduleGroupId();
    public long realmGet$articleId();
    public void realmSet$articleScheduleGroupId(long value);
    public void realmSet$articleId(long value);
    /**
     * This is a RealmList of Short values rather than linked objects, so each element is limited
     * to the short range.
     */
    public RealmList<Short> realmGet$timeOfDayMins();
    public void realmSet$timeOfDayMins(RealmList<Short> value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public byte realmGet$intervalTypeId();
    public void realmSet$intervalTypeId(byte value);
    /**
     * The expected count and the dose-window offsets are boxed here, so unlike the primitive
     * versions on the schedule event they may be null.
     */
    public Integer realmGet$doseCountExpected();
    public void realmSet$doseCountExpected(Integer value);
    public Short realmGet$doseWindowStartOffsetMins();
    public void realmSet$doseWindowStartOffsetMins(Short value);
    public Short realmGet$doseWindowEndOffsetMins();
    public void realmSet$doseWindowEndOffsetMins(Short value);
    public byte realmGet$intervalLengthDays();
    public void realmSet$intervalLengthDays(byte value);
    public long realmGet$intervalReferenceTimeEpoch();
    public void realmSet$intervalReferenceTimeEpoch(long value);
    public byte[] realmGet$intervalDays();
    public void realmSet$intervalDays(byte[] value);
    public Date realmGet$activationTime();
    public void realmSet$activationTime(Date value);
    public Date realmGet$deactivationTime();
    public void realmSet$deactivationTime(Date value);
    public String realmGet$intervalReferenceTime();
    public void realmSet$intervalReferenceTime(String value);
}
