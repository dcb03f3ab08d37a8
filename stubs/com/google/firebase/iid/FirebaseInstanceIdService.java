/*
 * Stand-in for Firebase's FirebaseInstanceIdService: the push service of a cloud that is not here.
 * A plain Service whose subclass overrides onTokenRefresh; with no cloud to announce a new token,
 * a caller (a test) calls onTokenRefresh itself.
 */
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
