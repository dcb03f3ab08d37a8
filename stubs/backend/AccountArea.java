// Stand-in for the app's REST backend, which is not part of this repository.
// The backend stand-in's session and account endpoints: log-in (api/Token), sign-up and the own
// member (api/Member), password change, start-up data (api/AppInit, api/AppStrings) and the
// time-zone table.
package backend;

import com.wellera.android.pilldrillapp.models.AppInitData;
import com.wellera.android.pilldrillapp.models.ChangePasswordRequest;
import com.wellera.android.pilldrillapp.models.MemberAuthRequest;
import com.wellera.android.pilldrillapp.models.MemberRegistrationRequest;
import com.wellera.android.pilldrillapp.models.Token;
import com.wellera.android.pilldrillapp.models.TokenResponse;

import java.util.HashMap;
import java.util.Map;

final class AccountArea {

    private AccountArea() {
    }

    static void install(BackendServer server) {
        server.publicRoute("POST api/Token", AccountArea::logIn);
        server.publicRoute("POST api/Member", AccountArea::signUp);
        server.route("GET api/Member", AccountArea::getMember);
        server.publicRoute("GET api/AppInit", AccountArea::appInit);
        server.route("GET api/AppStrings", AccountArea::appStrings);
        server.publicRoute("GET api/TimeZoneMap", request -> ReferenceData.timeZoneMapData());
        server.route("POST api/ChangePassword", AccountArea::changePassword);
    }

    /** Success with a new session token and the member, as log-in and sign-up answer. */
    static TokenResponse session(State state, Account account, String message) {
        Token token = Json.make(Token.class, "token", state.newToken(account), "memberKey", account.memberKey);
        return Json.make(TokenResponse.class, "success", true, "responseMessage", message,
                "token", token, "member", state.member(account));
    }

    static TokenResponse failure(String message) {
        return Json.make(TokenResponse.class, "success", false, "responseMessage", message);
    }

    private static Object logIn(Request request) {
        MemberAuthRequest auth = request.body(MemberAuthRequest.class);
        Account account = request.state.accountByEmail(auth.email);
        if (account == null || account.password == null || !account.password.equals(auth.password)) {
            return failure("Token could not be created.");
        }
        return session(request.state, account, "Token created successfully.");
    }

    private static Object signUp(Request request) {
        MemberRegistrationRequest registration = request.body(MemberRegistrationRequest.class);
        if (request.state.accountByEmail(registration.email) != null) {
            return failure("The e-mail address " + registration.email + " is already in use.");
        }
        Account account = request.state.addAccount(registration.email, registration.password,
                registration.firstName, registration.lastName, registration.timeZoneId, 1, false);
        account.nickname = registration.nickname;
        account.phone = registration.phone;
        account.isProxy = registration.isProxy;
        account.emailValidated = !registration.requireValidation;
        return session(request.state, account, "Member created successfully.");
    }

    /**
     * The signed-in member (with gcmDeviceToken, that is also its new push token), or with
     * queryMemberKey another member the caller can see, as that member sees itself.
     */
    private static Object getMember(Request request) {
        if (request.has("queryMemberKey")) {
            Account other = request.state.account(request.param("queryMemberKey"));
            if (other == null || !request.state.member(request.caller).readOnlyMemberKeys.contains(other.memberKey)) {
                throw new Request.Failure(404, "No such member.");
            }
            return request.state.member(other);
        }
        if (request.param("gcmDeviceToken") != null) {
            request.caller.pushToken = request.param("gcmDeviceToken");
        }
        return request.state.member(request.caller);
    }

    /** False when the existing password is wrong; a new password also ends an expired one. */
    private static Object changePassword(Request request) {
        ChangePasswordRequest change = request.body(ChangePasswordRequest.class);
        if (!request.caller.password.equals(change.existingPassword)) {
            return false;
        }
        request.caller.password = change.newPassword;
        request.caller.passwordExpired = false;
        return true;
    }

    private static Object appInit(Request request) {
        AppInitData data = new AppInitData();
        data.timeZoneMapData = ReferenceData.timeZoneMapData();
        data.symptomData = ReferenceData.symptoms();
        return data;
    }

    /** Only key "3" is read: the HTML welcome of the generic limited mode (AppProfileId 99). */
    private static Object appStrings(Request request) {
        Map<String, String> strings = new HashMap<>();
        strings.put("3", "<html><body><h2>Welcome, " + request.caller.firstName + "</h2>"
                + "<p>Your care team has set up this account for you. Tap Next to begin.</p></body></html>");
        return strings;
    }
}
