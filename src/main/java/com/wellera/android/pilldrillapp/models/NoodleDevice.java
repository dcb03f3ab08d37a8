/*
 * Gson-mapped device record with identity, firmware, volume and brightness settings and time
 * stamps, marked Serializable so it can be passed as one object. isOnline is its only logic and
 * judges reachability from the last communication time.
 */
package com.wellera.android.pilldrillapp.models;

import com.google.gson.annotations.SerializedName;
import com.wellera.android.pilldrillapp.utilities.DateTimeHelpers;

import java.io.Serializable;

public class NoodleDevice implements Serializable{

    @SerializedName("Brightness")
    public int brightness;

    @SerializedName("DeviceId")
    public String deviceId;

    @SerializedName("FirmwareVersion")
    public int firmwareVersion;

    @SerializedName("InsertTimeEpoch")
    public double insertTimeEpoch;

    @SerializedName("LastCommunicationEpoch")
    public double lastCommunicationEpoch;

    /**
     * Boxed so that a missing JSON value stays null instead of reading as 0.
     */
    @SerializedName("LastWifiSignal")
    public Integer lastWifiSignal;

    @SerializedName("MemberKey")
    public String memberKey;

    @SerializedName("Name")
    public String name;

    @SerializedName("NoodleDeviceId")
    public long noodleDeviceId;

    @SerializedName("ScanVolume")
    public int scanVolume;

    @SerializedName("SerialNo")
    public String serialNo;

    @SerializedName("SharingEnabled")
    public boolean sharingEnabled;

    @SerializedName("Volume")
    public int volume;

    /**
     * Online means the last communication is less than 7200 (60 * 60 * 2) units before
     * DateTimeHelpers.epoch(), which is two hours when both values are in seconds. For example,
     * last contact at 1000 and now 8000 gives 7000, which is online. Now 8200 gives exactly 7200,
     * which is offline because the test is strict. A last time later than now gives a negative
     * difference and counts as online.
     */
    public boolean isOnline() {
        double curEpoch = DateTimeHelpers.epoch();
        double diff = curEpoch - lastCommunicationEpoch;
        return diff < 60 * 60 * 2;
    }
}
