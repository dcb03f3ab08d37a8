/*
 * Realm accesses a stored report date range through these accessors: an ianaTimeZoneId string plus
 * start and end base-date epochs, each kept in a UTC form and a plain form as primitive longs.
 */
package io.realm;

public interface ReportDateRealmProxyInterface {
    public String realmGet$ianaTimeZoneId();
    public void realmSet$ianaTimeZoneId(String value);
    public long realmGet$startBaseDateEpochUtc();
    public void realmSet$startBaseDateEpochUtc(long value);
    public long realmGet$endBaseDateEpochUtc();
    public void realmSet$endBaseDateEpochUtc(long value);
    public long realmGet$startBaseDateEpoch();
    public void realmSet$startBaseDateEpoch(long value);
    public long realmGet$endBaseDateEpoch();
    public void realmSet$endBaseDateEpoch(long value);
}
