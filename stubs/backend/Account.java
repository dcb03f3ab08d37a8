// Stand-in for the app's REST backend, which is not part of this repository.
// One member account as the backend stand-in keeps it (the Member JSON is built from it by State).
package backend;

public final class Account {
    public String memberKey;
    /** Null for a proxy member, who cannot log in. */
    public String email;
    public String password;
    public String firstName;
    public String lastName;
    public String nickname;
    public String phone;
    /** Windows time zone id, as the app sends it. */
    public String timeZoneId;
    /** Derived from timeZoneId through the time-zone table. */
    public String ianaTimeZoneId;
    /** 1 = full app, 2 and 99 = the limited modes. */
    public int appProfileId;
    public boolean passwordExpired;
    public boolean emailValidated;
    public boolean isProxy;
    /** The last gcmDeviceToken the app sent with GET api/Member. */
    public String pushToken;
}
