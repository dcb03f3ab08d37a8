// Stand-in for the app's REST backend, which is not part of this repository.
// The backend stand-in's whole in-memory state: accounts, session tokens and hubs. Every endpoint runs
// holding this object's lock (BackendServer takes it), so nothing here needs its own locking.
// Each Member the app receives is built here from the accounts, so it always reflects the
// latest state.
package backend;

import com.wellera.android.pilldrillapp.models.Article;
import com.wellera.android.pilldrillapp.models.ArticleEvent;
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
}
