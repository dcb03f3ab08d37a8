/*
 * Carries one member access record (recipient and sharing member names and keys, visibility, view
 * priority and a byte array of security items) along three paths: Gson fills the public fields
 * from the capitalised JSON keys, Realm stores it, and an Android Parcel moves it between
 * components. The parcel constructor, writeToParcel and the copy constructor all go through the
 * realmGet$/realmSet$ accessors rather than the fields, so a Realm proxy subclass that overrides
 * them is used. The parcel constructor must read values in exactly the order writeToParcel writes
 * them. isAdmin is the only derived value, computed from the security item bytes.
 */
package com.wellera.android.pilldrillapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.MemberAccessRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class MemberAccess extends RealmObject implements Parcelable, MemberAccessRealmProxyInterface {

    @SerializedName("IsVisible")
    public boolean isVisible;

    @SerializedName("MemberAccessId")
    public int memberAccessId;

    @SerializedName("RecipientEmail")
    public String recipientEmail;

    @SerializedName("RecipientMemberFirstName")
    public String recipientMemberFirstName;

    @SerializedName("RecipientMemberFullName")
    public String recipientMemberFullName;

    @SerializedName("RecipientMemberKey")
    public String recipientMemberKey;

    @SerializedName("RecipientMemberLastName")
    public String recipientMemberLastName;

    @SerializedName("RecipientName")
    public String recipientName;

    /**
     * Raw byte list that isAdmin scans for the value 2; it is the last value written to and read
     * from a Parcel.
     */
    @SerializedName("SecurityItems")
    public byte[] securityItems;

    @SerializedName("SharingMemberKey")
    public String sharingMemberKey;

    @SerializedName("SharingName")
    public String sharingName;

    @SerializedName("ViewPriority")
    public int viewPriority;

    /**
     * Rebuilds an instance from a Parcel. Each read must line up with the matching write in
     * writeToParcel, field for field and type for type, or later values are read from the wrong
     * place, so a new field has to go in at the same position in both methods.
     */
    protected MemberAccess(Parcel in) {
        // When this instance is a Realm-generated proxy subclass, its object context is injected
        // first, so it is in place before the first realmSet$ call.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$memberAccessId(in.readInt());
        realmSet$recipientMemberKey(in.readString());
        realmSet$recipientMemberFullName(in.readString());
        realmSet$recipientMemberFirstName(in.readString());
        realmSet$recipientMemberLastName(in.readString());
        realmSet$recipientEmail(in.readString());
        realmSet$recipientName(in.readString());
        realmSet$sharingName(in.readString());
        realmSet$sharingMemberKey(in.readString());
        // Booleans travel as one byte; any non-zero byte reads back as true, matching the 1 or 0
        // written by writeToParcel.
        realmSet$isVisible(in.readByte() != 0);
        realmSet$viewPriority(in.readInt());
        realmSet$securityItems(in.createByteArray());
    }

    /**
     * Realm needs a public no-argument constructor on model classes; this one does the same proxy
     * context injection and leaves every field at its Java default.
     */
    public MemberAccess() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Android looks up this static CREATOR to rebuild MemberAccess values from a Parcel;
     * createFromParcel hands off to the protected parcel constructor, and newArray allocates a
     * typed array of null slots.
     */
    public static final Creator<MemberAccess> CREATOR = new Creator<MemberAccess>() {
        @Override
        public MemberAccess createFromParcel(Parcel in) {
            return new MemberAccess(in);
        }

        @Override
        public MemberAccess[] newArray(int size) {
            return new MemberAccess[size];
        }
    };

    /**
     * Returns true as soon as any security item byte equals 2, otherwise false; a null or empty
     * array also gives false. For example, {1, 2} returns true on the second byte, while {1, 3}
     * loops to the end and returns false.
     */
    public boolean isAdmin() {
        // security item 2 grants admin rights
        byte[] items = realmGet$securityItems();
        if (items == null) return false;
        for(byte b : items) {
            if (b == 2) return true;
        }
        return false;
    }

    /**
     * Writes all twelve fields in the fixed order that the parcel constructor reads back; flags is
     * not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(realmGet$memberAccessId());
        dest.writeString(realmGet$recipientMemberKey());
        dest.writeString(realmGet$recipientMemberFullName());
        dest.writeString(realmGet$recipientMemberFirstName());
        dest.writeString(realmGet$recipientMemberLastName());
        dest.writeString(realmGet$recipientEmail());
        dest.writeString(realmGet$recipientName());
        dest.writeString(realmGet$sharingName());
        dest.writeString(realmGet$sharingMemberKey());
        dest.writeByte((byte) (realmGet$isVisible() ? 1 : 0));
        dest.writeInt(realmGet$viewPriority());
        dest.writeByteArray(realmGet$securityItems());
    }

    /**
     * No file descriptors are written, so the content mask is 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Copy constructor that reads each field through the original's realmGet$ accessors and stores
     * it through this object's realmSet$ accessors, so it works whether original is a plain
     * instance or a Realm proxy. The byte array is handed over as whatever reference the
     * original's getter returns, with no copy made here.
     */
    public MemberAccess(MemberAccess original) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$memberAccessId(original.realmGet$memberAccessId());
        this.realmSet$recipientMemberKey(original.realmGet$recipientMemberKey());
        this.realmSet$recipientMemberFullName(original.realmGet$recipientMemberFullName());
        this.realmSet$recipientMemberFirstName(original.realmGet$recipientMemberFirstName());
        this.realmSet$recipientMemberLastName(original.realmGet$recipientMemberLastName());
        this.realmSet$recipientEmail(original.realmGet$recipientEmail());
        this.realmSet$recipientName(original.realmGet$recipientName());
        this.realmSet$sharingName(original.realmGet$sharingName());
        this.realmSet$sharingMemberKey(original.realmGet$sharingMemberKey());
        this.realmSet$isVisible(original.realmGet$isVisible());
        this.realmSet$viewPriority(original.realmGet$viewPriority());
        this.realmSet$securityItems(original.realmGet$securityItems());
    }

    /**
     * Accessors required by MemberAccessRealmProxyInterface. In this class they read the plain
     * fields directly, and the parcel and copy code calls them instead of the fields so that a
     * proxy subclass's overrides take effect.
     */
    @Override
    public boolean realmGet$isVisible() {
        return isVisible;
    }

    @Override
    public int realmGet$memberAccessId() {
        return memberAccessId;
    }

    @Override
    public String realmGet$recipientEmail() {
        return recipientEmail;
    }

    @Override
    public String realmGet$recipientMemberFirstName() {
        return recipientMemberFirstName;
    }

    @Override
    public String realmGet$recipientMemberFullName() {
        return recipientMemberFullName;
    }

    @Override
    public String realmGet$recipientMemberKey() {
        return recipientMemberKey;
    }

    @Override
    public String realmGet$recipientMemberLastName() {
        return recipientMemberLastName;
    }

    @Override
    public String realmGet$recipientName() {
        return recipientName;
    }

    @Override
    public byte[] realmGet$securityItems() {
        return securityItems;
    }

    @Override
    public String realmGet$sharingMemberKey() {
        return sharingMemberKey;
    }

    @Override
    public String realmGet$sharingName() {
        return sharingName;
    }

    @Override
    public int realmGet$viewPriority() {
        return viewPriority;
    }

    /**
     * Setters matching the getters above; each one only assigns its field, with no null or range
     * checks.
     */
    @Override
    public void realmSet$isVisible(boolean isVisible) {
        this.isVisible = isVisible;
    }

    @Override
    public void realmSet$memberAccessId(int memberAccessId) {
        this.memberAccessId = memberAccessId;
    }

    @Override
    public void realmSet$recipientEmail(String recipientEmail) {
        this.recipientEmail = recipientEmail;
    }

    @Override
    public void realmSet$recipientMemberFirstName(String recipientMemberFirstName) {
        this.recipientMemberFirstName = recipientMemberFirstName;
    }

    @Override
    public void realmSet$recipientMemberFullName(String recipientMemberFullName) {
        this.recipientMemberFullName = recipientMemberFullName;
    }

    @Override
    public void realmSet$recipientMemberKey(String recipientMemberKey) {
        this.recipientMemberKey = recipientMemberKey;
    }

    @Override
    public void realmSet$recipientMemberLastName(String recipientMemberLastName) {
        this.recipientMemberLastName = recipientMemberLastName;
    }

    @Override
    public void realmSet$recipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    @Override
    public void realmSet$securityItems(byte[] securityItems) {
        this.securityItems = securityItems;
    }

    @Override
    public void realmSet$sharingMemberKey(String sharingMemberKey) {
        this.sharingMemberKey = sharingMemberKey;
    }

    @Override
    public void realmSet$sharingName(String sharingName) {
        this.sharingName = sharingName;
    }

    @Override
    public void realmSet$viewPriority(int viewPriority) {
        this.viewPriority = viewPriority;
    }
}
