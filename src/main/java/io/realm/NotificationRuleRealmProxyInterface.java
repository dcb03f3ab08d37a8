/*
 * Realm accesses a stored notification rule through these accessors. The rule holds a byte type
 * id, recipient and sharing member keys, an active flag, a set of boolean alert flags and one int
 * overdue-minutes value.
 */
package io.realm;

public interface NotificationRuleRealmProxyInterface {
    /**
     * notificationTypeId is a primitive byte, so it cannot be null and lies within -128 through
     * 127.
     */
    public byte realmGet$notificationTypeId();
    public void realmSet$notificationTypeId(byte value);
    public String realmGet$recipientMemberKey();
    public void realmSet$recipientMemberKey(String value);
    public String realmGet$sharingMemberKey();
    public void realmSet$sharingMemberKey(String value);
    public boolean realmGet$active();
    public void realmSet$active(boolean value);
    public boolean realmGet$alertOnScheduledEvent();
    public void realmSet$alertOnScheduledEvent(boolean value);
    public boolean realmGet$alertOnUnscheduledEvent();
    public void realmSet$alertOnUnscheduledEvent(boolean value);
    /**
     * alertOnOverdueMins is the only alert setting that is not a boolean, and as a primitive int
     * it always holds a number.
     */
    public int realmGet$alertOnOverdueMins();
    public void realmSet$alertOnOverdueMins(int value);
    public boolean realmGet$alertWhenLate();
    public void realmSet$alertWhenLate(boolean value);
    public boolean realmGet$alertUponMissed();
    public void realmSet$alertUponMissed(boolean value);
    public boolean realmGet$alertOnSymptom();
    public void realmSet$alertOnSymptom(boolean value);
    public boolean realmGet$alertOnReminder();
    public void realmSet$alertOnReminder(boolean value);
    public boolean realmGet$alertOnConfigChange();
    public void realmSet$alertOnConfigChange(boolean value);
    public boolean realmGet$alertOnMood();
    public void realmSet$alertOnMood(boolean value);
}
