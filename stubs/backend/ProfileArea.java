// Stand-in for the app's REST backend, which is not part of this repository.
// The backend stand-in's profile endpoints: saving a member's profile (api/Member PUT), proxy
// members made and administered by the caller and given a login later (api/MemberShadow), and
// the contact form (api/ContactUs).
package backend;

import com.wellera.android.pilldrillapp.models.ContactUsForm;
import com.wellera.android.pilldrillapp.models.Member;
import com.wellera.android.pilldrillapp.models.MemberAccess;
import com.wellera.android.pilldrillapp.models.MemberProxyRegistrationRequest;
import com.wellera.android.pilldrillapp.models.MemberRegistrationRequest;
import com.wellera.android.pilldrillapp.models.TokenResponse;

final class ProfileArea {

    private ProfileArea() {
    }

    static void install(BackendServer server) {
        server.route("PUT api/Member", ProfileArea::updateMember);
        server.route("POST api/MemberShadow", ProfileArea::createProxy);
        server.route("PUT api/MemberShadow", ProfileArea::giveProxyLogin);
        server.route("POST api/ContactUs", ProfileArea::contactUs);
    }

    /**
     * Saves the profile fields of the Member body (the caller's own or one it administers); the
     * IANA id and offset follow from TimeZoneId. A new e-mail must not belong to another account.
     */
    private static Object updateMember(Request request) {
        Member member = request.body(Member.class);
        Account account = request.state.account(member.memberKey);
        if (account == null || !request.state.administers(request.caller, account.memberKey)) {
            throw new Request.Failure(403, "Not allowed to change this member.");
        }
        if (member.email != null && !member.email.isEmpty() && !member.email.equalsIgnoreCase(account.email)) {
            if (request.state.accountByEmail(member.email) != null) {
                return AccountArea.failure("The e-mail address " + member.email + " is already in use.");
            }
            account.email = member.email;
        }
        account.firstName = member.firstName;
        account.lastName = member.lastName;
        account.nickname = member.nickname;
        account.phone = member.phone;
        if (member.timeZoneId != null) {
            request.state.setTimeZone(account, member.timeZoneId);
        }
        return Json.make(TokenResponse.class, "success", true, "responseMessage", "Member updated successfully.",
                "member", request.state.member(account));
    }

    /** A proxy member (no login) that the caller made and administers (level 2, shown). */
    private static Object createProxy(Request request) {
        MemberRegistrationRequest registration = request.body(MemberRegistrationRequest.class);
        Account proxy = request.state.addAccount(null, null, registration.firstName, registration.lastName,
                registration.timeZoneId, request.caller.appProfileId, false);
        proxy.nickname = registration.nickname;
        proxy.phone = registration.phone;
        proxy.isProxy = true;
        MemberAccess access = new MemberAccess();
        access.memberAccessId = ++request.state.lastMemberAccessId;
        access.sharingMemberKey = proxy.memberKey;
        access.recipientMemberKey = request.caller.memberKey;
        access.recipientEmail = request.caller.email;
        access.securityItems = new byte[]{2};
        access.isVisible = true;
        request.state.memberAccesses.add(access);
        return Json.make(TokenResponse.class, "success", true, "responseMessage", "Member created successfully.",
                "member", request.state.member(proxy));
    }

    /** Gives a proxy the caller administers an e-mail and password: it can then log in. */
    private static Object giveProxyLogin(Request request) {
        MemberProxyRegistrationRequest registration = request.body(MemberProxyRegistrationRequest.class);
        Account proxy = request.state.account(registration.memberKey);
        if (proxy == null || !proxy.isProxy || !request.state.administers(request.caller, proxy.memberKey)) {
            throw new Request.Failure(403, "Not a proxy member of the caller.");
        }
        if (request.state.accountByEmail(registration.email) != null) {
            throw new Request.Failure(409, "The e-mail address " + registration.email + " is already in use.");
        }
        proxy.email = registration.email;
        proxy.password = registration.password;
        proxy.isProxy = false;
        return Json.make(TokenResponse.class, "success", true, "responseMessage", "Member registered successfully.",
                "member", request.state.member(proxy));
    }

    /** Keeps the message. */
    private static Object contactUs(Request request) {
        request.state.contactMessages.add(request.body(ContactUsForm.class));
        return true;
    }
}
