/*
 * Realm reads and writes a stored member record through this interface, one realmGet$/realmSet$
 * pair per field. Besides profile strings and flags, the record links to lists of other Member
 * objects, MemberAccess records and NotificationRule records. It also keeps several lists of
 * member-key strings, so member keys appear both as plain strings and through linked objects.
 */
package io.realm;

import com.wellera.android.pilldrillapp.models.Member;
import com.wellera.android.pilldrillapp.models.MemberAccess;
import com.wellera.android.pilldrillapp.models.NotificationRule;

public interface MemberRealmProxyInterface {
    /**
     * The getters for memberKey and externalMemberKey come before either setter; every later field
     * declares its getter and then its setter.
     */
    public String realmGet$memberKey();
    public String realmGet$externalMemberKey();
    public void realmSet$memberKey(String value);
    public void realmSet$externalMemberKey(String value);
    public String realmGet$nickname();
    public void realmSet$nickname(String value);
    public String realmGet$displayName();
    public void realmSet$displayName(String value);
    public String realmGet$fullName();
    public void realmSet$fullName(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$countryCode();
    public void realmSet$countryCode(String value);
    public String realmGet$languageCode();
    public void realmSet$languageCode(String value);
    /**
     * Two time-zone id strings and an int offset are stored side by side, and nothing here derives
     * one from another.
     */
    public String realmGet$timeZoneId();
    public void realmSet$timeZoneId(String value);
    public String realmGet$ianaTimeZoneId();
    public void realmSet$ianaTimeZoneId(String value);
    public int realmGet$timeZoneOffsetMins();
    public void realmSet$timeZoneOffsetMins(int value);
    public String realmGet$username();
    public void realmSet$username(String value);
    public String realmGet$usernameShort();
    public void realmSet$usernameShort(String value);
    /**
     * friends links to objects of this same Member type, so members can reference each other.
     */
    public RealmList<Member> realmGet$friends();
    public void realmSet$friends(RealmList<Member> value);
    public RealmList<MemberAccess> realmGet$memberAccesses();
    public void realmSet$memberAccesses(RealmList<MemberAccess> value);
    /**
     * These four RealmList<String> fields hold plain key strings rather than links, so Realm does
     * not tie them to Member objects.
     */
    public RealmList<String> realmGet$visibleMemberKeys();
    public void realmSet$visibleMemberKeys(RealmList<String> value);
    public RealmList<String> realmGet$sortedMemberKeys();
    public void realmSet$sortedMemberKeys(RealmList<String> value);
    public RealmList<String> realmGet$adminMemberKeys();
    public void realmSet$adminMemberKeys(RealmList<String> value);
    public RealmList<String> realmGet$readOnlyMemberKeys();
    public void realmSet$readOnlyMemberKeys(RealmList<String> value);
    public int realmGet$appProfileId();
    public void realmSet$appProfileId(int value);
    public boolean realmGet$emailValidated();
    public void realmSet$emailValidated(boolean value);
    public boolean realmGet$passwordExpired();
    public void realmSet$passwordExpired(boolean value);
    /**
     * nick is stored independently of nickname and usernameShort.
     */
    public String realmGet$nick();
    public void realmSet$nick(String value);
    public boolean realmGet$isProxy();
    public void realmSet$isProxy(boolean value);
    public boolean realmGet$isVisible();
    public void realmSet$isVisible(boolean value);
    public int realmGet$viewPriority();
    public void realmSet$viewPriority(int value);
    /**
     * notificationRules links NotificationRule objects, and those carry their own sharing and
     * recipient member keys as strings.
     */
    public RealmList<NotificationRule> realmGet$notificationRules();
    public void realmSet$notificationRules(RealmList<NotificationRule> value);
    public boolean realmGet$isSystemAdmin();
    public void realmSet$isSystemAdmin(boolean value);
}
