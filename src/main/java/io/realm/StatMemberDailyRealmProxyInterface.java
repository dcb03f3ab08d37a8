/*
 * Declares getter and setter pairs for each field a Realm proxy stores for one member's daily
 * statistics record. The fields cover schedule, mood, symptom, article, unscheduled and pill box
 * counts, device and medication counts, time zone and base date, role flags, and the keyId and
 * memberKey strings. Setters take exactly the getter's type, so callers must narrow wider values
 * themselves.
 */
package io.realm;

public interface StatMemberDailyRealmProxyInterface {
    short realmGet$scheduleCountLogged();
    short realmGet$scheduleCountExpected();
    short realmGet$scheduleCountSkipped();
    /**
     * Byte counts hold only -128 to 127, so passing (byte) 200 stores -56; callers must keep
     * larger counts in range before setting them.
     */
    byte realmGet$medicationCount();
    byte realmGet$pillBoxCompartmentCount();
    byte realmGet$deviceCountOnline();
    byte realmGet$deviceCountTotal();
    short realmGet$moodEventCount();
    int realmGet$moodScaleScore();
    short realmGet$symptomEventCount();
    short realmGet$articleEventCount();
    short realmGet$appArticleEventCount();
    short realmGet$deviceArticleEventCount();
    short realmGet$unscheduledEventCount();
    short realmGet$pillBoxEventCount();
    int realmGet$appSourceId();
    String realmGet$timeZoneId();
    long realmGet$baseDateEpoch();
    /**
     * The three role flags are primitive booleans, so a record always holds true or false and
     * never null.
     */
    boolean realmGet$isVip();
    boolean realmGet$isTester();
    boolean realmGet$isSystemAdmin();
    String realmGet$keyId();
    String realmGet$memberKey();
    void realmSet$scheduleCountLogged(short value);
    void realmSet$scheduleCountExpected(short value);
    void realmSet$scheduleCountSkipped(short value);
    void realmSet$medicationCount(byte value);
    void realmSet$pillBoxCompartmentCount(byte value);
    void realmSet$deviceCountOnline(byte value);
    void realmSet$deviceCountTotal(byte value);
    void realmSet$moodEventCount(short value);
    void realmSet$moodScaleScore(int value);
    void realmSet$symptomEventCount(short value);
    void realmSet$articleEventCount(short value);
    void realmSet$appArticleEventCount(short value);
    void realmSet$deviceArticleEventCount(short value);
    void realmSet$unscheduledEventCount(short value);
    void realmSet$pillBoxEventCount(short value);
    void realmSet$appSourceId(int value);
    void realmSet$timeZoneId(String value);
    void realmSet$baseDateEpoch(long value);
    void realmSet$isVip(boolean value);
    void realmSet$isTester(boolean value);
    void realmSet$isSystemAdmin(boolean value);
    void realmSet$keyId(String value);
    void realmSet$memberKey(String value);
}
