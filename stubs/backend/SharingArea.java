// Stand-in for the app's REST backend, which is not part of this repository.
// The backend stand-in's sharing endpoints (api/MemberAccess): invite someone to see or to see and
// edit a member, show or hide a member on the recipient's dashboard (or oneself on one's own),
// and remove an access. State.member() turns the accesses into each Member's lists.
package backend;

import com.wellera.android.pilldrillapp.models.MemberAccess;

import java.util.List;

final class SharingArea {

    private SharingArea() {
    }

    static void install(BackendServer server) {
        server.route("POST api/MemberAccess", SharingArea::share);
        server.route("PUT api/MemberAccess", SharingArea::setVisible);
        server.route("DELETE api/MemberAccess", SharingArea::remove);
    }

    /**
     * Gives recipientEmail's account access to sharingMemberKey (which the caller administers) at
     * the levels in securityItems; with no such account yet, an invitation that the account with
     * that e-mail gets once it exists. Inviting the same e-mail again changes the level.
     */
    private static Object share(Request request) {
        String sharingKey = request.param("sharingMemberKey");
        if (!request.state.administers(request.caller, sharingKey)) {
            throw new Request.Failure(403, "Not allowed to share this member.");
        }
        Account recipient = request.state.accountByEmail(request.param("recipientEmail"));
        if (recipient != null && recipient.memberKey.equals(sharingKey)) {
            throw new Request.Failure(400, "A member cannot be shared with itself.");
        }
        List<String> levels = request.params("securityItems");
        byte[] securityItems = new byte[levels.size()];
        for (int i = 0; i < securityItems.length; i++) {
            securityItems[i] = Byte.parseByte(levels.get(i));
        }
        MemberAccess access = null;
        for (MemberAccess existing : request.state.memberAccesses) {
            if (existing.sharingMemberKey.equals(sharingKey) && (recipient != null
                    ? recipient.memberKey.equals(existing.recipientMemberKey)
                    : request.param("recipientEmail").equalsIgnoreCase(existing.recipientEmail))) {
                access = existing;
            }
        }
        if (access == null) {
            access = new MemberAccess();
            access.memberAccessId = ++request.state.lastMemberAccessId;
            access.sharingMemberKey = sharingKey;
            access.recipientMemberKey = recipient != null ? recipient.memberKey : "";
            access.isVisible = true;
            request.state.memberAccesses.add(access);
        }
        access.recipientEmail = request.param("recipientEmail");
        access.recipientName = request.param("recipientName");
        access.securityItems = securityItems;
        return request.state.describe(access);
    }

    /**
     * With a MemberAccess body: the recipient shows (IsVisible) or hides that sharing member. With
     * query values only: the caller (sharingMemberKey) shows or hides itself (isVisible); answers
     * the caller's Member.
     */
    private static Object setVisible(Request request) {
        if (request.has("sharingMemberKey")) {
            if (!request.caller.memberKey.equals(request.param("sharingMemberKey"))) {
                throw new Request.Failure(400, "Only oneself can be shown or hidden this way.");
            }
            if (request.boolParam("isVisible")) {
                request.state.selfHidden.remove(request.caller.memberKey);
            } else {
                request.state.selfHidden.add(request.caller.memberKey);
            }
            return request.state.member(request.caller);
        }
        MemberAccess change = request.body(MemberAccess.class);
        MemberAccess access = find(request.state, change.memberAccessId);
        if (access == null || !request.caller.memberKey.equals(access.recipientMemberKey)) {
            throw new Request.Failure(404, "No such member access.");
        }
        access.isVisible = change.isVisible;
        return request.state.describe(access);
    }

    /**
     * The recipient removes a member from its account, or the sharing member (or whoever
     * administers it) revokes an access or invitation; false when there is no such access.
     */
    private static Object remove(Request request) {
        MemberAccess access = find(request.state, request.intParam("memberAccessId"));
        if (access == null || !(request.caller.memberKey.equals(access.recipientMemberKey)
                || request.state.administers(request.caller, access.sharingMemberKey))) {
            return false;
        }
        request.state.memberAccesses.remove(access);
        return true;
    }

    private static MemberAccess find(State state, int memberAccessId) {
        for (MemberAccess access : state.memberAccesses) {
            if (access.memberAccessId == memberAccessId) {
                return access;
            }
        }
        return null;
    }
}
