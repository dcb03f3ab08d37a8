/*
 * Realm stores a small record through these accessors: a key, a timestamp string, an int date
 * offset and a member key.
 */
package io.realm;

public interface DashboardMemberExpiryRealmProxyInterface {
    public String realmGet$keyId();
    public void realmSet$keyId(String value);
    public String realmGet$timestamp();
    public void realmSet$timestamp(String value);
    public int realmGet$dateOffset();
    public void realmSet$dateOffset(int value);
    public String realmGet$memberKey();
    public void realmSet$memberKey(String value);
}
