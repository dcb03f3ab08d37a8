/*
 * Realm accesses a stored dashboard record through these accessors. It holds an int date offset, a
 * nullable Long key, a link to the recipient Member, a list of friend Members, a list of
 * DashboardMember entries and a loaded flag.
 */
package io.realm;

import com.wellera.android.pilldrillapp.models.DashboardMember;
import com.wellera.android.pilldrillapp.models.Member;

public interface DashboardRealmProxyInterface {
    public int realmGet$dateOffset();
    public void realmSet$dateOffset(int value);
    public Long realmGet$keyId();
    public void realmSet$keyId(Long value);
    public Member realmGet$recipientMember();
    public void realmSet$recipientMember(Member value);
    public RealmList<Member> realmGet$friends();
    public void realmSet$friends(RealmList<Member> value);
    public RealmList<DashboardMember> realmGet$dashboardMembers();
    public void realmSet$dashboardMembers(RealmList<DashboardMember> value);
    public boolean realmGet$isLoaded();
    public void realmSet$isLoaded(boolean value);
}
