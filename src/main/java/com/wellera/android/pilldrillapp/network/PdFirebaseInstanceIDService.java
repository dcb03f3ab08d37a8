/*
 * Receives Firebase instance ID token refreshes and passes the new push token to SessionStore.
 */
package com.wellera.android.pilldrillapp.network;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.wellera.android.pilldrillapp.data.SessionStore;

public class PdFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private static final String TAG = "PdFirebaseIIDService";

    @Override
    public void onTokenRefresh() {
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d(TAG, "Refreshed token: " + refreshedToken);
        sendRegistrationToServer(refreshedToken);
    }

    /**
     * The token is always stored in SessionStore, but sync is called only when a session exists;
     * otherwise the token is just stored.
     */
    private void sendRegistrationToServer(String token) {
        SessionStore sessionStore = SessionStore.getInstance();
        sessionStore.setPushNotificationToken(token);
        if (sessionStore.sessionExists()) sessionStore.sync();
    }
}
