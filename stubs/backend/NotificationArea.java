// Stand-in for the app's REST backend, which is not part of this repository.
// The backend stand-in's alert settings (api/NotificationRule): per sharing and recipient member
// pair, the type-0 rule holds the alert switches and one rule per delivery channel
// (1 Device, 2 App, 3 Email, 4 SMS) carries the same switches.
package backend;

import com.google.gson.reflect.TypeToken;
import com.wellera.android.pilldrillapp.models.NotificationRule;

import java.util.ArrayList;
import java.util.List;

final class NotificationArea {

    /** The channel a pair's alerts go to until its rules are saved. */
    private static final byte APP = 2;

    private NotificationArea() {
    }

    static void install(BackendServer server) {
        server.route("GET api/NotificationRule", NotificationArea::rules);
        server.route("PUT api/NotificationRule", NotificationArea::replace);
    }

    /**
     * With recipientMemberKey only: the saved rules of every member sharing with that recipient.
     * With sharingMemberKey too: that pair's rules, or for a pair never saved, an active type-0
     * rule with no alerts and an App channel rule.
     */
    private static Object rules(Request request) {
        String sharing = request.param("sharingMemberKey");
        String recipient = request.param("recipientMemberKey");
        check(request, sharing != null ? sharing : recipient, recipient);
        List<NotificationRule> rules = new ArrayList<>();
        for (NotificationRule rule : request.state.notificationRules) {
            if (rule.recipientMemberKey.equals(recipient) && (sharing == null || rule.sharingMemberKey.equals(sharing))) {
                rules.add(rule);
            }
        }
        if (sharing != null && rules.isEmpty()) {
            rules.add(rule(sharing, recipient, (byte) 0));
            rules.add(rule(sharing, recipient, APP));
        }
        return rules;
    }

    /** Replaces the saved rules of each pair in the body with the body's rules. */
    private static Object replace(Request request) {
        List<NotificationRule> rules = request.body(new TypeToken<List<NotificationRule>>() {}.getType());
        for (NotificationRule rule : rules) {
            check(request, rule.sharingMemberKey, rule.recipientMemberKey);
        }
        for (NotificationRule rule : rules) {
            request.state.notificationRules.removeIf(saved -> saved.sharingMemberKey.equals(rule.sharingMemberKey)
                    && saved.recipientMemberKey.equals(rule.recipientMemberKey));
        }
        request.state.notificationRules.addAll(rules);
        return true;
    }

    /** The caller administers the recipient, who can see the sharing member. */
    private static void check(Request request, String sharing, String recipient) {
        Account account = request.state.account(recipient);
        if (account == null || !request.state.administers(request.caller, recipient)
                || !request.state.member(account).readOnlyMemberKeys.contains(sharing)) {
            throw new Request.Failure(403, "Not allowed to see these alert settings.");
        }
    }

    private static NotificationRule rule(String sharing, String recipient, byte notificationTypeId) {
        NotificationRule rule = new NotificationRule();
        rule.sharingMemberKey = sharing;
        rule.recipientMemberKey = recipient;
        rule.active = true;
        rule.notificationTypeId = notificationTypeId;
        return rule;
    }
}
