// Stand-in for the app's REST backend, which is not part of this repository.
// The backend stand-in's whole in-memory state: accounts, session tokens, sharing (member accesses),
// notification rules, contact messages and hubs. Every endpoint runs
// holding this object's lock (BackendServer takes it), so nothing here needs its own locking.
// Each Member the app receives is built here from the accounts, so it always reflects the
// latest state.
package backend;

import com.wellera.android.pilldrillapp.models.ContactUsForm;
import com.wellera.android.pilldrillapp.models.Article;
import com.wellera.android.pilldrillapp.models.ArticleEvent;
import com.wellera.android.pilldrillapp.models.Member;
import com.wellera.android.pilldrillapp.models.MemberAccess;
import com.wellera.android.pilldrillapp.models.NoodleDevice;
import com.wellera.android.pilldrillapp.models.NotificationRule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import io.realm.RealmList;

public final class State {

    /** Every account by member key, in creation order. */
    public final Map<String, Account> accounts = new LinkedHashMap<>();

    /** Session tokens: token to member key. */
    public final Map<String, String> tokens = new HashMap<>();

    /** Registered hubs, each with the member it belongs to. */
    public final List<NoodleDevice> devices = new ArrayList<>();

    /**
     * Sharing, in creation order: the sharing member gives the recipient access to its data
     * (SecurityItems 1 = view, 2 = view and edit); IsVisible shows the sharing member on the
     * recipient's dashboard. RecipientMemberKey is "" while an invitation waits for an account
     * with RecipientEmail. A proxy member is shared with its creator at level 2.
     */
    public final List<MemberAccess> memberAccesses = new ArrayList<>();
    public int lastMemberAccessId;

    /** Members who hid themselves from their own dashboard. */
    public final Set<String> selfHidden = new HashSet<>();

    /** Alert settings per sharing and recipient member pair, one rule per NotificationTypeId. */
    public final List<NotificationRule> notificationRules = new ArrayList<>();

    /** Messages sent with the contact form. */
    public final List<ContactUsForm> contactMessages = new ArrayList<>();

    /** The latest check-in of each hub by its device id, registered or not. */
    public final Map<String, NoodleDevice> checkIns = new HashMap<>();

    /** Hub passcodes the stand-in knows: passcode to the device id of the hub it belongs to. */
    public final Map<String, String> passcodes = new HashMap<>();

    /** The last NoodleDeviceId given to a registered hub. */
    public long lastNoodleDeviceId;

    /** Every member's articles by id, in creation order; a parent also holds its children. */
    public final Map<Long, Article> articles = new LinkedHashMap<>();

    /** The doses, moods and symptoms logged by every member, in logging order. */
    public final List<ArticleEvent> events = new ArrayList<>();

    /** A change count per member key; it is part of every Timestamp of that member's days. */
    public final Map<String, Long> versions = new HashMap<>();

    private long lastId;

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
        ArticleArea.provision(this, account);
        return account;
    }

    /** A new id for an article, schedule group, event, event group or recipe ingredient. */
    public long newId() {
        return ++lastId;
    }

    /** Notes a change to the member's articles, schedules or events, so its days get new Timestamps. */
    public void changed(String memberKey) {
        versions.merge(memberKey, 1L, Long::sum);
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

    /**
     * The Member as the given account sees itself (the body of log-in, sign-up and GET api/Member):
     * Friends and ReadOnlyMemberKeys (self first) are everyone who shares with it,
     * AdminMemberKeys those at level 2 (its proxies among them), VisibleMemberKeys those it shows
     * (itself unless hidden), MemberAccesses both directions; each Member's IsVisible says whether
     * it shows.
     */
    public Member member(Account account) {
        claimInvitations();
        Member member = profile(account);
        member.readOnlyMemberKeys = self(account);
        member.adminMemberKeys = self(account);
        member.visibleMemberKeys = selfHidden.contains(account.memberKey) ? new RealmList<String>() : self(account);
        member.isVisible = !selfHidden.contains(account.memberKey);
        for (MemberAccess access : memberAccesses) {
            boolean received = account.memberKey.equals(access.recipientMemberKey);
            if (received && !member.readOnlyMemberKeys.contains(access.sharingMemberKey)) {
                Member friend = profile(account(access.sharingMemberKey));
                friend.isVisible = access.isVisible;
                member.friends.add(friend);
                member.readOnlyMemberKeys.add(access.sharingMemberKey);
                if (access.isAdmin()) {
                    member.adminMemberKeys.add(access.sharingMemberKey);
                }
                if (access.isVisible) {
                    member.visibleMemberKeys.add(access.sharingMemberKey);
                }
            }
            if (received || account.memberKey.equals(access.sharingMemberKey)) {
                member.memberAccesses.add(describe(access));
            }
        }
        member.sortedMemberKeys = new RealmList<>();
        member.sortedMemberKeys.addAll(member.readOnlyMemberKeys);
        return member;
    }

    /** The account's own fields as a Member, with empty lists (how Friends are sent). */
    private Member profile(Account account) {
        Member member = new Member();
        member.memberKey = account.memberKey;
        member.username = account.email;
        member.usernameShort = account.email;
        member.email = account.email;
        member.firstName = account.firstName;
        member.lastName = account.lastName;
        member.fullName = account.firstName + " " + account.lastName;
        member.nickname = account.nickname;
        member.displayName = displayName(account);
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
        member.friends = new RealmList<>();
        member.memberAccesses = new RealmList<>();
        member.readOnlyMemberKeys = new RealmList<>();
        member.adminMemberKeys = new RealmList<>();
        member.visibleMemberKeys = new RealmList<>();
        member.sortedMemberKeys = new RealmList<>();
        return member;
    }

    private static String displayName(Account account) {
        return account.nickname != null && !account.nickname.isEmpty() ? account.nickname : account.firstName;
    }

    /** A copy of a stored access with the names the app shows filled in. */
    public MemberAccess describe(MemberAccess access) {
        MemberAccess described = new MemberAccess(access);
        described.sharingName = displayName(account(access.sharingMemberKey));
        Account recipient = account(access.recipientMemberKey);
        if (recipient != null) {
            described.recipientMemberFirstName = recipient.firstName;
            described.recipientMemberLastName = recipient.lastName;
            described.recipientMemberFullName = recipient.firstName + " " + recipient.lastName;
        }
        return described;
    }

    /** Turns each waiting invitation whose e-mail now has an account into that account's access. */
    private void claimInvitations() {
        for (MemberAccess access : memberAccesses) {
            Account recipient = access.recipientMemberKey.isEmpty() ? accountByEmail(access.recipientEmail) : null;
            if (recipient != null) {
                access.recipientMemberKey = recipient.memberKey;
            }
        }
    }

    /** True when the caller may act for that member: itself, its proxies, level 2 sharers. */
    public boolean administers(Account caller, String memberKey) {
        return member(caller).adminMemberKeys.contains(memberKey);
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
