// Stand-in for the app's REST backend, which is not part of this repository.
// The backend stand-in's whole in-memory state: accounts, session tokens and hubs. Every endpoint runs
// holding this object's lock (BackendServer takes it), so nothing here needs its own locking.
// Each Member the app receives is built here from the accounts, so it always reflects the
// latest state.
package backend;

import com.wellera.android.pilldrillapp.models.Member;
import com.wellera.android.pilldrillapp.models.NoodleDevice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import io.realm.RealmList;

public final class State {

    /** Every account by member key, in creation order. */
    public final Map<String, Account> accounts = new LinkedHashMap<>();

    /** Session tokens: token to member key. */
    public final Map<String, String> tokens = new HashMap<>();

    /** Registered hubs, each with the member it belongs to. */
    public final List<NoodleDevice> devices = new ArrayList<>();

    /** The latest check-in of each hub by its device id, registered or not. */
    public final Map<String, NoodleDevice> checkIns = new HashMap<>();

    /** Hub passcodes the stand-in knows: passcode to the device id of the hub it belongs to. */
    public final Map<String, String> passcodes = new HashMap<>();

    /** The last NoodleDeviceId given to a registered hub. */
    public long lastNoodleDeviceId;

    public Account addAccount(String email, String password, String firstName, String lastName,
                              String timeZoneId, int appProfileId, boolean passwordExpired) {
        Account account = new Account();
        account.memberKey = UUID.randomUUID().toString();
        account.email = email;
        account.password = password;
        account.firstName = firstName;
        account.lastName = lastName;
        setTimeZone(account, timeZoneId);
        account.appProfileId = appProfileId;
        account.passwordExpired = passwordExpired;
        account.emailValidated = true;
        accounts.put(account.memberKey, account);
        return account;
    }

    /** Sets the Windows time zone id and the IANA id it maps to. */
    public void setTimeZone(Account account, String timeZoneId) {
        account.timeZoneId = timeZoneId;
        account.ianaTimeZoneId = ReferenceData.ianaTimeZoneId(timeZoneId);
    }

    public Account account(String memberKey) {
        return memberKey == null ? null : accounts.get(memberKey);
    }

    /** Matches the e-mail address ignoring case; null if no account has it. */
    public Account accountByEmail(String email) {
        for (Account account : accounts.values()) {
            if (account.email != null && account.email.equalsIgnoreCase(email)) {
                return account;
            }
        }
        return null;
    }

    public String newToken(Account account) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, account.memberKey);
        return token;
    }

    /** The account of a memberKey+token pair, or null if the token is not that member's. */
    public Account signedIn(String memberKey, String token) {
        if (memberKey == null || token == null || !memberKey.equals(tokens.get(token))) {
            return null;
        }
        return account(memberKey);
    }

    /** The Member as the given account sees itself (the body of log-in, sign-up and GET api/Member). */
    public Member member(Account account) {
        Member member = new Member();
        member.memberKey = account.memberKey;
        member.username = account.email;
        member.usernameShort = account.email;
        member.email = account.email;
        member.firstName = account.firstName;
        member.lastName = account.lastName;
        member.fullName = account.firstName + " " + account.lastName;
        member.nickname = account.nickname;
        member.displayName = account.nickname != null && !account.nickname.isEmpty() ? account.nickname : account.firstName;
        member.phone = account.phone;
        member.timeZoneId = account.timeZoneId;
        member.ianaTimeZoneId = account.ianaTimeZoneId;
        member.timeZoneOffsetMins = ReferenceData.offsetMinsNow(account.ianaTimeZoneId);
        member.languageCode = "en";
        member.countryCode = "US";
        member.appProfileId = account.appProfileId;
        member.passwordExpired = account.passwordExpired;
        member.emailValidated = account.emailValidated;
        member.isProxy = account.isProxy;
        // No sharing yet: the member sees only itself.
        member.friends = new RealmList<>();
        member.memberAccesses = new RealmList<>();
        member.readOnlyMemberKeys = self(account);
        member.adminMemberKeys = self(account);
        member.visibleMemberKeys = self(account);
        member.sortedMemberKeys = self(account);
        return member;
    }

    private static RealmList<String> self(Account account) {
        RealmList<String> keys = new RealmList<>();
        keys.add(account.memberKey);
        return keys;
    }

    /**
     * Registers the hub with this device id for the member (a hub registered before moves to it)
     * and applies its latest check-in. A new hub starts at medium brightness and volumes.
     */
    public NoodleDevice registerDevice(String memberKey, String deviceId) {
        NoodleDevice device = null;
        for (NoodleDevice registered : devices) {
            if (registered.deviceId.equals(deviceId)) {
                device = registered;
            }
        }
        if (device == null) {
            device = new NoodleDevice();
            device.noodleDeviceId = ++lastNoodleDeviceId;
            device.deviceId = deviceId;
            device.brightness = 0x7f;
            device.volume = 0xbf;
            device.scanVolume = 0xbf;
            devices.add(device);
        }
        device.memberKey = memberKey;
        device.insertTimeEpoch = System.currentTimeMillis() / 1000.0;
        NoodleDevice checkIn = checkIns.get(deviceId);
        if (checkIn != null) {
            applyCheckIn(device, checkIn);
        }
        return device;
    }

    /**
     * Records that the hub reported in now with its firmware version and Wi-Fi signal (null when
     * unknown); a hub not registered yet gets it when it is.
     */
    public void checkIn(String deviceId, int firmwareVersion, Integer wifiSignal) {
        NoodleDevice checkIn = new NoodleDevice();
        checkIn.lastCommunicationEpoch = System.currentTimeMillis() / 1000L;
        checkIn.firmwareVersion = firmwareVersion;
        checkIn.lastWifiSignal = wifiSignal;
        checkIns.put(deviceId, checkIn);
        for (NoodleDevice device : devices) {
            if (device.deviceId.equals(deviceId)) {
                applyCheckIn(device, checkIn);
            }
        }
    }

    private static void applyCheckIn(NoodleDevice device, NoodleDevice checkIn) {
        device.lastCommunicationEpoch = checkIn.lastCommunicationEpoch;
        device.firmwareVersion = checkIn.firmwareVersion;
        device.lastWifiSignal = checkIn.lastWifiSignal;
    }
}
