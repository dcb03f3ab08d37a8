/*
 * These accessors let Realm read and write a stored access record between a sharing member key and
 * a recipient member key. The record also holds visibility, a view priority, names, an email and a
 * byte array.
 */
package io.realm;

public interface MemberAccessRealmProxyInterface {
    public int realmGet$memberAccessId();
    public void realmSet$memberAccessId(int value);
    public String realmGet$sharingMemberKey();
    public void realmSet$sharingMemberKey(String value);
    public String realmGet$recipientMemberKey();
    public void realmSet$recipientMemberKey(String value);
    public boolean realmGet$isVisible();
    public void realmSet$isVisible(boolean value);
    public int realmGet$viewPriority();
    public void realmSet$viewPriority(int value);
    public String realmGet$sharingName();
    public void realmSet$sharingName(String value);
    public String realmGet$recipientName();
    public void realmSet$recipientName(String value);
    /**
     * The first, last and full recipient names are three independent strings; none of them is
     * computed from the others here.
     */
    public String realmGet$recipientMemberFirstName();
    public void realmSet$recipientMemberFirstName(String value);
    public String realmGet$recipientMemberLastName();
    public void realmSet$recipientMemberLastName(String value);
    public String realmGet$recipientMemberFullName();
    public void realmSet$recipientMemberFullName(String value);
    /**
     * securityItems is stored as a raw byte array, and this interface gives no meaning to its
     * contents.
     */
    public byte[] realmGet$securityItems();
    public void realmSet$securityItems(byte[] value);
    public String realmGet$recipientEmail();
    public void realmSet$recipientEmail(String value);
}
