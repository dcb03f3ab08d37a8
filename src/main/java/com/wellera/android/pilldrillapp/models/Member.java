/*
 * Holds one account together with its friends, sharing grants and notification rules. Gson maps it
 * from JSON through the SerializedName keys, Realm stores it, and it passes between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel must read and write fields
 * in exactly the same order, including nested lists parcelled through the CREATOR of Member,
 * MemberAccess and NotificationRule. The query helpers scan the key lists and memberAccesses in
 * memory, comparing member keys with equals to work out who shares with whom and which members
 * this one may administer or only read. The realmGet$ and realmSet$ methods satisfy the Realm
 * proxy interface by reading and writing the fields directly.
 */
package com.wellera.android.pilldrillapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.MemberRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class Member extends RealmObject implements Parcelable, MemberRealmProxyInterface {
    /**
     * Realm primary key, and the value the sharing helpers compare recipient and sharing keys
     * against.
     */
    @SerializedName("MemberKey")
    @PrimaryKey
    public String memberKey;
    @SerializedName("ExternalMemberKey")
    public String externalMemberKey;
    @SerializedName("Username")
    public String username;
    @SerializedName("FullName")
    public String fullName;
    @SerializedName("FirstName")
    public String firstName;
    @SerializedName("LastName")
    public String lastName;
    @SerializedName("DisplayName")
    public String displayName;
    @SerializedName("Nickname")
    public String nickname;
    /**
     * Has no SerializedName, so Gson maps it under the JSON key nick. It is still parcelled,
     * between displayName and nickname.
     */
    public String nick;
    @SerializedName("Email")
    public String email;
    @SerializedName("Phone")
    public String phone;
    @SerializedName("TimeZoneId")
    public String timeZoneId;
    @SerializedName("IanaTimeZoneId")
    public String ianaTimeZoneId;
    @SerializedName("IsProxy")
    public boolean isProxy;
    @SerializedName("IsSystemAdmin")
    public boolean isSystemAdmin;
    @SerializedName("PasswordExpired")
    public boolean passwordExpired;
    @SerializedName("IsVisible")
    public boolean isVisible;
    @SerializedName("ViewPriority")
    public int viewPriority;
    @SerializedName("EmailValidated")
    public boolean emailValidated;
    /**
     * These key lists hold member keys and feed isAdminFor, isReadOnlyFor and
     * getAdminAndVisibleMemberKeys.
     */
    @SerializedName("AdminMemberKeys")
    public RealmList<String> adminMemberKeys;
    @SerializedName("ReadOnlyMemberKeys")
    public RealmList<String> readOnlyMemberKeys;
    @SerializedName("VisibleMemberKeys")
    public RealmList<String> visibleMemberKeys;
    @SerializedName("SortedMemberKeys")
    public RealmList<String> sortedMemberKeys;
    @SerializedName("TimeZoneOffsetMins")
    public int timeZoneOffsetMins;
    @SerializedName("AppProfileId")
    public int appProfileId;

    @SerializedName("Friends")
    public RealmList<Member> friends;
    @SerializedName("MemberAccesses")
    public RealmList<MemberAccess> memberAccesses;
    @SerializedName("NotificationRules")
    public RealmList<NotificationRule> notificationRules;
    @SerializedName("CountryCode")
    public String countryCode;
    @SerializedName("LanguageCode")
    public String languageCode;
    @SerializedName("UsernameShort")
    public String usernameShort;

    /**
     * Joins language and country with an underscore, so en and US give en_US. Locale.US keeps the
     * formatting independent of the device locale, and a null field prints as the text null.
     */
    public String locale() {
        return String.format(Locale.US, "%s_%s", languageCode, countryCode);
    }

    /**
     * Realm needs a public no-argument constructor to create instances; the RealmList fields stay
     * null until they are set.
     */
    public Member() {
    }

    /**
     * Reads fields back in the order writeToParcel wrote them. Adding, removing or reordering a
     * field in one method without the other shifts every later value.
     */
    protected Member(Parcel in) {
        this.memberKey = in.readString();
        this.externalMemberKey = in.readString();
        this.username = in.readString();
        this.fullName = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.displayName = in.readString();
        this.nick = in.readString();
        this.nickname = in.readString();
        this.email = in.readString();
        this.phone = in.readString();
        this.timeZoneId = in.readString();
        this.ianaTimeZoneId = in.readString();
        this.isProxy = in.readByte() != 0;
        this.isSystemAdmin = in.readByte() != 0;
        this.passwordExpired = in.readByte() != 0;
        this.isVisible = in.readByte() != 0;
        this.viewPriority = in.readInt();
        this.emailValidated = in.readByte() != 0;
        // The lists are created first because readList appends into an existing list rather than
        // returning a new one.
        this.adminMemberKeys = new RealmList<>();
        this.readOnlyMemberKeys = new RealmList<>();
        this.visibleMemberKeys = new RealmList<>();
        this.sortedMemberKeys = new RealmList<>();
        in.readList(this.adminMemberKeys, null);
        in.readList(this.readOnlyMemberKeys, null);
        in.readList(this.visibleMemberKeys, null);
        in.readList(this.sortedMemberKeys, null);

        this.timeZoneOffsetMins = in.readInt();
        this.appProfileId = in.readInt();
        // Each friend is rebuilt through this same CREATOR, so a friend's own friends are read
        // recursively.
        this.friends = new RealmList<>();
        this.friends.addAll(in.createTypedArrayList(Member.CREATOR));
        this.memberAccesses = new RealmList<>();
        this.memberAccesses.addAll(in.createTypedArrayList(MemberAccess.CREATOR));
        this.notificationRules = new RealmList<>();
        this.notificationRules.addAll(in.createTypedArrayList(NotificationRule.CREATOR));
        this.countryCode = in.readString();
        this.languageCode = in.readString();
        this.usernameShort = in.readString();
    }

    /**
     * Entry point Android uses to rebuild a member from a Parcel. It is also passed to
     * createTypedArrayList for the friends list.
     */
    public static final Creator<Member> CREATOR = new Creator<Member>() {
        @Override
        public Member createFromParcel(Parcel in) {
            return new Member(in);
        }

        @Override
        public Member[] newArray(int size) {
            return new Member[size];
        }
    };

    /**
     * Zero means the parcelled content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.memberKey);
        dest.writeString(this.externalMemberKey);
        dest.writeString(this.username);
        dest.writeString(this.fullName);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.displayName);
        dest.writeString(this.nick);
        dest.writeString(this.nickname);
        dest.writeString(this.email);
        dest.writeString(this.phone);
        dest.writeString(this.timeZoneId);
        dest.writeString(this.ianaTimeZoneId);
        dest.writeByte((byte) (this.isProxy ? 1 : 0));
        dest.writeByte((byte) (this.isSystemAdmin ? 1 : 0));
        dest.writeByte((byte) (this.passwordExpired ? 1 : 0));
        dest.writeByte((byte) (this.isVisible ? 1 : 0));
        dest.writeInt(this.viewPriority);
        dest.writeByte((byte) (this.emailValidated ? 1 : 0));
        dest.writeList(this.adminMemberKeys);
        dest.writeList(this.readOnlyMemberKeys);
        dest.writeList(this.visibleMemberKeys);
        dest.writeList(this.sortedMemberKeys);
        dest.writeInt(this.timeZoneOffsetMins);
        dest.writeInt(this.appProfileId);
        // A null list is written as an empty one so that createTypedArrayList on the reading side
        // yields a list and addAll never receives null. After the round trip the field is an empty
        // list, not null.
        if (this.friends == null) {
            dest.writeTypedList(new RealmList<Member>());
        } else {
            dest.writeTypedList(this.friends);
        }
        if (this.memberAccesses == null) {
            dest.writeTypedList(new RealmList<MemberAccess>());
        } else {
            dest.writeTypedList(this.memberAccesses);
        }
        if (this.notificationRules == null) {
            dest.writeTypedList(new RealmList<NotificationRule>());
        } else {
            dest.writeTypedList(this.notificationRules);
        }
        // Null codes are written as empty strings, so they come back empty rather than null;
        // locale() on such a copy returns _ instead of null_null.
        dest.writeString(this.countryCode != null ? this.countryCode : "");
        dest.writeString(this.languageCode != null ? this.languageCode : "");
        dest.writeString(this.usernameShort != null ? this.usernameShort : "");
    }

    /**
     * Looks only among grants where this member is the recipient and returns the first one whose
     * sharing key matches, or null if none does. Every entry it checks needs a non-null
     * sharingMemberKey, since equals is called on it.
     */
    public MemberAccess memberAccessSharingWithMeForMemberKey(final String memberKey) {
        MemberAccess access = null;
        ArrayList<MemberAccess> memberAccesses = memberAccessesSharingWithMe();
        for (MemberAccess memberAccess : memberAccesses) {
            if (memberAccess.sharingMemberKey.equals(memberKey)) {
                access = memberAccess;
                break;
            }
        }
        return access;
    }

    /**
     * Collects grants whose recipient is this member, keeping their stored order. A null or empty
     * memberAccesses gives an empty list, never null.
     */
    public ArrayList<MemberAccess> memberAccessesSharingWithMe() {
        ArrayList<MemberAccess> accesses = new ArrayList<>(0);
        if (this.memberAccesses != null && this.memberAccesses.size() > 0) {
            for (MemberAccess access : this.memberAccesses) {
                if (access.recipientMemberKey.equals(this.memberKey)) {
                    accesses.add(access);
                }
            }
        }
        return accesses;
    }

    /**
     * Same filter as memberAccessesSharingWithMe but keyed on the sharing side, so it returns the
     * grants this member gives to others.
     */
    public ArrayList<MemberAccess> memberAccessesImSharingWith() {
        ArrayList<MemberAccess> accesses = new ArrayList<>(0);
        if (this.memberAccesses != null && this.memberAccesses.size() > 0) {
            for (MemberAccess access : this.memberAccesses) {
                if (access.sharingMemberKey.equals(this.memberKey)) {
                    accesses.add(access);
                }
            }
        }
        return accesses;
    }

    /**
     * Returns keys found in both visibleMemberKeys and adminMemberKeys, ordered as in the visible
     * list. A key listed twice in adminMemberKeys is added twice. Both lists must be non-null,
     * because they are iterated directly.
     */
    public ArrayList<String> getAdminAndVisibleMemberKeys() {
        ArrayList<String> memberKeys = new ArrayList<>(0);
        for (String visible : this.visibleMemberKeys) {
            for (String admin : this.adminMemberKeys) {
                if (admin.equals(visible)) {
                    memberKeys.add(visible);
                }
            }
        }
        return memberKeys;
    }

    /**
     * Walks sortedMemberKeys so the result keeps that order. It keeps only keys this member has
     * read-only access for that also resolve to a friend or to this member. friendsIncludingSelf
     * builds a new map on each call, here up to twice per key.
     */
    public ArrayList<Member> membersSharingWithMe() {
        ArrayList<Member> memberKeys = new ArrayList<>(0);
        for (String memberKey : this.sortedMemberKeys) {
            if (this.isReadOnlyFor(memberKey) && this.friendsIncludingSelf().containsKey(memberKey)) {
                memberKeys.add(this.friendsIncludingSelf().get(memberKey));
            }
        }
        return memberKeys;
    }

    /**
     * Linear scan using equals, so an empty list returns false.
     */
    public boolean isReadOnlyFor(String memberKey) {
        for (String memberReadOnly : this.readOnlyMemberKeys) {
            if (memberReadOnly.equals(memberKey)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same scan as isReadOnlyFor, but over adminMemberKeys.
     */
    public boolean isAdminFor(String memberKey) {
        for (String memberAdmin : this.adminMemberKeys) {
            if (memberAdmin.equals(memberKey)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps each friend by memberKey, then adds this member last, so self wins over a friend entry
     * with the same key. Among friends that share a key, the later one wins.
     */
    public HashMap<String, Member> friendsIncludingSelf() {
        HashMap<String, Member> friendsWithSelf = new HashMap<>(0);
        for (Member friend : this.friends) {
            friendsWithSelf.put(friend.memberKey, friend);
        }
        friendsWithSelf.put(this.memberKey, this);
        return friendsWithSelf;
    }

    /**
     * Unlike memberAccessSharingWithMeForMemberKey, this checks every grant regardless of
     * recipient and returns the first match or null. memberAccesses must be non-null here.
     */
    public MemberAccess memberAccessForSharingMemberKey(String memberKey) {
        MemberAccess memberAccess = null;
        for (MemberAccess access : memberAccesses) {
            if (access.sharingMemberKey.equals(memberKey)) {
                memberAccess = access;
                break;
            }
        }
        return memberAccess;
    }

    /**
     * The Realm proxy getters start here. Each one returns its field as it is, with no null
     * handling.
     */
    @Override
    public RealmList<String> realmGet$adminMemberKeys() {
        return adminMemberKeys;
    }

    @Override
    public int realmGet$appProfileId() {
        return appProfileId;
    }

    @Override
    public String realmGet$countryCode() {
        return countryCode;
    }

    @Override
    public String realmGet$displayName() {
        return displayName;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public boolean realmGet$emailValidated() {
        return emailValidated;
    }

    @Override
    public String realmGet$externalMemberKey() {
        return externalMemberKey;
    }

    @Override
    public String realmGet$firstName() {
        return firstName;
    }

    @Override
    public RealmList<Member> realmGet$friends() {
        return friends;
    }

    @Override
    public String realmGet$fullName() {
        return fullName;
    }

    @Override
    public String realmGet$ianaTimeZoneId() {
        return ianaTimeZoneId;
    }

    @Override
    public boolean realmGet$isProxy() {
        return isProxy;
    }

    @Override
    public boolean realmGet$isSystemAdmin() {
        return isSystemAdmin;
    }

    @Override
    public boolean realmGet$isVisible() {
        return isVisible;
    }

    @Override
    public String realmGet$languageCode() {
        return languageCode;
    }

    @Override
    public String realmGet$lastName() {
        return lastName;
    }

    @Override
    public RealmList<MemberAccess> realmGet$memberAccesses() {
        return memberAccesses;
    }

    @Override
    public String realmGet$memberKey() {
        return memberKey;
    }

    @Override
    public String realmGet$nick() {
        return nick;
    }

    @Override
    public String realmGet$nickname() {
        return nickname;
    }

    @Override
    public RealmList<NotificationRule> realmGet$notificationRules() {
        return notificationRules;
    }

    @Override
    public boolean realmGet$passwordExpired() {
        return passwordExpired;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public RealmList<String> realmGet$readOnlyMemberKeys() {
        return readOnlyMemberKeys;
    }

    @Override
    public RealmList<String> realmGet$sortedMemberKeys() {
        return sortedMemberKeys;
    }

    @Override
    public String realmGet$timeZoneId() {
        return timeZoneId;
    }

    @Override
    public int realmGet$timeZoneOffsetMins() {
        return timeZoneOffsetMins;
    }

    @Override
    public String realmGet$username() {
        return username;
    }

    @Override
    public String realmGet$usernameShort() {
        return usernameShort;
    }

    @Override
    public int realmGet$viewPriority() {
        return viewPriority;
    }

    @Override
    public RealmList<String> realmGet$visibleMemberKeys() {
        return visibleMemberKeys;
    }

    /**
     * The proxy setters assign the given value directly, including null, without any checks.
     */
    @Override
    public void realmSet$adminMemberKeys(RealmList<String> adminMemberKeys) {
        this.adminMemberKeys = adminMemberKeys;
    }

    @Override
    public void realmSet$appProfileId(int appProfileId) {
        this.appProfileId = appProfileId;
    }

    @Override
    public void realmSet$countryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    @Override
    public void realmSet$displayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$emailValidated(boolean emailValidated) {
        this.emailValidated = emailValidated;
    }

    @Override
    public void realmSet$externalMemberKey(String externalMemberKey) {
        this.externalMemberKey = externalMemberKey;
    }

    @Override
    public void realmSet$firstName(String firstName) {
        this.firstName = firstName;
    }

    @Override
    public void realmSet$friends(RealmList<Member> friends) {
        this.friends = friends;
    }

    @Override
    public void realmSet$fullName(String fullName) {
        this.fullName = fullName;
    }

    @Override
    public void realmSet$ianaTimeZoneId(String ianaTimeZoneId) {
        this.ianaTimeZoneId = ianaTimeZoneId;
    }

    @Override
    public void realmSet$isProxy(boolean isProxy) {
        this.isProxy = isProxy;
    }

    @Override
    public void realmSet$isSystemAdmin(boolean isSystemAdmin) {
        this.isSystemAdmin = isSystemAdmin;
    }

    @Override
    public void realmSet$isVisible(boolean isVisible) {
        this.isVisible = isVisible;
    }

    @Override
    public void realmSet$languageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    @Override
    public void realmSet$lastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public void realmSet$memberAccesses(RealmList<MemberAccess> memberAccesses) {
        this.memberAccesses = memberAccesses;
    }

    @Override
    public void realmSet$memberKey(String memberKey) {
        this.memberKey = memberKey;
    }

    @Override
    public void realmSet$nick(String nick) {
        this.nick = nick;
    }

    @Override
    public void realmSet$nickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public void realmSet$notificationRules(RealmList<NotificationRule> notificationRules) {
        this.notificationRules = notificationRules;
    }

    @Override
    public void realmSet$passwordExpired(boolean passwordExpired) {
        this.passwordExpired = passwordExpired;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    @Override
    public void realmSet$readOnlyMemberKeys(RealmList<String> readOnlyMemberKeys) {
        this.readOnlyMemberKeys = readOnlyMemberKeys;
    }

    @Override
    public void realmSet$sortedMemberKeys(RealmList<String> sortedMemberKeys) {
        this.sortedMemberKeys = sortedMemberKeys;
    }

    @Override
    public void realmSet$timeZoneId(String timeZoneId) {
        this.timeZoneId = timeZoneId;
    }

    @Override
    public void realmSet$timeZoneOffsetMins(int timeZoneOffsetMins) {
        this.timeZoneOffsetMins = timeZoneOffsetMins;
    }

    @Override
    public void realmSet$username(String username) {
        this.username = username;
    }

    @Override
    public void realmSet$usernameShort(String usernameShort) {
        this.usernameShort = usernameShort;
    }

    @Override
    public void realmSet$viewPriority(int viewPriority) {
        this.viewPriority = viewPriority;
    }

    /**
     * Stores the passed list reference itself, so later changes to that list show up in
     * getAdminAndVisibleMemberKeys.
     */
    @Override
    public void realmSet$visibleMemberKeys(RealmList<String> visibleMemberKeys) {
        this.visibleMemberKeys = visibleMemberKeys;
    }
}
