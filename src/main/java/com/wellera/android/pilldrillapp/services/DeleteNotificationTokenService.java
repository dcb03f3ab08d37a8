package com.wellera.android.pilldrillapp.services;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.wellera.android.pilldrillapp.data.SessionStore;

import java.io.IOException;

/**
 * Started at log out: deletes this device's push instance id, so the signed-out device gets no
 * more push messages, and forgets the push token of the session. Runs on the service's worker
 * thread, because deleteInstanceId blocks.
 */
public class DeleteNotificationTokenService extends IntentService {

    private static final String TAG = "DeleteNotificationToken";

    public DeleteNotificationTokenService() {
        super("DeleteNotificationTokenService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        SessionStore.getInstance().setPushNotificationToken(null);
        try {
            FirebaseInstanceId.getInstance().deleteInstanceId();
        } catch (IOException e) {
            Log.e(TAG, "Could not delete the instance id", e);
        }
    }
}
