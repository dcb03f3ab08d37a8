/*
 * Stand-in for Firebase's FirebaseMessagingService: the push service of a cloud that is not here.
 * A push message is delivered by starting the service with an Intent that carries a RemoteMessage
 * under EXTRA_REMOTE_MESSAGE, e.g.
 *   context.startService(new Intent(context, TheAppsMessagingService.class)
 *           .putExtra(FirebaseMessagingService.EXTRA_REMOTE_MESSAGE, new RemoteMessage(from, data, body)));
 * onStartCommand hands the message to onMessageReceived, then the service stops itself.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    /**
     * Intent extra (Serializable) holding the RemoteMessage to deliver.
     */
    public static final String EXTRA_REMOTE_MESSAGE = "com.google.firebase.messaging.EXTRA_REMOTE_MESSAGE";

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            RemoteMessage message = (RemoteMessage) intent.getSerializableExtra(EXTRA_REMOTE_MESSAGE);
            if (message != null) {
                onMessageReceived(message);
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
