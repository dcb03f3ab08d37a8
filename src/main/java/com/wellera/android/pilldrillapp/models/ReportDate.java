/*
 * Report date range stored with Realm and passed between Android components as a Parcelable. It
 * keeps the start and end of the range twice: once in the UTC pair and once in the plain pair that
 * goes with an IANA time zone id, and the code here only stores them, never converting between the
 * two. Every constructor injects the Realm object context first and then sets values through the
 * realmSet$ accessors. The Parcel constructor reads the five values in the exact order
 * writeToParcel writes them.
 */
package com.wellera.android.pilldrillapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.ReportDateRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ReportDate extends RealmObject implements Parcelable, ReportDateRealmProxyInterface {

    /**
     * Range bounds as epoch numbers; nothing in this class checks that a start lies before its
     * end.
     */
    public long startBaseDateEpochUtc;
    public long endBaseDateEpochUtc;
    public long startBaseDateEpoch;
    public long endBaseDateEpoch;
    /**
     * Time zone id; it is "UTC" after the no-argument constructor.
     */
    public String ianaTimeZoneId;

    public ReportDate() {
        // Realm proxies need their object context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$ianaTimeZoneId("UTC");
    }

    /**
     * Sets all five values from the arguments; the "UTC" set first is replaced by mIanaTimezoneId,
     * so the stored id is whatever the caller passes.
     */
    public ReportDate(long mStartBaseDateEpochUtc, long mEndBaseDateEpochUtc, long mStartBaseDateEpoch, long mEndBaseDateEpoch, String mIanaTimezoneId){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$ianaTimeZoneId("UTC");
        realmSet$startBaseDateEpochUtc(mStartBaseDateEpochUtc);
        realmSet$endBaseDateEpochUtc(mEndBaseDateEpochUtc);
        realmSet$startBaseDateEpoch(mStartBaseDateEpoch);
        realmSet$endBaseDateEpoch(mEndBaseDateEpoch);
        realmSet$ianaTimeZoneId(mIanaTimezoneId);
    }

    protected ReportDate(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // This default is overwritten by the string read last, so the id follows whatever was
        // parcelled.
        realmSet$ianaTimeZoneId("UTC");
        realmSet$startBaseDateEpochUtc(in.readLong());
        realmSet$endBaseDateEpochUtc(in.readLong());
        realmSet$startBaseDateEpoch(in.readLong());
        realmSet$endBaseDateEpoch(in.readLong());
        realmSet$ianaTimeZoneId(in.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Four longs, then the zone id; any change in this order needs the same change in the
        // Parcel constructor.
        dest.writeLong(realmGet$startBaseDateEpochUtc());
        dest.writeLong(realmGet$endBaseDateEpochUtc());
        dest.writeLong(realmGet$startBaseDateEpoch());
        dest.writeLong(realmGet$endBaseDateEpoch());
        dest.writeString(realmGet$ianaTimeZoneId());
    }

    public static final Creator<ReportDate> CREATOR = new Creator<ReportDate>() {
        @Override
        public ReportDate createFromParcel(Parcel in) {
            return new ReportDate(in);
        }

        @Override
        public ReportDate[] newArray(int size) {
            return new ReportDate[size];
        }
    };

    /**
     * Realm proxy interface accessors backed by the public fields; a Realm proxy subclass may
     * override them.
     */
    @Override
    public long realmGet$endBaseDateEpoch() {
        return endBaseDateEpoch;
    }

    @Override
    public long realmGet$endBaseDateEpochUtc() {
        return endBaseDateEpochUtc;
    }

    @Override
    public String realmGet$ianaTimeZoneId() {
        return ianaTimeZoneId;
    }

    @Override
    public long realmGet$startBaseDateEpoch() {
        return startBaseDateEpoch;
    }

    @Override
    public long realmGet$startBaseDateEpochUtc() {
        return startBaseDateEpochUtc;
    }

    @Override
    public void realmSet$endBaseDateEpoch(long endBaseDateEpoch) {
        this.endBaseDateEpoch = endBaseDateEpoch;
    }

    @Override
    public void realmSet$endBaseDateEpochUtc(long endBaseDateEpochUtc) {
        this.endBaseDateEpochUtc = endBaseDateEpochUtc;
    }

    @Override
    public void realmSet$ianaTimeZoneId(String ianaTimeZoneId) {
        this.ianaTimeZoneId = ianaTimeZoneId;
    }

    @Override
    public void realmSet$startBaseDateEpoch(long startBaseDateEpoch) {
        this.startBaseDateEpoch = startBaseDateEpoch;
    }

    @Override
    public void realmSet$startBaseDateEpochUtc(long startBaseDateEpochUtc) {
        this.startBaseDateEpochUtc = startBaseDateEpochUtc;
    }
}
